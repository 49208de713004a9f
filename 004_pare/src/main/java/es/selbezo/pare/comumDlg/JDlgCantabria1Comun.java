/*
 * For suffix CANT3, ignoring case, the engine's validaCANT3 check must return true before
 * cantabriaCANT3 is calculated. Any other suffix accepts with no validation or calculation.
 */
package es.selbezo.pare.comumDlg;

import es.selbezo.pare.aplicacion.Aplicacion;

public class JDlgCantabria1Comun extends JComunDlg{

	@Override
	public boolean accionAceptar() throws Exception {
		if (puedoSalir()){
			if (getsSufijo().equalsIgnoreCase("CANT3")){
				Aplicacion.getMotor().ejecutarFuncion("calculoRenta", new Object[] {"CalculosAnxBP2", "cantabriaCANT3",true});
			}
			return true;
		} else return false;
	}

	public boolean puedoSalir() throws Exception {
		if (getsSufijo().equalsIgnoreCase("CANT3")) {
			return (boolean) Aplicacion.getMotor().ejecutarFuncion("calculoRenta", new Object[] {"ValidacionesAnxB2","validaCANT3"});
		} else return true;
	}

}
