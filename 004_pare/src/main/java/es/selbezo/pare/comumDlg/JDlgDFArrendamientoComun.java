/*
 * Validation calls ValidacionesC.validaDFCRNR directly with the suffix rather than going through
 * the engine. On success the engine's calcularDFCArrendamiento runs and the dialog accepts.
 */
package es.selbezo.pare.comumDlg;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.re13.motor.ValidacionesC;

public class JDlgDFArrendamientoComun extends JComunDlg {

	@Override
	public boolean accionAceptar() throws Exception {
	    if (puedoSalir()) {
	    	Aplicacion.getMotor().ejecutarFuncion("calculoRenta", new Object[] {"CalculosC", "calcularDFCArrendamiento"});
	        return true;
	    } else return false;
	}

	private boolean puedoSalir() throws Exception {
	    return new ValidacionesC().validaDFCRNR(getsSufijo());
	}
}
