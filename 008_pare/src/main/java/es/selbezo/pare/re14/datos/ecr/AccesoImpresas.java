/*
 * Declares read and increment operations on counters for the current user under one entity, branch
 * and installation, plus sums of each counter over all stored rows and a listing of every row.
 */
package es.selbezo.pare.re14.datos.ecr;

import java.util.List;


public interface AccesoImpresas {
	
	public String getEntidad();
	public String getSucursal();
	public String getNumeroNumInst();
	public String getModelo100I();
	public String getModelo100F();
	public String getModelo100P();
	public void incrementaNumDeclaciones (int numDeclaraciones);
	public void incrementaImpresas();
	public void incrementaInmediata();
	public void incrementaFichero();

	
	public String getModelo100Inmediata_Totales();
	public String getModelo100Fichero_Totales();
	public String getModelo100Papel_Totales();
	
	public List<String[]> getTodosLosUsuarios();
}
