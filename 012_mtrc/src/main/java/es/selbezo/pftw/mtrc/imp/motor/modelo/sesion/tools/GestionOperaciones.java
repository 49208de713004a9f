package es.selbezo.pftw.mtrc.imp.motor.modelo.sesion.tools;

import es.selbezo.pftw.mtrc.api.IAop;
import es.selbezo.pftw.mtrc.api.configuracion.IRegEntrada;
import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;
import es.selbezo.pftw.mtrc.api.motor.IPartidaModificada;
import es.selbezo.pftw.mtrc.api.motor.modelo.sesion.ISesionExtendida;
import es.selbezo.pftw.mtrc.api.motor.modelo.sesion.tools.IGestionOperacionesExtendida;
import es.selbezo.pftw.mtrc.api.puente.ITablaMotor;
import es.selbezo.pftw.mtrc.api.puente.ITablaMotorEntrada;
import es.selbezo.pftw.mtrc.api.tipos.ITipoDatosCampoValor;
import es.selbezo.pftw.mtrc.api.tipos.ITipoDatosCriteriosOrdenacion;
import es.selbezo.pftw.mtrc.api.tipos.ITipoDatosRegistro;
import es.selbezo.pftw.mtrc.api.utilidades.INodoArbol;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

/**
 * Gestión de operaciones ligada a una sesión: cada operación se delega en la clase
 * de gestión de operaciones del motor de la sesión, pasándole la propia sesión.
 */
public class GestionOperaciones implements IGestionOperacionesExtendida, IAop, Serializable{
	
	/**
	 * Instances keep a reference to the session. Serializing an instance with a session assigned
	 * also requires the object behind ISesionExtendida to be serializable.
	 */
	private static final long serialVersionUID = 6705703759714347648L;

	/**
	 * Every operation takes the engine from this method but passes the sesion field to the engine.
	 * An override that returns a different session changes which engine is used, but not which
	 * session it receives.
	 */
	protected ISesionExtendida getSesion()
	{
		 return sesion;
	}
	
	// Sesión en la que se delegan las operaciones
	private ISesionExtendida sesion=null;
	
	// Valor local, no se delega en la sesión
	private boolean funcionesErrorComportamientoEspecial=false;
	
	/**
	 * Libera la referencia a la sesión.
	 */
	public void dispose()
	{
		// After this call, any delegated operation throws NullPointerException while looking up
		// the engine, until init assigns a session again.
		sesion=null;
	}
	
	/**
	 * Inicializa la instancia con la sesión recibida.
	 * 
	 * @param argus parámetros: en la primera posición, la sesión.
	 * @throws ExceptionMotor Excepción Motor.
	 */
	public void init(Object[] argus) throws ExceptionMotor{
		try{
			// A null or empty argus, or a first element that is not an ISesionExtendida, ends up
			// as an ExceptionMotor wrapping the original error. A null first element is accepted
			// without error and leaves sesion null.
			this.sesion=((ISesionExtendida)argus[0]);}
		catch(Exception e){
			throw new ExceptionMotor(e);
		}
	}
	
	/**
	 * Añadir un registro.
	 *
	 * @param nombreTabla Nombre de la tabla
	 * @return long
	 * @throws ExceptionMotor Excepción Motor.
	 */
	public long anniadirRegistro(String nombreTabla) throws ExceptionMotor{
		// The whole class follows this pattern: call the engine's operations class with the stored
		// session, then return its result unchanged. The engine's operations class is looked up
		// again on every call, so no engine reference is cached here.
		return getSesion().getMotor().getClaseGestionOperaciones().anniadirRegistro(sesion,nombreTabla);
	} 
	

	/**
	 * Recorrer nodos hijos.
	 *
	 * @param nodo Nodo
	 * @throws ExceptionMotor Excepción Motor.
	 */
	public void recorrerNodosHijos(ITablaMotor nodo) throws ExceptionMotor{
		getSesion().getMotor().getClaseGestionOperaciones().recorrerNodosHijos(sesion, nodo);
	}


	/**
	 * Borrar registros.
	 *
	 * @param nombre Nombre
	 * @return boolean
	 * @throws ExceptionMotor Excepción Motor.
	 */
	public boolean borrarRegistros(String nombre) throws ExceptionMotor{
		return getSesion().getMotor().getClaseGestionOperaciones().borrarRegistros(sesion, nombre);
	}


