package es.selbezo.pftw.mtrc.gestionFicheros.importacion;

/**
 * Parte común de la importación (implementada por {@link Comun}).
 */
public interface IComun {
}
