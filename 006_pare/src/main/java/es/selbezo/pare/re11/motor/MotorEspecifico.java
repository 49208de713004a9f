/*
 * Builds one rules-engine session for a 2011 declaration and exposes it through IMotor. crearMotor
 * reads the serialized model and its class binaries from the engine jar, builds the model with the
 * renta functions, registers it, and opens a session on the XML document. Only after that does it
 * bind the functions to the new wrapper. Nearly every other method fetches the session's
 * operations, rules manager or engine on each call and forwards to it, turning ExceptionMotor into
 * IllegalStateException; table paths are cut to their first segment. The wrapper keeps its own
 * state only in a stack of saved table positions and a lazily built validator.
 */
package es.selbezo.pare.re11.motor;

import es.selbezo.pare.aplicacion.Constantes;
import es.selbezo.pftw.mtrc.api.configuracion.IGestorConfiguracion;
import es.selbezo.pftw.mtrc.api.configuracion.RegEntrada;
import es.selbezo.pftw.mtrc.api.configuracion.RegError;
import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;
import es.selbezo.pftw.mtrc.api.motor.modelo.IModelo;
import es.selbezo.pftw.mtrc.api.motor.modelo.sesion.ISesion;
import es.selbezo.pftw.mtrc.api.motor.modelo.sesion.ISesionExtendida;
import es.selbezo.pftw.mtrc.api.motor.modelo.sesion.tools.IGestionOperaciones;
import es.selbezo.pftw.mtrc.api.motor.modelo.sesion.tools.IGestionReglas;
import es.selbezo.pftw.mtrc.api.motor.modelo.sesion.tools.IGestionReglasExtendida;
import es.selbezo.pftw.mtrc.api.puente.ITablaMotorEntrada;
import es.selbezo.pftw.mtrc.imp.motor.FactoriaMotor;
import es.selbezo.pftw.mtrc.imp.motor.modelo.Modelo;
import es.selbezo.pftw.mtrc.imp.tipos.TipoDatoDescModelo;
import es.selbezo.pftw.mtrc.imp.utilidades.FuncionesUtiles;
import es.selbezo.pftw.mtrc.imp.utilidades.NodoArbol;

import java.util.ArrayDeque;
import java.util.Deque;
import java.util.List;
import java.util.Map;
import java.util.jar.JarFile;

import org.w3c.dom.Document;

/**
 * El motor del programa 2011 sobre una sesión del motor de reglas: el modelo del jar del motor,
 * abierto sobre el documento de la declaración. Las llamadas pasan a las operaciones, las reglas y
 * los punteros de la sesión; un fallo del motor sale como IllegalStateException.
 */
public class MotorEspecifico implements IMotor {

	/**
	 * The only link to the engine: operations, rules, pointers, the model and the engine itself
	 * are all read from this session on each call, never cached here.
	 */
	private final ISesion sesion;

	/**
	 * Null until getInterfazParaEjecutarFunciones first builds it; kept for every later call.
	 */
	private IValidador validador = null;

	/** Posiciones guardadas por saveMotorStatus, la última arriba. */
	private final Deque<Object> estadosSalvados = new ArrayDeque<Object>();

	/**
	 * Takes a session that is already open; crearMotor is the path that also loads the model and
	 * the document.
	 */
	public MotorEspecifico(ISesion sesion) {
		this.sesion = sesion;
	}

