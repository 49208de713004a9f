/*
 * Uses the engine rule validaIOtroConyuge from ValidacionesI as the exit check and recalculates
 * the settlement when it passes. respuestaDialogo brackets the check with a freeze keyed by
 * toString, then recalculates and closes the dialog. accionAceptar performs the check and
 * recalculation only, and returns whether they happened.
 */
package es.selbezo.pare.comunDlg;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.re14.motor.motorComun.CalculosRenta;

public class JDlgRedApoOcComun extends JComunDlg {

    private static final long serialVersionUID = -725681307447124201L;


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
            // A failure whose text or cause message holds the marker is swallowed and leaves the
            // dialog open; any other failure is rethrown after unfreeze.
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
        return ((Boolean) Aplicacion.getMotor().ejecutarFuncion("calculoRenta", new Object[]{"ValidacionesI", "validaIOtroConyuge"}));

    }

}
