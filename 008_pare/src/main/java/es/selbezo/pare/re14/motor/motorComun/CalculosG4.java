package es.selbezo.pare.re14.motor.motorComun;

import es.selbezo.pare.aplicacion.Aplicacion;

import java.io.Serializable;

/**
 * Every method forwards to the engine under "CalculosG4" with the model type and window number;
 * none returns a value, so only an exception reports failure.
 */
public final class CalculosG4 implements Serializable{
    private static final long serialVersionUID = 1104769974163648799L;

    /**
     * Calcula los valores correspondientes a la letra G, apartado DA.
     * 
     * @param tipoModelo
     *            El tipo de modelo de declaración.
     * @param nVentana
     *            El n&uacute;mero de la ventana sobre la que se est&aacute;
     *            insertando los datos.
     */
    public void calculosG4DA(String tipoModelo, String nVentana) throws Exception {

        /* Llamada al motor */
        Aplicacion.getMotor().ejecutarFuncion("calculoRenta", new Object[] { "CalculosG4", "calculosG4DA", tipoModelo, nVentana });
        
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
    public void calculosG4DB(String tipoModelo, String nVentana) throws Exception {

        /* Llamada al motor */
         Aplicacion.getMotor().ejecutarFuncion("calculoRenta", new Object[] { "CalculosG4", "calculosG4DB", tipoModelo, nVentana });
        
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
    public void calculosG4DC(String tipoModelo, String nVentana) throws Exception {

        /* Llamada al motor */
        Aplicacion.getMotor().ejecutarFuncion("calculoRenta", new Object[] { "CalculosG4", "calculosG4DC", tipoModelo, nVentana });
        
    }

}
