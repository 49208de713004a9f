package es.selbezo.pftw.mtrc.gestionFicheros.importacion;

/**
 * Lado llamable de las reglas de validación de la importación (implementado por {@link ComunReglasValidacion}).
 */
public interface IComunCaller {
}
