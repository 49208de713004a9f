package es.selbezo.pare.re14.motor.motorComun;

import java.io.Serializable;

/**
 * Constantes comunes de las validaciones.
 */
public class ValidacionesComun implements Serializable {

    /**
     * Constants compared by value, so changing a number changes how existing callers interpret
     * results.
     */
    private static final long serialVersionUID = 7141279605395352007L;

    /**
     * Valor indicator de un rechazo.
     */
    public static final int RECHAZO = 10;

    /**
     * Valor indicator de un estado de verificación.
     */
    public static final int VERIFICACION = 11;

    /**
     * Valor indicator de un SI/NO, copiar datos del cónyuge.
     */
    public static final int SI_NO_COPIA_CONYUGE = 12;

    /**
     * Valor indicator de un cancelar/continuar.
     */
    public static final int CANCELAR_CONTINUAR = 13;

    /**
     * Valor indicator de un estado de advertencia.
     */
    public static final int ADVERTENCIA = 14;

    /**
     * Valor indicator de un cancelar.
     */
    public static final int CANCELAR = 1;

    /**
     * Valor indicator de un continuar.
     */
    public static final int CONTINUAR = 2;

    /**
     * Valor indicator de un corregir.
     */
    public static final int CORREGIR = 4;

}
