/*
 * Validates and calculates by dialog suffix, matched ignoring case: CL10 needs validaCL10 and CL23
 * needs validaCL23. Any other suffix passes and runs nothing.
 */
package es.selbezo.pare.comumDlg;

import es.selbezo.pare.aplicacion.Aplicacion;

public class JDlgAutonom18CLComun extends JComunDlg {
    public JDlgAutonom18CLComun() {
        super();
    }

    /**
     * Returns false only when the validation for the current suffix fails.
     */
    public boolean accionAceptar() throws Exception {
        if (puedoSalir()) {
            // CL10 runs two engine calculations in this order, castillaLeonCL10 and then
            // castillaLeonCL10EAA, each with the flag true.
            if (getsSufijo().equalsIgnoreCase("CL10")) {
                Aplicacion.getMotor().ejecutarFuncion("calculoRenta", new Object[] {"CalculosAnxBP2", "castillaLeonCL10", true});
                Aplicacion.getMotor().ejecutarFuncion("calculoRenta", new Object[] {"CalculosAnxBP2", "castillaLeonCL10EAA", true});
            }
            if (getsSufijo().equalsIgnoreCase("CL23"))
                Aplicacion.getMotor().ejecutarFuncion("calculoRenta", new Object[] {"CalculosAnxBP2", "castillaLeonCL23", true});
        }
        else {
            return false;
        }
        return true;

    }

    public boolean puedoSalir() throws Exception {
        if (getsSufijo().equalsIgnoreCase("CL10"))
            return ((Boolean) Aplicacion.getMotor().ejecutarFuncion("calculoRenta", new Object[] {"ValidacionesAnxB2", "validaCL10"})).booleanValue();
        if (getsSufijo().equalsIgnoreCase("CL23"))
            return ((Boolean) Aplicacion.getMotor().ejecutarFuncion("calculoRenta", new Object[] {"ValidacionesAnxB2", "validaCL23"})).booleanValue();
        return true;
    }
}
