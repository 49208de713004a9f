package es.selbezo.pftw.mtrc.gestionFicheros.exportacionV2;

import es.selbezo.pftw.mtrc.api.IAop;

/**
 * Exportación de los datos de una sesión (implementada por {@link Exportacion}).
 */
public interface IExportacion extends IAop {
}
