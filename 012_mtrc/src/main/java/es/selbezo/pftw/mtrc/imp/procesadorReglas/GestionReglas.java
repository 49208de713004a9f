package es.selbezo.pftw.mtrc.imp.procesadorReglas;

import es.selbezo.pftw.mtrc.api.configuracion.IRegEntrada;
import es.selbezo.pftw.mtrc.api.configuracion.IRegError;
import es.selbezo.pftw.mtrc.api.configuracion.IRegRegla;
import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;
import es.selbezo.pftw.mtrc.api.motor.IMotor;
import es.selbezo.pftw.mtrc.api.motor.modelo.sesion.ISesion;
import es.selbezo.pftw.mtrc.api.motor.modelo.sesion.ISesionExtendida;
import es.selbezo.pftw.mtrc.api.motor.modelo.sesion.tools.IGestionReglasExtendida;
import es.selbezo.pftw.mtrc.api.procesadorReglas.IFunciones;
import es.selbezo.pftw.mtrc.api.procesadorReglas.IGestionReglas;
import es.selbezo.pftw.mtrc.api.puente.ITablaMotor;
import es.selbezo.pftw.mtrc.api.tipos.ITipoDatoRetornoMetodo;
import es.selbezo.pftw.mtrc.api.tipos.ITipoDatoRetornoProceso;
import es.selbezo.pftw.mtrc.api.tipos.ITipoNotificacion;
import es.selbezo.pftw.mtrc.api.tipos.TipoDatoRetornoMetodo;
import es.selbezo.pftw.mtrc.api.utilidades.INodoArbol;
import es.selbezo.pftw.mtrc.imp.tipos.TipoValidacionReglas;
import es.selbezo.pftw.mtrc.imp.utilidades.FuncionesUtiles;
import es.selbezo.pftw.mtrc.imp.utilidades.FuncionesUtilesExportacion;
import es.selbezo.pftw.mtrc.imp.utilidades.ValidacionesGUIExtra;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Controla la lógica asociada al motor de reglas: la ejecución de las reglas definidas en la configuración y en el código de reglas del bundle asociado al modelo. Además controla la ejecución de las
 * funciones necesarias para la ejecución de las reglas, que se obtienen del validador del modelo o, si no están implementadas allí, de las clases comunes del motor.
 * Tiene un método de inicialización y otro de destrucción para asignar / liberar la referencia al motor.
 */

public class GestionReglas implements IGestionReglas {



	// Version de la clase para serializar
	private static final long serialVersionUID = 8565408157459830933L;



// -----------------------------
// VARIABLES
// -----------------------------

	/**
	 * Clase que controla el acceso al motor, desde la que se pueden obtener clases comunes para la ejecución de reglas. En este caso las clases que nos interesan son la clase FUNCIONES (objeto IFunciones), y la
	 * clase COMPROBACIONES (objeto Comprobaciones)
	 */
	private IMotor motor = null;


// -----------------------------
// MÉTODOS DE INTERFAZ IGestionReglas
// -----------------------------

	@Override
	public void dispose() {
		// Dejamos todas las variables nulas para facilitar el trabajo del recolector de basura
		motor = null;
	}


	@Override
	public void init(Object[] objetosComunesMotor) throws ExceptionMotor {
		// Inicializamos todas las variables
		// objetosComunesMotor[0] - motor, clase que controla el acceso al motor, desde la que se pueden obtener clases comunes para la ejecución de reglas
		try {
			// Only position 0 is read. A missing element or an object of the wrong type ends up as
			// an ExceptionMotor.
			motor = (IMotor) (objetosComunesMotor[0]);
		} catch (Exception e) {
			// Lanzamos excepcion
			throw new ExceptionMotor(e);
		}
	}


	@Override
	public boolean partidaModificada(ISesion sesion,String nombrePartida,Object nuevoValor) throws ExceptionMotor {

		// Same as the four-argument form with no value map, so the import mismatch always raises
		// IMPROCEDENTE.
		return partidaModificada(sesion,nombrePartida,nuevoValor,null);

	}


	@Override
	public boolean partidaModificada(ISesion sesion,String nombrePartida,Object nuevoValor,Map<String, String> mapaValores) throws ExceptionMotor {
		// Comprobamos si la sesión está habilitada o no
		if (!sesion.isEnabled()) return true; // Devolvemos true porque no hay error en la ejecución

		try {

			// Comprobamos no se ejecute el método partidaModificada si hay una gestión de batches con batchAnnadirRegistro(...) pendiente de ejecutar
			if (((ISesionExtendida) sesion).isEjecutandoBatchAnniadirRegistro())
				throw new ExceptionMotor("Imposible realizar esta operación mientras existan comandos batch_AñadirRegistro(...) pendientes",Thread.currentThread().getStackTrace());

			// Si empezamos una partidaModificada desde una importación verificamos que a la partida se le pueda cargar el valor
			if (sesion.getGestionReglas().isEmpezandoPartidaModificadaDesdeImportacion()) {
				// Ya no estamos empezando una partidaModificada con esta ejecución
				sesion.getGestionReglas().setEmpezandoPartidaModificadaDesdeImportacion(false);
				// Cogemos el nodo de la partida
				ITablaMotor tablaMotor = ((ISesionExtendida) sesion).obtenerNodoPartida(nombrePartida);
				// Comprobamos si :
				// -La partida a la que se va a cargar el valor existe
				// -Tiene clave activa
				// -Su estado es 254
				// -Y si el valor actual de la partida es distinto al valor que se va a cargar
				if (tablaMotor != null && tablaMotor.getClaveActiva() != 0L && sesion.getOperaciones().obtenerEstadoPartida(nombrePartida) == 254) {
					IRegEntrada regEntrada = sesion.getModelo().getGestorConfiguracion().getEntrada(nombrePartida);
					// Equality uses the numeric or textual comparison chosen by the entry's type.
					// If the values are equal, the value is accepted.
					if (!FuncionesUtiles.getFuncionesUtiles().sonIguales(regEntrada.esTipoNumerico(),(sesion.getOperaciones().obtenerPartidaString(nombrePartida)),nuevoValor.toString())) {
						if (mapaValores != null) {
							// An ERRCALCULADO entry in the map replaces the IMPROCEDENTE error. It
							// is raised only when the discriminante contains "P", but false is
							// returned either way.
							if (mapaValores.containsKey("ERRCALCULADO")) {
								if (getDiscriminante(sesion).contains("P")) {
									// CAMPOMOTOR is added to the caller's map before it is passed
									// to the error function, so the caller sees that entry
									// afterwards.
									mapaValores.put("CAMPOMOTOR",nombrePartida);
									Object[] objeto = new Object[3];
									objeto[0] = mapaValores.get("ERRCALCULADO");
									objeto[1] = "E";
									objeto[2] = mapaValores;
									// Sacamos el error calculado
									sesion.getGestionReglas().ejecutarFuncion(sesion,"error",objeto);
								}
								return false;
							}
							else {
								mapaValores.put("CAMPOMOTOR",nombrePartida);
								Object[] objeto = new Object[3];
								objeto[0] = "IMPROCEDENTE";
								objeto[1] = "E";
								objeto[2] = mapaValores;
								// Sacamos el error que nos indica que el valor es improcedente
								sesion.getGestionReglas().ejecutarFuncion(sesion,"error",objeto);
								return false;
							}
						}
						else {
							// Sacamos el error que nos indica que el valor es improcedente
							sesion.getGestionReglas().ejecutarFuncion(sesion,"error",new Object[] { "IMPROCEDENTE", "E", nombrePartida });
							return false;
						}
					}
				}
			}

			// Ejecuta todas las reglas asociadas al identificador de partida
			return partidaModificadaOestablecerDatosExportacionPartida(sesion,nombrePartida,nuevoValor,"partidaModificada",false,false,null);

		} catch (Exception e) {
			// Información sobre la partida
			String infoPartida = " Nombre " + nombrePartida;
			try {
				infoPartida += " valor " + nuevoValor;
			} catch (Exception e2) {
			}

			// An existing ExceptionMotor keeps its type and gets the partida details appended. Any
			// other exception is wrapped with the same details.
			if (e instanceof ExceptionMotor) {
				((ExceptionMotor) e).setInformacionExtra(((ExceptionMotor) e).getInformacionExtra() + infoPartida);
				throw (ExceptionMotor) e;
			} else
				throw new ExceptionMotor(e,infoPartida);
		}
	}


///////////////////////////////////////////////////////////////////////
///////////////////////////////////////////////////////////////////////
///////////////////////////////////////////////////////////////////////
///////////////////////////////////////////////////////////////////////

