/*
 * respuestaDialogo runs the suffix check between freezeSesionCompleta and cancelfreeze, then runs
 * the calculation and closes the dialog. accionAceptar runs the same check and calculation with no
 * freeze and returns the outcome instead of closing. With any suffix other than IB6, both paths
 * accept at once.
 */
package es.selbezo.pare.comunDlg;

import es.selbezo.pare.aplicacion.Aplicacion;

/**
 * Dialog that validates, and on accept runs the balearesIB6 calculation, only for suffix IB6.
 */
public class JDlgGasSueRusComun extends JComunDlg{

	private static final long serialVersionUID = 6020425261412032417L;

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
			// The response ends quietly, with the dialog still open, when the exception or its
			// cause's message mentions MtrrExceptionPartidaModificadaInteraccion; every other
			// exception is rethrown after unfreeze.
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
		// Only the IB6 suffix, the one puedoSalir validates, runs this calculation.
		if (this.getsSufijo().equalsIgnoreCase("IB6"))
			Aplicacion.getMotor().ejecutarFuncion("calculoRenta", 
					new Object[]{"CalculosAnxBP1", "balearesIB6", true});
	}

    public boolean accionAceptar() throws Exception{
		if (puedoSalir()) {
			accionSiPuedoSalir();
			return true;
		}
		else 
			return false;
    }
	
	/**
	 * For IB6 the result of validaIB6 is unboxed, so it must be a Boolean; a null or non-Boolean
	 * result throws.
	 */
	public boolean puedoSalir() throws Exception{	
		if (this.getsSufijo().equalsIgnoreCase("IB6"))
			return (boolean) Aplicacion.getMotor().ejecutarFuncion("calculoRenta", 
					new Object[]{"ValidacionesAnxB1", "validaIB6"});
		else return true;
	}
}
