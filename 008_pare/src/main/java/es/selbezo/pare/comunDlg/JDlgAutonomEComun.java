/*
 * Dialog that, for suffix E14, validates through the engine's ValidacionesAnxB3 group before
 * accepting and then runs a CalculosAnxBP3 calculation. respuestaDialogo evaluates the check
 * inside a session freeze keyed by toString(). It cancels the freeze on success or unfreezes on
 * failure, and closes only once both steps succeed. accionAceptar returns the same outcome without
 * freezing or closing.
 */
package es.selbezo.pare.comunDlg;

import es.selbezo.pare.aplicacion.Aplicacion;

public class JDlgAutonomEComun extends JComunDlg {

	private static final long serialVersionUID = -2909330583540049044L;

	@Override
	public void respuestaDialogo(Object textoBotonPulsado) throws Exception {
		super.respuestaDialogo(textoBotonPulsado);
		boolean aceptar;

		try {
			Aplicacion.getMotor().freezeSesionCompleta(toString());
			aceptar = puedoSalir();
			Aplicacion.getMotor().cancelfreeze(toString());
		} catch (Exception e) {
			Aplicacion.getMotor().unfreeze(toString());
			// When the marker appears in any letter case, the exception is absorbed and the dialog
			// stays open.
			if (e.toString().toUpperCase().contains("MtrrExceptionPartidaModificadaInteraccion".toUpperCase())
					|| (e.getCause() != null && e.getCause().getLocalizedMessage() != null
							&& e.getCause().getLocalizedMessage().toUpperCase().contains("MtrrExceptionPartidaModificadaInteraccion".toUpperCase()))) {
				return;
			} else {
				throw e;
			}
		}

		if (aceptar) {
			accionSiPuedoSalir();
			escuchadorCerrarDialogo.cerrarDialogo();
		}
	}

	private void accionSiPuedoSalir() throws Exception {
		// This calculation runs only on accepted exits whose suffix is E14.
		if (getsSufijo().equalsIgnoreCase("E14"))
			Aplicacion.getMotor().ejecutarFuncion("calculoRenta", new Object[] { "CalculosAnxBP3", "extremaduraE14", true });

	}

	public boolean accionAceptar() throws Exception {

		if (puedoSalir()) {

			accionSiPuedoSalir();

			return true;
		}
		return false;
	}

	public boolean puedoSalir() throws Exception {

		// The engine result is unboxed, so null throws NullPointerException. Other suffixes pass
		// straight through.
		if (getsSufijo().equalsIgnoreCase("E14"))
			return (boolean) Aplicacion.getMotor().ejecutarFuncion("calculoRenta", new Object[] { "ValidacionesAnxB3", "validaEXT14" });
		return true;
	}

}
