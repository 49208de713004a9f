/*
 * Gates a late-interest dialog on the suffix-specific engine validation validaNIntDemora. Once it
 * passes, the exit action recalculates the interest and then the settlement. respuestaDialogo puts
 * the validation under a session freeze, releasing it with cancelfreeze or unfreeze. It then runs
 * the exit action and asks the close listener to close the dialog.
 */
package es.selbezo.pare.comunDlg;

import es.selbezo.pare.aplicacion.Aplicacion;

public class JDlgIntDemoraEstAutComun extends JComunDlg {
  private static final long serialVersionUID = -3268534058153864087L;
 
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
 			// Failures whose text or cause names MtrrExceptionPartidaModificadaInteraccion return
 			// silently; others are rethrown.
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
 		String tablas="";
		String sufijo=getsSufijo();
 		// calculaInteresesDemora receives the dialog suffix; calculaLiquidacion runs after it so
 		// the settlement includes the fresh interest.
 		Aplicacion.getMotor().ejecutarFuncion("calculoRenta", new Object[]{"CalculosN","calculaInteresesDemora", sufijo});
		Aplicacion.getMotor().ejecutarFuncion("calculoRenta", new Object[]{"CalculosRenta","calculaLiquidacion"});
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
  	   // The engine result is unboxed to boolean, so a non-Boolean result throws
  	   // ClassCastException.
  	   return (boolean)Aplicacion.getMotor().ejecutarFuncion("calculoRenta", new Object[]{"ValidacionesN","validaNIntDemora",getsSufijo()});
	}	
		
}