	/**
	 * Borrar Registro.
	 * 
	 * @param nombreTabla Nombre de la tabla
	 * @return long
	 * @throws ExceptionMotor
	 */
	public long borrarRegistro(String nombreTabla) throws ExceptionMotor{
		return getSesion().getMotor().getClaseGestionOperaciones().borrarRegistro(sesion,nombreTabla);
	}
	
	
	/**
	 * Desplazamiento "moveFirst" de todas las tablas.
	 * 
	 * @return boolean
	 * @throws ExceptionMotor Excepción Motor.
	 */
	public boolean moveFirstTodos() throws ExceptionMotor{
		return getSesion().getMotor().getClaseGestionOperaciones().moveFirstTodos(sesion);
	}


	/**
	 * Desplazamiento "move".
	 * 
	 * @param nombreTabla Nombre de la tabla
	 * @param cont Cont
	 * @return long
	 * @throws ExceptionMotor Excepción Motor.
	 */
	public long move(String nombreTabla, long cont) throws ExceptionMotor{
		// The cont value goes to the engine unchanged; this class does not check its range or
		// sign.
		return getSesion().getMotor().getClaseGestionOperaciones().move(sesion, nombreTabla, cont);
	}


	/**
	 * Contador de registros.
	 *
	 * @param nombre Nombre
	 * @return long
	 * @throws ExceptionMotor Excepción Motor.
	 */
	public long recordCount(String nombre) throws ExceptionMotor{
		return getSesion().getMotor().getClaseGestionOperaciones().recordCount(sesion,nombre);
	}

	
	/**
	 * Desplazamiento "moveFirst".
	 * 
	 * @param nombreTabla Nombre de la tabla
	 * @return long
	 * @throws ExceptionMotor Excepción Motor.
	 */
	public long moveFirst(String nombreTabla) throws ExceptionMotor{
		return getSesion().getMotor().getClaseGestionOperaciones().moveFirst(sesion,nombreTabla);
	}


	/**
	 * Comprobación "hasNext"
	 * 
	 * @param nombreTabla Nombre de la tabla
	 * @return boolean
	 * @throws ExceptionMotor Excepción Motor.
	 */
	public boolean hasNext(String nombreTabla) throws ExceptionMotor{
		return getSesion().getMotor().getClaseGestionOperaciones().hasNext(sesion,nombreTabla);
	}


	/**
	 * Desplazamiento "MoveIfHasNext"
	 *  
	 * @param nombreTabla Nombre de la tabla
	 * @return boolean
	 * @throws ExceptionMotor Excepción Motor.
	 */
	public boolean moveIfHasNext(String nombreTabla) throws ExceptionMotor{
		return getSesion().getMotor().getClaseGestionOperaciones().moveIfHasNext(sesion,nombreTabla);
	}


	/**
	 * Desplazamiento "moveNext"
	 * 
	 * @param nombreTabla Nombre de la tabla
	 * @return long
	 * @throws ExceptionMotor Excepción Motor.
	 */
	public long moveNext(String nombreTabla) throws ExceptionMotor{
		return getSesion().getMotor().getClaseGestionOperaciones().moveNext(sesion,nombreTabla);
	}


	/**
	 * Desplazamiento "moveLast".
	 * 
	 * @param nombreTabla Nombre de la tabla
	 * @return long
	 * @throws ExceptionMotor Excepción Motor.
	 */
	public long moveLast(String nombreTabla) throws ExceptionMotor{
		return getSesion().getMotor().getClaseGestionOperaciones().moveLast(sesion,nombreTabla);
	}

	
	/**
	 * Desplazamiento "movePrevious".
	 * 
	 * @param nombreTabla Nombre de la tabla
	 * @return long 
	 * @throws ExceptionMotor Excepción Motor.
	 */
	public long movePrevious(String nombreTabla) throws ExceptionMotor{
		return getSesion().getMotor().getClaseGestionOperaciones().movePrevious(sesion,nombreTabla);
	}

	
	/**
	 * Obtener la partida y su estado.
	 * 
	 * @param nombre Nombre
	 * @return ITablaMotorEntrada
	 * @throws ExceptionMotor Excepción Motor.
	 */
	public ITablaMotorEntrada obtenerPartidayEstado(String nombre) throws ExceptionMotor{
		return getSesion().getMotor().getClaseGestionOperaciones().obtenerPartidayEstado(sesion,nombre);
	}


	/**
	 * Obtener partida indexada.
	 * 
	 * @param nombre Nombre
	 * @param index Índice número.
	 * @return String
	 * @throws ExceptionMotor Excepción Motor.
	 */
	public String obtenerPartidaIndexada(String nombre, int index) throws ExceptionMotor{
		// The index goes to the engine unchanged; this class does not check its bounds.
		return getSesion().getMotor().getClaseGestionOperaciones().obtenerPartidaIndexada(sesion,nombre,index);
	}


