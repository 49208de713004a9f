/*
 * The exit check runs validaMatMeses for the current suffix, except while mEstoyEnDF is set or the
 * suffix is VA6, and lets the user override a failed check through message DFUR016. Once exit is
 * allowed, the engine recalculates the liquidation and mDispose is invoked. respuestaDialogo does
 * this with the session frozen and closes the dialog. accionAceptar returns the result for its
 * caller to act on.
 */
package es.selbezo.pare.comunDlg;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.componentes.JMensajesProperties;

public class JDlgMatMesesComun extends JComunDlg {
    private static final long serialVersionUID = -5036840629122094745L;
            
    @Override
    public void respuestaDialogo(Object respuesta) throws Exception {
        super.respuestaDialogo(respuesta);
        boolean b = false;
        try {
            // The freeze covers puedoSalir, which here can show the DFUR016 prompt, so the user
            // answers it while the session is frozen.
            Aplicacion.getMotor().freezeSesionCompleta(this.toString());
            b = puedoSalir();
            Aplicacion.getMotor().cancelfreeze(this.toString());
        } catch(Exception ex) {
            Aplicacion.getMotor().unfreeze(this.toString());
            // las excepciones por partida modificada en interaccion no se propagan
            if (ex.toString().toUpperCase().contains("MtrrExceptionPartidaModificadaInteraccion".toUpperCase()) ||
                ex.getCause().getLocalizedMessage().toUpperCase().contains("MtrrExceptionPartidaModificadaInteraccion".toUpperCase())) {
                // This is reached when the exception text or its cause's message contains the
                // interaction-modified marker, compared in upper case; the dialog stays open.
                return;
            } else {
                throw ex;
            }
        }
        if(b) {
            // This runs only after the freeze is cancelled; an exception here propagates and
            // prevents cerrarDialogo.
            accionSiPuedoSalir();
            escuchadorCerrarDialogo.cerrarDialogo();
        }
    }
    
    private void accionSiPuedoSalir() throws Exception {
                 Aplicacion.getMotor().ejecutarFuncion("calculoRenta",
                                    new Object[] { "CalculosRenta",
                                                    "calculaLiquidacion"
                    });
                 invocarMetodo("mDispose");
    }
    
    
    public boolean accionAceptar() throws Exception {
                    if (puedoSalir()) {
                                    accionSiPuedoSalir();
                                    return true;
                    } else
                                    return false;
    }
    

    
    /**
     * Fuera de DF y sin sufijo VA6 se valida con validaMatMeses; si no es
     * valido se pregunta al usuario (DFUR016) y solo se impide salir si
     * responde que no.
     */
    private boolean puedoSalir() throws Exception {
           boolean bBurbujas=true;
           // obtenerField reads mEstoyEnDF by name, and the result is cast to boolean, so the
           // field must hold a Boolean.
           boolean bEstoyEnDF = (boolean) obtenerField("mEstoyEnDF");
           if(bEstoyEnDF||getsSufijo().equalsIgnoreCase("VA6")) {
                   // sin validacion
           } else {
                   // The suffix is passed to validaMatMeses as a third argument; the VA6 path
                   // never reaches the engine.
                   boolean bValido = (boolean) Aplicacion.getMotor().ejecutarFuncion("calculoRenta",new Object[]{"ValidacionesN", "validaMatMeses", getsSufijo()}); 
                   
                   if(!bValido) { 
                        JMensajesProperties jDlg = new JMensajesProperties ( 30, "DFUR016", 5, 16, true ) ; 
                        int resp = jDlg.muestraMensaje( ) ;                                
                        // Only response 4 blocks the exit; any other value from muestraMensaje
                        // leaves bBurbujas true, so the invalid data is accepted.
                        if ( resp == 4 ){
                                        bBurbujas=false;
                        }
                        
                   }
           }
           return bBurbujas;        
    }
}
