/*
 * Validates the G2 dialog with the engine rule validaAlterPatri_Men. On success it may copy the
 * data to the other spouse's declaration, then clears or recalculates G2. respuestaDialogo
 * validates inside a session freeze and closes the dialog on success. accionAceptar repeats
 * validation and follow-up without freezing or closing. Both use accionSiPuedoSalir, which may
 * call puedoNuevaEnConyuge to switch declarations briefly.
 */
package es.selbezo.pare.comunDlg;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.cc14.Declarantes;
import es.selbezo.pare.componentes.JMensajesProperties;
import es.selbezo.pare.re14.motor.FuncionesRenta;
import es.selbezo.pare.re14.motor.FuncionesRentaComun;

/**
 * Clase necesaria para la validación de los datos de la hoja G2.
 */
public class JDlgAlterPatri_MenComun extends JComunDlg {

	private static final long serialVersionUID = -5218497566795521269L;

	/**
	 * A thrown exception unfreezes the session. If the marker appears, case-insensitively, in the
	 * exception text or its cause's message, the method returns with the dialog open; otherwise it
	 * rethrows.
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
		double it11;
		double it12;
		double it13;
		double ia11;
		double ia12;
		double ia13;
		boolean g2Vacio;

		// Each of the six partidas must parse as a double, or the method throws before any branch
		// runs.
		it11 = Double.parseDouble(Aplicacion.getMotor().obtenerPartidaString("IT11"));
		it12 = Double.parseDouble(Aplicacion.getMotor().obtenerPartidaString("IT12"));
		it13 = Double.parseDouble(Aplicacion.getMotor().obtenerPartidaString("IT13"));
		ia11 = Double.parseDouble(Aplicacion.getMotor().obtenerPartidaString("IA11"));
		ia12 = Double.parseDouble(Aplicacion.getMotor().obtenerPartidaString("IA12"));
		ia13 = Double.parseDouble(Aplicacion.getMotor().obtenerPartidaString("IA13"));

		// A total above zero means the amounts are filled. For instance IT11 = 200 and IA13 = -200
		// sum to 0 and count as empty.
		if (it11 + it12 + it13 + ia11 + ia12 + ia13 > 0)
			g2Vacio = false;
		else
			g2Vacio = true;

		String g2b_de = Aplicacion.getMotor().obtenerPartidaString("G2B_DE");

		// G2 counts as empty only if the amounts are empty and G2B_DE is exactly ""; this flag
		// drives both the copy and the final clear-or-recalculate choice.
		boolean g2Vacio2 = (g2Vacio && "".equalsIgnoreCase(g2b_de) ? true : false);

		Declarantes declarante;
		if (FuncionesRenta.isBConyuge()) {
			FuncionesRentaComun fen = new FuncionesRentaComun();

			declarante = fen.cualDeclaracion();

			boolean esDeclarante;
			boolean g2Vacio3;
			if (declarante.equals(Declarantes.Declarante) || declarante.equals(Declarantes.Conyuge))
				esDeclarante = true;
			else
				esDeclarante = false;

			// A copy is tried only while BCOPIAR_G2A is "0". It is then set to "1" when
			// copiarAlConyuge returns 0, else "2", so no copy is tried again while it is non-zero.
			// A value of "1" shows message 100I035 instead.
			if (Aplicacion.getMotor().obtenerPartidaString("BCOPIAR_G2A").equals("0"))
				g2Vacio3 = true;
			else
				g2Vacio3 = false;

			if (esDeclarante && g2Vacio3) {
				// No copy when the other declaration holds 54 or more G2GPACCIONES records, or
				// when G2 is empty.
				if (puedoNuevaEnConyuge(declarante) && !g2Vacio2) {
					Integer conzel = (Integer) Aplicacion.getMotor().ejecutarFuncion("calculoRenta",
							new Object[] { "ValidacionesG", "copiarAlConyuge", 1 });
					if (conzel == 0)
						Aplicacion.getMotor().establecerPartida("BCOPIAR_G2A", "1");
					else
						Aplicacion.getMotor().establecerPartida("BCOPIAR_G2A", "2");
				}
			} else if (esDeclarante && Aplicacion.getMotor().obtenerPartidaString("BCOPIAR_G2A").equals("1")) {
				// Volver a modificar ambas declaraciones.
				JMensajesProperties mensajes = new JMensajesProperties("100I035", 16);
				mensajes.muestraMensaje();
			}

		}

		if (g2Vacio2)
			Aplicacion.getMotor().ejecutarFuncion("calculoRenta", new Object[] { "ValidacionesG", "borrarG2Acciones" });
		else
			Aplicacion.getMotor().ejecutarFuncion("calculoRenta",
					new Object[] { "CalculosG2", "calculosG2Acciones", "false", "true" });

	}

	/**
	 * Returns true only when validation passed and the follow-up ran; the caller decides whether
	 * to close the dialog.
	 */
	public boolean accionAceptar() throws Exception {
		if (puedoSalir()) {
			accionSiPuedoSalir();
			return true;
		}

		return false;
	}

	/**
	 * The engine's result is cast to boolean, so it must come back as a Boolean.
	 */
	public boolean puedoSalir() throws Exception {
		return (boolean) Aplicacion.getMotor().ejecutarFuncion("calculoRenta", new Object[] { "ValidacionesG", "validaAlterPatri_Men" });
	}

	/**
	 * Counts G2GPACCIONES in the opposite declaration: 53 records gives true, 54 gives false. A
	 * value other than Declarante or Conyuge skips the switch and returns true with a count of 0.
	 */
	public boolean puedoNuevaEnConyuge(Declarantes declarante) throws Exception {
		long numRegistros = 0;

		if (declarante.equals(Declarantes.Declarante)) {
			new FuncionesRentaComun().irDeclaracion(Declarantes.Conyuge);
			numRegistros = Aplicacion.getMotor().recordCount("G2GPACCIONES");
		} else if (declarante.equals(Declarantes.Conyuge)) {
			new FuncionesRentaComun().irDeclaracion(Declarantes.Declarante);
			numRegistros = Aplicacion.getMotor().recordCount("G2GPACCIONES");
		}

		// Returning to the caller's declaration keeps later partida reads and writes on the
		// declaration that started the check.
		new FuncionesRentaComun().irDeclaracion(declarante);

		if (numRegistros >= 54)
			return false;
		else
			return true;

	}
}
