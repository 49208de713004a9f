/*
 * Validates and closes a dialog for one form, with no checks of its own. puedoSalir always returns
 * true, so the exit action, which invokes the named method mDispose, always runs. respuestaDialogo
 * holds the engine's full-session freeze only while the check runs and closes the dialog through
 * the close listener after the exit action.
 */
package es.selbezo.pare.comunDlg;

import es.selbezo.pare.aplicacion.Aplicacion;

public class JDlgGastosComun extends JComunDlg {
  private static final long serialVersionUID = 399199211646870677L;
 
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
 			// A failure whose text or cause message mentions
 			// MtrrExceptionPartidaModificadaInteraccion, in any letter case, ends the response
 			// quietly and leaves the dialog open; any other failure is rethrown.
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
 				
 		// The exit action runs outside the try, so its exceptions skip this filter and reach the
 		// caller directly.
 		if (bSalir)
 		{
 	  		accionSiPuedoSalir();
 	  		escuchadorCerrarDialogo.cerrarDialogo();		
 		} 
  	}			
	

 	private void accionSiPuedoSalir() throws Exception
	{
		invocarMetodo("mDispose");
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

	public boolean puedoSalir()
	{
  	    return true;
	}	
}
