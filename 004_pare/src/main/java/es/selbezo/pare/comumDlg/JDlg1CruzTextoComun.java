/*
 * On accept, runs the andaluciaA2 calculation when the suffix is exactly A2, compared
 * case-sensitively, and returns true unless the engine throws.
 */
package es.selbezo.pare.comumDlg;

import es.selbezo.pare.aplicacion.Aplicacion;

public class JDlg1CruzTextoComun extends JComunDlg {

	public boolean accionAceptar() throws Exception{
		if(puedoSalir()){
			if(getsSufijo().equals("A2")){
				Aplicacion.getMotor().ejecutarFuncion("calculoRenta",
			    	new Object[] { "CalculosAnxBP1", "andaluciaA2", true });
			}
			return true;
		} else return false;
	}
	
	private boolean puedoSalir() {
		return true;
	}

}
