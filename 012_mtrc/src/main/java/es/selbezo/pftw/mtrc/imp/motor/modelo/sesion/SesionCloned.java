/*
 * Builds a serializable snapshot of a Sesion. The constructor copies the session's flags and
 * identifiers, stores the document returned by the model's persistence object, and shallow-copies
 * the pointer-name lists and the rule-invoking map. It then fills a new map with a clone of each
 * main-node table. After construction no method changes any field, and each getter returns the
 * stored reference.
 */
package es.selbezo.pftw.mtrc.imp.motor.modelo.sesion;

import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;
import es.selbezo.pftw.mtrc.api.puente.ITablaMotor;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Copia de los datos de una "Sesion", con las tablas del nodo principal clonadas.
 */
public class SesionCloned implements Serializable{

	/**
	 * Changing this value makes Java serialization reject snapshots that were written before the
	 * change.
	 */
	private static final long serialVersionUID = 247922014958041410L;

	private String id;
	private long creadoTimeStamp;
	private String aliasModelo;
	private Object origenDeDatos;
	private boolean enabled;
	private List<String> nombrePunteros;
	private List<String> nombreTablaPunteros;
	private boolean cacheHabilitada;
	private Map<String, ITablaMotor> nodoPrincipal;
	private boolean flagIgnorarRegistrosDeEstados;
	private boolean modoSilencioso;
	private boolean partidayTablasListenersEnabled;
	private Map<Integer, String> partidaQueInvocaRegla;
	private boolean ejecutandoBatchAnniadirRegistro;
	private boolean funcionesErrorComportamientoEspecial;
	
	
	/**
	 * Any exception from the session getters, the persistence call or a table clone propagates
	 * unchanged, so no partially built snapshot reaches the caller.
	 */
	public SesionCloned(Sesion sesion) throws Exception{
		
		this.id = sesion.getId();
		this.creadoTimeStamp = sesion.getCreadoTimeStamp();
		this.aliasModelo = sesion.getAliasModelo();
		// The document is stored as returned, with no further copy.
		Object documento = sesion.getModelo().getPersistenciaObj().obtener(sesion, false);

		this.origenDeDatos = documento;
		this.enabled = sesion.isEnabled(); 
		// Both casts require the session to hold an ArrayList at runtime, otherwise a
		// ClassCastException is thrown. ArrayList.clone is shallow, but the String elements are
		// immutable, so later changes to the session's list do not reach the snapshot.
		this.nombrePunteros = (ArrayList<String>)((ArrayList<String>)sesion.getNombrePunteros()).clone();
		this.nombreTablaPunteros= (ArrayList<String>)((ArrayList<String>)sesion.getNombreTablaPunteros()).clone();
		this.cacheHabilitada = sesion.isCacheHabilitada();
		this.flagIgnorarRegistrosDeEstados = sesion.getIgnorarRegistrosDeEstados();
		this.modoSilencioso = sesion.isModoSilencioso(); 
		this.partidayTablasListenersEnabled = sesion.isPartidayTablasListenersEnabled();
		// The same shallow HashMap copy applies here, so later puts or removes on the session's
		// map do not reach this one.
		this.partidaQueInvocaRegla = (HashMap<Integer, String>)((HashMap<Integer, String>)sesion.getPartidaQueInvocaRegla()).clone();
		this.ejecutandoBatchAnniadirRegistro = sesion.isEjecutandoBatchAnniadirRegistro();
		this.funcionesErrorComportamientoEspecial = sesion.isFuncionesErrorComportamientoEspecial();
		// The keys are the session's own keys, and each value is replaced by that table's clone.
		this.nodoPrincipal = new HashMap<String, ITablaMotor>();
		
		//Vars temporales
		String nodoPrincipalRegistroTelmp = "";
		ITablaMotor nodoPrincipalRegistroTablaTemp = null;
		
		// Clonado de cada tabla del nodo principal
		Iterator itNodoPrincipal = sesion.getVarNodoPrincipal().keySet().iterator();
		while(itNodoPrincipal.hasNext()) {
            nodoPrincipalRegistroTelmp = (String) itNodoPrincipal.next();
            // The map is read twice per key. A key whose value is null fails here with a
            // NullPointerException.
            nodoPrincipalRegistroTablaTemp = sesion.getVarNodoPrincipal().get(nodoPrincipalRegistroTelmp).clone(null);
            this.nodoPrincipal.put(nodoPrincipalRegistroTelmp, nodoPrincipalRegistroTablaTemp);
        	
        	//init
        	nodoPrincipalRegistroTablaTemp = null;
		}
		
		
	}
	
	//Getters:
	/**
	 * Obtiene el identificador único de la sesión.
	 *
	 * @return El identificador.
	 * @throws ExceptionMotor Excepción Motor.(no usado)
	 */
	public String getId()throws ExceptionMotor{
		// The declared ExceptionMotor is never thrown by this getter or by the similar getters
		// below.
		return this.id;
	}


	/**
	 * Obtiene el creado.
	 *
	 * @return Creado en el momento.
	 * @throws ExceptionMotor the exception motor
	 */
	public long getCreadoTimeStamp() throws ExceptionMotor {
		return this.creadoTimeStamp;
	}


	public String getAliasModelo()throws ExceptionMotor{
		return this.aliasModelo;
	}


	public Object getOrigenDeDatos()throws ExceptionMotor{
		return this.origenDeDatos;
	}

	public boolean isEnabled() {
		return this.enabled;
	}


	public List<String> getNombrePunteros() {
		return this.nombrePunteros;
	}


	public List<String> getNombreTablaPunteros() {
		return this.nombreTablaPunteros;
	}


	public boolean isCacheHabilitada() {
		return this.cacheHabilitada;
	}


	/**
	 * The returned map is the live field, so callers that modify it change the snapshot.
	 */
	public Map<String, ITablaMotor> getNodoPrincipal() {
		return this.nodoPrincipal;
	}


	/**
	 * Holds the value read from getIgnorarRegistrosDeEstados at construction.
	 */
	public boolean isFlagIgnorarRegistrosDeEstados() {
		return flagIgnorarRegistrosDeEstados;
	}


	public boolean isModoSilencioso() {
		return this.modoSilencioso;
	}


	public boolean isPartidayTablasListenersEnabled() {
		return this.partidayTablasListenersEnabled;
	}


	public Map<Integer, String> getPartidaQueInvocaRegla() {
		return this.partidaQueInvocaRegla;
	}


	public boolean isEjecutandoBatchAnniadirRegistro() {
		return this.ejecutandoBatchAnniadirRegistro;
	}
	
	/**
	 * Returns the value copied from the session, not the session's current setting.
	 */
	public boolean isFuncionesErrorComportamientoEspecial()throws ExceptionMotor{
		return this.funcionesErrorComportamientoEspecial;
	}
	
}
