package es.selbezo.pftw.mtrc.motor.modelo.sesion;

import es.selbezo.pftw.mtrc.IAop;
import es.selbezo.pftw.mtrc.configuracion.IGestorConfiguracionLooper;
import es.selbezo.pftw.mtrc.motor.IMotor;
import es.selbezo.pftw.mtrc.motor.modelo.IModelo;
import es.selbezo.pftw.mtrc.motor.modelo.sesion.tools.IGestionOperaciones;
import es.selbezo.pftw.mtrc.motor.modelo.sesion.tools.IGestionReglas;
import es.selbezo.pftw.mtrc.origenDatos.IOrigenDatos;
import es.selbezo.pftw.mtrp.IInteraccionConUsuario;
import es.selbezo.pftw.mtrp.excepciones.ExceptionMotor;
import es.selbezo.pftw.mtrp.tipos.ITipoDatosCampoValor;
import es.selbezo.pftw.mtrp.tipos.ITipoListaPartidasAfectadasEnUnaEjecucion;

import java.util.List;
import java.util.Map;

/**
 * Interfaz Sesión
 */
public interface ISesion extends IAop {

	/**
	 * @return el id
	 *
	 * @throws ExceptionMotor
	 */
	public String getId() throws ExceptionMotor;

	/**
	 * Creation time of the session, as a timestamp in long form. The interface does not fix its
	 * unit or origin, so compare it only with values from getUltimoAccesoTimeStamp of the same
	 * implementation.
	 */
	public long getCreadoTimeStamp() throws ExceptionMotor;

	/**
	 * Last time the session was accessed. ISesionExtendida.updateUltimaVezAccedido is the only
	 * shown method whose name points at refreshing it, so callers that skip it leave this value
	 * older than the real last use.
	 */
	public long getUltimoAccesoTimeStamp() throws ExceptionMotor;

	/**
	 * @return el modelo
	 */
	public IModelo getModelo();

	/**
	 * @return el motor
	 */
	public IMotor getMotor() throws ExceptionMotor;

	/**
	 * @return si se usa el contador de registros
	 */
	public boolean isUsarContadorRegistros();

	/**
	 * @param usar define si se usa el contador de registros
	 */
	public void setUsarContadorRegistros(boolean usar);

	/**
	 * @return el origen de datos
	 *
	 * @throws ExceptionMotor
	 */
	public IOrigenDatos getOrigenDeDatos() throws ExceptionMotor;

	/**
	 * @return la gestion de reglas
	 *
	 * @throws ExceptionMotor
	 */
	public IGestionReglas getGestionReglas() throws ExceptionMotor;

	/**
	 * @return las operaciones
	 */
	public IGestionOperaciones getOperaciones();

	/**
	 * Redeclared from IAop so that the release of the session's resources is part of the session
	 * contract and may throw ExceptionMotor. Treat the session as unusable after it returns.
	 */
	@Override
	public void dispose() throws ExceptionMotor;

	/**
	 *
	 * @return false si no se pudo cerrar la conexion
	 * @throws ExceptionMotor
	 */
	public boolean cerrarConexionOrigenDatos() throws ExceptionMotor;

	/**
	 * Abre la conexcion al origen de datos
	 *
	 * @return false si no se pudo abrir la conexion
	 *
	 * @throws ExceptionMotor
	 */
	public boolean abrirConexionOrigenDatos() throws ExceptionMotor;

	/**
	 * Abre la conexion al origen de datos con la conexion especificada
	 * <p>
	 * Si la conexion ya existe solo se sustituye el atributo conexion del
	 * IOrigenDeDatos.
	 *
	 * @param conexion
	 * @return false si no se pudo abrir la conexion
	 *
	 * @throws ExceptionMotor
	 */
	public boolean abrirConexionOrigenDatos(Object conexion) throws ExceptionMotor;

