/*
 * Validates a dialog by its getsSufijo suffix before closing it, then asks the motor from
 * Aplicacion.getMotor() for a follow-up calculation. puedoSalir gates accionSiPuedoSalir in both
 * respuestaDialogo and accionAceptar, so the calculation never runs after a failed check.
 */
package es.selbezo.pare.comunDlg;

import es.selbezo.pare.aplicacion.Aplicacion;

public class JDlgAutonom12CLComun extends JComunDlg {

	private static final long serialVersionUID = -303235744547743863L;

	/**
	 * Runs puedoSalir inside a freezeSesionCompleta/cancelfreeze pair keyed by this.toString(). If
	 * anything there throws, unfreeze is called. A MtrrExceptionPartidaModificadaInteraccion match
	 * in the exception text or its cause's message ends the call silently instead of rethrowing.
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
		// This runs outside the try, so a failing calculation propagates without unfreeze and
		// cerrarDialogo is not reached.
		if (puedoSalir) {
			accionSiPuedoSalir();
			escuchadorCerrarDialogo.cerrarDialogo();
		}	
	}
	
	private void accionSiPuedoSalir () throws Exception {			
		if (this.getsSufijo().equalsIgnoreCase("CL12")) {			
			Aplicacion.getMotor ().ejecutarFuncion ("calculoRenta", new Object[] {"CalculosAnxBP2", "castillaLeonCL12", true});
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
		if (this.getsSufijo().equalsIgnoreCase("CL12")) {
			return (Boolean)Aplicacion.getMotor ().ejecutarFuncion ("calculoRenta", new Object[] {"ValidacionesAnxB2", "validaCL12"});			
    	} else {
    		return true;
    	}
	}

}