	/**
	 * Obtener la partida como String.
	 * 
	 * @param nombre Nombre
	 * @return String Valor
	 * @throws ExceptionMotor Excepción Motor.
	 */
	public String obtenerPartidaString(String nombre) throws ExceptionMotor{
		return getSesion().getMotor().getClaseGestionOperaciones().obtenerPartidaString(sesion,nombre);
	}


	/**
	 * Obtener la partida como String.
	 * 
	 * @param nombre Nombre
	 * @param elementosConOpcionesWeb Elementos con opciones web
	 * @return String
	 * @throws ExceptionMotor Excepción Motor.
	 */
	public String obtenerPartidaString(String nombre, Map<String,String> elementosConOpcionesWeb) throws ExceptionMotor{
		// The map goes to the engine as given, and null is not replaced with an empty map.
		return getSesion().getMotor().getClaseGestionOperaciones().obtenerPartidaString(sesion,nombre,elementosConOpcionesWeb);
	}
	
	/**
	 * Obtener partida anterior durante regla como String.
	 * 
	 * @param nombre Nombre
	 * @return String
	 * @throws ExceptionMotor Excepción Motor.
	 */
	public String obtenerPartidaAnteriorDuranteReglaString(String nombre) throws ExceptionMotor{
		return getSesion().getMotor().getClaseGestionOperaciones().obtenerPartidaAnteriorDuranteReglaString(sesion,nombre);
	}


	/**
	 * Obtener clave activa.
	 * 
	 * @param nombre Nombre de la tabla
	 * @return long
	 * @throws ExceptionMotor Excepción Motor.
	 */
	public long obtenerClaveActiva(String nombre) throws ExceptionMotor{
		return getSesion().getMotor().getClaseGestionOperaciones().obtenerClaveActiva(sesion,nombre);
	}
	
	
	/**
	 * Obtener clave superior.
	 * 
	 * @param nombre Nombre
	 * @return long 
	 * @throws ExceptionMotor Excepción Motor.
	 */
	public long obtenerClaveSuperior(String nombre) throws ExceptionMotor{
		return getSesion().getMotor().getClaseGestionOperaciones().obtenerClaveSuperior(sesion,nombre);
	}


	/**
	 * Devolver el estado de la partida.
	 * @param nombre nombre
	 * @return estado
	 * @throws ExceptionMotor Excepción Motor.
	 */
	public int obtenerEstadoPartida(String nombre) throws ExceptionMotor{
		return getSesion().getMotor().getClaseGestionOperaciones().obtenerEstadoPartida(sesion,nombre);
	}
	

	/**
	 * Devolver el estado anterior de la partida durante la regla.
	 * @param nombre nombre
	 * @return estado
	 * @throws ExceptionMotor Excepción Motor.
	 */
	public int obtenerEstadoPartidaAnteriorDuranteRegla(String nombre) throws ExceptionMotor{
		return getSesion().getMotor().getClaseGestionOperaciones().obtenerEstadoPartidaAnteriorDuranteRegla(sesion,nombre);
	}	
	

	/**
	 * Devolver si el registro de datos de la tabla está vacío.
	 * @param nombreTabla nombreTabla
	 * @return boolean
	 * @throws ExceptionMotor Excepción Motor.
	 */
	public boolean estaVacioRegistroDatosTabla(String nombreTabla) throws ExceptionMotor{
		return getSesion().getMotor().getClaseGestionOperaciones().estaVacioRegistroDatosTabla(sesion,nombreTabla);
	}


	/**
	 * Cierre "cerrarConexionOrigenDatos", de la conexión del origenDeDatos
	 * @throws ExceptionMotor Excepción Motor.
	 */
	public boolean cerrarConexionOrigenDatos()throws ExceptionMotor{
		return getSesion().getMotor().getClaseGestionOperaciones().cerrarConexionOrigenDatos(sesion);
	}

    
	/**
	 * Apertura "abrirConexionOrigenDatos", de la conexión del origenDeDatos
	 * @throws ExceptionMotor Excepción Motor.
	 */
	public boolean abrirConexionOrigenDatos()throws ExceptionMotor{
		// This is the same as calling abrirConexionOrigenDatos(null, null): there is no connection
		// object and no parameters.
		return abrirConexionOrigenDatos(null);
	}
	public boolean abrirConexionOrigenDatos(Object conexion)throws ExceptionMotor{
		// The parameter map is passed as null.
		return abrirConexionOrigenDatos(conexion,null);
	}
	public boolean abrirConexionOrigenDatos(Object conexion, Map<String, String> p)throws ExceptionMotor{
		// The single engine call that all three opening overloads end up in.
		return getSesion().getMotor().getClaseGestionOperaciones().abrirConexionOrigenDatos(sesion,conexion,p);
	}
	

