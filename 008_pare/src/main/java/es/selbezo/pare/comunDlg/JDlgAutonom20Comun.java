/*
 * Gates closing of a dialog on the motor's validaA9 check when the getsSufijo suffix is A9, then
 * runs the andaluciaA9 calculation; a suffix other than A9 closes with no motor call.
 * respuestaDialogo and accionAceptar both check with puedoSalir before calling accionSiPuedoSalir.
 */
package es.selbezo.pare.comunDlg;

import es.selbezo.pare.aplicacion.Aplicacion;

public class JDlgAutonom20Comun extends JComunDlg {

	private static final long serialVersionUID = 6296329591910709181L;

	/**
	 * puedoSalir may throw between freezeSesionCompleta and cancelfreeze. The catch calls unfreeze
	 * and swallows only exceptions naming MtrrExceptionPartidaModificadaInteraccion in their text
	 * or cause message, in any case, so the dialog stays open; all other exceptions are rethrown.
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

		if (this.getsSufijo().equals("A9")) {
			Aplicacion.getMotor ().ejecutarFuncion ("calculoRenta", new Object[] {"CalculosAnxBP1", "andaluciaA9", "true"});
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
		if (this.getsSufijo().equalsIgnoreCase("A9")) {
			return (Boolean)Aplicacion.getMotor ().ejecutarFuncion ("calculoRenta", new Object[] {"ValidacionesAnxB1", "validaA9"});			
    	} else {
    		return true;
    	}
	}
}
