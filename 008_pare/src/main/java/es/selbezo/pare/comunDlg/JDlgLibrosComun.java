/*
 * Handles a dialog whose validation and calculation apply only to the AR9 suffix. For AR9,
 * puedoSalir returns the engine's validaAR9 result, and the exit action reruns the aragonAR9
 * calculation. respuestaDialogo freezes the session around the check. If it passes, the
 * calculation runs and the dialog is closed through the close listener.
 */
package es.selbezo.pare.comunDlg;

import es.selbezo.pare.aplicacion.Aplicacion;

public class JDlgLibrosComun extends JComunDlg {
  private static final long serialVersionUID = 6614726286825775678L;
 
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
 			// A MtrrExceptionPartidaModificadaInteraccion match returns without closing; other
 			// exceptions are rethrown.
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
		// Compares ignoring case, while puedoSalir uses a case-sensitive equals.
		if (getsSufijo().equalsIgnoreCase("AR9"))
		{
			Aplicacion.getMotor().ejecutarFuncion("calculoRenta", new Object[]{"CalculosAnxBP1","aragonAR9",true});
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

	private boolean puedoSalir() throws Exception
	{
		boolean bResultado=false;
		// bResultado starts false, so any suffix other than exactly "AR9" makes puedoSalir false.
		// Neither respuestaDialogo nor accionAceptar then runs the exit action, and the dialog is
		// not closed.
		if (getsSufijo().equals("AR9"))
		{
			bResultado = (boolean)Aplicacion.getMotor().ejecutarFuncion("calculoRenta", new Object[]{"ValidacionesAnxB1","validaAR9"});
		}
		return bResultado;
	}		

	}
