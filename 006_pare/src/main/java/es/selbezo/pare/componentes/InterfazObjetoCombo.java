/*
 * Declares key and description accessors for combo items, each with and without a string argument.
 */
package es.selbezo.pare.componentes;

public interface InterfazObjetoCombo {
	
	public String dameClave(String s);
	
	public String dameDescripcion(String s);
	
	public String dameDescripcion();
	
	public String dameClave();

}
