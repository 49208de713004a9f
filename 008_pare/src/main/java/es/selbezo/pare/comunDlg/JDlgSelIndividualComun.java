/*
 * Keeps a single checkbox and, when the dialog is confirmed, pushes its state into the INDV entry,
 * DF_INDV and FuncionesRenta's individual flag. respuestaDialogo freezes the whole session around
 * the exit check, cancels the freeze on success and unfreezes on failure, then applies the change
 * and closes the dialog. Because puedoSalir always returns true, only a throwing freeze call stops
 * that path. accionAceptar applies the change and returns true, without freezing or closing.
 */
package es.selbezo.pare.comunDlg;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.re14.motor.FuncionesRenta;

import javax.swing.JCheckBox;

public class JDlgSelIndividualComun extends JComunDlg {
	private static final long serialVersionUID = 3859193783789383675L;

	private final JCheckBox cBIndiv = new JCheckBox();

	public JDlgSelIndividualComun() throws Exception {
		// The checkbox starts at the declaration's INDV, as the dialog's own does on loading.
		cBIndiv.setSelected(Boolean.valueOf(Aplicacion.getMotor().obtenerPartidaString("INDV")).booleanValue());
	}

	@Override
	public void respuestaDialogo(Object datos) throws Exception {
		super.respuestaDialogo(datos);
		boolean blResultado = false;
		try {
			Aplicacion.getMotor().freezeSesionCompleta(toString());
			blResultado = puedoSalir();
			Aplicacion.getMotor().cancelfreeze(toString());
		} catch (Exception ex) {
			Aplicacion.getMotor().unfreeze(toString());
			// An exception is swallowed, leaving the dialog open, when its own text or its cause's
			// message contains MtrrExceptionPartidaModificadaInteraccion in any letter case; every
			// other exception is rethrown after the unfreeze.
			if (!ex.toString().toUpperCase().contains("MtrrExceptionPartidaModificadaInteraccion".toUpperCase())
					&& !ex.getCause().getLocalizedMessage().toUpperCase()
							.contains("MtrrExceptionPartidaModificadaInteraccion".toUpperCase()))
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
		boolean blIndiv = cBIndiv.isSelected();
		// The flag and DF_INDV are written only when partidaModificada answers true for INDV. Both
		// branches pass the checkbox value, so the flag always ends equal to blIndiv.
		if (Aplicacion.getMotor().partidaModificada("INDV", blIndiv)) {
			if (blIndiv) {
				FuncionesRenta.setBIndividual(true);
			} else {
				FuncionesRenta.setBIndividual(false);
			}
			Aplicacion.getMotor().partidaModificada("DF_INDV", blIndiv);
		}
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
