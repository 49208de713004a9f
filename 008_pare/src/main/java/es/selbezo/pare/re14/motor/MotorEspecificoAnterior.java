/*
 * Wraps one rules-engine session opened on a model registered under a fixed alias, and passes the
 * session's data, table navigation, rule and freeze operations straight through to callers.
 * inicializaMotor must run first. It deserializes the engine file and its class file from a path,
 * reuses or creates the model, opens a session, loads the XML document into it and only then marks
 * the wrapper available. The rule-running and function calls save the session's current pointer
 * and restore it if the engine throws ExceptionMotor. The object is also the session's
 * user-interaction handler, and liberaSesion disposes the session and resets the wrapper.
 */
package es.selbezo.pare.re14.motor;

import es.selbezo.pare.aplicacion.Constantes;
import es.selbezo.pare.cc14.Declarantes;
import es.selbezo.pare.componentes.AEATLogger;
import es.selbezo.pare.componentes.JDialogo;
import es.selbezo.pftw.mtrc.imp.motor.FactoriaMotor;
import es.selbezo.pftw.mtrc.api.motor.IMotor;
import es.selbezo.pftw.mtrc.api.motor.modelo.IModelo;
import es.selbezo.pftw.mtrc.imp.motor.modelo.Modelo;
import es.selbezo.pftw.mtrc.api.motor.modelo.sesion.ISesion;
import es.selbezo.pftw.mtrc.api.motor.modelo.sesion.tools.IGestionReglasExtendida;
import es.selbezo.pftw.mtrc.imp.tipos.TipoDatoDescModelo;
import es.selbezo.pftw.mtrc.imp.utilidades.FuncionesUtiles;
import es.selbezo.pftw.mtrc.api.utilidades.IGestorDatosOpciones;
import es.selbezo.pftw.mtrc.api.IInteraccionConUsuario;
import es.selbezo.pftw.mtrc.api.configuracion.IRegEntrada;
import es.selbezo.pftw.mtrc.api.configuracion.IRegError;
import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;
import es.selbezo.pftw.mtrc.api.puente.ITablaMotorEntrada;
import es.selbezo.pftw.mtrc.api.tipos.ITipoDatosRegistro;
import es.selbezo.pftw.mtrc.api.tipos.ITipoNotificacion;
import es.selbezo.pftw.mtrc.api.utilidades.INodoArbol;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.w3c.dom.Document;

public class MotorEspecificoAnterior implements IInteraccionConUsuario {

	private static final long serialVersionUID = 1L;

	/**
	 * Set to true only as the last step of a successful inicializaMotor; liberaSesion resets it,
	 * so disponible() returns false after the session has been released.
	 */
	private boolean inicializado = false;

	/**
	 * Null until inicializaMotor stores the new session and again after liberaSesion; every
	 * delegate below reaches the engine through getSesion.
	 */
	private ISesion sesion = null;

	public MotorEspecificoAnterior() {

		super();
	}

	/**
	 * 
	 * @param sesion
	 *            sesion.
	 */
	public void setSesion(ISesion sesion) {

		this.sesion = sesion;

	}

	/**
	 * 
	 * @return Devuelve sesion.
	 */
	public ISesion getSesion() {

		return this.sesion;

	}

