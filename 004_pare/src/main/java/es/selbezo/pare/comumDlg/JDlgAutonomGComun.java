/*
 * For suffix GA6, ignoring case, the engine's validaGA6 check must return true before galiciaGA6
 * is calculated and the dialog accepts. Any other suffix accepts at once.
 */
package es.selbezo.pare.comumDlg;

import es.selbezo.pare.aplicacion.Aplicacion;

public class JDlgAutonomGComun extends JComunDlg{

	@Override
	public boolean accionAceptar() throws Exception {
		if (puedoSalir()){
			if (getsSufijo().equalsIgnoreCase("GA6")){
				Aplicacion.getMotor().ejecutarFuncion("calculoRenta", new Object[] {"CalculosAnxBP3", "galiciaGA6",true});
			} 
			return true;
		} else return false;
	}

	public boolean puedoSalir() throws Exception {
		if (getsSufijo().equalsIgnoreCase("GA6")) {
			return (boolean) Aplicacion.getMotor().ejecutarFuncion("calculoRenta", new Object[] {"ValidacionesAnxB3","validaGA6"});
		} else return true;
	}

}
