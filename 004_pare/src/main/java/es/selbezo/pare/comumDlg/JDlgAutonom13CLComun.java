/*
 * Validates and calculates only when the dialog suffix is CL13, matched ignoring case: validaCL13
 * must pass before castillaLeonCL13 runs. Any other suffix passes puedoSalir, and accionAceptar
 * returns true without running a calculation.
 */
package es.selbezo.pare.comumDlg;

import es.selbezo.pare.aplicacion.Aplicacion;

public class JDlgAutonom13CLComun extends JComunDlg {

    public JDlgAutonom13CLComun() {
        super();
    }

    public boolean accionAceptar() throws Exception {
        if (puedoSalir()) {
            if (getsSufijo().equalsIgnoreCase("CL13"))
                Aplicacion.getMotor().ejecutarFuncion("calculoRenta", new Object[] {"CalculosAnxBP2", "castillaLeonCL13", true});
        }
        else {
            return false;
        }
        return true;
    }

    public boolean puedoSalir() throws Exception {
        if (getsSufijo().equalsIgnoreCase("CL13"))
            return ((Boolean) Aplicacion.getMotor().ejecutarFuncion("calculoRenta", new Object[] {"ValidacionesAnxB2", "validaCL13"})).booleanValue();
        return true;
    }
}
