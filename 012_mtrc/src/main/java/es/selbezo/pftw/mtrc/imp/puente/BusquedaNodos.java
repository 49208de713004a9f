/*
 * Searches a tree of ITablaMotor nodes by name, ignoring case, walking each node before its
 * children from getRelacionadas(), which are read by Integer keys 0 to count()-1. buscarNodo keeps
 * the last node it found in a per-instance cache and answers from it first. The two found-flags
 * used by tablaAnteriorATabla are static, so every instance shares them, and each public call
 * clears them before walking.
 */
package es.selbezo.pftw.mtrc.imp.puente;

import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;
import es.selbezo.pftw.mtrc.api.puente.IBusquedaNodos;
import es.selbezo.pftw.mtrc.api.puente.IListaTablaMotor;
import es.selbezo.pftw.mtrc.api.puente.ITablaMotor;
import es.selbezo.pftw.mtrc.imp.utilidades.FuncionesUtiles;

import java.io.Serializable;

public final class BusquedaNodos implements Serializable, IBusquedaNodos {

	private static final long serialVersionUID = -2054242633544902625L;

	/**
	 * Last node returned by buscarNodo; a matching name is answered from here without walking the
	 * tree until clearCache or a later search replaces it.
	 */
	private ITablaMotor cacheNodo = null;
	private String nombreTablaPuntero = "";
	/**
	 * Static, so shared by all instances; records during one walk which of the two names has
	 * already been visited.
	 */
	private static boolean encontradaBuscada = false;
	private static boolean encontradaFrontera = false;

	public BusquedaNodos(String nombreTablaPuntero) {
		this.nombreTablaPuntero = nombreTablaPuntero;
		this.cacheNodo = null;
	}

	@Override
	public int tablaAnteriorATabla(ITablaMotor actual, String buscada, String frontera) throws ExceptionMotor{
		// Clearing first matters: a flag left from an earlier call would decide this walk's
		// result.
		encontradaBuscada = false;
		encontradaFrontera = false;
		return prvTablaAnteriorATabla(actual, buscada, frontera);
	}
	
	// devuelve 1 si la buscada aparece antes que la frontera, 2 si no, y 0 si no se han encontrado ambas
	private int prvTablaAnteriorATabla(ITablaMotor actual, String buscada, String frontera) throws ExceptionMotor{
		
		ITablaMotor tablaHija = null;
		int ret = 0;
		
		try {
			
			// Two equal names can't be ordered, so the answer is 2 at once, at every level of the
			// recursion.
			if (buscada.equalsIgnoreCase(frontera)){
				return 2;
			}
			
			if (actual.getNombre().equalsIgnoreCase(buscada)){
				encontradaBuscada = true;
				// Checking buscada before frontera decides the order: visiting A (buscada) then B
				// (frontera) gives 1 at B, while B before A gives 2 at A.
				if (encontradaFrontera){
					return 2;
				}
			}
			if (actual.getNombre().equalsIgnoreCase(frontera)){
				encontradaFrontera = true;
				if (encontradaBuscada){
					return 1;
				}
			}

			IListaTablaMotor lstHijas = actual.getRelacionadas();
			for (int i = 0; i < lstHijas.count();i++){
				tablaHija = lstHijas.getTablaMotor(Integer.valueOf(i));
				if (!(tablaHija==null)){
					ret = prvTablaAnteriorATabla(tablaHija,buscada,frontera);
				}
				
				// A non-zero child result ends the walk; after a null child ret still holds 0,
				// since any earlier non-zero value has already returned.
				if (ret!=0){
					return ret;
				}
			}

			return 0;
			
		} catch (ExceptionMotor ex) {
			throw ex;
		} catch (Exception e) {
			throw new ExceptionMotor(e);
		} finally{
			tablaHija = null;
		}
	}
		
	@Override
	public ITablaMotor buscarNodo(String nombreNodo, ITablaMotor nodo) {
		try {
			// "TABLA/DATO", la ruta de los registros de TABLA en el xml, es la tabla TABLA
			nombreNodo = nombreNodo.endsWith("/DATO") ? nombreNodo.substring(0, nombreNodo.length() - 5) : nombreNodo;
			// comprobaciones para un funcionamiento mas rapido
			if ((this.cacheNodo != null) && (this.cacheNodo.getNombre().equalsIgnoreCase(nombreNodo))) {
				return this.cacheNodo;
			}
			if (nodo != null) {
				if (nodo.getNombre().equalsIgnoreCase(nombreNodo)) {
					this.cacheNodo = nodo;
					return this.cacheNodo;
				}
				// si no estamos en el actual es que tendremos que buscar en los relacionados
				IListaTablaMotor relacionadas = nodo.getRelacionadas();
				for (int i = 0;i < relacionadas.count();i++) {
					// The cache doubles as the loop variable, holding first the child and then
					// that child's search result, so a child that yields nothing leaves it null.
					this.cacheNodo = relacionadas.getTablaMotor(Integer.valueOf(i));
					if (this.cacheNodo != null) {
						this.cacheNodo = buscarNodo(nombreNodo, this.cacheNodo);
						if (this.cacheNodo != null) {
							return this.cacheNodo;
						}
					}
				}
				return null;
			} else {
				return null;
			}
		} catch (Exception e) {
			// Any failure, such as a null nombreNodo, is reported as not found.
			return null;
		}
	}

	/**
	 * Returns the slash-joined names from nodo down to the match, e.g. RAIZ/PEDIDO/LINEA when
	 * LINEA is a grandchild; the last segment keeps nombreNodo's casing.
	 */
	@Override
	public String buscarPathNodo(String nombreNodo, ITablaMotor nodo) {
		// si no encontramos el nodo devolvemos una cadena vacia
		String path = "";
		try {
			if (nodo.getNombre().equalsIgnoreCase(nombreNodo)) {
				return nombreNodo;
			}
			// si no estamos en el actual es que tendremos que buscar en los relacionados
			path = nodo.getNombre();
			String subPath = "";
			IListaTablaMotor relacionadas = nodo.getRelacionadas();
			for (int i = 0;i < relacionadas.count();i++) {
				ITablaMotor nodoAux = relacionadas.getTablaMotor(Integer.valueOf(i));
				if (nodoAux != null) {
					subPath = buscarPathNodo(nombreNodo, nodoAux);
					if (subPath.length() > 0) {
						return path + "/" + subPath;
					}
				}
			}
			return "";
		} catch (Exception e) {
			// A null nodo, node name or child list lands here and gives the empty string.
			return "";
		}
	}

	@Override
	public String getNombreTablaPuntero() {
		return this.nombreTablaPuntero;
	}
	
	@Override
	public IBusquedaNodos clone() {
		try {
			// The copy starts with an empty cache; a null nombreTablaPuntero makes toString throw,
			// so the error is shown and null returned.
			return new BusquedaNodos(this.getNombreTablaPuntero().toString());
		} catch (Exception e) {
			FuncionesUtiles.getFuncionesUtiles().muestraError(e);
			return null;
		}
	}

	@Override
	public void clearCache() {
		// Call after the tree changes, or buscarNodo can keep answering a name with a node from
		// before the change.
		this.cacheNodo = null;		
	}
}
