/*
 * Has no validation and no action on acceptance: puedoSalir always returns true and
 * accionSiPuedoSalir does nothing. respuestaDialogo therefore only runs the freeze bracket and
 * closes the dialog, and accionAceptar always returns true.
 */
package es.selbezo.pare.comunDlg;

import es.selbezo.pare.aplicacion.Aplicacion;

public class JDlgFinImprRentaComun extends JComunDlg
{

	private static final long serialVersionUID = 7681151563742873498L;

	@Override
    public void respuestaDialogo(java.lang.Object caller) throws Exception {
			
		// Se recibe el aviso de aceptación o cancelación del objeto que ha
		// recibido el mensaje de abrir el diálogo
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
			// puedoSalir cannot throw, so this filter can only catch an exception raised by
			// freezeSesionCompleta or cancelfreeze.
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
	
	@SuppressWarnings("RedundantThrows")
	private void accionSiPuedoSalir() throws Exception {
		// No tiene acción
	}

    public boolean accionAceptar() throws Exception{
		
		if (puedoSalir()) {
			accionSiPuedoSalir();
			
			return true;
		}
		else 

			return false;
    }
	
	public boolean puedoSalir() {
		// No tiene validaciones
		return true;
	}
    
}
