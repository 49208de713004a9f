/*
 * Copies the RNA field into F1EH as a number, then runs the employment calculation followed by the
 * F1 calculation. All of this happens only after ValidacionesF.validaDlgAERentas approves the
 * dialog.
 */
package es.selbezo.pare.comumDlg;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.re13.motor.CalculosE1;
import es.selbezo.pare.re13.motor.CalculosF1;
import es.selbezo.pare.re14.motor.motorComun.ValidacionesF;

public class JDlgAERentasComun extends JComunDlg {

	@Override
	public boolean accionAceptar() throws Exception {

		if (this.puedoSalir()) {

			// obtengo el campo RNA
			String cadena = Aplicacion.getMotor().obtenerPartidaString("RNA");
			// parseDouble throws on a null, empty or non-numeric RNA, leaving accionAceptar before
			// F1EH is written.
			double d = Double.parseDouble(cadena);

			// le paso el valor
			Aplicacion.getMotor().establecerPartida("F1EH", d);

			// Both calculations run after F1EH has been set, with the employment one first.
			CalculosE1 e1 = new CalculosE1();
			e1.calculosEmpleo("false");
			CalculosF1 f1 = new CalculosF1();
			f1.calculosF1("false", false);

			return true;
		} else {
			return false;
		}
	}

	public boolean puedoSalir() throws Exception {
		boolean salir = true;

		ValidacionesF vF = new ValidacionesF();
		// Starting from true and using the non-short-circuit &, the result equals whatever the
		// validator returns.
		salir = salir & vF.validaDlgAERentas();

		return salir;
	}
}
