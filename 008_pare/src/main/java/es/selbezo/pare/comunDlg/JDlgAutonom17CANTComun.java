/*
 * Guards closing of a dialog with a validation picked by the getsSufijo suffix and, once it
 * passes, runs the matching calculation via Aplicacion.getMotor(). For CANT5 these are validaCANT5
 * and cantabriaCANT5; any other suffix closes with no motor call.
 */
package es.selbezo.pare.comunDlg;

import es.selbezo.pare.aplicacion.Aplicacion;

public class JDlgAutonom17CANTComun extends JComunDlg {

	private static final long serialVersionUID = 773290831258707082L;

	/**
	 * puedoSalir runs between freezeSesionCompleta and cancelfreeze. On an exception unfreeze is
	 * called. If the text or cause message holds MtrrExceptionPartidaModificadaInteraccion, in any
	 * case, the dialog stays open without an error; other exceptions propagate.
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
		if (this.getsSufijo().equalsIgnoreCase("CANT5")) {
			
			Aplicacion.getMotor ().ejecutarFuncion ("calculoRenta", new Object[] {"CalculosAnxBP2", "cantabriaCANT5", true});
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
	 * Example: suffix "cant5" matches and returns the motor's Boolean, while "CANT2" returns true.
	 */
	public boolean puedoSalir() throws Exception {
		if (this.getsSufijo().equalsIgnoreCase("CANT5")) {
			return (Boolean)Aplicacion.getMotor ().ejecutarFuncion ("calculoRenta", new Object[] {"ValidacionesAnxB2", "validaCANT5"});			
    	} else {
    		return true;
    	}
	}
}
