package es.selbezo.pare.comunDlg;

import es.selbezo.pare.aplicacion.Aplicacion;

/**
 * Clase necesaria para la validación de los datos de la hoja B.1 Aragon.
 */
public class JDlgAragonComun extends JComunDlg {

	private static final long serialVersionUID = -2834544247687626726L;

	@Override
	public void respuestaDialogo(Object objeto) throws Exception {

		// The base handling runs before validating inside a frozen session.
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
			// The dialog closes only after the Aragon calculation succeeds.
			this.escuchadorCerrarDialogo.cerrarDialogo();
		}
	}

	private void accionSiPuedoSalir() throws Exception {

		// Only suffixes AR1 and AR3 trigger a calculation; any other suffix changes nothing.
		if (this.getsSufijo().equals("AR1"))
			Aplicacion.getMotor().ejecutarFuncion("calculoRenta", new Object[] { "CalculosAnxBP1", "aragonAR1", true });
		if (this.getsSufijo().equals("AR3"))
			Aplicacion.getMotor().ejecutarFuncion("calculoRenta", new Object[] { "CalculosAnxBP1", "aragonAR3", true });

	}

	public boolean accionAceptar() throws Exception {
		if (puedoSalir()) {
			accionSiPuedoSalir();
			return true;
		}

		return false;
	}

	/**
	 * Suffixes other than AR1 and AR3 are never validated and always allow leaving.
	 */
	public boolean puedoSalir() throws Exception {
		if (this.getsSufijo().equals("AR1"))
			return (boolean) Aplicacion.getMotor().ejecutarFuncion("calculoRenta", new Object[] { "ValidacionesAnxB1", "validaAR1" });
		if (this.getsSufijo().equals("AR3"))
			return (boolean) Aplicacion.getMotor().ejecutarFuncion("calculoRenta", new Object[] { "ValidacionesAnxB1", "validaAR3" });

		return true;
	}

}
