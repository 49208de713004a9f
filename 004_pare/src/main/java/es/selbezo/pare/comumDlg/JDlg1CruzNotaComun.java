/*
 * On accept, runs the engine calculation for suffix M10 or VA23. The private puedoSalir always
 * answers true, so the accept fails only if the engine throws.
 */
package es.selbezo.pare.comumDlg;

import es.selbezo.pare.aplicacion.Aplicacion;

public class JDlg1CruzNotaComun extends JComunDlg {
	
	public boolean accionAceptar() throws Exception {
		if(puedoSalir()){
			if (getsSufijo().equalsIgnoreCase("M10")){
				Aplicacion.getMotor().ejecutarFuncion("calculoRenta", 
						new Object[] { "CalculosAnxBP3", "madridM10", true });
			}
			
			if (getsSufijo().equalsIgnoreCase("VA23")){
				Aplicacion.getMotor().ejecutarFuncion("calculoRenta", 
						new Object[] { "CalculosAnxBP4", "valenciaVA23", true });
			}
			return true;
		} else 
			return false;
	}

	private boolean puedoSalir() {		
		return true;
	}
}
