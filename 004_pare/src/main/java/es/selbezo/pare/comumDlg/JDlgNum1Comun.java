/*
 * Validation always passes. For suffix CM5 the castillaLaManchaCM5 calculation runs before
 * accepting, and any other suffix accepts with no calculation.
 */
package es.selbezo.pare.comumDlg;

import es.selbezo.pare.aplicacion.Aplicacion;

public class JDlgNum1Comun extends JComunDlg {

	public boolean accionAceptar() throws Exception {
		if(puedoSalir()) {
			if(getsSufijo().equalsIgnoreCase("CM5")){

				Aplicacion.getMotor().ejecutarFuncion("calculoRenta",new Object[] {"CalculosAnxBP2","castillaLaManchaCM5",true});

			}
			return true;
		}
		else
			return false;
	}
	
	private boolean puedoSalir() {
		return true;
	}

}
