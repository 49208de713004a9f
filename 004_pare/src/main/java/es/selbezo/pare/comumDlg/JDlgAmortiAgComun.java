/*
 * Validates through ValidacionesE.validaE5 with the dialog suffix, and only when that passes runs
 * CalculosE5.calculosE5 with "false". When validation fails, accionAceptar returns false and runs
 * nothing.
 */
package es.selbezo.pare.comumDlg;

import es.selbezo.pare.aplicacion.Aplicacion;

public class JDlgAmortiAgComun extends JComunDlg {
    public JDlgAmortiAgComun() {
        super();
    }

    public boolean accionAceptar() throws Exception {
        if (puedoSalir()) {
            Aplicacion.getMotor().ejecutarFuncion("calculoRenta", new Object[] {"CalculosE5", "calculosE5", "false"});
        }
        else {
            return false;
        }
        return true;
    }

    public boolean puedoSalir() throws Exception {
        return ((Boolean) Aplicacion.getMotor().ejecutarFuncion("calculoRenta", new Object[] {"ValidacionesE", "validaE5", getsSufijo()})).booleanValue();
    }
}
