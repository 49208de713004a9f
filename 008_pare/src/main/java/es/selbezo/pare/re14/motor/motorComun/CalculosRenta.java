package es.selbezo.pare.re14.motor.motorComun;

import es.selbezo.pare.aplicacion.Aplicacion;

import java.io.Serializable;

/**
 * Forwards to the engine under "CalculosRenta"; neither method sends any argument beyond the class
 * and method names.
 */
public final class CalculosRenta implements Serializable{
    private static final long serialVersionUID = 2463776211050184726L;

    /**
     * C&aacute;lculo de la declaraci&oacute;n de la Renta.
     * 
     * @return String con el valor "true"
     */
    public String calculaRenta() throws Exception {

        /* Llamada al motor */
        Aplicacion.getMotor().ejecutarFuncion("calculoRenta", new Object[] { "CalculosRenta", "calculaRenta" });
        
        // Always "true" on normal return.
        return "true";
    }

    /**
     * C&aacute;lculo de la liquidaci&oacute;n de la declaraci&oacute;n.
     * 
     * @return String con el valor "true"
     */
    public String calculaLiquidacion() throws Exception {

        /* Llamada al motor */
         Aplicacion.getMotor().ejecutarFuncion("calculoRenta", new Object[] { "CalculosRenta", "calculaLiquidacion" });
        
        // Always "true" on normal return.
        return "true";
    }
}
