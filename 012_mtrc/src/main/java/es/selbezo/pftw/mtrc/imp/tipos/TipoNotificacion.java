/*
 * Carries a message text with an optional array of arguments and joins them into one line in
 * toString. The constructor, setters, getters and clone pass references without copying.
 */
package es.selbezo.pftw.mtrc.imp.tipos;

import es.selbezo.pftw.mtrc.api.tipos.ITipoNotificacion;

import java.io.Serializable;

/**
 * TipoNotificacion
 */
public class TipoNotificacion implements Serializable,ITipoNotificacion{
	
	/**
	 * serialVersionUID
	 */
	private final static long serialVersionUID = -2562111524471668153L;
	

	/**
	 * descripcion
	 */
	private String descripcion = null;
	public String getDescripcion(){
		
		return this.descripcion;
	}
	public void setDescripcion(String strDescripcion){
		
		this.descripcion=strDescripcion;
	}
	
	/**
	 * argumentos
	 */
	private Object[] argumentos = null;
	public Object[] getArgumentos(){
		
		return this.argumentos;
	}
	public void setArgumentos(Object[] Object_argumentos){
		
		this.argumentos=Object_argumentos;
	}
	
	/**
	 * clone
	 * @return TipoNotificacion
	 */
	public TipoNotificacion clone(){
		
		// The new object shares the same argument array, so a change to an element made through
		// one object is seen through the other.
		return new TipoNotificacion(this.getDescripcion(),this.getArgumentos());
	}
	
	/**
	 * TipoNotificacion
	 * @param stringDescripcion
	 * @param varArgumentos
	 */
	public TipoNotificacion(String stringDescripcion, Object[] varArgumentos){
		
		this.descripcion=stringDescripcion;
		this.argumentos=varArgumentos;
	}
	
	/**
	 * toString
	 * @return String
	 */
	public String toString(){
		
		String resultado = this.getDescripcion();
		
		// A null or empty array leaves the text as it is, null included; for "Error" with
		// arguments {1,"x"} the result is "Error (1,x)".
		if(this.getArgumentos()!=null&&this.getArgumentos().length>0) {
			
			resultado+=" (";
			
			for(int ii=0;ii<this.getArgumentos().length;ii++) {
	
				if(ii>0) {
					
					resultado+=",";
				}
				// Every argument must be non-null, because toString is called on it directly.
				resultado+=this.getArgumentos()[ii].toString();
			}
			
			resultado+=")";
		}
		
		return resultado;
	}
}
