/*
 * Saves one entry of the current declarant into the IPC fields chosen by the last character of the
 * dialog suffix, once the engine check ValidacionesI/validaIPenCompensatorias passes. An all-empty
 * entry clears the slot and any other fills it; CONTAIALIM changes by one only when a slot
 * switches between empty and filled, and the liquidation is recalculated last.
 */
package es.selbezo.pare.comunDlg;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.cc14.Declarantes;
import es.selbezo.pare.re14.motor.FuncionesRenta;
import es.selbezo.pare.re14.motor.motorComun.CalculosRenta;

public class JDlgAlimentosComun extends JComunDlg {

	private static final long serialVersionUID = 6639994458987166374L;

	@Override
	public void respuestaDialogo(Object resultado) throws Exception {
		super.respuestaDialogo(resultado);
		boolean hayError = false;
		boolean puedo = false;
		try {
			Aplicacion.getMotor().freezeSesionCompleta(this.toString());
			puedo = this.puedoSalir();
			Aplicacion.getMotor().cancelfreeze(this.toString());
		} catch (Exception ex) {
			Aplicacion.getMotor().unfreeze(this.toString());
			if (!ex.toString().toUpperCase().contains("MtrrExceptionPartidaModificadaInteraccion".toUpperCase())
					&& !ex.getCause().getLocalizedMessage().toUpperCase()
							.contains("MtrrExceptionPartidaModificadaInteraccion".toUpperCase()))
				throw ex;

			hayError = true;
		}
		if (!hayError && puedo) {
			this.accionSiPuedoSalir();
			escuchadorCerrarDialogo.cerrarDialogo();
		}

	}

	private void accionSiPuedoSalir() throws Exception {
		FuncionesRenta renta = new FuncionesRenta();
		Declarantes declarantes = null;
		try {
			// Exceptions from cualDeclaracion are ignored, leaving declarantes null.
			declarantes = renta.cualDeclaracion();
		} catch (Exception ex) {

		}
		// Last character of the suffix, e.g. a suffix ending in 2 selects IPCT2, IPCNIF2, IPCIMP2
		// and IPCNONIF2.
		String sufijoLetra = "" + getsSufijo().substring(getsSufijo().length() - 1, getsSufijo().length());
		renta.irDeclaracion(declarantes);
		// Records whether the slot was already filled before this save, which decides the counter
		// change below.
		boolean ipctExistente = false;
		if (Aplicacion.getMotor().obtenerPartidaString("IPCT" + sufijoLetra) != null
				&& !Aplicacion.getMotor().obtenerPartidaString("IPCT" + sufijoLetra).equals(""))
			ipctExistente = true;

		String nif = Aplicacion.getMotor().obtenerPartidaString("NIFALIIPCIMP" + sufijoLetra);
		double importe = Double.parseDouble(Aplicacion.getMotor().obtenerPartidaString("IMPALIIPCIMP" + sufijoLetra));
		String sinNif = Aplicacion.getMotor().obtenerPartidaString("SINNIFALIIPCIMP" + sufijoLetra);

		// The slot is cleared only when NIF, amount and no-NIF marker are all empty; any one value
		// keeps it filled.
		if (nif.equals("") && importe == 0.0 && sinNif.equals("")) {
			Aplicacion.getMotor().establecerPartida("IPCT" + sufijoLetra, "");
			Aplicacion.getMotor().establecerPartida("IPCNIF" + sufijoLetra, "");
			Aplicacion.getMotor().establecerPartida("IPCIMP" + sufijoLetra, "0");
			Aplicacion.getMotor().establecerPartida("IPCNONIF" + sufijoLetra, "");
			// Decrement only when a filled slot is cleared, e.g. CONTAIALIM 3 becomes 2; a null or
			// empty counter counts as 0.
			if (ipctExistente) {
				int contaAlim = 0;
				if (Aplicacion.getMotor().obtenerPartidaString("CONTAIALIM") != null
						&& !Aplicacion.getMotor().obtenerPartidaString("CONTAIALIM").equals(""))
					contaAlim += Integer.parseInt("" + Aplicacion.getMotor().obtenerPartidaString("CONTAIALIM").toString());
				contaAlim--;
				Aplicacion.getMotor().establecerPartida("CONTAIALIM", "" + contaAlim);
			}
		} else {
			String nombre = "";
			if (declarantes.equals(Declarantes.Declarante))
				nombre = Aplicacion.getString("menu.declarante").toUpperCase();
			if (declarantes.equals(Declarantes.Conyuge))
				nombre = Aplicacion.getString("menu.conyuge").toUpperCase().replaceAll("Ó", "O").replaceAll("Ò", "O");
			Aplicacion.getMotor().establecerPartida("IPCT" + sufijoLetra, nombre);
			Aplicacion.getMotor().establecerPartida("IPCNIF" + sufijoLetra, nif);
			// The amount is stored as the string form of the parsed double, e.g. 150 becomes
			// 150.0.
			Aplicacion.getMotor().establecerPartida("IPCIMP" + sufijoLetra, "" + importe);
			Aplicacion.getMotor().establecerPartida("IPCNONIF" + sufijoLetra, sinNif);
			// Increment only when an empty slot becomes filled; editing an existing entry keeps
			// the count, e.g. 2 stays 2.
			if (!ipctExistente) {
				int contaAlim = 0;
				if (Aplicacion.getMotor().obtenerPartidaString("CONTAIALIM") != null
						&& !Aplicacion.getMotor().obtenerPartidaString("CONTAIALIM").equals(""))
					contaAlim += Integer.parseInt("" + Aplicacion.getMotor().obtenerPartidaString("CONTAIALIM").toString());
				contaAlim++;
				Aplicacion.getMotor().establecerPartida("CONTAIALIM", "" + contaAlim);
			}

		}
		// The liquidation is recomputed after every save, whether the slot was filled or cleared.
		new CalculosRenta().calculaLiquidacion();
	}

	public boolean accionAceptar() throws Exception {
		if (puedoSalir()) {
			this.accionSiPuedoSalir();
			return true;
		}
		return false;
	}

	public boolean puedoSalir() throws Exception {
		return (Boolean) Aplicacion.getMotor().ejecutarFuncion("calculoRenta", new Object[] { "ValidacionesI", "validaIPenCompensatorias" });
	}

}
