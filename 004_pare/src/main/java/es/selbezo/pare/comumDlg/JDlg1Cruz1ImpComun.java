/*
 * Accept hook for this dialog, driven by the static suffix in JComunDlg. puedoSalir runs an engine
 * validation only for PA12. accionAceptar runs a calculation for PA12 or GA4, and only after that
 * check passes.
 */
package es.selbezo.pare.comumDlg;

import es.selbezo.pare.aplicacion.Aplicacion;

public final class JDlg1Cruz1ImpComun extends JComunDlg {
	
    public boolean puedoSalir() throws Exception {

		if (getsSufijo().equalsIgnoreCase("PA12")) {
			// The engine result is cast to Boolean and unboxed, so it must be a Boolean; false
			// blocks the accept and skips the calculation.
			return ((Boolean)Aplicacion.getMotor().ejecutarFuncion("calculoRenta", 
					new Object[] { "ValidacionesAnxB1", "validaPA12"})).booleanValue(); 
		}
		
		return true;
	}
	
	public boolean accionAceptar() throws Exception {
		
		if(puedoSalir()){
			
			if (getsSufijo().equalsIgnoreCase("PA12")) {
				Aplicacion.getMotor().ejecutarFuncion("calculoRenta", 
						new Object[] { "CalculosAnxBP1", "asturiasPA12", true });
			}
			
			if (getsSufijo().equalsIgnoreCase("GA4")) {
				Aplicacion.getMotor().ejecutarFuncion("calculoRenta", 
						new Object[] { "CalculosAnxBP3", "galiciaGA4", true });
			}
			
			return true;
		} else 
			return false;
	}
}
