/*
 * A dialog whose closing is gated by an engine validation chosen by suffix and is followed by a
 * liquidation recalculation. respuestaDialogo runs the check with the whole session frozen and
 * closes the dialog itself. accionAceptar runs the check without the freeze and only reports the
 * result to its caller. Both paths share accionSiPuedoSalir, so the recalculation and disposal
 * happen the same way whichever one fires.
 */
package es.selbezo.pare.comunDlg;

import es.selbezo.pare.aplicacion.Aplicacion;

public class JDlgMatCotiComun extends JComunDlg {
	private static final long serialVersionUID = 7370155850253999183L;

	@Override
	public void respuestaDialogo(Object respuesta) throws Exception {
		super.respuestaDialogo(respuesta);
		boolean b = false;
		try {
			Aplicacion.getMotor().freezeSesionCompleta(this.toString());
			b = puedoSalir();
			// The freeze is cancelled on success and undone with unfreeze on failure; all three
			// calls use this.toString() as the key.
			Aplicacion.getMotor().cancelfreeze(this.toString());
		} catch (Exception ex) {
			Aplicacion.getMotor().unfreeze(this.toString());
			// las excepciones por partida modificada en interaccion no se propagan
			if (ex.toString().toUpperCase()
					.contains("MtrrExceptionPartidaModificadaInteraccion".toUpperCase())
					|| ex.getCause().getLocalizedMessage().toUpperCase()
							.contains("MtrrExceptionPartidaModificadaInteraccion".toUpperCase())) {
				// The match is a case-insensitive substring test on the exception text, then on
				// its cause's message; the method returns with the dialog still open.
				return;
			} else {
				throw ex;
			}
		}
		if (b) {
			// This runs outside the try, so an exception from the recalculation propagates and
			// cerrarDialogo is skipped.
			accionSiPuedoSalir();
			escuchadorCerrarDialogo.cerrarDialogo();
		}
	}

	private void accionSiPuedoSalir() throws Exception {
		Aplicacion.getMotor().ejecutarFuncion("calculoRenta",
				new Object[] { "CalculosRenta", "calculaLiquidacion" });
		// mDispose is invoked by name only after the liquidation has been recalculated.
		invocarMetodo("mDispose");
	}


	public boolean accionAceptar() throws Exception {
		if (puedoSalir()) {
			accionSiPuedoSalir();
			return true;
		}
		return false;
	}

	/**
	 * Valida si se puede salir del dialogo: con sufijo VA6 mediante
	 * validaVA6MatCoti y en otro caso mediante validaNMatCoti.
	 */
	public boolean puedoSalir() throws Exception {
		
		boolean bBurbujas = false;
		// The suffix test ignores case. Each engine result is cast to boolean, so the engine must
		// return a Boolean.
		if(getsSufijo().equalsIgnoreCase("VA6")) { 
		bBurbujas = (boolean) Aplicacion.getMotor().ejecutarFuncion(
				"calculoRenta", new Object[] { "ValidacionesAnxB4",
						"validaVA6MatCoti" });
			} else
			{
				bBurbujas = (boolean) Aplicacion.getMotor().ejecutarFuncion(
						"calculoRenta", new Object[] { "ValidacionesN",
								"validaNMatCoti" });			
			}
		
		return bBurbujas;
	};
}
