/*
 * Checks the entry with the engine's ValidacionesE.validaVMAG5, passing the dialog suffix, and on
 * success reruns CalculosE5.calculosE5 with "false". respuestaDialogo runs the check inside a
 * whole-session freeze, cancels it on success or unfreezes on failure, and closes the dialog.
 * accionAceptar performs check and calculation without closing.
 */
package es.selbezo.pare.comunDlg;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.re14.motor.motorComun.CalculosE5;

public class JDlgVMAGPV05Comun extends JComunDlg {

	private static final long serialVersionUID = 5500787854574081108L;


	@Override
	public void respuestaDialogo(Object datos) throws Exception {
		super.respuestaDialogo(datos);
		boolean blResultado = false;
		try {
			Aplicacion.getMotor().freezeSesionCompleta(this.toString());
			blResultado = puedoSalir();
			Aplicacion.getMotor().cancelfreeze(this.toString());
		} catch (final Exception ex) {
			Aplicacion.getMotor().unfreeze(this.toString());
			// A matching MtrrExceptionPartidaModificadaInteraccion text in the exception or its
			// cause's message ends the call quietly; other exceptions propagate.
			if (!ex.toString().toUpperCase().contains("MtrrExceptionPartidaModificadaInteraccion".toUpperCase())
					&& !ex.getCause().getLocalizedMessage().toUpperCase()
							.contains("MtrrExceptionPartidaModificadaInteraccion".toUpperCase()))
				throw ex;
			else
				return;
		}

		if (blResultado) {
			accionSiPuedoSalir();
			escuchadorCerrarDialogo.cerrarDialogo();
		}

	}

	private void accionSiPuedoSalir() throws Exception {
		CalculosE5 calculos = new CalculosE5();
		calculos.calculosE5("false");
	}

	public boolean accionAceptar() throws Exception {
		if (puedoSalir()) {
			accionSiPuedoSalir();
			return true;
		}
		return false;
	}

	public boolean puedoSalir() throws Exception {

		// The Object from ejecutarFuncion is cast to Boolean and unboxed, so the validation has to
		// yield a Boolean for this call to return.
		return (Boolean) Aplicacion.getMotor().ejecutarFuncion("calculoRenta", new Object[] { "ValidacionesE", "validaVMAG5", getsSufijo() });
	}

}
