/*
 * After ValidacionesF.validaDlgAERentas accepts the dialog, copies the RNA entry into F1EH and
 * reruns the employment and F1 calculations. respuestaDialogo performs the validation inside a
 * frozen engine session and closes the dialog only after those calculations; accionAceptar runs
 * the validation and calculations and returns whether they happened.
 */
package es.selbezo.pare.comunDlg;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.re14.motor.motorComun.CalculosE1;
import es.selbezo.pare.re14.motor.motorComun.CalculosF1;
import es.selbezo.pare.re14.motor.motorComun.ValidacionesF;

public class JDlgAERentasComun extends JComunDlg {

	private static final long serialVersionUID = 5467988673172985529L;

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
		// RNA is read as a string and parsed, so it must hold a decimal number; Double.parseDouble
		// throws on an empty or null value.
		double rna = Double.parseDouble(Aplicacion.getMotor().obtenerPartidaString("RNA"));
		Aplicacion.getMotor().establecerPartida("F1EH", rna);
		new CalculosE1().calculosEmpleo("false");
		new CalculosF1().calculosF1("false", false);
	}

	public boolean accionAceptar() throws Exception {
		if (puedoSalir()) {
			this.accionSiPuedoSalir();
			return true;
		}
		return false;
	}

	public boolean puedoSalir() throws Exception {
		boolean retorno = true;
		// Starts from true and ANDs each check in, so further validations combine the same way.
		retorno &= new ValidacionesF().validaDlgAERentas();
		return retorno;
	}

}
