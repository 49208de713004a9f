/*
 * Checks one record of the current declaration before it is accepted: it asks which declaration is
 * current, gets the engine for it, and reads four fields. The checks run in a fixed order, and
 * each runs only while none before it has failed. So a call shows at most one rejection message
 * and returns true only when every check passes.
 */
package es.selbezo.pare.re11.motor;

import es.selbezo.pare.re11.motor.IMotor;

import es.selbezo.pare.componentes.AEATLogger;
import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;

public class ValidacionesD extends Validaciones {

    public ValidacionesD(IMotor im) {
        super(im);
    }
    
    public boolean validaD() throws ExceptionMotor{
        boolean error=false;
        
        Declarantes decl = null;
        try {
            decl = funcrenta.cualDeclaracion();
        } catch (Exception e) {AEATLogger.getLogger().fatal(e);}
        IMotor motor=funcrenta.irDeclaracion(decl);        
        double PCDDLG = Double.parseDouble(motor.obtenerPartidaString("PCDDLG"));
        String CLDDLG = motor.obtenerPartidaString("CLDDLG");
        String RCDDLG = motor.obtenerPartidaString("RCDDLG");
        String NATDDLG = motor.obtenerPartidaString("NATDDLG");
   
        if(!error && (PCDDLG==0)){
            error = true;
            dialogo("DPUR002", RECHAZO);
        }
        
        if(!error && CLDDLG.equals("")){
            error = true;
            dialogo("100R211", RECHAZO);
        }
        
        if(!error && NATDDLG.equals("") ){
            error = true;
            dialogo("100R458", RECHAZO);
        }
     
        if(!error && ( CLDDLG.equals("1") || CLDDLG.equals("2") )  && RCDDLG.equals("")){
            error = true;
            dialogo("100R212", RECHAZO);
        }
     
        // Values "1" and "2" both need RCDDLG. Only "1" also has its format checked by
        // esCorrRefCat, and an empty RCDDLG is left to the 100R212 check above.
        if(! error && CLDDLG.equals("1") && !funcrenta.esCorrRefCat(RCDDLG) && !RCDDLG.equals("")){
            error = true;
            dialogo("100R346", RECHAZO);
        }
        return !error;
    }


}