	/**
	 * Obtener el arbol de datos.
	 * 
	 * @return INodoArbol
	 * @throws ExceptionMotor Excepción Motor.
	 */
	public INodoArbol getArbolDatos() throws ExceptionMotor{
		return getSesion().getMotor().getClaseGestionOperaciones().getArbolDatos(sesion);
	}


	/**
	 * getRegistroFicherosAuxiliares
	 * @param nombreTabla n
	 * @param nombreRegistro n
	 * @throws ExceptionMotor Excepción Motor.
	 * @return 
	 */
	public String getRegistroFicherosAuxiliares(String nombreTabla, String nombreRegistro)  throws ExceptionMotor{
		return getSesion().getMotor().getClaseGestionOperaciones().getRegistroFicherosAuxiliares(sesion,nombreTabla,nombreRegistro);
	}
	

	/**
	 * obtenerTipoPartida
	 * @param nombreTabla n
	 * @throws ExceptionMotor Excepción Motor.
	 * @return 
	 */
	public String obtenerTipoPartida(String nombreTabla)  throws ExceptionMotor{
		return getSesion().getMotor().getClaseGestionOperaciones().obtenerTipoPartida(sesion,nombreTabla);
	}

	
	/**
	 * obtenerIdUnicoTabla
	 * @param nombreTabla n
	 * @throws ExceptionMotor Excepción Motor.
	 * @return 
	 */
	public long obtenerIdUnicoTabla(String nombreTabla)  throws ExceptionMotor{
		return getSesion().getMotor().getClaseGestionOperaciones().obtenerIdUnicoTabla(sesion,nombreTabla);
	}


	/**
	 * Obtener la localización de la tabla.
	 * @param nombreTabla n
	 * @throws ExceptionMotor Excepción Motor.
	 * @return 
	 */
	public String getLocalizacion(String nombreTabla)  throws ExceptionMotor{
		return getSesion().getMotor().getClaseGestionOperaciones().getLocalizacion(sesion,nombreTabla);
	}


	/**
	 * Obtener la localización extendida de la tabla.
	 * @param nombreTabla nombreTabla
	 * @throws ExceptionMotor Excepción Motor.
	 * @return 
	 */
	public String getLocalizacionEx(String nombreTabla) throws ExceptionMotor{
		return getSesion().getMotor().getClaseGestionOperaciones().getLocalizacionEx(sesion,nombreTabla);
	}


	/**
	 * obtenerOpcion
	 * @param nombreTabla nombreTabla
	 * @throws ExceptionMotor Excepción Motor.
	 * @return 
	 */
	public List<?> obtenerOpcion(String nombreTabla)  throws ExceptionMotor{
		return getSesion().getMotor().getClaseGestionOperaciones().obtenerOpcion(sesion,nombreTabla);
	}

	
	/**
	 * obtenerValorPorDefectoPartida
	 * @param nombre n
	 * @throws ExceptionMotor Excepción Motor.
	 * @return 
	 */
	public Object obtenerValorPorDefectoPartida(String nombre) throws ExceptionMotor{
		return getSesion().getMotor().getClaseGestionOperaciones().obtenerValorPorDefectoPartida(sesion,nombre);
	}

	
	/**
	 * obtener Datos
	 * @throws ExceptionMotor Excepción Motor.
	 * @return 
	 */
	public Object getDatos()  throws ExceptionMotor{
		return getSesion().getMotor().getClaseGestionOperaciones().getDatos(sesion);
	}


	/**
	 * getDatosBlobsCortados
	 * @return
	 * @throws ExceptionMotor
	 */
	public Object getDatosBlobsCortados()  throws ExceptionMotor{
		// This differs from getDatos only in passing true as the second argument to the engine's
		// getDatos.
		return getSesion().getMotor().getClaseGestionOperaciones().getDatos(sesion,true);
	}


	/**
	 * Obtener un puntero a los datos.
	 *@return 
	 *@throws ExceptionMotor Excepción Motor.
	 */
	public Object getPunteroADatos() throws ExceptionMotor{
		return getSesion().getMotor().getClaseGestionOperaciones().getPunteroADatos(sesion);
	}