	/**
	 * Inicializa el motor.
	 * 
	 * @param xml
	 *            documento de datos
	 * @param oficina
	 *            ruta del fichero del motor
	 * @param identFormulario
	 *            identificador del formulario
	 * @param apartado
	 *            apartado
	 * @param consulta
	 *            consulta
	 * @throws Exception
	 *             exception
	 */
	public void inicializaMotor(Document xml, String oficina,
			String identFormulario, String apartado, String consulta)
			throws Exception {

		try {

			FuncionesUtiles.getFuncionesUtiles().removeEventosMensajes();

			// The engine is the one the current year's declaration runs on: its sessions stay.
			IMotor motor = FactoriaMotor.getMotor();

			// The engine file's deserialized content is cast to byte[] further down, so this file
			// must hold a serialized byte array.
			String rutaMotor = new File(oficina).getAbsolutePath();
			// Fichero de clases junto al del motor, sustituyendo su extension
			String clases = new File(oficina.substring(0,
					(oficina.length() - 5))
					+ "_clases.mtrr").getAbsolutePath();

			// The class file must deserialize to a modifiable List, because the engine bytes are
			// inserted at index 0 and shift every class entry one place along.
			final List lClases = (List) FuncionesUtiles.getFuncionesUtiles()
					.desSerializaObjeto(clases);
			lClases.add(0, (byte[]) FuncionesUtiles.getFuncionesUtiles()
					.desSerializaObjeto(rutaMotor));

			// These constructor arguments are used only when the model is not yet registered and
			// has to be built in the catch block below.
			Object[] parametros = { lClases,
					new TipoDatoDescModelo(identFormulario, apartado, consulta) };

			IModelo modelo = null;

			Object[] argumentos = new Object[1];

			Constantes.getModelo();
			// The alias is used both to look the model up and to register a newly built one, so
			// later initialisations find the same model.
			argumentos[0] = "100ant";

			try {
				// Any exception from this lookup is treated as "model not registered yet", so the
				// model is built and added once and reused afterwards.
				modelo = motor.getModelo((String) argumentos[0]);

				AEATLogger.getLogger().debug(
						"El modelo a\u00f1o anterior ya existe...");
			} catch (Exception e) {
				modelo = (IModelo) FuncionesUtiles.getFuncionesUtiles()
						.getInstancia(Modelo.class, parametros);

				((Modelo) modelo).setAlias((String) argumentos[0]);

				motor.addModelo(modelo);
			}

			// Each initialisation adds a new session to the model; the returned id together with
			// the alias retrieves that session.
			String idSesion = motor.addSesion(modelo);
			ISesion sesion = motor.getSesion(idSesion, (String) argumentos[0]);
			this.setSesion(sesion);

			getSesion().setComprobarCaracteresEnPartidaModificada(false);

			// Registers this object with the session, so the session can call back
			// interaccionSolicitada.
			getSesion().setInstanciaInteraccionConUsuario(this);

			getSesion().setControlOverflow(false);

			// If the document cannot be loaded, the session field is already set but inicializado
			// stays false, so disponible() still reports false.
			if (!getSesion().abrirConexionOrigenDatos(xml)) {
				throw new Exception("No se pudo cargar documento XML");
			}

			this.inicializado = true;

		} catch (Exception e) {
			throw e;
		}
	}

	/**
	 * 
	 * @param resId
	 *            resId.
	 * @param objeto
	 *            objeto.
	 * @return boolean
	 * @throws ExceptionMotor
	 *             exceptionMotor
	 */
	private boolean partidaModificadaRecursiva(String resId, Object objeto)
			throws ExceptionMotor {

		// The pointer is captured before the rule call so that a failed call leaves the session
		// positioned as it was; only ExceptionMotor triggers the restore, and other exceptions
		// leave the pointer as the engine left it.
		String preptr = this.getSesion().getCurrentPtr();

		try {

			return this.getSesion().getGestionReglas()
					.partidaModificada(resId, objeto);

		} catch (ExceptionMotor e) {

			this.getSesion().setCurrentPtr(preptr);
			throw e;
		}
	}

	public boolean partidaModificada(String resId, Object objeto)
			throws ExceptionMotor {

		return partidaModificadaRecursiva(resId, objeto);
	}

	/**
	 * 
	 * @param resId
	 *            resId.
	 * @return boolean
	 * @throws ExceptionMotor
	 *             exceptionMotor
	 */
	private boolean ejecutaReglasDePartidaRecursiva(String resId)
			throws ExceptionMotor {

		// Same save-and-restore of the current pointer as partidaModificadaRecursiva, here around
		// running the rules of one entry.
		String preptr = this.getSesion().getCurrentPtr();

		try {

			return this.getSesion().getGestionReglas()
					.ejecutaReglasDePartida(resId);

		} catch (ExceptionMotor e) {

			this.getSesion().setCurrentPtr(preptr);
			throw e;
		}
	}

