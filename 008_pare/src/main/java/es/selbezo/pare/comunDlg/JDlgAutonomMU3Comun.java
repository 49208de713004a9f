/*
 * Closes this dialog on a response, or reports acceptance, after a check that always passes. For
 * the MU3 suffix it first runs the engine's calculoRenta function. The response path freezes the
 * session around the check, cancelling the freeze on success and unfreezing it on failure.
 */
package es.selbezo.pare.comunDlg;

import es.selbezo.pare.aplicacion.Aplicacion;

public class JDlgAutonomMU3Comun extends JComunDlg {

	private static final long serialVersionUID = -4042498367077247300L;

	public void respuestaDialogo (Object automatismoAutomatico) throws Exception {
		super.respuestaDialogo(automatismoAutomatico);
		boolean siSalgo;
		try{
			Aplicacion.getMotor().freezeSesionCompleta(this.toString());
			siSalgo=puedoSalir();
			Aplicacion.getMotor().cancelfreeze(this.toString());
		}catch(Exception e){
			Aplicacion.getMotor().unfreeze(this.toString());
			// An error naming MtrrExceptionPartidaModificadaInteraccion in its text or its cause's
			// message, in any case, leaves the dialog open without error. Any other error is
			// rethrown.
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
        if (getsSufijo().equalsIgnoreCase("MU3")) {
     	   Aplicacion.getMotor().ejecutarFuncion("calculoRenta", new Object[]{"CalculosAnxBP4","murciaMU3",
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
	public boolean puedoSalir (){
		return true;
	}
}
