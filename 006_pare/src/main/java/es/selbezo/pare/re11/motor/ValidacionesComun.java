package es.selbezo.pare.re11.motor;

import es.selbezo.pare.re11.motor.IMotor;

import es.selbezo.pare.componentes.AEATLogger;
import es.selbezo.pare.componentes.JMensajesProperties;

import java.lang.reflect.InvocationTargetException;

import javax.swing.SwingUtilities;
import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;

/**
 * Clase para validaciones comun a todas las demas
 */
public class ValidacionesComun { 
    
    // Constantes
    
    final static int RECHAZO = 10;
    final static int VERIFICACION = 11;
    final static int SI_NO_COPIA_CONYUGE = 12;
    final static int CANCELAR_CONTINUAR = 13;
    final static int ADVERTENCIA = 14;

    // Respuestas
    final static int CANCELAR = 1;
    final static int CONTINUAR = 2;

    final static int CORREGIR = 4;    
    
    private String tabla;

    // Ultimo boton pulsado en el dialogo
    private static int ret = 0;
    
    // Variables para realizar las validaciones
    FuncionesRenta funcrenta;
    IMotor im;
    
    public ValidacionesComun(IMotor im) {
        // Formulario que recibo normalmente va a ser el de declarante 
        this.im = im;
        this.funcrenta = (FuncionesRenta)im.getInterfazParaEjecutarFuncionesDelModelo();
    }
   
    
    // Borra el registro de la tabla en la declaracion indicada y en las relacionadas
    /**
     *
     * @param declaracion
     * @param partida
     * @param mkrtabla
     */
    public void borrarBorrandoEnConjunta(
            Declarantes declaracion, String partida,
            String mkrtabla){
        
        im = funcrenta.irDeclaracion(declaracion);
        
        // The "0" prefix lets an empty value parse as 0 instead of throwing. For example, ""
        // becomes "0" and gives 0, and "3" becomes "03" and gives 3.
        int pos = Integer.parseInt("0" + im.obtenerPartidaString(partida));
        // This saves the cursor of the table before the row is removed, so the finally block can
        // move back to it.
        long mkr = im.getPosicion(mkrtabla);
        
        try{
            // quitamos el registro en la declaracion de donde venimos            
            im.borrarRegistro(mkrtabla);

            // Miramos si es conjunta para borrar tambien en la unidad familiar
            if(FuncionesRenta.isBConjunta(im)){
                // Seleccion de la Declaracion
                im = funcrenta.irDeclaracion(Declarantes.UnidadFamiliar);
                // The row is removed only when a row with the same partida value is found in the
                // joint declaration. If none is found, nothing is deleted there.
                if(funcrenta.colocaMotorDeTablaEnPosicion(im, mkrtabla, partida, "" + pos))
                        im.borrarRegistro(mkrtabla);                
            }
            
            // Miramos si es declaracion conyuge para borrar tambien en la otra declaracion
            if(FuncionesRenta.isBConyuge(im)){
                //Seleccion de la Declaracion a la que hay que desplazarse
                Declarantes decl=null;
                // The mirror deletion goes to the other spouse's declaration, so whichever side
                // started it, the opposite one is touched.
                if(declaracion.equals(Declarantes.Declarante))
                    decl=Declarantes.Conyuge;
                else
                    decl=Declarantes.Declarante;   
                // Seleccion de la Declaracion
                im = funcrenta.irDeclaracion(decl);
                if(funcrenta.colocaMotorDeTablaEnPosicion(im, mkrtabla, partida, "" + pos))
                    im.borrarRegistro(mkrtabla);
            }                     
        }        
        catch(Exception e){
         // Errors are only logged, not rethrown. The finally block still runs and tries to restore
         // the original position.
         AEATLogger.getLogger().fatal(e);
        } 
        finally{      
            // Volvemos a donde estabamos      
            funcrenta.irDeclaracion(declaracion);
            // This moves back to the position saved before any deletion.
            im.move(mkrtabla,mkr);
        }
    }
    
    /**
     * 
     * Error de overflow en DLG (aumento de tabla dinamica)
     */
    public void errorOverflowEnDlg() throws ExceptionMotor {
        // Cuando falla al tratar de añadir un nuevo registro porque ya no caben mas lo ignoramos,
        // pero le mostramos el mensaje.
        dialogo("WIN064", RECHAZO);
    }
    
    /**
     * Funcion que muestra el dialogo
     * @param codigo
     * @param tipo
     * @return boton "ID"
     */
    protected static int dialogo(final String codigo, final int tipo) throws ExceptionMotor{
        // The dialog is built and shown on the Swing event thread. When already on that thread,
        // invokeAndWait cannot be used, so the dialog is shown directly.
        if (SwingUtilities.isEventDispatchThread()) {
            return muestraDialogo(codigo,tipo);
        }
        else {
            try {
                // invokeAndWait blocks the caller until the user closes the dialog. The button is
                // passed back through the static field because the anonymous Runnable cannot
                // assign a local variable.
                SwingUtilities.invokeAndWait(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            ret = muestraDialogo(codigo,tipo);
                        } catch (ExceptionMotor e) {
                            AEATLogger.getLogger().fatal(e);
                        }
                    }
                });
            } catch (InterruptedException e) {
                AEATLogger.getLogger().fatal(e);
            } catch (InvocationTargetException e) {
                AEATLogger.getLogger().fatal(e);
            }
            // If the wait is interrupted or the dialog throws, this returns whatever button value
            // ret held from the last dialog.
            return ret;
        }
    }
    
    /**
     * This maps the dialog kind to a message layout. Any kind not listed, including RECHAZO, falls
     * through to the last branch.
     */
    private static int muestraDialogo(String codigo,int tipo) throws ExceptionMotor {
        JMensajesProperties mensaje = null;        
        int iVerificacion =31;
        int iIcon16=16;
        int iRechazo=5;
        int iAdvertenciaSiNo = 30;
        int iAdvertencia = 21;  
        int iICono= 11;
        int iContinuar=12;
        if (tipo==VERIFICACION){
            mensaje= new JMensajesProperties(iAdvertenciaSiNo,codigo,iRechazo);
            mensaje.setIcono(iIcon16);
        }else if (tipo==SI_NO_COPIA_CONYUGE){
            mensaje= new JMensajesProperties(iVerificacion,codigo,8);
            mensaje.setIcono(iIcon16);
        }else if(tipo==CANCELAR_CONTINUAR){
            mensaje= new JMensajesProperties(iAdvertencia,codigo,6);
            mensaje.setIcono(iIcon16);
        }else if(tipo==ADVERTENCIA){
            mensaje= new JMensajesProperties(codigo,iContinuar);
        }
        else{
            mensaje= new JMensajesProperties(codigo,iICono);
        }
        // The result is also stored in the shared field, so the caller on the other thread can
        // read it after invokeAndWait returns.
        ret=mensaje.muestraMensaje();
        return ret;
    }
    
    protected double redondea(Double valor) {
        // Rounds to two decimal places.
        return (new CalculosRenta(im)).redondea (valor, 2);
    }    

    public void setTabla(String tabla) {
        this.tabla = tabla;
    }

    public String getTabla() {
        return tabla;
    }
}
