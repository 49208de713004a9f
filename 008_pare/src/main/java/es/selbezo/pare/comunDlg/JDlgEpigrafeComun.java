/*
 * On acceptance, reads the current CLAVE value and passes it to partidaModificada for IAE. There
 * is no validation, so respuestaDialogo always reaches that step and then closes the dialog, and
 * accionAceptar always returns true.
 */
package es.selbezo.pare.comunDlg;

import es.selbezo.pare.aplicacion.Aplicacion;

public class JDlgEpigrafeComun  extends JComunDlg
{
	private static final long serialVersionUID = -9043118868404668220L;
	
	@Override
	public void respuestaDialogo(java.lang.Object caller) throws Exception {

		super.respuestaDialogo(caller) ;
		
		int contador = 0;
		boolean puedoSalir;
		
		try {
			Aplicacion.getMotor().freezeSesionCompleta(this.toString());
			puedoSalir = puedoSalir();
			
			Aplicacion.getMotor().cancelfreeze(this.toString());
		}
		catch (Exception exc)
		{
			Aplicacion.getMotor().unfreeze(this.toString());
			if ((exc.toString().toUpperCase().contains("MtrrExceptionPartidaModificadaInteraccion".toUpperCase()))
				|| (exc.getCause().getLocalizedMessage().toUpperCase().contains("MtrrExceptionPartidaModificadaInteraccion".toUpperCase())))
				return ;
			else
				throw exc;
		}
		
		if (puedoSalir) {
			accionSiPuedoSalir();
			escuchadorCerrarDialogo.cerrarDialogo();
		}
	}
	
	private void accionSiPuedoSalir() throws Exception {
		// CLAVE is read at acceptance time, so the value passed is whatever the engine holds when
		// the dialog is confirmed.
		String clave = Aplicacion.getMotor().obtenerPartidaString("CLAVE");
		Aplicacion.getMotor().partidaModificada("IAE", clave);
	}

    public boolean accionAceptar() throws Exception{
		if (puedoSalir()) {
			accionSiPuedoSalir();
			return true;
		}
		else 

			return false;
    }
	
	private boolean puedoSalir() throws Exception {

		return true;
	}
	
}
