/*
 * Abstract IAop implementation that declares only a serialization version, for subclasses to
 * extend.
 */
package es.selbezo.pftw.mtrc.imp.manejoFicheros.exportacion;

import es.selbezo.pftw.mtrc.api.IAop;

public abstract class Exportacion implements IAop {

	private static final long serialVersionUID = -7084749008770531485L;

}
