/*
 * Contract for exports that extends IAop and adds only the constant N.
 */
package es.selbezo.pftw.mtrc.api.manejoFicheros.importacion;

import es.selbezo.pftw.mtrc.api.IAop;

public interface IExportacion extends IAop {

    /** Constante */
    public static final String LITERAL_N =
        "N";

}
