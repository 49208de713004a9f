package es.selbezo.pftw.mtrc.api.motor.modelo.sesion;

import es.selbezo.pftw.mtrc.api.IAop;
import es.selbezo.pftw.mtrc.api.IInteraccionConUsuario;
import es.selbezo.pftw.mtrc.api.configuracion.IGestorConfiguracionLooper;
import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;
import es.selbezo.pftw.mtrc.api.motor.IMotor;
import es.selbezo.pftw.mtrc.api.motor.modelo.IModelo;
import es.selbezo.pftw.mtrc.api.motor.modelo.sesion.tools.IGestionOperaciones;
import es.selbezo.pftw.mtrc.api.motor.modelo.sesion.tools.IGestionReglas;
import es.selbezo.pftw.mtrc.api.origenDatos.IOrigenDatos;
import es.selbezo.pftw.mtrc.api.procesadorReglas.IOperaciones;
import es.selbezo.pftw.mtrc.api.tipos.ITipoDatosCampoValor;
import es.selbezo.pftw.mtrc.api.tipos.ITipoListaPartidasAfectadasEnUnaEjecucion;
import es.selbezo.pftw.mtrc.api.tipos.ITipoListaRegistroDeTablasAfectadasEnUnaEjecucion;
import es.selbezo.pftw.mtrc.api.utilidades.IFormatear;
import es.selbezo.pftw.mtrc.api.utilidades.IFuncionesUtiles;
import es.selbezo.pftw.mtrc.api.utilidades.IValidaciones;

import java.util.List;
import java.util.Map;

/**
 * 
 * Sesiones para la gestión de la ejecución. Cada sesión representa un hilo de ejecución derivado de
 * una asociación a un modelo y destinado a ejecutar operaciones.
 * 
 * Existen dos niveles de comunicación asociados a esta interfaz. Por un lado existen las operaciones
 * que pueden invocar código personalizado. La encargada de invocarlas será la capa superior (ya se la
 * interfaz de usuario o del API WebServices-Rest).
 * 
 * Por otro lado las funcionalidades internas del compilador están invocadas a través de un
 * intermediando compuesto de código y llamadas a objetos de la libnerías internas del compilador.
 * 
 */
public interface ISesion extends IAop, IOperacionesSesion {

	/**
	 * 
	 * Obtiene el identificador de sesión.
	 * 
	 * @return el identificador de sesión
	 * @throws ExceptionMotor
	 * 
	 */
	public String getId() throws ExceptionMotor;

	/**
	 * 
	 * Recupera la marca de tiempo de cuando se creó la sesión
	 * 
	 * @throws ExceptionMotor 
	 * 
	 */
	public long getCreadoTimeStamp() throws ExceptionMotor;

	/**
	 * 
	 * Recupera la marca de tiempo del último acceso a la sesión
	 * 
	 *  
	 * @throws ExceptionMotor 
	 * 
	 */
	public long getUltimoAccesoTimeStamp() throws ExceptionMotor;

	
	/**
	 * 
	 * Recuperar el modelo asociado a la sesión
	 * 
	 * @return el modelo
	 * 
	 */
	public IModelo getModelo();

	/**
	 * 
	 * Recuperar la referencia al motor asociado a la sesión.
	 * 
	 * @return la referencia al motor asociado a la sesión
	 * @throws ExceptionMotor
	 *             si se produce algún error
	 * 
	 */
	public IMotor getMotor() throws ExceptionMotor;

	/**
	 * 
	 * Recuperar la referencia al origen de datos asociado a la sesión.
	 * 
	 * @return la referencia al origen de datos asociado a la sesión
	 * 
	 * @throws ExceptionMotor
	 *             si se produce algún error
	 * 
	 */
	public IOrigenDatos getOrigenDeDatos() throws ExceptionMotor;

	/**
	 * 
	 * Recuperar la referencia a la clase guardarRegistro que encamina y da acceso a la ejecución de cada uno de los
	 * eventos de operaciones a realizar dentro de una expresin de reglas.
	 * 
	 * @return la referencia a la clase guardarRegistro que encamina y da acceso a la ejecución de cada uno de los eventos
	 *         de operaciones a realizar dentro de una expresin de reglas.
	 * 
	 * @throws ExceptionMotor
	 *             si se produce algún error
	 * 
	 */
	public IGestionReglas getGestionReglas() throws ExceptionMotor;