	/**
	 * Carga el modelo del jar del motor con las funciones de la renta 2011 y abre una sesión sobre
	 * el documento.
	 */
	@SuppressWarnings("unchecked")
	public static IMotor crearMotor(String rutaJarMotor, Document documento) {
		try {
			// The factory's engine receives the model and the new session; liberaMemoria later
			// disposes the session through this same factory.
			es.selbezo.pftw.mtrc.api.motor.IMotor motor = FactoriaMotor.getMotor();
			// el jar del motor lleva el modelo serializado (MotorIrpf<ejercicio>.mtrr) y los binarios de sus clases
			String nombre = "MotorIrpf" + Constantes.getEjercicioString();
			// Ends up holding the main model bytes at index 0, followed by the deserialized class
			// entries; this is the layout handed to the Modelo below.
			List<Object> modeloSerializado;
			// try-with-resources closes the jar once both entries are read; any failure while
			// reading it is caught by the outer catch and rethrown as IllegalStateException.
			try (JarFile jar = new JarFile(rutaJarMotor)) {
				modeloSerializado = (List<Object>) FuncionesUtiles.getFuncionesUtiles().byteArray2object(jar.getInputStream(jar.getEntry(nombre + "_clases.mtrr")).readAllBytes());
				// Inserting at 0 shifts the class entries right, so this must run after the list
				// has been deserialized above.
				modeloSerializado.add(0, jar.getInputStream(jar.getEntry(nombre + ".mtrr")).readAllBytes());
			}
			// Arguments for building the model: the byte list, plus a descriptor made of the model
			// code, the fiscal-year text and the version from Constantes.
			Object[] argumentos = new Object[] { modeloSerializado,
					new TipoDatoDescModelo(Constantes.getModelo(), Constantes.getEjercicioString(), Constantes.getVersion()) };
			IModelo modelo = (IModelo) FuncionesUtiles.getFuncionesUtiles().getInstancia(Modelo.class, argumentos);
			// Installed on the model before the session opens, but bound to the wrapper only at
			// the end, once the wrapper exists.
			FuncionesRenta funciones = new FuncionesRenta();
			modelo.setFuncionalidadPersonalizadaModelo(funciones);
			// cada declaracion (y la impresion) abre su modelo: el alias queda en el ultimo
			motor.addModeloClonado(Constantes.getModelo(), modelo);
			// addSesion returns the new session's id, which getSesion then resolves under the
			// model alias.
			ISesion s = motor.getSesion(motor.addSesion(modelo), Constantes.getModelo());
			// sin la comprobación de caracteres del motor, como 2013 y 2014: FPAGO guarda el texto de la forma de pago
			s.setComprobarCaracteresEnPartidaModificada(false);
			// A false return, not an exception, signals that the XML was not loaded; it is thrown
			// here so the caller sees a single IllegalStateException for every failure.
			if (!s.abrirConexionOrigenDatos(documento)) {
				throw new ExceptionMotor("No se pudo cargar documento XML");
			}
			MotorEspecifico motorRenta = new MotorEspecifico(s);
			// The functions need the finished wrapper, so this call comes after construction; the
			// wrapper is returned only once it is bound.
			funciones.constructor(motorRenta);
			return motorRenta;
		} catch (Exception e) {
			// Every exception from the steps above, checked or unchecked, leaves wrapped in
			// IllegalStateException.
			throw new IllegalStateException(e);
		}
	}

	public ISesion getSesion() {
		return sesion;
	}

	/**
	 * Fetched from the session on each call; the ExceptionMotor it may throw is handled by the
	 * catch in each caller.
	 */
	private IGestionOperaciones ops() throws ExceptionMotor {
		return sesion.getOperaciones();
	}

	private IGestionReglas reglas() throws ExceptionMotor {
		return sesion.getGestionReglas();
	}

	/** La tabla de una ruta del 2011 ("DESCENDIENTES/HIJO": los registros HIJO de DESCENDIENTES). */
	private static String tabla(String ruta) {
		// Example: "DESCENDIENTES/HIJO" gives "DESCENDIENTES"; a name with no slash, such as
		// "HIJO", or an empty string comes back unchanged. A null path throws
		// NullPointerException.
		return ruta.indexOf('/') < 0 ? ruta : ruta.substring(0, ruta.indexOf('/'));
	}

	/**
	 * Gives every delegating method the same unchecked exception type, with the engine error as
	 * its cause.
	 */
	private static IllegalStateException falla(Exception e) {
		return new IllegalStateException(e);
	}

	/**
	 * The partida methods forward the name unchanged, without the path trimming that the table
	 * methods apply.
	 */
	public String obtenerPartidaString(String partida) {
		try { return ops().obtenerPartidaString(partida); } catch (ExceptionMotor e) { throw falla(e); }
	}

