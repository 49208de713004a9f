/*
 * For suffix CM10, ignoring case, the engine's validaCM10 check gates acceptance, and
 * castillaLaManchaCM10 runs only after it passes. Other suffixes accept with no validation or
 * calculation.
 */
package es.selbezo.pare.comumDlg;

import es.selbezo.pare.aplicacion.Aplicacion;

public class JDlgAutonomCM10Comun extends JComunDlg{

	@Override
	public boolean accionAceptar() throws Exception {
		if (puedoSalir()){
			if (getsSufijo().equalsIgnoreCase("CM10")){
				Aplicacion.getMotor().ejecutarFuncion("calculoRenta", new Object[] {"CalculosAnxBP2","castillaLaManchaCM10",true});
			}
			return true;
		} else return false;
	}

	public boolean puedoSalir() throws Exception {
		if (getsSufijo().equalsIgnoreCase("CM10")){
			// Casting the engine's Object result unboxes it, so a null result throws
			// NullPointerException.
			return (boolean) Aplicacion.getMotor().ejecutarFuncion("calculoRenta", new Object[] {"ValidacionesAnxB2","validaCM10"});
		} else return true;
	}

}
