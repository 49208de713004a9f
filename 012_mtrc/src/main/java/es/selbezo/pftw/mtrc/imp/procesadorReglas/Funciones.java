/*
 * Rule-engine functions called with a session and an argument array: they read and set field
 * values and states through the session's operations, record errors and notifications in the
 * session's rule manager, and re-run the rules attached to a field. The engine reference comes
 * from init's args[0] and is cleared by dispose, and the comprobarRegistro methods dereference it,
 * so init must run before them. States 255 and 254 act as true and false: sets writes them and
 * comprobarEstadodePartida compares against them. ExceptionMotor passes through unchanged, and any
 * other exception is wrapped in one.
 */
package es.selbezo.pftw.mtrc.imp.procesadorReglas;

import es.selbezo.pftw.mtrc.api.IAop;
import es.selbezo.pftw.mtrc.api.configuracion.IRegEntrada;
import es.selbezo.pftw.mtrc.api.configuracion.IRegError;
import es.selbezo.pftw.mtrc.api.configuracion.IRegRegla;
import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;
import es.selbezo.pftw.mtrc.api.motor.IMotor;
import es.selbezo.pftw.mtrc.api.motor.modelo.sesion.ISesion;
import es.selbezo.pftw.mtrc.api.motor.modelo.sesion.ISesionExtendida;
import es.selbezo.pftw.mtrc.api.motor.modelo.sesion.tools.IGestionReglasExtendida;
import es.selbezo.pftw.mtrc.api.procesadorReglas.IFunciones;
import es.selbezo.pftw.mtrc.api.tipos.DateMotor;
import es.selbezo.pftw.mtrc.api.tipos.IDateMotor;
import es.selbezo.pftw.mtrc.api.utilidades.StringUtility;
import es.selbezo.pftw.mtrc.imp.tipos.TipoNotificacion;
import es.selbezo.pftw.mtrc.imp.utilidades.FuncionesUtiles;
import es.selbezo.pftw.mtrc.imp.utilidades.Validaciones;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Calendar;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class Funciones implements IAop, Serializable, IFunciones {
	private static final long serialVersionUID = 3446052865095650590L;

	// Referencia al motor
	private IMotor motor = null;

	/**
	 * Key in error's property map that sets the message only when the configured error has none,
	 * so it never overrides a configured text.
	 */
	public static final String LITERAL_MENSAJE = "MENSAJE";

	public void dispose() throws ExceptionMotor {
		this.motor = null;
	}

	/**
	 * args[0] must be the IMotor; an empty array or a wrong type surfaces as ExceptionMotor.
	 */
	public void init(Object[] args) throws ExceptionMotor {
		try {
			this.motor = (IMotor) args[0];
		} catch (Exception ex) {
			throw new ExceptionMotor(ex);
		}
	}

	// =========================================================
	// Funciones correspondientes a la API
	// =========================================================

	public Boolean setst(ISesion s, Object[] args) throws ExceptionMotor {
		try {
			// args[0] holds one or more destination fields, args[1] the value; a null in either
			// throws NullPointerException, which is wrapped.
			return sets(s, args[0].toString(), args[1].toString());
		} catch (ExceptionMotor e) {
			throw e;
		} catch (Exception ex) {
			throw new ExceptionMotor(ex);
		}
	}

	public int getst(ISesion s, Object[] args) {
		// Never throws for a bad field, because gets turns any failure into 255.
		return gets(s, args[0].toString());
	}

	/**
	 * Maps the value to a state and writes it to each destination. For example "3" gives 3, "true"
	 * (any case) gives 255, and "false" or "abc" gives 254. The result is the AND of all
	 * establecerEstado results, and because &= does not short-circuit, every destination is still
	 * written after one fails.
	 */
	private boolean sets(ISesion s, String sCamposError, Object nValor)
	        throws ExceptionMotor {
		try {
			boolean retorno = true;
			int newVAl = 255;

			if (FuncionesUtiles.getFuncionesUtiles().esNumerico(
			        String.valueOf(nValor))) {
				// Parsing through Double lets intValue drop any fraction of a numeric value.
				newVAl = Double.valueOf(String.valueOf(nValor)).intValue();
			} else {
				if (!Boolean.valueOf(String.valueOf(nValor))) {
					newVAl = 254;
				}
			}

			// Destinations are split and trimmed by getDestinos, so a single name gives a
			// one-element array.
			String[] aDestinos = getDestinos(s, sCamposError);

			for (int n = 0; n < aDestinos.length; n++) {
				retorno &= s.getOperaciones().establecerEstado(aDestinos[n],
				        newVAl);
			}

			return retorno;
		} catch (ExceptionMotor e) {
			throw e;
		} catch (Exception ex) {
			throw new ExceptionMotor(ex);
		}
	}

	public int longitud(ISesion s, Object[] args) throws ExceptionMotor {
		try {
			// Length of the field's string value; a null value throws and is wrapped.
			return s.getOperaciones().obtenerPartidaString(args[0].toString())
			        .length();
		} catch (ExceptionMotor e) {
			throw e;
		} catch (Exception ex) {
			throw new ExceptionMotor(ex);
		}
	}

	private int gets(ISesion s, String nombre) {
		try {
			// Any failure, including an unknown field, reads as 255, the same state sets writes
			// for "true".
			return s.getOperaciones().obtenerEstadoPartida(nombre);
		} catch (Exception e) {
			return 255;
		}
	}

	public String[] getDestinos(ISesion s, String nombre) throws ExceptionMotor {
		try {
			// The separator comes from the session's rule manager, which must be an
			// IGestionReglasExtendida, or the cast fails and is wrapped. Pieces are trimmed, so "A
			// , B" yields "A" and "B".
			String[] salida = StringUtility.getStringUtility().split(nombre,
			        ((IGestionReglasExtendida) s.getGestionReglas()).getSeparadorDestinos());

			for (int n = 0; n < salida.length; n++) {
				salida[n] = salida[n].trim();
			}

			return salida;
		} catch (ExceptionMotor e) {
			throw e;
		} catch (Exception ex) {
			throw new ExceptionMotor(ex);
		}
	}

	public IDateMotor hoy() throws ExceptionMotor {
		try {
			Calendar cal = Calendar.getInstance();

			// Builds day/month/year with each part passed to rellena with '0' and widths 2, 2 and
			// 4. Calendar.MONTH counts from zero, hence the +1, so March becomes 3.
			String salida = FuncionesUtiles.getFuncionesUtiles().rellena(
			        String.valueOf(cal.get(Calendar.DATE)), '0', 2, true)
			        + "/"
			        + FuncionesUtiles.getFuncionesUtiles().rellena(
			                String.valueOf(cal.get(Calendar.MONTH) + 1), '0', 2,
			                true)
			        + "/"
			        + FuncionesUtiles.getFuncionesUtiles().rellena(
			                String.valueOf(cal.get(Calendar.YEAR)), '0', 4, true);

			return new DateMotor(salida);
		} catch (Exception e) {
			throw new ExceptionMotor(e);
		}
	}

	// =========================================================
	// Despachadores de funciones
	// =========================================================

	public Boolean aviso(ISesion s, Object[] args) throws ExceptionMotor {
		// The result of error is discarded and true is returned, so a warning never makes the rule
		// fail, though the error is still recorded.
		error(s, args);
		return Boolean.valueOf(true);
	}

	/**
	 * args[0] is the error id. With exactly three arguments, args[1] is the error type and args[2]
	 * is either a Map of properties or the field name, and the return value depends on the type.
	 * With any other count, rule and location data are attached and the result is always false.
	 */
	public Boolean error(ISesion s, Object[] args) throws ExceptionMotor {

		try {

			IRegError error = null;

			String sIdentificadorError = args[0].toString();

			// Generamos el error, en caso de no existir en el fichero de
			// configuracion, para que no rompa
			error = FuncionesUtiles.getFuncionesUtiles().generarErrorSiNoExiste(
			        s, sIdentificadorError).clone();

			// Three-argument call: caller-supplied properties and type.
			if (args.length == 3) {

				if (args.length > 2) {

							try {

								// Keys are copied as properties with two exceptions: MENSAJE
								// applies only when the configured message is empty, and
								// CAMPOMOTOR is stored as "CAMPO ERROR". A non-String value fails
								// the (String) cast and drops into the catch below, which skips
								// the remaining keys and restores the configured field.
								if (args[2] instanceof Map) {
									Map p = (Map) args[2];

									Iterator it = p.keySet().iterator();

									while (it.hasNext()) {
										String sPropiedad = it.next().toString();

										if (sPropiedad
												.equalsIgnoreCase(LITERAL_MENSAJE)) {

											if (error.getMsg() == null
													|| error.getMsg().trim()
															.length() == 0) {
												error
														.setPropiedad(
																sPropiedad,
																(String) p
																		.get(sPropiedad));
											}
										} else {
											if (sPropiedad
													.equalsIgnoreCase("CAMPOMOTOR")) {
												error
														.setPropiedad(
																"CAMPO ERROR",
																(String) p
																		.get(sPropiedad));
											} else {
												error
														.setPropiedad(
																sPropiedad,
																(String) p
																		.get(sPropiedad));
											}
										}
									}

								} else {
									// A non-Map third argument is taken as the field name.
									error.setPropiedad("CAMPO ERROR", args[2]
									        .toString());
								}

							} catch (Exception e) {

								error.setPropiedad("CAMPO ERROR", error
								        .getCampoError());
							}

					try {
						// The type is set only when non-empty, so an empty args[1] keeps the
						// configured type. Errors here are ignored.
						String sTipo = args[1].toString();
						if (sTipo.length() > 0) {
							error.setPropiedad("TIPO ERROR", sTipo);
						}
					} catch (Exception e) {
					}
				} else {
					error.setPropiedad("CAMPO ERROR", error.getCampoError());
				}
			} else {
				if (s.getGestionReglas() != null) {
					int nUltimaRegla = ((IGestionReglasExtendida) s
					        .getGestionReglas()).getUltimaReglaProcesada();
					// -1 means no rule has been processed yet, so rule type and id are left out.
					if (nUltimaRegla != -1) {
						error.setPropiedad("TIPO REGLA", s.getModelo()
						        .getGestorConfiguracion().getRegla(nUltimaRegla)
						        .getTipoRegla());
						error.setPropiedad("ID REGLA",
						        String.valueOf(nUltimaRegla));
					}
				}

				// Localizacion del campo donde se produjo el error
				try {
					// Location is added only when the error names a field and the session holds a
					// node for it; any failure is only logged, so the error is still recorded.
					if (error.getCampoError() != null
					        && error.getCampoError().length() > 0
					        && ((ISesionExtendida) s).obtenerNodoPartida(error
					                .getCampoError()) != null) {
						error.setPropiedad("LOCALIZACIONERROR",
						        FuncionesUtiles.getFuncionesUtiles()
						                .localizacion2String(((ISesionExtendida) s)
						                        .obtenerNodoPartida(error.getCampoError())
						                        .getLocalizacion()));
					}
				} catch (Exception e) {
					FuncionesUtiles.getFuncionesUtiles().muestraInfo(
					        "No pude establecer donde se produjo el error de un campo");
				}

				((IGestionReglasExtendida) s.getGestionReglas())
				        .addErrorAListaErroresEnReglas(error);

				return Boolean.FALSE;
			}

			Object err = null;

			// Si el error es de comportamiento especial (tipo distinto de
			// E y H), devolvemos true
			boolean bCE = false;
			// When special behaviour is enabled, a type other than E or H (case-insensitive) makes
			// error return true. For example "W" gives true and "e" gives false. A missing TIPO
			// ERROR throws on toString and falls back to false.
			if (s.getOperaciones().getFuncionesErrorComportamientoEspecial()) {
				try {
					String sTipoError = error
					        .getPropiedad("TIPO ERROR").toString().trim();

					if (sTipoError.length() > 0) {
						if (!sTipoError.equalsIgnoreCase("E")
						        && !sTipoError.equalsIgnoreCase("H")) {
							bCE = true;
						}
					}
				} catch (Exception e) {
					bCE = false;
				}
			}
			err = bCE;

			((IGestionReglasExtendida) s.getGestionReglas())
			        .addErrorAListaErroresEnReglas(error);

			return (Boolean) err;
		} catch (ExceptionMotor e) {
			throw e;
		} catch (Exception ex) {
			throw new ExceptionMotor(ex);
		}

	}

	public Boolean notifica(ISesion s, Object[] args) throws ExceptionMotor {

		try {

			// args[1] is split on commas without trimming, so "a, b" yields "a" and " b". Always
			// returns true once the notification is queued.
			String sTipoNotificacion = args[0].toString();
			String sUsuarios = args[1].toString();

			String[] sUsuariosArray = sUsuarios.split(",");

			TipoNotificacion nNotif = new TipoNotificacion(sTipoNotificacion,
			        sUsuariosArray);

			((IGestionReglasExtendida) s.getGestionReglas())
			        .addNotificacionAListaNotificaciones(nNotif);

			return true;
		} catch (ExceptionMotor e) {
			throw e;
		} catch (Exception ex) {
			throw new ExceptionMotor(ex);
		}

	}

	/**
	 * Runs each rule of the field whose discriminant is empty or contained, ignoring case, in the
	 * session's discriminant. For example, with session "ABC", a rule marked "b" runs and one
	 * marked "X" is skipped. Every matching rule runs even after one fails. The field is then set
	 * to 1 on success, keeping 2 if it already held "2", or to 0 on failure.
	 */
	public boolean comprobarRegistroConDiscriminante(ISesion s, Object[] args)
	        throws ExceptionMotor {

		try {
			boolean salida = true;
			int vError = 1;
			// A null session discriminant only matters when some rule has a non-empty one, because
			// the || short-circuits before toUpperCase.
			String sDiscriminante = s.getGestionReglas().getDiscriminante();

			Object reg = null;

			String campoMotor = args[0].toString().trim();
			String sRegla = "";
			List listaReglas = this.motor.getClaseGestionReglas()
			        .buscarReglasDePartida(((ISesionExtendida) s),
			                campoMotor);

			for (int n = 0; n < listaReglas.size(); n++) {

				reg = listaReglas.get(n);
				sRegla = ((IRegRegla) reg).getDiscriminante();

				if (sRegla == null) {
					sRegla = "";
				}

				if (sRegla.length() == 0
				        || sDiscriminante.toUpperCase().contains(
				                sRegla.toUpperCase())) {

					if (!(this.motor.getClaseGestionReglas().procesaRegla(
					        (ISesionExtendida) s, (IRegRegla) reg,
					        campoMotor))) {
						FuncionesUtiles.getFuncionesUtiles()
						        .muestraInfoDebug(
						                "comprobarRegistroConDiscriminante : Regla "
						                        + ((IRegRegla) reg)
						                                .getIdRegla()
						                        + " retorno falso...");
						salida &= false;
					} else {
						salida &= true;
					}

				}
			}

			if (!salida) {
				vError = 0;
			}

			// A value of "2" survives success; anything else becomes 1.
			if (salida) {
				if (s
				        .getOperaciones()
				        .obtenerPartidaString(campoMotor)
				        .equalsIgnoreCase("2")) {
					s.getOperaciones().establecerPartida(campoMotor,
					        Integer.valueOf(2));
				} else {
					s.getOperaciones().establecerPartida(campoMotor,
					        Integer.valueOf(1));
				}
			} else {
				s.getOperaciones().establecerPartida(campoMotor,
				        Integer.valueOf(vError));
			}

			return salida;
		} catch (ExceptionMotor e) {
			throw e;
		} catch (Exception ex) {
			throw new ExceptionMotor(ex);
		}

	}

	/**
	 * Runs every rule of the field, including type W, and stores 0 when all pass or 2 when any
	 * fails. It always returns true, so a failed warning check never fails the caller.
	 */
	public boolean comprobarRegistroWarning(ISesion s, Object[] args)
	        throws ExceptionMotor {

		try {
			boolean salida = true;

			String campoMotor = args[0].toString().trim();

			List listaReglas = this.motor.getClaseGestionReglas()
			        .buscarReglasDePartida(((ISesionExtendida) s), campoMotor);

			for (int n = 0; n < listaReglas.size(); n++) {

				Object reg = listaReglas.get(n);
				salida &= this.motor.getClaseGestionReglas().procesaRegla(
				        (ISesionExtendida) s, (IRegRegla) reg, campoMotor);
			}

			if (salida) {
				s.getOperaciones().establecerPartida(campoMotor,
				        Integer.valueOf(0));
			} else {
				s.getOperaciones().establecerPartida(campoMotor,
				        Integer.valueOf(2));
			}

			return true;
		} catch (ExceptionMotor e) {
			throw e;
		} catch (Exception ex) {
			throw new ExceptionMotor(ex);
		}

	}

	/**
	 * Like comprobarRegistroConDiscriminante but without discriminant filtering, and rules of type
	 * W are skipped. campoMotor is not trimmed here, unlike the other two.
	 */
	public boolean comprobarRegistro(ISesion s, Object[] args)
	        throws ExceptionMotor {
		try {
			boolean salida = true;

			String campoMotor = args[0].toString();

			List listaReglas = this.motor.getClaseGestionReglas()
			        .buscarReglasDePartida(((ISesionExtendida) s), campoMotor);

			for (int n = 0; n < listaReglas.size(); n++) {

				if (!((IRegRegla) listaReglas.get(n)).getTipoRegla()
				        .equalsIgnoreCase("W")) {
					salida &= this.motor.getClaseGestionReglas()
					        .procesaRegla(((ISesionExtendida) s),
					                (IRegRegla) listaReglas.get(n), campoMotor);
				}
			}

			if (salida) {
				if (s
				        .getOperaciones()
				        .obtenerPartidaString(campoMotor)
				        .equalsIgnoreCase("2")) {
					s.getOperaciones().establecerPartida(campoMotor,
					        Integer.valueOf(2));
				} else {
					s.getOperaciones().establecerPartida(campoMotor,
					        Integer.valueOf(1));
				}
			} else {
				// Any failing non-W rule stores 0, overwriting a previous 2.
				s.getOperaciones().establecerPartida(campoMotor,
				        Integer.valueOf(0));
			}

			return salida;
		} catch (ExceptionMotor e) {
			throw e;
		} catch (Exception ex) {
			throw new ExceptionMotor(ex);
		}
	}

	public Boolean comprobarEstadodePartida(ISesion s, Object[] args)
	        throws ExceptionMotor {
		try {
			// args[0] is not read. args[2] must be a Boolean, or the cast fails and is wrapped.
			String campos = args[1].toString();
			boolean estado = ((Boolean) args[2]).booleanValue();

			return comprobarEstadodePartida(s, campos, estado);

		} catch (ExceptionMotor e) {
			throw e;
		} catch (Exception ex) {
			throw new ExceptionMotor(ex);
		}
	}

	/**
	 * Compares the field's state with 255 when estado is true and with 254 when false. For
	 * example, after setst(x, "false") the state is 254, so a check with false returns true.
	 */
	private boolean comprobarEstadodePartida(ISesion s, String campos,
	        boolean estado) throws ExceptionMotor {
		try {

			int comp = 255;
			int vRetorno = 255;
			if (estado) {
				vRetorno = 255;
			} else {
				vRetorno = 254;
			}

			comp = s.getOperaciones().obtenerEstadoPartida(campos);

			return comp == vRetorno;

		} catch (ExceptionMotor e) {
			throw e;
		} catch (Exception ex) {
			// Adds the field name to the wrapped exception.
			throw new ExceptionMotor(ex, "Partida " + campos);
		}
	}

	//
	// La función buscarValorPartida siempre vuelve una cadena.
	//

	public Object buscarValorPartida(ISesion s, String sCampoMotor)
	        throws ExceptionMotor {

		try {

			// Side effect on the session's decimal count. For DOBLE entries it is always replaced
			// by the entry's decimals, even if lower. For BIGDECIMAL it is only raised, so session
			// 2 with entry 4 becomes 4, while entry 1 leaves 2.
			int dec = ((IGestionReglasExtendida) s.getGestionReglas())
			        .getNumDecimales();

			IRegEntrada entrada = s.getModelo().getGestorConfiguracion().getEntrada(
			        sCampoMotor);

			if (entrada != null
			        && (entrada.getTipoDato().equalsIgnoreCase("DOBLE")
			        || (entrada.getTipoDato().equalsIgnoreCase("BIGDECIMAL")
			                && dec < entrada.getNumDecimales()))) {
				((IGestionReglasExtendida) s.getGestionReglas())
				        .setNumDecimales(entrada.getNumDecimales());
			}

			// The value is returned as a string whatever the entry's type.
			return s.getOperaciones().obtenerPartidaString(sCampoMotor);
		} catch (ExceptionMotor e) {
			throw e;
		} catch (Exception ex) {
			throw new ExceptionMotor(ex);
		}

	}

	public boolean validarContraFicheroAuxiliar(ISesion s, Object[] args)
	        throws ExceptionMotor {

		try {

			// Without an auxiliary-data manager no lookup is possible, so the call fails instead
			// of returning false.
			if (s.getModelo().getGestorDatosAuxiliares() == null) {
				throw new ExceptionMotor(
				        "No se pudieron cargar los ficheros auxiliares");
			}

			String campo = args[0].toString();
			String fichero = args[1].toString();

			// True when the lookup of campo in the named file yields non-empty text.
			return s.getModelo().getGestorDatosAuxiliares().getRegistro(campo,
			        fichero).length() > 0;
		} catch (ExceptionMotor e) {
			throw e;
		} catch (Exception ex) {
			throw new ExceptionMotor(ex);
		}

	}

	/**
	 * Rejects an empty name, a leading space or any run of two spaces. "A  B" fails and "A B "
	 * passes, because a single trailing space is not checked.
	 */
	public boolean formatoNombreCorrecto(Object[] args) throws ExceptionMotor {
		try {
			String sNombre = args[0].toString();
			if (sNombre.length() == 0) {
				return false;
			}

			boolean salida = true;
			char[] sLetras = sNombre.toCharArray();

			if (sLetras[0] == ' ') {
				salida = false;
			}

			for (int n = 1; n < sLetras.length; n++) {
				if (sLetras[n] == ' ' && sLetras[n - 1] == ' ') {
					salida = false;
				}
			}

			return salida;
		} catch (Exception ex) {
			throw new ExceptionMotor(ex);
		}
	}

	public boolean nombreFisicoCorrecto(Object[] args) throws ExceptionMotor {

		try {
			String sCadena = args[0].toString();
			// Fewer than three characters fails before the indexing below, which reads positions 0
			// to 2.
			if (sCadena.length() == 0 || sCadena.length() < 3) {
				return false;
			}

			char[] sLetras = sCadena.toCharArray();

			// Three identical leading characters fail, so "AAA B" is rejected.
			if ((sLetras[0] == sLetras[1]) && (sLetras[0] == sLetras[2])) {
				return false;
			}

			if (sCadena.indexOf(' ', 0) == -1) {
				return false;
			}

			if (!Validaciones.getValidaciones().esAlfabeticoAEAT(sCadena)) {
				return false;
			}

			return true;
		} catch (Exception ex) {
			throw new ExceptionMotor(ex);
		}
	}

	/**
	 * Sums the field over rows 1 to recordCount of its entry's table. Each value is trimmed and
	 * parsed as BigDecimal, so an empty value throws and is wrapped. With decimales 0 the sum
	 * keeps its own scale (1.25 + 2.5 = 3.75); with 1 it is rounded half-up to 3.8.
	 */
	public Object sumatorioCampoTabla(ISesion s, Object[] args)
	        throws ExceptionMotor {
		try {
			Object result = null;

			String nombrePartida = args[0].toString();
			int decimales = Integer.valueOf(args[1].toString()).intValue();

			IRegEntrada entrada = s.getModelo().getGestorConfiguracion().getEntrada(
			        nombrePartida);

			// An unknown field gives a null entrada, and the resulting NullPointerException is
			// wrapped.
			long tRecordCount = s.getOperaciones().recordCount(entrada.getIdTabla());
			BigDecimal tResult = BigDecimal.ZERO;

			for (int n = 1; n <= tRecordCount; n++) {
				tResult = tResult.add(new BigDecimal(s.getOperaciones()
				        .obtenerPartidaIndexada(nombrePartida, n).trim()));

			}

			if (decimales == 0) {
				result = tResult;
			} else {

				result = tResult.setScale(decimales, BigDecimal.ROUND_HALF_UP);
			}

			return result;
		} catch (ExceptionMotor e) {
			throw e;
		} catch (Exception ex) {
			throw new ExceptionMotor(ex);
		}
	}

	public int registrosDeTabla(ISesion s, Object[] args)
	        throws ExceptionMotor {
		// The long count is narrowed to int.
		return (int) s.getOperaciones().recordCount(args[0].toString());
	}

	/**
	 * Checks only when a VALORESPIN entry exists and its value is non-empty; otherwise true.
	 * args[1] selects a ';'-separated item, and an out-of-range index yields "". Both empty
	 * passes, as does a trimmed case-insensitive match. Otherwise error "FRECH" is raised and
	 * false returned. For example, with "12;34" and position 1, "34" passes and "35" fails.
	 */
	public boolean campoValidoParaPin(ISesion s, Object[] args)
	        throws ExceptionMotor {
		try {
			boolean salida = true;

			if (s.getModelo().getGestorConfiguracion().getEntrada(
			        "VALORESPIN") != null) {
				if (s.getOperaciones().obtenerPartidaString(
				        "VALORESPIN").trim().length() > 0) {

					String sValor = args[0].toString();
					int nPosicionPin = Integer.valueOf(args[1].toString())
					        .intValue();

					String sPin = "";
					try {
						sPin = s.getOperaciones().obtenerPartidaString(
						        "VALORESPIN").split(";")[nPosicionPin] +
						        "";
					} catch (Exception eee) {
						sPin = "";
					}
					if (!((sValor.trim().length() <= 0) &&
					        (sPin.trim().length() <= 0))) {
						if (!sValor.trim().equalsIgnoreCase(sPin.trim())) {
							salida &= false;
							s
							        .getGestionReglas()
							        .ejecutarFuncion(s, "error",
							                new Object[] { "FRECH" });
						}
					}

				}
			}

			return salida;
		} catch (Exception ex) {
			throw new ExceptionMotor(ex);
		}
	}

}
