package es.selbezo.pare.comunDlg;

import es.selbezo.pare.aplicacion.Aplicacion;

/**
 * Cuadro dialogo de DatosDescendientes
 * 
 * 
 */
public class JDlgDescendientesComun extends JComunDlg {

	private static final long serialVersionUID = -6498001137343761397L;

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
		// The base class handles the answer, then the descendant validation runs under a
		// full-session freeze.
		super.respuestaDialogo(respuesta);
		boolean bSalir = false;
		try {
			// The freeze key is this.toString(); cancelfreeze or unfreeze uses the same key.
			Aplicacion.getMotor().freezeSesionCompleta(this.toString());
			bSalir = puedoSalir();
			Aplicacion.getMotor().cancelfreeze(this.toString());
		} catch (Exception e) {

			Aplicacion.getMotor().unfreeze(this.toString());

			// Las excepciones por interacción con el usuario se ignoran; el resto se relanza
			if (e.toString().toUpperCase().contains("MtrrExceptionPartidaModificadaInteraccion".toUpperCase()) || (e.getCause() != null && e.getCause().getLocalizedMessage() != null && e.getCause().getLocalizedMessage().toUpperCase().contains("MtrrExceptionPartidaModificadaInteraccion".toUpperCase()))) {
				return;
			} else {
				throw e;
			}

		}
		if (bSalir) {
			// The fields are copied, and mDispose runs, before the listener close.
			accionSiPuedoSalir();
			escuchadorCerrarDialogo.cerrarDialogo();
		}
	}

	public boolean puedoSalir() throws Exception {
		boolean bRet;
		bRet = ((Boolean) Aplicacion.getMotor().ejecutarFuncion("calculoRenta",
				new Object[] { "ValidacionesDescendientesSinRentas", "validaSinRentas" })).booleanValue();
		// Focus is requested back on the dialog whether validation passed or failed.
		invocarMetodo("requestFocus");
		return bRet;
	}

	private void accionSiPuedoSalir() throws Exception {
		// The suffix is empty, so each target field name is just the base name, for example
		// "NOMH".
		String sufijo = "";
		Aplicacion.getMotor().establecerPartida("NOMH" + sufijo, Aplicacion.getMotor().obtenerPartidaString("NOMDLG"));
		Aplicacion.getMotor().establecerPartida("NIFH" + sufijo, Aplicacion.getMotor().obtenerPartidaString("NIFDLG"));
		// The birth date goes through partidaModificada rather than establecerPartida, unlike the
		// other fields.
		Aplicacion.getMotor().partidaModificada("FNAC" + sufijo, Aplicacion.getMotor().obtenerPartidaString("FNACDLG"));
		Aplicacion.getMotor().establecerPartida("MINUS" + sufijo, Aplicacion.getMotor().obtenerPartidaString("MINUSDLG"));
		Aplicacion.getMotor().establecerPartida("VINCU" + sufijo, Aplicacion.getMotor().obtenerPartidaString("VINCUDLG"));
		Aplicacion.getMotor().establecerPartida("OTRS" + sufijo, Aplicacion.getMotor().obtenerPartidaString("OTRSDLG"));
		// A non-empty FACOHDLG value takes priority over FADOPDLG for FADOP.
		if (!Aplicacion.getMotor().obtenerPartidaString("FACOHDLG").equals("")) {
			Aplicacion.getMotor().establecerPartida("FADOP" + sufijo, Aplicacion.getMotor().obtenerPartidaString("FACOHDLG"));
		} else {
			Aplicacion.getMotor().establecerPartida("FADOP" + sufijo, Aplicacion.getMotor().obtenerPartidaString("FADOPDLG"));
		}

		// BFALLH is true exactly when FALLDLG is non-empty.
		if (!Aplicacion.getMotor().obtenerPartidaString("FALLDLG").equals("")) {
			Aplicacion.getMotor().partidaModificada("BFALLH" + sufijo, true);
		} else {
			Aplicacion.getMotor().partidaModificada("BFALLH" + sufijo, false);
		}
		invocarMetodo("mDispose");
	}

	/**
	 * Método invocado por pulsar el botón aceptar
	 * 
	 * @return boolean true si puede salir
	 * 
	 * 
	 */
	public boolean accionAceptar() throws Exception {

		if (puedoSalir()) {
			accionSiPuedoSalir();
			return true;
		}
		return false;
	}

}
