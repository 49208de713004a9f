/*
 * Decides whether the dialog may close by calling ValidacionesG.validaG1PremMet directly with the
 * dialog's suffix, and then reruns calculosG1("false"). The event path in respuestaDialogo freezes
 * the session under the dialog's toString while checking, and closes the dialog only after the
 * recalculation succeeds. accionAceptar repeats the check and calculation with no freeze or close,
 * and reports the result.
 */
package es.selbezo.pare.comunDlg;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.re14.motor.motorComun.CalculosG1;
import es.selbezo.pare.re14.motor.motorComun.ValidacionesG;

public class JDlgPremMetComun extends JComunDlg {

    private static final long serialVersionUID = -1880169541400116339L;

    @Override
    public void respuestaDialogo(Object evt) throws Exception {
        super.respuestaDialogo(evt);
        boolean puedoSalir = false;
        try {
            Aplicacion.getMotor().freezeSesionCompleta(this.toString());
            puedoSalir = (puedoSalir());
            Aplicacion.getMotor().cancelfreeze(this.toString());
        } catch (Exception e) {
            Aplicacion.getMotor().unfreeze(this.toString());
            // If the exception text or its cause's message contains the marker, the response ends
            // silently with the dialog open; otherwise the exception is rethrown once unfreeze has
            // run.
            if (e.toString().toUpperCase()
                    .contains("MtrrExceptionPartidaModificadaInteraccion".toUpperCase())
                    || e.getCause().getLocalizedMessage().toUpperCase()
                    .contains("MtrrExceptionPartidaModificadaInteraccion".toUpperCase())) {
            } else {
                throw e;
            }
            return;
        }

        if (puedoSalir) {
            accionSiPuedoSalir();
            escuchadorCerrarDialogo.cerrarDialogo();
        }
    }

    private void accionSiPuedoSalir() throws Exception {
        new CalculosG1().calculosG1("false");
    }

    public boolean accionAceptar() throws Exception {
        if (puedoSalir()) {
            accionSiPuedoSalir();
            return true;
        }
        return false;
    }

    private boolean puedoSalir() throws Exception {
        return (new ValidacionesG().validaG1PremMet(getsSufijo()));
    }

}
