/*
 * Accepts unconditionally, since puedoSalir always returns true. accionAceptar runs cantabriaCANT2
 * only when the suffix is CANT2, ignoring case, and returns true either way.
 */
package es.selbezo.pare.comumDlg;

import es.selbezo.pare.aplicacion.Aplicacion;

public class JDlgAutonom15CANTComun extends JComunDlg {

    public JDlgAutonom15CANTComun() {
        super();
    }

    public boolean accionAceptar() throws Exception {
        if (puedoSalir()) {
            if (getsSufijo().equalsIgnoreCase("CANT2"))
                Aplicacion.getMotor().ejecutarFuncion("calculoRenta", new Object[] {"CalculosAnxBP2", "cantabriaCANT2", true});
        }
        else {
            return false;
        }
        return true;
    }

    private boolean puedoSalir() {
        return true;
    }
}
