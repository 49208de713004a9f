/*
 * Suffix LR3, ignoring case, must pass the engine's validaLR3 check before laRiojaLR3 is
 * calculated and the dialog accepts. Other suffixes accept with neither call made.
 */
package es.selbezo.pare.comumDlg;

import es.selbezo.pare.aplicacion.Aplicacion;

public class JDlgAutonomRJComun extends JComunDlg{

	@Override
	public boolean accionAceptar() throws Exception {
		if (puedoSalir()){
			if (getsSufijo().equalsIgnoreCase("LR3")){
				Aplicacion.getMotor().ejecutarFuncion("calculoRenta", new Object[] {"CalculosAnxBP4","laRiojaLR3",true});
			}
			return true;
		} else return false;
	}

	public boolean puedoSalir() throws Exception {
		if (getsSufijo().equalsIgnoreCase("LR3")){
			return (boolean) Aplicacion.getMotor().ejecutarFuncion("calculoRenta", new Object[] {"ValidacionesAnxB4","validaLR3"});
		} else return true;
	}

}