	/**
	 * Establecer Datos
	 * @param datosNuevos n
	 * @throws ExceptionMotor Excepción Motor.
	 * @return 
	 */
	public boolean setDatos(Object datosNuevos)  throws ExceptionMotor{
		return getSesion().getMotor().getClaseGestionOperaciones().setDatos(sesion,datosNuevos);
	}


	/**
	 * obtener la tabla de Ficheros auxiliares
	 * @return 
	 * @throws ExceptionMotor Excepción Motor.
	 */
	public List<?> getTablaFicherosAuxiliares(String nombreTablaEstados)  throws ExceptionMotor{
		return getSesion().getMotor().getClaseGestionOperaciones().getTablaFicherosAuxiliares(sesion,nombreTablaEstados);
	}
	public List<?> getTablaFicherosAuxiliares(String nombreTablaEstados, boolean primeraLectura)  throws ExceptionMotor{
		// The two-argument overload calls a separate engine method and does not pass a default
		// value for primeraLectura from here.
		return getSesion().getMotor().getClaseGestionOperaciones().getTablaFicherosAuxiliares(sesion,nombreTablaEstados,primeraLectura);
	}
	
	
	/**
	 * obtener la tabla Filtrada de Ficheros auxiliares
	 * @return 
	 * @throws ExceptionMotor Excepción Motor.
	 */
	public List<?> getTablaFiltradaFicherosAuxiliares(String nombreTablaEstados, String dimension, String criterio)  throws ExceptionMotor{
		return getSesion().getMotor().getClaseGestionOperaciones().getTablaFiltradaFicherosAuxiliares(sesion,nombreTablaEstados,dimension,criterio);
	}
	public List<?> getTablaFiltradaFicherosAuxiliares(String nombreTablaEstados, String dimension, String criterio, boolean primeraLectura)  throws ExceptionMotor{
		// Like the overload above, the version without primeraLectura calls its own engine method
		// and does not route through this one.
		return getSesion().getMotor().getClaseGestionOperaciones().getTablaFiltradaFicherosAuxiliares(sesion,nombreTablaEstados,dimension,criterio,primeraLectura);
	}
	

	/**
	 * Establecer los criterios de ordenación
	 * @param criteriosOrdenacion n
	 * @throws ExceptionMotor Excepción Motor.
	 */
	public void establecerCriterioOrdenacion(List<ITipoDatosCriteriosOrdenacion> criteriosOrdenacion)  throws ExceptionMotor{
		getSesion().getMotor().getClaseGestionOperaciones().establecerCriterioOrdenacion(sesion,criteriosOrdenacion);
	}


	/**
	 * Establecer partida
	 * @param nombre nombre
	 * @param indice indice
	 * @param valor valor
	 */
	public boolean establecerPartida(String nombre, Object indice, Object valor) throws ExceptionMotor{
		// The index and value go to the engine as Object, with no type check here.
		return getSesion().getMotor().getClaseGestionOperaciones().establecerPartida(sesion,nombre,indice,valor);
	}
	
	/**
	 * Recargar datos del origen de datos
	 * @param UnRegistroDeVP UnRegistroDeVP
	 * @throws ExceptionMotor Excepción Motor.
	 */
	public boolean recargaDatosdelOrigendeDatos(String UnRegistroDeVP) throws ExceptionMotor{
		return getSesion().getMotor().getClaseGestionOperaciones().recargaDatosdelOrigendeDatos(sesion,UnRegistroDeVP);
	}
	public boolean recargaDatosdelOrigendeDatos()throws ExceptionMotor{
		// This is a separate engine overload with no register argument; it is not a call of the
		// one-argument version with null.
		return getSesion().getMotor().getClaseGestionOperaciones().recargaDatosdelOrigendeDatos(sesion);
	}

	
	/**
	 * Batch Anniadir Registro
	 * @param nombre n
	 * @param campos c
	 * @throws ExceptionMotor Excepción Motor.
	 */
	public boolean batchAnniadirRegistro(String nombre, List<ITipoDatosCampoValor> campos)  throws ExceptionMotor{
		// The field list goes to the engine as given; this class does not check for null or empty.
		return getSesion().getMotor().getClaseGestionOperaciones().batchAnniadirRegistro(sesion, nombre, campos);
	}


	/**
	 * Batch Commit de los registros añadidos en lote
	 *  @throws ExceptionMotor Excepción Motor.
	 */
	public boolean batchCommit() throws ExceptionMotor{
		// The engine receives only the session, so which rows are committed depends on the state
		// the engine keeps for that session.
		return getSesion().getMotor().getClaseGestionOperaciones().batchCommit(sesion);
	}
	

