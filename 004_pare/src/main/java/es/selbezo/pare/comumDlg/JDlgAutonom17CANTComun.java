/*
 * Validates and calculates only when the dialog suffix is CANT5, matched ignoring case:
 * validaCANT5 must pass before cantabriaCANT5 runs. Any other suffix passes puedoSalir, and
 * accionAceptar returns true without running a calculation.
 */
package es.selbezo.pare.comumDlg;

import es.selbezo.pare.aplicacion.Aplicacion;

public class JDlgAutonom17CANTComun extends JComunDlg {

    public JDlgAutonom17CANTComun() {
        super();
    }

    public boolean accionAceptar() throws Exception {
        if (puedoSalir()) {
            if (getsSufijo().equalsIgnoreCase("CANT5"))
                Aplicacion.getMotor().ejecutarFuncion("calculoRenta", new Object[] {"CalculosAnxBP2", "cantabriaCANT5", true});
        }
        else {
            return false;
        }
        return true;

    }

    public boolean puedoSalir() throws Exception {
        if (getsSufijo().equalsIgnoreCase("CANT5"))
            return ((Boolean) Aplicacion.getMotor().ejecutarFuncion("calculoRenta", new Object[] {"ValidacionesAnxB2", "validaCANT5"})).booleanValue();
        return true;
    }
}
