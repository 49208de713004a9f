/*
 * On accept, runs one engine calculation chosen by the static suffix: A3, AR8, IB6 or E1, compared
 * ignoring case. There is no validation step, because the private puedoSalir always answers true.
 * Any other suffix is accepted with no engine call.
 */
package es.selbezo.pare.comumDlg;

import es.selbezo.pare.aplicacion.Aplicacion;

public class JDlg1Imp1CruzComun extends JComunDlg {

	public boolean accionAceptar()throws Exception{
		if(puedoSalir()){
			if (getsSufijo().equalsIgnoreCase("A3")) {
				Aplicacion.getMotor().ejecutarFuncion("calculoRenta", 
						new Object[] { "CalculosAnxBP1", "andaluciaA3", true });
			}
			
			if (getsSufijo().equalsIgnoreCase("AR8")) {			
				Aplicacion.getMotor().ejecutarFuncion("calculoRenta", 
						new Object[] { "CalculosAnxBP1", "aragonAR8", true });		
			}
			
			if (getsSufijo().equalsIgnoreCase("IB6")) {			
				Aplicacion.getMotor().ejecutarFuncion("calculoRenta", 
						new Object[] { "CalculosAnxBP1", "balearesIB6", true });		
			}		
			
			if(getsSufijo().equalsIgnoreCase("E1")){
				Aplicacion.getMotor().ejecutarFuncion("calculoRenta",
				new Object[] { "CalculosAnxBP3", "extremaduraE1", true });
			}
			
			return true;
		} else return false;
	}
	
	private boolean puedoSalir(){
		
		return true;
	}

}
