package es.selbezo.pftw.mtrc.gestionFicheros.importacionV2.boeV2;

import es.selbezo.pftw.mtrc.api.IAop;
import es.selbezo.pftw.mtrc.gestionFicheros.gestorTraducciones.boe.IGestorTraduccionesBOE;
import es.selbezo.pftw.mtrc.gestionFicheros.importacionV2.Comun;
import es.selbezo.pftw.mtrc.api.tipos.ITipoDatosIdentificarTabla;
import es.selbezo.pftw.mtrc.api.tipos.ITipoDatosTabla;
import es.selbezo.pftw.mtrc.api.tipos.TipoDatoRetornoMetodo;
import es.selbezo.pftw.mtrc.imp.tipos.TipoDatosIdentificarTabla;
import es.selbezo.pftw.mtrc.api.utilidades.IFicherosIntermedios;
import es.selbezo.pftw.mtrc.api.utilidades.IFileReaderBytes;
import es.selbezo.pftw.mtrc.imp.utilidades.StringAEAT;
import es.selbezo.pftw.mtrc.api.configuracion.IRegError;
import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;
import es.selbezo.pftw.mtrc.api.tipos.ITipoDatoRetornoMetodo;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * <p>Titulo: CodigoComun</p>
 * <p>Descripcion: Codigo comun para la lectura de ficheros BOE</p>
 */
public abstract class CodigoComun extends Comun implements IAop, ICodigoComun {

	// --------------------------
	// Atributos
	// --------------------------
	private static final long serialVersionUID = 1L;

	/** Saber si el anterior bloque leido era un tipo de registro principal */
	private boolean anteriorLecturaConDatosPrincipal = false;

	/** Almacen de los tipos de registro que se van encontrando */
	private List<String> tiposDeRegistroDelFichero = null;

	/** Ultimo caracter leido (-99 marca el fin de un registro, -1 ninguno) */
	private int anteriorCaracterLeido = -1;

	/** Lista de secuencias */
	private List<String> arrSecuencia = new ArrayList<String>();

	/** Lista de warning */
	private List<String> warning = null;

	/** Valor Microsoft, se salta linea con CR (13) y LF (10), es lo habitual. */
	private String lecturaDeLineasEstricta = "TODOS";

	/**
	 * literal unico para indicar que se ha saltado una linea en la ultima lectura.
	 */
	private static final String SALTO_DE_LINEA = "~~~ EsTo Es Un SaLto De LiNeA ~ PaRa El CoNtAdOr De LiNeAs~~~";

	/** Literal de error por falta de ficheros abierto */
	private static final String LITERAL_ERR_FICHERO_NO_ABIERTO = "No hay ningun fichero abierto";

	/** Fichero que se esta leyendo */
	private transient IFileReaderBytes fR = null;

	/** Saber si hay un fichero abierto o no. */
	private boolean ficheroAbierto = false;

	/** Saber si se ha llegado al final del fichero */
	private boolean eof = false;

	/** Indice de la linea actual que se esta procesando */
	private int linea = 0;

	/** Es la cuenta de linea real. Corresponde siempre con la linea actual a menos que haya habido salto de linea previo. */
	private int lineaReal = 0;

	/** Fichero que se esta leyendo (mantenemos el fichero original y no lo manipulamos) */
	private transient byte[] ficheroActual = null;

	/** Indica si se ha producido un salto de linea */
	private boolean huboSaltoDeLinea = false;

	/** Indica si se ha producido un salto de linea */
	protected boolean isHuboSaltoDeLinea() {
		return huboSaltoDeLinea;
	}

	/** Asigna si se ha producido un salto de linea */
	protected void setHuboSaltoDeLinea(final boolean huboSaltoDeLinea) {
		this.huboSaltoDeLinea = huboSaltoDeLinea;
	}


	/**
	 * Obtencion del gestor de ficheros intermedios
	 */
	@Override
	public IFicherosIntermedios getgestorFicherosIntermediosDatos() {
		return getGestorFichero().getGestorFichIntermediosDatos();
	}

	/**
	 * Abre el fichero y lo posiciona al inicio, para leer la primera linea
	 * @param fich byte[] Contenido del fichero
	 * @throws ExceptionMotor Control de excepciones
	 */
	@Override
	public void abrirFichero(final byte[] fich) throws ExceptionMotor {
		try {
			// Se limpian la secuencia y los errores previos.
			this.getArrSecuencia().clear();
			this.getGestorFichero().errClear();

			if (this.isFicheroAbierto()) {
				throw new ExceptionMotor("Ya existe un fichero abierto cierrelo primero");
			}

			this.setAnteriorLecturaConDatosPrincipal(false);

			// Se abre el fichero mediante el gestor de ficheros intermedios.
			this.setfR(this.getgestorFicherosIntermediosDatos().abrirFichero(fich));

			if (this.getfR() == null) {
				throw new ExceptionMotor("Imposible crear fichero temporal...");
			}

			this.setFicheroAbierto(true);

			// Contando lineas ....
			if (this.getLecturaDeLineasEstricta().equalsIgnoreCase("SINCRLF")) {
				this.setLinea(0);
			} else {
				this.setLinea(1);
			}

			this.setLineaReal(1);

			this.setEof(false);
			this.setHuboSaltoDeLinea(false);

			// The original bytes are kept so posicionarseInicio can reopen the file from the
			// start.
			this.setFicheroActual(fich);

		} catch (ExceptionMotor ex) {
			throw ex;
		} catch (Exception ex) {
			throw new ExceptionMotor(ex);
		}
	}
	/**
	 * Invoca a la clase "FicherosIntermedios" para cerrar el fichero con el que se esta trabajando.
	 * @throws ExceptionMotor control de excepciones
	 */
	@Override
	public void cerrarFichero() throws ExceptionMotor {
		try {
			if (!this.isFicheroAbierto()) {
				throw new ExceptionMotor(LITERAL_ERR_FICHERO_NO_ABIERTO);
			}

			// Se cierra el fichero.
			this.getgestorFicherosIntermediosDatos().cerrarFichero();

			this.setFicheroAbierto(false);
			this.setLinea(0);
			this.setLineaReal(0);
			this.setEof(false);
			this.setAnteriorLecturaConDatosPrincipal(false);

		} catch (ExceptionMotor ex) {
			throw ex;
		} catch (Exception ex) {
			throw new ExceptionMotor(ex);
		}
	}