	/**
	 * Valida el nuevo valor de una partida según el tipo de dato y el tamaño definidos en su entrada de configuración. Si la validación falla se lanza el error correspondiente.
	 *
	 * @param nombrePartida
	 *            el Nombre de la partida
	 * @param nuevoValor
	 *            El valor
	 * @return TRUE si la comprobación es correcta FALSE si alguna comprobación no lo es.
	 */
	protected boolean prePartidaModificadaValidarEntradaDeDatos(ISesion sesion,String nombrePartida,Object nuevoValor) throws ExceptionMotor {
		// Comprobamos los caracteres
		try {
			int errorValidacion = 0;
			// solo el valor
			if (nuevoValor != null) {
				// A partida without a configuration entry, or a null value, skips validation and
				// is accepted.
				IRegEntrada partida = sesion.getModelo().getGestorConfiguracion().getEntrada(nombrePartida);
				if (partida != null) {
					if (partida.getTipoDato().equalsIgnoreCase("ALFABETICO")) {
						int tamannio = partida.getTamannioCampo();
						// A field size of 0 means no length limit, so Integer.MAX_VALUE is passed
						// to the validator. The same rule applies to every sized text type below.
						if (tamannio == 0) tamannio = Integer.MAX_VALUE;
						errorValidacion = ValidacionesGUIExtra.getValidaciones().validarCampoAlfabetico(nuevoValor.toString(),tamannio);
					} else if (partida.getTipoDato().equalsIgnoreCase("CADENA")) {
						int tamannio = partida.getTamannioCampo();
						if (tamannio == 0) tamannio = Integer.MAX_VALUE;
						errorValidacion = ValidacionesGUIExtra.getValidaciones().validarCampoAlfanumérico(nuevoValor.toString(),tamannio);
					} else if (partida.getTipoDato().equalsIgnoreCase("BLOB")) {
						// No hacemos nada
					} else if (partida.getTipoDato().equalsIgnoreCase("CADENA_NUMERICA")) {
						int tamannio = partida.getTamannioCampo();
						if (tamannio == 0) tamannio = Integer.MAX_VALUE;
						errorValidacion = ValidacionesGUIExtra.getValidaciones().validarCampoCadNum(nuevoValor.toString(),tamannio);
					} else if (partida.getTipoDato().equalsIgnoreCase("TELEFONO")) {
						int tamannio = partida.getTamannioCampo();
						if (tamannio == 0) tamannio = Integer.MAX_VALUE;
						errorValidacion = ValidacionesGUIExtra.getValidaciones().validarCampoTelefonoEuropeo(nuevoValor.toString(),tamannio);
					} else if (partida.getTipoDato().equalsIgnoreCase("CADENA_NUMERICA_2")) {
						int tamannio = partida.getTamannioCampo();
						if (tamannio == 0) tamannio = Integer.MAX_VALUE;
						errorValidacion = ValidacionesGUIExtra.getValidaciones().validarCampoCadNum2(nuevoValor.toString(),tamannio);
					} else if (partida.getTipoDato().equalsIgnoreCase("EMAIL")) {
						int tamannio = partida.getTamannioCampo();
						if (tamannio == 0) tamannio = Integer.MAX_VALUE;
						errorValidacion = ValidacionesGUIExtra.getValidaciones().validarCampoEmail(nuevoValor.toString(),tamannio);
					} else if (partida.getTipoDato().equalsIgnoreCase("LOGICO")) {
						errorValidacion = ValidacionesGUIExtra.getValidaciones().validarCampoLogico(nuevoValor.toString());
					} else if (partida.getTipoDato().equalsIgnoreCase("ENTERO")) {
						int numeroEnteros = 0;
						try {
							// A missing or non-numeric NUMEROENTEROS property leaves 0, which
							// again means no limit on integer digits.
							numeroEnteros = Integer.valueOf(partida.getPropiedad("NUMEROENTEROS"));
						} catch (Exception e) {
						}
						if (numeroEnteros == 0)
							numeroEnteros = Integer.MAX_VALUE;
						errorValidacion = ValidacionesGUIExtra.getValidaciones().validarCampoEntero(nuevoValor.toString(),numeroEnteros);
					} else if (partida.getTipoDato().equalsIgnoreCase("FECHA")) {
						errorValidacion = ValidacionesGUIExtra.getValidaciones().validarCampoFecha(nuevoValor.toString());
					} else if (partida.getTipoDato().equalsIgnoreCase("DOBLE")) {
						int numeroTotalDigitos = 0;
						int numeroDecimales = 0;
						try {
							numeroDecimales = partida.getNumDecimales();
						} catch (Exception e) {
						}
						try {
							try {
								numeroTotalDigitos = Integer.valueOf(partida.getPropiedad("NUMEROENTEROS"));
							} catch (Exception e) {
							}
							// For DOBLE without NUMEROENTEROS, the total digit count is the field
							// size plus the decimals. For example, size 10 with 2 decimals gives
							// 12.
							if (numeroTotalDigitos == 0)
								numeroTotalDigitos = partida.getTamannioCampo() + numeroDecimales;
						} catch (Exception e1) {
						}
						errorValidacion = ValidacionesGUIExtra.getValidaciones().validarCampoDoble(nuevoValor.toString(),numeroTotalDigitos,numeroDecimales);
					} else if (partida.getTipoDato().equalsIgnoreCase("BIGDECIMAL")) {
						int numeroTotalDigitos = 0;
						int numeroDecimales = 0;
						try {
							numeroDecimales = partida.getNumDecimales();
						} catch (Exception e) {
						}
						try {
							// For BIGDECIMAL the size-based fallback is used only when parsing
							// NUMEROENTEROS throws. A property that parses to 0 stays 0. The
							// fallback is the field size minus the decimals, so size 10 with 2
							// decimals gives 8.
							numeroTotalDigitos = Integer.valueOf(partida.getPropiedad("NUMEROENTEROS"));
						} catch (Exception e) {
							try {
								numeroTotalDigitos = partida.getTamannioCampo() - numeroDecimales;
							} catch (Exception e1) {}
						}
						errorValidacion = ValidacionesGUIExtra.getValidaciones().validarCampoDoble(nuevoValor.toString(),numeroTotalDigitos,numeroDecimales);
					} else {
						// An unknown data type only shows a warning. The value is treated as
						// valid.
						FuncionesUtiles.getFuncionesUtiles().muestraAviso("Tipo de dato " + partida.getTipoDato() + " no esperado en prePartidaModificada!!!");
					}
				}
			}
			// Only validator codes 1 (invalid characters) and 2 (wrong length) raise an error. Any
			// other code lets the value through.
			switch (errorValidacion) {
			case 1:
				// Lanzamos el error de caracteres no válidos
				sesion.getGestionReglas().ejecutarFuncion(sesion,"error",new Object[] { "CHRNV" });
				return false;
			case 2:
				// Lanzamos el error de longitud incorrecta
				sesion.getGestionReglas().ejecutarFuncion(sesion,"error",new Object[] { "LNGINC" });
				return false;
			}
			return true;
		} catch (Exception e2) {
			if (e2 instanceof ExceptionMotor) throw (ExceptionMotor) e2;
			throw new ExceptionMotor(e2);
		}

	}


	/**
	 * Establece el nuevo valor de una partida dentro de una transacción y, según la función que llama, dispara sus reglas o establece su estado. Si no se completa se deshacen los cambios.
	 * @param nombrePartida
	 *            Nombre de la partida
	 * @param nuevoValor
	 *            El nuevo valor
	 * @param funcion
	 *            Nombre de la función que ha llamado al método
	 * @param estado
	 *            Estado a establecer cuando no se llama desde partidaModificada
	 * @param guardaCambios
	 *            Si es true se vuelve a establecer el valor actual de la partida y se ejecutan sus reglas aunque el valor no cambie
	 * @return true si se asignó o el valor no cambiaba, false en caso contrario
	 * @throws ExceptionMotor
	 */
	protected boolean partidaModificadaOestablecerDatosExportacionPartida(ISesion sesion,String nombrePartida,Object nuevoValor,String funcion,boolean estado,boolean guardaCambios,Map<String, String> mapaValores) throws ExceptionMotor {

		// When the session requests it, character and length validation runs before anything is
		// read or written. A failure returns false with no transaction opened.
		if (sesion.isComprobarCaracteresEnPartidaModificada())
			if (!prePartidaModificadaValidarEntradaDeDatos(sesion,nombrePartida,nuevoValor)) return false;

		// Variable para hacer el rollback y restaurar el valor anterior
		boolean debeRollback = false;
		// Variable que indica si ya se está dentro de una transacción
		boolean transaccionActiva = ((ISesionExtendida) sesion).inTrans();
		// Guardamos el estado de ejecución de reglas para restaurarlo al final
		boolean cortarEjecucion = sesion.getGestionReglas().isEjecutandoReglas();
		// Set-and-fire core shared by partidaModificada, ejecutaReglasDePartida and
		// establecerDatosExportacionPartida. A transaction is opened only when none is active, so
		// only the outermost call commits or rolls back. Nested calls leave the decision to their
		// caller.
		try {

			// Indicamos que estamos ejecutando reglas
			if (funcion.equalsIgnoreCase("PartidaModificada")) ((IGestionReglasExtendida) sesion.getGestionReglas()).setEjecutandoReglas(true);

			// Definición de variables
			boolean rtn = false;
			int contador = 0;
			String PartidaModificadaParaExportacion = "";

			// Obtenemos el dato
			String datoAntiguo = sesion.getOperaciones().obtenerPartidaString(nombrePartida,mapaValores);

			// Si no estamos en una transacción hay que limpiar la lista de partidas afectadas
			if (!transaccionActiva) {
				// The list of affected partidas is reset only at the start of a top-level change.
				// Nested changes inside a transaction keep adding to it.
				if (((ISesionExtendida) sesion).getListaPartidasAfectadasPorPartidaModificada() != null && ((ISesionExtendida) sesion).getListaPartidasAfectadasPorPartidaModificada().getLista() != null && ((ISesionExtendida) sesion).getListaPartidasAfectadasPorPartidaModificada().getLista().size() > 0)
					((ISesionExtendida) sesion).getListaPartidasAfectadasPorPartidaModificada().getLista().clear();
			}

			// Si el dato antiguo es igual al nuevo no lanzamos las reglas
			if (datoAntiguo != null) {
				boolean bigual = false;
				// With guardaCambios the current value is written back. bigual stays false, so the
				// rules run even though the value does not change.
				if (guardaCambios == true) {
					nuevoValor = datoAntiguo;
				} else {
					bigual = FuncionesUtiles.getFuncionesUtiles().sonIguales(sesion.getModelo().getGestorConfiguracion().getEntrada(nombrePartida).esTipoNumerico(),datoAntiguo,nuevoValor);
				}
				// Si el valor no cambia devolvemos true
				rtn = bigual;
				if (!bigual) {
					// Comprobamos que no estamos en una transacción
					if (!transaccionActiva) {
						// Indicamos que limpie la lista de errores
						if (!isAlmacenarErrorLista(sesion)) ((IGestionReglasExtendida) sesion.getGestionReglas()).listaErroresEnReglasClear();
					}

					setPartidaProcesando(sesion,nombrePartida);

					// Establecemos el nuevo valor
					if (nuevoValor != null) {
						// Comienza la transacción
						if (!transaccionActiva) ((ISesionExtendida) sesion).beginTrans();
						// Indicamos que hemos comenzado una transacción (momento a partir del cual podemos deshacer)
						debeRollback = true;
						// If establecerPartida refuses the value, the transaction is rolled back
						// and false is returned, as when a rule fails.
						if (sesion.getOperaciones().establecerPartida(nombrePartida,nuevoValor,datoAntiguo)) {
							contador = 0;
							boolean bError = false;
							// Ejecuta todas las reglas asociadas al identificador de partida o establece su estado
							if (funcion.equalsIgnoreCase("PartidaModificada")) bError = (dispararRegla(sesion,nombrePartida));
							else bError = (sesion.getOperaciones().establecerEstado(nombrePartida,estado));
							// Si se completaron todas las reglas confirmamos los cambios
							if (bError) {
								// Terminamos la transaccion si no estábamos en una
								if (!transaccionActiva) ((ISesionExtendida) sesion).commitTrans();
								// Indicamos que no hay que deshacer nada
								debeRollback = false;
								// Establecemos el valor de retorno
								rtn = true;
							} else {
								// Hay que hacer el rollback de los valores
								if (!transaccionActiva) ((ISesionExtendida) sesion).rollBack();
								// Indicamos que no hay que deshacer nada
								debeRollback = false;
								// Indicados que hay que devolver false porque no se pudo establecer el valor
							}
						} else {
							// Hay que hacer el rollback de los valores
							if (!transaccionActiva) ((ISesionExtendida) sesion).rollBack();
							// Indicamos que no hay que deshacer nada
							debeRollback = false;
							// Indicados que hay que devolver false porque no se pudo establecer el valor
						}
					}
				}
			}

			return rtn;
		} catch (Exception e) {
			// The rollback happens only if this call opened the transaction. Inside an outer
			// transaction the exception propagates and the caller undoes the work.
			if (debeRollback) {
				if (!transaccionActiva) {
					// Hay que hacer el rollback de los valores
					((ISesionExtendida) sesion).rollBack();
					// Indicamos que no hay que deshacer nada
					debeRollback = false;
				}
			}
			// Información sobre la partida
			String infoPartida = " Nombre " + nombrePartida;
			// Concatenation calls toString on the value, which may throw. It is guarded so the
			// original exception is never hidden by a second one.
			try {
				infoPartida += " valor " + nuevoValor;
			} catch (Exception e2) {
			}

			if (e instanceof ExceptionMotor) {
				((ExceptionMotor) e).setInformacionExtra(((ExceptionMotor) e).getInformacionExtra() + infoPartida);
				throw (ExceptionMotor) e;
			} else
				throw new ExceptionMotor(e,infoPartida);
		} finally {

			// Restauramos el estado de ejecución de reglas que había antes de la llamada
			((IGestionReglasExtendida) sesion.getGestionReglas()).setEjecutandoReglas(cortarEjecucion);

		}
	}


