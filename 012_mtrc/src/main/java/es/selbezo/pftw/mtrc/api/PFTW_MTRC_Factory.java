/*
 * Gives static access to implementation classes through API interfaces, so callers get utilities
 * and the BOE import and export helpers without naming the implementations.
 */
package es.selbezo.pftw.mtrc.api;

import es.selbezo.pftw.mtrc.api.manejoFicheros.importacion.boe.IExportacionBOE;
import es.selbezo.pftw.mtrc.api.manejoFicheros.importacion.boe.IImportacionBOE;
import es.selbezo.pftw.mtrc.api.utilidades.IFuncionesUtiles;
import es.selbezo.pftw.mtrc.imp.manejoFicheros.exportacion.boe.ExportacionBOE;
import es.selbezo.pftw.mtrc.imp.manejoFicheros.importacion.boe.ImportacionBOE;
import es.selbezo.pftw.mtrc.imp.utilidades.FuncionesUtiles;

public class PFTW_MTRC_Factory {

	/**
	 * 
	 * @return
	 * @throws Exception
	 */
	public static IFuncionesUtiles getFuncionesUtiles () throws Exception {

		// Delegates to the implementation's own static accessor instead of constructing an
		// instance here.
		return FuncionesUtiles.getFuncionesUtiles();

	}

	/**
	 * 
	 * @return
	 * @throws Exception
	 */
	public static IExportacionBOE getUtilidadesExportacionBoe () throws Exception {

		// Creates a new ExportacionBOE on each call, since nothing is cached here.
		return new ExportacionBOE();

	}

	/**
	 * 
	 * @return
	 * @throws Exception
	 */
	public static IImportacionBOE getUtilidadesImportacionBoe () throws Exception {

		// Like the export helper, this returns a new instance on every call.
		return new ImportacionBOE();

	}

}
