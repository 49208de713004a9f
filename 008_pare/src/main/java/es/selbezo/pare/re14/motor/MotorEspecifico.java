/*
 * Wraps one session of the rules engine and exposes that session's data and rule operations to the
 * rest of the application. Each of the two initializers reads a serialized main byte array and a
 * companion list of class byte arrays from disk. It builds a Modelo that carries Reglas and
 * FuncionesRentaValidador, registers the model with the engine from FactoriaMotor, and opens a
 * session on an XML Document. Almost every public method then delegates straight to the stored
 * session, its operations object or its rule manager. Only getListaErroresEnReglas and isFreezed
 * guard against a missing session. The rule-running wrappers restore the current pointer when the
 * engine throws ExceptionMotor.
 */
package es.selbezo.pare.re14.motor;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.aplicacion.Constantes;
import es.selbezo.pare.cc14.Declarantes;
import es.selbezo.pare.cc14.FuncionesRentaValidador;
import es.selbezo.pare.cc14.Reglas;
import es.selbezo.pare.componentes.AEATLogger;
import es.selbezo.pare.componentes.JDialogo;
import es.selbezo.pftw.mtrc.api.IInteraccionConUsuario;
import es.selbezo.pftw.mtrc.api.configuracion.IRegEntrada;
import es.selbezo.pftw.mtrc.api.configuracion.IRegError;
import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;
import es.selbezo.pftw.mtrc.api.motor.IMotor;
import es.selbezo.pftw.mtrc.api.motor.modelo.IModelo;
import es.selbezo.pftw.mtrc.api.motor.modelo.sesion.ISesion;
import es.selbezo.pftw.mtrc.api.motor.modelo.sesion.tools.IGestionReglasExtendida;
import es.selbezo.pftw.mtrc.api.puente.ITablaMotorEntrada;
import es.selbezo.pftw.mtrc.api.tipos.ITipoDatosRegistro;
import es.selbezo.pftw.mtrc.api.tipos.ITipoNotificacion;
import es.selbezo.pftw.mtrc.api.utilidades.IGestorDatosOpciones;
import es.selbezo.pftw.mtrc.api.utilidades.INodoArbol;
import es.selbezo.pftw.mtrc.imp.motor.FactoriaMotor;
import es.selbezo.pftw.mtrc.imp.motor.modelo.Modelo;
import es.selbezo.pftw.mtrc.imp.tipos.TipoDatoDescModelo;
import es.selbezo.pftw.mtrc.imp.utilidades.FuncionesUtiles;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.w3c.dom.Document;

/**
 * Implements IInteraccionConUsuario because both initializers register this instance with the
 * session as its interaction handler. An instance holds at most one session at a time, replaced on
 * each initialization and cleared by liberaSesion.
 */
public class MotorEspecifico implements IInteraccionConUsuario {
	/**
	 * Identificador para serializacion
	 */
	private static final long serialVersionUID = 1L;
	/**
	 * Set to true only as the last step of a successful initialization and reset by liberaSesion.
	 * If opening the document fails, sesion may already be stored while this flag stays false, so
	 * disponible() reports the real state.
	 */
	private boolean inicializado = false;

	/**
	 * Stays null until an initializer stores a session and becomes null again after liberaSesion.
	 * Most delegating methods dereference it directly and throw NullPointerException in that
	 * state.
	 */
	private ISesion sesion = null;

	public void setSesion(ISesion sesion2) {
		sesion = sesion2;
	}

	public ISesion getSesion() {
		return sesion;
	}

