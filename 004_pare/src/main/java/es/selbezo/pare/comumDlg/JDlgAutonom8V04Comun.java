/*
 * Handles suffixes IB8 and IB9. accionAceptar calls puedoSalir, which runs the shared engine
 * validator validaIB8IB9 with the suffix literal as a third argument. On true it runs balearesIB8
 * or balearesIB9 to match. Any other suffix gets neither step and returns true.
 */
package es.selbezo.pare.comumDlg;

import es.selbezo.pare.aplicacion.Aplicacion;

public class JDlgAutonom8V04Comun extends JComunDlg {
	
	@Override
	public boolean accionAceptar() throws Exception {
		if (puedoSalir()) {
			if (getsSufijo().equalsIgnoreCase("IB8")) {
				Aplicacion.getMotor().ejecutarFuncion("calculoRenta", new Object[] {
					"CalculosAnxBP1", "balearesIB8", true });
			} else if (getsSufijo().equalsIgnoreCase("IB9")) {
				Aplicacion.getMotor().ejecutarFuncion("calculoRenta", new Object[] {
					"CalculosAnxBP1", "balearesIB9", true });
			}
			return true;
		}
		return false;
	}

	public boolean puedoSalir() throws Exception {
		// IB8 is compared case-sensitively and IB9 ignoring case. The literal passed, not the
		// actual suffix text, tells the shared validator which case it checks.
		if (getsSufijo().equals("IB8")) {
			return (((Boolean) Aplicacion.getMotor().ejecutarFuncion(
					"calculoRenta",
					new Object[] { "ValidacionesAnxB1", "validaIB8IB9", "IB8"}))
					.booleanValue());

		} else if (getsSufijo().equalsIgnoreCase("IB9")) {
			return (((Boolean) Aplicacion
					.getMotor()
					.ejecutarFuncion("calculoRenta",
							new Object[] { "ValidacionesAnxB1", "validaIB8IB9", "IB9" }))
							.booleanValue());
		}
		return true;
	}
}
