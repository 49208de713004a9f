/*
 * Closes the dialog on a response and reports success on every accept, because the exit check
 * always returns true and the exit action is empty. Only engine errors from the parent response or
 * the session freeze around the check can stop the close.
 */
package es.selbezo.pare.comunDlg;

import es.selbezo.pare.aplicacion.Aplicacion;

public class JDlgCompenViviComun extends  JComunDlg {

	private static final long serialVersionUID = -5314426312889421627L;

	public void respuestaDialogo (Object automatismoAutomatico) throws Exception {
		super.respuestaDialogo(automatismoAutomatico);
		boolean siSalgo;
		try{
			Aplicacion.getMotor().freezeSesionCompleta(this.toString());
			siSalgo=puedoSalir();
			Aplicacion.getMotor().cancelfreeze(this.toString());
		}catch(Exception e){
			Aplicacion.getMotor().unfreeze(this.toString());
			// An error mentioning MtrrExceptionPartidaModificadaInteraccion returns quietly with
			// the dialog open. Any other error is rethrown.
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
	
	private void accionSiPuedoSalir() throws Exception{
	}
	
	public boolean accionAceptar() throws Exception{
		if (puedoSalir()) { 
            accionSiPuedoSalir();
            return true;
        }
        return false;
    }


	
	
	private boolean puedoSalir() {
		return true;
	}

}
