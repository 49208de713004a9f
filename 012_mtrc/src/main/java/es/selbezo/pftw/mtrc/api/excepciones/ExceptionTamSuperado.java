package es.selbezo.pftw.mtrc.api.excepciones;

import java.io.Serializable;

/* Excepcion cuando se supera un límite de tamaño */
public class ExceptionTamSuperado
        extends ExceptionMotor
        implements Serializable{
    
    /**
     * Only the no-argument constructor exists here, so instances carry no message.
     */
    private final static long serialVersionUID = 8014899090903718838L;
}
