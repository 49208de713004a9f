package es.selbezo.pftw.mtrc.gestionFicheros;

/**
 * Escucha el avance de un proceso de ficheros (ver {@link GestorFicheros#addProgressListener}).
 */
public interface IProgressListener {

	public void progressInit(int min, int max);

	public void progressPerformed(int encada);

	public void progressEnd(int min, int max);
}
