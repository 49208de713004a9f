/*
 * Pairs an int index with an int count of positions to consume.
 */
package es.selbezo.pftw.mtrc.api.tipos;

public interface ITipoDatosIdentificarTabla {
	public void setIndice(int indice);

	public int getIndice();

	public void setPosicionesAConsumir(int posicionesAConsumir);

	public int getPosicionesAConsumir();
}
