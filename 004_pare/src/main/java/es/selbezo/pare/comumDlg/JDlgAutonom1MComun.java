/*
 * Validates and calculates only when the dialog suffix is M3, matched ignoring case: validaM3 must
 * pass before madridM3 runs. Any other suffix passes puedoSalir, and accionAceptar returns true
 * without running a calculation.
 */
package es.selbezo.pare.comumDlg;

import es.selbezo.pare.aplicacion.Aplicacion;

public class JDlgAutonom1MComun extends JComunDlg {

    public JDlgAutonom1MComun() {
        super();
    }

    public boolean accionAceptar() throws Exception {
        if (puedoSalir()) {
            if (getsSufijo().equalsIgnoreCase("M3"))
                Aplicacion.getMotor().ejecutarFuncion("calculoRenta", new Object[] {"CalculosAnxBP3", "madridM3", true});
        }
        else {
            return false;
        }
        return true;

    }

    public boolean puedoSalir() throws Exception {
        if (getsSufijo().equalsIgnoreCase("M3"))
            return ((Boolean) Aplicacion.getMotor().ejecutarFuncion("calculoRenta", new Object[] {"ValidacionesAnxB3", "validaM3"})).booleanValue();
        return true;
    }
}
