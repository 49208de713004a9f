/*
 * The engine rule validaIPlPenGen2 from ValidacionesI decides whether the dialog may close, and on
 * success the settlement is recalculated. respuestaDialogo runs the check under a freeze keyed by
 * toString and closes the dialog afterwards. accionAceptar checks and recalculates without
 * freezing or closing, and returns whether the check passed.
 */
package es.selbezo.pare.comunDlg;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.re14.motor.motorComun.CalculosRenta;

public class JDlgPlPenGen2Comun extends JComunDlg {

    private static final long serialVersionUID = 3138672048858709523L;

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
            // Exceptions carrying the marker in their text or cause message end the response
            // quietly and leave the dialog open; all others propagate after unfreeze.
            if (e.toString().toUpperCase().contains("MtrrExceptionPartidaModificadaInteraccion".toUpperCase()) || e.getCause().getLocalizedMessage().toUpperCase().contains("MtrrExceptionPartidaModificadaInteraccion".toUpperCase())) {
            } else {
                throw e;
            }
            return;
        }

        // Recalculation and closing run after cancelfreeze and outside the try, so an exception
        // from them is not caught above and the dialog stays open.
        if (puedoSalir == true) {
            accionSiPuedoSalir();
            escuchadorCerrarDialogo.cerrarDialogo();
        }
    }

    private void accionSiPuedoSalir() throws Exception {
        new CalculosRenta().calculaLiquidacion();
    }

    public boolean accionAceptar() throws Exception {
        if (puedoSalir()) {
            accionSiPuedoSalir();
            return true;
        }
        return false;
    }

    public boolean puedoSalir() throws Exception {
        return ((Boolean) Aplicacion.getMotor().ejecutarFuncion("calculoRenta", new Object[]{"ValidacionesI", "validaIPlPenGen2"}));

    }

}