	public String obtenerPartidaAnteriorDuranteReglaString(String partida) {
		try { return ops().obtenerPartidaAnteriorDuranteReglaString(partida); } catch (ExceptionMotor e) { throw falla(e); }
	}

	public boolean establecerPartida(String partida, Object valor) {
		try { return ops().establecerPartida(partida, valor); } catch (ExceptionMotor e) { throw falla(e); }
	}

	/**
	 * Routed to the rules manager, not to the operations as establecerPartida is.
	 */
	public boolean partidaModificada(String partida, Object valor) {
		try { return reglas().partidaModificada(partida, valor); } catch (ExceptionMotor e) { throw falla(e); }
	}

	public boolean ejecutaReglasDePartida(String partida) {
		try { return reglas().ejecutaReglasDePartida(partida); } catch (ExceptionMotor e) { throw falla(e); }
	}

	public boolean establecerEstado(String partida, int estado) {
		try { return ops().establecerEstado(partida, estado); } catch (ExceptionMotor e) { throw falla(e); }
	}

	public boolean establecerEstado(String partida, boolean estado) {
		try { return ops().establecerEstado(partida, estado); } catch (ExceptionMotor e) { throw falla(e); }
	}

	public int obtenerEstadoPartida(String partida) {
		try { return ops().obtenerEstadoPartida(partida); } catch (ExceptionMotor e) { throw falla(e); }
	}

	public RegEntrada obtenerCaracteristicasPartida(String partida) {
		// The cast expects the operations to return a RegEntrada; any other type throws
		// ClassCastException.
		try { return (RegEntrada) ops().obtenerCaracteristicasPartida(partida); } catch (ExceptionMotor e) { throw falla(e); }
	}

	public List<?> obtenerOpcion(String opcion) {
		try { return ops().obtenerOpcion(opcion); } catch (ExceptionMotor e) { throw falla(e); }
	}

	public long anniadirRegistro(String tabla) {
		// From here the table methods pass tabla(tabla), so a path such as "DESCENDIENTES/HIJO"
		// acts on DESCENDIENTES.
		try { return ops().anniadirRegistro(tabla(tabla)); } catch (ExceptionMotor e) { throw falla(e); }
	}

	public long borrarRegistro(String tabla) {
		try { return ops().borrarRegistro(tabla(tabla)); } catch (ExceptionMotor e) { throw falla(e); }
	}

	public boolean borrarRegistros(String tabla) {
		try { return ops().borrarRegistros(tabla(tabla)); } catch (ExceptionMotor e) { throw falla(e); }
	}

	public boolean limpiarRegistro(String tabla) {
		try { return ops().limpiarRegistro(tabla(tabla)); } catch (ExceptionMotor e) { throw falla(e); }
	}

	public int recordCount(String tabla) {
		// The cast narrows the session's count to the int that the interface declares.
		try { return (int) ops().recordCount(tabla(tabla)); } catch (ExceptionMotor e) { throw falla(e); }
	}

	public long move(String tabla, long clave) {
		try { return ops().move(tabla(tabla), clave); } catch (ExceptionMotor e) { throw falla(e); }
	}

	public long moveFirst(String tabla) {
		try { return ops().moveFirst(tabla(tabla)); } catch (ExceptionMotor e) { throw falla(e); }
	}

	public long moveLast(String tabla) {
		try { return ops().moveLast(tabla(tabla)); } catch (ExceptionMotor e) { throw falla(e); }
	}

	public long moveNext(String tabla) {
		try { return ops().moveNext(tabla(tabla)); } catch (ExceptionMotor e) { throw falla(e); }
	}

	public long movePrevious(String tabla) {
		try { return ops().movePrevious(tabla(tabla)); } catch (ExceptionMotor e) { throw falla(e); }
	}

	public boolean hasNext(String tabla) {
		try { return ops().hasNext(tabla(tabla)); } catch (ExceptionMotor e) { throw falla(e); }
	}

	public long obtenerClaveActiva(String tabla) {
		try { return ops().obtenerClaveActiva(tabla(tabla)); } catch (ExceptionMotor e) { throw falla(e); }
	}

