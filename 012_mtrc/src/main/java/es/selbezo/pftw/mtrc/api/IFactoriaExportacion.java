/*
 * Supplies IExportacionModelo instances through two methods, one for BOE and one for XML.
 */
package es.selbezo.pftw.mtrc.api;

public interface IFactoriaExportacion {

	IExportacionModelo getInstanciaExportacionBOE () throws Exception;
	
	IExportacionModelo getInstanciaExportacionXML () throws Exception;
}
