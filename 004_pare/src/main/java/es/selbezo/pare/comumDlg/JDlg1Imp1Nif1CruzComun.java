/*
 * On accept it runs the balearesIB4 calculation whatever the suffix is, since no suffix check
 * guards the call, and then returns true.
 */
package es.selbezo.pare.comumDlg;

import es.selbezo.pare.aplicacion.Aplicacion;

public class JDlg1Imp1Nif1CruzComun extends JComunDlg {

	public boolean accionAceptar() throws Exception{
		if(puedoSalir()){
			Aplicacion.getMotor().ejecutarFuncion("calculoRenta",
				    	new Object[] { "CalculosAnxBP1", "balearesIB4", true });

			return true;
		} else 
			return false;
	}
	
	public boolean puedoSalir() {
		return true;
	}
}