	/**
	 * Obtencion de la linea actual sin los caracteres que marcan los saltos de linea.
	 * @return la linea actual sin los caracteres que marcan los saltos de linea.
	 */
	@Override
	public String getLineaSinSaltos() {
		return String.valueOf(this.getLineaReal());
	}

	/**
	 * Obtencion de la linea actual del fichero.
	 * @return this.getLineaReal() - Obtencion de la linea actual del fichero.
	 */
	@Override
	public String getLineaFichero() {
		return String.valueOf(this.getLineaReal());
	}

	/**
	 * Volver al inicio del fichero.
	 * @throws ExceptionMotor En caso de error
	 */
	@Override
	public void posicionarseInicio() throws ExceptionMotor {
		try	{
			if (!this.isFicheroAbierto()) {
				throw new ExceptionMotor(LITERAL_ERR_FICHERO_NO_ABIERTO);
			}

			// Rewinding means closing and reopening with the same bytes. This resets linea,
			// lineaReal, eof, huboSaltoDeLinea and the sequence/error lists, but not
			// anteriorCaracterLeido.
			this.cerrarFichero();
			this.abrirFichero(this.getFicheroActual());

		} catch (ExceptionMotor ex)	{
			throw ex;
		} catch (Exception ex) {
			throw new ExceptionMotor(ex);
		}
	}

	/**
	 * Obtiene la siguiente secuencia de caracteres en modo de lectura estricta, delimitada por la longitud del registro.
	 * En modo "CRLF" se ignoran los caracteres 26, 10 y 13.
	 * @param conEventos si se lanzan eventos de progreso
	 * @return Secuencia de caracteres leida.
	 * @throws ExceptionMotor Controlador de excepciones.
	 */
	@Override
	public String comunlineaSiguienteEstricta(final boolean conEventos) throws ExceptionMotor {
		int c = 0;
		int aux = -1;
		boolean tmpEof = false;
		// Only "CRLF" drops CR, LF and 26. In any other strict mode they are kept as data and
		// count toward the record length.
		final boolean presentacionFichero = this.getLecturaDeLineasEstricta().equalsIgnoreCase("CRLF");
		if (this.isHuboSaltoDeLinea()) {
			this.setLinea(this.getLinea() + 1);
			this.setHuboSaltoDeLinea(false);
		}

		StringAEAT cadena = new StringAEAT();

		// Inicializamos con valor desproporcionado, luego se ajustara al maximo

		int longitudDelRegistro = Integer.MAX_VALUE;

		ITipoDatosIdentificarTabla identificaTabla = null;

		try {
			tmpEof = this.isEof();

			if (!this.isFicheroAbierto()) {
				throw new ExceptionMotor("No hay ningun fichero abierto");
			}

			if (tmpEof) {
				return null;
			}

			// Nos sirve para recorrer el fichero
			while (!tmpEof) {
				// Siguiente caracter
				c = this.getfR().read();

				// Comprobar si ha llegado al final el bucle.
				if (c == -1) {
					tmpEof = true;
					this.setEof(true);

					this.setAnteriorLecturaConDatosPrincipal(false);

					// Si habia datos enviarlos, en caso contrario
					// indicar el final del fichero.
					if (cadena.length() == 0) {
						return null;
					} else {
						if (conEventos) {
							this.getGestorFichero().fireProgressEvent();
						}

						return cadena.toString();
					}
				} // Fin de deteccion de final de fichero.

				// En modo CRLF se ignoran los caracteres 26, 10 y 13
				if (!(presentacionFichero && (c == 26 || c == 10 || c == 13))) {
					// A negative value is a signed byte; adding 256 maps -128..-1 to 128..255,
					// e.g. -23 becomes 233, so each byte becomes one char with the same unsigned
					// value.
					if (c < 0) {
						cadena.append((char) (256 + c));
					} else {
						cadena.append((char) c);
					}

					if (this.getAnteriorCaracterLeido() == -99) {
						this.setAnteriorCaracterLeido(-1);
					} else {
						this.setAnteriorCaracterLeido(c);
					}

					// Se identifica la tabla para obtener la longitud del registro
					boolean esDelTamanioDelRegistro = false;

					if (longitudDelRegistro == Integer.MAX_VALUE) {
						try {
							identificaTabla = this
							.identificameTablaDeCadena(cadena
									.toString(), true);
						} catch (ExceptionMotor e) {
							// si la cadena es mas larga que cualquier identificador
							// se devuelve lo leido
							if (e.getMessage()
									.startsWith("NO ENCONTRADA")) {
								return cadena.toString();
							} else {
								throw e;
							}
						}

						if (identificaTabla != null) {
							aux = this
							.sacarLongitud(
									cadena.toString(),
									this
									.getGestorBOE()
									.getTablas()
									.get(
											identificaTabla
											.getIndice())
											.getPropiedadesTabla()
											.get(
													"LONGITUD"));

							if (aux > -1) {
								longitudDelRegistro = aux;
							}
						}
					}

					// Se comprueba si se ha alcanzado la longitud del registro.
					if (longitudDelRegistro > 0
							&& longitudDelRegistro == cadena.length()) {
						esDelTamanioDelRegistro = true;
					}

					// El registro termina al alcanzar su longitud
					if (esDelTamanioDelRegistro) {

						this
						.setAnteriorCaracterLeido(-99);

						// cadena always holds at least one character at this point, so this branch
						// is not reached.
						if (cadena.length() == 0) {
							return this.getSaltoDeLinea();
						} else {
							if (this.getTiposDeRegistroDelFichero() != null) {
								this.getTiposDeRegistroDelFichero()
								.add(cadena.substring(0, 1));
							}

							if (conEventos) {
								this.getGestorFichero().fireProgressEvent();
							}

							this.setAnteriorLecturaConDatosPrincipal(true);

							return cadena.toString();
						}

					}// Fin de deteccion de fin de cadena.

				} // Fin lectura de caracteres ignorados
			}// Recorre bloque buscando datos al inicio del registro

		} catch (ExceptionMotor ex) {
			throw ex;
		} catch (Exception ex) {
			throw new ExceptionMotor(ex);
		} finally {

			try {
				// Se libera la cadena.
				cadena.close();
			} catch (IOException e) {
			}
			cadena = null;
		}

		return null;
	}

