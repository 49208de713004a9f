/*
 * Lists the import and export kinds as one nested enum.
 */
package es.selbezo.pftw.mtrc.api.tipos;

public class TipoImportacion {
	public enum TipoImportacionEnum {
		IMPORTACION_BOE,
		EXPORTACION_BOE,
		IMPORTACION_XML,
		EXPORTACION_XML,
		IMPORTAR_DATOS_CENSALES;
	}
}