	/**
	 * Ejecuta todas las reglas que se pueden disparar tras el cambio de un valor, para cada uno de los tipos de regla a buscar
	 * @param nombrePartida
	 *            Nombre de la partida que se usará para obtener las reglas que se pueden disparar...
	 * @return true o false según haya conseguido disparar todas las reglas o haya saltado una validación
	 */
	protected boolean dispararRegla(ISesion sesion,String nombrePartida) throws ExceptionMotor {

		// Guardamos el TipoReglaBusqueda para que no se pierda en llamadas recursivas
		int backupTipoReglaBusqueda = getTipoReglaBusqueda(sesion);
		// Boolean para saber si tenemos que eliminar la lista de tipos en el caso de haberla creado en este método
		boolean borrarLista = false;
		// The list of rule types to search is shared by every recursive dispararRegla call. Only
		// the outermost call creates it, seeded with the current type, and only that call removes
		// it in finally.
		try {
			// Si no hay lista de tipos a buscar la creamos
			if (((IGestionReglasExtendida) sesion.getGestionReglas()).getListaTipoReglasBusqueda() == null) {
				// Creamos la lista
				borrarLista = true;
				((IGestionReglasExtendida) sesion.getGestionReglas()).setListaTipoReglasBusqueda(new ArrayList<Integer>());
				// Añadimos el elemento original
				((IGestionReglasExtendida) sesion.getGestionReglas()).getListaTipoReglasBusqueda().add(backupTipoReglaBusqueda);
			}

			// Recorremos la lista de tipos a buscar
			for (int i = 0; i < ((IGestionReglasExtendida) sesion.getGestionReglas()).getListaTipoReglasBusqueda().size(); i++) {
				// Asignamos el índice que hay que buscar
				setTipoReglaBusqueda(sesion,((IGestionReglasExtendida) sesion.getGestionReglas()).getListaTipoReglasBusqueda().get(i));

				// Obtenemos las reglas clasificadas
				Map<String, List<IRegRegla>> reglasClasificadas = sesion.getModelo().getGestorConfiguracion().getReglasDePartidaClasificadas(nombrePartida);

				if (reglasClasificadas != null) {
					// Procesamos las reglas
					if (!procesarReglas(sesion,reglasClasificadas,nombrePartida)) return false;
				}
			}

			return true;
		} catch (ExceptionMotor e) {
			// Detallamos la partida para facilitar el trabajo
			e.setInformacionExtra(e.getInformacionExtra() + " Partida " + nombrePartida);
			throw e;
		} catch (Exception e) {
			throw new ExceptionMotor(e," Partida " + nombrePartida);
		} finally {
			if (borrarLista) ((IGestionReglasExtendida) sesion.getGestionReglas()).setListaTipoReglasBusqueda(null);
			// Recuperamos el tipo de búsqueda original
			setTipoReglaBusqueda(sesion,backupTipoReglaBusqueda);
		}
	}


	/**
	 * Ejecuta todas las reglas de la partida del tipo de validación actual (V y O si el tipo es 0)
	 * @param reglasClasificadas
	 *            Reglas clasificadas por tipo
	 * @return true o false según haya conseguido disparar todas las reglas o haya saltado una validación
	 */
	protected boolean procesarReglas(ISesion sesion,Map<String, List<IRegRegla>> reglasClasificadas,String nombrePartida) throws ExceptionMotor {
		try {
			// Variables para recorrer todas las reglas
			List<IRegRegla> listaReglas;
			List<String> listaTipoReglas;
			IRegRegla unaregla;
			// Resultado
			boolean resultado = true;
			// Si hay algunas reglas
			if (reglasClasificadas != null) {
				listaTipoReglas = new ArrayList<String>();
				// Obtenemos a ver que tipo de reglas tenemos que procesar. Por defecto tipo = V y tipo = O
				if (getTipoValidacionReglas(sesion) == 0) {
					// Search type 0 runs the V rules and then the O rules, in that order. Any
					// other type runs only the list for its single letter.
					listaTipoReglas.add("V");
					listaTipoReglas.add("O");
				} else
					listaTipoReglas.add(TipoValidacionReglas.getTipoValidacionReglas().getLetraCorrespondencia(getTipoValidacionReglas(sesion)));

				for (int i = 0; i < listaTipoReglas.size(); i++) {

					// Obtenemos las reglas del tipo
					listaReglas = sesion.getModelo().getGestorConfiguracion().getReglasDePartidaClasificadas(nombrePartida).get(listaTipoReglas.get(i).toString());

					// Si hay listaReglas
					if (listaReglas != null) {
						// Recorremos toda la lista de reglas
						for (int returnReglas = 0; returnReglas < listaReglas.size(); returnReglas++) {
							// Obtenemos una regla
							unaregla = listaReglas.get(returnReglas);
							// Procesamos la regla
							if (!procesaRegla(sesion,unaregla,nombrePartida)) return false;
						}
					}
				}
			}
			return resultado;
		} catch (ExceptionMotor e) {
			// Detallamos la partida para facilitar el trabajo
			e.setInformacionExtra(e.getInformacionExtra() + " Partida " + nombrePartida);
			throw e;
		} catch (Exception e) {
			throw new ExceptionMotor(e," Partida " + nombrePartida);
		}
	}


	/**
	 * Ejecuta la regla correspondiente si el discriminante de la sesión lo permite. Si cambian los valores de sus destinos se disparan las reglas de esos destinos.
	 * @param regla
	 *            Estructura que contiene los datos necesarios de la regla
	 * @param partida
	 *            Partida origen de los cambios
	 * @return true si todo fue correctamente, false en caso de error
	 */
	@Override
	public boolean procesaRegla(ISesion sesion,IRegRegla regla,String partida) throws ExceptionMotor {

		// Obtenemos la última regla procesada
		int backupUltimaRegla = getUltimaReglaProcesada(sesion);
		// The last processed rule is saved and restored in finally. After a nested chain of rules,
		// the caller sees its own rule id again.
		try {
			// Registramos la partida que hizo saltar la regla
			((ISesionExtendida) sesion).addPartidaQueHizoSaltarRegla(regla.getIdRegla(),partida);
			// Variables
			boolean rtn = true;
			Map<String, Object> mapValoresAnteriores = new HashMap<String, Object>();
			String rtnAux = "";

			// Obtenemos el mapa (con valores anteriores para poder saber si han cambiado los valores de las partidas asociadas al salto)
			String[] destinos = regla.getDestinos();
			// Destination values are captured before the rule runs, so a change can be detected
			// afterwards and the rules of that destination fired.
			for (int destino = 0; destino < destinos.length; destino++)
				mapValoresAnteriores.put(destinos[destino],((ISesionExtendida) sesion).obtenerDestino(destinos[destino]));

			// Disc tiene valor?
			String discTiene = regla.getDiscriminante();
			if (discTiene == null) discTiene = "";
			// Discriminador
			String disc = getDiscriminante(sesion);

			// An empty rule discriminante always matches. Otherwise it must be a case-insensitive
			// substring of the session discriminante. For example, a rule with "c" runs when the
			// session holds "PC", but a rule with "CP" does not.
			if ((discTiene.length() == 0) || (disc.toUpperCase().contains(discTiene.toUpperCase()))) {
				// idRegla dada por el XML
				setUltimaReglaProcesada(sesion,regla.getIdRegla());
				// Ejecutamos la regla desde el código
				if (ejecucionDeReglaEnCodigoNumero(sesion,regla.getIdRegla())) {
					// Obtenemos el mapa con valores nuevos
					for (int destino = 0; destino < destinos.length; destino++)
						if (!mapValoresAnteriores.get(destinos[destino]).toString().equalsIgnoreCase((((ISesionExtendida) sesion).obtenerDestino(destinos[destino])).toString())) {
							// A failure in a destination's rules marks the result false but does
							// not stop the remaining destinations from being checked.
							if (!dispararRegla(sesion,destinos[destino])) rtn = false;
						}
				} else rtn = false;
			}

			return rtn;
		} catch (ExceptionMotor e) {
			// Detallamos la partida para facilitar el trabajo
			e.setInformacionExtra(e.getInformacionExtra() + " Partida " + partida);
			throw e;
		} catch (Exception e) {
			throw new ExceptionMotor(e," Partida " + partida);
		} finally {
			// Restauramos la última regla procesada
			setUltimaReglaProcesada(sesion,backupUltimaRegla);
		}
	}


	/**
	 * Ejecuta la regla indicada mediante el código de reglas del bundle del modelo
	 * @param idRegla
	 *            Identificador de la regla
	 * @return true si la regla fue ejecutada
	 * @throws ExceptionMotor
	 */
	protected boolean ejecucionDeReglaEnCodigoNumero(ISesion sesion,int idRegla) throws ExceptionMotor {
		try {
			// A NullPointerException is reported as a missing rules bundle only when the model has
			// no rules class. Otherwise the original exception is thrown unchanged.
			return sesion.getModelo().getClaseCodigoReglas().ejecutaRegla(sesion,idRegla);
		} catch (NullPointerException e) {
			if (sesion.getModelo().getClaseCodigoReglas() == null) throw new ExceptionMotor(e,"No se encuentra el bundle de las reglas!!!!");
			else throw e;
		}
	}


