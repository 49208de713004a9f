/*
 * Lets a dialog close only after a check chosen by the suffix from getsSufijo, then runs a
 * matching calculation through ejecutarFuncion on Aplicacion.getMotor(). Both respuestaDialogo and
 * accionAceptar call puedoSalir first and call accionSiPuedoSalir only when it returns true.
 */
package es.selbezo.pare.comunDlg;

import es.selbezo.pare.aplicacion.Aplicacion;

public class JDlgAutonom11RiojComun extends JComunDlg {

	private static final long serialVersionUID = -5765394787026838162L;

	/**
	 * The check sits between freezeSesionCompleta and cancelfreeze. On any exception unfreeze runs
	 * instead. If the exception text or its cause message contains
	 * MtrrExceptionPartidaModificadaInteraccion, in any case, the method returns and the dialog
	 * stays open; any other exception is rethrown.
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
		if (this.getsSufijo().equalsIgnoreCase("PA4")) {			
			Aplicacion.getMotor ().ejecutarFuncion ("calculoRenta", new Object[] {"CalculosAnxBP1", "asturiasPA4", true});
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

	public boolean puedoSalir() throws Exception {
		// Only PA4, matched ignoring case, reaches the motor; other suffixes return true.
		if (this.getsSufijo().equalsIgnoreCase("PA4")) {
			return (Boolean)Aplicacion.getMotor ().ejecutarFuncion ("calculoRenta", new Object[] {"ValidacionesAnxB1", "validaPA4"});
    	} else {
    		return true;
    	}
	}
}
