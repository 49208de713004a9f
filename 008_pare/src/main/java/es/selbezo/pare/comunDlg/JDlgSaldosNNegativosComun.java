/*
 * Recalculates the settlement through the engine, by class and method name, whenever the dialog is
 * accepted. The exit check always passes, so respuestaDialogo always recalculates and closes
 * unless the freeze calls or the calculation throw. accionAceptar recalculates without freezing or
 * closing and returns true unless the calculation throws.
 */
package es.selbezo.pare.comunDlg;

import es.selbezo.pare.aplicacion.Aplicacion;

public class JDlgSaldosNNegativosComun extends JComunDlg {

    private static final long serialVersionUID = 3859193783789383675L;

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
            // Only exceptions whose text or cause message contains the marker are swallowed; since
            // the check cannot throw, these can come only from the freeze calls.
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

        // The settlement is reached by the engine dispatch with the names CalculosRenta and
        // calculaLiquidacion, not by creating the class directly.
        Aplicacion.getMotor().ejecutarFuncion("calculoRenta", new Object[]{"CalculosRenta", "calculaLiquidacion"});
    }

    public boolean accionAceptar() throws Exception {
        if (puedoSalir()) {
            accionSiPuedoSalir();
            return true;
        }
        return false;
    }

    private boolean puedoSalir() throws Exception {
        return true;
    }

}
