/*
 * Closes a dialog with no validation. puedoSalir returns true, so accionAceptar returns true, and
 * respuestaDialogo reaches cerrarDialogo unless the superclass call or a freeze call throws.
 */
package es.selbezo.pare.comunDlg;

import es.selbezo.pare.aplicacion.Aplicacion;

public class JDlgAutonom4CAComun extends JComunDlg {

	private static final long serialVersionUID = -5792103561220091231L;

	/**
	 * Only freezeSesionCompleta or cancelfreeze can throw inside the try. unfreeze then runs. An
	 * exception naming MtrrExceptionPartidaModificadaInteraccion in its text or cause message
	 * returns quietly; others are rethrown.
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
    }

	public boolean accionAceptar() throws Exception {
		if (puedoSalir()){
			accionSiPuedoSalir();
			return true;
		} else {
			return false;
		}
	}
	
	private boolean puedoSalir() {
		return true;
	}

}