	/**
	 * 
	 * Retorna la clase estándar que ofrece soporte a todas las operaciones de bajo nivel sobre el
	 * árbol de nodos
	 * 
	 * @return el objeto que permite manejar la creación, eliminación, recuperación y búsqueda de
	 *         nodos
	 */
	public IGestionOperaciones getOperaciones();

	/**
	 * 
	 * Referencia a la clase que implementa operaciones genéricas entre nodos.
	 * 
	 * @return la referencia al objeto que permite ejecutar operaciones entre dos o varios nodos
	 * 
	 * @throws ExceptionMotor
	 *             si se produce algún error
	 * 
	 */
	public IOperaciones getClaseOperaciones() throws ExceptionMotor;

	/**
	 * 
	 * Llama al método de disposicion de la sesion.
	 * 
	 * El depurador invocará este método de forma automática cuando cierre una sesión.
	 * 
	 * El API en cambio debe invocar a este comando cuando E/S al otro lado de la comunicación deja de
	 * estar activa.
	 * 
	 */
	@Override
	public void dispose() throws ExceptionMotor;

	/**
	 * 
	 * Cerrar la conexión con el origen de datos.
	 * 
	 * @return true puesto que las operaciones de cerrado de la conexión al origen de datos (BBDD,
	 *         Ficheros, etc..) son opcionales.
	 * 
	 * @throws ExceptionMotor
	 *             si se produce algún error
	 * 
	 */
	public boolean cerrarConexionOrigenDatos() throws ExceptionMotor;

	/**
	 * 
	 * Abrir la conexión con el origen de datos.
	 * 
	 * @return true si la conexión se ha establecido correctamente
	 * 
	 * @throws ExceptionMotor
	 *             si se produce algún error
	 * 
	 */
	public boolean abrirConexionOrigenDatos() throws ExceptionMotor;

	/**
	 * 
	 * Abrir la conexión con el origen de datos.
	 * 
	 * En este caso se le pasa un objetoo unívoco asociado al objeto de conexión interno de cada
	 * origne de datos (igual que el valor de encapsular/recuperar de la función pública #ConsultasGenerales.)
	 * 
	 * @param objetoConexion
	 *            el objeto con la información necesaria para establecer correctamente la conexión
	 * 
	 * @return true si el objeto se ha conectado correctamente, o false en caso de error
	 * 
	 * @throws ExceptionMotor
	 *             si se produce algún error
	 * 
	 */
	public boolean abrirConexionOrigenDatos(Object objetoConexion) throws ExceptionMotor;

	/**
	 * 
	 * Abrir la conexión con el origen de datos.
	 * 
	 * En este caso se le pasa un objetoo unívoco asociado al objeto de conexión interno de cada
	 * origne de datos (igual que el valor de encapsular/recuperar de la función pública #ConsultasGenerales.)
	 * 
	 * @param objetoConexion
	 *            el objeto con la información necesaria para establecer correctamente la conexión
	 * 
	 * @param mapaParametrosConexion
	 *            la información adicional necesaria para completar el objeto de destino de la
	 *            conexión (en el operador /recuperar esto se usan los espacios de nombres)
	 * 
	 * @return true si el objeto se ha conectado correctamente, o false en caso de error
	 * 
	 * @throws ExceptionMotor
	 *             si se produce algún error
	 * 
	 */
	public boolean abrirConexionOrigenDatos(Object objetoConexion,
			Map<String, String> mapaParametrosConexion) throws ExceptionMotor;

	/**
	 * 
	 * Crear un puntero en la sesión
	 * 
	 * @param nombreTabla
	 *            el nombre de la tabla
	 * @param nombrePtr
	 *            el nombre del puntero
	 * @throws ExceptionMotor
	 *             si se produce algún error
	 * 
	 */
	public void createPtr(String nombreTabla, String nombrePtr) throws ExceptionMotor;

