/*
 * On accept, clears the sePulsoAspaDeCerrar flag held by JDlgContenedorDlg if it is set. It then
 * has the engine run Habilitaciones.ponerEstadosAgricolas, followed by CalculosE5.calculosE5 with
 * the string "false".
 */
package es.selbezo.pare.comunDlg;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.componentes.JDlgContenedorDlg;

public class JDlgMIRAAGComun extends JComunDlg {
	private static final long serialVersionUID = -6444525281344715528L;

	public boolean accionAceptar() throws Exception {
		if (puedoSalir()) {
			if (JDlgContenedorDlg.getsePulsoAspaDeCerrar()) {
				JDlgContenedorDlg.setsePulsoAspaDeCerrar(false);
			}
			
			Aplicacion.getMotor().ejecutarFuncion("calculoRenta",new Object[] {"Habilitaciones","ponerEstadosAgricolas" });			
			Aplicacion.getMotor().ejecutarFuncion("calculoRenta",new Object[] { "CalculosE5", "calculosE5", "false" });
			return true;
		} else
			return false;
	}


	/**
	 * Always true, so accionAceptar returns true unless an engine call throws.
	 */
	public boolean puedoSalir() {
		return true;
	}
}
