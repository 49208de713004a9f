/*
 * The suffix selects one validation in puedoSalir and one calculation in accionSiPuedoSalir, each
 * called through the engine's "calculoRenta" function. respuestaDialogo runs the validation under
 * a session freeze keyed by toString(); only if it passes does it calculate and then close the
 * dialog through the inherited listener. accionAceptar runs the validation and calculation without
 * freezing or closing and returns whether the data passed. The handled suffixes are PA13, E4, GA7,
 * VA1 and VA3, all compared ignoring case.
 */
package es.selbezo.pare.comunDlg;

import es.selbezo.pare.aplicacion.Aplicacion;

public class JDlgAutonomAV6Comun extends JComunDlg {

	 private static final long serialVersionUID =6562180268612187099L;
	 
	 public JDlgAutonomAV6Comun() {}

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
			   // The condition is negated: the exception is rethrown only when neither its text
			   // nor its cause's message mentions the marker. Otherwise the method returns and the
			   // dialog stays open.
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

	   // Closing comes after the calculation, so a calculation that throws leaves the dialog open.
	   if (siPuedoSalir) {
		   accionSiPuedoSalir();
		   escuchadorCerrarDialogo.cerrarDialogo();
	   }
	 }

	 /**
	  * PA13 maps to asturiasPA13 in CalculosAnxBP1, E4 and GA7 map to CalculosAnxBP3, and VA1 and
	  * VA3 map to CalculosAnxBP4. Any other suffix runs nothing.
	  */
	 private void accionSiPuedoSalir() throws Exception{
		 	
		 if (this.getsSufijo().equalsIgnoreCase("PA13")) {
		            Aplicacion.getMotor().ejecutarFuncion("calculoRenta",
		                    new Object[] { "CalculosAnxBP1", "asturiasPA13", true });
		 }
		 
		 if (this.getsSufijo().equalsIgnoreCase("E4")) {
			    Aplicacion.getMotor().ejecutarFuncion("calculoRenta",
			            new Object[] { "CalculosAnxBP3", "extremaduraE4", true });
		 }
		 
		 if (this.getsSufijo().equalsIgnoreCase("GA7")) {
			    Aplicacion.getMotor().ejecutarFuncion("calculoRenta",
			            new Object[] { "CalculosAnxBP3", "galiciaGA7", true });
		 }
		 
		 if (this.getsSufijo().equalsIgnoreCase("VA1")) {
		            Aplicacion.getMotor().ejecutarFuncion("calculoRenta",
		                    new Object[] { "CalculosAnxBP4", "valenciaVA1", true });
		 }
		 
		 if (this.getsSufijo().equalsIgnoreCase("VA3")) {
		            Aplicacion.getMotor().ejecutarFuncion("calculoRenta",
		                    new Object[] { "CalculosAnxBP4", "valenciaVA3", true });
		 }
		 
	 }
	 
	 /**
	  * Lets a caller validate and calculate in one step; a false result means no calculation ran.
	  */
	 public  boolean accionAceptar() throws Exception{
		 
		if (puedoSalir()){
			
			accionSiPuedoSalir();
			return true;
			
		}
			
		return false;
			
	 }
	 
	 /**
	  * Returns the first matching validation's Boolean result, and E4 uses validaEXT4 rather than
	  * a name built from the suffix. An unlisted suffix, such as "PA1", returns true.
	  */
	 public boolean puedoSalir() throws Exception{
		if (this.getsSufijo().equalsIgnoreCase("PA13")) {
			    return (Boolean) Aplicacion.getMotor().ejecutarFuncion("calculoRenta",
					          new Object[] { "ValidacionesAnxB1", "validaPA13" });
		}
		if (this.getsSufijo().equalsIgnoreCase("E4")) {
		  	    return (Boolean) Aplicacion.getMotor().ejecutarFuncion("calculoRenta",
  			          new Object[] { "ValidacionesAnxB3", "validaEXT4" });
	    }
		 
	    if (this.getsSufijo().equalsIgnoreCase("GA7")) {
	    	    return (Boolean) Aplicacion.getMotor().ejecutarFuncion("calculoRenta",
			          new Object[] { "ValidacionesAnxB3", "validaGA7" });
	    }
		 
	    if (this.getsSufijo().equalsIgnoreCase("VA1")) {
	            return (Boolean) Aplicacion.getMotor().ejecutarFuncion("calculoRenta",
	                new Object[] { "ValidacionesAnxB4", "validaVA1" });
	    }
		 
	    if (this.getsSufijo().equalsIgnoreCase("VA3")) {
	            return (Boolean) Aplicacion.getMotor().ejecutarFuncion("calculoRenta",
	                new Object[] { "ValidacionesAnxB4", "validaVA3" });
	    }
		    
	    return true;
	 }
	 
}
