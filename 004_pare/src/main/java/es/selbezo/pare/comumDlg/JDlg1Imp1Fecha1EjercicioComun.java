/*
 * For suffix CL20, accept runs the validaCL20 engine check and only then the castillaLeonCL20
 * calculation; a false check returns false and skips the calculation. Other suffixes are accepted
 * with no engine call.
 */
package es.selbezo.pare.comumDlg;

import es.selbezo.pare.aplicacion.Aplicacion;

public class JDlg1Imp1Fecha1EjercicioComun extends JComunDlg {

	public boolean accionAceptar() throws Exception{
		if(puedoSalir()){
			if(getsSufijo().equalsIgnoreCase("CL20")){
				Aplicacion.getMotor().ejecutarFuncion("calculoRenta",
			    	new Object[] { "CalculosAnxBP2", "castillaLeonCL20", true });
			}
			return true;
		} else 
			return false;
	}
		
	private boolean puedoSalir() throws Exception {
		if(getsSufijo().equalsIgnoreCase("CL20")){
			return ((Boolean)Aplicacion.getMotor().ejecutarFuncion("calculoRenta", 
					new Object[] { "ValidacionesAnxB2", "validaCL20"})).booleanValue();
		}
		return true;
	}

}
