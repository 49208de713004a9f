/*
 * Asks the inherited invocarMetodo to run salvarConfiguracion when the dialog is answered or
 * accepted and no engine error intervenes, since the exit check always passes. The response path
 * freezes the session around the check and closes the dialog after that call. accionAceptar makes
 * the call and returns true.
 */
package es.selbezo.pare.comunDlg;

import es.selbezo.pare.aplicacion.Aplicacion;

public class JDlgConfImpComun extends  JComunDlg {
	private static final long serialVersionUID = 7089818676748455141L;

	public void respuestaDialogo (Object automatismoAutomatico) throws Exception {
		super.respuestaDialogo(automatismoAutomatico);
		boolean siSalgo;
		try{
			Aplicacion.getMotor().freezeSesionCompleta(this.toString());
			siSalgo=puedoSalir();
			Aplicacion.getMotor().cancelfreeze(this.toString());
		}catch(Exception e){
			Aplicacion.getMotor().unfreeze(this.toString());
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
		// If this call throws, respuestaDialogo does not close the dialog and accionAceptar
		// propagates the error.
		invocarMetodo("salvarConfiguracion");
 	   
	}
	
	public boolean accionAceptar() throws Exception{
		if (puedoSalir()) { 
            accionSiPuedoSalir();
            return true;
        }
        return false;
    }



	public boolean puedoSalir() {
		return true;
	}

}
