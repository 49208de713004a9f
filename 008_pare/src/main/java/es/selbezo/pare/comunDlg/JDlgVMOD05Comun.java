/*
 * Refuses to close this dialog while the form reports an error; otherwise it asks the engine to
 * run validarPersonalAsalariado for the current declaration and then runs the CalculosE4
 * recalculation. respuestaDialogo freezes the whole session during the check, releases the freeze
 * on both outcomes, and closes the dialog through the inherited listener when exit is allowed.
 * accionAceptar applies the same check and recalculation and returns the decision without closing.
 */
package es.selbezo.pare.comunDlg;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.re14.motor.FuncionesRentaComun;
import es.selbezo.pare.re14.motor.motorComun.CalculosE4;

public class JDlgVMOD05Comun extends JComunDlg {
private static final long serialVersionUID = -8903968963397851159L;

	public JDlgVMOD05Comun() {
		super();
	}


	@Override
	public void respuestaDialogo(Object o) throws Exception {

		super.respuestaDialogo(o);

		boolean puedoSalir = false;

		try {
			Aplicacion.getMotor().freezeSesionCompleta(this.toString());
			puedoSalir = puedoSalir();
			Aplicacion.getMotor().cancelfreeze(this.toString());
		} catch (Exception e) {
			Aplicacion.getMotor().unfreeze(this.toString());
			// Exceptions whose text or cause message includes
			// MtrrExceptionPartidaModificadaInteraccion leave the dialog open without an error;
			// any other exception propagates.
			if (e.toString().toUpperCase().contains("MtrrExceptionPartidaModificadaInteraccion".toUpperCase()))
				return;
			else if (e.getCause().getLocalizedMessage().toUpperCase().contains("MtrrExceptionPartidaModificadaInteraccion".toUpperCase()))
				return;
			throw e;
		}

		if (puedoSalir) {
			accionSiPuedoSalir();
			escuchadorCerrarDialogo.cerrarDialogo();
		}

	}

	private void accionSiPuedoSalir() throws Exception {
		CalculosE4 calculosE4 = new CalculosE4() ;
		calculosE4.calculosE4("false");
	}

	public boolean accionAceptar() throws Exception {
		if (puedoSalir()) {
			accionSiPuedoSalir();
			return true;
		}
		return false;
	}

	public boolean puedoSalir() throws Exception {
		
		// A pending error reported by getError shows the engine's overflow message and keeps the
		// dialog open.
		if (invocarMetodo("getError")) {
			Aplicacion.getMotor().ejecutarFuncion("calculoRenta",  new Object[] {"Validaciones", "errorOverflowEnDlg"});
			return false ;
		}

		// The result of validarPersonalAsalariado is discarded. Once the error check passes, exit
		// is refused only if this call throws.
		Aplicacion.getMotor().ejecutarFuncion("calculoRenta",  new Object[] {"ValidacionesE", "validarPersonalAsalariado", 
		new FuncionesRentaComun().cualDeclaracion(), false});
		
		return true ;

	}
}
