package es.selbezo.pare.re14.motor.motorComun;

import es.selbezo.pare.aplicacion.Aplicacion;

import java.io.Serializable;

/**
 * Forwards to the engine under the name "CalculosI".
 */
public final class CalculosI implements Serializable {
    private static final long serialVersionUID = 6146037182970885095L;

    /**
     * Calcula las aportaciones a sistemas de previsi&oacute;n social de la letra I.
     * 
     * @param tipoModelo
     *            El identificador del tipo de modelo.
     * @return El valor "true"
     */
    public String calculaIAporPrevSocialRegMin(String tipoModelo) throws Exception {

        /* Llamada al motor */
        Aplicacion.getMotor().ejecutarFuncion("calculoRenta", new Object[] { "CalculosI", "calculaIAporPrevSocialRegMin",
                tipoModelo });
        
        // Always "true" on normal return.
        return "true";
    }

}
