/*
 * Once validaCSalPen04 approves the current suffix, recalculates the deductions and then the
 * liquidation through the engine. A false result returns false with no calculation.
 */
package es.selbezo.pare.comumDlg;

import es.selbezo.pare.aplicacion.Aplicacion;

public class JDlgACSalPen04Comun extends JComunDlg {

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
		// The suffix travels as an extra argument, making the validation suffix-specific.
		return (Boolean) Aplicacion.getMotor().ejecutarFuncion("calculoRenta",
				new Object[] { "ValidacionesAnxA3", "validaCSalPen04",
						this.getsSufijo() });
	}
}
