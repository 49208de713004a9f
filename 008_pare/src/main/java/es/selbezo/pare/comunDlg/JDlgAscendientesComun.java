/*
 * Validates the ascendant dialog with the engine rule validaAscendientes and, on success, copies
 * each dialog partida ending in DLG into its target partida. The surname parts are joined with the
 * first name on the way. respuestaDialogo validates inside a session freeze and closes the dialog
 * on success. accionAceptar validates and copies without freezing or closing.
 */
package es.selbezo.pare.comunDlg;

import es.selbezo.pare.aplicacion.Aplicacion;

public class JDlgAscendientesComun extends JComunDlg {

	private static final long serialVersionUID = 6894311042965796744L;

	/**
	 * An exception unfreezes the session. If the marker appears, case-insensitively, in its text
	 * or its cause's message, the method returns with the dialog open; otherwise it rethrows.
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

		Aplicacion.getMotor().establecerPartida("DNIAS", Aplicacion.getMotor().obtenerPartidaString("DNIASDLG"));
		// ANOAS is written through partidaModificada, while every other field here uses
		// establecerPartida.
		Aplicacion.getMotor().partidaModificada("ANOAS", Aplicacion.getMotor().obtenerPartidaString("ANOASDLG"));
		// Apellidos
		String ape2 = Aplicacion.getMotor().obtenerPartidaString("APE2ASCDLG");
		// The second surname gets a leading space only when present, so an empty one adds no stray
		// blank.
		if (ape2.length() > 0)
			ape2 = " " + ape2;
		// APENAS is built as "first second, name": X, Y and Z give "X Y, Z", and with an empty
		// second surname "X, Z".
		Aplicacion.getMotor().establecerPartida("APENAS", Aplicacion.getMotor().obtenerPartidaString("APE1ASCDLG") + ape2 + ", "
				+ Aplicacion.getMotor().obtenerPartidaString("APENASDLG"));

		Aplicacion.getMotor().establecerPartida("PCTMINAS", Aplicacion.getMotor().obtenerPartidaString("PCTMINASDLG"));
		Aplicacion.getMotor().establecerPartida("VINAS", Aplicacion.getMotor().obtenerPartidaString("VINASDLG"));
		Aplicacion.getMotor().establecerPartida("CONVAS", Aplicacion.getMotor().obtenerPartidaString("CONVASDLG"));

	}

	public boolean accionAceptar() throws Exception {
		if (puedoSalir()) {
			accionSiPuedoSalir();
			return true;
		}

		return false;
	}

	/**
	 * The engine result is cast to boolean, so validaAscendientes must return a Boolean.
	 */
	public boolean puedoSalir() throws Exception {
		return (boolean) Aplicacion.getMotor().ejecutarFuncion("calculoRenta", new Object[] { "ValidacionesAscendientes", "validaAscendientes" });
	}

}
