/*
 * Closes a dialog only when the motor's ValidacionesAnxB2/validaCL13 check passes for suffix CL13,
 * then runs castillaLeonCL13; other suffixes close with no motor call. respuestaDialogo and
 * accionAceptar share the same order: puedoSalir, then accionSiPuedoSalir.
 */
package es.selbezo.pare.comunDlg;

import es.selbezo.pare.aplicacion.Aplicacion;

public class JDlgAutonom13CLComun extends JComunDlg {

	private static final long serialVersionUID = 108555270743954047L;

	/**
	 * freezeSesionCompleta and cancelfreeze bracket the check, both keyed by this.toString(). An
	 * exception there triggers unfreeze and is rethrown, unless its text or its cause's localized
	 * message contains MtrrExceptionPartidaModificadaInteraccion, ignoring case; in that case the
	 * method returns with the dialog open.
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
	
	private void accionSiPuedoSalir () throws Exception {			
		if (this.getsSufijo().equalsIgnoreCase("CL13")) {			
			Aplicacion.getMotor ().ejecutarFuncion ("calculoRenta", new Object[] {"CalculosAnxBP2", "castillaLeonCL13", true});
		}
    }

	/**
	 * Returns the check result to the caller instead of closing the dialog itself.
	 */
	public boolean accionAceptar() throws Exception {
		if (puedoSalir()){
			accionSiPuedoSalir();
			return true;
		} else {
			return false;
		}
	}

	public boolean puedoSalir() throws Exception {
		if (this.getsSufijo().equalsIgnoreCase("CL13")) {
			return (Boolean)Aplicacion.getMotor ().ejecutarFuncion ("calculoRenta", new Object[] {"ValidacionesAnxB2", "validaCL13"});			
    	} else {
    		return true;
    	}
	}
}
