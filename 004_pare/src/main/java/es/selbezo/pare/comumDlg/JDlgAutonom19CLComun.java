/*
 * Validates and calculates by dialog suffix, matched ignoring case. CM13 pairs validaCM13 with
 * castillaLaManchaCM13, and CL5 pairs validaCL5 with castillaLeonCL5. Any other suffix passes
 * puedoSalir, and accionAceptar returns true without running a calculation.
 */
package es.selbezo.pare.comumDlg;

import es.selbezo.pare.aplicacion.Aplicacion;

public class JDlgAutonom19CLComun extends JComunDlg {

    public JDlgAutonom19CLComun() {
        super();
    }

    public boolean accionAceptar() throws Exception {
        if (puedoSalir()) {
            // The two suffix checks are separate ifs, but a suffix equals at most one of CM13 and
            // CL5, so at most one calculation runs.
            if (getsSufijo().equalsIgnoreCase("CM13"))
                Aplicacion.getMotor().ejecutarFuncion("calculoRenta", new Object[] {"CalculosAnxBP2", "castillaLaManchaCM13", true});
            if (getsSufijo().equalsIgnoreCase("CL5"))
                Aplicacion.getMotor().ejecutarFuncion("calculoRenta", new Object[] {"CalculosAnxBP2", "castillaLeonCL5", true});
        }
        else {
            return false;
        }
        return true;

    }

    public boolean puedoSalir() throws Exception {
        if (getsSufijo().equalsIgnoreCase("CL5"))
            return ((Boolean) Aplicacion.getMotor().ejecutarFuncion("calculoRenta", new Object[] {"ValidacionesAnxB2", "validaCL5"})).booleanValue();
        else if (getsSufijo().equalsIgnoreCase("CM13"))
            return ((Boolean) Aplicacion.getMotor().ejecutarFuncion("calculoRenta", new Object[] {"ValidacionesAnxB2", "validaCM13"})).booleanValue();

        return true;
    }
}
