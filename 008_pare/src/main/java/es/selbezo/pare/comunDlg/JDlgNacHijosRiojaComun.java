/*
 * A dialog tied to the LR1 suffix: validaLR1 must pass before it closes, and closing runs
 * CalculosAnxBP4.laRiojaLR1 with true. Other suffixes close with no check and no calculation.
 * respuestaDialogo performs the check under a full session freeze and closes the dialog;
 * accionAceptar returns the result instead.
 */
package es.selbezo.pare.comunDlg;

import es.selbezo.pare.aplicacion.Aplicacion;

public class JDlgNacHijosRiojaComun extends JComunDlg {
	private static final long serialVersionUID = 528803605042051127L;

	@Override
	public void respuestaDialogo(Object respuesta) throws Exception {
		super.respuestaDialogo(respuesta);
		boolean b = false;
		try {
			Aplicacion.getMotor().freezeSesionCompleta(this.toString());
			b = puedoSalir();
			Aplicacion.getMotor().cancelfreeze(this.toString());
		} catch (Exception ex) {
			Aplicacion.getMotor().unfreeze(this.toString());
			// las excepciones por partida modificada en interaccion no se propagan
			if (ex.toString().toUpperCase()
					.contains("MtrrExceptionPartidaModificadaInteraccion".toUpperCase())
					|| ex.getCause().getLocalizedMessage().toUpperCase()
							.contains("MtrrExceptionPartidaModificadaInteraccion".toUpperCase())) {
				return;
			} else {
				throw ex;
			}
		}
        if (b) {
            // The calculation runs after the freeze is cancelled; if it throws, cerrarDialogo is
            // skipped and the exception propagates.
            accionSiPuedoSalir();
            escuchadorCerrarDialogo.cerrarDialogo();
        }    
	}

	private void accionSiPuedoSalir() throws Exception {

        if(this.getsSufijo().equalsIgnoreCase("LR1")) {
            Aplicacion.getMotor().ejecutarFuncion("calculoRenta",new Object[] { "CalculosAnxBP4", "laRiojaLR1", true });
        } 
    }


	public boolean accionAceptar() throws Exception {
		if (puedoSalir()) {
			accionSiPuedoSalir();
            return true;
        } else
            return false;
	}
	
	public boolean puedoSalir() throws Exception {
        // The comparison ignores case, so "lr1" behaves the same as LR1.
        if(this.getsSufijo().equalsIgnoreCase("LR1")) {
            return (boolean) Aplicacion.getMotor().ejecutarFuncion(
                    "calculoRenta", new Object[] { "ValidacionesAnxB4",
                            "validaLR1" });
        } else {
        	return true;
        }
    }
}
