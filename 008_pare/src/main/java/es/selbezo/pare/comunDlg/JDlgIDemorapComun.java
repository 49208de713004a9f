/*
 * Closes one dialog with no validation of its own. The private puedoSalir always returns true, so
 * every response and every accept recomputes the settlement and then invokes mDispose. In
 * respuestaDialogo the check alone sits inside the session freeze. The exit action and the
 * listener's cerrarDialogo follow, in that order, after cancelfreeze.
 */
package es.selbezo.pare.comunDlg;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.re14.motor.motorComun.CalculosRenta;

public class JDlgIDemorapComun extends JComunDlg {
  private static final long serialVersionUID = 7378406866570359787L;
 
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
 			// An exception matching MtrrExceptionPartidaModificadaInteraccion in its text or its
 			// cause message returns early; the freeze is still released first.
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
		CalculosRenta calculos = new CalculosRenta();
		calculos.calculaLiquidacion() ;
 		// mDispose comes after the settlement, so a failing calculaLiquidacion throws before it
 		// and the dispose method is not invoked.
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

	private boolean puedoSalir()
	{
  	    return true;
	}	
}
