/*
 * Connects a radio button to one engine value, using the engine returned by Aplicacion.getMotor
 * rather than one passed in. aComponente selects the button only when the stored value is "true"
 * in any case and returns that selection. aMotor writes back "true" or "false", and engine errors
 * are rethrown as AEATExcepcionCon.
 */
package es.selbezo.pare.componentes;

import es.selbezo.pare.aplicacion.Aplicacion;

import javax.swing.JRadioButton;

public class AEATradioMotor extends AEATComunesMotor{    
    private JRadioButton mComponente = null;
    
    @Override
    public final void estado(               final String  pEstado){  estado(mComponente,pEstado); }
    
    @Override
    public final String estado(){  return estado(mComponente); }
    
    @Override
    public final Object valorAct(){
        // Returns a Boolean object rather than the text that the text connector returns.
        if(mComponente.isSelected())
            return Boolean.TRUE;
        else
            return Boolean.FALSE;
    }
    
    public AEATradioMotor(final JRadioButton pComponente) {   mComponente = pComponente;   }
    
    @Override
    public final boolean aComponente() throws AEATExcepcionCon{

        try{
            String vAUX = Aplicacion.getMotor().obtenerPartidaString(campo);
            
            int estado = Aplicacion.getMotor().obtenerEstadoPartida(campo);
            
            // Only codes 255 and 254 change the state; 253, which the text connector also handles,
            // is ignored here.
            if (estado==255)  
                estado("nm");
            else if (estado==254)
                estado("sl");
            
            
            //Poniendo DESMARCADO como opcion por defecto
            if (vAUX != null&&vAUX.equalsIgnoreCase("true")){
                mComponente.setSelected(true);
                return true;
            }else{
                mComponente.setSelected(false);
                return false;
            }
        }catch(Exception e){throw new AEATExcepcionCon(e);}
    }

    @Override
    public final void aMotor() throws AEATExcepcionCon{
        try{
            if(mComponente.isSelected())
                Aplicacion.getMotor().establecerPartida(campo,"true");
             else
                 Aplicacion.getMotor().establecerPartida(campo,"false");
            
        }catch(Exception e){ throw new AEATExcepcionCon(e); }
    }

    @Override
    public final String nombre() {
        return mComponente.getName();
    }    
}
