/*
 * When the dialog is answered, validates it under a session freeze keyed by toString(). If it
 * passes, runs the balearesIB1 calculation and closes the dialog through the inherited listener.
 * accionAceptar performs the same validation and calculation without freezing or closing, and
 * returns whether the data passed.
 */
package es.selbezo.pare.comunDlg;

import es.selbezo.pare.aplicacion.Aplicacion;

public class JDlgAutonomAV3Comun extends JComunDlg {

	 private static final long serialVersionUID =-4941602636143366740L;

	 public JDlgAutonomAV3Comun() {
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
	  * No suffix test guards this call, so the IB1 calculation runs for any suffix once puedoSalir
	  * has returned true.
	  */
	 private void accionSiPuedoSalir() throws Exception{
		 
		 Aplicacion.getMotor().ejecutarFuncion("calculoRenta",
	                new Object[] { "CalculosAnxBP1", "balearesIB1", true });
		 
	 }
	 
	 public  boolean accionAceptar() throws Exception{
			if (puedoSalir()){
				accionSiPuedoSalir();
				return true;
			}
			return false;
	 }
	 
	 /**
	  * Only suffix IB1, in any case, is checked by validaIB1. Any other suffix passes and still
	  * leads to the IB1 calculation.
	  */
	 public boolean puedoSalir() throws Exception{
		 
	        if (this.getsSufijo().equalsIgnoreCase("IB1")) {
	        	return (Boolean) Aplicacion.getMotor().ejecutarFuncion("calculoRenta",
	        			new Object[] { "ValidacionesAnxB1", "validaIB1" });
	        }
	        
	        return true;
	 }
	 
}
