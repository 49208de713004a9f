package es.selbezo.pftw.mtrc.gestionFicheros;

/**
 * Marca los procesos de exportación que atienden eventos durante la generación del fichero.
 */
public interface IProcessEvents {
}
