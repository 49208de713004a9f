/*
 * Asks the inherited invocarMetodo to run setVisibleFalse when the dialog is answered or accepted
 * and no engine error intervenes, as the exit check always passes. The response path freezes the
 * session around that check, then also closes the dialog through its listener.
 */
package es.selbezo.pare.comunDlg;

import es.selbezo.pare.aplicacion.Aplicacion;

public class JDlgBuscarECRComun extends  JComunDlg {
	private static final long serialVersionUID = -596597342072768441L;

	public void respuestaDialogo (Object automatismoAutomatico) throws Exception{
		super.respuestaDialogo(automatismoAutomatico);
		boolean siSalgo;
		try{
			Aplicacion.getMotor().freezeSesionCompleta(this.toString());
			siSalgo=puedoSalir();
			Aplicacion.getMotor().cancelfreeze(this.toString());
		}catch(Exception e){
			Aplicacion.getMotor().unfreeze(this.toString());
			// This error, matched by text ignoring case, ends the response without hiding or
			// closing the dialog. Other errors are rethrown after the freeze is undone.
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
		invocarMetodo("setVisibleFalse");
	}
	
	public boolean accionAceptar() throws Exception{
		if (puedoSalir()) { 
            accionSiPuedoSalir();
            return true;
        }
        return false;
    }

	
	private boolean puedoSalir() throws Exception {
		return true;	
	}
	
}
