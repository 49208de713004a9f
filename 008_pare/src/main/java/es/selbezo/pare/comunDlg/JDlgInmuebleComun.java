/*
 * Validates a property entry and, on exit, may offer to copy it to the spouse's declaration before
 * rerunning the C calculations. puedoSalir delegates to the engine validation validaCInmuebles.
 * The exit action reads and sets BCOPIAR_C, which tracks the copy state: "0" not yet handled, "1"
 * to be copied, "2" declined. puedoNuevaEnConyuge briefly switches the active declaration to count
 * the other side's INMUEBLES records, then switches back. respuestaDialogo runs the validation
 * inside a session freeze, then the exit action, and closes the dialog last.
 */
package es.selbezo.pare.comunDlg;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.cc14.Declarantes;
import es.selbezo.pare.componentes.JMensajesProperties;
import es.selbezo.pare.re14.motor.FuncionesRenta;
import es.selbezo.pare.re14.motor.motorComun.CalculosC;

public class JDlgInmuebleComun extends JComunDlg {
  private static final long serialVersionUID = -6738160575688601650L;
 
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
 			// The early return on MtrrExceptionPartidaModificadaInteraccion skips both the
 			// spouse-copy logic and calculosC.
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
 		FuncionesRenta borrar = new FuncionesRenta();
 		// The whole spouse block is skipped unless isBConyuge is true; calculosC below runs in
 		// every case.
 		if (borrar.isBConyuge())
		{
			Declarantes dDeclaracion=borrar.cualDeclaracion(); 		 
	 		// Copying is considered only from the Declarante or Conyuge declaration; for any other
	 		// declaration both branches below are skipped.
	 		boolean bPermitirCopiar=((dDeclaracion.equals(Declarantes.Declarante) || dDeclaracion.equals(Declarantes.Conyuge)));
			boolean bNoCopiadoAlConyuge=Aplicacion.getMotor().obtenerPartidaString("BCOPIAR_C").equals("0");
			double dPorcentajePropiedad=Double.parseDouble(Aplicacion.getMotor().obtenerPartidaString("PCDLG"));
			double dPorcentajeUsufructo=Double.parseDouble(Aplicacion.getMotor().obtenerPartidaString("USUFCDLG"));
			
	 		// The offer requires BCOPIAR_C "0" and combined shares of at most 50. Example: PCDLG
	 		// 30 and USUFCDLG 20 sum to 50 and qualify, while 30 and 25 sum to 55 and do not.
	 		if (bPermitirCopiar && bNoCopiadoAlConyuge && (dPorcentajePropiedad+dPorcentajeUsufructo<=50))
			{
				if (puedoNuevaEnConyuge(dDeclaracion))
	 			{
	 				// A response of 0 marks the entry for copying; any other value records it as
	 				// declined, so the question is not asked again.
	 				int iRespuestaCopiar = ((Integer)Aplicacion.getMotor().ejecutarFuncion("calculoRenta", new Object[]{"ValidacionesC","copiarAlConyuge"})).intValue();
					if ( iRespuestaCopiar == 0) 
					{
						Aplicacion.getMotor().establecerPartida("BCOPIAR_C", "1"); //Hay que copiarlo
					}
					else
					{
						Aplicacion.getMotor().establecerPartida("BCOPIAR_C", "2");
					}
 				}
			}
	 		else if (bPermitirCopiar && Aplicacion.getMotor().obtenerPartidaString("BCOPIAR_C").equals("1") )
			{
	 			JMensajesProperties mpError= new JMensajesProperties("100I034",16);
	 			mpError.muestraMensaje();

			}
   			//Fin control conyuge
		}
 		// The C calculations are always rerun after the spouse handling, with the String "false"
 		// as argument.
 		CalculosC calculos=new CalculosC();
 		calculos.calculosC("false");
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
    	return (boolean)Aplicacion.getMotor().ejecutarFuncion("calculoRenta", new Object[]{"ValidacionesC","validaCInmuebles"});
    }


 	/**
 	 * Returns whether the opposite declaration holds fewer than 60 INMUEBLES records. Example: 59
 	 * gives true and 60 gives false. For a declaration other than Declarante or Conyuge the count
 	 * stays 0, so the result is true.
 	 */
 	public boolean puedoNuevaEnConyuge(Declarantes dDeclaracion) throws Exception
 	{
		FuncionesRenta borrar = new FuncionesRenta();
		long Inmuebles=0;
		if (dDeclaracion.equals(Declarantes.Declarante))
		{
			borrar.irDeclaracion(Declarantes.Conyuge);
			Inmuebles=Aplicacion.getMotor().recordCount("INMUEBLES");
		}
		else if (dDeclaracion.equals(Declarantes.Conyuge))
		{
			borrar.irDeclaracion(Declarantes.Declarante);
			Inmuebles=Aplicacion.getMotor().recordCount("INMUEBLES");
		}
		// Restores the caller's declaration, which the record count required switching away from,
		// so later engine reads act on the original side.
		borrar.irDeclaracion(dDeclaracion);
		
		if (Inmuebles<60)
		{
			return true;
		}
		else
		{
			return false;
		}
	}

}
