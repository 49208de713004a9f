/*
 * Checks and applies one dialog's data through the calculation engine, but only when the dialog
 * suffix is M8. For M8, puedoSalir returns the result of the engine's validaM8 validation, and the
 * exit action reruns the madridM8 calculation. Any other suffix passes the check and does nothing
 * on exit. respuestaDialogo runs the check inside a full-session freeze and closes the dialog only
 * after the exit action returns.
 */
package es.selbezo.pare.comunDlg;

import es.selbezo.pare.aplicacion.Aplicacion;

public class JDlgGastosEduComun extends JComunDlg {
  private static final long serialVersionUID = -3747986384557620103L;
 
 	public void respuestaDialogo(Object objeto) throws Exception
	{
 		super.respuestaDialogo(objeto);
		boolean bSalir=false;
		try
		{
	  		Aplicacion.getMotor().freezeSesionCompleta(this.toString());
			if (puedoSalir())
	  		{
	  			bSalir=true;
	  		}
	  		Aplicacion.getMotor().cancelfreeze(this.toString()); 
		}
		
 		catch(Exception ex)
 		{
 			Aplicacion.getMotor().unfreeze(this.toString()); 
 			// Matching is case-insensitive on both strings; a match returns without closing, while
 			// any other exception is rethrown after unfreeze.
 			if (!(ex.toString().toUpperCase().contains("MtrrExceptionPartidaModificadaInteraccion".toUpperCase())  ||
 					ex.getCause().getLocalizedMessage().toUpperCase().contains("MtrrExceptionPartidaModificadaInteraccion".toUpperCase())))
 			{
 				throw ex;
 			}
 			else
 			{
 				return;	
 			}
 		}
 				
 		if (bSalir)
 		{
 	  		accionSiPuedoSalir();
 	  		escuchadorCerrarDialogo.cerrarDialogo();		
 		} 
  	}			
 
 	private void accionSiPuedoSalir() throws Exception
	{
 		// The suffix test ignores case, so "m8" and "M8" both trigger the recalculation.
 		if (getsSufijo().equalsIgnoreCase("M8"))
		{
			Aplicacion.getMotor().ejecutarFuncion("calculoRenta", new Object[]{"CalculosAnxBP3","madridM8",true});
		}
 	}

	public boolean accionAceptar() throws Exception
	{
	   if (puedoSalir())
	   {
		  accionSiPuedoSalir();
	      return true;
	   }
	   else return false;
	}

	public boolean puedoSalir() throws Exception
	{
		if (getsSufijo().equalsIgnoreCase("M8"))
		{
			// The engine returns an Object; the cast unboxes it, so a result that is not a Boolean
			// fails here with a ClassCastException.
			return (boolean)Aplicacion.getMotor().ejecutarFuncion("calculoRenta", new Object[]{"ValidacionesAnxB3","validaM8"});
		}
		return true;

	}
}