	/**
	 * Ordena una lista de reglas de partida por orden ascendente de campo Orden (prioridad de ejecución)
	 * @param listaReglas
	 *            La lista que se quiere ordenar
	 * @return La lista ordenada
	 */
	protected List<IRegRegla> ordenaReglas(ISesion sesion,List<IRegRegla> listaReglas) throws ExceptionMotor {

		// Lista con las reglas ordenadas
		List<IRegRegla> listaReglasOrdenadas;
		// Regla auxiliar
		IRegRegla regla;

		try {

			// Si no hay reglas no hacemos nada
			if (listaReglas == null) return null;

			// Iniciamos la lista de reglas vacía y guardamos las reglas ordenadas por su ORDEN
			listaReglasOrdenadas = new ArrayList<IRegRegla>();

			// Obtenemos la lista original DE REGLAS y obtenemos orden de ejecución
			int orden = -1;
			// Itero entre las reglas
			for (int i = 0; i < listaReglas.size(); i++) {
				// Obtenemos la regla
				regla = listaReglas.get(i);
				// Obtengo la posición en la que tendría que estar
				orden = enQueOrdenInsertarRegla(sesion,listaReglasOrdenadas,regla);
				// La insertamos
				listaReglasOrdenadas.add(orden,regla);
			}

			// Si no hay reglas no hay lista
			if (listaReglas.size() == 0) {
				listaReglasOrdenadas = null;
			}

			// Devolvemos la lista
			return listaReglasOrdenadas;

		} catch (Exception e) {
			throw new ExceptionMotor(e);
		}
	}


	/**
	 * Devuelve el número de la posición en la que debe insertarse la regla en la lista de reglas ordenadas. El orden siempre es de menor a mayor
	 * @param listaReglasOrdenadas
	 *            Lista de reglas ya ordenadas
	 * @param regla
	 *            Contiene los datos a insertar
	 * @return Número de la posición en la que debe insertarse la regla en la lista de reglas ordenadas
	 */
	protected int enQueOrdenInsertarRegla(ISesion sesion,List<IRegRegla> listaReglasOrdenadas,IRegRegla regla) {

		try {

			// Obtengo el orden del destino
			int orden = regla.getOrden();

			// Por defecto insertamos la regla en la última posición
			int insertarEnPosicion = listaReglasOrdenadas.size();

			// A rule whose order is Integer.MAX_VALUE always goes to the end. The strict less-than
			// places a rule after existing rules with the same order. For example, with orders
			// [1,3,3], a new 3 is inserted at position 3 and a new 2 at position 1.
			if (orden != Integer.MAX_VALUE) {
				// Vemos en qué posición hay que insertar la regla
				for (int i = 0; i < listaReglasOrdenadas.size(); i++) {
					if (orden < listaReglasOrdenadas.get(i).getOrden()) {
						insertarEnPosicion = i;
						break;
					}
				}
			}

			// Devolvemos la posición
			return insertarEnPosicion;

		} catch (Exception e) {
			// Devolvemos la posición por defecto
			return listaReglasOrdenadas.size();
		}

	}


	/**
	 * Ejecuta todas las reglas que se pueden disparar para una partida. Esta función cumple el mismo cometido que partidaModificada, pero no se exige que el valor sea diferente al que ya tiene, por lo demás, la
	 * mecánica es la misma en ambas
	 * @param nombrePartida
	 *            Nombre de la partida que se usará para obtener las reglas que se pueden disparar...
	 * @return true o false según haya conseguido disparar todas las reglas o haya saltado una validación
	 */
	@Override
	public boolean ejecutaReglasDePartida(ISesion sesion,String nombrePartida) throws ExceptionMotor {
		// Se vuelve a establecer el valor actual de la partida y se disparan sus reglas
		return partidaModificadaOestablecerDatosExportacionPartida(sesion,nombrePartida,null,"partidaModificada",false,true,null);
	}


	/**
	 * Comprobador de la declaración de tablas, recorriendo también los registros hijos
	 * @param nombreTabla
	 *            Nombre de la tabla a partir de la cual se buscará
	 * @param datos
	 *            Array con el nombre de las tablas o campos y su valor
	 * @return Resultado del proceso con los errores y warnings encontrados
	 */
	@Override
	public ITipoDatoRetornoProceso comprobarDeclaracion(ISesion sesion,String nombreTabla,String[] datos) throws ExceptionMotor {
		// By default the child records are walked.
		return comprobarDeclaracion(sesion,nombreTabla,datos,true);
	}



	/**
	 * Comprobador de la declaración de tablas. Dependiendo del valor de "recorrerHijos", se comprobarán o no los registros hijos de las tablas.
	 * @param nombreTabla
	 *            Nombre de la tabla a partir de la cual se buscará
	 * @param datos
	 *            Array con el nombre de las tablas o campos y su valor
	 * @param recorrerHijos
	 *            define si se recorrerán todos los registros hijos o solo se comprobará la tabla indicada
	 * @return Resultado del proceso con los errores y warnings encontrados
	 */
	@Override
	public ITipoDatoRetornoProceso comprobarDeclaracion(ISesion sesion,String nombreTabla,String[] datos,boolean recorrerHijos) throws ExceptionMotor {
		// Almacenamos el discriminador para luego dejarlo de nuevo como está
		String guardarDiscriminador = sesion.getGestionReglas().getDiscriminante();
		// Almacenamos el tipo de reglas del motor para luego dejarlo de nuevo como está
		int guardarTipoReglas = ((IGestionReglasExtendida) sesion.getGestionReglas()).getTipoReglaBusqueda();
		// Comprobamos si la caché del origen de datos está activada
		boolean cacheLocalizacion = sesion.getOrigenDeDatos().isCacheHabilitada();
		try {
			// Activamos la caché
			sesion.getOrigenDeDatos().setCacheHabilitada(true);
			// Si no tenían el discriminante C lo añadimos
			if (!sesion.getGestionReglas().getDiscriminante().contains("C")) sesion.getGestionReglas().addDiscriminante("C");
			// Lista para almacenar los errores. En caso de que se hubiera usado anteriormente habría que limpiarlo
			((IGestionReglasExtendida) sesion.getGestionReglas()).listaErroresEnReglasClear();
			// Obtenemos el árbol de datos del motor
			INodoArbol arbolDatos = sesion.getOperaciones().getArbolDatos();

			// Definición de variables
			String valorDato = "";
			// Recorremos el array de las parejas nombre,valor y lo asignamos al HashMap
			Map<Object, Object> datosTeoricos = new HashMap<Object, Object>();
			for (String dato : datos) {
				// Each entry must be "name,value". An entry without a comma throws and is wrapped,
				// anything after a second comma is ignored, and for a repeated name the last value
				// wins.
				datosTeoricos.put(dato.split(",")[0],dato.split(",")[1]);
			}

			// Guardamos el valor del dato
			valorDato = FuncionesUtiles.getFuncionesUtiles().object2String(datosTeoricos.get(nombreTabla.toUpperCase()));
			// Nodo raíz del árbol de datos
			INodoArbol datoXML = arbolDatos;

			// Obtenemos el número total de hijos
			if (datoXML.numeroHijos() > 0 && recorrerHijos) {
				// Recorremos todos los hijos para comprobar los datos de sus registros
				for (int i = 0; i < datoXML.numeroHijos(); i++)
					chequearRegistrosHijosyElMismo(sesion,datoXML.getHijo(i).getNombreNodo(),arbolDatos,datosTeoricos,i);
			} else {
				// Chequeamos el propio registro de la tabla
				chequearRegistro(sesion,datosTeoricos,valorDato,nombreTabla,-1);
			}

			// Si la tabla es la principal realizamos este paso
			if (datoXML.numeroHijos() > 0 && recorrerHijos && nombreTabla.equalsIgnoreCase(sesion.getModelo().getGestorConfiguracion().getTablaNivel(0).getIdTabla())) {
				// Chequeamos el propio registro de la tabla
				chequearRegistro(sesion,datosTeoricos,valorDato,nombreTabla,-1);
			}

			// Si hemos alcanzado el máximo de errores (MAXERR)
			if ((((IGestionReglasExtendida) sesion.getGestionReglas()).getErroresComprobarDeclaracion().getListadoErrores().size() + ((IGestionReglasExtendida) sesion.getGestionReglas()).getErroresComprobarDeclaracion().getListadoWarnings().size()) >= sesion.getGestionReglas().getMaxErrores()) {

				// Limitamos las listas de errores y warnings al máximo de errores
				FuncionesUtiles.getFuncionesUtiles().dejaSoloNerroresEntreListas(((IGestionReglasExtendida) sesion.getGestionReglas()).getErroresComprobarDeclaracion().getListadoErrores(), ((IGestionReglasExtendida) sesion.getGestionReglas()).getErroresComprobarDeclaracion().getListadoWarnings(), sesion.getGestionReglas().getMaxErrores());
				// Obtenemos el error de máximo de errores alcanzado y lo metemos en la lista (de errores o de
				// warnings)
				IRegError regError = sesion.getModelo().getGestorConfiguracion().getError("MAXERR");
				// MAXERR goes into the warnings list if any warning remains, and into the errors
				// list otherwise. If MAXERR is not configured, nothing is appended.
				if (regError != null) {
					// Insertamos el último error (MAXERR - número alcanzado)
					if (((IGestionReglasExtendida) sesion.getGestionReglas()).getErroresComprobarDeclaracion().getListadoWarnings().size() > 0) ((IGestionReglasExtendida) sesion.getGestionReglas()).getErroresComprobarDeclaracion().getListadoWarnings().add(regError);
					else ((IGestionReglasExtendida) sesion.getGestionReglas()).getErroresComprobarDeclaracion().getListadoErrores().add(regError);
				}
			}

			// Devolvemos el resultado
			return ((IGestionReglasExtendida) sesion.getGestionReglas()).getErroresComprobarDeclaracion();

		} catch (ExceptionMotor e) {
			throw e;
		} catch (Exception e) {
			throw new ExceptionMotor(e);
		} finally {
			// Devolvemos la caché al estado previo a este método
			sesion.getOrigenDeDatos().setCacheHabilitada(cacheLocalizacion);
			// Devolvemos el discriminador al estado previo a este método
			sesion.getGestionReglas().setDiscriminante(guardarDiscriminador);
			// Devolvemos el tipo de reglas del motor a su estado previo a este método
			((IGestionReglasExtendida) sesion.getGestionReglas()).setTipoReglaBusqueda(guardarTipoReglas);
		}
	}


