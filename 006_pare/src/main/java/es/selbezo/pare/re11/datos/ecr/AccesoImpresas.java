package es.selbezo.pare.re11.datos.ecr;

import java.util.List;

/**
 * Counters for printed, file and presented declarations of the current user or workstation, plus
 * the entity, branch and installation values stored with them.
 */
public interface AccesoImpresas {
	String getEntidad();
	String getSucursal();
	String getNumeroNumInst();
	String getModelo100I();
	String getModelo100F();
	String getModelo100P();
	
	String getModelo100I_Totales();
	String getModelo100F_Totales();
	String getModelo100P_Totales();
	
	
	/**
	 * Each entry is {user, paper, file, presented}; only the database implementation supports it.
	 */
	List<String[]> getTodosLosUsuarios();
	
	/**
	 * @param numDeclaraciones de 1 a 5 como en los tipos de presentacion.
	 */
	
	void incrementaNumDeclaciones(int numDeclaraciones);
	
	/*
	 * Incrementan cada uno de los contadores.
	 */
	void incrementaImpresas();
	void incrementaInmediata();
	void incrementaFichero();
}
