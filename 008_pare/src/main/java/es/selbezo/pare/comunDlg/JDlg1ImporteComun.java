/*
 * Runs a validation step for this amount dialog and then the recalculations tied to its suffix.
 * Both respuestaDialogo and accionAceptar call puedoSalir first, and they call accionSiPuedoSalir
 * only when it returns true. respuestaDialogo also wraps the validation in a session freeze from
 * the engine and closes the dialog afterwards, while accionAceptar only reports the outcome to its
 * caller. puedoSalir and accionSiPuedoSalir both branch on getsSufijo(). Each branch calls a named
 * routine through the engine's ejecutarFuncion("calculoRenta", ...), passing a class name, a
 * method name and sometimes a third argument. A suffix with no validator passes, and a suffix with
 * no block in accionSiPuedoSalir triggers no recalculation.
 */
package es.selbezo.pare.comunDlg;

import es.selbezo.pare.aplicacion.Aplicacion;

/**
 * Relies on the superclass for getsSufijo() and escuchadorCerrarDialogo; every decision made here
 * depends on that suffix.
 */
public class JDlg1ImporteComun extends JComunDlg {

	private static final long serialVersionUID = 1867621843412455808L;

	/**
	 * Handles the dialog's answer. The superclass processes the result first, then puedoSalir runs
	 * inside a freeze of the whole session. Only a passing validation leads to the recalculation
	 * and to cerrarDialogo; a failing one leaves both undone.
	 */
	@Override
	public void respuestaDialogo(Object resultado) throws Exception {
		super.respuestaDialogo(resultado);
		// Holds the result of puedoSalir(), where true means the dialog may close. If validation
		// throws, the catch below either returns or rethrows, so the check after the try is never
		// reached with the default false.
		boolean resulError = false;
		try {
			// The freeze is keyed by this dialog's toString(). The same key goes to cancelfreeze
			// when validation finishes normally and to unfreeze in the catch, so each way out of
			// the try calls one of the two.
			Aplicacion.getMotor().freezeSesionCompleta(this.toString());
			resulError = puedoSalir();
			Aplicacion.getMotor().cancelfreeze(toString());
		} catch (Exception e) {
			// -Primero liberamos el unfreeze y despues
			// evaluamos la excepcion
			Aplicacion.getMotor().unfreeze(this.toString());
			// A MtrrExceptionPartidaModificadaInteraccion, matched case-insensitively in the
			// exception text or its cause's message, is swallowed and the dialog stays open. A
			// missing cause or cause message counts as no match.
			if (e.toString().toUpperCase().contains(
					"MtrrExceptionPartidaModificadaInteraccion".toUpperCase())
					|| (e.getCause() != null
							&& e.getCause().getLocalizedMessage() != null
							&& e.getCause().getLocalizedMessage().toUpperCase()
							.contains("MtrrExceptionPartidaModificadaInteraccion"
									.toUpperCase()))) {
				return;
			}
			// Any other exception is rethrown only after unfreeze has run, so the dialog neither
			// recalculates nor reaches cerrarDialogo.
			throw e;
		}
		// The recalculation and the closing sit outside the try. An exception from
		// accionSiPuedoSalir or cerrarDialogo is not filtered here and goes straight to the
		// caller, after cancelfreeze has already been called.
		if (resulError) {
			// The recalculation runs before closing, so if it throws, cerrarDialogo is never
			// reached.
			accionSiPuedoSalir();
			escuchadorCerrarDialogo.cerrarDialogo();
		}

	}

