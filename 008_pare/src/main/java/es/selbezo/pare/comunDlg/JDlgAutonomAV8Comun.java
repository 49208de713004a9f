/*
 * When the dialog is answered, runs puedoSalir under a session freeze keyed by toString(), then
 * the matching calculation, then closes the dialog through the inherited listener. accionAceptar
 * runs the same calculation and returns true. Because puedoSalir here always returns true, no
 * input is rejected. The dialog closes unless an exception is raised, and even then it stays open
 * only when the marker appears in the exception or its cause.
 */
package es.selbezo.pare.comunDlg;

import es.selbezo.pare.aplicacion.Aplicacion;

public class JDlgAutonomAV8Comun extends JComunDlg {
	
	private static final long serialVersionUID =-2897813755314168277L;
	 
	public JDlgAutonomAV8Comun() {}
	
	@Override
	public void respuestaDialogo(Object respuesta) throws Exception {
	   super.respuestaDialogo(respuesta);
	   int intento = 0;
	   boolean siPuedoSalir = false;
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
			   if ((!ex.toString().toUpperCase().contains(
					   "MtrrExceptionPartidaModificadaInteraccion".toUpperCase()))
					   && (!ex.getCause().getLocalizedMessage()
							   .toUpperCase().contains(
									   "MtrrExceptionPartidaModificadaInteraccion"
									   .toUpperCase())))
				   throw ex;
			   else return;
		   }
	   }

	   if (siPuedoSalir) {
		   accionSiPuedoSalir();
		   escuchadorCerrarDialogo.cerrarDialogo();
	   }
	}
	
	/**
	 * CL3 maps to castillaLeonCL3 and CL12 to castillaLeonCL12, both in CalculosAnxBP2 and
	 * compared ignoring case. Any other suffix runs nothing.
	 */
	private void accionSiPuedoSalir() throws Exception{
		 	
		 if (this.getsSufijo().equalsIgnoreCase("CL3")) {
		            Aplicacion.getMotor().ejecutarFuncion("calculoRenta",
		                    new Object[] { "CalculosAnxBP2", "castillaLeonCL3", true });
		 }

		 if (this.getsSufijo().equalsIgnoreCase("CL12")) {
			      Aplicacion.getMotor().ejecutarFuncion("calculoRenta", new Object[] { 
			        "CalculosAnxBP2", "castillaLeonCL12", Boolean.valueOf(true) });
		 }
		 
	 }
	
	public  boolean accionAceptar() throws Exception{
		 
		if (puedoSalir()){
			
			accionSiPuedoSalir();
			return true;
			
		}
			
		return false;
			
	 }
	
	private boolean puedoSalir() {
		    
	    return true;
	}
}
