/*
 * Validates and then calculates according to the dialog suffix, matched case-sensitively. AR1
 * pairs validaAR1 with aragonAR1, and AR3 pairs validaAR3 with aragonAR3.
 */
package es.selbezo.pare.comumDlg;

import es.selbezo.pare.aplicacion.Aplicacion;

public class JDlgAragonComun extends JComunDlg {
    public JDlgAragonComun() {
        super();
    }

    public boolean accionAceptar() throws Exception {
        if (puedoSalir()) {
            if (getsSufijo().equals("AR1"))
                Aplicacion.getMotor().ejecutarFuncion("calculoRenta", new Object[] {"CalculosAnxBP1", "aragonAR1", true});
            if (getsSufijo().equals("AR3"))
                Aplicacion.getMotor().ejecutarFuncion("calculoRenta", new Object[] {"CalculosAnxBP1", "aragonAR3", true});
        }
        else {
            return false;
        }

        return true;
    }

    /**
     * Any other suffix passes validation, and accionAceptar then runs no calculation yet still
     * returns true.
     */
    public boolean puedoSalir() throws Exception {
        if (getsSufijo().equals("AR1"))
            return ((Boolean) Aplicacion.getMotor().ejecutarFuncion("calculoRenta", new Object[] {"ValidacionesAnxB1", "validaAR1"})).booleanValue();
        if (getsSufijo().equals("AR3"))
            return ((Boolean) Aplicacion.getMotor().ejecutarFuncion("calculoRenta", new Object[] {"ValidacionesAnxB1", "validaAR3"})).booleanValue();
        return true;
    }
}
