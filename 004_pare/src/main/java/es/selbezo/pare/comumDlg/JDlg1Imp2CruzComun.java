/*
 * On accept, runs the andaluciaA3 calculation when the suffix is exactly A3, compared
 * case-sensitively, and returns true, since the private puedoSalir never refuses.
 */
package es.selbezo.pare.comumDlg;

import es.selbezo.pare.aplicacion.Aplicacion;

public class JDlg1Imp2CruzComun extends JComunDlg {

	public boolean accionAceptar() throws Exception {
		if(puedoSalir()){
			if (getsSufijo().equals("A3")){
				Aplicacion.getMotor().ejecutarFuncion("calculoRenta", 
					new Object[] { "CalculosAnxBP1", "andaluciaA3", true });
			}
			return true;
		} else 
			return false;
	}
	
	private boolean puedoSalir() {
		return true;
	}
}
