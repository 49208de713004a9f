/*
 * Validates a funds dialog with validaFondosMen from ValidacionesG and, when that returns true,
 * runs calculosG2Fondos from CalculosG2 with the strings "false" and "true". respuestaDialogo runs
 * the check inside the engine freeze and closes the dialog after the calculation, while
 * accionAceptar runs check and calculation without the freeze and reports the result.
 */
package es.selbezo.pare.comunDlg;

import es.selbezo.pare.aplicacion.Aplicacion;

public class JDlgFondos_MenComun extends JComunDlg {

	private static final long serialVersionUID = 1046730468417171441L;

    @Override
    public void respuestaDialogo(java.lang.Object caller) throws Exception {
		super.respuestaDialogo(caller) ;

		int contador = 0;
		boolean puedoSalir;

		try {
			Aplicacion.getMotor().freezeSesionCompleta(this.toString());
			puedoSalir = puedoSalir();

			Aplicacion.getMotor().cancelfreeze(this.toString());
		}
		catch (Exception exc)
		{
			Aplicacion.getMotor().unfreeze(this.toString());
			if ((exc.toString().toUpperCase().contains("MtrrExceptionPartidaModificadaInteraccion".toUpperCase()))
				|| (exc.getCause().getLocalizedMessage().toUpperCase().contains("MtrrExceptionPartidaModificadaInteraccion".toUpperCase())))
				return ;
			else
				throw exc;
		}

		if (puedoSalir) {
			accionSiPuedoSalir();
			escuchadorCerrarDialogo.cerrarDialogo();
		}
	}

	@SuppressWarnings("RedundantThrows")
	private void accionSiPuedoSalir() throws Exception {
        // Runs only after validation has returned true and the freeze has been cancelled, so a
        // failure here is not filtered and reaches the caller.
        Aplicacion.getMotor().ejecutarFuncion("calculoRenta",
				new Object[]{"CalculosG2", "calculosG2Fondos", "false", "true"});
	}

    public boolean accionAceptar() throws Exception{
		if (puedoSalir()) {
			accionSiPuedoSalir();
			return true;
		}
		else
			return false;
    }

	public boolean puedoSalir() throws Exception{
        // The cast unboxes the engine result, so validaFondosMen must return a Boolean.
        return (boolean) Aplicacion.getMotor().ejecutarFuncion("calculoRenta",
				new Object[]{"ValidacionesG", "validaFondosMen"});
	}
}
