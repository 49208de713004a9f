/*
 * Exit check and post-accept calculation for the one-checkbox, one-amount dialog, both chosen by
 * the shared suffix. respuestaDialogo wraps puedoSalir in an engine session freeze keyed by
 * toString. On failure it unfreezes, and it swallows only exceptions naming
 * MtrrExceptionPartidaModificadaInteraccion. When the check passes, it runs accionSiPuedoSalir and
 * then closes the dialog through the listener. accionAceptar repeats the check and action without
 * freezing or closing.
 */
package es.selbezo.pare.comunDlg;

import es.selbezo.pare.aplicacion.Aplicacion;

/**
 * Diálogo con una cruz y un importe, de uso común para indicar algún dato
 * 
 *
 */
public final class JDlg1Cruz1ImpComun extends JComunDlg
{
	private static final long serialVersionUID = 2410208955544899053L;
	
	public void respuestaDialogo(Object oRespuesta) throws Exception
    {
		super.respuestaDialogo(oRespuesta);
		
		boolean bPuedoSalir;
		
		int iIntentos = 0;
		try
		{
			Aplicacion.getMotor().freezeSesionCompleta(toString());
			bPuedoSalir = puedoSalir();
			Aplicacion.getMotor().cancelfreeze(toString());
		} catch (Exception e) {
			Aplicacion.getMotor().unfreeze(toString());
			if (!e.toString().toUpperCase().contains("MtrrExceptionPartidaModificadaInteraccion".toUpperCase()) && !e.getCause().getLocalizedMessage().toUpperCase().contains("MtrrExceptionPartidaModificadaInteraccion".toUpperCase())){
				throw e;
			}
			return;
		}
		if (bPuedoSalir)
		{
			accionSiPuedoSalir();
			
			escuchadorCerrarDialogo.cerrarDialogo();
	  
		}
    }

    public boolean puedoSalir() throws Exception
    {
		// Only PA12 is validated, through validaPA12, whose engine result is cast to boolean.
		// Every other suffix passes.
		if (getsSufijo().equalsIgnoreCase("PA12"))
		{			
			return (boolean) Aplicacion.getMotor().ejecutarFuncion("calculoRenta", new Object[] {"ValidacionesAnxB1", "validaPA12"});
		}
		return true;
    }

    private void accionSiPuedoSalir() throws Exception{
    	// The PA12 and GA4 tests are independent ifs, but a single suffix can match at most one of
    	// them. Suffixes matching neither run no calculation.
    	if (getsSufijo().equalsIgnoreCase("PA12"))
		{
			Aplicacion.getMotor().ejecutarFuncion("calculoRenta", new Object[] {"CalculosAnxBP1", "asturiasPA12", true});
		}
		if (getsSufijo().equalsIgnoreCase("GA4"))
		{
			Aplicacion.getMotor().ejecutarFuncion("calculoRenta", new Object[] {"CalculosAnxBP3", "galiciaGA4", true});			
		}
	}

    /**
     * Runs the same check and action as respuestaDialogo but leaves the dialog open, reporting the
     * outcome through its return value.
     */
    public boolean accionAceptar() throws Exception
    {
   		if (puedoSalir())	
		{
	    	accionSiPuedoSalir();
	    	return true;
		}
		else{
			return false;
		}
    }

}
