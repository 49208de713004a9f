/*
 * Validates and calculates on accept for suffixes A11 and A12: the engine validation for the
 * suffix must return true before its calculation runs.
 */
package es.selbezo.pare.comumDlg;

import es.selbezo.pare.aplicacion.Aplicacion;

public class JDlg1ImpCotiComun extends JComunDlg {
	public boolean accionAceptar() throws Exception{
		if(puedoSalir()){
			// These checks use case-sensitive equals while puedoSalir ignores case, so a lowercase
			// a11 is validated but skips the calculation.
			if (getsSufijo().equals("A11")){
				Aplicacion.getMotor().ejecutarFuncion("calculoRenta", 
					new Object[] { "CalculosAnxBP1", "andaluciaA11", true });
			}
	
			if (getsSufijo().equals("A12")){
				Aplicacion.getMotor().ejecutarFuncion("calculoRenta", 
					new Object[] { "CalculosAnxBP1", "andaluciaA12", true });
			}
			return true;
		} else return false;
	}

	public boolean puedoSalir() throws Exception {
		if(JComunDlg.getsSufijo().equalsIgnoreCase("A11")){
			return ((Boolean)Aplicacion.getMotor().ejecutarFuncion("calculoRenta", 
					new Object[] { "ValidacionesAnxB1", "validaA11"})).booleanValue();
		} else if(getsSufijo().equalsIgnoreCase("A12")){
			return ((Boolean)Aplicacion.getMotor().ejecutarFuncion("calculoRenta", 
					new Object[] { "ValidacionesAnxB1", "validaA12"})).booleanValue();
		}
		return true;
	}
}
