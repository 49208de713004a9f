/*
 * Serves five suffixes, PA13, E4, GA7, VA1 and VA3, each compared ignoring case. puedoSalir runs
 * the matching validator through the calculoRenta engine function, and accionAceptar runs the
 * matching calculation only when that validator returned true. A suffix matching none of them
 * skips both steps and gives true.
 */
package es.selbezo.pare.comumDlg;

import es.selbezo.pare.aplicacion.Aplicacion;

public class JDlgAutonomAV6Comun extends JComunDlg {
	
	@Override
	public boolean accionAceptar() throws Exception {

		// A false from the validator returns false here, so no calculation runs for that suffix.
		if (puedoSalir()) {
			// The literals are distinct, so at most one of these independent ifs fires. For
			// example, suffix gA7 matches only the GA7 test and runs galiciaGA7.
			if (getsSufijo().equalsIgnoreCase("PA13")) {
				Aplicacion.getMotor().ejecutarFuncion("calculoRenta",
						new Object[] { "CalculosAnxBP1", "asturiasPA13", true });
			}
			if (getsSufijo().equalsIgnoreCase("E4")) {
				Aplicacion.getMotor().ejecutarFuncion("calculoRenta",
						new Object[] { "CalculosAnxBP3", "extremaduraE4", true });
			}
			if (getsSufijo().equalsIgnoreCase("GA7")) {
				Aplicacion.getMotor().ejecutarFuncion("calculoRenta",
						new Object[] { "CalculosAnxBP3", "galiciaGA7", true });
			}
			if (getsSufijo().equalsIgnoreCase("VA1")) {
				Aplicacion.getMotor().ejecutarFuncion("calculoRenta",
						new Object[] { "CalculosAnxBP4", "valenciaVA1", true });
			}
			if (getsSufijo().equalsIgnoreCase("VA3")) {
				Aplicacion.getMotor().ejecutarFuncion("calculoRenta",
						new Object[] { "CalculosAnxBP4", "valenciaVA3", true });
			}
			return true;
		}
		return false;
	}

	/**
	 * The first matching branch returns the engine's Boolean, which must be a Boolean for the cast
	 * and unboxing to succeed.
	 */
	public boolean puedoSalir() throws Exception {
		if (getsSufijo().equalsIgnoreCase("PA13")) {
			return (((Boolean) Aplicacion.getMotor().ejecutarFuncion("calculoRenta",
				new Object[] {"ValidacionesAnxB1","validaPA13" })).booleanValue());
		}
		// E4 uses the validator validaEXT4 from ValidacionesAnxB3, while its calculation is
		// extremaduraE4 in CalculosAnxBP3.
		if (getsSufijo().equalsIgnoreCase("E4")) {
			return (((Boolean) Aplicacion
					.getMotor()
					.ejecutarFuncion("calculoRenta",
							new Object[] { "ValidacionesAnxB3",
									"validaEXT4" })).booleanValue());
		}
		if (getsSufijo().equalsIgnoreCase("GA7")) {
			return (((Boolean) Aplicacion
					.getMotor()
					.ejecutarFuncion("calculoRenta",
							new Object[] { "ValidacionesAnxB3", "validaGA7" }))
					.booleanValue());
		}
		if (getsSufijo().equalsIgnoreCase("VA1")) {
			return (((Boolean) Aplicacion
					.getMotor()
					.ejecutarFuncion("calculoRenta",
							new Object[] { "ValidacionesAnxB4", "validaVA1" }))
					.booleanValue());
		}
		if (getsSufijo().equalsIgnoreCase("VA3")) {
			return (((Boolean) Aplicacion
					.getMotor()
					.ejecutarFuncion("calculoRenta",
							new Object[] { "ValidacionesAnxB4", "validaVA3" }))
					.booleanValue());
		}
		// Reached only when the suffix matches none of the five literals.
		return true;
	}
}
