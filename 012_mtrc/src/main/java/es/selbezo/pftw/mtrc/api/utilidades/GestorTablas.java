/*
 * Tracks tables in three states: started, being traversed and finished. Each state is a HashMap
 * keyed by the upper-cased field name, the separator and a key. Only the traversal map stores a
 * value, an ITipoDatosCampoValor whose fields give the position and the location. acaboTabla moves
 * a key from traversal to finished, while started entries are added and removed on their own.
 * Failures such as a null field name are rethrown wrapped in ExceptionMotor.
 */
package es.selbezo.pftw.mtrc.api.utilidades;

import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;
import es.selbezo.pftw.mtrc.api.tipos.ITipoDatosCampoValor;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class GestorTablas implements Serializable, IGestorTablas {
	
	private static final long serialVersionUID = 5035144933230121544L;
	
	/**
	 * Traversal entries keep their node; the other two maps record only presence, with an empty
	 * value.
	 */
	private Map<String,ITipoDatosCampoValor> tablasRecorriendo;
	private Map<String,String> tablasAcabadas;
	private Map<String,String> tablasEmpezadas;
	
	private INodoArbol arbolDatos;
	
	/**
	 * The separator contains no regex metacharacters, so split in the list methods treats it
	 * literally.
	 */
	private final String separador = "&&&";
	
	public GestorTablas(INodoArbol arbolDatos){
		super();
		setArbolDatos(arbolDatos);
		// Creates the maps, which start null; without this every method would fail on a null map.
		this.init();
	}
	
	protected INodoArbol getArbolDatos() {
		return arbolDatos;
	}

	private void setArbolDatos(INodoArbol arbolDatos) {
		this.arbolDatos = arbolDatos;
	}

	/**
	 * For example, acaboTabla("pago","3") stores "PAGO&&&3" as finished and drops that key from
	 * traversal if it is there.
	 */
	public void acaboTabla(String nombreCampo, String clave) throws ExceptionMotor{
		try {
			this.tablasAcabadas.put(nombreCampo.toUpperCase() + this.separador + clave,"");
			this.tablasRecorriendo.remove(nombreCampo.toUpperCase() + this.separador + clave);
		} catch (Exception e) {
			throw new ExceptionMotor(e);
		}
	}
	
	/**
	 * Putting the same key again still leaves one entry.
	 */
	public void comenzoTabla(String nombreCampo, String clave) throws ExceptionMotor{
		try {
			this.tablasEmpezadas.put(nombreCampo.toUpperCase() + this.separador + clave,"");
		} catch (Exception e) {
			throw new ExceptionMotor(e);
		}
	}
	
	public void quitarComenzoTabla(String nombreCampo, String clave) throws ExceptionMotor{
		try {
			this.tablasEmpezadas.remove(nombreCampo.toUpperCase() + this.separador + clave);
		} catch (Exception e) {
			throw new ExceptionMotor(e);
		}
	}
	public void quitarAcaboTabla(String nombreCampo, String clave) throws ExceptionMotor{
		try {
			this.tablasAcabadas.remove(nombreCampo.toUpperCase() + this.separador + clave);
		} catch (Exception e) {
			throw new ExceptionMotor(e);
		}
	}
	
	public void recorriendoTabla(String nombreCampo, String clave, ITipoDatosCampoValor nodoTabla) throws ExceptionMotor{
		try {
			this.tablasRecorriendo.put(nombreCampo.toUpperCase() + this.separador + clave,nodoTabla);
		} catch (Exception e) {
			throw new ExceptionMotor(e);
		}
	}
	
	/**
	 * Also discards all tracked state, because it replaces the maps instead of clearing them.
	 */
	public void init(){
		tablasRecorriendo = new HashMap<String, ITipoDatosCampoValor>();
		tablasAcabadas = new HashMap<String, String>();
		tablasEmpezadas = new HashMap<String, String>();
	}
	
	/**
	 * Returns only the field-name part of each key, so two keys for one field give duplicates, in
	 * HashMap iteration order.
	 */
	public List<String> dameListaTablasRecorriendose() throws ExceptionMotor {
		try {
			List<String> lista = new ArrayList<String>();
			for (Iterator<String> iterator = this.tablasRecorriendo.keySet().iterator(); iterator.hasNext();) {
				lista.add(iterator.next().split(this.separador)[0]);
			}
			return lista;
		} catch (Exception e){
			throw new ExceptionMotor(e);
		}
	}
	
	public List<String> dameListaTablasAcabadas() throws ExceptionMotor {
		try {
			List<String> lista = new ArrayList<String>();
			for (Iterator<String> iterator = this.tablasAcabadas.keySet().iterator(); iterator.hasNext();) {
				lista.add(iterator.next().split(this.separador)[0]);
			}
			return lista;
		} catch (Exception e){
			throw new ExceptionMotor(e);
		}
	}
	
	public List<String> dameListaTablasEmpezadas() throws ExceptionMotor{
		try {
			List<String> lista = new ArrayList<String>();
			for (Iterator<String> iterator = this.tablasEmpezadas.keySet().iterator(); iterator.hasNext();) {
				lista.add(iterator.next().split(this.separador)[0]);
			}
			return lista;
		} catch (Exception e){
			throw new ExceptionMotor(e);
		}
	}
	
	public boolean isComenzoTabla(String nombreCampo, String clave) throws ExceptionMotor{
		try {
			return tablasEmpezadas.containsKey(nombreCampo.toUpperCase() + this.separador + clave);
		} catch (Exception e) {
			throw new ExceptionMotor(e);
		}
	}
	
	public boolean isRecorriendoTabla(String nombreCampo, String clave) throws ExceptionMotor{
		try {
			return tablasRecorriendo.containsKey(nombreCampo.toUpperCase() + this.separador + clave);
		} catch (Exception e) {
			throw new ExceptionMotor(e);
		}
	}
	
	/**
	 * True when at least one table is being traversed; recorriendoTablasCount gives how many.
	 */
	public boolean isRecorriendoTablas() throws ExceptionMotor {
		try {
			return this.tablasRecorriendo.size()>0;
		} catch (Exception e){
			throw new ExceptionMotor(e);
		}
	}
	
	public int recorriendoTablasCount() throws ExceptionMotor {
		try {
			return this.tablasRecorriendo.size();
		} catch (Exception e){
			throw new ExceptionMotor(e);
		}
	}
	
	public boolean isAcabadaTabla(String nombreCampo,String clave) throws ExceptionMotor {
		try {
			return this.tablasAcabadas.containsKey(nombreCampo.toUpperCase() + this.separador + clave);
		} catch (Exception e){
			throw new ExceptionMotor(e);
		}
	}
	
	/**
	 * Parses the stored node's getNombreCampo as a long. A missing key (null node) or non-numeric
	 * text becomes an ExceptionMotor.
	 */
	public long getPosicionRecorriendoTabla(String nombreCampo, String clave) throws ExceptionMotor{
		try {
			
			return Long.parseLong(this.tablasRecorriendo.get(nombreCampo.toUpperCase() + this.separador + clave).getNombreCampo());
		} catch (Exception e){
			throw new ExceptionMotor(e);
		}
	}
	
	/**
	 * A key with no traversal entry gives a NullPointerException, which is wrapped in
	 * ExceptionMotor.
	 */
	public String getLocalizacionRecorriendoTabla(String nombreCampo, String clave) throws ExceptionMotor{
		try {
			return this.tablasRecorriendo.get(nombreCampo.toUpperCase() + this.separador + clave).getValor();
		} catch (Exception e){
			throw new ExceptionMotor(e);
		}
	}
	
	/**
	 * Unlike isAcabadaTabla, this method doesn't upper-case campo, so it matches only if campo is
	 * passed already in upper case.
	 */
	public boolean esTablaAcabada(String campo, String clave) throws ExceptionMotor {
		try {
			if (!this.tablasAcabadas.containsKey(campo + this.separador + clave)){
				return false;
			} else {
				return true;
			}
		} catch (Exception e){
			throw new ExceptionMotor(e);
		}
	}
}