	/**
	 * Initializer for the printing path. The file path comes from Aplicacion and the model
	 * descriptor from Constantes. It neither disposes the engine nor resets message listeners. The
	 * model is registered as a clone under the key "100Prn", and the session is opened on whatever
	 * model the engine returns for that key.
	 */
	public void inicializaMotorImpresion(Document document) throws Exception {
		try {
			IMotor motor = FactoriaMotor.getMotor();

			byte[] byte_mtrm;
			File f = new File(Aplicacion.getMPathMotorJar());
			String mfullPath = f.getAbsolutePath();

			// The companion file name drops the last 5 characters of the path and appends
			// "_clases.mtrr". For example, "dir/m100.mtrm" becomes "dir/m100_clases.mtrr". A path
			// shorter than 5 characters makes substring throw StringIndexOutOfBoundsException.
			File f2 = new File(Aplicacion.getMPathMotorJar().substring(0, Aplicacion.getMPathMotorJar().length() - 5)
					+ "_clases.mtrr");
			String fullPath = f2.getAbsolutePath();

			List<byte[]> byteClases;

			byteClases = (List<byte[]>) FuncionesUtiles.getFuncionesUtiles().desSerializaObjeto(fullPath);
			byte_mtrm = (byte[]) FuncionesUtiles.getFuncionesUtiles().desSerializaObjeto(mfullPath);
			// The main file's bytes are inserted at index 0, ahead of the class entries. This
			// requires the deserialized list to be mutable.
			byteClases.add(0, byte_mtrm);

			// Arguments for the reflective Modelo construction: the byte list first, then the
			// model descriptor.
			Object[] argum = new Object[] { byteClases,
					new TipoDatoDescModelo(Constantes.getModelo(), Constantes.getEjercicioString(), Constantes.getVersion()) };

			IModelo mdlImp = null;

			String discriminante = Constantes.getModelo();
			if (mdlImp == null) {
				mdlImp = (IModelo) FuncionesUtiles.getFuncionesUtiles().getInstancia(Modelo.class, argum);
				// The rules class and the custom functions are attached before the model is handed
				// to the engine.
				mdlImp.setClaseCodigoReglas(new Reglas());
				mdlImp.setFuncionalidadPersonalizadaModelo(new FuncionesRentaValidador());
				motor.addModeloClonado("100Prn", mdlImp);
			}
			String id = motor.addSesion(motor.getModelo("100Prn"));
			// The session is looked up by the new id together with the model code from Constantes.
			ISesion s = motor.getSesion(id, discriminante);

			setSesion(s);
			s = getSesion();
			// Configures the session before it opens the document: no character check on modified
			// items, this object as interaction handler, and overflow control off.
			s.setComprobarCaracteresEnPartidaModificada(false);
			s.setInstanciaInteraccionConUsuario(this);
			s.setControlOverflow(false);
			// A false result becomes a generic Exception. At that point sesion is already set but
			// inicializado stays false.
			if (!s.abrirConexionOrigenDatos(document)) {
				throw new Exception("No se pudo cargar documento XML");
			}
			inicializado = true;
		} catch (Exception e) {
			throw e;
		}
	}

	/**
	 * General initializer that uses caller-supplied file path and descriptor values. It first
	 * replaces the message listeners and disposes the current engine. The model is added with
	 * addModelo and the session is opened on that same instance. The discriminante still comes
	 * from Constantes.getModelo(), not from the modelo parameter.
	 */
	public void inicializaMotor(Document document, String mtrm, String modelo, String ejercicio, String version)
			throws Exception {
		try {
			// Listeners are cleared before a new AEATLogger is registered, so each call starts
			// from the listener set built here.
			FuncionesUtiles.getFuncionesUtiles().removeEventosMensajes();
			FuncionesUtiles.getFuncionesUtiles().addEventosMensajes(new AEATLogger());
			// Disposes the engine FactoriaMotor currently holds before fetching it again. The
			// model and session below go to the engine obtained after that disposal.
			FactoriaMotor.getMotor().dispose();
			IMotor motor = FactoriaMotor.getMotor();

			byte[] byte_mtrm;
			File f = new File(mtrm);
			String mfullPath = f.getAbsolutePath();

			// Same naming rule as the printing initializer: the last 5 characters are replaced by
			// "_clases.mtrr".
			File f2 = new File(mtrm.substring(0, mtrm.length() - 5) + "_clases.mtrr");
			String fullPath = f2.getAbsolutePath();

			List<byte[]> byteClases;

			byteClases = (List<byte[]>) FuncionesUtiles.getFuncionesUtiles().desSerializaObjeto(fullPath);
			byte_mtrm = (byte[]) FuncionesUtiles.getFuncionesUtiles().desSerializaObjeto(mfullPath);
			byteClases.add(0, byte_mtrm);

			Object[] argum = new Object[] { byteClases, new TipoDatoDescModelo(modelo, ejercicio, version) };

			IModelo mdlImp = null;

			String discriminante = Constantes.getModelo();
			if (mdlImp == null) {
				mdlImp = (IModelo) FuncionesUtiles.getFuncionesUtiles().getInstancia(Modelo.class, argum);
				mdlImp.setClaseCodigoReglas(new Reglas());
				mdlImp.setFuncionalidadPersonalizadaModelo(new FuncionesRentaValidador());
				motor.addModelo(mdlImp);
			}
			String id = motor.addSesion(mdlImp);
			ISesion s = motor.getSesion(id, discriminante);

			setSesion(s);
			s = getSesion();
			s.setComprobarCaracteresEnPartidaModificada(false);
			s.setInstanciaInteraccionConUsuario(this);
			s.setControlOverflow(false);
			if (!s.abrirConexionOrigenDatos(document)) {
				throw new Exception("No se pudo cargar documento XML");
			}
			inicializado = true;
		} catch (Exception e) {
			throw e;
		}
	}

