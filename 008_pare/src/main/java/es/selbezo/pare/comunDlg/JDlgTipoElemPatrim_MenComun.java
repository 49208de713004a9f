/*
 * Confirms the G2DB entry. The entry is checked with the engine's
 * ValidacionesG.validaTipoElemPatrim_Men, and when the check passes, CalculosG2.calculosG2Otros
 * reruns. When FuncionesRenta.isBConyuge() is true, the entry may also be copied once to the other
 * declaration. BCOPIAR_G2O holds the copy state: only "0" starts a copy, which then sets it to "1"
 * if copiarAlConyuge returns 0 and to "2" otherwise. respuestaDialogo freezes the session around
 * the check and closes the dialog on success. accionAceptar runs the same steps but neither
 * freezes nor closes.
 */
package es.selbezo.pare.comunDlg;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.cc14.Declarantes;
import es.selbezo.pare.componentes.JMensajesProperties;
import es.selbezo.pare.re14.motor.FuncionesRenta;
import es.selbezo.pare.re14.motor.FuncionesRentaComun;
import es.selbezo.pare.re14.motor.motorComun.CalculosG2;

public class JDlgTipoElemPatrim_MenComun extends JComunDlg {

	private static final long serialVersionUID = -1925005729805132684L;

	@Override
	public void respuestaDialogo(Object datos) throws Exception {
		super.respuestaDialogo(datos);
		boolean blResultado = false;
		try {
			Aplicacion.getMotor().freezeSesionCompleta(this.toString());
			blResultado = puedoSalir();
			Aplicacion.getMotor().cancelfreeze(this.toString());
		} catch (final Exception ex) {
			Aplicacion.getMotor().unfreeze(this.toString());
			// A null cause or null cause message counts as no match, so only an exception whose
			// own text or cause's message contains MtrrExceptionPartidaModificadaInteraccion is
			// swallowed.
			if (!ex.toString().toUpperCase().contains("MtrrExceptionPartidaModificadaInteraccion".toUpperCase())
					&& (ex.getCause() == null || ex.getCause().getLocalizedMessage() == null
							|| !ex.getCause().getLocalizedMessage().toUpperCase()
							.contains("MtrrExceptionPartidaModificadaInteraccion".toUpperCase())))
				throw ex;
			else
				return;
		}

		if (blResultado) {
			accionSiPuedoSalir();
			escuchadorCerrarDialogo.cerrarDialogo();
		}

	}

	private void accionSiPuedoSalir() throws Exception {
		String dato = Aplicacion.getMotor().obtenerPartidaString("G2DB");
		// An empty or null G2DB skips everything below, including the G2 calculations.
		if (dato != null && !dato.equals("")) {

			if (FuncionesRenta.isBConyuge()) {
				FuncionesRentaComun frentesC= new FuncionesRentaComun();
				Declarantes decAEC = frentesC.cualDeclaracion();
				boolean puedoCopiarAlConyuge=false;
				// Copying is allowed only from the Declarante or Conyuge declaration.
				if ((!decAEC.equals(Declarantes.Declarante))
						&& (!decAEC.equals(Declarantes.Conyuge))) {
					puedoCopiarAlConyuge=false;
				}else {
					puedoCopiarAlConyuge=true;
				}

			boolean copyG2=("0".equalsIgnoreCase(Aplicacion.getMotor().obtenerPartidaString("BCOPIAR_G2O")));
			if (puedoCopiarAlConyuge &&  (copyG2)) {

				// With 36 or more G2GPOTROS records in the other declaration, no copy happens and
				// BCOPIAR_G2O remains "0", so the next acceptance tries again.
				if (puedoNuevaEnConyuge(decAEC))
				{
					int retvalUtil = (int) Aplicacion.getMotor().ejecutarFuncion("calculoRenta",
							new Object[] { "ValidacionesG", "copiarAlConyuge", Integer.valueOf(2)});

					if (retvalUtil == 0) {
						Aplicacion.getMotor().establecerPartida("BCOPIAR_G2O", "1");
					} else {
						Aplicacion.getMotor().establecerPartida("BCOPIAR_G2O", "2");
					}
			}
			}
	else 	if (puedoCopiarAlConyuge && ("1".equalsIgnoreCase(Aplicacion.getMotor().obtenerPartidaString("BCOPIAR_G2O")))) {
				// Shown only when copying is allowed and BCOPIAR_G2O is already "1"; nothing is
				// shown for "2".
				JMensajesProperties dlg = new JMensajesProperties("100I036", 16);
				dlg.muestraMensaje();

			}

			}
			// Runs for any non-empty G2DB, whether or not a copy was attempted.
			CalculosG2 calculos = new CalculosG2();
			calculos.calculosG2Otros("false", "true");

		}

	}

	public boolean accionAceptar() throws Exception {
		if (puedoSalir()) {
			accionSiPuedoSalir();
			return true;
		}
		return false;
	}

	public boolean puedoSalir() throws Exception {

		String dato = Aplicacion.getMotor().obtenerPartidaString("G2DB");

		boolean puedosalir = (boolean) Aplicacion.getMotor().ejecutarFuncion("calculoRenta", new Object[]{"ValidacionesG","validaTipoElemPatrim_Men", dato });
		if (!puedosalir)
		{
			return false ;
		}
		return true ;
	}

	public boolean puedoNuevaEnConyuge(Declarantes dec) throws Exception
	{
		FuncionesRenta vUtilidadMensaje = new FuncionesRenta();
		long numrecG2Conyuge= 0;
		// Count the records in the other spouse's declaration
		if (dec.equals(Declarantes.Declarante)) {
			vUtilidadMensaje.irDeclaracion(Declarantes.Conyuge);
			numrecG2Conyuge=Aplicacion.getMotor().recordCount("G2GPOTROS");
		}else if (dec.equals(Declarantes.Conyuge)) {
			vUtilidadMensaje.irDeclaracion(Declarantes.Declarante);
			numrecG2Conyuge=Aplicacion.getMotor().recordCount("G2GPOTROS");
		}
		// The switch back to dec restores the starting declaration before returning, so later
		// engine calls are not made on the other one. If dec is neither value, the count stays 0
		// and the result is true.
		vUtilidadMensaje.irDeclaracion(dec);

		// For example, 36 records returns false and 35 returns true.
		if(	(numrecG2Conyuge>=36))
		{
			return false ;
		}else {
			return true ;
		}

	}


}