	/**
	 * Obtiene la siguiente secuencia de caracteres delimitada por el caracter "CR" o por la longitud del registro.
	 * Los caracteres "CR" y "LF" se cuentan como saltos de linea.
	 * @param conEventos si se lanzan eventos de progreso
	 * @return Secuencia de caracteres leida.
	 * @throws ExceptionMotor Controlador de excepciones.
	 */
	@Override
	public String comunlineaSiguiente(final boolean conEventos) throws ExceptionMotor {
		int c = 0;

		int aux = -1;
		boolean contarLinea;
		boolean tmpEof = false;

		// Si no es lectura "TODOS" se usa la lectura estricta
		if (!this.getLecturaDeLineasEstricta().equalsIgnoreCase("TODOS")) {
			return this.comunlineaSiguienteEstricta(conEventos);
		}

		// Si hubo salto de linea se avanza el contador de lineas
		if (this.isHuboSaltoDeLinea()) {
			this.setLinea(this.getLinea() + 1);
			this.setHuboSaltoDeLinea(false);
		}

		StringAEAT cadena = new StringAEAT();

		// Inicializamos con valor desproporcionado, luego se ajustara al maximo
		int longitudDelRegistro = Integer.MAX_VALUE;
		ITipoDatosIdentificarTabla identificaTabla = null;
		try {
			tmpEof = this.isEof();

			if (!this.isFicheroAbierto()) {
				throw new ExceptionMotor("No hay ningun fichero abierto");
			}

			if (tmpEof) {
				return null;
			}
			// Nos sirve para recorrer el fichero
			while (!tmpEof) {
				// Siguiente caracter
				c = this.getfR().read();

				// Comprobar si ha llegado al final el bucle.
				if (c == -1) {
					tmpEof = true;
					this.setEof(true);

					this.setAnteriorLecturaConDatosPrincipal(false);

					// Si habia datos enviarlos, en caso contrario
					// indicar el final del fichero.
					if (cadena.length() == 0) {
						return null;
					} else {
						if (conEventos) {
							this.getGestorFichero().fireProgressEvent();
						}

						return cadena.toString();
					}
				} // Fin de deteccion de final de fichero.

				// Se ignoran los caracteres 26, 10 y 13.
				if (!(c == 26 || c == 10 || c == 13)) {
					// A negative value is a signed byte; adding 256 maps it to 128..255, e.g. -1
					// becomes 255. The value -1 itself never gets here because it ends the loop
					// above.
					if (c < 0) {
						cadena.append((char) (256 + c));
					} else {
						cadena.append((char) c);
					}
				}

				// Comprobamos si el caracter leido es un salto de linea
				// para contar lineas.
				if (c == 13 || c == 10) {
					// Solo sumamos linea si no es un salto doble CR + LF.
					contarLinea = true;
					// A CR after an LF (or an LF after a CR) is one line break, so only the first
					// of the pair counts. -99 is stored so that the second character is not taken
					// as the "previous" one for the next character.
					if (c == 13 && this.getAnteriorCaracterLeido() == 10) {
						contarLinea = false;
						this.setAnteriorCaracterLeido(-99);
					}
					if (c == 10 && this.getAnteriorCaracterLeido() == 13) {
						contarLinea = false;
						this.setAnteriorCaracterLeido(-99);
					}
					if (contarLinea) {
						this.setHuboSaltoDeLinea(true);// Se informa de que se ha hecho un salto de linea.
						// lineaReal only advances on a break that follows a record returned with
						// data, so several blank lines in a row add just one to lineaReal, while
						// huboSaltoDeLinea still makes linea advance.
						if (this.isAnteriorLecturaConDatosPrincipal()) {
							this.setLineaReal(this.getLineaReal() + 1);
							this.setAnteriorLecturaConDatosPrincipal(false);
						}
					}
				} // Fin de contar linea

				// -99 is consumed once: the character after a pair or after a record end sees -1
				// as its predecessor, so three breaks such as LF CR LF count as two lines, not
				// one.
				if (this.getAnteriorCaracterLeido() == -99) {
					this.setAnteriorCaracterLeido(-1);
				} else {
					this.setAnteriorCaracterLeido(c);
				}
				// Se identifica la tabla para obtener la longitud del registro
				boolean esDelTamanioDelRegistro = false;
				// The table is looked up again on every character until a length is known. Once it
				// is set, lookups stop for the rest of the record.
				if (longitudDelRegistro == Integer.MAX_VALUE) {
					try {
						identificaTabla = this.identificameTablaDeCadena(cadena.toString(), true);
					} catch (ExceptionMotor e) {
						// si la cadena es mas larga que cualquier identificador se devuelve lo leido
						if (e.getMessage().startsWith("NO ENCONTRADA")) {
							return cadena.toString();
						} else {
							throw e;
						}
					}

					if (identificaTabla != null) {
						// LONGITUD may be a number or a literal. For a literal, the length is
						// where that literal ends in the text read so far (see sacarLongitud). -1
						// means not found yet, so reading goes on.
						aux = this.sacarLongitud(cadena .toString(), this.getGestorBOE() .getTablas() .get( identificaTabla .getIndice() )
								.getPropiedadesTabla().get("LONGITUD"));
						if (aux > -1) {
							longitudDelRegistro = aux;
						}
					}
				}
				// Se comprueba si se ha alcanzado la longitud del registro.
				if (longitudDelRegistro > 0 && longitudDelRegistro == cadena.length()) {
					esDelTamanioDelRegistro = true;
				}
				// El registro termina con CR (13) o al alcanzar su longitud
				if (c == 13 || esDelTamanioDelRegistro) {
					this.setAnteriorCaracterLeido(-99);

					if (cadena.length() == 0) {
						return this.getSaltoDeLinea();
					} else {
						// Only the first character of each record is stored as its type. The list
						// is non-null only while getCabeceraRegistros is running.
						if (this.getTiposDeRegistroDelFichero() != null) {
							this.getTiposDeRegistroDelFichero().add( cadena.substring( 0, 1) );
						}
						if (conEventos) {
							this.getGestorFichero().fireProgressEvent();
						}
						this.setAnteriorLecturaConDatosPrincipal(true);
						return cadena.toString();
					}
				} // Fin de deteccion de fin de cadena.
			} // Recorre bloque buscando datos al inicio del registro
		} catch (ExceptionMotor ex) {
			throw ex;
		} catch (Exception ex) {
			throw new ExceptionMotor(ex);
		} finally {
			try {
				// Se libera la cadena.
				cadena.close();
			} catch (IOException e) {
			}
			cadena = null;
		}
		return null;
	} // Fin comunlineaSiguiente.