	/**
	 * Records the current pointer before the rule manager processes the modified item. If the
	 * engine throws ExceptionMotor, the pointer is reset so the caller is not left wherever rule
	 * execution moved it. Other exception types pass through without that restore.
	 */
	private boolean partidaModificadaRecursiva(String nombrePartida, Object dato) throws ExceptionMotor {
		String ptrCurrent = getSesion().getCurrentPtr();
		try {
			return getSesion().getGestionReglas().partidaModificada(nombrePartida, dato);
		} catch (ExceptionMotor e) {
			// restaura PTR en caso de excepcion
			getSesion().setCurrentPtr(ptrCurrent);
			throw e;
		}
	}

	/**
	 * 
	 * @param nombrePartida
	 * @param dato
	 * @return
	 * @throws ExceptionMotor
	 */
	public boolean partidaModificada(String nombrePartida, Object dato) throws ExceptionMotor {
		// Public entry point that adds the pointer-restoring behaviour to the rule manager's
		// partidaModificada.
		return partidaModificadaRecursiva(nombrePartida, dato);
	}

	/**
	 * Same save-and-restore pattern as partidaModificadaRecursiva, applied to running the rules of
	 * one item.
	 */
	private boolean ejecutaReglasDePartidaRecursiva(String nombrePartida) throws ExceptionMotor {
		String ptrCurrent = getSesion().getCurrentPtr();
		try {
			return getSesion().getGestionReglas().ejecutaReglasDePartida(nombrePartida);
		} catch (ExceptionMotor e) {
			// restaura PTR en caso de excepcion
			getSesion().setCurrentPtr(ptrCurrent);
			throw e;
		}
	}

	/**
	 * 
	 * @param nombrePartida
	 * @return
	 * @throws ExceptionMotor
	 */
	public boolean ejecutaReglasDePartida(String nombrePartida) throws ExceptionMotor {
		// Public entry point that adds the pointer-restoring behaviour to the rule manager's
		// ejecutaReglasDePartida.
		return ejecutaReglasDePartidaRecursiva(nombrePartida);
	}