	public boolean ejecutaReglasDePartida(String resId) throws ExceptionMotor {

		return this.ejecutaReglasDePartidaRecursiva(resId);
	}

	/**
	 * 
	 * @param nombre
	 *            nombre de la funcion a ejecutar.
	 * @param parametros
	 *            parametros.
	 * @return Object
	 * @throws ExceptionMotor
	 *             exceptionMotor
	 */
	private Object ejecutarFuncionRecursiva(String nombre, Object[] parametros)
			throws ExceptionMotor {

		// Saves the current pointer so an ExceptionMotor from the engine function leaves the
		// position unchanged.
		String preptr = this.getSesion().getCurrentPtr();

		try {

			// Se actualizan los parametros... si lo necesitan
			if (nombre.equalsIgnoreCase("irDeclaracion")) {
				// Function names are matched ignoring case; for irDeclaracion the caller's array
				// must have a Declarantes at index 0, which is replaced in that same array by its
				// integer code before the engine sees it.
				parametros[0] = ((Declarantes) parametros[0]).toInt();
			}

			Object resultado = this
					.getSesion()
					.getGestionReglas()
					.ejecutarFuncion(this.getSesion(), nombre, parametros);

			// recoge el resultado y lo actualiza
			if (nombre.equalsIgnoreCase("cualDeclaracion")) {
				// The reverse conversion: the Integer the engine returns for cualDeclaracion is
				// handed back to the caller as a Declarantes.
				resultado = Declarantes.parseInt((Integer) resultado);
			}

			return resultado;

		} catch (ExceptionMotor e) {

			this.getSesion().setCurrentPtr(preptr);
			throw e;
		}
	}

	public Object ejecutarFuncion(String nombre, Object[] parametros)
			throws ExceptionMotor {

		return this.ejecutarFuncionRecursiva(nombre, parametros);
	}

	/**
	 * Most delegates from here on dereference the session directly and throw NullPointerException
	 * before inicializaMotor or after liberaSesion; only getListaErroresEnReglas and isFreezed
	 * check for a null session.
	 */
	public String obtenerPartidaString(String resId) throws ExceptionMotor {

		return this.getSesion().getOperaciones().obtenerPartidaString(resId);
	}

	public String obtenerPartidaAnteriorDuranteReglaString(String resId)
			throws ExceptionMotor {

		return this.getSesion().getOperaciones()
				.obtenerPartidaAnteriorDuranteReglaString(resId);
	}

	public List<IRegError> getListaErroresEnReglas() throws ExceptionMotor {

		// With no session this returns an empty list instead of failing, so error lists can be
		// read before initialisation or after release.
		if (this.getSesion() == null) {
			return new ArrayList<IRegError>();
		} else {
			return this.getSesion().getGestionReglas()
					.getListaErroresEnReglas();
		}
	}

	public IRegEntrada obtenerCaracteristicasPartida(String partida)
			throws ExceptionMotor {

		return this.getSesion().getOperaciones()
				.obtenerCaracteristicasPartida(partida);
	}

	public List<List<ITipoDatosRegistro>> obtenerTabla(String resX)
			throws ExceptionMotor {

		return this.getSesion().getOperaciones().obtenerTabla(resX);
	}

	public List<ITipoDatosRegistro> obtenerRegistroTabla(String resX)
			throws ExceptionMotor {

		return this.getSesion().getOperaciones().obtenerRegistroTabla(resX);
	}

	public List<ITipoDatosRegistro> obtenerRegistroTabla(String resX, long pos)
			throws ExceptionMotor {

		return this.getSesion().getOperaciones()
				.obtenerRegistroTabla(resX, pos);
	}

	public long anniadirRegistro(String resX) throws ExceptionMotor {

		return this.getSesion().getOperaciones().anniadirRegistro(resX);
	}

