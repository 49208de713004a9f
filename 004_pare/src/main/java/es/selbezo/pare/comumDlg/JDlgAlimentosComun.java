/*
 * Syncs one numbered IPC slot (IPCT, IPCNIF, IPCIMP, IPCNONIF) from the dialog's input fields and
 * keeps the CONTAIALIM counter in step. After validaIPenCompensatorias passes, it picks the slot
 * from the suffix's last character and switches to the current declaration. It then either clears
 * the slot when all inputs are empty, or fills it with the inputs plus a relation label. The
 * counter drops only when a filled slot is cleared and rises only when an empty slot is filled.
 * The liquidation is recalculated afterwards.
 */
package es.selbezo.pare.comumDlg;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.cc13.Declarantes;
import es.selbezo.pare.re13.motor.CalculosRenta;
import es.selbezo.pare.re13.motor.FuncionesRenta;

public class JDlgAlimentosComun extends JComunDlg {

	@Override
	public boolean accionAceptar() throws Exception {
		if (this.puedoSalir()) {
			FuncionesRenta fRenta = new FuncionesRenta();
			Declarantes declaracion = null;
			try {
				// Any exception from cualDeclaracion is discarded, leaving declaracion null.
				declaracion = fRenta.cualDeclaracion();
			} catch (Exception e) {
			}

			// The slot number is the suffix's last character: a suffix ending in 2 reads
			// NIFALIIPCIMP2 and writes IPCT2. An empty suffix makes substring throw
			// StringIndexOutOfBoundsException.
			String sNIP = this.getsSufijo().substring(
					this.getsSufijo().length() - 1, this.getsSufijo().length());
			// The switch happens before any partida is read, so every access below follows it.
			fRenta.irDeclaracion(declaracion);

			// Captured before any write, so the counter logic below can tell whether the slot held
			// data before this edit.
			boolean bExisteDatoIPC = false;
			// Si existe dato en IPCT+N, se pone bExisteDatoIPC a true
			if ((Aplicacion.getMotor()
					.obtenerPartidaString("IPCT" + sNIP) != null)
					&& !Aplicacion.getMotor()
							.obtenerPartidaString("IPCT" + sNIP).equals("")) {
				bExisteDatoIPC = true;
			}

			String sNIFALIIPCIMP = Aplicacion.getMotor().obtenerPartidaString(
					"NIFALIIPCIMP" + sNIP);

			// parseDouble throws if the amount field is null, empty or non-numeric, stopping
			// acceptance before any write.
			double dIMPALIIPCIMP = Double.parseDouble(Aplicacion.getMotor()
					.obtenerPartidaString("IMPALIIPCIMP" + sNIP));

			String sSINNIFALIIPCIMP = Aplicacion.getMotor()
					.obtenerPartidaString("SINNIFALIIPCIMP" + sNIP);

			// When all three inputs are blank or zero, the slot is cleared, and IPCIMP is reset to
			// 0 rather than left empty.
			if (sNIFALIIPCIMP.equals("") && dIMPALIIPCIMP == 0
					&& sSINNIFALIIPCIMP.equals("")) {
				Aplicacion.getMotor().establecerPartida("IPCT" + sNIP, "");
				Aplicacion.getMotor().establecerPartida("IPCNIF" + sNIP, "");
				Aplicacion.getMotor().establecerPartida("IPCIMP" + sNIP, "0");
				Aplicacion.getMotor().establecerPartida("IPCNONIF" + sNIP, "");

				// se ha modificado el dato, cambio el contador
				// Si había dato se resta 1 al contador
				if (bExisteDatoIPC) {
					// Se obtiene el contador antiguo de CONTAIALIM
					int nContadorViejo = 0;
					// A missing or empty counter counts as 0, so clearing a filled slot then
					// stores -1. Otherwise a counter of 3 becomes 2.
					if ((Aplicacion.getMotor()
							.obtenerPartidaString("CONTAIALIM") != null)
							&& !Aplicacion.getMotor()
									.obtenerPartidaString("CONTAIALIM")
									.equals("")) {
						// Integer.parseInt throws on a non-numeric counter, after the slot fields
						// have already been cleared.
						nContadorViejo = nContadorViejo
								+ Integer.parseInt(""
										+ Aplicacion.getMotor().obtenerPartidaString(
												"CONTAIALIM").toString());
					}
					// se resta uno
					nContadorViejo = nContadorViejo - 1;
					// Se establece el nuevo valor de CONTAIALIM
					Aplicacion.getMotor().establecerPartida(
							"CONTAIALIM", "" + nContadorViejo);
				}
			} else {
				String sRelacion = "";
				// Declarante and Conyuge get uppercased resource labels, and the Conyuge label has
				// Ó and Ò replaced by plain O. Any other declaration stores an empty label.
				if (declaracion.equals(Declarantes.Declarante)) {
					sRelacion = Aplicacion.getmResource().getString(
							"menu.declarante").toUpperCase();
				}
				if (declaracion.equals(Declarantes.Conyuge)) {
					sRelacion = Aplicacion
							.getmResource().getString("menu.conyuge")
							.toUpperCase().replaceAll("\u00d3", "O")
							.replaceAll("\u00d2", "O");
				}
				Aplicacion.getMotor().establecerPartida("IPCT" + sNIP,
						sRelacion);
				Aplicacion.getMotor().establecerPartida("IPCNIF" + sNIP,
						sNIFALIIPCIMP);
				// The amount is stored as text through double concatenation, so 150 becomes 150.0.
				Aplicacion.getMotor().establecerPartida("IPCIMP" + sNIP,
						"" + dIMPALIIPCIMP);
				Aplicacion.getMotor().establecerPartida("IPCNONIF" + sNIP,
						sSINNIFALIIPCIMP);

				// Si no había dato se suma 1 al contador
				if (!bExisteDatoIPC) {
					// Se obtiene el contador antiguo de CONTAIALIM
					int nContadorViejo = 0;
					// Incremented only for a slot that was empty before, so refilling an occupied
					// slot is not counted twice. For example, an empty counter becomes 1.
					if ((Aplicacion.getMotor()
							.obtenerPartidaString("CONTAIALIM") != null)
							&& !Aplicacion.getMotor()
									.obtenerPartidaString("CONTAIALIM")
									.equals("")) {
						nContadorViejo = nContadorViejo
								+ Integer.parseInt(""
										+ Aplicacion.getMotor().obtenerPartidaString(
												"CONTAIALIM").toString());
					}
					// se suma uno
					nContadorViejo = nContadorViejo + 1;
					// Se establece el nuevo valor de CONTAIALIM
					Aplicacion.getMotor().establecerPartida(
							"CONTAIALIM", "" + nContadorViejo);
				}
			}

			// recalculo la liquidacion
			CalculosRenta c = new CalculosRenta();
			// Recalculation runs after either branch, once all slot and counter writes are done.
			c.calculaLiquidacion();

			return true;
		}
		return false;
	}

	public boolean puedoSalir() throws Exception {
		// This validation does not use the suffix, so every slot goes through the same check.
		return (Boolean) Aplicacion.getMotor()
				.ejecutarFuncion("calculoRenta", // bloque
						new Object[] { "ValidacionesI",
								"validaIPenCompensatorias" });

	}
}
