/*
 * Validates this dialog's suffix with ValidacionesG.validaG1PremMet and, on success, recomputes
 * the liquidation through CalculosRenta. For the IMPAL suffix only, the engine's
 * CalculosAnxAAlquilerDonativos.calculaAnxAAlquiler runs first. respuestaDialogo freezes the
 * session around the validation, cancels or undoes the freeze, and closes on success.
 * accionAceptar validates and calculates without closing.
 */
package es.selbezo.pare.comunDlg;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.re14.motor.motorComun.CalculosRenta;
import es.selbezo.pare.re14.motor.motorComun.ValidacionesG;

public class JDlgTit2DatNIFComun extends JComunDlg {

	private static final long serialVersionUID = 4977106400157381774L;

	public JDlgTit2DatNIFComun() {

	}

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
			// A null cause or null cause message counts as no match, so such exceptions are
			// rethrown unless the exception's own text contains
			// MtrrExceptionPartidaModificadaInteraccion.
			if (!ex.toString().toUpperCase().contains("MtrrExceptionPartidaModificadaInteraccion".toUpperCase())
					&& (ex.getCause() == null || ex.getCause().getLocalizedMessage() == null
							|| !ex.getCause().getLocalizedMessage().toUpperCase()
							.contains("MtrrExceptionPartidaModificadaInteraccion".toUpperCase())))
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
		// This test is case-sensitive, unlike suffix checks elsewhere, so "impal" skips the annex
		// step.
		if (getsSufijo().equals("IMPAL")) {
			Aplicacion.getMotor().ejecutarFuncion("calculoRenta", new Object[] { "CalculosAnxAAlquilerDonativos", "calculaAnxAAlquiler" });
		}
		CalculosRenta calculos = new CalculosRenta();
		calculos.calculaLiquidacion();

	}

	public boolean accionAceptar() throws Exception {
		if (puedoSalir()) {
			accionSiPuedoSalir();
			return true;
		}
		return false;
	}

	private boolean puedoSalir() throws Exception {

		ValidacionesG validaciones = new ValidacionesG();
		boolean puedosalir = validaciones.validaG1PremMet(getsSufijo());
		if (!puedosalir) {
			return false;
		}
		return true;
	}

}
