/*
 * Callback contract notified with an integer code whenever the authentication method changes.
 */
package es.gob.selbezo.dit.ov.renta.gui;

public interface AuthMethodChangeListener {

	void authMethodChanged(int authMethod);

}