	/**
	 * Obtencion de la linea siguiente donde se lanzan eventos.
	 * a ser exacto, la invocacion al metodo "comunlineaSiguiente"
	 * @return String Linea despues de filtrada y parseada.
	 * @throws ExceptionMotor Control de excepciones
	 */
	@Override
	public String lineaSiguiente() throws ExceptionMotor {
		return this.lineaSiguiente(true);
	} // Fin lineaSiguiente.

	/** Metodo para extraer una cadena que contiene otra
	 * metodo para tratar casos en los que existen bloques multilinea:
	 * concatena lineas hasta encontrar una que contenga la propiedad */
	@Override
	public String extraeCadenaDeLongitud(final Object propiedadLongitud) throws ExceptionMotor {
		try {
			if (propiedadLongitud == null) {
				return null;
			}

			String cadAux = "";
			String cadena = "";
			do {
				cadAux = this.lineaSiguiente();
				if (cadAux == null) {
					return null;
				}
				cadena = cadena + cadAux;

			} while (!cadAux.toUpperCase().contains( propiedadLongitud.toString().toUpperCase() ));

			return cadena;

		} catch (ExceptionMotor ex) {
			throw ex;
		} catch (Exception e) {
			throw new ExceptionMotor(e);
		}
	}

	/**
	 * Obtencion de la linea siguiente.
	 * @return String Obtencion de la linea siguiente
	 * @throws ExceptionMotor Control de excepciones
	 * @param lanzarEventos boolean
	 */
	@Override
	public String lineaSiguiente(final boolean lanzarEventos) throws ExceptionMotor {
		return this.comunlineaSiguiente(lanzarEventos);
	}

	/**
	 * Obtencion de la linea siguiente con la lectura "TODOS", sin lanzar eventos.
	 * Se restaura despues la estrategia de lectura anterior.
	 * @return Linea despues de filtrada.
	 * @throws ExceptionMotor Control de excepciones
	 */
	@Override
	public String lineaSiguienteAdicional() throws ExceptionMotor {
		String flagLecturaDeLineasEstricta = null;
		try {
			// The caller's mode is restored in finally, even if reading fails. It is read first,
			// so the restore never writes null unless the mode was already null.
			flagLecturaDeLineasEstricta = this.getLecturaDeLineasEstricta();
			this.setLecturaDeLineasEstricta("TODOS");
			return this.comunlineaSiguiente(false);
		} catch (ExceptionMotor ex) {
			throw ex;
		} catch (Exception ex) {
			throw new ExceptionMotor(ex);
		} finally {
			this.setLecturaDeLineasEstricta(flagLecturaDeLineasEstricta);
		}
	}

	/**
	 * Metodo para consumir posiciones de cadenas.
	 * @param cadena Cadena a la que se consumen los caracteres.
	 * @param posiciones Numero de posiciones que se consumen.
	 * @return Cadena resultante de consumir esas posiciones.
	 * @throws ExceptionMotor En caso de error capturado.
	 */
	@Override
	public String consumeDeCadena(final String cadena, final int posiciones) throws ExceptionMotor {
		try {
			// posiciones must be between 0 and the string length. Anything else, or a null string,
			// comes back as ExceptionMotor.
			return cadena.substring(posiciones);
		} catch (Exception ex) {
			throw new ExceptionMotor(ex);
		}
	}

