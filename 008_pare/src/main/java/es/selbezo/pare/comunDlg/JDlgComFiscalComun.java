/*
 * Runs the engine's validaNComFiscal check and, if it returns true, recomputes the liquidation
 * with a new CalculosRenta. respuestaDialogo performs the check with the session frozen and closes
 * the dialog afterwards. accionAceptar performs the check and the recalculation and returns the
 * check result without closing.
 */
package es.selbezo.pare.comunDlg;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.re14.motor.motorComun.CalculosRenta;

public class JDlgComFiscalComun extends JComunDlg {


	private static final long serialVersionUID = -3424116987877573253L;

	public void respuestaDialogo (Object automatismoAutomatico) throws Exception {
		super.respuestaDialogo(automatismoAutomatico);
		boolean siSalgo;
		try{
			Aplicacion.getMotor().freezeSesionCompleta(this.toString());
			siSalgo=puedoSalir();
			Aplicacion.getMotor().cancelfreeze(this.toString());
		}catch(Exception e){
			Aplicacion.getMotor().unfreeze(this.toString());
			// The text match ignores case and looks at the exception and its cause's message. This
			// error returns with the dialog open and no recalculation; anything else is rethrown
			// after unfreezing.
			if (e.toString().toUpperCase().contains("MtrrExceptionPartidaModificadaInteraccion".toUpperCase()) || 
					(e.getCause() != null && e.getCause().getLocalizedMessage() != null &&
					e.getCause().getLocalizedMessage().toUpperCase().contains("MtrrExceptionPartidaModificadaInteraccion".toUpperCase()))) 
				return;
			else
				throw e;
		}
        if (siSalgo) {
            accionSiPuedoSalir();
            escuchadorCerrarDialogo.cerrarDialogo();
        }
	}
	
	private void accionSiPuedoSalir() throws Exception{
     	   CalculosRenta calculosR14= new CalculosRenta();
     	   calculosR14.calculaLiquidacion();
	}
	
	public boolean accionAceptar() throws Exception{
		if (puedoSalir()) { 
            accionSiPuedoSalir();
            return true;
        }
        return false;
    }


	
	public boolean puedoSalir() throws Exception {
		return (Boolean)Aplicacion.getMotor().ejecutarFuncion("calculoRenta",new Object []{"ValidacionesN","validaNComFiscal"});

	}

}
