/*
 * Runs validaLR1 for the LR1 suffix, and only on success runs the laRiojaLR1 calculation. Any
 * other suffix skips both steps and is accepted.
 */
package es.selbezo.pare.comumDlg;

import es.selbezo.pare.aplicacion.Aplicacion;

public class JDlgNacHijosRiojaComun extends JComunDlg {

	public boolean accionAceptar() throws Exception {
		if(puedoSalir()) {
			
			if(getsSufijo().equalsIgnoreCase("LR1")){

				Aplicacion.getMotor().ejecutarFuncion("calculoRenta",new Object[] {"CalculosAnxBP4","laRiojaLR1",true});

			}
			return true;
		}
		else
			return false;
	}

	public boolean puedoSalir() throws Exception {
		if(getsSufijo().equalsIgnoreCase("LR1")){
			return (Boolean)Aplicacion.getMotor().ejecutarFuncion("calculoRenta",new Object[] {"ValidacionesAnxB4","validaLR1"});

		}else
			return true;
	}
}
