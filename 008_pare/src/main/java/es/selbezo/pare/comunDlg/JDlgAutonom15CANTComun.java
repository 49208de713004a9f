/*
 * Closes a dialog with no validation, first running the motor's cantabriaCANT2 calculation when
 * the suffix from getsSufijo is CANT2, ignoring case. respuestaDialogo and accionAceptar both go
 * through puedoSalir and then accionSiPuedoSalir.
 */
package es.selbezo.pare.comunDlg;

import es.selbezo.pare.aplicacion.Aplicacion;

public class JDlgAutonom15CANTComun extends JComunDlg {

	private static final long serialVersionUID = 8923655125389223367L;

	/**
	 * The freeze bracket still wraps puedoSalir. Since puedoSalir cannot throw, only a freeze call
	 * can reach the catch. There, MtrrExceptionPartidaModificadaInteraccion in the text returns
	 * quietly and anything else is rethrown.
	 */
	public void respuestaDialogo(Object resultado) throws Exception {
		super.respuestaDialogo(resultado);
		boolean puedoSalir = false;
		try {
			Aplicacion.getMotor().freezeSesionCompleta(this.toString());
			puedoSalir = puedoSalir(); 
			Aplicacion.getMotor().cancelfreeze (this.toString());
		} catch (Exception e) {
			Aplicacion.getMotor().unfreeze (this.toString());
			if (e.toString().toUpperCase().contains("MtrrExceptionPartidaModificadaInteraccion".toUpperCase()) ||  
					(e.getCause() != null && e.getCause().getLocalizedMessage() != null
					&& e.getCause().getLocalizedMessage().toUpperCase().contains("MtrrExceptionPartidaModificadaInteraccion".toUpperCase()))) {
				return;
    		} else {
    			throw e;
			}			    			
		}
		if (puedoSalir) {
			accionSiPuedoSalir();
			escuchadorCerrarDialogo.cerrarDialogo();
		}	
	}

	private void accionSiPuedoSalir () throws Exception {
		if (this.getsSufijo().equalsIgnoreCase("CANT2")) {
			
			Aplicacion.getMotor ().ejecutarFuncion ("calculoRenta", new Object[] {"CalculosAnxBP2", "cantabriaCANT2", true});
		}
    }

	
	public boolean accionAceptar() throws Exception {
		if (puedoSalir()){
			accionSiPuedoSalir();
			return true;
		} else {
			return false;
		}	
	}

	/**
	 * Always true, so accionAceptar returns true whenever the calculation does not throw.
	 */
	private boolean puedoSalir() {		
		return true;
	}
}
