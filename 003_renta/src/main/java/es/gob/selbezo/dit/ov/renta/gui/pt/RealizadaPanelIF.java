package es.gob.selbezo.dit.ov.renta.gui.pt;

import es.gob.selbezo.dit.ov.renta.http.PTHttpResponse;

import java.io.File;

/**
 * Interfaz para el panel de operaci&oacute;n correctamente ejecutada.
 */
public interface RealizadaPanelIF {

	/**
	 * Rellena el panel con los datos del retorno recibido y el PDF generado.
	 *
	 * @param response Retorno recibido.
	 * @param pdfFile Fichero PDF, o <code>null</code> si no existe.
	 */
	void setResponse(PTHttpResponse response, File pdfFile);

	/**
	 * Recupera el texto con la fecha del tr&aacute;mite.
	 *
	 * @return Cadena con la fecha.
	 */
	String getDateText();

}
