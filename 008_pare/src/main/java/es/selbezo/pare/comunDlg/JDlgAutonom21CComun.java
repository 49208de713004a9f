/*
 * Validates a dialog through the motor's validaCAN4 when the getsSufijo suffix is CAN4 and, if it
 * passes, runs canariasCAN4 before closing; other suffixes pass with no motor call. Both entry
 * points, respuestaDialogo and accionAceptar, check first and calculate second.
 */
package es.selbezo.pare.comunDlg;

import es.selbezo.pare.aplicacion.Aplicacion;

public class JDlgAutonom21CComun extends JComunDlg {

	private static final long serialVersionUID = -6050693994136151330L;
	
	/**
	 * freezeSesionCompleta and cancelfreeze, keyed by this.toString(), wrap the check. A throw
	 * calls unfreeze. The method then returns silently when
	 * MtrrExceptionPartidaModificadaInteraccion appears in the text or cause message, ignoring
	 * case; otherwise it rethrows.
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
		// A false check leaves the dialog open with no error.
		if (puedoSalir) {
			accionSiPuedoSalir();
			escuchadorCerrarDialogo.cerrarDialogo();
		}	
	}

	private void accionSiPuedoSalir() throws Exception {
		if (this.getsSufijo().equalsIgnoreCase("CAN4")) {
			Aplicacion.getMotor ().ejecutarFuncion ("calculoRenta", new Object[] {"CalculosAnxBP2", "canariasCAN4", true});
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
		if (this.getsSufijo().equalsIgnoreCase("CAN4")) {
    		return (Boolean)Aplicacion.getMotor ().ejecutarFuncion ("calculoRenta", new Object[] {"ValidacionesAnxB2", "validaCAN4"});
		} else {
    		return true;
    	}
	}
}
