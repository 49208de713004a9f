/*
 * The only exit check is the inherited default, which always passes. respuestaDialogo freezes the
 * engine session under this object's toString key, runs puedoSalir, then cancels the freeze. If
 * the check passes, it runs the suffix action and closes the dialog through the listener.
 * accionAceptar runs the same check and action, but without freezing or closing.
 */
package es.selbezo.pare.comunDlg;

import es.selbezo.pare.aplicacion.Aplicacion;

/**
 * Diálogo común con una cruz y una fecha
 * 
 *
 */
public class JDlg1Cruz1FechaComun extends JComunDlg
{
   
	private static final long serialVersionUID = -5294891638053311502L;

	public void respuestaDialogo(Object oRespuesta) throws Exception
    {
		super.respuestaDialogo(oRespuesta);
		
		boolean bPuedoSalir;
		
		int iIntentos = 0;
		try
		{
			// The key from toString is used for all three engine calls, so freeze, cancel and
			// unfreeze refer to the same session lock.
			Aplicacion.getMotor().freezeSesionCompleta(toString());
			bPuedoSalir = puedoSalir();
			Aplicacion.getMotor().cancelfreeze(toString());
		} catch (Exception e) {
			Aplicacion.getMotor().unfreeze(toString());
			// An exception is swallowed and the dialog stays open only if its text names
			// MtrrExceptionPartidaModificadaInteraccion. The cause's message is consulted only
			// when the exception's own text lacks that name.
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

    //esta función puede ser sobrecargada en cada clase específica
    public boolean puedoSalir() throws Exception
    {
    	return true;
    }

    private void accionSiPuedoSalir() throws Exception{
    
		// A case-sensitive equals is used here, so "cl23" would not trigger the CL23 calculation.
		if (getsSufijo().equals("CL23"))
		{
			Aplicacion.getMotor().ejecutarFuncion("calculoRenta", new Object[] {"CalculosAnxBP2", "castillaLeonCL23", true});
		}
	}

    /**
     * Returns true after running the suffix action, or false with no side effects when the check
     * fails.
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
