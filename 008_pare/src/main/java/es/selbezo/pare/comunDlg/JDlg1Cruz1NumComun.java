/*
 * Exit check and post-accept calculation for the one-checkbox, one-number dialog, both chosen by
 * the shared suffix and matched without regard to case. respuestaDialogo freezes the engine
 * session under toString, calls puedoSalir, then cancels the freeze. On an exception it unfreezes
 * and rethrows, unless the text names MtrrExceptionPartidaModificadaInteraccion, in which case it
 * returns with the dialog still open. A passing check runs accionSiPuedoSalir and then closes the
 * dialog through the listener.
 */
package es.selbezo.pare.comunDlg;

import es.selbezo.pare.aplicacion.Aplicacion;

/**
 * Diálogo con una cruz y un número, de uso general
 * 
 *
 */
public final class JDlg1Cruz1NumComun extends JComunDlg
{
   
	private static final long serialVersionUID = -566353729240214118L;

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
    	// CL15 runs validaCL15, VA13 runs validaVA13 and CL13B runs validaCL13B, each from the
    	// validation class named in its call. Any other suffix passes. For example, "va13" matches
    	// VA13 because the comparison ignores case.
    	if (getsSufijo().equalsIgnoreCase("CL15")){
			return (boolean) Aplicacion.getMotor().ejecutarFuncion("calculoRenta", new Object[] {"ValidacionesAnxB2", "validaCL15"});
    	}
    	else
		if (getsSufijo().equalsIgnoreCase("VA13")){
			return (boolean) Aplicacion.getMotor().ejecutarFuncion("calculoRenta", new Object[] {"ValidacionesAnxB4", "validaVA13"});
		}
		if (getsSufijo().equalsIgnoreCase("CL13B")){
			return (boolean) Aplicacion.getMotor().ejecutarFuncion("calculoRenta", new Object[] {"ValidacionesAnxB2", "validaCL13B"});
		}
		return true;
    }

    private void accionSiPuedoSalir() throws Exception{
    	// Each suffix that has a validation above also has its own calculation here. The third
    	// argument, true, is passed the same way for all three.
    	if (getsSufijo().equalsIgnoreCase("CL13B")){
    		Aplicacion.getMotor().ejecutarFuncion("calculoRenta", new Object[] {"CalculosAnxBP2", "castillaLeonCL13B", true});						
    		
		}
		if (getsSufijo().equalsIgnoreCase("CL15")){
			Aplicacion.getMotor().ejecutarFuncion("calculoRenta", new Object[] {"CalculosAnxBP2", "castillaLeonCL15", true});						
		}
		if (getsSufijo().equalsIgnoreCase("VA13")){
			Aplicacion.getMotor().ejecutarFuncion("calculoRenta", new Object[] {"CalculosAnxBP4", "valenciaVA13", true});						
		}
   	}

    /**
     * Shares the check and the action with respuestaDialogo, but does not freeze the session or
     * close the dialog.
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
