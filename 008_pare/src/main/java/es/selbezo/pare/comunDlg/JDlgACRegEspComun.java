/*
 * Recomputes business deductions and then the liquidation through the engine each time the dialog
 * is answered or accepted, since puedoSalir here always returns true. respuestaDialogo brackets
 * that check in a session freeze keyed by this.toString() and then closes the dialog through the
 * listener.
 */
package es.selbezo.pare.comunDlg;

import es.selbezo.pare.aplicacion.Aplicacion;

public class JDlgACRegEspComun extends JComunDlg {

	private static final long serialVersionUID = -937278012205877156L;

	@Override
	public void respuestaDialogo(Object resultado) throws Exception {
		super.respuestaDialogo(resultado);
		boolean hayError = false;
		boolean puedo = false;
		try {
			Aplicacion.getMotor().freezeSesionCompleta(this.toString());
			puedo = this.puedoSalir();
			// Reached only when puedoSalir returns normally; here the freeze is cancelled, while
			// the catch branch unfreezes instead.
			Aplicacion.getMotor().cancelfreeze(this.toString());
		} catch (Exception ex) {
			Aplicacion.getMotor().unfreeze(this.toString());
			if (!ex.toString().toUpperCase().contains("MtrrExceptionPartidaModificadaInteraccion".toUpperCase())
					&& !ex.getCause().getLocalizedMessage().toUpperCase()
							.contains("MtrrExceptionPartidaModificadaInteraccion".toUpperCase()))
				throw ex;
			hayError = true;
		}
		if (!hayError && puedo) {
			this.accionSiPuedoSalir();
			escuchadorCerrarDialogo.cerrarDialogo();
		}
	}

	private void accionSiPuedoSalir() throws Exception {
		Aplicacion.getMotor().ejecutarFuncion("calculoRenta",
				new Object[] { "CalculosAnxADedEmpresariales", "calculosAnxADedEmpresariales" });
		Aplicacion.getMotor().ejecutarFuncion("calculoRenta", new Object[] { "CalculosRenta", "calculaLiquidacion" });

	}

	public boolean accionAceptar() throws Exception {
		if (puedoSalir()) {
			this.accionSiPuedoSalir();
			return true;
		}
		return false;
	}

	/**
	 * Always true, so only an exception can keep this dialog open.
	 */
	private boolean puedoSalir() {
		return true;
	}

}
