/*
 * Accept logic for PA3, CL13 and GA5: accionAceptar first asks puedoSalir, then runs the
 * calculation for the matching suffix and returns true.
 */
package es.selbezo.pare.comumDlg;

import es.selbezo.pare.aplicacion.Aplicacion;

public class JDlg1Imp1NumComun extends JComunDlg {
	
	public boolean accionAceptar() throws Exception{
		if(puedoSalir()){
			if(getsSufijo().equalsIgnoreCase("PA3")){
				Aplicacion.getMotor().ejecutarFuncion("calculoRenta",
			    	new Object[] { "CalculosAnxBP1", "asturiasPA3", true });
			}

			if(getsSufijo().equalsIgnoreCase("CL13")){
				Aplicacion.getMotor().ejecutarFuncion("calculoRenta",
					new Object[] { "CalculosAnxBP2", "castillaLeonCL13", true });
			}
				
			if(getsSufijo().equalsIgnoreCase("GA5")){
				Aplicacion.getMotor().ejecutarFuncion("calculoRenta",
					new Object[] { "CalculosAnxBP3", "galiciaGA5", true });
			}
			
			return true;
		} else 
			return false;
	}
	
	/**
	 * PA3 and GA5 go through an engine validation whose Boolean result decides the accept. CL13
	 * has no validation here and always goes on to its calculation.
	 */
	public boolean puedoSalir() throws Exception{
    	
		if(getsSufijo().equalsIgnoreCase("PA3")){
			return ((Boolean)Aplicacion.getMotor().ejecutarFuncion("calculoRenta",
					new Object[] { "ValidacionesAnxB1", "validaPA3"})).booleanValue();
		}
    		
		if(getsSufijo().equalsIgnoreCase("GA5")){
			return ((Boolean)Aplicacion.getMotor().ejecutarFuncion("calculoRenta",
					new Object[] { "ValidacionesAnxB3", "validaGA5"})).booleanValue();
		}
		return true;		
	}
}
