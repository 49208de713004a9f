/*
 * A single callback that closes a dialog and may throw any exception.
 */
package es.selbezo.pare.componentes;

public interface ICerrarDialogo {
	public void cerrarDialogo() throws Exception;
}
