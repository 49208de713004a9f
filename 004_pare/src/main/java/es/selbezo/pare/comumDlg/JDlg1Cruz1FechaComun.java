package es.selbezo.pare.comumDlg;

import es.selbezo.pare.aplicacion.Aplicacion;

/**
 * Accept handler for the one-cross, one-date dialog. Only the CL23 suffix runs a calculation.
 */
public class JDlg1Cruz1FechaComun extends JComunDlg {

    /**
     * Método que determina si podemos o no salir del dialogo.
     * 
     * @return TRUE si podemos salir del dialogo y FALSE en caso contrario
     */
    public boolean puedoSalir() throws Exception {

        return true;
    }

    /**
     * Método que realiza las acciones asociadas al botón aceptar de un dialogo
     * de 1Cruz y 1 fecha
     * 
     * @return TRUE si podemos salir del dialogo y FALSE en caso contrario
     * @throws Exception
     */
    public boolean accionAceptar() throws Exception {
        if (puedoSalir()) {
            // Uses case-sensitive equals, unlike most siblings, so a lowercase "cl23" skips the
            // calculation.
            if (JComunDlg.getsSufijo().equals("CL23")) {
                // Ejecutamos el cálculo correspondiente al sufijo
                Aplicacion.getMotor().ejecutarFuncion("calculoRenta",
                        new Object[] { "CalculosAnxBP2", "castillaLeonCL23",
                                Boolean.valueOf(true) });
            }
            return true;
        } else {
            return false;
        }
    }
}
