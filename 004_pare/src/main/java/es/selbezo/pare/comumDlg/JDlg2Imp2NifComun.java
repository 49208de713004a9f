/*
 * Validates and recalculates only for suffix CANTRC. puedoSalir runs validaEntidadesNuevaCreacion,
 * and on success accionAceptar runs the engine calculation and then a direct liquidation
 * recalculation. Any other suffix accepts untouched.
 */
package es.selbezo.pare.comumDlg;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.re13.motor.CalculosRenta;

public class JDlg2Imp2NifComun extends JComunDlg {

	@Override
	public boolean accionAceptar() throws Exception {
		if (this.puedoSalir()) {

			if (this.getsSufijo().equalsIgnoreCase("CANTRC")) {
				Aplicacion.getMotor().ejecutarFuncion("calculoRenta",
						new Object[] { "CalculosAnxAInvEmprNueCreac",
								"calculosAnxAInvEmprNueCreac" });

				// The liquidation runs on a new CalculosRenta and starts only after the engine
				// call has returned.
				CalculosRenta calc = new CalculosRenta();
				calc.calculaLiquidacion();
			}
			return true;
		} else {
			return false;
		}
	}

	public boolean puedoSalir() throws Exception {
		if (this.getsSufijo().equalsIgnoreCase("CANTRC")) {
			return (Boolean) Aplicacion.getMotor().ejecutarFuncion(
					"calculoRenta", new Object[] { "ValidacionesAnxA1",
							"validaEntidadesNuevaCreacion" });
		} else {
			return true;
		}
	}
}
