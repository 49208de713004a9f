/*
 * Applies its validation and calculation only when the dialog suffix is CL11, compared without
 * regard to case. For that suffix, validaCL11 must return true before castillaLeonCL11 runs, and
 * every other suffix passes with no calculation. respuestaDialogo wraps the check in the engine
 * freeze and closes the dialog on success, while accionAceptar only returns the outcome.
 */
package es.selbezo.pare.comunDlg;

import es.selbezo.pare.aplicacion.Aplicacion;

public class JDlgFamNumeComun extends JComunDlg {

	private static final long serialVersionUID = 741525589513853096L;

	@Override
    @SuppressWarnings("Duplicates")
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
			// Exceptions that name MtrrExceptionPartidaModificadaInteraccion in their text or in
			// their cause's message return without closing the dialog; all others are rethrown
			// after unfreeze.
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

	private void accionSiPuedoSalir() throws Exception {
		//IRPF - ANEXOB2  FUNCION
		if (this.getsSufijo().equalsIgnoreCase("CL11")){
			// Ejecuta el cálculo castillaLeonCL11
			Aplicacion.getMotor().ejecutarFuncion("calculoRenta", new Object[]{"CalculosAnxBP2", "castillaLeonCL11", true});	
		}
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
		//IRPF - ANEXOB2  FUNCION
		if (this.getsSufijo().equalsIgnoreCase("CL11")){
			// The engine result is unboxed, so validaCL11 must return a Boolean.
			return (boolean) Aplicacion.getMotor().ejecutarFuncion("calculoRenta",
					new Object[]{"ValidacionesAnxB2", "validaCL11"});
		}
		else
			return true;
	}
}
