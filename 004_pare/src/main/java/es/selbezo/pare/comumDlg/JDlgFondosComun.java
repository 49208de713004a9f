/*
 * Checks the entered gains and withholdings for plausibility and asks the user to confirm unusual
 * values; on acceptance it runs calculosG3Fondos in the engine.
 */
package es.selbezo.pare.comumDlg;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.re13.motor.FuncionesRenta;

public class JDlgFondosComun extends JComunDlg
{

  /**
   * Rutina que trata el comportamiento al aceptar
   * @return boolean
   * @throws Exception
   */
   public boolean accionAceptar() throws Exception
   {
     boolean salida = false;

     salida = puedoSalir();
     if (salida)
     {

         Aplicacion.getMotor().ejecutarFuncion("calculoRenta", new Object[] {"CalculosG3", "calculosG3Fondos","false","true"});
     }
      return salida;
   }

   /**
    * M&eacute;todo que comprueba si cumple las condiciones para salir del Dlg
    * @return boolean
    * @throws Exception
    */
   public boolean puedoSalir() throws Exception
   {
     boolean salida = true;
     

	  double ganancias=0.0;
	  double retenciones=0.0;
	  
	  // A missing or empty GAN or RET counts as 0; non-numeric text makes parseDouble throw.
	  if(Aplicacion.getMotor().obtenerPartidaString("GAN")!=null && !Aplicacion.getMotor().obtenerPartidaString("GAN").equals(""))
	      ganancias=ganancias+Double.parseDouble(Aplicacion.getMotor().obtenerPartidaString("GAN")+"");
	    
	  
	  if(Aplicacion.getMotor().obtenerPartidaString("RET")!=null && !Aplicacion.getMotor().obtenerPartidaString("RET").equals(""))
	      retenciones=retenciones+Double.parseDouble(Aplicacion.getMotor().obtenerPartidaString("RET")+"");
	  
	  		  		  
		// Withholdings above 0.50 plus 21% of gains need confirmation; with gains of 1000 the
		// limit is 210.50, so withholdings of 300 trigger it.
		if (retenciones>(0.50+(0.21)*ganancias)){
			salida=new FuncionesRenta().confirmar("100P045","RET");	
		}
		
		// This cannot overlap the check above, because zero withholdings never exceed a positive
		// limit; gains with no withholding need their own confirmation.
		if (ganancias>0.0 && retenciones==0.0 ){
			salida=new FuncionesRenta().confirmar("100P450","RET");	
		}
	
		return salida;
	}


}
