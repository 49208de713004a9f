/*
 * Validates the dialog through the engine's ValidacionesAnxA3/validaCRegEsp2 check, passing the
 * dialog suffix, and on success recomputes business deductions and then the liquidation.
 * respuestaDialogo does this inside a session freeze and closes the dialog through the listener;
 * accionAceptar does the same work without freezing or closing.
 */
package es.selbezo.pare.comunDlg;

import es.selbezo.pare.aplicacion.Aplicacion;

public class JDlgACRegEsp2Comun extends JComunDlg {

	private static final long serialVersionUID = 8510650251318042466L;

	@Override
	public void respuestaDialogo(Object resultado) throws Exception {
		super.respuestaDialogo(resultado);
		boolean hayError = false;
		boolean puedo = false;
		try {
			Aplicacion.getMotor().freezeSesionCompleta(this.toString());
			puedo = this.puedoSalir();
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
		// The two calculations run in this order as separate engine calls, deductions before
		// liquidation; if the first throws, the second does not run.
		Aplicacion.getMotor().ejecutarFuncion("calculoRenta",
				new Object[] { "CalculosAnxADedEmpresariales", "calculosAnxADedEmpresariales" });
		Aplicacion.getMotor().ejecutarFuncion("calculoRenta", new Object[] { "CalculosRenta", "calculaLiquidacion" });
	}

	public boolean accionAceptar() throws Exception {
		if (puedoSalir()) {
			accionSiPuedoSalir();
			return true;
		}
		return false;
	}

	public boolean puedoSalir() throws Exception {
		return (Boolean) Aplicacion.getMotor().ejecutarFuncion("calculoRenta",
				new Object[] { "ValidacionesAnxA3", "validaCRegEsp2", getsSufijo() });
	}

}
