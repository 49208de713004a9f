/*
 * Gates the closing of this dialog on the engine's ValidacionesG validaValAdquiA2_Men check, and
 * once it passes has the engine run calculosG2Otros from CalculosG2 with the arguments "false" and
 * "true". respuestaDialogo freezes the whole session while validating, releases the freeze through
 * cancelfreeze or unfreeze, and closes the dialog through the inherited listener on success.
 * accionAceptar offers the check plus calculation without freezing or closing.
 */
package es.selbezo.pare.comunDlg;

import es.selbezo.pare.aplicacion.Aplicacion;

public class JDlgValAdquiA2_MenComun extends JComunDlg {
private static final long serialVersionUID = 3132921115925193126L;

	public JDlgValAdquiA2_MenComun() {
		super();
	}


	@Override
	public void respuestaDialogo(Object o) throws Exception {

		super.respuestaDialogo(o);

		boolean puedoSalir = false;

		try {
			Aplicacion.getMotor().freezeSesionCompleta(this.toString());
			puedoSalir = puedoSalir();
			Aplicacion.getMotor().cancelfreeze(this.toString());
		} catch (Exception e) {
			Aplicacion.getMotor().unfreeze(this.toString());
			// A case-insensitive match of MtrrExceptionPartidaModificadaInteraccion in the
			// exception or its cause's message makes the method return without closing; other
			// exceptions propagate.
			if (e.toString().toUpperCase().contains("MtrrExceptionPartidaModificadaInteraccion".toUpperCase()))
				return;
			else if (e.getCause().getLocalizedMessage().toUpperCase().contains("MtrrExceptionPartidaModificadaInteraccion".toUpperCase()))
				return;
			throw e;
		}

		if (puedoSalir) {
			accionSiPuedoSalir();
			escuchadorCerrarDialogo.cerrarDialogo();
		}

	}

	private void accionSiPuedoSalir() throws Exception {
		Aplicacion.getMotor().ejecutarFuncion("calculoRenta",  new Object[] {"CalculosG2", "calculosG2Otros", "false", "true"});
	}

	public boolean accionAceptar() throws Exception {
		if (puedoSalir()) {
			accionSiPuedoSalir();
			return true;
		}
		return false;
	}

	/**
	 * The engine result is cast to Boolean, and no suffix or field name is passed.
	 */
	public boolean puedoSalir() throws Exception {
		return ((Boolean)Aplicacion.getMotor().ejecutarFuncion("calculoRenta",  new Object[] {"ValidacionesG", "validaValAdquiA2_Men"}));	}
}
