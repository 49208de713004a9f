/*
 * Validates a dialog for suffixes CL10 and CL23 through the motor's ValidacionesAnxB2 checks
 * before it closes, then runs the matching CalculosAnxBP2 calculations; other suffixes skip both.
 * respuestaDialogo and accionAceptar follow the same order, puedoSalir then accionSiPuedoSalir, so
 * calculations run only after a passing check.
 */
package es.selbezo.pare.comunDlg;

import es.selbezo.pare.aplicacion.Aplicacion;

public class JDlgAutonom18CLComun extends JComunDlg {

	private static final long serialVersionUID = 5403099720855055057L;

	/**
	 * The freeze pair keyed by this.toString() brackets the check. On an exception unfreeze runs.
	 * A MtrrExceptionPartidaModificadaInteraccion match in the text or the cause's message returns
	 * quietly and leaves the dialog open; other exceptions are rethrown.
	 */
	public void respuestaDialogo(Object resultado) throws Exception {
		super.respuestaDialogo(resultado);
		boolean puedoSalir = false;
		try {
			Aplicacion.getMotor().freezeSesionCompleta(this.toString());
			puedoSalir = puedoSalir(); 
			Aplicacion.getMotor().cancelfreeze (this.toString());
		} catch (Exception e) {
			Aplicacion.getMotor().unfreeze (this.toString());
			if (e.toString().toUpperCase().contains("MtrrExceptionPartidaModificadaInteraccion".toUpperCase()) ||  
					(e.getCause() != null && e.getCause().getLocalizedMessage() != null
					&& e.getCause().getLocalizedMessage().toUpperCase().contains("MtrrExceptionPartidaModificadaInteraccion".toUpperCase()))) {
				return;
    		} else {
    			throw e;
			}			    			
		}
		if (puedoSalir) {
			accionSiPuedoSalir();
			escuchadorCerrarDialogo.cerrarDialogo();
		}	
	}

	private void accionSiPuedoSalir() throws Exception {
		// CL10 runs two calculations in a fixed order, castillaLeonCL10 then castillaLeonCL10EAA.
		if (this.getsSufijo().equalsIgnoreCase("CL10")) {
			Aplicacion.getMotor ().ejecutarFuncion ("calculoRenta", new Object[] {"CalculosAnxBP2", "castillaLeonCL10", true});
			Aplicacion.getMotor ().ejecutarFuncion ("calculoRenta", new Object[] {"CalculosAnxBP2", "castillaLeonCL10EAA", true});			
		}
		if (this.getsSufijo().equalsIgnoreCase("CL23")) {			
			Aplicacion.getMotor ().ejecutarFuncion ("calculoRenta", new Object[] {"CalculosAnxBP2", "castillaLeonCL23", true});
		}
    }

	public boolean accionAceptar() throws Exception {
		if (puedoSalir()){
			accionSiPuedoSalir();
			return true;
		} else {
			return false;
		}		
	}

	public boolean puedoSalir() throws Exception {
		// Each suffix maps to its own validation; a suffix matching neither, such as CL5, returns
		// true.
		if (this.getsSufijo().equalsIgnoreCase("CL10")) {
    		return (Boolean)Aplicacion.getMotor ().ejecutarFuncion ("calculoRenta", new Object[] {"ValidacionesAnxB2", "validaCL10"});
		} else if (this.getsSufijo().equalsIgnoreCase("CL23")) {
    		return (Boolean)Aplicacion.getMotor ().ejecutarFuncion ("calculoRenta", new Object[] {"ValidacionesAnxB2", "validaCL23"});
 		} else {
    		return true;
    	}
	}
}
