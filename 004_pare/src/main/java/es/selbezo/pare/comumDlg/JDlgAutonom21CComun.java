/*
 * Validates and calculates only when the dialog suffix is CAN4, matched ignoring case: validaCAN4
 * must pass before canariasCAN4 runs. Any other suffix passes puedoSalir, and accionAceptar
 * returns true without running a calculation.
 */
package es.selbezo.pare.comumDlg;

import es.selbezo.pare.aplicacion.Aplicacion;

public class JDlgAutonom21CComun extends JComunDlg {

    public JDlgAutonom21CComun() {
        super();
    }

    public boolean accionAceptar() throws Exception {
        if (puedoSalir()) {
            if (getsSufijo().equalsIgnoreCase("CAN4"))
                Aplicacion.getMotor().ejecutarFuncion("calculoRenta", new Object[] {"CalculosAnxBP2", "canariasCAN4", true});
        }
        else {
            return false;
        }
        return true;

    }

    public boolean puedoSalir() throws Exception {
        if (getsSufijo().equalsIgnoreCase("CAN4"))
            return ((Boolean) Aplicacion.getMotor().ejecutarFuncion("calculoRenta", new Object[] {"ValidacionesAnxB2", "validaCAN4"})).booleanValue();
        return true;
    }
}
