package es.selbezo.pare.re14.motor.motorComun;

import es.selbezo.pare.aplicacion.Aplicacion;

import java.io.Serializable;

/**
 * Every method forwards to the engine under "CalculosG2"; the window methods send the model type
 * and the window number as two separate strings, in that order, and return nothing.
 */
public final class CalculosG2 implements Serializable{
    private static final long serialVersionUID = -7266755150216165120L;

    /**
     * Calcula los valores correspondientes a la letra G, apartado 2.
     * 
     * @param tipoModelo
     *            El tipo de modelo de declaración.
     * @return El valor "true"
     */
    public String calculosG2(String tipoModelo) throws Exception {

        /* Llamada al motor */
        Aplicacion.getMotor().ejecutarFuncion("calculoRenta", new Object[] { "CalculosG2", "calculosG2", tipoModelo });
        
        // Only this method returns a value, always "true"; the window-specific methods are void.
        return "true";
    }

    /**
     * Calcula los valores correspondientes a la letra G, apartado Acciones.
     * 
     * @param tipoModelo
     *            El tipo de modelo de declaración.
     * @param nVentana
     *            El n&uacute;mero de la ventana sobre la que se est&aacute;
     *            insertando los datos.
     */
    public void calculosG2Acciones(String tipoModelo, String nVentana) throws Exception {

        /* Llamada al motor */
        Aplicacion.getMotor().ejecutarFuncion("calculoRenta", new Object[] { "CalculosG2", "calculosG2Acciones", tipoModelo, nVentana });
        
    }

    /**
     * Calcula los valores correspondientes a la letra G, apartado DA.
     * 
     * @param tipoModelo
     *            El tipo de modelo de declaración.
     * @param nVentana
     *            El n&uacute;mero de la ventana sobre la que se est&aacute;
     *            insertando los datos.
     */
    public void calculosG2DA(String tipoModelo, String nVentana) throws Exception {

        /* Llamada al motor */
        Aplicacion.getMotor().ejecutarFuncion("calculoRenta", new Object[] { "CalculosG2", "calculosG2DA", tipoModelo, nVentana });
        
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
    public void calculosG2DB(String tipoModelo, String nVentana) throws Exception {

        /* Llamada al motor */
        Aplicacion.getMotor().ejecutarFuncion("calculoRenta", new Object[] { "CalculosG2", "calculosG2DB", tipoModelo, nVentana });
        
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
    public void calculosG2DC(String tipoModelo, String nVentana) throws Exception {

        /* Llamada al motor */
        Aplicacion.getMotor().ejecutarFuncion("calculoRenta", new Object[] { "CalculosG2", "calculosG2DC", tipoModelo, nVentana });
        
    }

    /**
     * Calcula los valores correspondientes a la letra G, apartado Fondos.
     * 
     * @param tipoModelo
     *            El tipo de modelo de declaración.
     * @param nVentana
     *            El n&uacute;mero de la ventana sobre la que se est&aacute;
     *            insertando los datos.
     */
    public void calculosG2Fondos(String tipoModelo, String nVentana) throws Exception {

        /* Llamada al motor */
        Aplicacion.getMotor().ejecutarFuncion("calculoRenta", new Object[] { "CalculosG2", "calculosG2Fondos", tipoModelo, nVentana });
        
    }

    /**
     * Calcula los valores correspondientes a la letra G, apartado Otros.
     * 
     * @param tipoModelo
     *            El tipo de modelo de declaración.
     * @param nVentana
     *            El n&uacute;mero de la ventana sobre la que se est&aacute;
     *            insertando los datos.
     */
    public void calculosG2Otros(String tipoModelo, String nVentana) throws Exception {

        /* Llamada al motor */
        Aplicacion.getMotor().ejecutarFuncion("calculoRenta", new Object[] { "CalculosG2", "calculosG2Otros", tipoModelo, nVentana });
        
    }
}
