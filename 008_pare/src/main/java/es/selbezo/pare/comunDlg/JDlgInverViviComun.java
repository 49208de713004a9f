/*
 * Validates a housing-investment dialog with the engine's validaInverVivi and, on exit, recomputes
 * the housing deduction and then the settlement. respuestaDialogo and accionAceptar both call the
 * validation first and run the exit action only when it returns true. Only respuestaDialogo
 * freezes the session around the validation and closes the dialog afterwards. accionAceptar
 * returns the result instead.
 */
package es.selbezo.pare.comunDlg;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.re14.motor.motorComun.CalculosRenta;

public class JDlgInverViviComun extends JComunDlg {
  private static final long serialVersionUID = -3020575139664343310L;
 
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
 			// Matching MtrrExceptionPartidaModificadaInteraccion ignores case and ends the
 			// response with the dialog open.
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
		// The deduction goes through the engine by name; the settlement below then uses a direct
		// CalculosRenta call, and it must run second to see the new deduction.
		Aplicacion.getMotor().ejecutarFuncion("calculoRenta", new Object[]{"CalculosAnxADedViv","calculaAnxAViviendaHabitual"});
		CalculosRenta calculos = new CalculosRenta();
		calculos.calculaLiquidacion() ;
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
  	   return (boolean)Aplicacion.getMotor().ejecutarFuncion("calculoRenta", new Object[]{"ValidacionesAnxA1","validaInverVivi"});
	}	
}
