/*
 * When the dialog is answered, validates it under a session freeze keyed by toString(). If it
 * passes, runs the follow-up calculation and closes the dialog through the inherited listener.
 * accionAceptar performs the validation and calculation but neither freezes nor closes. Only
 * suffix "E4", ignoring case, is validated (validaEXT4) and calculated (extremaduraE4); every
 * other suffix passes and triggers nothing.
 */
package es.selbezo.pare.comunDlg;

import es.selbezo.pare.aplicacion.Aplicacion;

public class JDlgAutonomAV6EComun extends JComunDlg {

	 private static final long serialVersionUID =6562180268612187099L;
	 
	 public JDlgAutonomAV6EComun() {}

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
			   // The exception is rethrown unless its text or its cause's message contains the
			   // marker. With the marker, the method returns and the dialog stays open.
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

	 private void accionSiPuedoSalir() throws Exception{

		 if (this.getsSufijo().equalsIgnoreCase("E4")) {
			    Aplicacion.getMotor().ejecutarFuncion("calculoRenta",
			            new Object[] { "CalculosAnxBP3", "extremaduraE4", true });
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
	  * E4 returns validaEXT4's result; any other suffix returns true.
	  */
	 public boolean puedoSalir() throws Exception{

		if (this.getsSufijo().equalsIgnoreCase("E4")) {
		  	    return (Boolean) Aplicacion.getMotor().ejecutarFuncion("calculoRenta",
  			          new Object[] { "ValidacionesAnxB3", "validaEXT4" });
	    }

	    return true;
	 }
}
