package es.selbezo.pare.re13.motor;

import es.selbezo.pare.aplicacion.Aplicacion;

/********************************************************************
 * Clase/tipo que lanza en el motor los cálculos de G1.
 *
 ********************************************************************/

public final class CalculosG1 {
    
    /**
     * Forwards to "calculoRenta" with class name, method name and origin id, and ignores the
     * engine result.
     */
    public String calculosG1 (String identificadorOrigen) throws Exception {
        Aplicacion.getMotor().ejecutarFuncion("calculoRenta",
            new Object[] {"CalculosG1", "calculosG1", identificadorOrigen});
        
        // Always "true"; failures only as exceptions.
        return "true";
    }
    
}
/********************************************************************
 * Fin de la clase/tipo CalculosG1.
 ********************************************************************/
