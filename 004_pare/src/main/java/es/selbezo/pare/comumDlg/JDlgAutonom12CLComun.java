/*
 * Validates and calculates only when the dialog suffix is CL12, matched ignoring case: validaCL12
 * must pass before castillaLeonCL12 runs. Any other suffix passes puedoSalir, and accionAceptar
 * returns true without running a calculation.
 */
package es.selbezo.pare.comumDlg;

import es.selbezo.pare.aplicacion.Aplicacion;

public class JDlgAutonom12CLComun extends JComunDlg {
    public JDlgAutonom12CLComun() {
        super();
    }

    public boolean accionAceptar() throws Exception {
        if (puedoSalir()) {
            if (getsSufijo().equalsIgnoreCase("CL12"))
                Aplicacion.getMotor().ejecutarFuncion("calculoRenta", new Object[] {"CalculosAnxBP2", "castillaLeonCL12", true});
        }
        else {
            return false;
        }
        return true;
    }

    public boolean puedoSalir() throws Exception {
        if (getsSufijo().equalsIgnoreCase("CL12"))
            return ((Boolean) Aplicacion.getMotor().ejecutarFuncion("calculoRenta", new Object[] {"ValidacionesAnxB2", "validaCL12"})).booleanValue();
        return true;
    }
}
