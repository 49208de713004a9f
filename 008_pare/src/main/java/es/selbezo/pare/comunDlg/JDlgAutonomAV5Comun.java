/*
 * When the dialog is answered, runs validation under a session freeze keyed by toString(). On
 * success it runs the AR2 calculation and closes the dialog through the inherited listener.
 * accionAceptar repeats the validation and calculation but leaves the dialog open and returns the
 * result.
 */
package es.selbezo.pare.comunDlg;

import es.selbezo.pare.aplicacion.Aplicacion;

public class JDlgAutonomAV5Comun extends JComunDlg {

	 private static final long serialVersionUID =6375181113444650599L;
	 
	 public JDlgAutonomAV5Comun() {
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
				// After unfreeze, an exception whose text or cause message names the marker ends
				// the method quietly; any other exception propagates.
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
	 
	 /**
	  * This test is case-sensitive, so only the exact suffix "AR2" runs aragonAR2, and any other
	  * suffix runs nothing.
	  */
	 private void accionSiPuedoSalir() throws Exception{
		 
	        if (this.getsSufijo().equals("AR2")) {
	            Aplicacion.getMotor().ejecutarFuncion("calculoRenta",
	                    new Object[] { "CalculosAnxBP1", "aragonAR2", true });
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
	  * AR2, in any case, is checked by validaAR2; other suffixes pass with true.
	  */
	 public boolean puedoSalir() throws Exception{
		 
	        if (this.getsSufijo().equalsIgnoreCase("AR2")) {
	            return (Boolean) Aplicacion.getMotor().ejecutarFuncion("calculoRenta",
	                    new Object[] { "ValidacionesAnxB1", "validaAR2" });
	        }
	        
	        return true;
	 }
	 
}
