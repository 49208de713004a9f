/*
 * Validation hook whose initialisation does nothing and whose rule check always returns false for
 * any Pdf100.
 */
package es.selbezo.pare.re14.motor;

import java.io.Serializable;

public class EstructuraDatosValidaEsp implements Serializable {

	private static final long serialVersionUID = -117655581640540627L;

	public void inicializarClase(String pFichero, String pCodModelo) {
	}

	public boolean reglasDeValidacion(Pdf100 pdf) {
		return false;
	}
}
