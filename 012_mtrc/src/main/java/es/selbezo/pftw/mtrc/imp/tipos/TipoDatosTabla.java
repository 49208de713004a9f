/*
 * Holds a table's name, a property map, a list of field descriptors and a line number that starts
 * at 1, and finds a table by name in a list. The collection setters keep shallow copies, while the
 * getters return the stored collections themselves. clone rebuilds an instance through the
 * constructor and the setters.
 */
package es.selbezo.pftw.mtrc.imp.tipos;

import es.selbezo.pftw.mtrc.api.tipos.ITipoDatosCampos;
import es.selbezo.pftw.mtrc.api.tipos.ITipoDatosTabla;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * TipoDatosTabla
 */
public final class TipoDatosTabla implements ITipoDatosTabla{

	/**
	 * serialVersionUID
	 */
	private final static long serialVersionUID = 306325328804150846L;
	
	/**
	 * nombreTabla
	 */
	private String nombreTabla= "";
	
	/**
	 * propiedades
	 */
	private Map<String,String> propiedadesTabla = null;
	public void setPropiedadesTabla(Map<String,String> varPropiedadesTabla){
		
		// The argument must be a non-null HashMap, or the cast or the clone call throws. Later
		// changes to the caller's map are not seen here.
		this.propiedadesTabla=(Map<String,String>)((HashMap<String, String>)varPropiedadesTabla).clone();
	}
	public Map<String,String> getPropiedadesTabla(){
		
		return this.propiedadesTabla;
	}
	
	/**
	 * nombreTabla
	 */
	public void setNombreTabla(String nombreTabla){
		
		this.nombreTabla=nombreTabla;
	}
	public String getNombreTabla(){
		
		return this.nombreTabla;
	}
	
	/**
	 * campos
	 */
	private List<ITipoDatosCampos> campos= null;
	public void setCampos(List<ITipoDatosCampos> lista){
		
		// Same rule for lists: the argument must be a non-null ArrayList, and it is copied without
		// copying its elements.
		this.campos=(List<ITipoDatosCampos>)((ArrayList<ITipoDatosCampos>)lista).clone();
	}
	public List<ITipoDatosCampos> getCampos(){
		
		return this.campos;
	}
	
	/**
	 * clone
	 * @return TipoDatosTabla
	 * @throws CloneNotSupportedException
	 */
	public TipoDatosTabla clone() throws CloneNotSupportedException{
		
		TipoDatosTabla tc = new TipoDatosTabla(this.getNombreTabla());
		
        // Checked because the setters cannot take null; a null collection stays null in the copy.
        if(this.getPropiedadesTabla()!=null){
        	tc.setPropiedadesTabla((Map<String,String>)((HashMap<String,String>)this.getPropiedadesTabla()).clone());
        }
        if(this.getCampos()!=null){
        	@SuppressWarnings("unchecked")
			List<ITipoDatosCampos> auxCampos=(List<ITipoDatosCampos>)((ArrayList<ITipoDatosCampos>)this.getCampos()).clone();
        	tc.setCampos(auxCampos);
        }
        
        // The constructor leaves the line at 1, so it has to be copied here.
        tc.setLinea(this.getLinea());
        
		return tc;
	}
	/**
	 * TipoDatosTabla
	 * @param varNombreTabla
	 */
	public TipoDatosTabla(String varNombreTabla){
		
		this.nombreTabla=varNombreTabla;
	}
	
	
	/**
	 * indiceListaContieneTabla
	 * @param List<ITipoDatosTabla> lista
	 * @param String nombreTabla
	 * @return int
	 */
	public static int indiceListaContieneTabla (List<ITipoDatosTabla> lista, String nombreTabla) {
		
		if(lista!=null&&lista.size()!=0){
			
			for ( int i=0; i<lista.size(); i++ ) {
				
				// Case is ignored and the first match wins, so "pedidos" in ["CLIENTES","Pedidos"]
				// gives 1; a null name never matches.
				if (lista.get(i).getNombreTabla().equalsIgnoreCase(nombreTabla)){
					
					return i;
				}
			}
		}
		
		// Also returned for a null or empty list.
		return -1;
	}
	
	
	/**
	 * linea
	 */
	private int linea = 1;
	public int getLinea() {
		
		return linea;
	}
	public void setLinea(int varLinea) {
		
		this.linea = varLinea;
	}
	
	/**
	 * toString
	 * @return String
	 */
	public String toString(){
		
		try{
			
			// For example "T1 {k=v}", or "T1 null" when no properties were set.
			return this.getNombreTabla()+" "+this.getPropiedadesTabla();
			
		}catch(Exception e){
		
			return super.toString();
		}
	}
	
}