	/** La posición del registro activo de la tabla: su clave activa. */
	public long getPosicion(String tabla) {
		// Adds no logic of its own: the path trimming and error wrapping are those of
		// obtenerClaveActiva.
		return obtenerClaveActiva(tabla);
	}

	public List<?> obtenerTabla(String tabla) {
		try { return ops().obtenerTabla(tabla(tabla)); } catch (ExceptionMotor e) { throw falla(e); }
	}

	public List<?> obtenerRegistroTabla(String tabla) {
		try { return ops().obtenerRegistroTabla(tabla(tabla)); } catch (ExceptionMotor e) { throw falla(e); }
	}

	public List<?> obtenerRegistroTabla(String tabla, long clave) {
		try { return ops().obtenerRegistroTabla(tabla(tabla), clave); } catch (ExceptionMotor e) { throw falla(e); }
	}

	public Map<String, ITablaMotorEntrada> obtenerRegistroDatosTabla(String tabla) {
		try { return ops().obtenerRegistroDatosTabla(tabla(tabla)); } catch (ExceptionMotor e) { throw falla(e); }
	}

	public List<?> getTablaFicherosAuxiliares(String tabla) {
		// Auxiliary-file tables take the name as given, with no path trimming, unlike the session
		// tables above.
		try { return ops().getTablaFicherosAuxiliares(tabla); } catch (ExceptionMotor e) { throw falla(e); }
	}

	public List<?> getTablaFiltradaFicherosAuxiliares(String tabla, String campo, String valor) {
		try { return ops().getTablaFiltradaFicherosAuxiliares(tabla, campo, valor); } catch (ExceptionMotor e) { throw falla(e); }
	}

	public void createPtr(String puntero, String tabla) {
		// The pointer calls go straight to the session, not to its operations.
		try { sesion.createPtr(puntero, tabla); } catch (ExceptionMotor e) { throw falla(e); }
	}

	public void removePtr(String puntero) {
		try { sesion.removePtr(puntero); } catch (ExceptionMotor e) { throw falla(e); }
	}

	public void setCurrentPtr(String puntero) {
		try { sesion.setCurrentPtr(puntero); } catch (ExceptionMotor e) { throw falla(e); }
	}

	public String getCurrentPtr() {
		try { return sesion.getCurrentPtr(); } catch (ExceptionMotor e) { throw falla(e); }
	}

	public boolean existsPtr(String puntero) {
		try { return sesion.existsPtr(puntero); } catch (ExceptionMotor e) { throw falla(e); }
	}

	/** Guarda las posiciones de todas las tablas; loadMotorStatus las repone. */
	public void saveMotorStatus() {
		// Pushes a copy of the session's main node list, so saves can nest and each
		// loadMotorStatus restores the most recent one. The cast requires the session to be an
		// ISesionExtendida; otherwise a ClassCastException escapes unwrapped.
		try { estadosSalvados.push(((ISesionExtendida) sesion).cloneListaNodosPrincipales()); } catch (ExceptionMotor e) { throw falla(e); }
	}

	public void loadMotorStatus() {
		// Pops the latest saved state, so calls must pair with saveMotorStatus. With nothing
		// saved, pop throws NoSuchElementException, which is not wrapped. Each saved state is used
		// once and then dropped.
		try { ((ISesionExtendida) sesion).overwriteListaNodosPrincipales(estadosSalvados.pop(), false); } catch (ExceptionMotor e) { throw falla(e); }
	}

	public Object getDatos() {
		try { return ops().getDatos(); } catch (ExceptionMotor e) { throw falla(e); }
	}

	public Object clona() {
		try { return ops().clona(); } catch (ExceptionMotor e) { throw falla(e); }
	}

	public boolean restauraDocumento(Object datos) {
		try { return ops().restauraDocumento(datos); } catch (ExceptionMotor e) { throw falla(e); }
	}

	public NodoArbol getArbolDatos() {
		try { return (NodoArbol) ops().getArbolDatos(); } catch (ExceptionMotor e) { throw falla(e); }
	}

