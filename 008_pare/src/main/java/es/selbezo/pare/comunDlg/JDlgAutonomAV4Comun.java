/*
 * When the dialog is answered, validates it under a session freeze keyed by toString(). If it
 * passes, runs the balearesIB3 calculation and closes the dialog through the inherited listener.
 * accionAceptar performs the same validation and calculation but neither freezes nor closes, and
 * returns whether the data passed.
 */
package es.selbezo.pare.comunDlg;

import es.selbezo.pare.aplicacion.Aplicacion;

public class JDlgAutonomAV4Comun extends JComunDlg {

	 private static final long serialVersionUID =-2688725600893009754L;
	 
	 public JDlgAutonomAV4Comun() {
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
	  * No suffix test guards this call, so balearesIB3 runs for any suffix; it is reached only
	  * after puedoSalir has returned true.
	  */
	 private void accionSiPuedoSalir() throws Exception{

		 Aplicacion.getMotor().ejecutarFuncion("calculoRenta",
		            new Object[] { "CalculosAnxBP1", "balearesIB3", true });
		 
	 }

	 public  boolean accionAceptar() throws Exception{
		 
		if (puedoSalir()){
			accionSiPuedoSalir();
			return true;
		}
		
		return false;
		
	 }
	 
	 /**
	  * Only IB3, ignoring case, is checked with validaIB3. Every other suffix passes and still
	  * gets the IB3 calculation.
	  */
	 public boolean puedoSalir() throws Exception{
		 
	        if (this.getsSufijo().equalsIgnoreCase("IB3")) {
	            return (Boolean) Aplicacion.getMotor().ejecutarFuncion("calculoRenta",
	                    new Object[] { "ValidacionesAnxB1", "validaIB3" });
	        }
	        
	        return true;
	 }
	 
}
