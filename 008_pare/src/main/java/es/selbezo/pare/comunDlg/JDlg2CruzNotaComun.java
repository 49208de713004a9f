/*
 * Runs the same validate-then-recalculate flow for this dialog, covering the CT6 and E11 suffixes.
 * puedoSalir asks validaCT6 about CT6 and passes every other suffix. accionSiPuedoSalir then runs
 * the matching routine in CalculosAnxBP3. respuestaDialogo wraps validation in a session freeze
 * and closes the dialog on success, while accionAceptar only reports whether validation passed.
 */
package es.selbezo.pare.comunDlg;

import es.selbezo.pare.aplicacion.Aplicacion;

public class JDlg2CruzNotaComun extends JComunDlg {

	private static final long serialVersionUID = 261008081491194767L;

	@Override
	public void respuestaDialogo(Object resultado) throws Exception {
		super.respuestaDialogo(resultado);
		boolean resulError = false;

		try {
			Aplicacion.getMotor().freezeSesionCompleta(this.toString());
			resulError = puedoSalir();
			Aplicacion.getMotor().cancelfreeze(toString());
		} catch (Exception e) {
			// -Primero liberamos el unfreeze y despues
			// evaluamos la excepcion
			Aplicacion.getMotor().unfreeze(this.toString());
			// An exception whose text, or whose cause's message, contains
			// MtrrExceptionPartidaModificadaInteraccion (ignoring case) is swallowed after
			// unfreeze, leaving the dialog open; any other exception is rethrown.
			if (e.toString().toUpperCase().contains(
					"MtrrExceptionPartidaModificadaInteraccion".toUpperCase())
					|| (e.getCause().getLocalizedMessage().toUpperCase()
							.contains("MtrrExceptionPartidaModificadaInteraccion"
									.toUpperCase()))) {
				return;
			}
			throw e;
		}
		if (resulError) {
			accionSiPuedoSalir();
			escuchadorCerrarDialogo.cerrarDialogo();

		}

	}

	private void accionSiPuedoSalir() throws Exception {
		// CT6 and E11 are the only suffixes handled; any other suffix recalculates nothing.
		if (getsSufijo().equalsIgnoreCase("CT6")) {
			Aplicacion.getMotor().ejecutarFuncion(
					"calculoRenta",
					new Object[] { "CalculosAnxBP3", "catalunyaCT6", true });
		} else if (getsSufijo().equalsIgnoreCase("E11")) {
			Aplicacion.getMotor().ejecutarFuncion(
					"calculoRenta",
					new Object[] { "CalculosAnxBP3", "extremaduraE11", true });
		}

	}

	public boolean accionAceptar() throws Exception {
		if (puedoSalir()) {
			accionSiPuedoSalir();
			return true;
		}
		return false;
	}

	public boolean puedoSalir() throws Exception {
		if (getsSufijo().equalsIgnoreCase("CT6")) {
			Boolean resultado = (Boolean) Aplicacion.getMotor()
					.ejecutarFuncion(
							"calculoRenta",
							new Object[] { "ValidacionesAnxB3",
									"validaCT6" });
			return resultado.booleanValue();
		}
		return true;
	}
}