	/**
	 * Runs a named engine function with three special cases, matched case-insensitively.
	 * "comprobarRegistroConDiscriminante" switches the search type to 3 for the duration of the
	 * call. "irDeclaracion" expects a Declarantes as first argument and converts it to its int.
	 * "cualDeclaracion" expects an Integer result and converts it back to a Declarantes. The rule
	 * manager must be an IGestionReglasExtendida, otherwise the cast throws ClassCastException.
	 */
	private Object ejecutarFuncionRecursiva(String nombreFuncion, Object[] argumentos) throws ExceptionMotor {
		String ptrCurrent = getSesion().getCurrentPtr();
		// The search type is captured before any change so the finally block can put it back on
		// every path.
		int tipoBusqueda = ((IGestionReglasExtendida) getSesion().getGestionReglas()).getTipoReglaBusqueda();
		if (nombreFuncion.equalsIgnoreCase("comprobarRegistroConDiscriminante"))
			((IGestionReglasExtendida) getSesion().getGestionReglas()).setTipoReglaBusqueda(3);
		try {
			// Overwrites argumentos[0] in place. An empty array throws
			// ArrayIndexOutOfBoundsException, and a first argument that is not a Declarantes
			// throws ClassCastException.
			if (nombreFuncion.equalsIgnoreCase("irDeclaracion"))
				argumentos[0] = ((Declarantes) argumentos[0]).toInt();
			Object obj = getSesion().getGestionReglas().ejecutarFuncion(getSesion(), nombreFuncion, argumentos);
			if (nombreFuncion.equalsIgnoreCase("cualDeclaracion"))
				obj = Declarantes.parseInt((Integer) obj);
			return obj;
		} catch (ExceptionMotor e) {
			// On ExceptionMotor the pointer saved at entry is restored before rethrowing. The
			// search type is restored separately in the finally block.
			getSesion().setCurrentPtr(ptrCurrent);
			throw e;
		} finally {
			// Any failure while restoring the search type is swallowed, so it cannot replace the
			// returned value or the ExceptionMotor already propagating.
			try {
				((IGestionReglasExtendida) getSesion().getGestionReglas()).setTipoReglaBusqueda(tipoBusqueda);
			} catch (Exception e) {
			}
		}
	}

	/**
	 * 
	 * @param nombreFuncion
	 * @param argumentos
	 * @return
	 * @throws ExceptionMotor
	 */
	public Object ejecutarFuncion(String nombreFuncion, Object... argumentos) throws ExceptionMotor {
		// With individual arguments, Java builds a fresh array, so the in-place "irDeclaracion"
		// conversion stays local. If a caller passes an Object[] directly, that caller's array is
		// modified.
		return ejecutarFuncionRecursiva(nombreFuncion, argumentos);
	}

	/**
	 * 
	 * @param nombrePartida
	 * @return
	 * @throws ExceptionMotor
	 */
	public String obtenerPartidaString(String nombrePartida) throws ExceptionMotor {
		return getSesion().getOperaciones().obtenerPartidaString(nombrePartida);
	}

	/**
	 * 
	 * @param nombrePartida
	 * @return
	 * @throws ExceptionMotor
	 */
	public String obtenerPartidaAnteriorDuranteReglaString(String nombrePartida) throws ExceptionMotor {
		return getSesion().getOperaciones().obtenerPartidaAnteriorDuranteReglaString(nombrePartida);
	}

	/**
	 * 
	 * @return
	 * @throws ExceptionMotor
	 */
	public List<IRegError> getListaErroresEnReglas() throws ExceptionMotor {
		// Before initialization or after liberaSesion this returns a new empty list instead of
		// throwing.
		if (getSesion() == null)
			return new ArrayList<>();
		return getSesion().getGestionReglas().getListaErroresEnReglas();
	}

	/**
	 * @param nombrePartida
	 * @return
	 * @throws ExceptionMotor
	 */
	public IRegEntrada obtenerCaracteristicasPartida(String nombrePartida) throws ExceptionMotor {
		return getSesion().getOperaciones().obtenerCaracteristicasPartida(nombrePartida);
	}

	/**
	 * @param nombreTabla
	 * @return
	 * @throws ExceptionMotor
	 */
	public List<List<ITipoDatosRegistro>> obtenerTabla(String nombreTabla) throws ExceptionMotor {
		return getSesion().getOperaciones().obtenerTabla(nombreTabla);
	}

	/**
	 * 
	 * @param nombreTabla
	 * @return
	 * @throws ExceptionMotor
	 */
	public List<ITipoDatosRegistro> obtenerRegistroTabla(String nombreTabla) throws ExceptionMotor {
		return getSesion().getOperaciones().obtenerRegistroTabla(nombreTabla);
	}

	/**
	 * 
	 * @param nombreTabla
	 * @param clave
	 * @return
	 * @throws ExceptionMotor
	 */
	public List<ITipoDatosRegistro> obtenerRegistroTabla(String nombreTabla, long clave) throws ExceptionMotor {
		return getSesion().getOperaciones().obtenerRegistroTabla(nombreTabla, clave);
	}

