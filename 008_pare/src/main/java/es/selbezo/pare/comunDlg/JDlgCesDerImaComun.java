/*
 * Validates the dialog with the engine's validaCesionImagen function and, on success, runs
 * calculosF4 on a new CalculosF4 with the string "false". respuestaDialogo freezes the session
 * while validating and closes the dialog after the calculation. accionAceptar runs the same steps
 * and returns whether validation passed.
 */
package es.selbezo.pare.comunDlg;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.re14.motor.motorComun.CalculosF4;

public class JDlgCesDerImaComun extends  JComunDlg {
	
	
	private static final long serialVersionUID = 2176062477173648918L;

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
     	   CalculosF4 i18nF4= new CalculosF4();
     	   // The argument is passed as a String, not a boolean, and a new calculator is built on
     	   // each successful exit.
     	   i18nF4.calculosF4("false");
	}
	
	public boolean accionAceptar() throws Exception{
		if (puedoSalir()) { 
            accionSiPuedoSalir();
            return true;
        }
        return false;
    }


	
	
	public boolean puedoSalir() throws Exception {
    	// This check runs for every suffix, and the engine's result is cast to Boolean.
    	return (Boolean)Aplicacion.getMotor().ejecutarFuncion("calculoRenta", new Object[]{"ValidacionesF","validaCesionImagen"});    
	}

}