	public boolean establecerPartida(String resId, Object object)
			throws ExceptionMotor {

		return this.getSesion().getOperaciones().establecerPartida(resId,
				object);
	}

	/**
	 * Pointer management goes to the session itself rather than to its operations object, and
	 * these are the same pointers the rule wrappers save and restore.
	 */
	public void createPtr(String resId, String posRef) throws ExceptionMotor {

		this.getSesion().createPtr(resId, posRef);
	}

	public void removePtr(String resId) throws ExceptionMotor {

		this.getSesion().removePtr(resId);
	}

	public void setCurrentPtr(String resId) throws ExceptionMotor {

		this.getSesion().setCurrentPtr(resId);
	}

	public boolean existsPtr(String resId) throws ExceptionMotor {

		return this.getSesion().existsPtr(resId);
	}

	public String getCurrentPtr() throws ExceptionMotor {

		return this.getSesion().getCurrentPtr();
	}

	public boolean establecerEstado(String resId, int estado)
			throws ExceptionMotor {

		return this.getSesion().getOperaciones()
				.establecerEstado(resId, estado);
	}

	public boolean establecerEstado(String resId, boolean habilitado)
			throws ExceptionMotor {

		return this.getSesion().getOperaciones().establecerEstado(resId,
				habilitado);
	}

	public int obtenerEstadoPartida(String resId) throws ExceptionMotor {

		return this.getSesion().getOperaciones().obtenerEstadoPartida(resId);
	}

	public long borrarRegistro(String resX) throws ExceptionMotor {

		return this.getSesion().getOperaciones().borrarRegistro(resX);
	}

	public boolean borrarRegistros(String resX) throws ExceptionMotor {

		return this.getSesion().getOperaciones().borrarRegistros(resX);
	}

	public Object clona() throws ExceptionMotor {

		return this.getSesion().getOperaciones().clona();
	}

	public long move(String resX, long pos) throws ExceptionMotor {

		return this.getSesion().getOperaciones().move(resX, pos);
	}

	public INodoArbol getArbolDatos() throws ExceptionMotor {

		return this.getSesion().getOperaciones().getArbolDatos();

	}

	public Object getDatos() throws ExceptionMotor {

		return this.getSesion().getOperaciones().getDatos();

	}

	public boolean restauraDocumento(Object xml) throws ExceptionMotor {

		return this.getSesion().getOperaciones().restauraDocumento(xml);
	}

	public boolean limpiarRegistro(String resX) throws ExceptionMotor {

		return this.getSesion().getOperaciones().limpiarRegistro(resX);
	}

	public long moveFirst(String resX) throws ExceptionMotor {

		return this.getSesion().getOperaciones().moveFirst(resX);
	}

	public long moveLast(String resX) throws ExceptionMotor {

		return this.getSesion().getOperaciones().moveLast(resX);
	}

	public long moveNext(String resX) throws ExceptionMotor {

		return this.getSesion().getOperaciones().moveNext(resX);
	}

	public long movePrevious(String resX) throws ExceptionMotor {

		return this.getSesion().getOperaciones().movePrevious(resX);
	}

	public long obtenerClaveActiva(String resX) throws ExceptionMotor {

		return this.getSesion().getOperaciones().obtenerClaveActiva(resX);
	}

	public long recordCount(String resX) throws ExceptionMotor {

		return this.getSesion().getOperaciones().recordCount(resX);
	}

	public List<?> getTablaFicherosAuxiliares(final String nombre)
			throws ExceptionMotor {

		return this.getSesion().getOperaciones()
				.getTablaFicherosAuxiliares(nombre);

	}

	/**
	 * 
	 * @param resX
	 *            Id de la tabla a filtrar
	 * @param campo
	 *            campo de filtro
	 * @param valor
	 *            valor de filtro
	 * @return List
	 * @throws ExceptionMotor
	 *             exceptionMotor
	 */
	public List<?> getTablaFiltradaFicherosAuxiliares(final String resX,
			final String campo, final String valor) throws ExceptionMotor {

		return this.getSesion().getOperaciones()
				.getTablaFiltradaFicherosAuxiliares(resX, campo, valor);

	}