	/**
	 * Picks the recalculation for the current suffix from a chain of independent if blocks. Every
	 * literal differs from the others even ignoring case, so at most one block does work per call.
	 * The checks from F5EA through JCOMPE are case-sensitive, while the regional checks after them
	 * ignore case. A suffix that matches none of them leaves this method without any engine call.
	 */
	private void accionSiPuedoSalir() throws Exception {

		// Reads four items from the engine as strings: F5ED stays as text, F5EA and IMPF5EA are
		// parsed as doubles, and INDICE_F5 is parsed as an int. A value that does not parse throws
		// NumberFormatException before any item is changed.
		if (getsSufijo().equals("F5EA")) {
			// Si cantidad, importe e indice son 0 no se hace nada
			String resp = Aplicacion.getMotor().obtenerPartidaString("F5ED");
			double cantidad = Double.parseDouble(Aplicacion.getMotor()
					.obtenerPartidaString("F5EA"));
			double importe = Double.parseDouble(Aplicacion.getMotor()
					.obtenerPartidaString("IMPF5EA"));
			int indice = Integer.parseInt(Aplicacion.getMotor()
					.obtenerPartidaString("INDICE_F5"));
			if (cantidad == 0 && importe == 0 && indice == 0)
				return;

			// Example: with cantidad 2, importe 0 and F5ED blank or only spaces, F5EA is set to
			// "0" through partidaModificada and calculosF5 is skipped. With importe 150 the code
			// falls through to calculosF5, whatever F5ED holds.
			if (importe == 0 && resp.trim().equals("")) {
				Aplicacion.getMotor().partidaModificada("F5EA", "0");
				return;
			}
			// The third argument here is the String "false", while the regional calls further down
			// pass the Boolean true.
			Aplicacion.getMotor().ejecutarFuncion("calculoRenta",
					new Object[] { "CalculosF5", "calculosF5", "false" });

		}
		// The six HSALDO suffixes, CLDED3, JREDU17 and JCOMPE each run only calculaLiquidacion in
		// CalculosRenta, with no third argument.
		if (getsSufijo().equals("HSALDO2")) {
			Aplicacion
					.getMotor()
					.ejecutarFuncion("calculoRenta",
							new Object[] { "CalculosRenta",
									"calculaLiquidacion" });
		}
		if (getsSufijo().equals("HSALDO3")) {
			Aplicacion
					.getMotor()
					.ejecutarFuncion("calculoRenta",
							new Object[] { "CalculosRenta",
									"calculaLiquidacion" });
		}
		if (getsSufijo().equals("HSALDO4")) {
			Aplicacion
					.getMotor()
					.ejecutarFuncion("calculoRenta",
							new Object[] { "CalculosRenta",
									"calculaLiquidacion" });
		}
		if (getsSufijo().equals("HSALDO41")) {
			Aplicacion
					.getMotor()
					.ejecutarFuncion("calculoRenta",
							new Object[] { "CalculosRenta",
									"calculaLiquidacion" });
		}
		if (getsSufijo().equals("HSALDO5")) {
			Aplicacion
					.getMotor()
					.ejecutarFuncion("calculoRenta",
							new Object[] { "CalculosRenta",
									"calculaLiquidacion" });
		}
		if (getsSufijo().equals("HSALDO51")) {
			Aplicacion
					.getMotor()
					.ejecutarFuncion("calculoRenta",
							new Object[] { "CalculosRenta",
									"calculaLiquidacion" });
		}

		// MDIC, MICD1 and VH_DIS are the only suffixes that chain two engine calls: their own
		// deduction routine first, then calculaLiquidacion.
		if (getsSufijo().equals("MDIC")) {
			Aplicacion
					.getMotor()
					.ejecutarFuncion(
							"calculoRenta",
							new Object[] { "CalculosAnxAOtrasDed",
									"calculaAnxABienesInteresCultural" });
			// Liquido
			Aplicacion
					.getMotor()
					.ejecutarFuncion("calculoRenta",
							new Object[] { "CalculosRenta",
									"calculaLiquidacion" });
		}

		if (getsSufijo().equals("MICD1")) {
			Aplicacion.getMotor().ejecutarFuncion(
					"calculoRenta",
					new Object[] { "CalculosAnxAAlquilerDonativos",
							"calculaAnxADonativos15" });
			// Liquido
			Aplicacion
					.getMotor()
					.ejecutarFuncion("calculoRenta",
							new Object[] { "CalculosRenta",
									"calculaLiquidacion" });
		}

		/*
		 * VH_DIS
		 */
		if (getsSufijo().equals("VH_DIS")) {
			// VH_DIS only reaches this block after validaVHDIS in puedoSalir has returned true.
			Aplicacion
					.getMotor()
					.ejecutarFuncion(
							"calculoRenta",
							new Object[] { "CalculosAnxADedViv",
									"calculaAnxAViviendaHabitual" });
			// Liquido
			Aplicacion
					.getMotor()
					.ejecutarFuncion("calculoRenta",
							new Object[] { "CalculosRenta",
									"calculaLiquidacion" });
		}
		/*
		 * CLDED3
		 */
		if (getsSufijo().equals("CLDED3")) {
			Aplicacion
					.getMotor()
					.ejecutarFuncion("calculoRenta",
							new Object[] { "CalculosRenta",
									"calculaLiquidacion" });
		}
		/*
		 * JREDU17
		 */
		if (getsSufijo().equals("JREDU17")) {
			Aplicacion
					.getMotor()
					.ejecutarFuncion("calculoRenta",
							new Object[] { "CalculosRenta",
									"calculaLiquidacion" });
		}
		/*
		 * JCOMPE
		 */
		if (getsSufijo().equals("JCOMPE")) {
			Aplicacion
					.getMotor()
					.ejecutarFuncion("calculoRenta",
							new Object[] { "CalculosRenta",
									"calculaLiquidacion" });
		}

		// Andalucia

		if (getsSufijo().equalsIgnoreCase("A6")) {
			// Each regional block from here on makes exactly one call with the Boolean true as
			// third argument. Andalucía, Aragón, Asturias and Baleares use the class
			// CalculosAnxBP1.
			Aplicacion.getMotor().ejecutarFuncion(
					"calculoRenta",
					new Object[] { "CalculosAnxBP1", "andaluciaA6", true });
		}
		if (getsSufijo().equalsIgnoreCase("A13")) {
			Aplicacion.getMotor().ejecutarFuncion(
					"calculoRenta",
					new Object[] { "CalculosAnxBP1", "andaluciaA13", true });
		}
		if (getsSufijo().equalsIgnoreCase("A14")) {
			Aplicacion.getMotor().ejecutarFuncion(
					"calculoRenta",
					new Object[] { "CalculosAnxBP1", "andaluciaA14", true });
		}

		// Aragon
		if (getsSufijo().equalsIgnoreCase("AR4")) {
			Aplicacion.getMotor().ejecutarFuncion(
					"calculoRenta",
					new Object[] { "CalculosAnxBP1", "aragonAR4", true });
		}
		if (getsSufijo().equalsIgnoreCase("AR5")) {
			Aplicacion.getMotor().ejecutarFuncion(
					"calculoRenta",
					new Object[] { "CalculosAnxBP1", "aragonAR5", true });
		}
		if (getsSufijo().equalsIgnoreCase("AR6")) {
			Aplicacion.getMotor().ejecutarFuncion(
					"calculoRenta",
					new Object[] { "CalculosAnxBP1", "aragonAR6", true });
		}
		if (getsSufijo().equalsIgnoreCase("AR7")) {
			Aplicacion.getMotor().ejecutarFuncion(
					"calculoRenta",
					new Object[] { "CalculosAnxBP1", "aragonAR7", true });
		}
		if (getsSufijo().equalsIgnoreCase("AR8")) {
			Aplicacion.getMotor().ejecutarFuncion(
					"calculoRenta",
					new Object[] { "CalculosAnxBP1", "aragonAR8", true });
		}
		// AR11 only reaches this block after validaAR11 in puedoSalir has returned true.
		if (getsSufijo().equalsIgnoreCase("AR11")) {
			Aplicacion.getMotor().ejecutarFuncion(
					"calculoRenta",
					new Object[] { "CalculosAnxBP1", "aragonAR11", true });
		}
		if (getsSufijo().equalsIgnoreCase("AR13")) {
			Aplicacion.getMotor().ejecutarFuncion(
					"calculoRenta",
					new Object[] { "CalculosAnxBP1", "aragonAR13", true });
		}

		// Asturias
		if (getsSufijo().equalsIgnoreCase("PA2")) {
			Aplicacion.getMotor().ejecutarFuncion(
					"calculoRenta",
					new Object[] { "CalculosAnxBP1", "asturiasPA2", true });
		}
		if (getsSufijo().equalsIgnoreCase("PA8")) {
			Aplicacion.getMotor().ejecutarFuncion(
					"calculoRenta",
					new Object[] { "CalculosAnxBP1", "asturiasPA8", true });
		}

		// Baleares
		if (getsSufijo().equalsIgnoreCase("IB3")) {
			Aplicacion.getMotor().ejecutarFuncion(
					"calculoRenta",
					new Object[] { "CalculosAnxBP1", "balearesIB3", true });
		}
		if (getsSufijo().equalsIgnoreCase("IB11")) {
			Aplicacion.getMotor().ejecutarFuncion(
					"calculoRenta",
					new Object[] { "CalculosAnxBP1", "balearesIB11", true });
		}

		// ---Canarias
		if (getsSufijo().equalsIgnoreCase("CAN1")) {
			// Canarias, Cantabria, Castilla-La Mancha and Castilla y León use CalculosAnxBP2.
			Aplicacion.getMotor().ejecutarFuncion(
					"calculoRenta",
					new Object[] { "CalculosAnxBP2", "canariasCAN1", true });
		}
		if (getsSufijo().equalsIgnoreCase("CAN2")) {
			Aplicacion.getMotor().ejecutarFuncion(
					"calculoRenta",
					new Object[] { "CalculosAnxBP2", "canariasCAN2", true });
		}
		if (getsSufijo().equalsIgnoreCase("CAN3")) {
			Aplicacion.getMotor().ejecutarFuncion(
					"calculoRenta",
					new Object[] { "CalculosAnxBP2", "canariasCAN3", true });
		}
		if (getsSufijo().equalsIgnoreCase("CAN11")) {
			Aplicacion.getMotor().ejecutarFuncion(
					"calculoRenta",
					new Object[] { "CalculosAnxBP2", "canariasCAN11", true });
		}
		if (getsSufijo().equalsIgnoreCase("CAN12")) {
			Aplicacion.getMotor().ejecutarFuncion(
					"calculoRenta",
					new Object[] { "CalculosAnxBP2", "canariasCAN12", true });
		}
		if (getsSufijo().equalsIgnoreCase("CAN14")) {
			Aplicacion.getMotor().ejecutarFuncion(
					"calculoRenta",
					new Object[] { "CalculosAnxBP2", "canariasCAN14", true });
		}

		// ---Cantabria

		if (getsSufijo().equalsIgnoreCase("CANT3AA")) {
			Aplicacion.getMotor().ejecutarFuncion(
					"calculoRenta",
					new Object[] { "CalculosAnxBP2", "cantabriaCANT3AA", true });
		}
		if (getsSufijo().equalsIgnoreCase("CANT6")) {
			Aplicacion.getMotor().ejecutarFuncion(
					"calculoRenta",
					new Object[] { "CalculosAnxBP2", "cantabriaCANT6", true });
		}

		// ---Castilla la Mancha
		if (getsSufijo().equalsIgnoreCase("CM1EA")) {
			Aplicacion.getMotor()
					.ejecutarFuncion(
							"calculoRenta",
							new Object[] { "CalculosAnxBP2",
									"castillaLaManchaCM1EA", true });
		}
		if (getsSufijo().equalsIgnoreCase("CM7")) {
			Aplicacion.getMotor().ejecutarFuncion(
					"calculoRenta",
					new Object[] { "CalculosAnxBP2", "castillaLaManchaCM7",
							true });
		}
		if (getsSufijo().equalsIgnoreCase("CM9")) {
			Aplicacion.getMotor().ejecutarFuncion(
					"calculoRenta",
					new Object[] { "CalculosAnxBP2", "castillaLaManchaCM9",
							true });
		}
		if (getsSufijo().equalsIgnoreCase("CM14")) {
			Aplicacion.getMotor().ejecutarFuncion(
					"calculoRenta",
					new Object[] { "CalculosAnxBP2", "castillaLaManchaCM14",
							true });
		}

		// ---Castilla Leon

		if (getsSufijo().equalsIgnoreCase("CL2")) {
			Aplicacion.getMotor().ejecutarFuncion(
					"calculoRenta",
					new Object[] { "CalculosAnxBP2", "castillaLeonCL2", true });
		}
		if (getsSufijo().equalsIgnoreCase("CL3")) {
			Aplicacion.getMotor().ejecutarFuncion(
					"calculoRenta",
					new Object[] { "CalculosAnxBP2", "castillaLeonCL3", true });
		}
		if (getsSufijo().equalsIgnoreCase("CL31")) {
			Aplicacion.getMotor().ejecutarFuncion(
					"calculoRenta",
					new Object[] { "CalculosAnxBP2", "castillaLeonCL31", true });
		}
		if (getsSufijo().equalsIgnoreCase("CL4")) {
			Aplicacion.getMotor().ejecutarFuncion(
					"calculoRenta",
					new Object[] { "CalculosAnxBP2", "castillaLeonCL4", true });
		}
		if (getsSufijo().equalsIgnoreCase("CL6")) {
			Aplicacion.getMotor().ejecutarFuncion(
					"calculoRenta",
					new Object[] { "CalculosAnxBP2", "castillaLeonCL6", true });
		}
		if (getsSufijo().equalsIgnoreCase("CL17")) {
			Aplicacion.getMotor().ejecutarFuncion(
					"calculoRenta",
					new Object[] { "CalculosAnxBP2", "castillaLeonCL17", true });
		}
		if (getsSufijo().equalsIgnoreCase("CL10EA")) {
			Aplicacion.getMotor().ejecutarFuncion(
					"calculoRenta",
					new Object[] { "CalculosAnxBP2", "castillaLeonCL10EAA",
							true });
		}
		if (getsSufijo().equalsIgnoreCase("CL11EA")) {
			Aplicacion.getMotor().ejecutarFuncion(
					"calculoRenta",
					new Object[] { "CalculosAnxBP2", "castillaLeonCL11EAA",
							true });
		}

		// ---Cataluña
		if (getsSufijo().equalsIgnoreCase("CT2")) {
			// Cataluña, Extremadura, Galicia and Madrid use CalculosAnxBP3.
			Aplicacion.getMotor().ejecutarFuncion(
					"calculoRenta",
					new Object[] { "CalculosAnxBP3", "catalunyaCT2", true });
		}
		if (getsSufijo().equalsIgnoreCase("CT3")) {
			Aplicacion.getMotor().ejecutarFuncion(
					"calculoRenta",
					new Object[] { "CalculosAnxBP3", "catalunyaCT3", true });
		}
		if (getsSufijo().equalsIgnoreCase("CT5")) {
			Aplicacion.getMotor().ejecutarFuncion(
					"calculoRenta",
					new Object[] { "CalculosAnxBP3", "catalunyaCT5", true });
		}
		if (getsSufijo().equalsIgnoreCase("CT7")) {
			Aplicacion.getMotor().ejecutarFuncion(
					"calculoRenta",
					new Object[] { "CalculosAnxBP3", "catalunyaCT7", true });
		}
		if (getsSufijo().equalsIgnoreCase("CT8")) {
			Aplicacion.getMotor().ejecutarFuncion(
					"calculoRenta",
					new Object[] { "CalculosAnxBP3", "catalunyaCT8", true });
		}
		if (getsSufijo().equalsIgnoreCase("CT9")) {
			Aplicacion.getMotor().ejecutarFuncion(
					"calculoRenta",
					new Object[] { "CalculosAnxBP3", "catalunyaCT9", true });
		}
		if (getsSufijo().equalsIgnoreCase("CT10")) {
			Aplicacion.getMotor().ejecutarFuncion(
					"calculoRenta",
					new Object[] { "CalculosAnxBP3", "catalunyaCT10", true });
		}

		// --Extremadura
		if (getsSufijo().equalsIgnoreCase("E3")) {
			Aplicacion.getMotor().ejecutarFuncion(
					"calculoRenta",
					new Object[] { "CalculosAnxBP3", "extremaduraE3", true });
		}
		if (getsSufijo().equalsIgnoreCase("E4")) {
			Aplicacion.getMotor().ejecutarFuncion(
					"calculoRenta",
					new Object[] { "CalculosAnxBP3", "extremaduraE4", true });
		}
		if (getsSufijo().equalsIgnoreCase("E8")) {
			Aplicacion.getMotor().ejecutarFuncion(
					"calculoRenta",
					new Object[] { "CalculosAnxBP3", "extremaduraE8", true });
		}
		// E9 is recalculated only after validaEXT9 in puedoSalir has returned true.
		if (getsSufijo().equalsIgnoreCase("E9")) {
			Aplicacion.getMotor().ejecutarFuncion(
					"calculoRenta",
					new Object[] { "CalculosAnxBP3", "extremaduraE9", true });
		}
		if (getsSufijo().equalsIgnoreCase("E10")) {
			Aplicacion.getMotor().ejecutarFuncion(
					"calculoRenta",
					new Object[] { "CalculosAnxBP3", "extremaduraE10", true });
		}
		if (getsSufijo().equalsIgnoreCase("E15")) {
			Aplicacion.getMotor().ejecutarFuncion(
					"calculoRenta",
					new Object[] { "CalculosAnxBP3", "extremaduraE15", true });
		}
		if (getsSufijo().equalsIgnoreCase("E16")) {
			Aplicacion.getMotor().ejecutarFuncion(
					"calculoRenta",
					new Object[] { "CalculosAnxBP3", "extremaduraE16", true });
		}

		// -- Galicia
		if (getsSufijo().equalsIgnoreCase("GA8")) {
			Aplicacion.getMotor().ejecutarFuncion(
					"calculoRenta",
					new Object[] { "CalculosAnxBP3", "galiciaGA8", true });
		}
		if (getsSufijo().equalsIgnoreCase("GA9")) {
			Aplicacion.getMotor().ejecutarFuncion(
					"calculoRenta",
					new Object[] { "CalculosAnxBP3", "galiciaGA9", true });
		}

		// -- Madrid
		if (getsSufijo().equalsIgnoreCase("M6")) {
			Aplicacion.getMotor().ejecutarFuncion(
					"calculoRenta",
					new Object[] { "CalculosAnxBP3", "madridM6", true });
		}
		if (getsSufijo().equalsIgnoreCase("M9")) {
			Aplicacion.getMotor().ejecutarFuncion(
					"calculoRenta",
					new Object[] { "CalculosAnxBP3", "madridM9", true });
		}
		if (getsSufijo().equalsIgnoreCase("M11")) {
			Aplicacion.getMotor().ejecutarFuncion(
					"calculoRenta",
					new Object[] { "CalculosAnxBP3", "madridM11", true });
		}
		if (getsSufijo().equalsIgnoreCase("M13")) {
			Aplicacion.getMotor().ejecutarFuncion(
					"calculoRenta",
					new Object[] { "CalculosAnxBP3", "madridM13", true });
		}

		// -- Murcia
		if (getsSufijo().equalsIgnoreCase("MU2")) {
			// Murcia, La Rioja and Valencia use CalculosAnxBP4.
			Aplicacion.getMotor().ejecutarFuncion(
					"calculoRenta",
					new Object[] { "CalculosAnxBP4", "murciaMU2", true });
		}
		if (getsSufijo().equalsIgnoreCase("MU4")) {
			Aplicacion.getMotor().ejecutarFuncion(
					"calculoRenta",
					new Object[] { "CalculosAnxBP4", "murciaMU4", true });
		}
		if (getsSufijo().equalsIgnoreCase("MU5")) {
			Aplicacion.getMotor().ejecutarFuncion(
					"calculoRenta",
					new Object[] { "CalculosAnxBP4", "murciaMU5", true });
		}
		if (getsSufijo().equalsIgnoreCase("MU6")) {
			Aplicacion.getMotor().ejecutarFuncion(
					"calculoRenta",
					new Object[] { "CalculosAnxBP4", "murciaMU6", true });
		}
		if (getsSufijo().equalsIgnoreCase("MU7")) {
			Aplicacion.getMotor().ejecutarFuncion(
					"calculoRenta",
					new Object[] { "CalculosAnxBP4", "murciaMU7", true });
		}

		// -- La Rioja
		if (getsSufijo().equalsIgnoreCase("LR2")) {
			// LR2 and LR5 reach their blocks only after validaLR2 or validaLR5 in puedoSalir has
			// returned true.
			Aplicacion.getMotor().ejecutarFuncion(
					"calculoRenta",
					new Object[] { "CalculosAnxBP4", "laRiojaLR2", true });
		}
		if (getsSufijo().equalsIgnoreCase("LR5")) {
			Aplicacion.getMotor().ejecutarFuncion(
					"calculoRenta",
					new Object[] { "CalculosAnxBP4", "laRiojaLR5", true });
		}

		// -- Valencia
		if (getsSufijo().equalsIgnoreCase("VA11")) {
			Aplicacion.getMotor().ejecutarFuncion(
					"calculoRenta",
					new Object[] { "CalculosAnxBP4", "valenciaVA11", true });
		}
		if (getsSufijo().equalsIgnoreCase("VA12")) {
			Aplicacion.getMotor().ejecutarFuncion(
					"calculoRenta",
					new Object[] { "CalculosAnxBP4", "valenciaVA12", true });
		}
		if (getsSufijo().equalsIgnoreCase("VA16")) {
			Aplicacion.getMotor().ejecutarFuncion(
					"calculoRenta",
					new Object[] { "CalculosAnxBP4", "valenciaVA16", true });
		}
		if (getsSufijo().equalsIgnoreCase("VA17")) {
			Aplicacion.getMotor().ejecutarFuncion(
					"calculoRenta",
					new Object[] { "CalculosAnxBP4", "valenciaVA17", true });
		}
		if (getsSufijo().equalsIgnoreCase("VA18")) {
			Aplicacion.getMotor().ejecutarFuncion(
					"calculoRenta",
					new Object[] { "CalculosAnxBP4", "valenciaVA18", true });
		}
		if (getsSufijo().equalsIgnoreCase("VA19")) {
			Aplicacion.getMotor().ejecutarFuncion(
					"calculoRenta",
					new Object[] { "CalculosAnxBP4", "valenciaVA19", true });
		}
		if (getsSufijo().equalsIgnoreCase("VA20")) {
			Aplicacion.getMotor().ejecutarFuncion(
					"calculoRenta",
					new Object[] { "CalculosAnxBP4", "valenciaVA20", true });
		}
		if (getsSufijo().equalsIgnoreCase("VA21")) {
			Aplicacion.getMotor().ejecutarFuncion(
					"calculoRenta",
					new Object[] { "CalculosAnxBP4", "valenciaVA21", true });
		}

	}

