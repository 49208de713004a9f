/*
 * The dialog may close only when ValidacionesAnxA2.validarObrasVivi returns true. On closing, it
 * recomputes the CalculosAnxADedObras deduction through the engine and then calls
 * CalculosRenta.calculaLiquidacion directly. respuestaDialogo runs the validation inside a full
 * session freeze and closes the dialog; accionAceptar runs it without the freeze and returns the
 * outcome.
 */
package es.selbezo.pare.comunDlg;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.re14.motor.motorComun.CalculosRenta;

public class JDlgObrasViviComun extends JComunDlg {
	private static final long serialVersionUID = 1011021464681928559L;

	@Override
	public void respuestaDialogo(Object respuesta) throws Exception {
		super.respuestaDialogo(respuesta);
		boolean b = false;
		try {
			Aplicacion.getMotor().freezeSesionCompleta(this.toString());
			b = puedoSalir();
			Aplicacion.getMotor().cancelfreeze(this.toString());
		} catch (Exception ex) {
			Aplicacion.getMotor().unfreeze(this.toString());
			// las excepciones por partida modificada en interaccion no se propagan
			if (ex.toString().toUpperCase()
					.contains("MtrrExceptionPartidaModificadaInteraccion".toUpperCase())
					|| ex.getCause().getLocalizedMessage().toUpperCase()
							.contains("MtrrExceptionPartidaModificadaInteraccion".toUpperCase())) {
				return;
			} else {
				throw ex;
			}
		}
		if (b) {
			accionSiPuedoSalir();
			escuchadorCerrarDialogo.cerrarDialogo();
		}
	}

	private void accionSiPuedoSalir() throws Exception {

		CalculosRenta CR;
		CR= new CalculosRenta();
		// The deduction calculation is requested before the liquidation; the CalculosRenta
		// instance is created first but used only afterwards.
		Aplicacion.getMotor().ejecutarFuncion(
				"calculoRenta", new Object[] { "CalculosAnxADedObras",
						"calculosAnxADedObras"});
		CR.calculaLiquidacion();
	}
	public boolean accionAceptar() throws Exception {
		if (puedoSalir()) {
			accionSiPuedoSalir();
			return true;
		} else
			return false;
	}
	
	public boolean puedoSalir() throws Exception {
		// No suffix is consulted; the engine result alone decides and is cast to boolean, so it
		// must be a Boolean.
		return (boolean) Aplicacion.getMotor().ejecutarFuncion(
				"calculoRenta", new Object[] { "ValidacionesAnxA2",
						"validarObrasVivi" });
			}
	
}
