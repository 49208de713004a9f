/*
 * After ValidacionesAscendientes.validaAscendientes passes, copies the dialog's working fields
 * (those ending in DLG) into their stored counterparts. APENAS is built from the two surnames and
 * the name. On failure, the window is asked to refocus and false is returned.
 */
package es.selbezo.pare.comumDlg;

import es.selbezo.pare.aplicacion.Aplicacion;

public class JDlgAscendientesComun extends JComunDlg {
    public JDlgAscendientesComun() {
        super();
    }

    public boolean accionAceptar() throws Exception {
        String sApe1 = "";
        String sApe2 = "";
        String sbr = "";
        if (puedoSalir()) {
            Aplicacion.getMotor().establecerPartida("DNIAS", Aplicacion.getMotor().obtenerPartidaString("DNIASDLG"));
            // ANOAS is written through partidaModificada, unlike the other fields, which use
            // establecerPartida.
            Aplicacion.getMotor().partidaModificada("ANOAS", Aplicacion.getMotor().obtenerPartidaString("ANOASDLG"));
            sApe2 = Aplicacion.getMotor().obtenerPartidaString("APE2ASCDLG");
            // The leading space is added only to a non-empty second surname. "A", "B" and "C" give
            // "A B, C", while an empty second surname gives "A, C".
            if ((sApe2.length()) > 0)
                sApe2 = " " + sApe2;
            sApe1 = Aplicacion.getMotor().obtenerPartidaString("APE1ASCDLG");
            sbr = Aplicacion.getMotor().obtenerPartidaString("APENASDLG");
            Aplicacion.getMotor().establecerPartida("APENAS", sApe1 + sApe2 + ", " + sbr);
            Aplicacion.getMotor().establecerPartida("PCTMINAS", Aplicacion.getMotor().obtenerPartidaString("PCTMINASDLG"));
            Aplicacion.getMotor().establecerPartida("VINAS", Aplicacion.getMotor().obtenerPartidaString("VINASDLG"));
            Aplicacion.getMotor().establecerPartida("CONVAS", Aplicacion.getMotor().obtenerPartidaString("CONVASDLG"));
        }
        else {
            this.invocarMetodo("requestFocusInWindow");
            return false;
        }
        return true;
    }

    public boolean puedoSalir() throws Exception {
        return ((Boolean) Aplicacion.getMotor().ejecutarFuncion("calculoRenta", new Object[] {"ValidacionesAscendientes", "validaAscendientes"})).booleanValue();
    }
}
