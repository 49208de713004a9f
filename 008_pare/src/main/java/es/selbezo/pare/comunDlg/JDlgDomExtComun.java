/*
 * Checks the foreign-address data through the calculoRenta engine function and, when the check
 * passes, runs the copiarDomExt step from ValidacionesPag1. respuestaDialogo runs the check
 * between freezeSesionCompleta and cancelfreeze and then closes the dialog, while accionAceptar
 * runs the check and the copy with no freeze and returns the outcome without closing anything.
 */
package es.selbezo.pare.comunDlg;

import es.selbezo.pare.aplicacion.Aplicacion;

public class JDlgDomExtComun extends JComunDlg {

	private static final long serialVersionUID = -4336754325370739499L;

	@Override
    @SuppressWarnings("Duplicates")
    public void respuestaDialogo(Object caller) throws Exception {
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
			// If the exception text, or the localized message of its cause, contains
			// MtrrExceptionPartidaModificadaInteraccion in any letter case, the method returns and
			// the dialog stays open; any other exception is rethrown after unfreeze.
			if ((exc.toString().toUpperCase().contains("MtrrExceptionPartidaModificadaInteraccion".toUpperCase()))
				|| (exc.getCause().getLocalizedMessage().toUpperCase().contains("MtrrExceptionPartidaModificadaInteraccion".toUpperCase())))
				return ;
			else
				throw exc;
		}
		// copiarDomExt runs after cancelfreeze and outside the try, so an exception it throws
		// propagates without passing through the filter above.
		if (puedoSalir) {
			accionSiPuedoSalir();
			escuchadorCerrarDialogo.cerrarDialogo();
		}
	}

	private void accionSiPuedoSalir() throws Exception {
		Aplicacion.getMotor().ejecutarFuncion("calculoRenta", 
				new Object[]{"ValidacionesPag1", "copiarDomExt"}); 
	}

    public boolean accionAceptar() throws Exception{
		if (puedoSalir()) {
			accionSiPuedoSalir();
			return true;
		}
		else
			return false;
    }

	public boolean puedoSalir() throws Exception{
		// The engine result is unboxed by the cast, so validaDatosDomicilioExtranjero must return
		// a Boolean; a null or non-Boolean result throws here.
		return (boolean) Aplicacion.getMotor().ejecutarFuncion("calculoRenta", 
				new Object[]{"ValidacionesPag1", "validaDatosDomicilioExtranjero"}); 
	}
}