	/**
	 * Función recursiva que comprobará los registros hijos de uno dado
	 * @param nombreNodo
	 *            Nodo seleccionado del árbol de datos
	 * @param arbolDatos
	 *            Árbol de datos con el que trabaja el motor
	 * @param datosTeoricos
	 *            Valores teóricos con los que se chequearán las reglas
	 * @param posicionRegistro
	 *            Posición del registo dentro del grupo de registros de la BBDD
	 * @throws ExceptionMotor
	 */
	protected void chequearRegistrosHijosyElMismo(ISesion sesion,String nombreNodo,INodoArbol arbolDatos,Map<?, ?> datosTeoricos,int posicionRegistro) throws ExceptionMotor {

		// Definición de variables
		String valorDato = "";

		// Guardamos el valor del dato (si el nombre del nodo contiene '/' usamos como clave la parte anterior)
		if (nombreNodo.indexOf('/') > -1) {
			// For a node name containing '/', only the part before the slash is used as the key in
			// the expected values.
			valorDato = FuncionesUtiles.getFuncionesUtiles().object2String(datosTeoricos.get(nombreNodo.substring(0,nombreNodo.indexOf('/'))));
		} else
			valorDato = FuncionesUtiles.getFuncionesUtiles().object2String(datosTeoricos.get(nombreNodo));
		try {
			// Nodo a cuya tabla vamos a proceder a comprobarla
			INodoArbol nodoSeleccionado = arbolDatos.buscaHijo(nombreNodo);
			// A node missing from the data tree becomes an ExceptionMotor.
			if (nodoSeleccionado == null) throw new Exception("Imposible encontrar en arbol motor tabla " + nombreNodo);

			// Contadores
			int i;
			// Número total de registros
			long total;
			// Indica si la tabla está en el mapa de valores
			boolean esReferencia;
			// Indica si se recorren todos los registros (false si sólo se comprueba el activo)
			boolean soloActivos;

			// Comprobamos si la tabla está en el mapa de valores
			if (nombreNodo.indexOf('/') > -1)
				esReferencia = datosTeoricos.containsKey(nombreNodo.substring(0,nombreNodo.indexOf('/')));
			else esReferencia = datosTeoricos.containsKey(nombreNodo);
			// Si está en el mapa
			if (esReferencia) {
				// Definición de variables
				soloActivos = true;
				// Si sólo se comprueba el registro activo
				if (valorDato.endsWith("[SOLOACTIVO]")) {
					// Quitamos la marca
					valorDato = valorDato.substring(0,valorDato.length() - "[SOLOACTIVO]".length());
					soloActivos = false;
				}
				// Número total de registros
				total = sesion.getOperaciones().recordCount(nombreNodo);
				// Si hay al menos un registro
				if (total > 0) {
					// Si se recorren todos los registros nos posicionamos en el primero
					if (soloActivos) sesion.getOperaciones().moveFirst(nombreNodo);
					// Damos valor a la variable contador
					i = 0;
					// Recorremos los registros
					while (i < total) {
						// For each record, every child table is checked recursively before the
						// record itself. The position passed to a child is the child's index, not
						// the record number.
						for (int numeroHijos = 0; numeroHijos < nodoSeleccionado.numeroHijos(); numeroHijos++) {
							// Recorremos al hijo y obtenemos sus hijos
							chequearRegistrosHijosyElMismo(sesion,nodoSeleccionado.getHijo(numeroHijos).getNombreNodo(),arbolDatos,datosTeoricos,numeroHijos);
						}
						// Chequeamos el registro
						chequearRegistro(sesion,datosTeoricos,valorDato,nombreNodo,i);
						// Si se recorren todos los registros pasamos al siguiente
						if (soloActivos) {
							// The walk advances with moveNext, so the table's current record is
							// left after the last one visited.
							sesion.getOperaciones().moveNext(nombreNodo);
							// Actualizamos el contador
							i += 1;
						} else {
							// Sólo se comprueba el registro activo
							break;
						}
					}
				}
			}

		} catch (ExceptionMotor e) {
			throw e;
		} catch (Exception e) {
			throw new ExceptionMotor(e);
		}
	}


	/**
	 * Realizamos la comprobación de la tabla
	 * @param datos
	 *            Mapa con los valores teóricos
	 * @param valorDato
	 *            Valor del discriminante que tiene concretamente esta tabla (del mapa de elementos discriminantes de esta tabla)
	 * @param nombreTabla
	 *            NOmbre de la tabla a recorrer en la estructura XML (con o sin su ruta, depende del nodo del que se trate)
	 * @param posicionRegistro
	 *            Posición del registo dentro del grupo de registros de la BBDD
	 */
	protected void chequearRegistro(ISesion sesion,Map<?, ?> datos,String valorDato,String nombreTabla,int posicionRegistro) throws ExceptionMotor {
		try {
			// Nos quedamos con el nombre de tabla real, sin su ruta
			String nombreTablaValida;
			// The part before '/' is used as the key, so both path and plain names find the same
			// discriminante.
			if (nombreTabla.indexOf('/') != -1) nombreTablaValida = nombreTabla.substring(0,nombreTabla.indexOf('/'));
			else nombreTablaValida = nombreTabla;
			// Obtenemos los datos del nodo
			String discriminante = FuncionesUtiles.getFuncionesUtiles().object2String(datos.get(nombreTablaValida));
			// Si sólo se tienen en cuenta los activos quitamos la marca
			if (discriminante.endsWith("[SOLOACTIVO]")) discriminante = discriminante.substring(0,discriminante.length() - "[SOLOACTIVO]".length());
			// Establecemos el tipo de regla a chequear Warning
			((IGestionReglasExtendida) sesion.getGestionReglas()).setTipoReglaBusqueda(8);
			// Comprobamos los errores tipo Warning
			chequear(sesion,discriminante);
			// Añadimos los errores en la lista general
			anadirErroresEnLista(sesion,((IGestionReglasExtendida) sesion.getGestionReglas()).getListaErroresEnReglas());
			// Establecemos el tipo de regla a chequear Requerir
			((IGestionReglasExtendida) sesion.getGestionReglas()).setTipoReglaBusqueda(3);
			// Comprobamos los errores tipo Requerir
			chequear(sesion,discriminante);
			// Añadimos los errores en la lista general
			anadirErroresEnLista(sesion,((IGestionReglasExtendida) sesion.getGestionReglas()).getListaErroresEnReglas());

		} catch (ExceptionMotor e) {
			throw e;
		} catch (Exception e) {
			throw new ExceptionMotor(e);
		}
	}


	/**
	 * Añade los errores de la lista a la lista general de errores de comprobarDeclaracion
	 * @param sesion
	 *            Sesión del motor
	 * @param listaErrores
	 *            Lista de errores que hay que añadir a la general. Debe analizarse el atributo propiedad "TIPO ERROR" para poder decidir si es un warning o un error
	 */
	protected void anadirErroresEnLista(ISesion sesion,List<IRegError> listaErrores) throws ExceptionMotor {
		try {
			// Si no hay nada no añadimos nada
			if (listaErrores == null || listaErrores.size() == 0) return;
			// Si hay algo hay que incluirlo donde corresponde
			// Vamos recorriendo errores y analizando su propiedad de tipo
			for (int i = 0; i < listaErrores.size(); i++) {
				// Error tipo error
				if (listaErrores.get(i).getPropiedad("TIPO ERROR").toString().equalsIgnoreCase("E")) {
					// Es un error lo añadimos a la lista de errores
					((IGestionReglasExtendida) sesion.getGestionReglas()).getErroresComprobarDeclaracion().getListadoErrores().add(listaErrores.get(i));
					// Es correcto = false sobreescribimos
					((IGestionReglasExtendida) sesion.getGestionReglas()).getErroresComprobarDeclaracion().setCorrecto(false);
				} else {
					// Es un warning lo añadimos a la lista de warnings
					((IGestionReglasExtendida) sesion.getGestionReglas()).getErroresComprobarDeclaracion().getListadoWarnings().add(listaErrores.get(i));
				}
			}

		} catch (ExceptionMotor e) {
			throw e;
		} catch (Exception e) {
			throw new ExceptionMotor(e);
		}
	}


	/**
	 * Comprueba el registro indicado con las reglas del tipo de búsqueda actual (warnings si el tipo es 8, con discriminante en otro caso)
	 * @param sesion
	 *            Sesión del motor
	 * @param nombrePartida
	 *            nombre de la Partida que se quiere como base para la función
	 * @param transaccion
	 *            true o false indicando si se quiere hacer la comprobación dentro de una transacción
	 * @return Devuelve true or false según se ejecutase bien o mal
	 */
	@Override
	public boolean chequear(ISesion sesion,String nombrePartida,boolean transaccion) throws ExceptionMotor {

		try {

			// No se permite mientras existan comandos batch_AñadirRegistro(...) pendientes
			if (((ISesionExtendida) sesion).isEjecutandoBatchAnniadirRegistro()) throw new ExceptionMotor("Imposible realizar esta operación mientras existan comandos batch_AñadirRegistro(...) pendientes",Thread.currentThread().getStackTrace());

			try {
				// Variable a devolver
				boolean rtn = false;

				// Iniciamos la transacción
				if (transaccion) ((ISesionExtendida) sesion).beginTrans();

				// Type 8 runs the warning check. Every other search type runs the discriminante
				// check.
				if (getTipoReglaBusqueda(sesion) == 8)
					// Comprobamos el registro con las reglas de warning
					rtn = (Boolean) (ejecutarFuncion(sesion,"comprobarRegistroWarning",new Object[] { nombrePartida }));
				else
					// Comprobamos el registro con discriminante
					rtn = (Boolean) (ejecutarFuncion(sesion,"comprobarRegistroConDiscriminante",new Object[] { nombrePartida }));

				// Hay que hacer commit
				if (transaccion) ((ISesionExtendida) sesion).commitTrans();

				// Devolvemos el valor definitivo
				return rtn;
			} catch (Exception e) {
				// A rollback is issued on any failure, even when no transaction was opened here.
				boolean recuperarDiscriminante = true;
				// Hay que hacer rollback
				((ISesionExtendida) sesion).rollBack();
				// Lanzamos la excepción del motor
				throw new ExceptionMotor(e);
			}

		} catch (ExceptionMotor e) {
			throw e;
		} catch (Exception e) {
			// Lanzamos excepción
			throw new ExceptionMotor(e,"Partida " + nombrePartida);
		}

	}


	/**
	 * Comprueba el registro indicado con las reglas del tipo de búsqueda actual, dentro de una transacción
	 * @param sesion
	 *            Sesión del motor
	 * @param nombrePartida
	 *            nombre de la Partida que se quiere como base para la función
	 * @return Devuelve true or false según se ejecutase bien o mal
	 */
	@Override
	public boolean chequear(ISesion sesion,String nombrePartida) throws ExceptionMotor {
		// By default the check runs inside its own transaction.
		return chequear(sesion,nombrePartida,true);
	}