	/**
	 * Obtiene si se ha superado el maximo numero de errores permitido.
	 * @return el estado del control de numero de errores. <br>
	 * <b>True : </b> Se ha superado el maximo.<br>
	 * <b>False : </b> NO se ha superado el maximo.
	 */
	@Override
	public boolean getSuperoNumeroMaximoErrores() {
		return this.isSuperoNumeroMaximoErrores();
	}// Fin getSuperoNumeroMaximoErrores

	/**
	 * Generacion de la lista de errores asociada al intento de tratamiento de un fichero.
	 * @return listaErrores almacenada por el gestor de errores.
	 * @throws ExceptionMotor Control de excepciones
	 */
	@Override
	public List<IRegError> getListaErrores() throws ExceptionMotor {
		try	{
			return this.getGestorFichero().getListaErrores();

		} catch (Exception ex) {
			throw new ExceptionMotor(ex);
		}
	}

	/**
	 * Generación de la lista de warning asociada al intento de tratamiento de un fichero.
	 * @return warning almacenada por el gestor de errores.
	 * @throws ExceptionMotor Control de excepciones
	 */
	@Override
	public List<IRegError> getListaWarning() throws ExceptionMotor {
		try {
			return this.getGestorFichero().getListaWarning();

		} catch (Exception ex) {
			throw new ExceptionMotor(ex);
		}
	}

	/**
	 * Eliminando el o los ficheros temporales. <br>
	 * borrado del fichero temporal.
	 * En este caso no se verifica el estado de un fichero abierto.
	 * @return "true" Si se ha conseguido borrar el fichero temporal.
	 * @throws ExceptionMotor Control de excepciones.
	 */
	@Override
	public boolean eliminaFicherosTemporales() throws ExceptionMotor {
		return this.getgestorFicherosIntermediosDatos().eliminarFicheroVirtual();
	}

	/**
	 * Recorre el fichero contando sus lineas y lanza el evento de progreso.
	 * @param nombreFichero byte[] Contenido del fichero origen.
	 * @return List<String> Lista de tipos de registro; no se rellena en esta implementacion.
	 */
	@Override
	public List<String> getTipoRegistros(final byte[] nombreFichero) throws ExceptionMotor {
		try {
			final List<String> registros = new ArrayList<String>();

			if (this.isFicheroAbierto()) {
				throw new ExceptionMotor("Ya existe un fichero abierto, cierrelo primero");
			}

			this.abrirFichero(nombreFichero);

			int con = 0;
			// Each read result counts as one, including SALTO_DE_LINEA markers for bare breaks, so
			// the count is reads, not data records.
			while (this.lineaSiguiente(false) != null) {
				con++;
			}

			this.cerrarFichero();

			this.getGestorFichero().fireProgressEvent(0, con);

			// This list is always returned empty.
			return registros;

		} catch (ExceptionMotor ex) {
			throw ex;
		} catch (Exception ex) {
			throw new ExceptionMotor(ex);
		}
	}// Fin getTipoRegistros

	/**
	 * Retorna en un array en String los diferentes tipos de registro que se han encontrado en el fichero
	 * cargado en el objeto Comun.
	 * @param nombFichero contenido del fichero
	 * @throws ExceptionMotor en caso de error no controlado
	 * @return devuelve los tipos de registros que se han sacado del fichero
	 */
	@Override
	public List<String> getCabeceraRegistros(final byte[] nombFichero) throws ExceptionMotor {

		try {
			// Se prepara la lista donde se guardan los tipos de registro
			this.setTiposDeRegistroDelFichero(new ArrayList<String>());

			this.getNumRegistros(nombFichero);
			return this.getTiposDeRegistroDelFichero();

		} catch (ExceptionMotor ex) {
			throw ex;
		} catch (Exception ex) {
			throw new ExceptionMotor(ex);
		}
	}// Fin getCabeceraRegistros

	/**
	 * Devuelve el numero de lineas leidas del fichero.
	 * @param nombFichero byte[] contenido del fichero
	 * @return numRegistros - Se obtiene el numero de registros del fichero
	 * @throws ExceptionMotor en caso de error no controlado
	 */
	@Override
	public int getNumRegistros(final byte[] nombFichero) throws ExceptionMotor {
		try {
			// This needs a closed file because it opens and closes the same reader. It also moves
			// any open position back to the start.
			if (this.isFicheroAbierto()) {
				throw new ExceptionMotor("Ya existe un fichero abierto, cierrelo primero");
			}

			this.abrirFichero(nombFichero);

			int con = 0;
			while (this.lineaSiguiente(false) != null) {
				con++;
			}

			this.cerrarFichero();
			this.getGestorFichero().fireProgressEvent(0, con);
			return con;

		} catch (ExceptionMotor ex) {
			throw ex;
		} catch (Exception ex) {
			throw new ExceptionMotor(ex);
		}
	}// Fin getNumRegistros

	/** Se carga la propiedad de longitud maxima para que no se repita el ciclo de recorerdo de tablas para todas las cadenas */
	protected int longitudMaximaIdentificadorTabla = -1;

	/** Se carga la propiedad de longitud minima para que no se repita el ciclo de recorerdo de tablas para todas las cadenas */
	protected int longitudMinimaIdentificadorTabla = Integer.MAX_VALUE;

