package es.selbezo.pare.comunDlg;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.cc14.Declarantes;
import es.selbezo.pare.re14.motor.FuncionesRentaComun;
import es.selbezo.pare.re14.motor.motorComun.CalculosRenta;

/**
 * Clase necesaria para la validación de los datos de la hoja I.
 */
public class JDlgAporMinComun extends JComunDlg {

	private static final long serialVersionUID = 789515577453632388L;

	/**
	 * On an exception the session is unfrozen. If the marker appears, case-insensitively, in the
	 * text or cause message, the method returns with the dialog open; otherwise it rethrows.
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

		// A failure in cualDeclaracion is swallowed, leaving declarante null for the switch and
		// the title choice below.
		Declarantes declarante = null;
		try {
			FuncionesRentaComun fen = new FuncionesRentaComun();
			declarante = fen.cualDeclaracion();
		} catch (Exception e) {
		}

		// Only the final character of the suffix names the slot; a suffix ending in "2" reads and
		// writes PPTIT2, PPRONIF2 and so on.
		String sufijo = getsSufijo().substring(getsSufijo().length() - 1, getsSufijo().length());

		// Nos movemos a la declaración actual
		new FuncionesRentaComun().irDeclaracion(declarante);

		// Whether the slot had a title is read before either branch overwrites PPTIT, so the
		// counter changes only when the slot switches between filled and empty.
		boolean tienePtit = false;
		if ((Aplicacion.getMotor().obtenerPartidaString("PPTIT" + sufijo) != null)
				&& (!Aplicacion.getMotor().obtenerPartidaString("PPTIT" + sufijo).equals("")))
			tienePtit = true;

		String nifPdisp = Aplicacion.getMotor().obtenerPartidaString("NIF_PDISPPROE" + sufijo);
		double exxcaapPproe = Double.parseDouble(Aplicacion.getMotor().obtenerPartidaString("EXXCAAPPROE" + sufijo));
		double aporcPproe = Double.parseDouble(Aplicacion.getMotor().obtenerPartidaString("APORC1PPROE" + sufijo));

		// With no NIF and both amounts at 0 the slot is emptied: text partidas become "" and
		// amounts become "0".
		if (nifPdisp.equals("") && exxcaapPproe == 0 && aporcPproe == 0) {
			Aplicacion.getMotor().establecerPartida("PPTIT" + sufijo, "");
			Aplicacion.getMotor().establecerPartida("PPRONIF" + sufijo, "");
			Aplicacion.getMotor().establecerPartida("PPROE" + sufijo, "0");
			Aplicacion.getMotor().establecerPartida("PPROA" + sufijo, "0");

			// Emptying a slot that had a title lowers CONTAIMINUS by one; a null or empty counter
			// is read as 0, so it would become -1.
			if (tienePtit) {
				int contaiminus = 0;
				if ((Aplicacion.getMotor().obtenerPartidaString("CONTAIMINUS") != null)
						&& (!Aplicacion.getMotor().obtenerPartidaString("CONTAIMINUS").equals("")))
					contaiminus += Integer
							.parseInt("" + Aplicacion.getMotor().obtenerPartidaString("CONTAIMINUS").toString());

				contaiminus--;
				Aplicacion.getMotor().establecerPartida("CONTAIMINUS", "" + contaiminus);
			}
		} else {

			// The title comes from the localized menu text in upper case. For the spouse, Ó and Ò
			// are replaced by O; any other declarante leaves the title "".
			String titular = "";
			if (declarante.equals(Declarantes.Declarante))
				titular = Aplicacion.getString("menu.declarante").toUpperCase();

			else if (declarante.equals(Declarantes.Conyuge))
				titular = Aplicacion.getString("menu.conyuge").toUpperCase().replaceAll("Ó", "O").replaceAll("Ò", "O");

			Aplicacion.getMotor().establecerPartida("PPTIT" + sufijo, titular);

			if ((nifPdisp != null) && (!nifPdisp.equals("")))
				Aplicacion.getMotor().establecerPartida("PPRONIF" + sufijo, nifPdisp);
			else
				Aplicacion.getMotor().establecerPartida("PPRONIF" + sufijo, "");

			// Amounts are written through double-to-string concatenation, so 1500 is stored as
			// "1500.0".
			Aplicacion.getMotor().establecerPartida("PPROE" + sufijo, "" + exxcaapPproe);
			Aplicacion.getMotor().establecerPartida("PPROA" + sufijo, "" + aporcPproe);

			// Filling a slot that had no title raises CONTAIMINUS by one. For example, 2 becomes
			// 3, and re-saving an already titled slot leaves it at 3.
			if (!tienePtit) {
				int contaiminus = 0;
				if ((Aplicacion.getMotor().obtenerPartidaString("CONTAIMINUS") != null)
						&& (!Aplicacion.getMotor().obtenerPartidaString("CONTAIMINUS").equals("")))
					contaiminus += Integer
							.parseInt("" + Aplicacion.getMotor().obtenerPartidaString("CONTAIMINUS").toString());

				contaiminus++;
				Aplicacion.getMotor().establecerPartida("CONTAIMINUS", "" + contaiminus);
			}
		}
		// Recalculation runs after every save, whether the slot was filled or emptied.
		new CalculosRenta().calculaLiquidacion();
	}

	public boolean accionAceptar() throws Exception {
		if (puedoSalir()) {
			accionSiPuedoSalir();
			return true;
		}

		return false;
	}

	/**
	 * The same one-character slot suffix is passed to validaIPatrimoniosDiscapacitados. The engine
	 * result is cast to boolean.
	 */
	public boolean puedoSalir() throws Exception {
		String sufijo = getsSufijo().substring(getsSufijo().length() - 1, getsSufijo().length());
		return (boolean) Aplicacion.getMotor().ejecutarFuncion("calculoRenta",
				new Object[] { "ValidacionesI", "validaIPatrimoniosDiscapacitados", sufijo });
	}
}
