/*
 * Validates with validaAlqVivHab and, on success, recalculates the liquidation through the engine.
 * The suffix plays no part.
 */
package es.selbezo.pare.comumDlg;

import es.selbezo.pare.aplicacion.Aplicacion;

public class JDlgAlquilerVivComun extends JComunDlg {

	@Override
	public boolean accionAceptar() throws Exception {
		if (this.puedoSalir()) {
			Aplicacion.getMotor().ejecutarFuncion("calculoRenta",
					new Object[] { "CalculosRenta", "calculaLiquidacion" });

			return true;
		} else {
			return false;
		}
	}

	public boolean puedoSalir() throws Exception {
		// A false result makes accionAceptar return false and skip the recalculation.
		return (Boolean) Aplicacion.getMotor().ejecutarFuncion("calculoRenta",
				new Object[] { "ValidacionesAnxA1", "validaAlqVivHab" });
	}
}