	/**
	 * Metodo para obtener la tabla que se correspone con un fichero.
	 * @param cadenaAIdentificar Cadena con el tipo de tabla.
	 * @param optimizacion si se aplica o no la optimizacion
	 * @return Identificacion de la tabla encontrada, Null de otro modo.
	 * @throws ExceptionMotor En caso de error no controlado
	 */
	@Override
	public ITipoDatosIdentificarTabla identificameTablaDeCadena(final String cadenaAIdentificar, final boolean optimizacion) throws ExceptionMotor {
		try {
			final List<ITipoDatosTabla> listaTablas = this.getGestorBOE().getTablas();

			String cadTmp = "";

			int pos2, pos;

			String[] cadPosiciones = null;

			String[] cadExpresion = null;
			pos = 0;
			pos2 = 0;

			// Se calculan una sola vez las longitudes maxima y minima
			// de los identificadores de tabla.
			if (this.longitudMaximaIdentificadorTabla == -1) {
				for (int i = 0; i < listaTablas.size(); i++) {

					if (listaTablas.get(i).getPropiedadesTabla().containsKey("CONSTANTE")) {
						cadTmp = this
						.getGestorBOE()
						.traduceCadena(
								listaTablas
								.get(i)
								.getPropiedadesTabla()
								.get("CONSTANTE")
								.toString());
					} else if (listaTablas.get(i).getPropiedadesTabla().containsKey("VARIABLE")) {
						// Si procede recuperamos el valor de la variable de sesion si existe
						cadTmp = this
						.getSesion()
						.getOperaciones()
						.obtenerPartidaString(
								this
								.getGestorBOE()
								.traduceCadena(
										listaTablas
										.get(i)
										.getPropiedadesTabla()
										.get("VARIABLE")
										.toString()));
					}

					cadPosiciones = cadTmp.split(";");

					for (int j = 0; j < cadPosiciones.length; j++) {
						cadExpresion = cadPosiciones[j].split(":");

						switch (cadExpresion.length) {
						// A "pos:text" entry covers up to pos plus the text length, e.g. "3:AB"
						// gives 5.
						case 2:
							pos = Integer.valueOf(cadExpresion[0])
							.intValue() + cadExpresion[1].length();

							if (pos > this.longitudMaximaIdentificadorTabla) {
								this.longitudMaximaIdentificadorTabla = pos;
							}
							if (pos < this.longitudMinimaIdentificadorTabla) {
								this.longitudMinimaIdentificadorTabla = pos;
							}
							break;
						// A "pos:count:char" entry covers pos+count, e.g. "2:3:X" gives 5. A count
						// below 1 is rejected.
						case 3:
							pos = Integer.valueOf(cadExpresion[0]);
							pos2 = Integer.valueOf(cadExpresion[1]);
							cadTmp = "";

							if (pos2 < 1) {
								throw new ExceptionMotor("Cadena constante no valida : " + cadenaAIdentificar);
							}
							if (pos + pos2 > this.longitudMaximaIdentificadorTabla) {
								this.longitudMaximaIdentificadorTabla = pos + pos2;
							}
							if (pos + pos2 < this.longitudMinimaIdentificadorTabla) {
								this.longitudMinimaIdentificadorTabla = pos + pos2;
							}
							break;
						default: // Es cadena Constante
							if (cadTmp.length() > this.longitudMaximaIdentificadorTabla) {
								this.longitudMaximaIdentificadorTabla = cadTmp.length();
							}
							if (cadTmp.length() < this.longitudMinimaIdentificadorTabla) {
								this.longitudMinimaIdentificadorTabla = cadTmp.length();
							}
							break;
						}
					}
				}
			}

			// Only with optimizacion on, a text longer than any identifier throws "NO ENCONTRADA".
			// The readers catch this by matching the message, so the message must stay the same.
			if (optimizacion && cadenaAIdentificar.length() > this.longitudMaximaIdentificadorTabla) {
				throw new ExceptionMotor("NO ENCONTRADA");
			}

			// Text shorter than the shortest identifier cannot match yet, so null tells the reader
			// to read more.
			if (cadenaAIdentificar.length() < this.longitudMinimaIdentificadorTabla) {
				return null;
			}

			boolean encontrado = false;
			int consumirCaracteres = 0;
			ITipoDatosIdentificarTabla ret;
			for (int i = 0; i < listaTablas.size(); i++) {
				if (listaTablas.get(i).getPropiedadesTabla().containsKey("CONSTANTE")) {
					cadTmp = this
					.getGestorBOE()
					.traduceCadena(
							listaTablas
							.get(i)
							.getPropiedadesTabla()
							.get("CONSTANTE")
							.toString());
				} else if (listaTablas.get(i).getPropiedadesTabla().containsKey("VARIABLE")) {
					// Si procede recuperamos el valor de la variable de sesion
					// si existe
					cadTmp = this
					.getSesion()
					.getOperaciones()
					.obtenerPartidaString(
							this
							.getGestorBOE()
							.traduceCadena(
									listaTablas
									.get(i)
									.getPropiedadesTabla()
									.get("VARIABLE")
									.toString()));
				}

				encontrado = false;

				// A table whose identifier spec is longer than the text, or empty, is skipped.
				// Tables are tried in list order and the first full match wins.
				if (cadTmp.length() > 0 && cadTmp.length() <= cadenaAIdentificar.length()) {
					cadPosiciones = cadTmp.split(";");

					for (int j = 0; j < cadPosiciones.length; j++) {
						cadExpresion = cadPosiciones[j].split(":");

						switch (cadExpresion.length) {
						// A bare constant is matched at position 0, and that many characters (at
						// least 1) are to be consumed. Positioned entries consume 0.
						case 1:
							pos = 0;
							cadTmp = cadExpresion[0];
							consumirCaracteres = 1;
							if (cadTmp.length() > 1) {
								consumirCaracteres = cadTmp.length();
							}
							break;
						case 2:
							pos = Integer.valueOf(cadExpresion[0]);
							cadTmp = cadExpresion[1];
							consumirCaracteres = 0;
							break;
						case 3:
							pos = Integer.valueOf(cadExpresion[0]);
							pos2 = Integer.valueOf(cadExpresion[1]);
							cadTmp = "";

							if (pos2 < 1) {
								throw new ExceptionMotor("Cadena constante no valida : " + cadenaAIdentificar);
							} else {
								// The character is repeated pos2 times, e.g. "0:3:9" must match
								// "999" at position 0.
								while (pos2 > 0) {
									cadTmp += cadExpresion[2];
									pos2--;
								}
							}

							consumirCaracteres = 0;
							break;
						default:
							throw new ExceptionMotor("Parametros en propiedad Constante incorrectos!!");
						}

						// Every ";" entry must match for the table to be chosen. One mismatch,
						// or a position past the end of the text, stops checking that table.
						if (pos > cadenaAIdentificar.length() || !cadenaAIdentificar.substring(pos).startsWith(cadTmp)) {
							encontrado = false;
							break;
						} else {
							encontrado = true;
						}
					}
				}
				// Si es encontrado una tabla se devuelve su indice en la lista de tablas.
				if (encontrado) {
					ret = new TipoDatosIdentificarTabla();
					ret.setIndice(Integer.valueOf(i));
					ret.setPosicionesAConsumir(consumirCaracteres);
					return ret;
				}
			}

		} catch (ExceptionMotor ex) {
			// The text being identified is appended to the error so a failing record can be found.
			ex.setInformacionExtra(ex.getInformacionExtra() + " Cadena " + cadenaAIdentificar);
			throw ex;
		} catch (Exception ex) {
			throw new ExceptionMotor(ex, "Cadena " + cadenaAIdentificar);
		}
		return null;
	}

