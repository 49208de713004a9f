/*
 * Runs the deductions calculation through the engine and then the settlement whenever the dialog
 * is accepted. Its exit check always passes, so respuestaDialogo always recalculates and closes
 * unless the freeze calls or calculations throw. accionAceptar recalculates without freezing or
 * closing and always returns true unless a calculation throws.
 */
package es.selbezo.pare.comunDlg;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.re14.motor.motorComun.CalculosRenta;

public class JDlgResInvCan05Comun extends JComunDlg {

    private static final long serialVersionUID = -3126319430160281347L;

    @Override
    public void respuestaDialogo(Object evt) throws Exception {
        super.respuestaDialogo(evt);
        boolean puedoSalir = false;
        try {
            // Because puedoSalir always returns true and cannot throw, only the freeze calls can
            // send control to the catch here.
            Aplicacion.getMotor().freezeSesionCompleta(this.toString());
            puedoSalir = (puedoSalir());
            Aplicacion.getMotor().cancelfreeze(this.toString());
        } catch (Exception e) {
            Aplicacion.getMotor().unfreeze(this.toString());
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
        // The settlement object is created before the engine call but used only after it, so
        // liquidation follows the deductions step.
        CalculosRenta renta = new CalculosRenta();

        Aplicacion.getMotor().ejecutarFuncion("calculoRenta", new Object[]{"CalculosAnxADedEmpresariales", "calculosAnxADedEmpresariales"});
        renta.calculaLiquidacion();
    }

    public boolean accionAceptar() throws Exception {
        if (puedoSalir()) {
            accionSiPuedoSalir();
            return true;
        }
        return false;
    }

    private boolean puedoSalir() {
        return true;
    }

}
