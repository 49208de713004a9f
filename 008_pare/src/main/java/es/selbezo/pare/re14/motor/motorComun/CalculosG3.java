package es.selbezo.pare.re14.motor.motorComun;

import es.selbezo.pare.aplicacion.Aplicacion;

import java.io.Serializable;

/**
 * Every method forwards to the engine under "CalculosG3"; the window methods send the model type
 * and then the window number, and give the caller no result.
 */
public final class CalculosG3 implements Serializable{
    private static final long serialVersionUID = -3132352001305063078L;

    /**
     * Calcula los valores correspondientes a la letra G, apartado 3.
     * 
     * @param tipoModelo
     *            El tipo de modelo de declaración.
     * @return El valor "true"
     */
    public String calculosG3(String tipoModelo) throws Exception {

        /* Llamada al motor */
        Aplicacion.getMotor().ejecutarFuncion("calculoRenta", new Object[] { "CalculosG3", "calculosG3", tipoModelo });

        // Always "true"; the window-specific methods below return nothing.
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
    public void calculosG3Acciones(String tipoModelo, String nVentana) throws Exception {

        /* Llamada al motor */
        Aplicacion.getMotor().ejecutarFuncion("calculoRenta", new Object[] { "CalculosG3", "calculosG3Acciones", tipoModelo, nVentana });
        
    }

    /**
     * Calcula los valores correspondientes a la letra G, apartado Valores.
     * 
     * @param tipoModelo
     *            El tipo de modelo de declaración.
     * @param nVentana
     *            El n&uacute;mero de la ventana sobre la que se est&aacute;
     *            insertando los datos.
     */
    public void calculosG3Valores(String tipoModelo, String nVentana) throws Exception {

        /* Llamada al motor */
        Aplicacion.getMotor().ejecutarFuncion("calculoRenta", new Object[] { "CalculosG3", "calculosG3Valores", tipoModelo, nVentana });
        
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
    public void calculosG3DA(String tipoModelo, String nVentana) throws Exception {

        /* Llamada al motor */
        Aplicacion.getMotor().ejecutarFuncion("calculoRenta", new Object[] { "CalculosG3", "calculosG3DA", tipoModelo, nVentana });
        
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
    public void calculosG3DB(String tipoModelo, String nVentana) throws Exception {

        /* Llamada al motor */
        Aplicacion.getMotor().ejecutarFuncion("calculoRenta", new Object[] { "CalculosG3", "calculosG3DB", tipoModelo, nVentana });
        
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
    public void calculosG3DC(String tipoModelo, String nVentana) throws Exception {

        /* Llamada al motor */
        Aplicacion.getMotor().ejecutarFuncion("calculoRenta", new Object[] { "CalculosG3", "calculosG3DC", tipoModelo, nVentana });
        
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
    public void calculosG3Fondos(String tipoModelo, String nVentana) throws Exception {

        /* Llamada al motor */
        Aplicacion.getMotor().ejecutarFuncion("calculoRenta", new Object[] { "CalculosG3", "calculosG3Fondos", tipoModelo, nVentana });
        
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
    public void calculosG3Otros(String tipoModelo, String nVentana) throws Exception {

        /* Llamada al motor */
        Aplicacion.getMotor().ejecutarFuncion("calculoRenta", new Object[] { "CalculosG3", "calculosG3Otros", tipoModelo, nVentana });
        
    }

}