	/**
	 * Obtener la instancia del gestor de traducciones para el fichero.
	 * @return el gestor de traducciones.
	 */
	@Override
	public IGestorTraduccionesBOE getGestorBoe() {
		return this.getGestorBOE();
	}

	/**
	 * Sacar del literal la propiedad LONGITUD "LONGITUD".
	 * @param cadena String
	 * @param propiedadLongitud propiedad
	 * @return int Valor del indice que marca la longitud
	 */
	@Override
	public int sacarLongitud(final String cadena, final Object propiedadLongitud) {
		// pruebo primero intentar parsear el valor de la propiedad como numerico de no ser posible lo busco dentro de la cadena original

		int pos = -1;
		try {
			if (propiedadLongitud == null) {
				return -1;
			}

			// A numeric LONGITUD is used as is.
			return Integer.valueOf(propiedadLongitud.toString());
		} catch (Exception e) {

			// For a non-numeric value, the length is the position right after its first match,
			// ignoring case; e.g. "END" in "ABCEND" gives 3+3=6. Not found gives -1.
			pos = cadena.toUpperCase()
			.indexOf(propiedadLongitud.toString().toUpperCase());

			if (pos == -1) {
				return -1;
			}

			if (pos != -1) {
				pos += propiedadLongitud.toString().length();
			}

			return pos;
		}
	}

	// --------------------------
	// Getters and Setters
	// --------------------------

	/**
	 * Asignando el anterior registro
	 * @param anteriorLecturaConDatosPrincipal boolean
	 */
	@Override
	public void setAnteriorLecturaConDatosPrincipal(final boolean anteriorLecturaConDatosPrincipal) {
		this.anteriorLecturaConDatosPrincipal = anteriorLecturaConDatosPrincipal;
	}

	/**
	 * Obtiene si el anterior registro era principal.
	 * @return valor del anterior registro leido era principal.
	 */
	@Override
	public boolean isAnteriorLecturaConDatosPrincipal() {
		return this.anteriorLecturaConDatosPrincipal;
	}

	/**
	 * Asigna la lista con los tipos de registro del fichero.
	 * @param tiposDeRegistroDelFichero List<String>
	 */
	@Override
	public void setTiposDeRegistroDelFichero(final List<String> tiposDeRegistroDelFichero) {
		this.tiposDeRegistroDelFichero = tiposDeRegistroDelFichero;
	}

	/**
	 * obtiene la lista con los tipos de registro del fichero.
	 * @return este.tipos Registro del Fichero
	 */
	@Override
	public List<String> getTiposDeRegistroDelFichero() {
		return this.tiposDeRegistroDelFichero;
	}

	/**
	 * Se asigna el ultimo caracter leido.
	 * @param anteriorCaracterLeido  asignado el ultimo caracter leido
	 */
	@Override
	public void setAnteriorCaracterLeido(final int anteriorCaracterLeido) {
		this.anteriorCaracterLeido = anteriorCaracterLeido;
	}

	/**
	 * Se obtiene el ultimo caracter leido.
	 * @return anterior Caracter Leido
	 */
	@Override
	public int getAnteriorCaracterLeido() {
		return this.anteriorCaracterLeido;
	}

	/**
	 * Se obtiene el literal "Salto de linea"
	 * @return this.SALTO_DE_LINEA literal "Salto de linea"
	 */
	@Override
	public String getSaltoDeLinea() {
		return SALTO_DE_LINEA;
	}

	/**
	 * Se asigna el lector de ficheros.
	 * @param fR transient Fichero
	 */
	@Override
	public void setfR(final IFileReaderBytes fR) {
		this.fR = fR;
	}

