/*
 * A dialog that never blocks closing and, only for suffix CM5, runs
 * CalculosAnxBP2.castillaLaManchaCM5 with true once it may close. respuestaDialogo still wraps the
 * always-true check in a session freeze before closing the dialog, and it swallows exceptions
 * marked as interaction-modified entries. accionAceptar always returns true after the same action.
 */
package es.selbezo.pare.comunDlg;

import es.selbezo.pare.aplicacion.Aplicacion;

public class JDlgNum1Comun extends JComunDlg
{
    private static final long serialVersionUID = -3992189897008332919L;
   
    @Override
    public void respuestaDialogo(Object respuesta) throws Exception 
    {
        super.respuestaDialogo(respuesta);
        boolean b = false;
        try {
            Aplicacion.getMotor().freezeSesionCompleta(this.toString());
            b = puedoSalir();
            Aplicacion.getMotor().cancelfreeze(this.toString());
        } catch(Exception ex) {
            Aplicacion.getMotor().unfreeze(this.toString());
            // las excepciones por partida modificada en interaccion no se propagan
            if (ex.toString().toUpperCase().contains("MtrrExceptionPartidaModificadaInteraccion".toUpperCase()) ||
                ex.getCause().getLocalizedMessage().toUpperCase().contains("MtrrExceptionPartidaModificadaInteraccion".toUpperCase())) {
                return;
            } else {
                throw ex;
            }
        }
        if(b)
        {
            // This is called after cancelfreeze; an exception here propagates before
            // cerrarDialogo.
            accionSiPuedoSalir();
            escuchadorCerrarDialogo.cerrarDialogo();
        }
    }
    
    private void accionSiPuedoSalir() throws Exception 
    {
        // The suffix test ignores case; any other suffix leaves the method with nothing to do.
        if( getsSufijo().equalsIgnoreCase("CM5") )
        {
            Aplicacion.getMotor().ejecutarFuncion("calculoRenta",
                    new Object[] { "CalculosAnxBP2", "castillaLaManchaCM5", true });
        }
	    
	}
    
    
    public boolean accionAceptar() throws Exception {
            if (puedoSalir()) {
                    accionSiPuedoSalir();
                    return true;
            } else
                    return false;    
    }
   
    private boolean puedoSalir() 
    {
    	return true;
    }
    
}
