/*
 * Validates the dialog when it is answered or accepted and, if it passes, runs a follow-up
 * calculation through the engine's calculoRenta function. Both steps apply only to the GA6 suffix:
 * any other suffix passes and skips them. respuestaDialogo also freezes the session around the
 * check and closes the dialog, while accionAceptar returns the outcome instead.
 */
package es.selbezo.pare.comunDlg;

import es.selbezo.pare.aplicacion.Aplicacion;

public class JDlgAutonomGComun extends JComunDlg{

	private static final long serialVersionUID = -5227722163955674519L;

	public void respuestaDialogo (Object automatismoAutomatico) throws Exception{
		super.respuestaDialogo(automatismoAutomatico);
		boolean siSalgo;
		try{
			Aplicacion.getMotor().freezeSesionCompleta(this.toString());
			siSalgo=puedoSalir();
			Aplicacion.getMotor().cancelfreeze(this.toString());
		}catch(Exception e){
			Aplicacion.getMotor().unfreeze(this.toString());
			// The exception text and its cause's message are both searched, ignoring case. If
			// either mentions this error, the response ends quietly with the dialog still open;
			// any other error is rethrown.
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
        if (getsSufijo().equalsIgnoreCase("GA6")) {
     	   Aplicacion.getMotor().ejecutarFuncion("calculoRenta", new Object[]{"CalculosAnxBP3","galiciaGA6",
         		   true});
        }
	}
	
	public boolean accionAceptar() throws Exception{
		if (puedoSalir()) { 
            accionSiPuedoSalir();
            return true;
        }
        return false;
	}
	public boolean puedoSalir () throws Exception {
        if (getsSufijo().equalsIgnoreCase("GA6")) {
     	   return (Boolean)Aplicacion.getMotor().ejecutarFuncion("calculoRenta", new Object[]{"ValidacionesAnxB3","validaGA6"});
        }
		return true;
	}
}