	/**
	 * Se obtiene el lector de ficheros.
	 * @return transient lector de fichero
	 */
	@Override
	public IFileReaderBytes getfR() {
		return this.fR;
	}

	/**
	 * Asignar si el fichero esta abierto.
	 * @param ficheroAbierto boolean
	 */
	@Override
	public void setFicheroAbierto(final boolean ficheroAbierto) {
		this.ficheroAbierto = ficheroAbierto;
	}

	/**
	 * Obtener si el fichero esta abierto.
	 * @return este.ficheroAbierto
	 */
	@Override
	public boolean isFicheroAbierto() {
		return this.ficheroAbierto;
	}

	/**
	 * Se asigna si se ha alcanzado el final del fichero.
	 * @param eof - asignar true o false dependiendo si se ha alcanzado el final del fichero.
	 */
	@Override
	public void setEof(final boolean eof) {
		this.eof = eof;
	}

	/**
	 * Obtencion si se ha alcanzado el final del fichero.
	 * @return - si se ha alcanzado el final del fichero.
	 */
	@Override
	public boolean isEof() {
		return this.eof;
	}

	/**
	 * Asigna la linea actual.
	 * @param linea de la lectura realizada.
	 */
	@Override
	public void setLinea(final int linea) {
		this.linea = linea;
	}

	/**
	 * Se obtiene la linea actual.
	 * @return linea actual.
	 */
	@Override
	public int getLinea() {
		return this.linea;
	}

	/**
	 * Se asigna la linea real resultante.
	 * @param lineaReal La lineaReal que se va a asignar
	 */
	@Override
	public void setLineaReal(final int lineaReal) {
		this.lineaReal = lineaReal;
	}

	/**
	 * Obtiene la linea real.
	 * @return this.lineaReal linea Real
	 */
	@Override
	public int getLineaReal() {
		return this.lineaReal;
	}

	/**
	 * Asignando el nuevo gestor de traducciones.
	 * @param gestorBOE IGestorTraduccionesBOE
	 */
	@Override
	public void setGestorBOE(final IGestorTraduccionesBOE gestorBOE) {
		this.setGestor(gestorBOE);
	}

	/**
	 * Obtencion de la instancia actual del gestor de traducciones.
	 * @return el gestor de traducciones
	 */
	@Override
	public IGestorTraduccionesBOE getGestorBOE() {
		return (IGestorTraduccionesBOE) this.getGestor();
	}

	/**
	 * Asignando el fichero actual que se esta leyendo.
	 * @param ficheroActual contenido del fichero que se trata
	 */
	@Override
	public void setFicheroActual(final byte[] ficheroActual) {
		this.ficheroActual = ficheroActual;
	}

	/**
	 * Obtener el fichero actual.
	 * @return this.ficheroActual - Se obtiene el fichero actualmente en tratamiento
	 */
	@Override
	public byte[] getFicheroActual() {
		return this.ficheroActual;
	}

	/** Asigno el array secuencia
	 * @param arrSecuencia arrSecuencia
	 */
	@Override
	public void setArrSecuencia(final List<String> arrSecuencia) {
		this.arrSecuencia = arrSecuencia;
	}

	/** Obtencion del array secuencia
	 * @return arrSecuencia
	 */
	@Override
	public List<String> getArrSecuencia() {
		return this.arrSecuencia;
	}

	/**
	 * Asignando el array warning.
	 * @param warning List<String>
	 */
	@Override
	public void setWarning(final List<String> warning) {
		this.warning = warning;
	}

	/** Obtencion del array con los warning
	 * @return este.warning
	 */
	@Override
	public List<String> getWarning() {
		return this.warning;
	}

	/**
	 * Refleja la estrategia usada para salto de linea.
	 * @param lecturaDeLineasEstricta String
	 */
	@Override
	public void setLecturaDeLineasEstricta(final String lecturaDeLineasEstricta) {
		this.lecturaDeLineasEstricta = lecturaDeLineasEstricta;
	}// Fin setLecturaDeLineasEstricta

	/**
	 * Obtencion la estrategia usada para salto de linea.
	 * @return String - lecturaDeLineasEstricta
	 */
	@Override
	public String getLecturaDeLineasEstricta() {
		return this.lecturaDeLineasEstricta;
	}

	/**
	 * Obtencion de un tipo de dato dependiendo del tipo.
	 * @param tipoDato String
	 * @return ITipoDatoRetornoMetodo - tipo de dato obtenido
	 * @throws ExceptionMotor En caso de error
	 */
	@Override
	public ITipoDatoRetornoMetodo getTransformacionSegunTipoDatoRecursivo(final String tipoDato) throws ExceptionMotor {

		ITipoDatoRetornoMetodo ret;
		try {
			// Types are compared ignoring case. Any type not listed gets an empty transformation.
			if (tipoDato.equalsIgnoreCase("An")) {
				ret = new TipoDatoRetornoMetodo("MAYUSCULASACENTUADAS;MAYUSCULAS;AJUSTARNOMBRE");

			} else if (tipoDato.equalsIgnoreCase("An")) {
				ret = new TipoDatoRetornoMetodo("MAYUSCULAS");

			} else if (tipoDato.equalsIgnoreCase("A")) {
				ret = new TipoDatoRetornoMetodo("MAYUSCULASACENTUADAS;MAYUSCULAS;AJUSTARNOMBRE");

			} else if (tipoDato.equalsIgnoreCase("Nif")) {
				ret = new TipoDatoRetornoMetodo("AJUSTARNIF");

			} else {
				ret = new TipoDatoRetornoMetodo("");
			}

		} catch (Exception ex) {
			throw new ExceptionMotor(ex);
		}
		return ret;
	}
}
