/*
 * Validates and recalculates on accept for the suffixes CL15, VA13 and CL13B held in JComunDlg's
 * static suffix. accionAceptar first calls puedoSalir, which asks the engine's validation routine
 * for the current suffix. A false result rejects the accept with no calculation; otherwise the
 * suffix's calculation routine runs and true is returned.
 */
package es.selbezo.pare.comumDlg;

import es.selbezo.pare.aplicacion.Aplicacion;

public final class JDlg1Cruz1NumComun extends JComunDlg {

	public boolean puedoSalir() throws Exception {

		// Each matching suffix returns straight away, so at most one validation runs per call, and
		// any other suffix passes unchecked.
		if (getsSufijo().equalsIgnoreCase("CL15")) {
			return ((Boolean)Aplicacion.getMotor().ejecutarFuncion("calculoRenta", 
					new Object[] { "ValidacionesAnxB2", "validaCL15"})).booleanValue(); 
		} 
		
		if (getsSufijo().equalsIgnoreCase("VA13")) { 
			return ((Boolean)Aplicacion.getMotor().ejecutarFuncion("calculoRenta", 
					new Object[] { "ValidacionesAnxB4", "validaVA13"})).booleanValue();
		}
		
		if (getsSufijo().equalsIgnoreCase("CL13B")) {
			return ((Boolean)Aplicacion.getMotor().ejecutarFuncion("calculoRenta", 
					new Object[] { "ValidacionesAnxB2", "validaCL13B"})).booleanValue();
		} 
		
		return true;
	}

	public boolean accionAceptar() throws Exception {
		if(puedoSalir()){
			
			if (getsSufijo().equalsIgnoreCase("CL13B")) {
				Aplicacion.getMotor().ejecutarFuncion("calculoRenta", 
						new Object[] { "CalculosAnxBP2", "castillaLeonCL13B", true });
			}
			
			if (getsSufijo().equalsIgnoreCase("CL15")) {
				Aplicacion.getMotor().ejecutarFuncion("calculoRenta", 
						new Object[] { "CalculosAnxBP2", "castillaLeonCL15", true });
			}
			
			if (getsSufijo().equalsIgnoreCase("VA13")){
				Aplicacion.getMotor().ejecutarFuncion("calculoRenta", 
						new Object[] { "CalculosAnxBP4", "valenciaVA13", true });
			}
			
			return true;
		} else 
			return false;
	}
}
