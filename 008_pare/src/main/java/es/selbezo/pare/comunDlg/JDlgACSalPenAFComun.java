/*
 * Gates closing of a dialog on the engine check ValidacionesAnxA3/validaCSalPenAF for the current
 * suffix; once it passes, business deductions and then the liquidation are recalculated through
 * the engine. respuestaDialogo freezes the session around the check and afterwards calls the close
 * listener, while accionAceptar only reports the check result after the calculations.
 */
package es.selbezo.pare.comunDlg;

import es.selbezo.pare.aplicacion.Aplicacion;

public class JDlgACSalPenAFComun extends JComunDlg {
	private static final long serialVersionUID = 1035583456966554856L;

	@Override
	public void respuestaDialogo(Object resultado) throws Exception {
		super.respuestaDialogo(resultado);
		boolean hayError=false;
		boolean puedo=false;
		try{
			Aplicacion.getMotor().freezeSesionCompleta(this.toString());
			puedo=this.puedoSalir();
			Aplicacion.getMotor().cancelfreeze(this.toString());
		}catch (Exception ex){
			Aplicacion.getMotor().unfreeze(this.toString());
			// Only exceptions mentioning MtrrExceptionPartidaModificadaInteraccion, in the text or
			// the cause's message, are absorbed; then hayError keeps the dialog open.
			if (!ex.toString().toUpperCase().contains("MtrrExceptionPartidaModificadaInteraccion".toUpperCase()) && 
					!ex.getCause().getLocalizedMessage().toUpperCase().contains("MtrrExceptionPartidaModificadaInteraccion".toUpperCase()))
				throw ex;
			 
			hayError=true;
		}
		if (!hayError && puedo) {
			this.accionSiPuedoSalir();
			escuchadorCerrarDialogo.cerrarDialogo();
		}
	}
	
	private void accionSiPuedoSalir() throws Exception {
		Aplicacion.getMotor().ejecutarFuncion("calculoRenta", new Object[] { "CalculosAnxADedEmpresariales", "calculosAnxADedEmpresariales" });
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
		return (Boolean) Aplicacion.getMotor().ejecutarFuncion("calculoRenta", new Object[] { "ValidacionesAnxA3", "validaCSalPenAF", getsSufijo() });
	}
}
