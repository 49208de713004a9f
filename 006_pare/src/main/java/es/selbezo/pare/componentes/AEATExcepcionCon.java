/*
 * Generic application exception: its messages get an "AEAT error" prefix, or it wraps another
 * exception as its cause.
 */
package es.selbezo.pare.componentes;

/**
 * Excepci&oacute;n gen&eacute;rica de la aplicaci&oacute;n.
 */
public class AEATExcepcionCon extends Exception {
    
    static final long serialVersionUID = 0l;
    
    public AEATExcepcionCon() {
        super("AEAT error");
    }
    
    public AEATExcepcionCon(String s) {
        super("AEAT error:" + s);
    }
    
    public AEATExcepcionCon(java.lang.Exception ex) {
        super(ex);
    }
    
}