	public Map<String, ITablaMotorEntrada> obtenerRegistroDatosTabla(String resX)
			throws ExceptionMotor {

		return this.getSesion().getOperaciones().obtenerRegistroDatosTabla(resX);

	}

	public boolean isEjecutandoReglas() throws ExceptionMotor {

		// Assumes the session's rule manager implements IGestionReglasExtendida; any other
		// implementation raises ClassCastException here.
		return ((IGestionReglasExtendida) this.getSesion().getGestionReglas())
				.isEjecutandoReglas();
	}

	public String getDiscriminante() throws ExceptionMotor {

		return this.getSesion().getGestionReglas().getDiscriminante();

	}

	public void setDiscriminante(String discriminante) throws ExceptionMotor {

		this.getSesion().getGestionReglas().setDiscriminante(discriminante);

	}

	public boolean getFuncionesErrorComportamientoEspecial()
			throws ExceptionMotor {

		return this.getSesion().getOperaciones()
				.getFuncionesErrorComportamientoEspecial();

	}

	public void setFuncionesErrorComportamientoEspecial(boolean activo)
			throws ExceptionMotor {

		this.getSesion().getOperaciones()
				.setFuncionesErrorComportamientoEspecial(activo);

	}

	/**
	 * The freeze family takes a session name, which selects a frozen state within the current
	 * session.
	 */
	public void freezeSesionSoloPosicion(String nombreSesion)
			throws ExceptionMotor {

		this.getSesion().freezeSesionSoloPosicion(nombreSesion);
	}

	public void freezeSesionCompleta(String nombreSesion) throws ExceptionMotor {

		this.getSesion().freezeSesionCompleta(nombreSesion);

	}

	public void unfreeze(String nombreSesion) throws ExceptionMotor {

		this.getSesion().unfreeze(nombreSesion);

	}

	public void cancelfreeze(String nombreSesion) throws ExceptionMotor {

		this.getSesion().cancelfreeze(nombreSesion);

	}

	public boolean isFreezed(String nombreSesion) throws ExceptionMotor {

		// Reports false rather than failing when no session is held.
		if (this.getSesion() == null)
			return false;
		else
			return this.getSesion().isFreezed(nombreSesion);
	}

	public boolean isEnabled() throws ExceptionMotor {

		return this.getSesion().isEnabled();
	}

	public void setEnabled(boolean habilitado) throws ExceptionMotor {

		this.getSesion().setEnabled(habilitado);
	}

	public IRegEntrada getEntrada(String resId) throws ExceptionMotor {

		// Reads the entry definition from the model's configuration, not from the loaded data
		// document.
		return this.getSesion().getModelo().getGestorConfiguracion()
				.getEntrada(resId);
	}

	/**
	 * 
	 * @return boolean
	 */
	public boolean disponible() {

		// True from a completed inicializaMotor until liberaSesion.
		return this.inicializado;

	}

	/**
	 * 
	 * @throws Exception
	 *             Exception.
	 * 
	 */
	public void liberaSesion() throws Exception {

		// dispose runs first; if it throws, the field and the flag keep their values, and calling
		// this again after a release fails on the null session.
		this.getSesion().dispose();

		this.sesion = null;
		this.inicializado = false;

	}

	public List<ITipoNotificacion> getNotificaciones() throws ExceptionMotor {

		return (this.getSesion().getGestionReglas()).getNotificaciones();
	}

	public IGestorDatosOpciones getGestorDatosOpciones() throws ExceptionMotor {

		return this.getSesion().getModelo().getGestorDatosOpciones();
	}

	@Override
	public Object interaccionSolicitada(String tipo, Object... params)
			throws Exception {
		// A new dialog is created for each request, and its answer is returned to the session that
		// asked.
		return new JDialogo().gestionaInteraccion(tipo, params);
	}
}
