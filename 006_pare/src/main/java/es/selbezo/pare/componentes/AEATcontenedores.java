/*
 * Contract for a container panel: load, error flag, content check, initial focus, reset and
 * release.
 */
package es.selbezo.pare.componentes;

public interface AEATcontenedores
{
	public boolean cargar();

	public boolean getError();


	public boolean tieneContenido();

	public void setInitialFocus();

	public void restaurarValoresIniciales();

	public void liberaRecursos();
}
