package es.selbezo.pftw.mtrc.gestionFicheros.importacion.boe;

/**
 * Lectura común de ficheros BOE en la importación (implementada por {@link CodigoComun}).
 */
public interface ICodigoComun {
}