	/**
	 * 
	 * Borrar un puntero en la sesión.
	 * 
	 * @param nombreTabla
	 *            el nombre de la tabla
	 * @throws ExceptionMotor
	 *             si se produce algún error
	 * 
	 */
	public void removePtr(String nombreTabla) throws ExceptionMotor;

	/**
	 * 
	 * Asignar como activo un puntero en la sesión.
	 * 
	 * @param nombreTabla
	 *            el nombre de la tabla
	 * @throws ExceptionMotor
	 *             si se produce algún error
	 * 
	 */
	public void setCurrentPtr(String nombreTabla) throws ExceptionMotor;

	/**
	 * 
	 * Indica si ese encuentra definida una tabala en la sesión.
	 * 
	 * @param nombreTabla
	 *            el nombre de la tabla
	 * @return true si existe
	 * @throws ExceptionMotor
	 *             si se produce algún error
	 * 
	 */
	public boolean existsPtr(String nombreTabla) throws ExceptionMotor;

	/**
	 * 
	 * Devuelve el listado de punteros activos en la sesión.
	 * 
	 * @return el listado de punteros activos en la sesión
	 * @throws ExceptionMotor
	 *             si se produce algún error
	 * 
	 */
	public List<ITipoDatosCampoValor> getPtrList() throws ExceptionMotor;

	/**
	 * 
	 * Devuelve el nombre de la tabla del puntero que se encuentra como activo en la sesión.
	 * 
	 * @return el nombre de la tabla del puntero que se encuentra como activo en la sesión.
	 * @throws ExceptionMotor
	 *             si se produce algún error
	 * 
	 */
	public String getCurrentPtr() throws ExceptionMotor;

	/**
	 * 
	 * Saber si la sesión está habilitado o no.
	 * 
	 * @return true si la sesión está habilitado de forma general
	 * @throws ExceptionMotor
	 *             si se produce algún error
	 * 
	 */
	public boolean isEnabled() throws ExceptionMotor;

	/**
	 * 
	 * Establecer el estado de la sesión.
	 * 
	 * @param habilitar
	 *            si está habilitado o deshabilitado
	 * @throws ExceptionMotor
	 *             si se produce algún error
	 * 
	 */
	public void setEnabled(boolean habilitar) throws ExceptionMotor;

	/**
	 * 
	 * Establecer el ususario desde la sesión para que todos los métodos de la clase
	 * #FuncionesEspeciales (dPrompt, dArchivo...,) respeten los comportamientos especiales o no.
	 * 
	 * @param setear
	 *            false si no se desea que respeten los comportamientos especiales en un error de
	 *            ejecución (es decir que PVERDADERO y si PFALSO) true respetan los
	 *            comportamientos (las partidas que tengan los texto vacionos; por defecto)
	 * @throws ExceptionMotor
	 *             si se produce algún error
	 * 
	 */
	public void setFuncionesErrorComportamientoEspecial(boolean setear) throws ExceptionMotor;

	/**
	 * 
	 * Devuelve si la sesión establece el comportamienti especial de las funciones de la calse
	 * #FuncionesEspeciales.
	 * 
	 * @return true/false
	 * @throws ExceptionMotor
	 *             si se produce algún error
	 * 
	 */
	public boolean isFuncionesErrorComportamientoEspecial() throws ExceptionMotor;

	/**
	 * 
	 * Devuelve la clase que contiene funciones de utilidades genericas.
	 * 
	 * @return los métodos de funciones útiles
	 * @throws ExceptionMotor
	 *             si se produce algún error
	 * 
	 */
	public IFuncionesUtiles getFuncionesUtiles() throws ExceptionMotor;

	/**
	 * 
	 * Devuelve la clase que contiene funciones de formateo genericos.
	 * 
	 * @return los métodos de funciones útiles
	 * @throws ExceptionMotor
	 *             si se produce algún error
	 * 
	 */
	public IFormatear getFormatear() throws ExceptionMotor;

	/**
	 * 
	 * Devuelve la clase que contiene métodos de validaciones adicionales.
	 * 
	 * @return los métodos de validaciones adicionales
	 * @throws ExceptionMotor
	 *             si se produce algún error
	 * 
	 */
	public IValidaciones getValidaciones() throws ExceptionMotor;

