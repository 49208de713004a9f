/*
 * Accept logic for suffixes CL6 and CL20. accionAceptar calls puedoSalir, which returns the engine
 * validation for the current suffix, and only on true runs that suffix's calculation. Its CL20
 * handling uses the same validation and calculation routines as JDlg1Imp1Fecha1EjercicioComun.
 */
package es.selbezo.pare.comumDlg;

import es.selbezo.pare.aplicacion.Aplicacion;

public class JDlg1Imp1FechaComun extends JComunDlg {

	public boolean accionAceptar() throws Exception {
		if(puedoSalir()){
			if (getsSufijo().equalsIgnoreCase("CL6")){
				Aplicacion.getMotor().ejecutarFuncion("calculoRenta", 
					new Object[] { "CalculosAnxBP2", "castillaLeonCL6", true });
			}

			if (getsSufijo().equalsIgnoreCase("CL20")){
				Aplicacion.getMotor().ejecutarFuncion("calculoRenta", 
					new Object[] { "CalculosAnxBP2", "castillaLeonCL20", true });
			}
			return true;
		} 
		else 
			return false;
	}

	private boolean puedoSalir() throws Exception {
		if(getsSufijo().equalsIgnoreCase("CL20")){
			return ((Boolean)Aplicacion.getMotor().ejecutarFuncion("calculoRenta", 
					new Object[] { "ValidacionesAnxB2", "validaCL20"})).booleanValue();
		}
		
		if (getsSufijo().equalsIgnoreCase("CL6")){
			return ((Boolean)Aplicacion.getMotor().ejecutarFuncion("calculoRenta", 
					new Object[] { "ValidacionesAnxB2", "validaCL6"})).booleanValue();
		}
		return true;
	}
}
