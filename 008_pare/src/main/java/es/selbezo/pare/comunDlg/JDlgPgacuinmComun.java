/*
 * Validates the dialog through the engine using its suffix, then reruns the calculations chosen by
 * that suffix. respuestaDialogo runs the check puedoSalir under a freeze keyed by the dialog's
 * toString, and only after cancelfreeze does it run accionSiPuedoSalir and close the dialog.
 * accionAceptar does the same check and calculations without freezing or closing, and returns
 * whether the check passed.
 */
package es.selbezo.pare.comunDlg;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.re14.motor.motorComun.CalculosG1;
import es.selbezo.pare.re14.motor.motorComun.CalculosRenta;

public class JDlgPgacuinmComun extends JComunDlg {

    private static final long serialVersionUID = 2119356531035111119L;

    @Override
    public void respuestaDialogo(Object evt) throws Exception {
        super.respuestaDialogo(evt);
        boolean puedoSalir = false;
        try {
            // The freeze key is this.toString(); the same string goes to cancelfreeze on success
            // and to unfreeze when the check throws.
            Aplicacion.getMotor().freezeSesionCompleta(this.toString());
            puedoSalir = (puedoSalir());
            Aplicacion.getMotor().cancelfreeze(this.toString());
        } catch (Exception e) {
            Aplicacion.getMotor().unfreeze(this.toString());
            // An exception whose text, or whose cause's message, contains the marker is swallowed,
            // and the method returns with the dialog still open; any other exception is rethrown.
            if (e.toString().toUpperCase().contains("MtrrExceptionPartidaModificadaInteraccion".toUpperCase()) || e.getCause().getLocalizedMessage().toUpperCase().contains("MtrrExceptionPartidaModificadaInteraccion".toUpperCase())) {
            } else {
                throw e;
            }
            return;
        }

        if (puedoSalir == true) {
            accionSiPuedoSalir();
            escuchadorCerrarDialogo.cerrarDialogo();
        }
    }

    private void accionSiPuedoSalir() throws Exception {
        // A suffix can match at most one of these three tests; any suffix other than G12, MDCD or
        // RET3 passes through with no recalculation.
        if (getsSufijo().equals("G12")) {
            new CalculosG1().calculosG1("false");
            new CalculosRenta().calculaLiquidacion();
        }
        if (getsSufijo().equals("MDCD")) {
            Aplicacion.getMotor().ejecutarFuncion("calculoRenta", new Object[]{"CalculosAnxAAlquilerDonativos", "calculaAnxADonativos10"});
            new CalculosRenta().calculaLiquidacion();
        }

        if (getsSufijo().equals("RET3")) {
            new CalculosRenta().calculaLiquidacion();
        }

    }


    public boolean accionAceptar() throws Exception {
        if (puedoSalir()) {
            accionSiPuedoSalir();
            return true;
        }
        return false;
    }

    private boolean puedoSalir() throws Exception {
        return ((Boolean) Aplicacion.getMotor().ejecutarFuncion("calculoRenta", new Object[]{"ValidacionesAnxA1",
                "validaAlquilerDonativos", getsSufijo()}));
    }
}