	/** obtener las características de una partida */
	public IRegEntrada obtenerCaracteristicasPartida(String nombre) throws ExceptionMotor{
		return getSesion().getMotor().getClaseGestionOperaciones().obtenerCaracteristicasPartida(sesion,nombre);
	}

	
	/** Limpiar un registro */
	public boolean limpiarRegistro(String nombre) throws ExceptionMotor{
		return getSesion().getMotor().getClaseGestionOperaciones().limpiarRegistro(sesion,nombre);
	}


	/** Borrar todos los registros de una tabla */
	public boolean borrarTodosLosRegistrosDeTabla(String nombre) throws ExceptionMotor{
		return getSesion().getMotor().getClaseGestionOperaciones().borrarTodosLosRegistrosDeTabla(sesion,nombre);
	}


	/**
	 * Establecer el estado de un registro.
	 * @param nombreRegistro n
	 * @param estado e
	 * @throws ExceptionMotor Excepción Motor.
	 * @return 
	 */
	public boolean establecerEstado(String nombreRegistro, int estado) throws ExceptionMotor{
		return getSesion().getMotor().getClaseGestionOperaciones().establecerEstado(sesion,nombreRegistro,estado);
	}
	public boolean establecerEstado(String nombreRegistro, boolean estado) throws ExceptionMotor{
		// This overload takes a boolean state instead of an int and calls a separate engine
		// method; no mapping between the two types is done here.
		return getSesion().getMotor().getClaseGestionOperaciones().establecerEstado(sesion,nombreRegistro,estado);
	}


	/**
	 * obtener el registro de la tabla de datos
	 * @throws ExceptionMotor Excepción Motor.
	 */
	public Map<String, ITablaMotorEntrada> obtenerRegistroDatosTabla(String nombre)  throws ExceptionMotor{
		return getSesion().getMotor().getClaseGestionOperaciones().obtenerRegistroDatosTabla(sesion,nombre);
	}


	/**
	 * obtener el registro de la tabla de datos como lista
	 * @throws ExceptionMotor Excepción Motor.
	 */
	public List<ITablaMotorEntrada> obtenerRegistroDatosTablaArrayList(String resultado)  throws ExceptionMotor{
		return getSesion().getMotor().getClaseGestionOperaciones().obtenerRegistroDatosTablaArrayList(sesion,resultado);
	}


	/**
	 * obtener el registro de la tabla de datos
	 * @throws ExceptionMotor Excepción Motor.
	 */
	public List<ITipoDatosRegistro> obtenerRegistroTabla(String nombreTabla)  throws ExceptionMotor{
		return getSesion().getMotor().getClaseGestionOperaciones().obtenerRegistroTabla(sesion,nombreTabla);
	}
	public List<ITipoDatosRegistro> obtenerRegistroTabla(String nombreTabla, long indice)  throws ExceptionMotor{
		return getSesion().getMotor().getClaseGestionOperaciones().obtenerRegistroTabla(sesion,nombreTabla,indice);
	}


	/**
	 * obtener la tabla
	 * @throws ExceptionMotor Excepción Motor.
	 */
	public List<List<ITipoDatosRegistro>> obtenerTabla(String nombreTabla)  throws ExceptionMotor{
		return getSesion().getMotor().getClaseGestionOperaciones().obtenerTabla(sesion,nombreTabla);
	}


	/**
	 * obtener la tabla como lista de registros de datos
	 * @throws ExceptionMotor Excepción Motor.
	 */
	public List<Map<String, ITablaMotorEntrada>> obtenerTablaEx(String nombreTabla)  throws ExceptionMotor{
		// The engine's result is returned as is, without copying.
		return getSesion().getMotor().getClaseGestionOperaciones().obtenerTablaEx(sesion, nombreTabla);
	}


	/**
	 * Habilitar o deshabilitar los listeners de partidas y tablas
	*/
	public void enablePartidayTablasListeners(boolean enabled)  throws ExceptionMotor{
		// The flag is delegated to the engine, unlike funcionesErrorComportamientoEspecial, which
		// is stored in this object.
		getSesion().getMotor().getClaseGestionOperaciones().enablePartidayTablasListeners(sesion,enabled);
	}


