/*
 * A dialog where only the VA25 suffix has work to do: validaVA25 decides whether it may close, and
 * when it may, the engine runs CalculosAnxBP4.valenciaVA25 with true. With any other suffix, the
 * check and the action both do nothing, so the dialog closes. respuestaDialogo freezes the session
 * around the check and closes the dialog itself; accionAceptar only returns the outcome.
 */
package es.selbezo.pare.comunDlg;

import es.selbezo.pare.aplicacion.Aplicacion;

public class JDlgMatEscolarComun extends JComunDlg {
	private static final long serialVersionUID = 3386071939752319440L;

	@Override
	public void respuestaDialogo(Object respuesta) throws Exception {
		super.respuestaDialogo(respuesta);
		boolean b = false;
		try {
			Aplicacion.getMotor().freezeSesionCompleta(this.toString());
			b = puedoSalir();
			Aplicacion.getMotor().cancelfreeze(this.toString());
		} catch (Exception ex) {
			Aplicacion.getMotor().unfreeze(this.toString());
			// las excepciones por partida modificada en interaccion no se propagan
			if (ex.toString().toUpperCase()
					.contains("MtrrExceptionPartidaModificadaInteraccion".toUpperCase())
					|| ex.getCause().getLocalizedMessage().toUpperCase()
							.contains("MtrrExceptionPartidaModificadaInteraccion".toUpperCase())) {
				return;
			} else {
				throw ex;
			}
		}
		if (b) {
			// This runs after cancelfreeze and outside the try, so an exception from the
			// calculation propagates and skips closing.
			accionSiPuedoSalir();
			escuchadorCerrarDialogo.cerrarDialogo();
		}
	}

	private void accionSiPuedoSalir() throws Exception {
	
		if (getsSufijo().equalsIgnoreCase("VA25")) {
			Aplicacion.getMotor().ejecutarFuncion("calculoRenta",
					new Object[] { "CalculosAnxBP4", "valenciaVA25", true });
		} 
	}

	

	public boolean accionAceptar() throws Exception {
        if (puedoSalir()) {
            accionSiPuedoSalir();
            return true;
        } else
            return false;
    }

	/**
	 * Valida si se puede salir del dialogo: con sufijo VA25 mediante
	 * validaVA25, en otro caso siempre.
	 */
	public boolean puedoSalir() throws Exception {
		boolean bBurbujas = true;
		// The comparison ignores case, so "va25" is validated as well.
		if (getsSufijo().equalsIgnoreCase("VA25")) {
			bBurbujas = (boolean) Aplicacion.getMotor()
					.ejecutarFuncion("calculoRenta", new Object[] { "ValidacionesAnxB4", "validaVA25" });		
		}
		return bBurbujas;
	}
}
