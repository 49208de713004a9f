package es.selbezo.pare.re14.motor.motorComun;

import es.selbezo.pare.aplicacion.Aplicacion;

import java.io.Serializable;

/**
 * Forwards to the engine under the name "CalculosD".
 */
public final class CalculosD implements Serializable{
    private static final long serialVersionUID = -6458649049039408041L;

    /**
     * Calcula los valores de la letra D.
     * 
     * @return El valor "true"
     */
    public String calculaD(long valor) throws Exception {

        /* Llamada al motor */
        Aplicacion.getMotor().ejecutarFuncion("calculoRenta", new Object[] { "CalculosD", "calculaD", valor });
        
        // The long argument is boxed into the array as sent; "true" is returned regardless of what
        // the engine does.
        return "true";
    }

    /**
     * Borra las letras D de los titulares distintos del indicado.
     * 
     * @param nTitular
     *            El n&uacute;mero de titular que se quiere mantener.
     */
    public void borrarRestoTitulares(String nTitular) throws Exception {

        /* Llamada al motor */
        Aplicacion.getMotor().ejecutarFuncion("calculoRenta", new Object[] { "CalculosD", "borrarRestoTitulares", nTitular });
        
        // Returns nothing; callers get no indication of how many holders were removed.
        return;
    }

}
