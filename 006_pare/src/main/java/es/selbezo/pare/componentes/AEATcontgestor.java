/*
 * Container that also moves between pages: first, last, next, previous and go-to, plus create,
 * delete and button refresh.
 */
package es.selbezo.pare.componentes;

public interface AEATcontgestor extends AEATcontenedores
{
	public boolean retroceder();

	public boolean irA(int n);

	public boolean borrar();

	public boolean avanzar();

	public boolean primera();

	public boolean ultima();

	public void nueva();

	public int cambiaBotones();
}
