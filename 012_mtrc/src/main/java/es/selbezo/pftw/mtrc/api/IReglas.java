package es.selbezo.pftw.mtrc.api;

/**
 * Interface del Motor de Reglas.
 *
 */

public interface IReglas extends es.selbezo.pftw.mtrc.api.procesadorReglas.IReglas {
}
