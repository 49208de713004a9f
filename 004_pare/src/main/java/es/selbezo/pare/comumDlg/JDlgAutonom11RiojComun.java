/*
 * Validates and calculates only when the dialog suffix is PA4, matched ignoring case: validaPA4
 * must pass before asturiasPA4 runs. Any other suffix passes puedoSalir, and accionAceptar returns
 * true without running a calculation.
 */
package es.selbezo.pare.comumDlg;

import es.selbezo.pare.aplicacion.Aplicacion;

public class JDlgAutonom11RiojComun extends JComunDlg {
    public JDlgAutonom11RiojComun() {
        super();
    }

    public boolean accionAceptar() throws Exception {
        if (puedoSalir()) {
            if (getsSufijo().equalsIgnoreCase("PA4"))
                Aplicacion.getMotor().ejecutarFuncion("calculoRenta", new Object[] {"CalculosAnxBP1", "asturiasPA4", true});
        }
        else {
            return false;
        }
        return true;
    }

    public boolean puedoSalir() throws Exception {
        if (getsSufijo().equalsIgnoreCase("PA4"))
            return ((Boolean) Aplicacion.getMotor().ejecutarFuncion("calculoRenta", new Object[] {"ValidacionesAnxB1", "validaPA4"})).booleanValue();
        return true;
    }
}
