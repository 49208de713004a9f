/*
 * Validates with validaNIDemoraP and, if that passes, recalculates the liquidation through the
 * engine. Neither step depends on the dialog suffix.
 */
package es.selbezo.pare.comumDlg;

import es.selbezo.pare.aplicacion.Aplicacion;

public class JDlg6ImportesComun extends JComunDlg {

	@Override
	public boolean accionAceptar() throws Exception {

		if (this.puedoSalir()) {
			// calculos generales
			Aplicacion.getMotor().ejecutarFuncion("calculoRenta", // bloque
					new Object[] { "CalculosRenta", "calculaLiquidacion" });

			return true;
		} else {
			return false;
		}

	}

	public boolean puedoSalir() throws Exception {
		// Unboxing the cast result throws NullPointerException if the engine returns null.
		return (Boolean) Aplicacion.getMotor()
				.ejecutarFuncion("calculoRenta", // bloque
						new Object[] { "ValidacionesN", "validaNIDemoraP" });

	}
}