	/**
	 * Abre la conexion al origen de datos con la conexion especificada
	 * <p>
	 * Si la conexion ya existe solo se sustituye el atributo conexion del
	 * IOrigenDeDatos.
	 *
	 * @param conexion
	 * @param datosConexion
	 * @return false si no se pudo abrir la conexion
	 *
	 * @throws ExceptionMotor
	 */
	public boolean abrirConexionOrigenDatos(Object conexion, Map<String, String> datosConexion) throws ExceptionMotor;

	/**
	 * Crea un puntero y lo almacena en la sesion
	 *
	 * @param name
	 * @param value
	 *
	 * @throws ExceptionMotor
	 */
	public void createPtr(String name, String value) throws ExceptionMotor;

	/**
	 * Destruye el puntero
	 *
	 * @param name
	 *
	 * @throws ExceptionMotor
	 */
	public void removePtr(String name) throws ExceptionMotor;

	/**
	 * Establece el puntero actual
	 *
	 * @param name
	 *
	 * @throws ExceptionMotor
	 */
	public void setCurrentPtr(String name) throws ExceptionMotor;

	/**
	 * Si existe el puntero
	 *
	 * @param name
	 *
	 * @return
	 * @throws ExceptionMotor
	 */
	public boolean existsPtr(String name) throws ExceptionMotor;

	/**
	 * @return una lista de datos de los punteros de la sesion
	 *
	 * @throws ExceptionMotor
	 */
	public List<ITipoDatosCampoValor> getPtrList() throws ExceptionMotor;

	/**
	 *
	 * @return el puntero actual
	 *
	 * @throws ExceptionMotor
	 */
	public String getCurrentPtr() throws ExceptionMotor;

	/**
	 * @return true si la sesión está habilitada
	 *
	 * @throws ExceptionMotor
	 */
	public boolean isEnabled() throws ExceptionMotor;

	/**
	 * Establece si la sesión está habilitada
	 *
	 * @param b
	 *
	 * @throws ExceptionMotor
	 */
	public void setEnabled(boolean b) throws ExceptionMotor;

	/**
	 * Turns on or off the special behaviour of the error-description functions described in
	 * isFuncionesErrorComportamientoEspecial. The flag belongs to this session only.
	 */
	void setFuncionesErrorComportamientoEspecial(boolean b) throws ExceptionMotor;

	/**
	 *
	 * @return true si se utilza el comportamiento especial para las funciones
	 * traduccion_error, obtener_descripcion_error y
	 * obtenerDescripcion_campo_error
	 *
	 * @throws ExceptionMotor
	 */
	public boolean isFuncionesErrorComportamientoEspecial() throws ExceptionMotor;

	/**
	 * Pairs with isControlOverflow, which reports whether characters are counted while a partida
	 * is being modified. Setting it changes the checks made on later modifications, not on ones
	 * already done.
	 */
	public void setControlOverflow(boolean b) throws ExceptionMotor;

	/**
	 * @return true si se debe contar los caracteres en defectos mientras se
	 * modifica una partida
	 *
	 * @throws ExceptionMotor
	 */
	public boolean isControlOverflow() throws ExceptionMotor;

	/**
	 * Pairs with isComprobarCaracteresEnPartidaModificada. The setter declares ExceptionMotor and
	 * the getter does not, so reading the flag never raises a motor exception.
	 */
	public void setComprobarCaracteresEnPartidaModificada(boolean b) throws ExceptionMotor;

	/**
	 * Reads the flag set by setComprobarCaracteresEnPartidaModificada. It declares no checked
	 * exception, unlike most accessors of this interface.
	 */
	public boolean isComprobarCaracteresEnPartidaModificada();

	/**
	 * Gives the looper configuration manager that the session works with. The looper executions it
	 * drives are the ones whose affected partidas getListaPartidasAfectadasPorPartidaModificada
	 * returns.
	 */
	public IGestorConfiguracionLooper getGestorConfiguracionLooper() throws ExceptionMotor;

