/*
 * Accept logic for a dialog shared by many regional suffixes. puedoSalir runs an engine validation
 * only for CT6, E12 and A15 and lets every other suffix through. accionAceptar then compares the
 * static suffix against a long list and, for the one that matches, calls the engine's calculoRenta
 * with a calculation group, a routine name and true. A suffix in neither list is accepted with no
 * engine call.
 */
package es.selbezo.pare.comumDlg;

import es.selbezo.pare.aplicacion.Aplicacion;

public class JDlg1CruzComun extends JComunDlg {
	
    /**
     * The suffix must already be set through JComunDlg.setsSufijo, because every branch calls a
     * method on it.
     */
    public boolean puedoSalir() throws Exception {
    	
		if (getsSufijo().equalsIgnoreCase("CT6")){ 
			// The engine's answer is cast to Boolean and unboxed, so a null or non-Boolean result
			// throws instead of returning false.
			return ((Boolean)Aplicacion.getMotor().ejecutarFuncion("calculoRenta", 
					new Object[] { "ValidacionesAnxB3", "validaCT6"})).booleanValue(); 
		}
		
		// The validation routine for E12 is named validaEXT12, so the engine looks it up by this
		// literal, not by the suffix text.
		if (getsSufijo().equalsIgnoreCase("E12")) {
			return ((Boolean)Aplicacion.getMotor().ejecutarFuncion("calculoRenta", 
					new Object[] { "ValidacionesAnxB3", "validaEXT12"})).booleanValue(); 
		}
		
		if (getsSufijo().equalsIgnoreCase("A15")){ 
			return ((Boolean)Aplicacion.getMotor().ejecutarFuncion("calculoRenta", 
					new Object[] { "ValidacionesAnxB1", "validaA15"})).booleanValue(); 
		}

		return true;
	}
	
	public boolean accionAceptar() throws Exception {
		// The blocks below are separate ifs, not else-ifs, but every suffix is distinct, so at
		// most one calculation runs; a new suffix needs its own block here.
		if(puedoSalir()){
			
			// This comparison is case-sensitive while the A15 validation above ignores case, so a
			// suffix written a15 is validated but gets no calculation.
			if (getsSufijo().equals("A15")){
				Aplicacion.getMotor().ejecutarFuncion("calculoRenta", 
						new Object[] { "CalculosAnxBP1", "andaluciaA15", true });
			}
			
			if (getsSufijo().equalsIgnoreCase("IB10")) {
				Aplicacion.getMotor().ejecutarFuncion("calculoRenta", 
						new Object[] { "CalculosAnxBP1", "balearesIB10", true });
			}
			
			if (getsSufijo().equalsIgnoreCase("CAN5")) {
				Aplicacion.getMotor().ejecutarFuncion("calculoRenta", 
						new Object[] { "CalculosAnxBP2", "canariasCAN5", true });
			}
			
			if (getsSufijo().equalsIgnoreCase("CAN15")) {
				Aplicacion.getMotor().ejecutarFuncion("calculoRenta", 
						new Object[] { "CalculosAnxBP2", "canariasCAN15", true });
			}

			if (getsSufijo().equalsIgnoreCase("CM1")) {
				Aplicacion.getMotor().ejecutarFuncion("calculoRenta", 
						new Object[] { "CalculosAnxBP2", "castillaLaManchaCM1", true });
			}
			
			if (getsSufijo().equalsIgnoreCase("CM5")) {
				Aplicacion.getMotor().ejecutarFuncion("calculoRenta", 
						new Object[] { "CalculosAnxBP2", "castillaLaManchaCM5", true });
			}
			
			if (getsSufijo().equalsIgnoreCase("CM9")) {
				Aplicacion.getMotor().ejecutarFuncion("calculoRenta", 
						new Object[] { "CalculosAnxBP2", "castillaLaManchaCM9", true });
			}
			
			if (getsSufijo().equalsIgnoreCase("CL1")) {
				Aplicacion.getMotor().ejecutarFuncion("calculoRenta", 
						new Object[] { "CalculosAnxBP2", "castillaLeonCL1", true });
			}
		
			if (getsSufijo().equalsIgnoreCase("CT6")) {
				Aplicacion.getMotor().ejecutarFuncion("calculoRenta", 
						new Object[] { "CalculosAnxBP3", "catalunyaCT6", true });
			}
			
			if (getsSufijo().equalsIgnoreCase("E9")) {
				Aplicacion.getMotor().ejecutarFuncion("calculoRenta", 
						new Object[] { "CalculosAnxBP3", "extremaduraE9", true });
			}
			
			if (getsSufijo().equalsIgnoreCase("E10")) {
				Aplicacion.getMotor().ejecutarFuncion("calculoRenta", 
						new Object[] { "CalculosAnxBP3", "extremaduraE10", true });
			}
			
			if (getsSufijo().equalsIgnoreCase("E12")) {
				Aplicacion.getMotor().ejecutarFuncion("calculoRenta", 
						new Object[] { "CalculosAnxBP3", "extremaduraE12", true });
			}
			
			if (getsSufijo().equalsIgnoreCase("E14")) {
				Aplicacion.getMotor().ejecutarFuncion("calculoRenta", 
						new Object[] { "CalculosAnxBP3", "extremaduraE14", true });
			}
			
			if (getsSufijo().equalsIgnoreCase("GA7")) {
				Aplicacion.getMotor().ejecutarFuncion("calculoRenta", 
						new Object[] { "CalculosAnxBP3", "galiciaGA7", true });
			}
		
			// JDlg1CruzNotaComun also runs madridM10 for this suffix, so both dialogs trigger the
			// same routine.
			if (getsSufijo().equalsIgnoreCase("M10")) {
				Aplicacion.getMotor().ejecutarFuncion("calculoRenta", 
						new Object[] { "CalculosAnxBP3", "madridM10", true });
			}

			if (getsSufijo().equalsIgnoreCase("M12")) {
				Aplicacion.getMotor().ejecutarFuncion("calculoRenta", 
						new Object[] { "CalculosAnxBP3", "madridM12", true });
			}
		
			if (getsSufijo().equalsIgnoreCase("VA7")) {
				Aplicacion.getMotor().ejecutarFuncion("calculoRenta", 
						new Object[] { "CalculosAnxBP4", "valenciaVA7", true });
			}
			
			if (getsSufijo().equalsIgnoreCase("VA24")) {
				Aplicacion.getMotor().ejecutarFuncion("calculoRenta", 
						new Object[] { "CalculosAnxBP4", "valenciaVA24", true });
			}
			
			// Reached for any suffix that passed puedoSalir, whether or not a calculation block
			// matched.
			return true;
		} else 
			return false;
	}
}
