/*
 * Runs validaA14 through the engine. Only when it returns true does it run the andaluciaA14
 * calculation and accept; otherwise accionAceptar returns false.
 */
package es.selbezo.pare.comumDlg;

import es.selbezo.pare.aplicacion.Aplicacion;

public class JDlgObrasViviA14Comun extends JComunDlg {
	
	public boolean accionAceptar() throws Exception {
		if(puedoSalir()) {
			Aplicacion.getMotor().ejecutarFuncion("calculoRenta",new Object[] {"CalculosAnxBP1","andaluciaA14",true});
			return true;
		}
		else
			return false;
	}

	public boolean puedoSalir() throws Exception {
		return (Boolean)Aplicacion.getMotor().ejecutarFuncion("calculoRenta",new Object[] {"ValidacionesAnxB1","validaA14"});
	}
}
