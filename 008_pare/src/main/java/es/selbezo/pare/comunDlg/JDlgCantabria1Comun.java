/*
 * Checks a CANT3 dialog with the engine's validaCANT3 and, if it passes, runs the cantabriaCANT3
 * calculation; with any other suffix the check passes and no calculation runs. On a response, the
 * session is frozen during the check, the freeze is then cancelled or undone, and the dialog
 * closes on success. accionAceptar repeats the check and calculation and returns the outcome.
 */
package es.selbezo.pare.comunDlg;

import es.selbezo.pare.aplicacion.Aplicacion;

public class JDlgCantabria1Comun extends JComunDlg {

	private static final long serialVersionUID = 8258315879496491234L;

	public void respuestaDialogo(Object automatismoAutomatico) throws Exception {
		super.respuestaDialogo(automatismoAutomatico);
		boolean siSalgo;
		try {
			Aplicacion.getMotor().freezeSesionCompleta(this.toString());
			siSalgo = puedoSalir();
			Aplicacion.getMotor().cancelfreeze(this.toString());
		} catch (Exception e) {
			Aplicacion.getMotor().unfreeze(this.toString());
			if (e.toString().toUpperCase().contains("MtrrExceptionPartidaModificadaInteraccion".toUpperCase()) || 
					(e.getCause() != null && e.getCause().getLocalizedMessage() != null &&
					e.getCause().getLocalizedMessage().toUpperCase().contains("MtrrExceptionPartidaModificadaInteraccion".toUpperCase()))) 
				return;
			else
				throw e;
		}
        // Reached only when the check returned normally. A false result leaves the dialog open
        // with no calculation.
        if (siSalgo) {
            accionSiPuedoSalir();
            escuchadorCerrarDialogo.cerrarDialogo();
        }
	}

    private void accionSiPuedoSalir() throws Exception {
        if (getsSufijo().equalsIgnoreCase("CANT3")) {
     	   Aplicacion.getMotor().ejecutarFuncion("calculoRenta", new Object[]{"CalculosAnxBP2","cantabriaCANT3",
         		   true});
        }
    }

	public boolean accionAceptar() throws Exception {
		if (puedoSalir()) { 
            accionSiPuedoSalir();
            return true;
        }
        return false;
	}

	public boolean puedoSalir() throws Exception {
        if (getsSufijo().equalsIgnoreCase("CANT3")) {
      	   return (Boolean)Aplicacion.getMotor().ejecutarFuncion("calculoRenta", new Object[]{"ValidacionesAnxB2","validaCANT3"});  
         }
		return true;
	}
}
