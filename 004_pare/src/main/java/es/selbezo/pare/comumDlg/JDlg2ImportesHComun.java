/*
 * Runs calculations on acceptance with no validation, since puedoSalir always returns true. IB5 is
 * tested in its own if. CANT4, CAN16, GA10 and CANTM1 form an else-if chain in which the first
 * match wins, and for CANTM1 the liquidation is recalculated after the engine call. Because the
 * suffix can equal only one of these strings, at most one calculation runs per acceptance.
 */
package es.selbezo.pare.comumDlg;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.re13.motor.CalculosRenta;

public class JDlg2ImportesHComun extends JComunDlg {

	public boolean accionAceptar() throws Exception {
		if (this.puedoSalir()) {
			if (this.getsSufijo().equalsIgnoreCase("IB5")) {
				Aplicacion.getMotor().ejecutarFuncion("calculoRenta", // bloque
						new Object[] { "CalculosAnxBP1", "balearesIB5", true });
			}

			// This chain is independent of the IB5 test above, so an IB5 suffix still passes
			// through every comparison here.
			if (this.getsSufijo().equalsIgnoreCase("CANT4")) {
				Aplicacion.getMotor().ejecutarFuncion("calculoRenta", // bloque
						new Object[] { "CalculosAnxBP2", "cantabriaCANT4",
								true });
			} else if (this.getsSufijo().equalsIgnoreCase("CAN16")) {
				Aplicacion.getMotor().ejecutarFuncion("calculoRenta", // bloque
						new Object[] { "CalculosAnxBP2", "canariasCAN16", true });
			}

			else if (this.getsSufijo().equalsIgnoreCase("GA10")) {
				Aplicacion.getMotor().ejecutarFuncion("calculoRenta", // bloque
						new Object[] { "CalculosAnxBP3", "galiciaGA10", true });
			}

			else if (this.getsSufijo().equalsIgnoreCase("CANTM1")) {
				// The CalculosRenta object is built before the engine call, but its liquidation
				// runs only after that call returns.
				CalculosRenta c = new CalculosRenta();

				// hago un calculo de la comunidad autonoma
				Aplicacion.getMotor().ejecutarFuncion("calculoRenta", // bloque
						new Object[] { "CalculosAnxADedObras",
								"calculosAnxADedObras" });

				c.calculaLiquidacion();
			}
			return true;
		} else {
			return false;
		}
	}

	public boolean puedoSalir() throws Exception {
		return true;
	}
}
