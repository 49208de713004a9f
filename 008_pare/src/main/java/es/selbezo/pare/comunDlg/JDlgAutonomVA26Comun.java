/*
 * Validates a VA26 dialog through the engine and, when validation passes, runs the valenciaVA26
 * calculation; for any other suffix the check passes and nothing is calculated. respuestaDialogo
 * freezes the whole session while validating and closes the dialog on success. accionAceptar runs
 * the same check and calculation but only returns true or false.
 */
package es.selbezo.pare.comunDlg;

import es.selbezo.pare.aplicacion.Aplicacion;

public class JDlgAutonomVA26Comun extends JComunDlg {

	private static final long serialVersionUID = -339306481213956079L;

	public void respuestaDialogo (Object automatismoAutomatico) throws Exception{
		super.respuestaDialogo(automatismoAutomatico);
		boolean siSalgo;
		try{
			// The freeze receives this dialog's toString, and the same string is passed to
			// cancelfreeze on success and to unfreeze in the catch.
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

    private void accionSiPuedoSalir() throws Exception {
        if (getsSufijo().equalsIgnoreCase("VA26")) {
        	 Aplicacion.getMotor().ejecutarFuncion("calculoRenta", new Object[]{"CalculosAnxBP4","valenciaVA26",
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
	public boolean puedoSalir () throws Exception{
        if (getsSufijo().equalsIgnoreCase("VA26")) {
	       	   return (Boolean)Aplicacion.getMotor().ejecutarFuncion("calculoRenta", new Object[]{"ValidacionesAnxB4","validaVA26"});
        }
		return true;
	}
}
