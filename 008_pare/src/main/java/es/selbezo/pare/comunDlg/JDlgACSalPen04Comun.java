/*
 * Lets the dialog close only if the engine check ValidacionesAnxA3/validaCSalPen04, given the
 * dialog suffix, returns true; then it recalculates business deductions followed by the
 * liquidation. respuestaDialogo runs the check inside a frozen session and notifies
 * escuchadorCerrarDialogo after the calculations; accionAceptar returns the check's result after
 * doing the same calculations but never closes the dialog itself.
 */
package es.selbezo.pare.comunDlg;

import es.selbezo.pare.aplicacion.Aplicacion;

public class JDlgACSalPen04Comun extends JComunDlg {

	private static final long serialVersionUID = 7839769100167156466L;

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

	public boolean puedoSalir() throws Exception {
		// getsSufijo is passed as the third argument; a false result skips both calculations and
		// the close.
		return (Boolean) Aplicacion.getMotor().ejecutarFuncion("calculoRenta",
				new Object[] { "ValidacionesAnxA3", "validaCSalPen04", getsSufijo() });
	}
}