	/**
	 * @param nombreTabla
	 * @return
	 * @throws ExceptionMotor
	 */
	public long anniadirRegistro(String nombreTabla) throws ExceptionMotor {
		return getSesion().getOperaciones().anniadirRegistro(nombreTabla);
	}

	/**
	 * 
	 * @param nombrePartida
	 * @param dato
	 * @return
	 * @throws ExceptionMotor
	 */
	public boolean establecerPartida(String nombrePartida, Object dato) throws ExceptionMotor {
		return getSesion().getOperaciones().establecerPartida(nombrePartida, dato);
	}

	/**
	 * 
	 * @param nombrePtr
	 * @param nombreRegistro
	 * @throws ExceptionMotor
	 */
	public void createPtr(String nombrePtr, String nombreRegistro) throws ExceptionMotor {
		getSesion().createPtr(nombrePtr, nombreRegistro);
	}

	/**
	 * 
	 * @param nombrePtr
	 * @throws ExceptionMotor
	 */
	public void removePtr(String nombrePtr) throws ExceptionMotor {
		getSesion().removePtr(nombrePtr);
	}

	/**
	 * 
	 * @param nombrePtr
	 * @throws ExceptionMotor
	 */
	public void setCurrentPtr(String nombrePtr) throws ExceptionMotor {
		getSesion().setCurrentPtr(nombrePtr);
	}

	/**
	 * 
	 * @param nombrePtr
	 * @return
	 * @throws ExceptionMotor
	 */
	public boolean existsPtr(String nombrePtr) throws ExceptionMotor {
		return getSesion().existsPtr(nombrePtr);
	}

	/**
	 * 
	 * @return
	 * @throws ExceptionMotor
	 */
	public String getCurrentPtr() throws ExceptionMotor {
		return getSesion().getCurrentPtr();
	}

	/**
	 * 
	 * @param nombrePartida
	 * @param estado
	 * @return
	 * @throws ExceptionMotor
	 */
	public boolean establecerEstado(String nombrePartida, int estado) throws ExceptionMotor {
		return getSesion().getOperaciones().establecerEstado(nombrePartida, estado);
	}

	/**
	 * 
	 * @param nombreTabla
	 * @param valor
	 * @return
	 * @throws ExceptionMotor
	 */
	public boolean establecerEstado(String nombreTabla, boolean valor) throws ExceptionMotor {
		return getSesion().getOperaciones().establecerEstado(nombreTabla, valor);
	}

	/**
	 * 
	 * @param nombrePartida
	 * @return
	 * @throws ExceptionMotor
	 */
	public int obtenerEstadoPartida(String nombrePartida) throws ExceptionMotor {
		return getSesion().getOperaciones().obtenerEstadoPartida(nombrePartida);
	}

	/**
	 * @param nombreTabla
	 * @return
	 * @throws ExceptionMotor
	 */
	public long borrarRegistro(String nombreTabla) throws ExceptionMotor {
		return getSesion().getOperaciones().borrarRegistro(nombreTabla);
	}

	/**
	 * @param nombreTabla
	 * @return
	 * @throws ExceptionMotor
	 */
	public boolean borrarRegistros(String nombreTabla) throws ExceptionMotor {
		return getSesion().getOperaciones().borrarRegistros(nombreTabla);
	}

	/**
	 * @return
	 * @throws ExceptionMotor
	 */
	public Object clona() throws ExceptionMotor {
		return getSesion().getOperaciones().clona();
	}

	/**
	 * 
	 * @param nombreTabla
	 * @param clave
	 * @return
	 * @throws ExceptionMotor
	 */
	public long move(String nombreTabla, long clave) throws ExceptionMotor {
		return getSesion().getOperaciones().move(nombreTabla, clave);
	}

	/**
	 * @return
	 * @throws ExceptionMotor
	 */
	public INodoArbol getArbolDatos() throws ExceptionMotor {
		return getSesion().getOperaciones().getArbolDatos();
	}
	
