/*
 * Recomputes the liquidation with a new CalculosRenta when the dialog is answered or accepted and
 * no engine error intervenes, because the exit check always passes. respuestaDialogo freezes the
 * session around that check and then closes the dialog. accionAceptar does the calculation and
 * returns true, leaving closing to its caller.
 */
package es.selbezo.pare.comunDlg;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.re14.motor.motorComun.CalculosRenta;

public class JDlgBicocaComun extends  JComunDlg {


	
	private static final long serialVersionUID = -442921368427269367L;

	public void respuestaDialogo (Object automatismoAutomatico) throws Exception {
		super.respuestaDialogo(automatismoAutomatico);
		boolean siSalgo;
		try{
			Aplicacion.getMotor().freezeSesionCompleta(this.toString());
			siSalgo=puedoSalir();
			Aplicacion.getMotor().cancelfreeze(this.toString());
		}catch(Exception e){
			Aplicacion.getMotor().unfreeze(this.toString());
			// A message containing MtrrExceptionPartidaModificadaInteraccion, on the exception or
			// its cause, returns without calculating or closing. Other errors are rethrown after
			// unfreezing.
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
     	   CalculosRenta calculosR14= new CalculosRenta();
     	   calculosR14.calculaLiquidacion();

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
