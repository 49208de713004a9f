/*
 * Validates the G3 shares dialog through the engine rule validaAlterPatri and, on success, may
 * copy the entry to the other spouse's declaration, then clears or recalculates G3.
 * respuestaDialogo wraps the validation in a session freeze and closes the dialog on success.
 * accionAceptar runs the same steps without the freeze or the closing.
 */
package es.selbezo.pare.comunDlg;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.cc14.Declarantes;
import es.selbezo.pare.componentes.JMensajesProperties;
import es.selbezo.pare.re14.motor.FuncionesRenta;
import es.selbezo.pare.re14.motor.FuncionesRentaComun;

/**
 * Clase necesaria para la validación de los datos de la hoja G3.
 */
public class JDlgAlterPatriComun extends JComunDlg {

	private static final long serialVersionUID = 8520205027919640975L;

	/**
	 * If validation throws, the engine is unfrozen. An exception whose text, or whose cause's
	 * message, contains the marker (compared case-insensitively) ends the method quietly with the
	 * dialog still open. Any other exception is rethrown.
	 */
	@Override
	public void respuestaDialogo(Object objeto) throws Exception {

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
			this.escuchadorCerrarDialogo.cerrarDialogo();
		}
	}

	private void accionSiPuedoSalir() throws Exception {
		String tipo = Aplicacion.getMotor().obtenerPartidaString("TIPO");
		String g3b_de = Aplicacion.getMotor().obtenerPartidaString("G3B_DE");

		// Empty means TIPO is null or "" and G3B_DE is exactly "". Calling equalsIgnoreCase on the
		// literal means a null G3B_DE does not throw and counts as not empty.
		boolean g3Vacio = (tipo == null || tipo.equals("")) && ("".equalsIgnoreCase(g3b_de) ? true : false);

		Declarantes declarante;
		if (FuncionesRenta.isBConyuge()) {
			FuncionesRentaComun fen = new FuncionesRentaComun();

			declarante = fen.cualDeclaracion();

			boolean esDeclarante;
			boolean g3VacioConyuge;
			if (declarante.equals(Declarantes.Declarante) || declarante.equals(Declarantes.Conyuge))
				esDeclarante = true;
			else
				esDeclarante = false;

			// Copying is tried only while BCOPIAR_G3A is "0". The result sets it to "1" when
			// copiarAlConyuge returns 0 and to "2" otherwise, so no further copy is tried while
			// the flag is non-zero; with "1", message 100I035 is shown instead.
			if (Aplicacion.getMotor().obtenerPartidaString("BCOPIAR_G3A").equals("0"))
				g3VacioConyuge = true;
			else
				g3VacioConyuge = false;

			if (esDeclarante && g3VacioConyuge) {
				// Nothing is copied when the other declaration already holds 54 or more
				// G3GPACCIONES records, or when this G3 is empty.
				if (puedoNuevaEnConyuge(declarante) && !g3Vacio) {
					Integer conzel = (Integer) Aplicacion.getMotor().ejecutarFuncion("calculoRenta",
							new Object[] { "ValidacionesG", "copiarAlConyuge", 1 });
					if (conzel == 0)
						Aplicacion.getMotor().establecerPartida("BCOPIAR_G3A", "1");
					else
						Aplicacion.getMotor().establecerPartida("BCOPIAR_G3A", "2");
				}
			} else if (esDeclarante && Aplicacion.getMotor().obtenerPartidaString("BCOPIAR_G3A").equals("1")) {
				// Volver a modificar ambas declaraciones.
				JMensajesProperties mensajes = new JMensajesProperties("100I035", 16);
				mensajes.muestraMensaje();
			}

		}

		if (g3Vacio)
			Aplicacion.getMotor().ejecutarFuncion("calculoRenta", new Object[] { "ValidacionesG", "borrarG3Acciones" });
		else
			Aplicacion.getMotor().ejecutarFuncion("calculoRenta",
					new Object[] { "CalculosG3", "calculosG3Acciones", "false", "true" });

	}

	public boolean accionAceptar() throws Exception {
		if (puedoSalir()) {
			accionSiPuedoSalir();
			return true;
		}

		return false;
	}

	public boolean puedoSalir() throws Exception {
		return (boolean) Aplicacion.getMotor().ejecutarFuncion("calculoRenta", new Object[] { "ValidacionesG", "validaAlterPatri" });
	}

	/**
	 * Returns true when the other declaration holds fewer than 54 G3GPACCIONES records: 53 gives
	 * true, 54 gives false. For any other Declarantes value no switch is made, the count stays 0
	 * and the result is true.
	 */
	public boolean puedoNuevaEnConyuge(Declarantes declarante) throws Exception {
		long numRegistros = 0;

		if (declarante.equals(Declarantes.Declarante)) {
			new FuncionesRentaComun().irDeclaracion(Declarantes.Conyuge);
			numRegistros = Aplicacion.getMotor().recordCount("G3GPACCIONES");
		} else if (declarante.equals(Declarantes.Conyuge)) {
			new FuncionesRentaComun().irDeclaracion(Declarantes.Declarante);
			numRegistros = Aplicacion.getMotor().recordCount("G3GPACCIONES");
		}

		// Switching back to the caller's declaration leaves the engine where it was for the
		// partidas read and written after this call.
		new FuncionesRentaComun().irDeclaracion(declarante);

		if (numRegistros >= 54)
			return false;
		else
			return true;

	}

}
