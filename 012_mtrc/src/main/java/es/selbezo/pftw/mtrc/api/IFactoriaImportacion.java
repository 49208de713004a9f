/*
 * Supplies IImportacionModelo instances through two methods, one for BOE and one for XML.
 */
package es.selbezo.pftw.mtrc.api;

public interface IFactoriaImportacion {
	
	IImportacionModelo getInstanciaImportacionBOE () throws Exception;
	
	IImportacionModelo getInstanciaImportacionXML () throws Exception;
	
}
