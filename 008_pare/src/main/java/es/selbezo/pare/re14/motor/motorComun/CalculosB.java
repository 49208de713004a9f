package es.selbezo.pare.re14.motor.motorComun;

import es.selbezo.pare.aplicacion.Aplicacion;

import java.io.Serializable;

/**
 * Each method forwards to the engine with the class name "CalculosB" and its own method name as
 * the first two arguments.
 */
public final class CalculosB implements Serializable{
    private static final long serialVersionUID = 3283384758620953308L;

    /**
     * Calcula los valores de la letra B.
     * @param tipoModelo Tipo de modelo
     * @return String con el valor "true"
     * @throws Exception si existe
     */
    public String calculosB(String tipoModelo) throws Exception {
        
        /* Llamada al motor */
        Aplicacion.getMotor().ejecutarFuncion("calculoRenta",
                new Object[] { "CalculosB", "calculosB", tipoModelo });
        
        // Always "true"; callers cannot learn the outcome of the calculation from this value.
        return "true";
    }

    /**
     * Borra los rendimientos de la letra B.
     * 
     * @param tipoModelo
     *            El identificador del tipo de modelo.
     * @return El valor "true"
     */
    public String borrarRendimientos(String tipoModelo) throws Exception {

        /* Llamada al motor */
        Aplicacion.getMotor().ejecutarFuncion("calculoRenta", new Object[] { "CalculosB", "borrarRendimientos", tipoModelo });

        // Always "true"; engine failures arrive only as exceptions.
        return "true";
    }

    /**
     * Calcula los valores de la ventana de dividendos de la letra B.
     * 
     * @return El valor "true"
     */
    public String calcularDividVentana() throws Exception {

        /* Llamada al motor */
        Aplicacion.getMotor().ejecutarFuncion("calculoRenta", new Object[] { "CalculosB", "calcularDividVentana" });
        
        // Unlike the other methods here, no model type is sent, so the engine receives only the
        // class and method names.
        return "true";

    }

}
