/*
 * Validates and recalculates only for the CL11 suffix, compared case-insensitively; any other
 * suffix is accepted with no check or calculation.
 */
package es.selbezo.pare.comumDlg;

import es.selbezo.pare.aplicacion.Aplicacion;

public class JDlgFamNumeComun extends JComunDlg{


	public JDlgFamNumeComun(){
		
	}

	public boolean accionAceptar() throws Exception {
		boolean salida = false;

		if (puedoSalir()) {
			salida = true;
			if (getsSufijo().equalsIgnoreCase("CL11"))
			{
				// This recalculation runs only after validaCL11 has returned true.
				Aplicacion.getMotor().ejecutarFuncion("calculoRenta", new Object[] {"CalculosAnxBP2", "castillaLeonCL11", true});
			}
		}
		
		return salida;
	}

	public boolean puedoSalir() throws Exception {
		boolean salida = true;
		
		if (getsSufijo().equalsIgnoreCase("CL11"))
			salida = ((Boolean) Aplicacion.getMotor().ejecutarFuncion("calculoRenta", new Object[] {"ValidacionesAnxB2", "validaCL11"})).booleanValue();

		return salida;
	}

}
