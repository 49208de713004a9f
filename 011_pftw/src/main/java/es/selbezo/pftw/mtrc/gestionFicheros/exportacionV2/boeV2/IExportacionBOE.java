package es.selbezo.pftw.mtrc.gestionFicheros.exportacionV2.boeV2;

import es.selbezo.pftw.mtrc.gestionFicheros.IGestorFicheros;

/**
 * Exportación BOE de la versión 2 de los ficheros de traducciones (implementada por
 * {@link ExportacionBOE}): da el gestor de ficheros con el que trabaja.
 */
public interface IExportacionBOE {

	public IGestorFicheros getGestorFichero();
}
