/*
 * After validaCRegEsp2 passes for the current suffix, recalculates the deductions and then the
 * liquidation through the engine, in that order. A failed validation skips both calculations.
 */
package es.selbezo.pare.comumDlg;

import es.selbezo.pare.aplicacion.Aplicacion;

public class JDlgACRegEsp2Comun extends JComunDlg {

	@Override
	public boolean accionAceptar() throws Exception {
		if (this.puedoSalir()) {
			Aplicacion.getMotor().ejecutarFuncion("calculoRenta",
					new Object[] { "CalculosAnxADedEmpresariales",
							"calculosAnxADedEmpresariales" });
			Aplicacion.getMotor().ejecutarFuncion("calculoRenta",
					new Object[] { "CalculosRenta", "calculaLiquidacion" });

			return true;
		} else {
			return false;
		}
	}

	public boolean puedoSalir() throws Exception {
		// The suffix is passed as a third argument to validaCRegEsp2, so the check depends on
		// which suffix the dialog carries.
		return (Boolean) Aplicacion.getMotor().ejecutarFuncion("calculoRenta",
				new Object[] { "ValidacionesAnxA3", "validaCRegEsp2",
						this.getsSufijo() });
	}
}
