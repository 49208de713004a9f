/*
 * Validates with validaGA1 when the dialog suffix is GA1, then runs galiciaGA1 with the flag true.
 * Any other suffix passes puedoSalir, and accionAceptar returns true without running a
 * calculation.
 */
package es.selbezo.pare.comumDlg;

import es.selbezo.pare.aplicacion.Aplicacion;

public class JDlgAutonom5GComun extends JComunDlg {
    public JDlgAutonom5GComun() {
        super();
    }

    public boolean accionAceptar() throws Exception {
        if (puedoSalir()) {
            if (getsSufijo().equalsIgnoreCase("GA1"))
                Aplicacion.getMotor().ejecutarFuncion("calculoRenta", new Object[] {"CalculosAnxBP3", "galiciaGA1", true});
        }
        else {
            return false;
        }
        return true;
    }

    public boolean puedoSalir() throws Exception {
        if (getsSufijo().equals("GA1"))
            return ((Boolean) Aplicacion.getMotor().ejecutarFuncion("calculoRenta", new Object[] {"ValidacionesAnxB3", "validaGA1"})).booleanValue();
        return true;
    }
}