	/**
	 * 
	 * Establece si utilizará o no el control de overflow
	 * 
	 * @param control
	 *            el estado del control de overflow
	 */
	public void setControlOverflow(boolean control) throws ExceptionMotor;

	/**
	 * 
	 * Obtiene si la sesión tiene activo el control de overflow
	 * 
	 * @return true/false
	 * @throws ExceptionMotor
	 *             si se produce algún error
	 * 
	 */
	public boolean isControlOverflow() throws ExceptionMotor;

	/**
	 * 
	 * Obtiene el listado con las partida en que se produjo algún overflow.
	 * 
	 * @return el listado con las partida en que se produjo algún overflow
	 * 
	 */
	public List<ITipoDatosCampoValor> getListaOverFlow();

	/**
	 * 
	 * Para cancelar las reglas en curso de una sesión.
	 * 
	 * @throws ExceptionMotor
	 *             si se produce algún error
	 * 
	 */
	public void cancelaReglasEnCurso() throws ExceptionMotor;

	/**
	 * 
	 * Para asignar si debe o no comprobar valores de partidas al grabar en BBDD.
	 * 
	 * @param comprobar
	 *            la comprobación
	 * 
	 * @throws ExceptionMotor
	 *             si se produce algún error
	 * 
	 */
	public void setComprobarCaracteresEnPartidaModificada(boolean comprobar) throws ExceptionMotor;

	/**
	 * Recuperar si se comprueban los caracteres en la partida modificada.
	 * 
	 * @return true/false
	 */
	public boolean isComprobarCaracteresEnPartidaModificada();

	/**
	 * 
	 * Recuperar el gestor con la configuración del la selección de dirección en el looper
	 * 
	 * @return el gestor con la configuración del la selección de dirección en el looper
	 * 
	 * @throws ExceptionMotor
	 *             si se produce algún error
	 * 
	 */
	public IGestorConfiguracionLooper getGestorConfiguracionLooper() throws ExceptionMotor;

	/**
	 * 
	 * Devolver el nombre del alias del modelo que está utilizando la sesión.
	 * 
	 * @return el nombre del alias del modelo que está utilizando la sesión
	 * @throws ExceptionMotor
	 *             si se produce algún error
	 * 
	 */
	public String getAliasModelo() throws ExceptionMotor;

	/**
	 * 
	 * Devolver la tabla que contiene las partidas que han sido afectadas durante la ejecución en
	 * curso.
	 * 
	 * @return la tabla que contiene las partidas que han sido afectadas durante la ejecución en curso
	 * 
	 * @throws ExceptionMotor
	 *             si se produce algún error
	 * 
	 */
	public ITipoListaPartidasAfectadasEnUnaEjecucion getListaPartidasAfectadasPorPartidaModificada()
			throws ExceptionMotor;

	/**
	 * 
	 * Devolver la tabla que contiene los idInfTablas han sido afectados durante la ejecución en
	 * curso.
	 * 
	 * @return a tabla que contiene los idInfTablas han sido afectados durante la ejecución en curso
	 * @throws ExceptionMotor
	 *             si se produce algún error
	 * 
	 */
	public ITipoListaRegistroDeTablasAfectadasEnUnaEjecucion getListaTablasAfectadasPorPartidaModificada()
			throws ExceptionMotor;

	/**
	 * 
	 * Para congelar la sesión.
	 * 
	 * El metodo se usa cuanod se quiere atender una llamada y mostrar todos los datos
	 * independientemente de las modificaciones que se realicen sobre el puntero.
	 * 
	 * Para ello se estima que:
	 * 
	 *    1) Si se añade, se congela y se restore queda congelado y estático entre idSesión
	 *    2) Si se borra, se congela y se restore no queda congelado y estático entre idSesión
	 * 
	 *       Se borrará la tabla y se clonará una tabla vacía... (si es que se borró, ver anterior síntoma)
	 * 
	 * Por tanto sé pierden cambios... finalmente queda congelado. Para evitarlo se utiliza un
	 * unfreeze...
	 * 
	 * @throws ExceptionMotor
	 *             si se produce alguún error
	 */
	public void freezeSesionSoloPosicion() throws ExceptionMotor;

