/*
 * When the dialog is answered, validates its data and, if the data passes, runs a follow-up
 * calculation and closes the dialog. The value from getsSufijo() selects both steps: puedoSalir
 * maps it to a validation function in a ValidacionesAnxB group, and accionSiPuedoSalir maps it to
 * a calculation in a CalculosAnxBP group, both called through the engine's "calculoRenta"
 * function. respuestaDialogo runs the validation inside a session freeze and closes the dialog
 * through the inherited listener. accionAceptar runs the same two steps without freezing or
 * closing and reports the outcome.
 */
package es.selbezo.pare.comunDlg;

import es.selbezo.pare.aplicacion.Aplicacion;

public class JDlgAutonomAV2Comun extends JComunDlg {

	 private static final long serialVersionUID =-6958010456099664633L;

	 public JDlgAutonomAV2Comun() {
	 }

	 /**
	  * Calls the parent handler first, then validates. The dialog is closed only after the
	  * calculation has run, so a failing calculation leaves the dialog open and its exception
	  * propagates.
	  */
	 @Override
	 public void respuestaDialogo(Object respuesta) throws Exception {
	   super.respuestaDialogo(respuesta);

	   int intento = 0;
	   boolean siPuedoSalir;

	   while (true) {
			intento++;
			try {
				// Validation runs between freezeSesionCompleta and cancelfreeze, both keyed by
				// this dialog's toString(). If anything throws, the catch calls unfreeze with the
				// same key instead.
				Aplicacion.getMotor().freezeSesionCompleta(toString());
				siPuedoSalir = puedoSalir();
				Aplicacion.getMotor().cancelfreeze(toString());
				break;
			} catch (Exception ex) {
				// The marker name is searched for, ignoring case, in the exception's toString()
				// and in its cause's localized message. A match ends the method quietly; anything
				// else is rethrown to the caller.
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

	   // A false result leaves the dialog open and runs no calculation.
	   if (siPuedoSalir){
	   
		   	accionSiPuedoSalir();
	        escuchadorCerrarDialogo.cerrarDialogo();
	
	   }
	 }
	 
	 /**
	  * The branches are independent but test distinct values, so at most one calculation runs, and
	  * an unlisted suffix runs nothing. Only an exact "A7" matches the first branch, while the
	  * rest ignore case, so "pa9" still reaches asturiasPA9.
	  */
	 private void accionSiPuedoSalir() throws Exception{
		 
	        if (this.getsSufijo().equals("A7")) {
	            Aplicacion.getMotor().ejecutarFuncion("calculoRenta", 
	                new Object[]{"CalculosAnxBP1", "andaluciaA7", true});
	            }
	        
	        if (this.getsSufijo().equalsIgnoreCase("PA1")) {
	            Aplicacion.getMotor().ejecutarFuncion("calculoRenta", 
	                new Object[]{"CalculosAnxBP1", "asturiasPA1", true});
	            }
	        
	        if (this.getsSufijo().equalsIgnoreCase("PA9")) {
	            Aplicacion.getMotor().ejecutarFuncion("calculoRenta", 
	                new Object[]{"CalculosAnxBP1", "asturiasPA9", true});
	            }
	        
	        if (this.getsSufijo().equalsIgnoreCase("PA10")) {
	            Aplicacion.getMotor().ejecutarFuncion("calculoRenta", 
	                new Object[]{"CalculosAnxBP1", "asturiasPA10", true});
	            }
	        
	        if (this.getsSufijo().equalsIgnoreCase("CM12")) {
	            Aplicacion.getMotor().ejecutarFuncion("calculoRenta", 
	                new Object[]{"CalculosAnxBP2", "castillaLaManchaCM12", true });
	            }
	        
	        if (this.getsSufijo().equalsIgnoreCase("CL3")) {
	            Aplicacion.getMotor().ejecutarFuncion("calculoRenta", 
	                new Object[]{"CalculosAnxBP2", "castillaLeonCL3", true });
	            }
	        
	        if (this.getsSufijo().equalsIgnoreCase("E3")) {
	            Aplicacion.getMotor().ejecutarFuncion("calculoRenta", 
	                new Object[]{"CalculosAnxBP3", "extremaduraE3", true });
	            }
	        
	        if (this.getsSufijo().equalsIgnoreCase("E7")) {
	            Aplicacion.getMotor().ejecutarFuncion("calculoRenta", 
	                new Object[]{"CalculosAnxBP3", "extremaduraE7", true });
	            }
	        
	        if (this.getsSufijo().equalsIgnoreCase("E8")) {
	            Aplicacion.getMotor().ejecutarFuncion("calculoRenta", 
	                new Object[]{"CalculosAnxBP3", "extremaduraE8", true});
	            }
	        
	        if (this.getsSufijo().equalsIgnoreCase("M4")) {
	            Aplicacion.getMotor().ejecutarFuncion("calculoRenta", 
	                new Object[]{"CalculosAnxBP3", "madridM4", true });
	            }
	        
	        if (this.getsSufijo().equalsIgnoreCase("VA8")) {
	            Aplicacion.getMotor().ejecutarFuncion("calculoRenta", 
	                new Object[]{"CalculosAnxBP4", "valenciaVA8", true });
	            }
		 
	 }
	 
	 /**
	  * Performs the same validate-then-calculate sequence as respuestaDialogo, with no freeze, no
	  * marker handling and no closing. The caller decides what to do with the returned flag.
	  */
	 public  boolean accionAceptar() throws Exception{
			if (puedoSalir()){
				accionSiPuedoSalir();
				return true;
			}
			return false;
	 }
	 
	 /**
	  * The first matching suffix returns the validation function's result, cast to Boolean, and a
	  * suffix with no branch, such as "IB1", passes with true. E3, E4, E7 and E8 call functions
	  * named with EXT in place of E.
	  */
	 public boolean puedoSalir() throws Exception{
	        if (this.getsSufijo().equalsIgnoreCase("A7")) {
	            return (Boolean) Aplicacion.getMotor().ejecutarFuncion("calculoRenta",
	                    new Object[] { "ValidacionesAnxB1", "validaA7" });
	        }

	        if (this.getsSufijo().equalsIgnoreCase("PA1")) {
	            return (Boolean) Aplicacion.getMotor().ejecutarFuncion("calculoRenta",
	                    new Object[] { "ValidacionesAnxB1", "validaPA1" });
	        }

	        if (this.getsSufijo().equalsIgnoreCase("PA9")) {
	            return (Boolean) Aplicacion.getMotor().ejecutarFuncion("calculoRenta",
	                    new Object[] { "ValidacionesAnxB1", "validaPA9" });
	        }

	        if (this.getsSufijo().equalsIgnoreCase("PA10")) {
	            return (Boolean) Aplicacion.getMotor().ejecutarFuncion("calculoRenta",
	                    new Object[] { "ValidacionesAnxB1", "validaPA10" });
	        }

	        if (this.getsSufijo().equalsIgnoreCase("E3")) {
	            return (Boolean) Aplicacion.getMotor().ejecutarFuncion("calculoRenta",
	                    new Object[] { "ValidacionesAnxB3", "validaEXT3" });
	        }

	        if (this.getsSufijo().equalsIgnoreCase("E4")) {
	            return (Boolean) Aplicacion.getMotor().ejecutarFuncion("calculoRenta",
	                    new Object[] { "ValidacionesAnxB3", "validaEXT4" });
	        }

	        if (this.getsSufijo().equalsIgnoreCase("E7")) {
	            return (Boolean) Aplicacion.getMotor().ejecutarFuncion("calculoRenta",
	                    new Object[] { "ValidacionesAnxB3", "validaEXT7" });
	        }

	        if (this.getsSufijo().equalsIgnoreCase("E8")) {
	            return (Boolean) Aplicacion.getMotor().ejecutarFuncion("calculoRenta",
	                    new Object[] { "ValidacionesAnxB3", "validaEXT8" });
	        }

	        if (this.getsSufijo().equalsIgnoreCase("M4")) {
	            return (Boolean) Aplicacion.getMotor().ejecutarFuncion("calculoRenta",
	                    new Object[] { "ValidacionesAnxB3", "validaM4" });
	        }

	        if (this.getsSufijo().equalsIgnoreCase("VA8")) {
	            return (Boolean) Aplicacion.getMotor().ejecutarFuncion("calculoRenta",
	                    new Object[] { "ValidacionesAnxB4", "validaVA8" });
	        }

	        if (this.getsSufijo().equalsIgnoreCase("CM12")) {
	            return (Boolean) Aplicacion.getMotor().ejecutarFuncion("calculoRenta",
	                    new Object[] { "ValidacionesAnxB2", "validaCM12" });
	        }

	        return true;
	 }
	
}
