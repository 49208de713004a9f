/*
 * Validates a funds dialog with validaFondos from ValidacionesG and, on success, runs
 * calculosG3Fondos from CalculosG3 with the strings "false" and "true". respuestaDialogo runs
 * validation inside the engine freeze and then closes the dialog, while accionAceptar runs the
 * same sequence without the freeze and returns whether validation passed.
 */
package es.selbezo.pare.comunDlg;

import es.selbezo.pare.aplicacion.Aplicacion;

public class JDlgFondosComun extends JComunDlg {

	private static final long serialVersionUID = 5611088376354865592L;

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
	private void accionSiPuedoSalir() throws Exception{
        // The calculation runs after cancelfreeze, outside the try, so its exceptions propagate
        // without passing through the MtrrExceptionPartidaModificadaInteraccion filter.
        Aplicacion.getMotor().ejecutarFuncion("calculoRenta",
				new Object[]{"CalculosG3", "calculosG3Fondos", "false", "true"});
	}
	
    public boolean accionAceptar() throws Exception{
		if (puedoSalir()) {
			accionSiPuedoSalir();
			return true;
		}
		else 

			return false;
    }

	@SuppressWarnings("RedundantThrows")
	public boolean puedoSalir() throws Exception{
        // validaFondos must return a Boolean for this unboxing cast to succeed.
        return (boolean) Aplicacion.getMotor().ejecutarFuncion("calculoRenta",
				new Object[]{"ValidacionesG", "validaFondos"});
	}
}