	/**
	 * Ejecuta una función usada por las reglas. Primero se intenta ejecutar en el validador del modelo y, si no está implementada allí, se busca entre las funciones y comprobaciones del motor.
	 * @param sesion
	 *            Sesión del motor
	 * @param nombreFuncion
	 *            Nombre de la función que se ejecutará
	 * @param parametros
	 *            Array de {@link Object} que será analizado según necesidad por la propia función
	 * @return Devuelve un {@link Object} con la respuesta de la función
	 */
	@Override
	public Object ejecutarFuncion(ISesion sesion,String nombreFuncion,Object[] parametros) throws ExceptionMotor {


		try {
			// Definición de variables
			ITipoDatoRetornoMetodo metodoRetorno = getEjecutarFuncionDelValidador(sesion,nombreFuncion,parametros);

			// A function implemented by the model's validator takes precedence over the motor's
			// own functions.
			if (metodoRetorno.isRetornaResultado()) {
				return metodoRetorno.getObjetoRetorno();
			} else if (metodoRetorno.isNoImplementado()) {
				// Names are compared ignoring case, and the first match wins. Entries tested with
				// startsWith also accept longer names that begin with that prefix.
				if (nombreFuncion.equalsIgnoreCase("setst")) return ((IFunciones) motor.getClaseFunciones()).setst(sesion,parametros);
				else if (nombreFuncion.equalsIgnoreCase("getst")) return ((IFunciones) motor.getClaseFunciones()).getst(sesion,parametros);
				else if (nombreFuncion.equalsIgnoreCase("error")) return ((IFunciones) motor.getClaseFunciones()).error(sesion,parametros);
				else if (nombreFuncion.equalsIgnoreCase("aviso")) return ((IFunciones) motor.getClaseFunciones()).aviso(sesion,parametros);
				else if (nombreFuncion.equalsIgnoreCase("longitud")) return ((IFunciones) motor.getClaseFunciones()).longitud(sesion,parametros);
				else if (nombreFuncion.equalsIgnoreCase("notifica")) return ((IFunciones) motor.getClaseFunciones()).notifica(sesion,parametros);
				else if (nombreFuncion.equalsIgnoreCase("hoy")) return ((IFunciones) motor.getClaseFunciones()).hoy();
				else if (nombreFuncion.equalsIgnoreCase("comprobarestadodepartida")) return ((IFunciones) motor.getClaseFunciones()).comprobarEstadodePartida(sesion,parametros);
				else if (nombreFuncion.toLowerCase().equalsIgnoreCase("nifvalido")) return ((Comprobaciones) motor.getClaseComprobaciones()).nifValido(parametros);
				else if (nombreFuncion.equalsIgnoreCase("niffisica")) return ((Comprobaciones) motor.getClaseComprobaciones()).nifFisica(parametros);
				else if (nombreFuncion.equalsIgnoreCase("nifjuridica")) return ((Comprobaciones) motor.getClaseComprobaciones()).nifJuridica(parametros);
				else if (nombreFuncion.equalsIgnoreCase("dametiponif")) return ((Comprobaciones) motor.getClaseComprobaciones()).dameTipoNif(parametros);
				else if (nombreFuncion.equalsIgnoreCase("nombreynif")) return ((Comprobaciones) motor.getClaseComprobaciones()).nombreyNif(parametros);
				else if (nombreFuncion.equalsIgnoreCase("nombrevalido")) return ((Comprobaciones) motor.getClaseComprobaciones()).nombreValido(parametros);
				else if (nombreFuncion.equalsIgnoreCase("validarfecha")) return ((Comprobaciones) motor.getClaseComprobaciones()).validarFecha(parametros);
				else if (nombreFuncion.equalsIgnoreCase("compararfecha")) return ((Comprobaciones) motor.getClaseComprobaciones()).compararFecha(parametros);
				else if (nombreFuncion.equalsIgnoreCase("valcntapcampos")) return ((Comprobaciones) motor.getClaseComprobaciones()).valCntaPCampos(parametros);
				else if (nombreFuncion.equalsIgnoreCase("valcntapcadena")) return ((Comprobaciones) motor.getClaseComprobaciones()).valCntaPCadena(parametros);
				else if (nombreFuncion.equalsIgnoreCase("comprobarnumerojustificante")) return ((Comprobaciones) motor.getClaseComprobaciones()).comprobarNumeroJustificante(parametros[0].toString());
				else if (nombreFuncion.equalsIgnoreCase("compNumJust")) return ((Comprobaciones) motor.getClaseComprobaciones()).compNumJust(parametros[0].toString(),parametros[1].toString());
				else if (nombreFuncion.equalsIgnoreCase("validarcodigopostal")) return ((Comprobaciones) motor.getClaseComprobaciones()).validarCodigoPostal(parametros);
				else if (nombreFuncion.equalsIgnoreCase("rnd")) return ((Comprobaciones) motor.getClaseComprobaciones()).rnd(parametros[0],parametros[1]);
				else if (nombreFuncion.equalsIgnoreCase("comprobarregistro")) return ((IFunciones) motor.getClaseFunciones()).comprobarRegistro(sesion,parametros);
				else if (nombreFuncion.equalsIgnoreCase("comprobarregistrocondiscriminante")) return ((IFunciones) motor.getClaseFunciones()).comprobarRegistroConDiscriminante(sesion,parametros);
				else if (nombreFuncion.equalsIgnoreCase("comprobarregistrowarning")) return ((IFunciones) motor.getClaseFunciones()).comprobarRegistroWarning(sesion,parametros);
				else if (nombreFuncion.equalsIgnoreCase("cabeceranumerojustificante")) return ((Comprobaciones) motor.getClaseComprobaciones()).cabeceraNumeroJustificante(parametros);
				else if (nombreFuncion.equalsIgnoreCase("comprobarnombrefisica")) return ((Comprobaciones) motor.getClaseComprobaciones()).comprobarNombreFisica(parametros);
				else if (nombreFuncion.equalsIgnoreCase("emailCorrecto")) return ((Comprobaciones) motor.getClaseComprobaciones()).emailCorrecto(parametros);
				else if (nombreFuncion.equalsIgnoreCase("valorabsoluto")) return ((Comprobaciones) motor.getClaseComprobaciones()).valorAbsoluto(parametros[0]);
				else if (nombreFuncion.equalsIgnoreCase("validarcontraficheroauxiliar")) return ((IFunciones) motor.getClaseFunciones()).validarContraFicheroAuxiliar(sesion,parametros);
				else if (nombreFuncion.equalsIgnoreCase("generaNumeroJustificante")) return FuncionesUtilesExportacion.getFuncionesUtilesExportacion().generaNumeroJustificante(parametros).toString();
				else if (nombreFuncion.equalsIgnoreCase("generaNumeroDeReferencia")) return ((Comprobaciones) motor.getClaseComprobaciones()).generaNumeroDeReferencia(parametros[0].toString(),parametros[1].toString()).toString();
				else if (nombreFuncion.equalsIgnoreCase("generaNumeroDeReferenciaMI")) return ((Comprobaciones) motor.getClaseComprobaciones()).generaNumeroDeReferenciaMI(parametros[0].toString(),parametros[1].toString()).toString();
				else if (nombreFuncion.equalsIgnoreCase("formatonombrecorrecto")) return ((IFunciones) motor.getClaseFunciones()).formatoNombreCorrecto(parametros);
				else if (nombreFuncion.equalsIgnoreCase("nombrefisicocorrecto")) return ((IFunciones) motor.getClaseFunciones()).nombreFisicoCorrecto(parametros);
				else if (nombreFuncion.equalsIgnoreCase("sumatorioCampoTabla")) return ((IFunciones) motor.getClaseFunciones()).sumatorioCampoTabla(sesion,parametros);
				else if (nombreFuncion.equalsIgnoreCase("campoValidoParaPin")) return ((IFunciones) motor.getClaseFunciones()).campoValidoParaPin(sesion,parametros);
				else if (nombreFuncion.equalsIgnoreCase("registrosDeTabla")) return ((IFunciones) motor.getClaseFunciones()).registrosDeTabla(sesion,parametros);
				else if (nombreFuncion.equalsIgnoreCase("nifregimenatribucionrentas")) return ((Comprobaciones) motor.getClaseComprobaciones()).nifRegimenAtribucionRentas(parametros);
				else if (nombreFuncion.equalsIgnoreCase("abs")) return ((Comprobaciones) motor.getClaseComprobaciones()).abs(parametros[0]);
				else if (nombreFuncion.equalsIgnoreCase("esfecha")) return ((Comprobaciones) motor.getClaseComprobaciones()).esFecha(parametros[0].toString(),parametros[1].toString());
				else if (nombreFuncion.equalsIgnoreCase("esfechainvertida")) return ((Comprobaciones) motor.getClaseComprobaciones()).esFechaInvertida(parametros[0].toString());
				else if (nombreFuncion.toLowerCase().startsWith("compruebacodpostal".toLowerCase())) return ((Comprobaciones) motor.getClaseComprobaciones()).compruebaCodPostal(sesion,parametros[0].toString());
				else if (nombreFuncion.toLowerCase().startsWith("compruebacpconprovi".toLowerCase())) return ((Comprobaciones) motor.getClaseComprobaciones()).compruebaCPconProvi(sesion,parametros[0].toString(),parametros[1].toString(),parametros[2].toString());
				else if (nombreFuncion.toLowerCase().startsWith("compruebaprovincia".toLowerCase())) return ((Comprobaciones) motor.getClaseComprobaciones()).compruebaProvincia(sesion,parametros[0].toString(),parametros[1].toString());
				else if (nombreFuncion.toLowerCase().startsWith("esEntero".toLowerCase())) return ((Comprobaciones) motor.getClaseComprobaciones()).esEntero(parametros[0].toString());
				else if (nombreFuncion.toLowerCase().startsWith("hayRegistros".toLowerCase())) return ((Comprobaciones) motor.getClaseComprobaciones()).hayRegistros(sesion,parametros[0].toString());
				else if (nombreFuncion.toLowerCase().startsWith("validaIBAN".toLowerCase())) return ((Comprobaciones) motor.getClaseComprobaciones()).validaIBAN(parametros[0].toString());
				else if (nombreFuncion.toLowerCase().startsWith("validaCuentaCliente".toLowerCase())) return ((Comprobaciones) motor.getClaseComprobaciones()).validaCuentaCliente(parametros[0].toString());
				else if (nombreFuncion.toLowerCase().startsWith("validaCuentaCorriente".toLowerCase())) return ((Comprobaciones) motor.getClaseComprobaciones()).validaCuentaCorriente(parametros[0].toString());
				else if (nombreFuncion.toLowerCase().startsWith("validaMovil".toLowerCase())) return ((Comprobaciones) motor.getClaseComprobaciones()).validaMovil(parametros[0].toString());
				else if (nombreFuncion.toLowerCase().startsWith("validaTeleFax".toLowerCase())) return ((Comprobaciones) motor.getClaseComprobaciones()).validaTeleFax(parametros[0].toString());
				else if (nombreFuncion.toLowerCase().startsWith("validaTelefono".toLowerCase())) return ((Comprobaciones) motor.getClaseComprobaciones()).validaTelefono(parametros[0].toString());
				else if (nombreFuncion.toLowerCase().startsWith("desformateaCuentaBancaria".toLowerCase())) return ((Comprobaciones) motor.getClaseComprobaciones()).desformateaCuentaBancaria(parametros[0].toString(),Integer.parseInt(parametros[1].toString()));
				else if (nombreFuncion.toLowerCase().startsWith("superaUnAnno".toLowerCase())) return ((Comprobaciones) motor.getClaseComprobaciones()).superaUnAnno(parametros[0].toString(),parametros[1].toString());
				else if (nombreFuncion.toLowerCase().startsWith("inferiorUnAnno".toLowerCase())) return ((Comprobaciones) motor.getClaseComprobaciones()).inferiorUnAnno(parametros[0].toString(),parametros[1].toString());
				else if (nombreFuncion.toLowerCase().startsWith("dameEjercicio".toLowerCase())) return ((Comprobaciones) motor.getClaseComprobaciones()).dameEjercicio(parametros[0].toString());
				else if (nombreFuncion.toLowerCase().startsWith("establecerNumeroDias".toLowerCase())) return ((Comprobaciones) motor.getClaseComprobaciones()).establecerNumeroDias(parametros[0].toString(),parametros[1].toString());
				else if (nombreFuncion.toLowerCase().startsWith("establecerEj".toLowerCase())) return ((Comprobaciones) motor.getClaseComprobaciones()).establecerEj(parametros[0].toString(),parametros[1].toString());
				else if (nombreFuncion.toLowerCase().startsWith("validarFechaPeriodo".toLowerCase())) return ((Comprobaciones) motor.getClaseComprobaciones()).validarFechaPeriodo(parametros[0].toString(),parametros[1].toString(),parametros[2].toString());
				else if (nombreFuncion.toLowerCase().startsWith("convertirIntACadena".toLowerCase())) return ((Comprobaciones) motor.getClaseComprobaciones()).convertirIntACadena((Integer) parametros[0]);
				else if (nombreFuncion.toLowerCase().startsWith("dameAdministracion".toLowerCase())) return ((Comprobaciones) motor.getClaseComprobaciones()).dameAdministracion((String) parametros[0]);
				else if (nombreFuncion.toLowerCase().startsWith("dameNIU".toLowerCase())) return ((Comprobaciones) motor.getClaseComprobaciones()).dameNIU((String) parametros[0]);
				else throw new ExceptionMotor("No se encuentra la implementación de la función " + nombreFuncion);

			} else {
				// A validator result that neither returns a value nor reports that the function is
				// not implemented is treated as an error.
				throw new ExceptionMotor("Retorno de método no esperado!!!");
			}

		} catch (ExceptionMotor e) {
			// Detallamos la función para faciliar el trabajo
			e.setInformacionExtra(e.getInformacionExtra() + " Funcion " + nombreFuncion);
			throw e;
		} catch (Exception e) {
			throw new ExceptionMotor(e," Funcion " + nombreFuncion);
		}
	}


