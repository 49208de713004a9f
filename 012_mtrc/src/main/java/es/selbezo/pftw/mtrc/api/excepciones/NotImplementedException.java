package es.selbezo.pftw.mtrc.api.excepciones;

import java.io.Serializable;

/**
 * Excepción lanzada cuando se utiliza un método que no está implementado, o no se le da soporte.
 */
public class NotImplementedException
        extends ExceptionMotor
        implements Serializable
{


    /**
     * Only the no-argument constructor exists here, so instances carry no message.
     */
    private static final long serialVersionUID = 8271179210324934862L;


}/* NotImplementedException */
