/*
 * Callback contract receiving a selected certificate, passed as a string, together with its alias.
 */
package es.gob.selbezo.dit.ov.renta.gui;

public interface CertificateSelectionListener {

	void certificateSelected(String certificate, String aliasSeleccionado);

}