	public boolean construirArbol(boolean forzar) {
		// Like saveMotorStatus, this needs the extended session type.
		try { return ((ISesionExtendida) sesion).construirArbol(forzar); } catch (ExceptionMotor e) { throw falla(e); }
	}

	public boolean isEnabled() {
		try { return sesion.isEnabled(); } catch (ExceptionMotor e) { throw falla(e); }
	}

	public void setEnabled(boolean habilitado) {
		try { sesion.setEnabled(habilitado); } catch (ExceptionMotor e) { throw falla(e); }
	}

	/** Cierra la sesión en el motor. */
	public void liberaMemoria() {
		// Disposes this session by its id through the factory's engine; any exception, not only
		// ExceptionMotor, is wrapped. The saved states and the validator stay in this object.
		try { FactoriaMotor.getMotor().disposeSesion(sesion.getId()); } catch (Exception e) { throw falla(e); }
	}

	@SuppressWarnings({ "unchecked", "rawtypes" })
	public List<RegError> getListaErroresEnReglas() {
		// The raw cast re-types the engine's list without checking its elements.
		try { return (List) reglas().getListaErroresEnReglas(); } catch (ExceptionMotor e) { throw falla(e); }
	}

	public String getDiscriminante() {
		try { return reglas().getDiscriminante(); } catch (ExceptionMotor e) { throw falla(e); }
	}

	public void setDiscriminante(String discriminante) {
		try { reglas().setDiscriminante(discriminante); } catch (ExceptionMotor e) { throw falla(e); }
	}

	public int getTipoReglaBusqueda() {
		try { return ((IGestionReglasExtendida) reglas()).getTipoReglaBusqueda(); } catch (ExceptionMotor e) { throw falla(e); }
	}

	public void setTipoReglaBusqueda(int tipo) {
		try { ((IGestionReglasExtendida) reglas()).setTipoReglaBusqueda(tipo); } catch (ExceptionMotor e) { throw falla(e); }
	}

	public boolean getFuncionesErrorComportamientoEspecial() {
		try { return ops().getFuncionesErrorComportamientoEspecial(); } catch (ExceptionMotor e) { throw falla(e); }
	}

	public void funcionesErrorComportamientoEspecial(boolean activar) {
		try { ops().setFuncionesErrorComportamientoEspecial(activar); } catch (ExceptionMotor e) { throw falla(e); }
	}

	/** Las funciones de la renta del modelo (FuncionesRenta). */
	public FuncionesRentaComun getInterfazParaEjecutarFuncionesDelModelo() {
		// Returns the functions object that crearMotor installed on the model, cast to
		// FuncionesRentaComun; a model carrying other functions gives ClassCastException.
		try { return (FuncionesRentaComun) sesion.getModelo().getFuncionalidadPersonalizadaModelo(); } catch (ExceptionMotor e) { throw falla(e); }
	}

	/**
	 * Las comprobaciones de la declaración, unidas a este motor la primera vez que se piden; un
	 * nombre que no tienen pasa a ejecutarFuncion.
	 */
	public IValidador getInterfazParaEjecutarFunciones() {
		// The null check makes constructor run once per motor; every later call returns the same
		// instance.
		if (validador == null) {
			validador = new FuncionesRentaComprobacionDeclaracion();
			validador.constructor(this);
		}
		return validador;
	}

	/**
	 * Una función del motor de reglas (del código de reglas del modelo o del propio motor), como la
	 * pide el 2014; comprobarRegistroConDiscriminante busca las reglas de comprobación (tipo 3).
	 */
	public Object ejecutarFuncion(String nombreFuncion, Object[] parametros) {
		// Read before any change so that the finally block can put it back. Example: with type T
		// set, a call to comprobarRegistroConDiscriminante, in any letter case, runs under 3 and T
		// is restored afterwards, even if the engine throws. Other names run under T unchanged.
		int tipo = getTipoReglaBusqueda();
		if (nombreFuncion.equalsIgnoreCase("comprobarRegistroConDiscriminante"))
			setTipoReglaBusqueda(3);
		try { return reglas().ejecutarFuncion(sesion, nombreFuncion, parametros); } catch (ExceptionMotor e) { throw falla(e); } finally { setTipoReglaBusqueda(tipo); }
	}

