/*
 * A dialog with no validation and no closing work: puedoSalir always returns true and
 * accionSiPuedoSalir is empty. respuestaDialogo still freezes and releases the session around the
 * check, then closes the dialog unless an exception is raised first. Exceptions marked as
 * interaction-modified entries are swallowed and other exceptions propagate. accionAceptar always
 * returns true.
 */
package es.selbezo.pare.comunDlg;

import es.selbezo.pare.aplicacion.Aplicacion;

public class JDlgNuevasActComun extends JComunDlg
{
    private static final long serialVersionUID = -3829666058864260667L;
   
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
            accionSiPuedoSalir();
            escuchadorCerrarDialogo.cerrarDialogo();
        }
    }
    
    /**
     * Empty, so closing triggers no engine calculation.
     */
    private void accionSiPuedoSalir() throws Exception 
    {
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
