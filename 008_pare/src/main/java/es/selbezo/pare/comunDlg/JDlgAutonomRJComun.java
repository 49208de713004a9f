/*
 * On a dialog response or accept, runs the engine validation validaLR3 and, only if it returns
 * true, the engine calculation laRiojaLR3. Both happen only when the suffix is LR3, so any other
 * suffix passes with no calculation. The response path wraps the validation in a session freeze
 * and closes the dialog itself, while accionAceptar returns the result to its caller.
 */
package es.selbezo.pare.comunDlg;

import es.selbezo.pare.aplicacion.Aplicacion;

public class JDlgAutonomRJComun extends JComunDlg {

	private static final long serialVersionUID = -7039747837792280276L;

	public void respuestaDialogo (Object automatismoAutomatico) throws Exception{
		super.respuestaDialogo(automatismoAutomatico);
		boolean siSalgo;
		try{
			Aplicacion.getMotor().freezeSesionCompleta(this.toString());
			siSalgo=puedoSalir();
			Aplicacion.getMotor().cancelfreeze(this.toString());
		}catch(Exception e){
			Aplicacion.getMotor().unfreeze(this.toString());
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

    private void accionSiPuedoSalir() throws Exception {
        if (getsSufijo().equalsIgnoreCase("LR3")) {
     	   Aplicacion.getMotor().ejecutarFuncion("calculoRenta", new Object[]{"CalculosAnxBP4","laRiojaLR3",
         		   true});
        }
    }
	
	public boolean accionAceptar() throws Exception{
		if (puedoSalir()) { 
            accionSiPuedoSalir();
            return true;
        }
        return false;
	}
	public boolean puedoSalir () throws Exception {
        if (getsSufijo().equalsIgnoreCase("LR3")) {
     	   // The engine result is cast to Boolean. For example, suffix "lr3" also reaches this
     	   // line because the comparison ignores case.
     	   return (Boolean)Aplicacion.getMotor().ejecutarFuncion("calculoRenta", new Object[]{"ValidacionesAnxB4","validaLR3"});
        }
		return true;
	}
}