	public IGestorConfiguracion getGestorConfiguracion() {
		// Reads the configuration manager from the session's model on each call.
		try { return sesion.getModelo().getGestorConfiguracion(); } catch (ExceptionMotor e) { throw falla(e); }
	}

	public IModelo getGestorPrincipal() {
		// Returns the session's model directly, without the error wrapping used elsewhere.
		return sesion.getModelo();
	}

	/** Las operaciones de la sesión sobre los datos. */
	public IGestionOperaciones getPuenteDatos() {
		return sesion.getOperaciones();
	}

	/* El motor de reglas que lleva la sesión */
	private es.selbezo.pftw.mtrc.api.motor.IMotor motorDeReglas() throws ExceptionMotor {
		return sesion.getMotor();
	}

	/**
	 * From here the engine-level methods forward to the engine that owns the session. Most let
	 * checked exceptions through as declared, while the swap methods below wrap them like the rest
	 * of the class.
	 */
	public ISesion getSesion(String id, String nombreModelo) throws Exception {
		return motorDeReglas().getSesion(id, nombreModelo);
	}

	public String addSesion(IModelo modelo) throws Exception {
		return motorDeReglas().addSesion(modelo);
	}

	/**
	 * Acts on the engine reached through this session, whereas liberaMemoria goes through the
	 * factory's engine.
	 */
	public void disposeSesion(String idSesion) throws Exception {
		motorDeReglas().disposeSesion(idSesion);
	}

	public void disposeModelo(String aliasModelo) throws Exception {
		motorDeReglas().disposeModelo(aliasModelo);
	}

	public void addModeloClonado(String aliasModelo, IModelo modelo) throws Exception {
		motorDeReglas().addModeloClonado(aliasModelo, modelo);
	}

	public void addModelo(IModelo modelo) throws Exception {
		motorDeReglas().addModelo(modelo);
	}

	public void addModelo(String aliasModelo, Object[] paramsExtra) throws Exception {
		motorDeReglas().addModelo(aliasModelo, paramsExtra);
	}

	public IModelo getModelo(String aliasModelo) throws Exception {
		return motorDeReglas().getModelo(aliasModelo);
	}

	public es.selbezo.pftw.mtrc.api.puente.IGestionOperaciones getClaseGestionOperaciones() throws ExceptionMotor {
		return motorDeReglas().getClaseGestionOperaciones();
	}

	public es.selbezo.pftw.mtrc.api.procesadorReglas.IGestionReglas getClaseGestionReglas() throws ExceptionMotor {
		return motorDeReglas().getClaseGestionReglas();
	}

	public Object getClaseComprobaciones() throws ExceptionMotor {
		return motorDeReglas().getClaseComprobaciones();
	}

	public Object getClaseFunciones() throws ExceptionMotor {
		return motorDeReglas().getClaseFunciones();
	}

	public es.selbezo.pftw.mtrc.api.procesadorReglas.IOperaciones getClaseOperaciones() throws ExceptionMotor {
		return motorDeReglas().getClaseOperaciones();
	}

	/**
	 * The three swap calls wrap ExceptionMotor, because their signatures declare no checked
	 * exception.
	 */
	public int getTimeOutSwap() {
		try { return motorDeReglas().getTimeOutSwap(); } catch (ExceptionMotor e) { throw falla(e); }
	}

	public void unSwap(String aliasModelo, String partida) {
		try { motorDeReglas().unSwap(aliasModelo, partida); } catch (ExceptionMotor e) { throw falla(e); }
	}

	public void checkSwap() {
		try { motorDeReglas().checkSwap(); } catch (ExceptionMotor e) { throw falla(e); }
	}

	public void init(Object[] parametros) throws ExceptionMotor {
		motorDeReglas().init(parametros);
	}

	/**
	 * Forwards to the engine itself, rather than disposing one session by id as liberaMemoria
	 * does.
	 */
	public void dispose() throws ExceptionMotor {
		motorDeReglas().dispose();
	}
}
