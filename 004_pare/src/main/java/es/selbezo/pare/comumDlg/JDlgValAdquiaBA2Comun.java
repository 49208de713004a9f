/*
 * Accept always runs the engine's calculaG2OColumna with "false" and closes, because puedoSalir
 * has no conditions and returns true.
 */
package es.selbezo.pare.comumDlg;

import es.selbezo.pare.aplicacion.Aplicacion;

public class JDlgValAdquiaBA2Comun extends JComunDlg {

	@Override
	public boolean accionAceptar() throws Exception {
		// Calculamos columna B de G2
		if (puedoSalir()){
			Aplicacion.getMotor().ejecutarFuncion("calculoRenta", new Object[] {"CalculosG2", "calculaG2OColumna", "false"});
			return true;
		} else {
			return false;
		}
	}
	
	public boolean puedoSalir(){
		return true;	
	}

}
