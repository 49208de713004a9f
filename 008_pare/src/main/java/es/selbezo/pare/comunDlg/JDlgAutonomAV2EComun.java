/*
 * When the dialog is answered, validates it inside a session freeze keyed by toString(), then runs
 * a follow-up calculation and closes the dialog through the inherited listener. accionAceptar
 * repeats the validation and calculation without freezing or closing. Only suffix "E7", in any
 * case, has a validation (validaEXT7) and a calculation (extremaduraE7). Every other suffix passes
 * and runs nothing, so the dialog simply closes.
 */
package es.selbezo.pare.comunDlg;

import es.selbezo.pare.aplicacion.Aplicacion;

public class JDlgAutonomAV2EComun extends JComunDlg {

	 private static final long serialVersionUID =-6958010456099664633L;

	 public JDlgAutonomAV2EComun() {
	 }

	 @Override
	 public void respuestaDialogo(Object respuesta) throws Exception {
	   super.respuestaDialogo(respuesta);

	   int intento = 0;
	   boolean siPuedoSalir;

	   while (true) {
			intento++;
			try {
				Aplicacion.getMotor().freezeSesionCompleta(toString());
				siPuedoSalir = puedoSalir();
				Aplicacion.getMotor().cancelfreeze(toString());
				break;
			} catch (Exception ex) {
				// If the exception text or its cause's message contains the marker, the method
				// ends with the dialog still open. Any other failure is rethrown after unfreeze.
				Aplicacion.getMotor().unfreeze(toString());
				// Si la partida se modificó durante la interacción, se sale sin cerrar el diálogo
				if(ex.toString().toUpperCase().contains(
						"MtrrExceptionPartidaModificadaInteraccion".toUpperCase())
						|| ex.getCause().getLocalizedMessage()
								.toUpperCase()
								.contains(
										"MtrrExceptionPartidaModificadaInteraccion"
												.toUpperCase()))
					return;
				else
					throw ex;
			}
	   }

	   if (siPuedoSalir){
	   
		   	accionSiPuedoSalir();
	        escuchadorCerrarDialogo.cerrarDialogo();
	
	   }
	 }
	 
	 private void accionSiPuedoSalir() throws Exception{
		 
	        if (this.getsSufijo().equalsIgnoreCase("E7")) {
	            Aplicacion.getMotor().ejecutarFuncion("calculoRenta",
	                    new Object[] { "CalculosAnxBP3", "extremaduraE7", true });
	        }
		 
	 }
	 
	 public  boolean accionAceptar() throws Exception{
			if (puedoSalir()){
				accionSiPuedoSalir();
				return true;
			}
			return false;
	 }
	 
	 /**
	  * Returns true for every suffix except E7.
	  */
	 public boolean puedoSalir() throws Exception{
	        if (this.getsSufijo().equalsIgnoreCase("E7")) {
	            return (Boolean) Aplicacion.getMotor().ejecutarFuncion("calculoRenta",
	                    new Object[] { "ValidacionesAnxB3", "validaEXT7" });
	        }

	        return true;
	 }
	
}