	/**
	 * Llama a ejecutarFuncion del validador del modelo. Si el modelo no tiene validador devuelve un retorno con el código -99998.
	 * @param sesion
	 *            Sesión del motor
	 * @param nombreFuncion
	 *            Nombre de la función que se ejecutará
	 * @param parametros
	 *            Array de {@link Object} que será analizado según necesidad por la propia función
	 * @return Devuelve el resultado de la ejecución en el validador
	 */
	protected ITipoDatoRetornoMetodo getEjecutarFuncionDelValidador(ISesion sesion,String nombreFuncion,Object[] parametros) throws ExceptionMotor {
		// Si el modelo no tiene validador devolvemos el retorno con código -99998
		if (sesion.getModelo().getClaseValidador() == null) return new TipoDatoRetornoMetodo(-99998);

		// Ejecutamos el método y devolvemos el resultado
		return sesion.getModelo().getClaseValidador().ejecutarFuncion(sesion,nombreFuncion,parametros);

	}


///////////////////////////////////////////////////////////////////////
///////////////////////////////////////////////////////////////////////
///////////////////////////////////////////////////////////////////////
///////////////////////////////////////////////////////////////////////

	/**
	 * Asigna el valor del tipo de reglas a buscar
	 * @param newValue
	 *            Tipo de reglas a buscar
	 */
	@Override
	public void setTipoReglaBusqueda(ISesion sesion,int newValue) throws ExceptionMotor {
		// Actualizamos el valor
		setTipoValidacionReglas(sesion,newValue);
	}


	/**
	 * Devuelve el tipo de validación de Reglas (TiposValidaciones)
	 * @return Devuelve el tipo de validación de Reglas
	 */
	@Override
	public int getTipoReglaBusqueda(ISesion sesion) throws ExceptionMotor {
		// The search type and the validation type are the same stored value.
		return getTipoValidacionReglas(sesion);
	}


	/**
	 * Devuelve la última regla procesada por el motor
	 * @return Devuelve la última regla procesada por el motor
	 */
	@Override
	public int getUltimaReglaProcesada(ISesion sesion) throws ExceptionMotor {
		return ((IGestionReglasExtendida) sesion.getGestionReglas()).getUltimaReglaProcesada();
	}


	/**
	 * Asigna el valor de la última regla procesada por el motor
	 * @param newValue
	 *            Último valor
	 */
	@Override
	public void setUltimaReglaProcesada(ISesion sesion,int newValue) throws ExceptionMotor {
		((IGestionReglasExtendida) sesion.getGestionReglas()).setUltimaReglaProcesada(newValue);
	}


	/**
	 * Listado de tipos de reglas a buscar
	 * @return Listado de tipos a buscar
	 */
	@Override
	public List<Integer> getListaTipoReglasBusqueda(ISesion sesion) throws ExceptionMotor {
		return ((IGestionReglasExtendida) sesion.getGestionReglas()).getListaTipoReglasBusqueda();
	}


	/**
	 * Devuelve el valor del parámetro almacenarErrorLista
	 * @return True o false según se almacenen los errores de las reglas en la lista
	 */
	@Override
	public boolean isAlmacenarErrorLista(ISesion sesion) throws ExceptionMotor {
		return ((IGestionReglasExtendida) sesion.getGestionReglas()).isAlmacenarErrorLista();
	}


	/**
	 * Define si se almacenarán los errores de las reglas en la lista de errores
	 * @param newAlmacenarErrorLista
	 *            True o false según se almacenen los errores de las reglas en la lista
	 * @throws ExceptionMotor
	 */
	@Override
	public void setAlmacenarErrorLista(ISesion sesion,boolean newAlmacenarErrorLista) throws ExceptionMotor {
		((IGestionReglasExtendida) sesion.getGestionReglas()).setAlmacenarErrorLista(newAlmacenarErrorLista);
	}



	/**
	 * Devuelve discriminante del motor para la ejecución de Reglas
	 * @return discriminante del motor para la ejecución de Reglas
	 */
	@Override
	public String getDiscriminante(ISesion sesion) throws ExceptionMotor {
		return ((IGestionReglasExtendida) sesion.getGestionReglas()).getDiscriminante();
	}


	/**
	 * Asigna el discriminante del motor para la ejecución de Reglas
	 * @param newValue
	 *            discriminante del motor para la ejecución de Reglas
	 */
	@Override
	public void setDiscriminante(ISesion sesion,String newValue) throws ExceptionMotor {
		((IGestionReglasExtendida) sesion.getGestionReglas()).setDiscriminante(newValue);
	}


	/**
	 * Devuelve la partida que se está procesando
	 * @return Devuelve la partida que se está procesando
	 */
	@Override
	public String getPartidaProcesando(ISesion sesion) throws ExceptionMotor {
		return ((IGestionReglasExtendida) sesion.getGestionReglas()).getPartidaProcesando();
	}


	/**
	 * Asigna la partida que se está procesando
	 * @param newValue
	 *            Valor a establecer
	 */
	@Override
	public void setPartidaProcesando(ISesion sesion,String newValue) throws ExceptionMotor {
		((IGestionReglasExtendida) sesion.getGestionReglas()).setPartidaProcesando(newValue);
	}


	/**
	 * Devuelve el valor de ejecutando reglas
	 * @return Devuelve si se están ejecutando reglas
	 */
	@Override
	public boolean isEjecutandoReglas(ISesion sesion) throws ExceptionMotor {
		return ((IGestionReglasExtendida) sesion.getGestionReglas()).isEjecutandoReglas();
	}


	/**
	 * Asigna el valor de ejecutando reglas
	 * @param newValue
	 *            Indica si se están ejecutando reglas
	 */
	@Override
	public void setEjecutandoReglas(ISesion sesion,boolean newValue) throws ExceptionMotor {
		((IGestionReglasExtendida) sesion.getGestionReglas()).setEjecutandoReglas(newValue);
	}


	/**
	 * Devuelve el valor de cortar ejecución de reglas
	 * @return Devuelve si se debe cortar la ejecución de las reglas
	 */
	@Override
	public boolean isCortarEjecucionReglas(ISesion sesion) throws ExceptionMotor {
		return ((IGestionReglasExtendida) sesion.getGestionReglas()).isCortarEjecucionReglas();
	}


	/**
	 * Asigna el valor de cortar ejecución de reglas. Indica que la ejecución de las reglas debe ser parada
	 * @param newValue
	 *            Si el valor es true se corta la ejecución de las reglas
	 */
	@Override
	public void setCortarEjecucionReglas(ISesion sesion,boolean newValue) throws ExceptionMotor {
		((IGestionReglasExtendida) sesion.getGestionReglas()).setCortarEjecucionReglas(newValue);
	}


	/**
	 * Devuelve un {@link List} con todos los errores generados al autoverificarse las reglas y se borra la lista interna
	 * @return {@link List} con los errores si hay
	 */
	@Override
	public List<IRegError> getListaErroresEnReglas(ISesion sesion) throws ExceptionMotor {
		// Creamos una lista copia
		List<IRegError> listaErrores = new ArrayList<IRegError>();
		// Recorremos todos los elementos del original y se los pasamos a la copia
		for (int i = 0; i < ((IGestionReglasExtendida) sesion.getGestionReglas()).listaErroresEnReglasSize(); i++)
			listaErrores.add(((IGestionReglasExtendida) sesion.getGestionReglas()).listaErroresEnReglasGet(i));
		// Borramos todos los elementos de la lista original
		((IGestionReglasExtendida) sesion.getGestionReglas()).listaErroresEnReglasClear();
		// Devolvemos la copia
		return listaErrores;
	}


