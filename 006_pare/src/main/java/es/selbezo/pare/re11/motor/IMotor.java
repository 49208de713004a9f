package es.selbezo.pare.re11.motor;

import es.selbezo.pftw.mtrc.api.configuracion.IGestorConfiguracion;
import es.selbezo.pftw.mtrc.api.configuracion.RegEntrada;
import es.selbezo.pftw.mtrc.api.configuracion.RegError;
import es.selbezo.pftw.mtrc.api.motor.FuncionalidadPersonalizadaModelo;
import es.selbezo.pftw.mtrc.api.motor.modelo.IModelo;
import es.selbezo.pftw.mtrc.api.motor.modelo.sesion.ISesion;
import es.selbezo.pftw.mtrc.api.motor.modelo.sesion.tools.IGestionOperaciones;
import es.selbezo.pftw.mtrc.api.puente.ITablaMotorEntrada;
import es.selbezo.pftw.mtrc.imp.utilidades.NodoArbol;

import java.util.List;
import java.util.Map;

/**
 * El motor de reglas tal como lo usa el programa 2011: una declaración abierta en una sesión del
 * motor, con sus partidas, tablas, punteros de declarante y reglas. Lo implementa
 * {@link MotorEspecifico} sobre la sesión del motor; es además un motor del motor de reglas, para las
 * clases del motor que lo reciben.
 */
public interface IMotor extends es.selbezo.pftw.mtrc.api.motor.IMotor {

	/* Partidas */
	String obtenerPartidaString(String partida);

	String obtenerPartidaAnteriorDuranteReglaString(String partida);

	boolean establecerPartida(String partida, Object valor);

	boolean partidaModificada(String partida, Object valor);

	boolean ejecutaReglasDePartida(String partida);

	boolean establecerEstado(String partida, int estado);

	boolean establecerEstado(String partida, boolean estado);

	int obtenerEstadoPartida(String partida);

	RegEntrada obtenerCaracteristicasPartida(String partida);

	List<?> obtenerOpcion(String opcion);

	/* Tablas */
	long anniadirRegistro(String tabla);

	/**
	 * Table methods accept a path such as "DESCENDIENTES/HIJO". MotorEspecifico acts only on the
	 * part before the first slash.
	 */
	long borrarRegistro(String tabla);

	boolean borrarRegistros(String tabla);

	boolean limpiarRegistro(String tabla);

	int recordCount(String tabla);

	long move(String tabla, long clave);

	long moveFirst(String tabla);

	long moveLast(String tabla);

	long moveNext(String tabla);

	long movePrevious(String tabla);

	boolean hasNext(String tabla);

	long obtenerClaveActiva(String tabla);

	/**
	 * MotorEspecifico returns the active key here, the same value as obtenerClaveActiva.
	 */
	long getPosicion(String tabla);

	List<?> obtenerTabla(String tabla);

	List<?> obtenerRegistroTabla(String tabla);

	List<?> obtenerRegistroTabla(String tabla, long clave);

	Map<String, ITablaMotorEntrada> obtenerRegistroDatosTabla(String tabla);

	/**
	 * Auxiliary-file table names go to the session as given and are not cut at a slash.
	 */
	List<?> getTablaFicherosAuxiliares(String tabla);

	List<?> getTablaFiltradaFicherosAuxiliares(String tabla, String campo, String valor);

	/* Punteros de declarante */
	void createPtr(String puntero, String tabla);

	void removePtr(String puntero);

	void setCurrentPtr(String puntero);

	String getCurrentPtr();

	boolean existsPtr(String puntero);

	/* Estado del motor y datos */
	void saveMotorStatus();

	/**
	 * Restores the positions from the latest saveMotorStatus call. Saves and loads must pair, and
	 * the last one saved is restored first.
	 */
	void loadMotorStatus();

	Object getDatos();

	Object clona();

	boolean restauraDocumento(Object datos);

	NodoArbol getArbolDatos();

	boolean construirArbol(boolean forzar);

	boolean isEnabled();

	void setEnabled(boolean habilitado);

	/**
	 * Closes this declaration's session in the rule engine.
	 */
	void liberaMemoria();

	/* Reglas y errores */
	List<RegError> getListaErroresEnReglas();

	String getDiscriminante();

	void setDiscriminante(String discriminante);

	int getTipoReglaBusqueda();

	void setTipoReglaBusqueda(int tipo);

	boolean getFuncionesErrorComportamientoEspecial();

	void funcionesErrorComportamientoEspecial(boolean activar);

	/**
	 * The rule search type in force before the call is put back afterwards, even when the call
	 * fails.
	 */
	Object ejecutarFuncion(String nombreFuncion, Object[] parametros);

	/* Clases del modelo */
	FuncionalidadPersonalizadaModelo getInterfazParaEjecutarFuncionesDelModelo();

	/**
	 * Created and bound to this motor on the first call, then reused.
	 */
	IValidador getInterfazParaEjecutarFunciones();

	IGestorConfiguracion getGestorConfiguracion();

	IModelo getGestorPrincipal();

	ISesion getSesion();

	IGestionOperaciones getPuenteDatos();
}
