/*
 * Checks a dialog's data for suffix CL5 or CM13 through the motor's ValidacionesAnxB2 functions
 * before letting it close, then runs the matching CalculosAnxBP2 calculation; other suffixes close
 * without either. Both respuestaDialogo and accionAceptar call puedoSalir first and call
 * accionSiPuedoSalir only on true.
 */
package es.selbezo.pare.comunDlg;

import es.selbezo.pare.aplicacion.Aplicacion;

public class JDlgAutonom19CLComun extends JComunDlg {
	
	private static final long serialVersionUID = 3561949989016841541L;

	/**
	 * puedoSalir runs between freezeSesionCompleta and cancelfreeze. If it throws, unfreeze is
	 * called. A MtrrExceptionPartidaModificadaInteraccion match in the exception text or its
	 * cause's localized message, ignoring case, ends the method with the dialog open; other
	 * exceptions are rethrown.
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

	private void accionSiPuedoSalir() throws Exception {
		// The suffix checks ignore case and exclude each other, so "cm13" runs only
		// castillaLaManchaCM13.
		if (this.getsSufijo().equalsIgnoreCase("CL5")) {
			Aplicacion.getMotor ().ejecutarFuncion ("calculoRenta", new Object[] {"CalculosAnxBP2", "castillaLeonCL5", true});			
		} else if (this.getsSufijo().equalsIgnoreCase("CM13")) {			
				Aplicacion.getMotor ().ejecutarFuncion ("calculoRenta", new Object[] {"CalculosAnxBP2", "castillaLaManchaCM13", true});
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
		if (this.getsSufijo().equalsIgnoreCase("CL5")) {
    		return (Boolean)Aplicacion.getMotor ().ejecutarFuncion ("calculoRenta", new Object[] {"ValidacionesAnxB2", "validaCL5"});
		} else if (this.getsSufijo().equalsIgnoreCase("CM13")) {
    			return (Boolean)Aplicacion.getMotor ().ejecutarFuncion ("calculoRenta", new Object[] {"ValidacionesAnxB2", "validaCM13"});
 		} else {
    		return true;
    	}
	}
	
}
