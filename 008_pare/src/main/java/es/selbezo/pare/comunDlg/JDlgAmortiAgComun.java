package es.selbezo.pare.comunDlg;

import es.selbezo.pare.aplicacion.Aplicacion;

/**
 * Clase necesaria para la validación de los datos de la hoja E5.
 */
public class JDlgAmortiAgComun extends JComunDlg {

	private static final long serialVersionUID = 2807687271139180779L;

	@Override
	public void respuestaDialogo(Object objeto) throws Exception {

		// Validation runs frozen; it is unfrozen and rethrown unless the exception marks an
		// interaction-modified entry.
		super.respuestaDialogo(objeto);

		boolean puedoSalir = false;

		try {
			// Título común para todas las partidas que se van a modificar
			Aplicacion.getMotor().freezeSesionCompleta(this.toString());

			puedoSalir = puedoSalir();

			Aplicacion.getMotor().cancelfreeze(this.toString());

		} catch (Exception e) {
			// Es posible que haya una condición deliberada que avise al
			// usuario
			// mediante una excepción
			Aplicacion.getMotor().unfreeze(this.toString());

			// Una partida modificada durante la interacción no se trata como error
			if (e.toString().toUpperCase().contains("MtrrExceptionPartidaModificadaInteraccion".toUpperCase()))
				return;
			else if (e.getCause() != null && e.getCause().getLocalizedMessage() != null
					&& e.getCause().getLocalizedMessage().toUpperCase()
					.contains("MtrrExceptionPartidaModificadaInteraccion".toUpperCase()))
				return;
			else
				throw e;
		}

		if (puedoSalir) {
			accionSiPuedoSalir();
			// The dialog closes only after the E5 calculations finish without error.
			this.escuchadorCerrarDialogo.cerrarDialogo();
		}
	}

	private void accionSiPuedoSalir() throws Exception {
		Aplicacion.getMotor().ejecutarFuncion("calculoRenta", new Object[] { "CalculosE5", "calculosE5", "false" });

	}

	/**
	 * Validates and recalculates without closing the dialog; returns false when validation fails.
	 */
	public boolean accionAceptar() throws Exception {
		if (puedoSalir()) {
			accionSiPuedoSalir();
			return true;
		}

		return false;
	}

	/**
	 * Validation for E5 depends on the dialog suffix.
	 */
	public boolean puedoSalir() throws Exception {
		return (boolean) Aplicacion.getMotor().ejecutarFuncion("calculoRenta", new Object[] { "ValidacionesE", "validaE5", getsSufijo() });
	}

}