	public Object getDatosParaInformacionPorPantalla() throws ExceptionMotor {
		// Returns the operations object's getDatosBlobsCortados result rather than getDatos. The
		// caller therefore receives a different data form than getDatos gives.
		return getSesion().getOperaciones().getDatosBlobsCortados();
	}

	/**
	 * @return
	 * @throws ExceptionMotor
	 */
	public Object getDatos() throws ExceptionMotor {
		return getSesion().getOperaciones().getDatos();
	}

	/**
	 * @param object
	 * @return
	 * @throws ExceptionMotor
	 */
	public boolean restauraDocumento(Object object) throws ExceptionMotor {
		return getSesion().getOperaciones().restauraDocumento(object);
	}

	/**
	 * 
	 * @param nombreTabla
	 * @return
	 * @throws ExceptionMotor
	 */
	public boolean limpiarRegistro(String nombreTabla) throws ExceptionMotor {

		return getSesion().getOperaciones().limpiarRegistro(nombreTabla);
	}

	/**
	 * 
	 * @param nombreTabla
	 * @return
	 * @throws ExceptionMotor
	 */
	public long moveFirst(String nombreTabla) throws ExceptionMotor {
		return getSesion().getOperaciones().moveFirst(nombreTabla);
	}

	/**
	 * 
	 * @param nombreTabla
	 * @return
	 * @throws ExceptionMotor
	 */
	public long moveLast(String nombreTabla) throws ExceptionMotor {
		return getSesion().getOperaciones().moveLast(nombreTabla);
	}

	/**
	 * 
	 * @param nombreTabla
	 * @return
	 * @throws ExceptionMotor
	 */
	public long moveNext(String nombreTabla) throws ExceptionMotor {
		return getSesion().getOperaciones().moveNext(nombreTabla);
	}

	/**
	 * 
	 * @param nombreTabla
	 * @return
	 * @throws ExceptionMotor
	 */
	public boolean moveIfHasNext(String nombreTabla) throws ExceptionMotor {
		return getSesion().getOperaciones().moveIfHasNext(nombreTabla);
	}

	/**
	 * 
	 * @param nombreTabla
	 * @return
	 * @throws ExceptionMotor
	 */
	public long movePrevious(String nombreTabla) throws ExceptionMotor {
		return getSesion().getOperaciones().movePrevious(nombreTabla);
	}

	/**
	 * 
	 * @param nombreTabla
	 * @return
	 * @throws ExceptionMotor
	 */
	public long obtenerClaveActiva(String nombreTabla) throws ExceptionMotor {
		return getSesion().getOperaciones().obtenerClaveActiva(nombreTabla);
	}

	/**
	 * 
	 * @param nombreTabla
	 * @return
	 * @throws ExceptionMotor
	 */
	public long recordCount(String nombreTabla) throws ExceptionMotor {
		return getSesion().getOperaciones().recordCount(nombreTabla);
	}

	/**
	 * 
	 * @param string
	 * @return
	 * @throws ExceptionMotor
	 */
	public List<?> getTablaFicherosAuxiliares(String string) throws ExceptionMotor {
		return getSesion().getOperaciones().getTablaFicherosAuxiliares(string);
	}

	/**
	 * 
	 * @param tableName
	 * @param id
	 * @param val
	 * @return
	 * @throws ExceptionMotor
	 */
	public List<?> getTablaFiltradaFicherosAuxiliares(String tableName, String id, String val) throws ExceptionMotor {
		return getSesion().getOperaciones().getTablaFiltradaFicherosAuxiliares(tableName, id, val);
	}

	/**
	 * 
	 * @param nombreTabla Recupera un registro de datos en forma de TablaMotorEntrada
	 * @return
	 * @throws ExceptionMotor
	 */
	public Map<String, ITablaMotorEntrada> obtenerRegistroDatosTabla(String nombreTabla) throws ExceptionMotor {
		return getSesion().getOperaciones().obtenerRegistroDatosTabla(nombreTabla);
	}

	public boolean isEjecutandoReglas() throws ExceptionMotor {
		// Requires the rule manager to be an IGestionReglasExtendida, as ejecutarFuncionRecursiva
		// does.
		return ((IGestionReglasExtendida) getSesion().getGestionReglas()).isEjecutandoReglas();
	}