	/**
	 * @return el aliasModelo
	 *
	 * @throws ExceptionMotor
	 */
	public String getAliasModelo() throws ExceptionMotor;

	/**
	 * @return una copia de la lista de las partidaModificada ocurridas en las
	 * ejecuciones configuradas en el looper
	 *
	 * @throws ExceptionMotor
	 */
	public ITipoListaPartidasAfectadasEnUnaEjecucion getListaPartidasAfectadasPorPartidaModificada() throws ExceptionMotor;

	/**
	 * Congela la IsesionSoloPosicion
	 *
	 * @throws ExceptionMotor
	 */
	public void freezeSesionSoloPosicion() throws ExceptionMotor;

	/**
	 * Congela la IsesionCompleta
	 *
	 * @throws ExceptionMotor
	 */
	public void freezeSesionCompleta() throws ExceptionMotor;

	/**
	 * Descongela la IsesionSoloPosicion
	 *
	 * @throws ExceptionMotor
	 */
	public void unfreeze() throws ExceptionMotor;

	/**
	 * Cancela los congelamientos
	 *
	 * @throws es.selbezo.pftw.mtrp.excepciones.ExceptionMotor
	 */
	public void cancelfreeze() throws ExceptionMotor;

	/**
	 * @return false si los congelamientos por posicion o completa son true
	 *
	 * @throws es.selbezo.pftw.mtrp.excepciones.ExceptionMotor
	 */
	public boolean isFreezed() throws ExceptionMotor;

	/**
	 * Congela la IsesionSoloPosicion identificada
	 *
	 * @param identificador
	 * @throws ExceptionMotor
	 */
	public void freezeSesionSoloPosicion(String identificador) throws ExceptionMotor;

	/**
	 * Congela la IsesionCompleta identificada
	 *
	 * @param identificador
	 * @throws ExceptionMotor
	 */
	public void freezeSesionCompleta(String identificador) throws ExceptionMotor;

	/**
	 * Descongela la IsesionSoloPosicion
	 *
	 * @param identificador
	 * @throws ExceptionMotor
	 */
	public void unfreeze(String identificador) throws ExceptionMotor;

	/**
	 * Cancela los congelamientos identificados
	 *
	 * @param identificador
	 * @throws es.selbezo.pftw.mtrp.excepciones.ExceptionMotor
	 */
	public void cancelfreeze(String identificador) throws ExceptionMotor;

	/**
	 * @param identificador
	 * @return false si los congelamientos por posicion o completa identificados
	 * son true
	 *
	 * @throws es.selbezo.pftw.mtrp.excepciones.ExceptionMotor
	 */
	public boolean isFreezed(String identificador) throws ExceptionMotor;

	/**
	 * Método para poder establecer la instancia de la interaccionConUsuario en
	 * una sesión.
	 *
	 * @param instanciaInteraccionConUsuario
	 */
	public void setInstanciaInteraccionConUsuario(IInteraccionConUsuario instanciaInteraccionConUsuario);

	/**
	 * Método para poder obtener la instancia de la interaccionConUsuario en una
	 * sesión.
	 *
	 * @return la instancia de la interaccionConUsuario en una sesión
	 */
	public IInteraccionConUsuario getInstanciaInteraccionConUsuario();

	/**
	 *
	 * @return el numero maximo de errores personalizado,
	 */
	public Integer getMaximoDeErroresPersonalizado();

	/**
	 * Sets the custom maximum number of errors. The type is Integer rather than int, so null is a
	 * possible value, distinct from any number, and getMaximoDeErroresPersonalizado returns it as
	 * it was set.
	 */
	public void setMaximoDeErroresPersonalizado(Integer maximoDeErrores);

	/**
	 * Removes the temporary data that the session builds up for import and export. It may throw
	 * ExceptionMotor if that removal fails.
	 */
	public void eliminaTemporalesImportacionExportacion() throws ExceptionMotor;
}
