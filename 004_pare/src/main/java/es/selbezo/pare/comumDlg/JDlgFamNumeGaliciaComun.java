/*
 * Dispatches validation and recalculation by dialog suffix: PA11, CAN10, CM8, GA2 and VA4 each map
 * to one engine validator and one calculation routine. puedoSalir runs first, and the calculation
 * in accionAceptar follows only a passed check. A suffix outside these five passes validation and
 * is accepted without any calculation.
 */
package es.selbezo.pare.comumDlg;

import es.selbezo.pare.aplicacion.Aplicacion;

public class JDlgFamNumeGaliciaComun extends JComunDlg {

	public JDlgFamNumeGaliciaComun() {

	}

	public boolean accionAceptar() throws Exception {
		boolean salida = false;

		
		if (puedoSalir()) {
			salida = true;
			// Suffixes are compared case-insensitively, and each calculation is called with true
			// as its third argument.
			if (this.getsSufijo().equalsIgnoreCase("PA11"))
				Aplicacion.getMotor().ejecutarFuncion("calculoRenta", new Object[] { "CalculosAnxBP1", "asturiasPA11", true });
			else if (this.getsSufijo().equalsIgnoreCase("CAN10"))
				Aplicacion.getMotor().ejecutarFuncion("calculoRenta", new Object[] { "CalculosAnxBP2", "canariasCAN10", true });
			else if (this.getsSufijo().equalsIgnoreCase("CM8"))
				Aplicacion.getMotor().ejecutarFuncion("calculoRenta", new Object[] { "CalculosAnxBP2", "castillaLaManchaCM8", true });
			else if (this.getsSufijo().equalsIgnoreCase("GA2"))
				Aplicacion.getMotor().ejecutarFuncion("calculoRenta", new Object[] { "CalculosAnxBP3", "galiciaGA2", true });
			else if (this.getsSufijo().equalsIgnoreCase("VA4"))
				Aplicacion.getMotor().ejecutarFuncion("calculoRenta", new Object[] { "CalculosAnxBP4", "valenciaVA4", true });
		}

		return salida;
	}

	public boolean puedoSalir() throws Exception {
		boolean salida = true;

		// The order of this chain differs from accionAceptar's, but each suffix still reaches
		// exactly one validator.
		if (this.getsSufijo().equalsIgnoreCase("PA11"))
			salida = ((Boolean) Aplicacion.getMotor().ejecutarFuncion("calculoRenta", new Object[] { "ValidacionesAnxB1", "validaPA11" })).booleanValue();
		else if (this.getsSufijo().equalsIgnoreCase("CAN10"))
			salida = ((Boolean) Aplicacion.getMotor().ejecutarFuncion("calculoRenta", new Object[] { "ValidacionesAnxB2", "validaCAN10" })).booleanValue();
		else if (this.getsSufijo().equalsIgnoreCase("GA2"))
			salida = ((Boolean) Aplicacion.getMotor().ejecutarFuncion("calculoRenta", new Object[] { "ValidacionesAnxB3", "validaGA2" })).booleanValue();
		else if (this.getsSufijo().equalsIgnoreCase("VA4"))
			salida = ((Boolean) Aplicacion.getMotor().ejecutarFuncion("calculoRenta", new Object[] { "ValidacionesAnxB4", "validaVA4" })).booleanValue();
		else if (this.getsSufijo().equalsIgnoreCase("CM8"))
			salida = ((Boolean) Aplicacion.getMotor().ejecutarFuncion("calculoRenta", new Object[] { "ValidacionesAnxB2", "validaCM8" })).booleanValue();
		
		// Stays true when no suffix matched.
		return salida;
	}

}