	/**
	 * addPartidaModificadaListener
	 * @param listener l
	 * @param nombre n
	*/
	public void addPartidaModificadaListener(IPartidaModificada listener, String nombre)  throws ExceptionMotor{
		getSesion().getMotor().getClaseGestionOperaciones().addPartidaModificadaListener(sesion,listener,nombre);
	}
	
	
	/**
	 * addTablaModificadaListener
	 * @param listener l
	 * @param nombre n 
	*/
	public void addTablaModificadaListener(IPartidaModificada listener, String nombre)  throws ExceptionMotor{
		getSesion().getMotor().getClaseGestionOperaciones().addTablaModificadaListener(sesion,listener,nombre);
	}

	
	/**
	 * Refrescar Partida Modificada Listeners
	*/
	public void refrescarPartidaModificadaListeners()  throws ExceptionMotor{
		getSesion().getMotor().getClaseGestionOperaciones().refrescarPartidaModificadaListeners(sesion);
	}
	public void refrescarPartidaModificadaListeners(String vp)  throws ExceptionMotor{
		getSesion().getMotor().getClaseGestionOperaciones().refrescarPartidaModificadaListeners(sesion,vp);
	}
	
	/**
	 * removeTablaModificadaListener
	 * @param listener l
	 * @param ref r
	*/
	public void removeTablaModificadaListener(IPartidaModificada listener, String ref)  throws ExceptionMotor{
		getSesion().getMotor().getClaseGestionOperaciones().removeTablaModificadaListener(sesion,listener,ref);
	}
	
	/**
	 * removePartidaModificadaListener
	 * @param listener l
	 * @param derefrencia r
	*/
	public void removePartidaModificadaListener(IPartidaModificada listener, String derefrencia)  throws ExceptionMotor{
		getSesion().getMotor().getClaseGestionOperaciones().removePartidaModificadaListener(sesion,listener,derefrencia);
	}
	

	/**
	 * Set Funciones Error Comportamiento Especial
	 * @param v n
	 * @throws ExceptionMotor Excepción Motor.
	 */
	public void setFuncionesErrorComportamientoEspecial(boolean v)throws ExceptionMotor{
		// Only changes the local field. The engine and the session are not notified, so their own
		// settings for this flag are unaffected.
		funcionesErrorComportamientoEspecial=v;
	}
	

	/**
	 * Obtener Funciones Error Comportamiento Especial
	 * @throws ExceptionMotor Excepción Motor.
	 */
	public boolean getFuncionesErrorComportamientoEspecial()throws ExceptionMotor{
		// Reads the local field. It is false until setFuncionesErrorComportamientoEspecial is
		// called and does not consult the session.
		return funcionesErrorComportamientoEspecial;
	}

	
	/**
	 * Obtener una copia del documento
	 * @throws ExceptionMotor Excepción Motor.
	 */
	public Object clona()throws ExceptionMotor{
		// The engine's result is returned without a further copy here.
		return getSesion().getMotor().getClaseGestionOperaciones().clona(sesion);
	}
	

	/**
	 * Restaurar Un Documento
	 * @param documento a
	 * @throws ExceptionMotor Excepción Motor.
	 */
	public boolean restauraDocumento(Object documento)  throws ExceptionMotor{
		// The document goes to the engine as given; no type check is done here.
		return getSesion().getMotor().getClaseGestionOperaciones().restauraDocumento(sesion,documento);
	}
	

	/**
	 * setModoTransacciones
	 * @param modo n
	 * @throws ExceptionMotor Excepción Motor.
	 */
	public void setModoTransacciones(int modo)throws ExceptionMotor{
		// The mode goes to the engine unchanged; its valid range is not checked here.
		getSesion().getMotor().getClaseGestionOperaciones().setModoTransacciones(sesion,modo);
	}
	

	/**
	 * getModoTransacciones
	 * @throws ExceptionMotor Excepción Motor.
	 */
	public int getModoTransacciones()throws ExceptionMotor{
		return getSesion().getMotor().getClaseGestionOperaciones().getModoTransacciones(sesion);
	}
	

	/**
	 * flush
	 * @param nombre n
	 * @throws ExceptionMotor Excepción Motor.
	 */
	public boolean flush(String nombre)  throws ExceptionMotor{
		return getSesion().getMotor().getClaseGestionOperaciones().flush(sesion,nombre);
	}
	

	/**
	 * flushActualizarRegistro
	 * @param nombre nombre
	 * @throws ExceptionMotor Excepción Motor.
	 */
	public boolean flushActualizarRegistro(String nombre) throws ExceptionMotor{
		return getSesion().getMotor().getClaseGestionOperaciones().flushActualizarRegistro(sesion,nombre);
	}
	

	/**
	 * getNodoPrincipal
	 * @throws ExceptionMotor Excepción Motor.
	 */
	public ITablaMotor getNodoPrincipal()throws ExceptionMotor{
		// This is the engine's main-node table for the live session, not a copy like the map in
		// SesionCloned.
		return getSesion().getMotor().getClaseGestionOperaciones().getNodoPrincipal(sesion);
	}
	

