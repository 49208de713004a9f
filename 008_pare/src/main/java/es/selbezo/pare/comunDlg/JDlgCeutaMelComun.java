/*
 * Validates with the engine's validaCeutaMel and, when it passes, runs calculaAnxACeutaMelilla
 * through the engine and then a full liquidation on a new CalculosRenta. On a dialog response the
 * validation runs with the session frozen, and the dialog closes after both calculations.
 * accionAceptar does the same work and returns whether validation passed.
 */
package es.selbezo.pare.comunDlg;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.re14.motor.motorComun.CalculosRenta;

public class JDlgCeutaMelComun extends  JComunDlg {



	private static final long serialVersionUID = -1530440076515407005L;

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
		// The engine calculation runs before calculaLiquidacion. If it throws, the liquidation
		// does not run and the dialog does not close.
		Aplicacion.getMotor().ejecutarFuncion("calculoRenta",new Object []{"CalculosAnxAOtrasDed","calculaAnxACeutaMelilla"});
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


	
	
	
	public boolean puedoSalir() throws Exception {
		return (Boolean)Aplicacion.getMotor().ejecutarFuncion("calculoRenta", new Object[]{"ValidacionesAnxA2","validaCeutaMel"});    
    	
	}

}
