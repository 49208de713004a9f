/*
 * On accept, clears the container's close-button flag if it is set, then runs the CalculosE5
 * calculation through the engine; puedoSalir always allows leaving, so accept returns true unless
 * a call throws.
 */
package es.selbezo.pare.comumDlg;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.componentes.JDlgContenedorDlg;

public class JDlgMIRAAGComun extends JComunDlg {

	/**
	 * Constructor estándar de la clase JDlgMIRAAGComun
	 */
	public JDlgMIRAAGComun() {
		super();
	}

	public boolean accionAceptar() throws Exception {
		if(puedoSalir()){
			if(JDlgContenedorDlg.getsePulsoAspaDeCerrar()){
				JDlgContenedorDlg.setsePulsoAspaDeCerrar(false);
			}
			Aplicacion.getMotor().ejecutarFuncion("calculoRenta", new Object[]{"CalculosE5","calculosE5","false"});
		}else return false;
	
		return true;
	}



	 /**
	 * @return boolean
	*/
	public boolean puedoSalir(){
		return true;
	}
	
	
}
