/*
 * Derives one engine field from two others when the dialog is accepted. puedoSalir always allows
 * leaving. The exit action reads IMP_R and IMP_C as strings, adds them and stores the sum in
 * V01R1E. respuestaDialogo runs the check inside a session freeze and closes the dialog only once
 * the sum has been stored.
 */
package es.selbezo.pare.comunDlg;

import es.selbezo.pare.aplicacion.Aplicacion;

public class JDlgImporteReinComun extends JComunDlg {
  private static final long serialVersionUID = -1701748980901827264L;
 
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
 			// If the message matches MtrrExceptionPartidaModificadaInteraccion, the method returns
 			// early and nothing is stored.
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
		// Example: IMP_R "120.5" and IMP_C "30" give 150.5. A value that is not numeric makes
		// parseDouble throw, so V01R1E is left unchanged and the dialog stays open.
		double dValor=Double.parseDouble(Aplicacion.getMotor().obtenerPartidaString("IMP_R"))+Double.parseDouble(Aplicacion.getMotor().obtenerPartidaString("IMP_C"));
     	Aplicacion.getMotor().establecerPartida("V01R1E",dValor);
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

	private boolean puedoSalir()
	{
  	    return true;
	}	
}
