/*
 * Dialog for one descendant with income. On the answer to the last dialog, or on accept, it
 * validates the active descendant through the engine's calculoRenta function. If validation
 * passes, it copies the dialog's DLGHR entries into the matching HR entries, sets the sex text,
 * runs copiaHijosPag2 and disposes the dialog. respuestaDialogo wraps the validation in a
 * whole-session freeze and closes through the listener. accionAceptar does the same validation and
 * copy without the freeze or the close, and returns whether it succeeded.
 */
package es.selbezo.pare.comunDlg;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.re14.motor.FuncionesRenta;

/**
 * Cuadro dialogo de DatosDescendientesConRentas
 * 
 * 
 */
public class JDlgDescendientesConRentasComun extends JComunDlg {

	private static final long serialVersionUID = 2253732565110703723L;

	/**
	 * Método invocado con la respuesta al último diálogo mostrado. Si se puede
	 * salir, ejecuta la acción de salida y cierra el diálogo.
	 * 
	 * @param respuesta
	 *            Object : respuesta al último diálogo mostrado (si ha habido)
	 * 
	 * 
	 */
	@Override
	public void respuestaDialogo(Object respuesta) throws Exception {
		super.respuestaDialogo(respuesta);
		boolean bSalir = false;
		try {
			// The freeze is keyed by this.toString(), and cancelfreeze and unfreeze use the same
			// key, so the three calls must stay paired on that string.
			Aplicacion.getMotor().freezeSesionCompleta(this.toString());
			bSalir = puedoSalir();
			// This is reached only when puedoSalir returns normally; if it throws, the catch
			// unfreezes instead.
			Aplicacion.getMotor().cancelfreeze(this.toString());
		} catch (Exception e) {

			Aplicacion.getMotor().unfreeze(this.toString());

			// Las excepciones por interacción con el usuario se ignoran; el resto se relanza
			if (e.toString().toUpperCase().contains("MtrrExceptionPartidaModificadaInteraccion".toUpperCase()) || (e.getCause() != null && e.getCause().getLocalizedMessage() != null && e.getCause().getLocalizedMessage().toUpperCase().contains("MtrrExceptionPartidaModificadaInteraccion".toUpperCase()))) {
				// The call ends without copying or closing, so the dialog stays open.
				return;
			} else {
				throw e;
			}

		}
		if (bSalir) {
			// The entries are copied before the listener closes the dialog.
			accionSiPuedoSalir();
			escuchadorCerrarDialogo.cerrarDialogo();
		}
	}

	private void accionSiPuedoSalir() throws Exception {
		FuncionesRenta funcionC = new FuncionesRenta();

		// Partidas volcadas a resto de app de Renta
		Aplicacion.getMotor().establecerPartida("NOMHR", Aplicacion.getMotor().obtenerPartidaString("NOMDLGHR"));
		Aplicacion.getMotor().establecerPartida("NIFHR", Aplicacion.getMotor().obtenerPartidaString("NIFDLGHR"));
		Aplicacion.getMotor().partidaModificada("FNACHR", Aplicacion.getMotor().obtenerPartidaString("FNACDLGHR"));
		Aplicacion.getMotor().establecerPartida("MINUSHR", Aplicacion.getMotor().obtenerPartidaString("MINUSDLGHR"));
		Aplicacion.getMotor().establecerPartida("VINCUHR", Aplicacion.getMotor().obtenerPartidaString("VINCUDLGHR"));
		Aplicacion.getMotor().establecerPartida("OTRSHR", Aplicacion.getMotor().obtenerPartidaString("OTRSDLGHR"));
		// A non-empty FACOHDLGHR wins over FADOPDLGHR: "x" gives FADOPHR "x", while "" makes
		// FADOPHR take FADOPDLGHR's value.
		if (!Aplicacion.getMotor().obtenerPartidaString("FACOHDLGHR").equals("")) {
			Aplicacion.getMotor().establecerPartida("FADOPHR", Aplicacion.getMotor().obtenerPartidaString("FACOHDLGHR"));
		} else {
			Aplicacion.getMotor().establecerPartida("FADOPHR", Aplicacion.getMotor().obtenerPartidaString("FADOPDLGHR"));
		}
		Aplicacion.getMotor().establecerPartida("R8000HR", Aplicacion.getMotor().obtenerPartidaString("R8000DLGHR"));
		Aplicacion.getMotor().establecerPartida("DEVOLHR", Aplicacion.getMotor().obtenerPartidaString("DEVOLDLGHR"));
		Aplicacion.getMotor().establecerPartida("FALLOPHR", Aplicacion.getMotor().obtenerPartidaString("FALLOPDLGHR"));

		// If neither the HOMBRE nor the MUJER flag reads "true" (any case), SEXO_STRHR keeps its
		// previous value.
		if (Aplicacion.getMotor().obtenerPartidaString("HOMBREDLGHR").equalsIgnoreCase("true")) {
			Aplicacion.getMotor().establecerPartida("SEXO_STRHR", Aplicacion.getString("sexo.hombre"));
		} else {
			if (Aplicacion.getMotor().obtenerPartidaString("MUJERDLGHR").equalsIgnoreCase("true")) {
				Aplicacion.getMotor().establecerPartida("SEXO_STRHR", Aplicacion.getString("sexo.mujer"));
			}
		}

		// This runs after all HR entries above have been set.
		funcionC.copiaHijosPag2();
		invocarMetodo("mDispose");
	}

	/**
	 * There is no freeze and no cerrarDialogo here; it returns true only after the copy and
	 * dispose have run.
	 */
	public boolean accionAceptar() throws Exception {

		if (puedoSalir()) {
			accionSiPuedoSalir();
			return true;
		}
		return false;
	}

	public boolean puedoSalir() throws Exception {
		// The active key selects which descendant is validated.
		int iSufijo = (int) Aplicacion.getMotor().obtenerClaveActiva("DESCENDIENTESRENTAS");
		boolean bRet = false;
		bRet = ((Boolean) Aplicacion.getMotor().ejecutarFuncion("calculoRenta",
				new Object[] { "ValidacionesDescendientesConRentas", "validaConRentas", iSufijo })).booleanValue();
		// Focus is requested whatever the validation result, before it is returned.
		invocarMetodo("requestFocus");

		return bRet;
	}
}
