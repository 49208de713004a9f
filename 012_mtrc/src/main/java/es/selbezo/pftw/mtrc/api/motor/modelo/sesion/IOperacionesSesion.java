package es.selbezo.pftw.mtrc.api.motor.modelo.sesion;

/**
 * Operaciones de una sesion sobre los datos de un modelo. Toda ISesion lo es.
 */
public interface IOperacionesSesion {
}