	/**
	 * Devuelve un {@link List} con todas las notificaciones a gestionar por el motor
	 * @return {@link List} con las notificaciones
	 */
	@Override
	public List<ITipoNotificacion> getNotificaciones(ISesion sesion) throws ExceptionMotor {
		return ((IGestionReglasExtendida) sesion.getGestionReglas()).getNotificaciones();
	}


	/**
	 * Devuelve un {@link List} con todos los errores generados al autoverificarse las reglas
	 * @return {@link List} con los errores si hay
	 */
	@Override
	public List<IRegError> getRefListaErroresEnReglas(ISesion sesion) throws ExceptionMotor {
		// Obtenemos la referencia a la lista
		List<IRegError> listaErrores = ((IGestionReglasExtendida) sesion.getGestionReglas()).getListaErroresEnReglas();
		// Devolvemos la referencia
		return listaErrores;
	}


	/**
	 * Devuelve el tipo de validación de Reglas (TiposValidaciones)
	 * @return Devuelve el tipo de validación de Reglas
	 */
	@Override
	public int getTipoValidacionReglas(ISesion sesion) throws ExceptionMotor {
		return ((IGestionReglasExtendida) sesion.getGestionReglas()).getTipoValidacionReglas();
	}


	/**
	 * Asigna el tipo de validación de reglas
	 * @param newValue
	 *            Tipo de validación de reglas
	 */
	@Override
	public void setTipoValidacionReglas(ISesion sesion,int newValue) throws ExceptionMotor {
		((IGestionReglasExtendida) sesion.getGestionReglas()).setTipoValidacionReglas(newValue);
	}


	/**
	 * Indica si se debe forzar la extracción de reglas de sesión a HashMap o no
	 * @return True o false según se quiera forzar o no la extracción de las reglas de partida a HashMap
	 */
	@Override
	public boolean isExtraerReglasEnHashMap(ISesion sesion) throws ExceptionMotor {
		return ((IGestionReglasExtendida) sesion.getGestionReglas()).isExtraerReglasEnHashMap();
	}


	/**
	 * Indica que se debe forzar o no la extracción de reglas de sesión a HashMap
	 * @param newValue
	 *            True o false según se quiera forzar o no la extracción de las reglas de partida a HashMap
	 * @throws ExceptionMotor
	 */
	@Override
	public void setExtraerReglasEnHashMap(ISesion sesion,boolean newValue) throws ExceptionMotor {
		((IGestionReglasExtendida) sesion.getGestionReglas()).setExtraerReglasEnHashMap(newValue);
	}



	/**
	 * Busca todas las reglas de una partida para ser ejecutadas
	 * @param nombrePartida
	 *            Nombre de la Partida para buscar sus reglas
	 * @return Listado con ellas si hay, {@link List}, si no hay reglas devuelve un {@link List} vacio
	 */
	@Override
	public List<IRegRegla> buscarReglasDePartida(ISesion sesion,String nombrePartida) throws ExceptionMotor {

		try {
			// Si no hay reglas clasificadas usamos el método buscarReglasDePartidaOLD
			if (sesion.getModelo().getGestorConfiguracion().getConjuntoReglasDePartidaClasificadas().size() > 0) {
				// Saca el tipo como letra
				String tipoRegla = TipoValidacionReglas.getTipoValidacionReglas().getLetraCorrespondencia(((IGestionReglasExtendida) sesion.getGestionReglas()).getTipoValidacionReglas());
				// Hay que mirar por si hay que recuperar dos listas
				if (tipoRegla.equalsIgnoreCase("VO")) {
					// Array temporal
					List<IRegRegla> listaReglasTemporal;

					// Obtenemos la lista de las reglas V
					listaReglasTemporal = sesion.getModelo().getGestorConfiguracion().getReglasDePartidaClasificadas(nombrePartida).get("V");
					// Si no hay reglas V
					if (listaReglasTemporal == null)
						// Creamos una lista vacía
						listaReglasTemporal = new ArrayList<IRegRegla>();
					// Obtenemos la lista de las reglas O
					List<IRegRegla> listaReglasTemporalDestino = sesion.getModelo().getGestorConfiguracion().getReglasDePartidaClasificadas(nombrePartida).get("O");
					// Si no hay reglas O
					if (listaReglasTemporalDestino == null)
						// Creamos una lista vacía
						listaReglasTemporalDestino = new ArrayList<IRegRegla>();
					// Concatenamos las dos listas
					List<IRegRegla> listaReglas = new ArrayList<IRegRegla>();
					listaReglas = FuncionesUtiles.getFuncionesUtiles().concatList(listaReglas,listaReglasTemporal,listaReglasTemporalDestino);
					// Devolvemos la lista
					return listaReglas;
				} else {
					// Obtenemos la lista de las reglas
					List<IRegRegla> listaReglas = sesion.getModelo().getGestorConfiguracion().getReglasDePartidaClasificadas(nombrePartida).get(tipoRegla);
					// Si no hay reglas de este tipo
					if (listaReglas == null)
						listaReglas = new ArrayList<IRegRegla>();
					// Devolvemos las reglas
					return listaReglas;
				}
			} else
				return buscarReglasDePartidaOLD(sesion,nombrePartida);
		} catch (ExceptionMotor e) {
			// Detallamos la partida para facilitar el trabajo
			e.setInformacionExtra(e.getInformacionExtra() + " Partida " + nombrePartida);
			throw e;
		} catch (Exception e) {
			throw new ExceptionMotor(e," Partida " + nombrePartida);
		}

	}


	/**
	 * Busca todas las reglas de una partida para ser ejecutadas
	 * @param nombrePartida
	 *            Nombre de la Partida para buscar sus reglas
	 * @return Listado con ellas si hay, si no tendrá almacenado 0 elementos
	 */
	@Deprecated
	protected List<IRegRegla> buscarReglasDePartidaOLD(ISesion sesion,String nombrePartida) throws Exception {

		// Lista con las reglas ordenadas
		List<IRegRegla> listaReglasOrdenadas = new ArrayList<IRegRegla>();

		List<IRegRegla> listaReglas = sesion.getModelo().getGestorConfiguracion().getReglasDePartida(nombrePartida);

		// Si no hay reglas no hacemos nada
		if (listaReglas == null) return listaReglasOrdenadas;

		// Regla
		IRegRegla regla = null;

		// Obtenemos la lista original DE REGLAS y obtenemos orden de ejecución
		int orden = -1;
		// Itero entre las reglas
		for (int i = 0; i < listaReglas.size(); i++) {
			// Obtenemos la regla
			regla = listaReglas.get(i);

			// Vemos si se busca o no se busca esta regla
			switch (((IGestionReglasExtendida) sesion.getGestionReglas()).getTipoValidacionReglas()) {
			// Type 0 keeps every rule. Types 1 to 9 keep only the rules whose letter matches, and
			// any other type keeps none. Every kept rule is inserted in order.
			case 0:
				// Obtengo la posición en la que tendría que estar
				orden = enQueOrdenInsertarRegla(sesion,listaReglasOrdenadas,regla);
				// La insertamos
				listaReglasOrdenadas.add(orden,regla);
				break;
			case 1:
				if (regla.getTipoRegla().equalsIgnoreCase("V")) {
					// Obtengo la posición en la que tendría que estar
					orden = enQueOrdenInsertarRegla(sesion,listaReglasOrdenadas,regla);
					// La insertamos
					listaReglasOrdenadas.add(orden,regla);
				}
				break;
			case 2:
				if (regla.getTipoRegla().equalsIgnoreCase("O")) {
					// Obtengo la posición en la que tendría que estar
					orden = enQueOrdenInsertarRegla(sesion,listaReglasOrdenadas,regla);
					// La insertamos
					listaReglasOrdenadas.add(orden,regla);
				}
				break;
			case 3:
				if (regla.getTipoRegla().equalsIgnoreCase("R")) {
					// Obtengo la posición en la que tendría que estar
					orden = enQueOrdenInsertarRegla(sesion,listaReglasOrdenadas,regla);
					// La insertamos
					listaReglasOrdenadas.add(orden,regla);
				}
				break;
			case 4:
				if (regla.getTipoRegla().equalsIgnoreCase("F")) {
					// Obtengo la posición en la que tendría que estar
					orden = enQueOrdenInsertarRegla(sesion,listaReglasOrdenadas,regla);
					// La insertamos
					listaReglasOrdenadas.add(orden,regla);
				}
				break;
			case 5:
				if (regla.getTipoRegla().equalsIgnoreCase("E")) {
					// Obtengo la posición en la que tendría que estar
					orden = enQueOrdenInsertarRegla(sesion,listaReglasOrdenadas,regla);
					// La insertamos
					listaReglasOrdenadas.add(orden,regla);
				}
				break;
			case 6:
				if (regla.getTipoRegla().equalsIgnoreCase("C")) {
					// Obtengo la posición en la que tendría que estar
					orden = enQueOrdenInsertarRegla(sesion,listaReglasOrdenadas,regla);
					// La insertamos
					listaReglasOrdenadas.add(orden,regla);
				}
				break;
			case 7:
				if (regla.getTipoRegla().equalsIgnoreCase("B")) {
					// Obtengo la posición en la que tendría que estar
					orden = enQueOrdenInsertarRegla(sesion,listaReglasOrdenadas,regla);
					// La insertamos
					listaReglasOrdenadas.add(orden,regla);
				}
				break;
			case 8:
				if (regla.getTipoRegla().equalsIgnoreCase("W")) {
					// Obtengo la posición en la que tendría que estar
					orden = enQueOrdenInsertarRegla(sesion,listaReglasOrdenadas,regla);
					// La insertamos
					listaReglasOrdenadas.add(orden,regla);
				}
				break;
			case 9:
				if (regla.getTipoRegla().equalsIgnoreCase("D")) {
					// Obtengo la posición en la que tendría que estar
					orden = enQueOrdenInsertarRegla(sesion,listaReglasOrdenadas,regla);
					// La insertamos
					listaReglasOrdenadas.add(orden,regla);
				}
				break;
			}
		}

		return listaReglasOrdenadas;
	}


	/**
	 * Establece el valor de una partida y su estado sin disparar sus reglas
	 * @param nombrePartida
	 *            Nombre de la partida
	 * @param nuevoValor
	 *            El nuevo valor
	 * @param estado
	 *            Estado a establecer en la partida
	 * @return true si salió todo bien, false en caso contrario
	 */
	@Override
	public boolean establecerDatosExportacionPartida(ISesion sesion,String nombrePartida,Object nuevoValor,boolean estado) throws ExceptionMotor {

		// Sets the value and its state without firing rules, in the same transaction as the other
		// entry points.
		return partidaModificadaOestablecerDatosExportacionPartida(sesion,nombrePartida,nuevoValor,"establecerDatosExportacionPartida",estado,false,null);

	}

}