	/**
	 * setNodoPrincipal
	 * @param nodo n
	 * @throws ExceptionMotor Excepción Motor.
	 */
	public void setNodoPrincipal(ITablaMotor nodo)throws ExceptionMotor{
		// Replaces the main node through the engine; no null check is done here.
		getSesion().getMotor().getClaseGestionOperaciones().setNodoPrincipal(sesion,nodo);
	}
	

	/**
	 * forzarEscrituraRsDatosRsEstadosalOD
	 * @param nombre n
	 * @throws ExceptionMotor Excepción Motor.
	 */
	public boolean forzarEscrituraRsDatosRsEstadosalOD(String nombre)throws ExceptionMotor{
		return getSesion().getMotor().getClaseGestionOperaciones().forzarEscrituraRsDatosRsEstadosalOD(sesion,nombre);
	}
		

	/**
	 * setIgnorarRegistrosDeEstados
	 * @param ignorar a
	 * @throws ExceptionMotor Excepción Motor.
	 */
	public void setIgnorarRegistrosDeEstados(boolean ignorar)throws ExceptionMotor{
		// Unlike funcionesErrorComportamientoEspecial, this flag is delegated to the engine, which
		// receives the session.
		getSesion().getMotor().getClaseGestionOperaciones().setIgnorarRegistrosDeEstados(sesion,ignorar);
	}
		

	/**
	 * getIgnorarRegistrosDeEstados
	 * @throws ExceptionMotor Excepción Motor.
	 */
	public boolean getIgnorarRegistrosDeEstados()throws ExceptionMotor{
		return getSesion().getMotor().getClaseGestionOperaciones().getIgnorarRegistrosDeEstados(sesion);
	}


	/**
	 * Añadir un registro en una tabla en una posición.
	 * @param nombreTabla nombre de la tabla
	 * @param unaPosicion posición
	 * @throws ExceptionMotor Excepción Motor.
	 * @return 
	 */
	public long anniadirRegistro(String nombreTabla, long unaPosicion) throws ExceptionMotor{
		// The position goes to the engine unchanged; no bounds check is done here.
		return getSesion().getMotor().getClaseGestionOperaciones().anniadirRegistro(sesion,nombreTabla,unaPosicion);
	}

	
	/**
	 * getTablaIdInfCacheHabilitada
	 * @throws ExceptionMotor Excepción Motor.
	 * @return 
	 */
	public boolean getTablaIdInfCacheHabilitada() throws ExceptionMotor{
		return getSesion().getMotor().getClaseGestionOperaciones().getTablaIdInfCacheHabilitada(sesion);
	}

	
	/**
	 * setTablaIdInfCacheHabilitada
	 * @throws ExceptionMotor Excepción Motor.
	 */
	public void setTablaIdInfCacheHabilitada(boolean habilitada) throws ExceptionMotor{
		// The flag is passed through the engine rather than stored in this object.
		getSesion().getMotor().getClaseGestionOperaciones().setTablaIdInfCacheHabilitada(sesion,habilitada);
	}
	
	 
	/**
	 * obtenerValorInicialPartida 
	 * @param nombre n
	 * @throws ExceptionMotor Excepción Motor.
	 * @return 
	 */
	public Object obtenerValorInicialPartida(String nombre)throws ExceptionMotor{
		return getSesion().getMotor().getClaseGestionOperaciones().obtenerValorInicialPartida(sesion,nombre);
	}
	
	
	/**
	 * Obtener la partida.
	 * 
	 * @param nombre Nombre
	 * @return Object
	 * @throws ExceptionMotor Excepción Motor.
	 */
	public Object obtenerPartida(String nombre) throws ExceptionMotor{
		return getSesion().getMotor().getClaseGestionOperaciones().obtenerPartida(sesion,nombre);
	}
	

	/**
	 * Establecer partida 
	 * @param nombre n
	 * @param valor v
	 * @throws ExceptionMotor Excepción Motor.
	 * @return 
	 */
	public boolean establecerPartida(String nombre, Object valor)throws ExceptionMotor{
		return getSesion().getMotor().getClaseGestionOperaciones().establecerPartida(sesion,nombre,valor);
	}
	public boolean establecerPartida(ITablaMotor nodoCajon,String nombre, Object indice, Object valor)throws ExceptionMotor{
		// This overload also passes the target table node, so the engine writes to that node and
		// not to one it resolves by itself.
		return getSesion().getMotor().getClaseGestionOperaciones().establecerPartida(sesion,nodoCajon,nombre,indice,valor);
	}
	
}
