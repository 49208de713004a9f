/*
 * Recalculates the deductions and then the liquidation each time the dialog is accepted, because
 * the private puedoSalir always returns true.
 */
package es.selbezo.pare.comumDlg;

import es.selbezo.pare.aplicacion.Aplicacion;

public class JDlgACRegEspComun extends JComunDlg {

	@Override
	public boolean accionAceptar() throws Exception {
		if (this.puedoSalir()) {
			// The deduction calculation always precedes the liquidation call that follows.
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

	private boolean puedoSalir() {
		return true;
	}
}