	/**
	 * Igual que freezeSesionSoloPosicion() pero para el puntero
	 * @throws ExceptionMotor si se produce algún error
	 */
	public void freezeSesionCompleta() throws ExceptionMotor;

	/**
	 * Igual que freezePtrSoloPosicion() pero para el puntero
	 * @throws ExceptionMotor si se produce algún error
	 */
	public void unfreeze() throws ExceptionMotor;

	/**
	 * Igual que freezePtrSoloPosicion() pero para el puntero
	 * @throws ExceptionMotor si se produce algún error
	 */
	public void cancelfreeze() throws ExceptionMotor;

	/**
	 * Devuelve si ha sido freezado el puntero
	 * @return true/false
	 * @throws ExceptionMotor si se produce algún error
	 */
	public boolean isFreezed() throws ExceptionMotor;

	/**
	 * Igual que freezePtrSoloPosicion() pero para el puntero el puntero se identifice por idSesióm
	 * @throws ExceptionMotor si se produce algún error
	 */
	public void freezeSesionSoloPosicion(String partida) throws ExceptionMotor;

	/**
	 * Igual que freezePtrSoloPosicion() pero para el puntero
	 * @throws ExceptionMotor si se produce algún error
	 */
	public void freezeSesionCompleta(String partida) throws ExceptionMotor;

	/**
	 * Igual que freezePtrSoloPosicion() pero para el puntero
	 * @throws ExceptionMotor si se produce algún error
	 */
	public void unfreeze(String partida) throws ExceptionMotor;

	/**
	 * Igual que freezePtrSoloPosicion() pero para el puntero el puntero se identifice por idSesióm
	 * @throws ExceptionMotor si se produce algún error
	 */
	public void cancelfreeze(String partida) throws ExceptionMotor;

	/**
	 * Igual que freezePtrSoloPosicion() pero para el puntero el puntero se identifice por idSesióm
	 * @throws ExceptionMotor si se produce algún error
	 */
	public boolean isFreezed(String partida) throws ExceptionMotor;

	/**
	 * 
	 * Dar de alta una clase de interacción con el usuario que no pertenezca al API
	 * 
	 * El problema opera por dos razones:
	 * 
	 *     1) Las volves las clases las proporciona el usuario y no está integradas
	 *     2) Las volves tranfsferir las clases de una libreria a otra es una dependencia
	 *        pesada
	 * 
	 * Por ello es mejor generar el mecanismo para que el ususario pueda dar de alta estas clases
	 * cuyo objetivo es poder ejecutar mensajes visuales independientes de la GUI.
	 * 
	 * Si se pasa una clase null se entiende que se desea eliminar la clase en la sesión.
	 * 
	 * @param instancia
	 *            la nueva clase a aplicar.
	 * 
	 * 
	 */
	public void setInstanciaInteraccionConUsuario(IInteraccionConUsuario instancia);

	/**
	 * 
	 * Recuperar la clase de interacción con el usuario si se ha establecido alguna.
	 * 
	 * @return la clase si se asignado previamente
	 * 
	 */
	public IInteraccionConUsuario getInstanciaInteraccionConUsuario();

	/**
	 * 
	 * Recuperar el número máximo de errores actuales para soportar personalización de errores en las
	 * clases que lo requieran
	 * 
	 */
	public Integer getMaximoDeErroresPersonalizado();

	/**
	 * 
	 * Establecer el número máximo de errores para determinado tipo en las clases que lo requieran.
	 * 
	 * @param valor
	 *            el valor máximo de errores
	 * 
	 */
	public void setMaximoDeErroresPersonalizado(Integer valor);

	/**
	 * @return si se usa el contador de registros
	 */
	public boolean isUsarContadorRegistros();

	/**
	 * @param usar define si se usa el contador de registros
	 */
	public void setUsarContadorRegistros(boolean usar);

	/**
	 * Removes the temporary data that the session builds up for import and export. It may throw
	 * ExceptionMotor if that removal fails.
	 */
	public void eliminaTemporalesImportacionExportacion() throws ExceptionMotor;
}
