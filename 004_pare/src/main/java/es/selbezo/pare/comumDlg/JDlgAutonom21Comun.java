/*
 * Validates and calculates only when the dialog suffix is CAN7, matched ignoring case: validaCAN7
 * must pass before canariasCAN7 runs. Any other suffix passes puedoSalir, and accionAceptar
 * returns true without running a calculation.
 */
package es.selbezo.pare.comumDlg;

import es.selbezo.pare.aplicacion.Aplicacion;

public class JDlgAutonom21Comun extends JComunDlg {

    public JDlgAutonom21Comun() {
        super();
    }

    public boolean accionAceptar() throws Exception {
        if (puedoSalir()) {
            if (getsSufijo().equalsIgnoreCase("CAN7"))
                Aplicacion.getMotor().ejecutarFuncion("calculoRenta", new Object[] {"CalculosAnxBP2", "canariasCAN7", true});
        }
        else {
            return false;
        }
        return true;

    }

    public boolean puedoSalir() throws Exception {
        if (getsSufijo().equalsIgnoreCase("CAN7"))
            return ((Boolean) Aplicacion.getMotor().ejecutarFuncion("calculoRenta", new Object[] {"ValidacionesAnxB2", "validaCAN7"})).booleanValue();
        return true;
    }
}
