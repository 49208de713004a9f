/*
 * Closes the dialog on a response and reports success on accept, since the exit check always
 * returns true and the post-exit action does nothing. The response path still freezes the session
 * around the check and handles engine failures.
 */
package es.selbezo.pare.comunDlg;

import es.selbezo.pare.aplicacion.Aplicacion;

public class JDlgAutonomVAComun extends JComunDlg {

	private static final long serialVersionUID = -339306481213956079L;

	public void respuestaDialogo (Object automatismoAutomatico) throws Exception{
		super.respuestaDialogo(automatismoAutomatico);
		boolean siSalgo;
		try{
			Aplicacion.getMotor().freezeSesionCompleta(this.toString());
			siSalgo=puedoSalir();
			Aplicacion.getMotor().cancelfreeze(this.toString());
		}catch(Exception e){
			Aplicacion.getMotor().unfreeze(this.toString());
			// Only this error, found by text in the exception or its cause's message, is
			// swallowed, leaving the dialog open. Other errors propagate.
			if (e.toString().toUpperCase().contains("MtrrExceptionPartidaModificadaInteraccion".toUpperCase()) || 
					(e.getCause() != null && e.getCause().getLocalizedMessage() != null &&
					e.getCause().getLocalizedMessage().toUpperCase().contains("MtrrExceptionPartidaModificadaInteraccion".toUpperCase()))) 
				return;
			else
				throw e;
		}
        if (siSalgo) {
            accionSiPuedoSalir();
            escuchadorCerrarDialogo.cerrarDialogo();
        }
	}

    private void accionSiPuedoSalir() throws Exception {
    }
	public boolean accionAceptar() throws Exception{
		if (puedoSalir()) { 
            accionSiPuedoSalir();
            return true;
        }
        return false;
	}
	public boolean puedoSalir () {
		return true;
	}
}