	/**
	 * @return
	 * @throws ExceptionMotor
	 */
	public String getDiscriminante() throws ExceptionMotor {
		return getSesion().getGestionReglas().getDiscriminante();
	}

	/**
	 * @param discriminante
	 * @throws ExceptionMotor
	 */
	public void setDiscriminante(String discriminante) throws ExceptionMotor {
		getSesion().getGestionReglas().setDiscriminante(discriminante);
	}

	/**
	 * 
	 * @return
	 * @throws ExceptionMotor
	 */
	public boolean getFuncionesErrorComportamientoEspecial() throws ExceptionMotor {
		return getSesion().getOperaciones().getFuncionesErrorComportamientoEspecial();

	}

	/**
	 * 
	 * @param b
	 * @throws ExceptionMotor
	 */
	public void setFuncionesErrorComportamientoEspecial(boolean b) throws ExceptionMotor {
		getSesion().getOperaciones().setFuncionesErrorComportamientoEspecial(b);

	}

	/**
	 * 
	 * @param dominio
	 * @throws ExceptionMotor
	 */
	public void freezeSesionSoloPosicion(String dominio) throws ExceptionMotor {
		getSesion().freezeSesionSoloPosicion(dominio);
	}

	/**
	 * 
	 * @param dominio
	 * @throws ExceptionMotor
	 */
	public void freezeSesionCompleta(String dominio) throws ExceptionMotor {
		getSesion().freezeSesionCompleta(dominio);
	}

	/**
	 * 
	 * @param dominio
	 * @throws ExceptionMotor
	 */
	public void unfreeze(String dominio) throws ExceptionMotor {
		getSesion().unfreeze(dominio);
	}

	/**
	 * 
	 * @param dominio
	 * @throws ExceptionMotor
	 */
	public void cancelfreeze(String dominio) throws ExceptionMotor {
		getSesion().cancelfreeze(dominio);
	}

	/**
	 * 
	 * @param dominio
	 * @return
	 * @throws ExceptionMotor
	 */
	public boolean isFreezed(String dominio) throws ExceptionMotor {
		// Without a session, nothing is reported as frozen.
		if (getSesion() == null)
			return false;
		return getSesion().isFreezed(dominio);
	}

	/**
	 * 
	 * @return
	 * @throws ExceptionMotor
	 */
	public boolean isEnabled() throws ExceptionMotor {
		return getSesion().isEnabled();
	}

	/**
	 * 
	 * @param enabled
	 * @throws ExceptionMotor
	 */
	public void setEnabled(boolean enabled) throws ExceptionMotor {
		getSesion().setEnabled(enabled);
	}

	/**
	 * @param string
	 * @return
	 * @throws ExceptionMotor
	 */
	public IRegEntrada getEntrada(String string) throws ExceptionMotor {
		return getSesion().getModelo().getGestorConfiguracion().getEntrada(string);
	}

	/**
	 * 
	 * @return
	 */
	public boolean disponible() {
		// True only between a successful initialization and the next liberaSesion. A failed
		// initialization leaves it false.
		return inicializado;
	}

	/**
	 * 
	 * @throws Exception
	 */
	public void liberaSesion() throws Exception {
		// Disposes the session first, then clears the reference and the flag. If dispose throws,
		// both keep their previous values. Calling this with no session throws
		// NullPointerException.
		getSesion().dispose();
		sesion = null;
		inicializado = false;
	}
	
	public List<ITipoNotificacion> getNotificaciones() throws ExceptionMotor {
		return getSesion().getGestionReglas().getNotificaciones();
	}
	
	public IGestorDatosOpciones getGestorDatosOpciones() throws ExceptionMotor {
		// Reads the options data from the session's model, not from the session itself.
		return getSesion().getModelo().getGestorDatosOpciones();
	}

	@Override
	public Object interaccionSolicitada(String id, Object... param) throws Exception{
		// Each request gets a new JDialogo, which receives the id and parameters unchanged. Its
		// result is returned to the engine as the answer to the interaction.
		return new JDialogo().gestionaInteraccion(id, param);
	}
}
