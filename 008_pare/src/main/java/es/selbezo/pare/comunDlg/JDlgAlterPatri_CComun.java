/*
 * Validates the G3 values dialog with the engine rule validaAlterPatriC. On success it either
 * clears the G3 values or recalculates them, depending on whether any amount or G3C_DE is filled.
 * respuestaDialogo does this inside a session freeze and closes the dialog; accionAceptar does it
 * without either.
 */
package es.selbezo.pare.comunDlg;

import es.selbezo.pare.aplicacion.Aplicacion;

/**
 * Clase necesaria para la validación de los datos de la hoja G3.
 */
public class JDlgAlterPatri_CComun extends JComunDlg {

	private static final long serialVersionUID = 8520205027919640975L;

	/**
	 * An exception carrying the marker, in its own text or its cause's message, returns silently
	 * after unfreezing and leaves the dialog open; any other exception is rethrown.
	 */
	@Override
	public void respuestaDialogo(Object objeto) throws Exception {

		super.respuestaDialogo(objeto);

		boolean puedoSalir = false;

		try {
			// Título común para todas las partidas que se van a modificar
			Aplicacion.getMotor().freezeSesionCompleta(this.toString());

			puedoSalir = puedoSalir();

			Aplicacion.getMotor().cancelfreeze(this.toString());

		} catch (Exception e) {
			// Es posible que haya una condición deliberada que avise al
			// usuario
			// mediante una excepción
			Aplicacion.getMotor().unfreeze(this.toString());

			// Una partida modificada durante la interacción no se trata como error
			if (e.toString().toUpperCase().contains("MtrrExceptionPartidaModificadaInteraccion".toUpperCase()))
				return;
			else if (e.getCause() != null && e.getCause().getLocalizedMessage() != null
					&& e.getCause().getLocalizedMessage().toUpperCase()
					.contains("MtrrExceptionPartidaModificadaInteraccion".toUpperCase()))
				return;
			else
				throw e;
		}

		if (puedoSalir) {
			accionSiPuedoSalir();
			this.escuchadorCerrarDialogo.cerrarDialogo();
		}
	}

	private void accionSiPuedoSalir() throws Exception {
		double itc1;
		double itc2;
		double itc3;
		double iac1;
		double iac2;
		double iac3;
		boolean g3Vacio;

		// Each of the six partidas must hold text that Double.parseDouble accepts, or this method
		// throws before anything is written.
		itc1 = Double.parseDouble(Aplicacion.getMotor().obtenerPartidaString("ITC1"));
		itc2 = Double.parseDouble(Aplicacion.getMotor().obtenerPartidaString("ITC2"));
		itc3 = Double.parseDouble(Aplicacion.getMotor().obtenerPartidaString("ITC3"));
		iac1 = Double.parseDouble(Aplicacion.getMotor().obtenerPartidaString("IAC1"));
		iac2 = Double.parseDouble(Aplicacion.getMotor().obtenerPartidaString("IAC2"));
		iac3 = Double.parseDouble(Aplicacion.getMotor().obtenerPartidaString("IAC3"));

		// The six amounts are summed, so a total of zero or less counts as empty. For example, all
		// zero except IAC2 = 150.5 gives 150.5, so the data is not empty.
		if (itc1 + itc2 + itc3 + iac1 + iac2 + iac3 > 0)
			g3Vacio = false;
		else
			g3Vacio = true;

		String g3c_de = Aplicacion.getMotor().obtenerPartidaString("G3C_DE");

		// Clearing happens only when the amounts are empty and G3C_DE is exactly "". A filled
		// description alone sends the data to calculosG3Valores.
		if (g3Vacio && "".equalsIgnoreCase(g3c_de))
			Aplicacion.getMotor().ejecutarFuncion("calculoRenta", new Object[] { "ValidacionesG", "borrarG3Valores" });
		else
			Aplicacion.getMotor().ejecutarFuncion("calculoRenta",
					new Object[] { "CalculosG3", "calculosG3Valores", "false", "true" });

	}

	public boolean accionAceptar() throws Exception {
		if (puedoSalir()) {
			accionSiPuedoSalir();
			return true;
		}

		return false;
	}

	public boolean puedoSalir() throws Exception {
		return (boolean) Aplicacion.getMotor().ejecutarFuncion("calculoRenta", new Object[] { "ValidacionesG", "validaAlterPatriC" });
	}

}
