/*
 * Validates the dialog with the engine rule validaCResInvCan4 from ValidacionesAnxA3, passing the
 * dialog's suffix. On success it runs the engine's deductions calculation and then the settlement.
 * respuestaDialogo performs the check under a freeze keyed by toString and closes the dialog after
 * the calculations. accionAceptar does the check and calculations without freezing or closing, and
 * returns whether the check passed.
 */
package es.selbezo.pare.comunDlg;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.re14.motor.motorComun.CalculosRenta;

public class JDlgResInvCan04Comun extends JComunDlg {


    private final static long serialVersionUID = 1091696920592158489L;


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
            // Exceptions mentioning the marker, directly or in the cause's message, end the
            // response with the dialog still open; others are rethrown after unfreeze.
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
        // The deductions step runs first, so calculaLiquidacion works on the figures it leaves.
        Aplicacion.getMotor().ejecutarFuncion("calculoRenta", new Object[]{"CalculosAnxADedEmpresariales", "calculosAnxADedEmpresariales"});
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
        return ((Boolean) Aplicacion.getMotor().ejecutarFuncion("calculoRenta", new Object[]{"ValidacionesAnxA3",
                "validaCResInvCan4", getsSufijo()}));
    }

}
