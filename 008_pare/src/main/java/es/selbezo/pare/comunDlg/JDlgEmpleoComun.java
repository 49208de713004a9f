/*
 * Handles an employment dialog whose validation always passes, so every acceptance creates a new
 * CalculosE1 and runs calculosEmpleo with the string "true". respuestaDialogo does this after the
 * engine freeze is cancelled and then closes the dialog, while accionAceptar does it directly and
 * always returns true.
 */
package es.selbezo.pare.comunDlg;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.re14.motor.motorComun.CalculosE1;

public class JDlgEmpleoComun  extends JComunDlg 
{

	private static final long serialVersionUID = 384922435210829004L;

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

			// Text naming MtrrExceptionPartidaModificadaInteraccion ends the response with the
			// dialog left open; any other failure is rethrown.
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
		CalculosE1 calculosE1;
		calculosE1=new CalculosE1();
		calculosE1.calculosEmpleo("true");
	}

    public boolean accionAceptar() throws Exception{
		if (puedoSalir()) {
			accionSiPuedoSalir();
			return true;
		}
		else 

			return false;
    }
	
	private boolean puedoSalir() {

		return true;
	}
}
