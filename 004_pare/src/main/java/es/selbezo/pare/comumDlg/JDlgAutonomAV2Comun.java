/*
 * Serves many suffixes from several calculation groups. puedoSalir picks the validator that
 * matches the suffix, and accionAceptar, only when that validator returns true, runs the one
 * calculation mapped to the same suffix. Suffixes with no validator branch, such as CL3, pass
 * puedoSalir by its final true. E4 has a validator but no calculation. Suffixes unknown to both
 * methods return true with no engine call.
 */
package es.selbezo.pare.comumDlg;

import es.selbezo.pare.aplicacion.Aplicacion;

public class JDlgAutonomAV2Comun extends JComunDlg {
	
	@Override
	public boolean accionAceptar() throws Exception {

		// Validation comes first, so a failing validator leaves every calculation unrun and makes
		// the method return false.
		if (puedoSalir()) {
			// This is the only case-sensitive test here. puedoSalir matches A7 ignoring case, so a
			// lower-case a7 is validated but not calculated.
			if (getsSufijo().equals("A7")) {
				Aplicacion.getMotor().ejecutarFuncion("calculoRenta",
						new Object[] { "CalculosAnxBP1", "andaluciaA7", true });
			}
			// These independent ifs compare against distinct literals, so at most one calculation
			// runs per call. For example, PA1 and PA10 cannot both match, because equalsIgnoreCase
			// compares the whole string.
			if (getsSufijo().equalsIgnoreCase("PA1")) {
				Aplicacion.getMotor().ejecutarFuncion("calculoRenta",
					new Object[] { "CalculosAnxBP1", "asturiasPA1", true });
			}
			if (getsSufijo().equalsIgnoreCase("PA9")) {
				Aplicacion.getMotor().ejecutarFuncion("calculoRenta",
					new Object[] { "CalculosAnxBP1", "asturiasPA9", true });
			}
			if (getsSufijo().equalsIgnoreCase("PA10")) {
				Aplicacion.getMotor().ejecutarFuncion("calculoRenta",
					new Object[] { "CalculosAnxBP1", "asturiasPA10", true });
			}
			if (getsSufijo().equalsIgnoreCase("CM12") ) {
				Aplicacion.getMotor().ejecutarFuncion("calculoRenta",
					new Object[] { "CalculosAnxBP2",
						"castillaLaManchaCM12", true });
			}
			// CL3 has no branch in puedoSalir, so it always reaches this calculation.
			if (getsSufijo().equalsIgnoreCase("CL3")) {
				Aplicacion.getMotor().ejecutarFuncion("calculoRenta",
						new Object[] { "CalculosAnxBP2", "castillaLeonCL3", true });
			}
			if (getsSufijo().equalsIgnoreCase("E3")) {
				Aplicacion.getMotor().ejecutarFuncion("calculoRenta",
						new Object[] { "CalculosAnxBP3", "extremaduraE3", true });
			}
			if (getsSufijo().equalsIgnoreCase("E7")) {
				Aplicacion.getMotor().ejecutarFuncion("calculoRenta",
						new Object[] { "CalculosAnxBP3", "extremaduraE7", true });
			}
			if (getsSufijo().equalsIgnoreCase("E8")) {
				Aplicacion.getMotor().ejecutarFuncion("calculoRenta",
						new Object[] { "CalculosAnxBP3", "extremaduraE8", true });
			}
			if (getsSufijo().equalsIgnoreCase("M4")) {
				Aplicacion.getMotor().ejecutarFuncion("calculoRenta",
						new Object[] { "CalculosAnxBP3", "madridM4", true });
			}
			if (getsSufijo().equalsIgnoreCase("VA8")) {
				Aplicacion.getMotor().ejecutarFuncion("calculoRenta",
						new Object[] { "CalculosAnxBP4", "valenciaVA8", true });
			}
			// The result is true for every validated suffix, whether or not any calculation
			// matched.
			return true;

		}
		return false;
	}

	/**
	 * The branches are tried in order and the first match returns the engine's Boolean. The order
	 * does not matter, because no two literals are equal ignoring case.
	 */
	public boolean puedoSalir() throws Exception {
		if (getsSufijo().equalsIgnoreCase("A7")) {
			return (((Boolean) Aplicacion.getMotor().ejecutarFuncion("calculoRenta",
				new Object[] {"ValidacionesAnxB1","validaA7" })).booleanValue());
		}
		if (getsSufijo().equalsIgnoreCase("PA1")) {
			return (((Boolean) Aplicacion.getMotor().ejecutarFuncion("calculoRenta",
				new Object[] {"ValidacionesAnxB1","validaPA1" })).booleanValue());
		}
		if (getsSufijo().equalsIgnoreCase("PA9")) {
			return (((Boolean) Aplicacion.getMotor().ejecutarFuncion("calculoRenta",
				new Object[] {"ValidacionesAnxB1","validaPA9" })).booleanValue());
		}
		if (getsSufijo().equalsIgnoreCase("PA10")) {
			return (((Boolean) Aplicacion.getMotor().ejecutarFuncion("calculoRenta",
				new Object[] {"ValidacionesAnxB1","validaPA10" })).booleanValue());
		}
		if (getsSufijo().equalsIgnoreCase("E3")) {
			return (((Boolean) Aplicacion
					.getMotor()
					.ejecutarFuncion("calculoRenta",
							new Object[] { "ValidacionesAnxB3",
								"validaEXT3" })).booleanValue());
		}
		// E4 is validated here, but accionAceptar has no E4 calculation, so a pass only lets the
		// method return true.
		if (getsSufijo().equalsIgnoreCase("E4")) {
			return (((Boolean) Aplicacion
					.getMotor()
					.ejecutarFuncion("calculoRenta",
							new Object[] { "ValidacionesAnxB3",
								"validaEXT4" })).booleanValue());
		}
		if (getsSufijo().equalsIgnoreCase("E7")) {
			return (((Boolean) Aplicacion
					.getMotor()
					.ejecutarFuncion("calculoRenta",
							new Object[] { "ValidacionesAnxB3",
								"validaEXT7" })).booleanValue());
		}
		if (getsSufijo().equalsIgnoreCase("E8")) {
			return (((Boolean) Aplicacion
					.getMotor()
					.ejecutarFuncion("calculoRenta",
							new Object[] { "ValidacionesAnxB3",
								"validaEXT8" })).booleanValue());
		}
		if (getsSufijo().equalsIgnoreCase("M4")) {
			return (((Boolean) Aplicacion
					.getMotor()
					.ejecutarFuncion("calculoRenta",
							new Object[] { "ValidacionesAnxB3",
								"validaM4" })).booleanValue());
		}
		if (getsSufijo().equalsIgnoreCase("VA8")) {
			return (((Boolean) Aplicacion
					.getMotor()
					.ejecutarFuncion("calculoRenta",
							new Object[] { "ValidacionesAnxB4",
								"validaVA8" })).booleanValue());
		}
		if (getsSufijo().equalsIgnoreCase("CM12")) {
			return (((Boolean) Aplicacion.getMotor().ejecutarFuncion("calculoRenta",
				new Object[] {"ValidacionesAnxB2","validaCM12" })).booleanValue());
		}
		// Reached for CL3 and for any suffix not listed above.
		return true;
	}
}
