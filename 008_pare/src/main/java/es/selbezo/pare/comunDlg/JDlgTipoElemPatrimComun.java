/*
 * Confirms the G3DB entry. The entry is validated through the engine's
 * ValidacionesG.validaTipoElemPatrim, and when it passes, the G3 calculations rerun; when
 * FuncionesRenta.isBConyuge() is true, the entry may also be copied to the other declaration.
 * BCOPIAR_G3O carries the copy state: a copy is attempted only while it is "0", and it becomes "1"
 * when copiarAlConyuge returns 0 and "2" otherwise. respuestaDialogo wraps validation in a session
 * freeze and closes the dialog on success. accionAceptar does the same work without the freeze or
 * the close.
 */
package es.selbezo.pare.comunDlg;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.cc14.Declarantes;
import es.selbezo.pare.componentes.JMensajesProperties;
import es.selbezo.pare.re14.motor.FuncionesRenta;
import es.selbezo.pare.re14.motor.FuncionesRentaComun;
import es.selbezo.pare.re14.motor.motorComun.CalculosG3;

public class JDlgTipoElemPatrimComun extends JComunDlg {

	private static final long serialVersionUID = 8188141400626826611L;

	public JDlgTipoElemPatrimComun() {

	}

	@Override
	public void respuestaDialogo(Object datos) throws Exception {
		super.respuestaDialogo(datos);
		boolean blResultado = false;
		try {
			Aplicacion.getMotor().freezeSesionCompleta(toString());
			blResultado = puedoSalir();
			Aplicacion.getMotor().cancelfreeze(toString());
		} catch (final Exception ex) {
			Aplicacion.getMotor().unfreeze(toString());
			// Exceptions naming MtrrExceptionPartidaModificadaInteraccion, in their text or in
			// their cause's message, end the call quietly with the dialog open; others are
			// rethrown.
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
		final String dato = Aplicacion.getMotor().obtenerPartidaString("G3DB");
		// With G3DB null or empty nothing runs, not even the G3 calculations.
		if ((dato != null) && (!dato.equals(""))) {
			if (FuncionesRenta.isBConyuge()) {
				FuncionesRentaComun frentesC = new FuncionesRentaComun();
				Declarantes decAEC = frentesC.cualDeclaracion();
				boolean puedoCopiarAlConyuge = false;
				// Only the Declarante and Conyuge declarations allow copying; any other result of
				// cualDeclaracion blocks both the copy and the message.
				if ((!decAEC.equals(Declarantes.Declarante)) && (!decAEC.equals(Declarantes.Conyuge))) {
					puedoCopiarAlConyuge = false;
				} else {
					puedoCopiarAlConyuge = true;
				}

				boolean copyG3 = "0".equalsIgnoreCase(Aplicacion.getMotor().obtenerPartidaString("BCOPIAR_G3O"));
				if ((puedoCopiarAlConyuge) && (copyG3)) {
					// When the other declaration already holds 36 or more G3GPOTROS records, no
					// copy is made and BCOPIAR_G3O stays "0", so the copy is tried again on the
					// next acceptance.
					if (puedoNuevaEnConyuge(decAEC)) {
						int retval = (int) Aplicacion.getMotor().ejecutarFuncion("calculoRenta",
								new Object[] { "ValidacionesG", "copiarAlConyuge", Integer.valueOf(2) });
						if (retval == 0) {
							Aplicacion.getMotor().establecerPartida("BCOPIAR_G3O", "1");
						} else {
							Aplicacion.getMotor().establecerPartida("BCOPIAR_G3O", "2");
						}
					}
				} else if ((puedoCopiarAlConyuge) && ("1".equalsIgnoreCase(Aplicacion.getMotor().obtenerPartidaString("BCOPIAR_G3O")))) {
					// Reached only when copying is allowed and BCOPIAR_G3O is "1"; a value of "2"
					// shows nothing.
					JMensajesProperties dlg = new JMensajesProperties("100I036", 16);
					dlg.muestraMensaje();
				}

			}
			CalculosG3 calculos = new CalculosG3();
			calculos.calculosG3Otros("false", "true");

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

		final String dato = Aplicacion.getMotor().obtenerPartidaString("G3DB");

		boolean puedosalir = (boolean) Aplicacion.getMotor().ejecutarFuncion("calculoRenta",
				new Object[] { "ValidacionesG", "validaTipoElemPatrim", dato });
		if (!puedosalir) {
			return false;
		}
		return true;
	}

	public boolean puedoNuevaEnConyuge(Declarantes dec) throws Exception {
		final FuncionesRenta vUtilidadMensaje = new FuncionesRenta();
		long numrecG3Conyuge = 0;
		// Count the records in the other spouse's declaration
		if (dec.equals(Declarantes.Declarante)) {
			vUtilidadMensaje.irDeclaracion(Declarantes.Conyuge);
			numrecG3Conyuge = Aplicacion.getMotor().recordCount("G3GPOTROS");
		} else if (dec.equals(Declarantes.Conyuge)) {
			vUtilidadMensaje.irDeclaracion(Declarantes.Declarante);
			numrecG3Conyuge = Aplicacion.getMotor().recordCount("G3GPOTROS");
		}
		// The switch back to dec must follow the count so that later engine calls act on the
		// declaration the dialog started in. When dec is neither value, there is no switch away
		// and the count stays 0, giving true.
		vUtilidadMensaje.irDeclaracion(dec);

		// For example, 35 records gives true and 36 gives false.
		if ((numrecG3Conyuge >= 36)) {
			return false;
		} else {
			return true;
		}
	}

}
