/*
 * Accepts and closes unconditionally: puedoSalir always returns true and accionSiPuedoSalir does
 * nothing. So respuestaDialogo closes the dialog once the session freeze has been set and
 * cancelled, and accionAceptar returns true.
 */
package es.selbezo.pare.comunDlg;

import es.selbezo.pare.aplicacion.Aplicacion;

public class JDlgComunDat1Comun extends JComunDlg{


	private static final long serialVersionUID = 5151071084478195851L;

	public void respuestaDialogo (Object automatismoAutomatico) throws Exception {
		super.respuestaDialogo(automatismoAutomatico);
		boolean siSalgo;
		try{
			Aplicacion.getMotor().freezeSesionCompleta(this.toString());
			siSalgo=puedoSalir();
			Aplicacion.getMotor().cancelfreeze(this.toString());
		}catch(Exception e){
			// Runs if freezing or cancelling throws. The freeze is undone first; the error is then
			// swallowed if it mentions MtrrExceptionPartidaModificadaInteraccion, here or in its
			// cause, and rethrown otherwise.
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
