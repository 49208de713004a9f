package es.selbezo.pftw.mtrc.api;

/**
 * Interface para la llamada a las rutinas de grabación que se hayan indicado en la parametrización.
 *
 *
 */

public interface IFileGrabber extends es.selbezo.pftw.mtrc.api.utilidades.IFileGrabber {
}
