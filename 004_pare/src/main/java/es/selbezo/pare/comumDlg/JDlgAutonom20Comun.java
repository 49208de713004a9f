/*
 * Validates with validaA9 and then runs andaluciaA9 only for the dialog suffix A9, and other
 * suffixes pass and run nothing. The calculation receives the string "true" as its flag, where the
 * other dialogs here pass a Boolean.
 */
package es.selbezo.pare.comumDlg;

import es.selbezo.pare.aplicacion.Aplicacion;

public class JDlgAutonom20Comun extends JComunDlg {

    public JDlgAutonom20Comun() {
        super();
    }

    public boolean accionAceptar() throws Exception {
        if (puedoSalir()) {
            if (getsSufijo().equals("A9"))
                Aplicacion.getMotor().ejecutarFuncion("calculoRenta", new Object[] {"CalculosAnxBP1", "andaluciaA9", "true"});
        }
        else {
            return false;
        }
        return true;

    }

    public boolean puedoSalir() throws Exception {
        if (getsSufijo().equalsIgnoreCase("A9"))
            return ((Boolean) Aplicacion.getMotor().ejecutarFuncion("calculoRenta", new Object[] {"ValidacionesAnxB1", "validaA9"})).booleanValue();
        return true;
    }
}
