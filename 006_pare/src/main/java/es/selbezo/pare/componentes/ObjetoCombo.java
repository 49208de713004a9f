package es.selbezo.pare.componentes;

import javax.accessibility.Accessible;
import javax.swing.JComboBox;
import javax.swing.plaf.basic.ComboPopup;

/**
 * Esta clase sirve para las listas desplegables 
 * que tienen un valor en su apertura y otro cuando 
 * se elije ese valor para cuando se muestra su valor
 *
 */
public class ObjetoCombo {
	
	
	/**
	 * Valor que se descarga para consultas u otros usos
	 */
	private String sClave;
	
	/**
	 * Valor que se muestra en la lista al abrirse el combo
	 */
	private String sDescripcion;
	
	/**
	 * Lista pulsada a partir de la cual se decide la descripcion o la clave
	 */
	private JComboBox mjc;
	
	/**
	 * Inicializamos la clase con la lista a la que pertenece
	 * @param jc lista desplegable
	 */
	public ObjetoCombo(JComboBox jc){
		
		// jc may be null, and then toString always returns "".
		this.mjc = jc;
	}
	
	/*
	 * (non-Javadoc)
	 * @see java.lang.Object#toString()
	 */
	public final String  toString (){
		
		// Solo si la combo existe y es visible hay algo que mostrar
		if (mjc != null && mjc.isVisible()){
			
			// toString is what the combo displays. It shows the description only while child 0 of
			// the combo UI is a ComboPopup, the popup is open and the combo has focus. Otherwise
			// it shows the key.
			Accessible o = mjc.getUI().getAccessibleChild(mjc, 0);
			
			if (o != null && o instanceof ComboPopup &&
					mjc.isPopupVisible() && mjc.isFocusOwner()) {
				return getsDescripcion();
			}
			else {
				return getsClave();
			}
		}
		else{
			return "";
		}
	}
	
	/**
	 * Setter de la clave
	 * @param sKey a definir
	 * @return  lo definido
	 */
	public String setsClave(String sKey){
		// Both setters return the value they were given.
		this.sClave=sKey;
		return sKey;
	}
	
	/**
	 * Getter de la clave
	 * @return la clave
	 */
	public String getsClave(){
		return this.sClave;
	}
	
	/**
	 * Setter de la descripcion
	 * @param sDescr la descripcion a definir
	 * @return lo definido
	 */
	public String setsDescripcion(String sDescr){
		this.sDescripcion=sDescr;
		return sDescr;
	}
	
	/**
	 * Getter de la descripcion
	 * @return descripcion
	 */
	public String getsDescripcion(){
		return this.sDescripcion;
	}

}