	/**
	 * Follows the same validate-then-recalculate order as respuestaDialogo, but without the
	 * session freeze, without the exception filter and without closing the dialog. The return
	 * value tells the caller whether validation passed.
	 */
	public boolean accionAceptar() throws Exception {
		if (puedoSalir()) {
			accionSiPuedoSalir();
			return true;
		}
		return false;
	}

	/**
	 * Only E9, LR2, LR5, AR11 and VH_DIS, matched ignoring case, have a validator, and each
	 * returns the Boolean its engine routine yields. For example, "lr5" calls validaLR5 in
	 * ValidacionesAnxB4, while "CT2" returns true without calling the engine.
	 */
	public boolean puedoSalir() throws Exception {
		if (getsSufijo().equalsIgnoreCase("E9")) {
			Boolean resultado = (Boolean) Aplicacion.getMotor()
					.ejecutarFuncion(
							"calculoRenta",
							new Object[] { "ValidacionesAnxB3",
									"validaEXT9" });
			return resultado.booleanValue();
		} else if (getsSufijo().equalsIgnoreCase("LR2")) {
			Boolean resultado = (Boolean) Aplicacion.getMotor()
					.ejecutarFuncion(
							"calculoRenta",
							new Object[] { "ValidacionesAnxB4",
									"validaLR2" });
			return resultado.booleanValue();
		} else if (getsSufijo().equalsIgnoreCase("LR5")) {
			Boolean resultado = (Boolean) Aplicacion.getMotor()
					.ejecutarFuncion(
							"calculoRenta",
							new Object[] { "ValidacionesAnxB4",
									"validaLR5" });
			return resultado.booleanValue();
		} else if (getsSufijo().equalsIgnoreCase("AR11")) {
			Boolean resultado = (Boolean) Aplicacion.getMotor()
					.ejecutarFuncion(
							"calculoRenta",
							new Object[] { "ValidacionesAnxB1",
									"validaAR11" });
			return resultado.booleanValue();
		} else if (getsSufijo().equalsIgnoreCase("VH_DIS")) {
			Boolean resultado = (Boolean) Aplicacion.getMotor()
					.ejecutarFuncion(
							"calculoRenta",
							new Object[] { "ValidacionesAnxA1",
									"validaVHDIS" });
			return resultado.booleanValue();
		}
		// Every suffix without a validator passes, so respuestaDialogo goes straight on to the
		// recalculation and then to cerrarDialogo.
		return true;
	}

}
