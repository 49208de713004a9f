/*
 * Maps a TipoImportacionEnum value to an import or export implementation, returned as Object, so
 * callers must cast it to the interface they expect.
 */
package es.selbezo.pftw.mtrc.api;

import es.selbezo.pftw.mtrc.api.tipos.TipoImportacion;

import java.io.Serializable;

public interface IFactoriaImportacionesExportaciones extends Serializable {
	
	/**
	 * 
	 * @param tipoImportacion
	 * @return
	 * @throws Exception
	 */
	Object dameImplementacionImpExp (TipoImportacion.TipoImportacionEnum tipoImportacion) throws Exception;
	
}
