/*
 * On confirmation, recomputes the liquidation with CalculosRenta. puedoSalir always returns true,
 * so respuestaDialogo reaches the calculation and closes the dialog unless a freeze call throws.
 * accionAceptar always calculates and returns true, leaving the dialog open.
 */
package es.selbezo.pare.comunDlg;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.re14.motor.motorComun.CalculosRenta;

public class JDlgTit4Dat1Comun extends JComunDlg {

	private static final long serialVersionUID = -7838232376104799285L;

	public JDlgTit4Dat1Comun() {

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
			// Only an exception whose text or cause's message contains
			// MtrrExceptionPartidaModificadaInteraccion is swallowed; any other one is rethrown
			// once the session is unfrozen.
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
		return true;
	}

}
