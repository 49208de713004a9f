package es.selbezo.pare.re14.motor.motorComun;

import es.selbezo.pare.aplicacion.Aplicacion;

import java.io.Serializable;

/**
 * Every method forwards to the engine under "CalculosG5" with the model type and window number;
 * none returns a value, so only an exception reports failure.
 */
public final class CalculosG5 implements Serializable{
    private static final long serialVersionUID = 8231808575234236366L;

    /**
     * Calcula los valores correspondientes a la letra G, apartado DA.
     * 
     * @param tipoModelo
     *            El tipo de modelo de declaración.
     * @param nVentana
     *            El n&uacute;mero de la ventana sobre la que se est&aacute;
     *            insertando los datos.
     */
    public void calculosG5DA(String tipoModelo, String nVentana) throws Exception {

        /* Llamada al motor */
         Aplicacion.getMotor().ejecutarFuncion("calculoRenta", new Object[] { "CalculosG5", "calculosG5DA", tipoModelo, nVentana });
        
    }

    /**
     * Calcula los valores correspondientes a la letra G, apartado DB.
     * 
     * @param tipoModelo
     *            El tipo de modelo de declaración.
     * @param nVentana
     *            El n&uacute;mero de la ventana sobre la que se est&aacute;
     *            insertando los datos.
     */
    public void calculosG5DB(String tipoModelo, String nVentana) throws Exception {

        /* Llamada al motor */
         Aplicacion.getMotor().ejecutarFuncion("calculoRenta", new Object[] { "CalculosG5", "calculosG5DB", tipoModelo, nVentana });
        
    }

    /**
     * Calcula los valores correspondientes a la letra G, apartado DC.
     * 
     * @param tipoModelo
     *            El tipo de modelo de declaración.
     * @param nVentana
     *            El n&uacute;mero de la ventana sobre la que se est&aacute;
     *            insertando los datos.
     */
    public void calculosG5DC(String tipoModelo, String nVentana) throws Exception {

        /* Llamada al motor */
        Aplicacion.getMotor().ejecutarFuncion("calculoRenta", new Object[] { "CalculosG5", "calculosG5DC", tipoModelo, nVentana });
        
    }

}
