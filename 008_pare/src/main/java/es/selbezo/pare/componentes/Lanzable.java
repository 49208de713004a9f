package es.selbezo.pare.componentes;

import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;

/**
 * Implemented by panels that take named parameters through setParametro and return their result as
 * a string through devolucion.
 */
public interface Lanzable {
    /**
     * <p>
     * Método para establecer los parámetros del panel
     * </p>
     * 
     * 
     * @param parametro nombre del parámetro
     * 
     * @param valor valor del parámetro
     */
    void setParametro(String parametro, Object valor);

    /**
     * <p>
     * Método para obtener la respuesta del panel
     * </p>
     * 
     * @return valor de la respuesta
     * 
     * @throws ExceptionMotor Error del motor
     * 
     * @throws NumberFormatException Error en el número
     * 
     * @throws Exception Error genérico
     * 
     */
    String devolucion() throws ExceptionMotor, NumberFormatException, Exception;
}
