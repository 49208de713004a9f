/*
 * Validation and clearing rules that a form engine runs on a tax return's asset-element,
 * acquisition-value and asset-alteration fields and on its G2 tables. Each method reads fields as
 * strings through im.obtenerPartidaString, parses and compares them, and shows messages through
 * dialogo. It writes results back with establecerPartida, partidaModificada or establecerEstado.
 * validaTipoElemPatrim and the private elemPatri helpers share the fields sg4db, clave and ref:
 * the helpers fill them and the caller writes them to G4DB, G4CL and G4RC. Several deletion
 * methods move the engine to another declaration with funcrenta.irDeclaracion and then return to
 * the one they started from. When dialogo returns 4, the method stops and returns false (or, in
 * borrarValTrans, leaves the data untouched).
 */
package es.selbezo.pare.re11.motor;

import es.selbezo.pare.re11.motor.IMotor;

import es.selbezo.pare.componentes.AEATLogger;
import es.selbezo.pare.componentes.JMensajesProperties;
import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;

/**
 * Builds on Validaciones, which supplies im, funcrenta, dialogo and borrarBorrandoEnConjunta; none
 * of them is declared in this class.
 */
public class ValidacionesG extends Validaciones {
	
	/**
	 * sg4db, clave and ref are scratch state for one validaTipoElemPatrim call. They are reset at
	 * its start, so values from an earlier call never reach G4DB, G4CL or G4RC.
	 */
	private String sg4db = "";
	private String clave = "";
	private String ref = "";

	public ValidacionesG(IMotor motor) {
		super(motor);
	}
	
	/************************VALIDACIONES DE LA IAC VALELEMPATRI******************************/
	public boolean validaTipoElemPatrim(String valAnterior) {
	
		// ValElemPatri
		boolean rb1 = false;
		boolean rb2 = false;
		boolean rb3 = false;
		boolean rb4 = false;
		boolean rb5 = false;
		boolean rb6 = false;
		boolean rb7 = false;
		boolean salida = true;
		try {
			// Boolean.parseBoolean gives true only for "true" in any letter case; an empty field,
			// any other text or null reads as false.
			rb1 = Boolean.parseBoolean(im.obtenerPartidaString("RB1"));
			rb2 = Boolean.parseBoolean(im.obtenerPartidaString("RB2"));
			rb3 = Boolean.parseBoolean(im.obtenerPartidaString("RB3"));
			rb4 = Boolean.parseBoolean(im.obtenerPartidaString("RB4"));
			rb5 = Boolean.parseBoolean(im.obtenerPartidaString("RB5"));
			rb6 = Boolean.parseBoolean(im.obtenerPartidaString("RB6"));
			rb7 = Boolean.parseBoolean(im.obtenerPartidaString("RB7"));

			// These are cleared before the helpers run. If none of RB1 to RB7 is true, the empty
			// strings are what gets written back.
			clave = "";
			ref = "";
			sg4db = "";

			// The helpers run in order 1 to 7 and each one whose flag is set overwrites sg4db, so
			// with several flags true the highest number wins. Only helpers 1 and 6 check clave
			// and ref, and the salida value is threaded through them so a failure in 1 survives 6.
			// Example: RB1 true with CLAVE2 empty gives salida false and message 100R211.
			salida = elemPatri1(rb1, salida, im);
			elemPatri2(rb2);
			elemPatri3(rb3);
			elemPatri4(rb4);
			elemPatri5(rb5);
			salida = elemPatri6(rb6, salida, im);
			elemPatri7(rb7);

			// Si se modifica el campo Tipo de Elemento Patrimonial, se borra el
			// registro de otros
			// si existe.
			if (!valAnterior.equals("") && !sg4db.equals(valAnterior)) {
				// This runs only when there was a previous type and the new sg4db differs from it.
				// Any answer other than 4 clears the other record's G4 and valuation fields;
				// answer 4 returns false before anything is written back. An exception anywhere in
				// the try is swallowed and the method goes on to the write-back below.
				if (dialogo("100P023", 11) != 4) {
					// Borra los datos del registro de otros.
					borraRegistroOtros(true);
				} else {
					return false;
				}
			}
		} catch (Exception e) {
		}

		// Tipo de elemento.
		if (salida) {
			// G4DB goes through partidaModificada, while the key and reference are set with
			// establecerPartida. All three are written only when every check passed.
			im.partidaModificada("G4DB", sg4db);
			im.establecerPartida("G4CL", clave);
			im.establecerPartida("G4RC", ref);
		}

		return salida;
	}
	
	/**
	 * params[0] names the date field to check; its current value and its value before the rule ran
	 * are both read.
	 */
	public boolean validaFechaAdquisicion(Object[] params) {
		String campo = params[0].toString();

		String partida = im.obtenerPartidaString(campo);
		String partidaAnt = im.obtenerPartidaAnteriorDuranteReglaString(campo);
		String fecdo10 = im.obtenerPartidaString("FECHDO10");
		boolean trans = false;

		// The amortization checks run only when comparaFechas returns exactly 1 for the new and
		// old dates; any other result returns false at once.
		if (funcrenta.comparaFechas(partida, partidaAnt) == 1) {
			// G4DB must hold an integer string here, or NumberFormatException leaves the method,
			// which has no catch.
			int tipoEP = Integer.parseInt(im.obtenerPartidaString("G4DB"));// Tipo
																			// EP.

			String f1 = im.obtenerPartidaString("F1");
			String f2 = im.obtenerPartidaString("F2");
			// t1 seeds the running result: it is true when the date compares as 1 against either
			// F1 or F2.
			boolean t1 = false;
			if (funcrenta.comparaFechas(partida, f1) == 1
					|| funcrenta.comparaFechas(partida, f2) == 1) {
				t1 = true;
			}
			// From here trans is only ever set to true by the checks, never back to false. So the
			// result is true when at least one cut-off date compares as 0 or more and its linked
			// amount is nonzero.
			trans = compararFecha(im, partida, "01011994",
					"V07AMI1", t1);
			// The cut-off for V07AMI2 depends on the element type: types below 6 use 01011995 and
			// types above 5 use 01011996. The two conditions cover every integer, so exactly one
			// branch is tested.
			if (tipoEP < 6 && funcrenta.comparaFechas(partida, "01011995") == 1
					&& Double.parseDouble(im.obtenerPartidaString("V07AMI2")) != 0) {
				trans = true;
			} else if (tipoEP > 5 && funcrenta.comparaFechas(partida, "01011996") == 1
					&& Double.parseDouble(im.obtenerPartidaString("V07AMI2")) != 0) {
				trans = true;
			}
			trans = compararFecha(im, partida, "01011996",
					"V07AMI3", trans);

			// Desde 1-1-1984 a 1-1-1994.
			trans = compararFecha(im, partida, "01011984",
					"V07V1I1", trans);
			// Each step pairs one cut-off date with one amount field. Example: if the date
			// compares as 0 or more against 01011985 and V07V1I2 holds 150.0, trans becomes true
			// and stays true.
			trans = compararFecha(im, partida, "01011985",
					"V07V1I2", trans);
			trans = compararFecha(im, partida, "01011986",
					"V07V1I3", trans);
			trans = compararFecha(im, partida, "01011987",
					"V07V1I4", trans);
			trans = compararFecha(im, partida, "01011988",
					"V07V1I5", trans);
			trans = compararFecha(im, partida, "01011989",
					"V07V1I6", trans);
			trans = compararFecha(im, partida, "01011990",
					"V07V1I7", trans);
			trans = compararFecha(im, partida, "01011991",
					"V07V1I8", trans);
			trans = compararFecha(im, partida, "01011992",
					"V07V1I9", trans);
			trans = compararFecha(im, partida, "01011993",
					"V07V1I10", trans);
			trans = compararFecha(im, partida, "01011994",
					"V07V1I11", trans);

			// Desde 1-1-1995 a 1-1-1997.
			trans = compararFecha(im, partida, "01011995",
					"V07V2I1", trans);
			trans = compararFecha(im, partida, "01011996",
					"V07V2I2", trans);

			// Desde 1-1-1997 a 1-1-2010.
			trans = compararFecha(im, partida, "01011997",
					"V07V3I1", trans);
			trans = compararFecha(im, partida, "01011998",
					"V07V3I2", trans);
			trans = compararFecha(im, partida, "01011999",
					"V07V3I3", trans);
			trans = compararFecha(im, partida, "01012000",
					"V07V3I4", trans);
			trans = compararFecha(im, partida, "01012001",
					"V07V3I5", trans);
			trans = compararFecha(im, partida, "01012002",
					"V07V3I6", trans);
			trans = compararFecha(im, partida, "01012003",
					"V07V3I7", trans);
			trans = compararFecha(im, partida, "01012004",
					"V07V3I8", trans);
			trans = compararFecha(im, partida, "01012005",
					"V07V3I9", trans);
			trans = compararFecha(im, partida, "01012006",
					"V07V3I10", trans);
			trans = compararFecha(im, partida, "01012007",
					"V07V3I11", trans);
			trans = compararFecha(im, partida, "01012008",
					"V07V3I12", trans);
			trans = compararFecha(im, partida, "01012009",
					"V07V3I13", trans);
			trans = compararFecha(im, partida, "01012010",
					"V07V3I14", trans);
			// FECHDO10 supplies a cut-off read from the form instead of a fixed date, and it is
			// paired with V07V3I15.
			trans = compararFecha(im, partida, fecdo10,
					"V07V3I15", trans);

			// Desde 1-1-2010 en adelante
			trans = compararFecha(im, partida, "01012011",
					"V07V3I15", trans);

			// trans is returned only from the branch where the date compared as 1.
			return trans;
		} else {
			return false;
		}
	}
	
	/**
	 * With borraG4 true, the element's identification fields are emptied as well. The valuation
	 * fields below are reset in every call.
	 */
	public void borraRegistroOtros(boolean borraG4) {
		// En el caso que pueda existir un registro de otros, se pone a por
		// defecto su campo G4DB.
		if (borraG4) {
			// G4DE and G4DF are reset to "0" and given state 254, and G4DD goes through
			// partidaModificada instead of establecerPartida.
			im.establecerPartida("G4DB", "");
			im.establecerPartida("G4CL", "");
			im.establecerPartida("G4RC", "");
			im.establecerPartida("G4DC", "");
			im.establecerPartida("G4DE", "0");
			im.establecerPartida("G4DF", "0");
			im.establecerEstado("G4DE", 254);
			im.establecerEstado("G4DF", 254);
			im.partidaModificada("G4DD", "");
		}
		// Valoración de transmisión.
		im.partidaModificada("V01TX", "false");
		im.partidaModificada("V01T1E", "0");
		im.partidaModificada("V01VIP", "0");
		im.partidaModificada("V01G1E", "0");
		im.partidaModificada("V01C1E", "0");
		im.partidaModificada("V01PRE", "0");
		im.partidaModificada("V01R1E", "0");
		// Valoración de transmisión-Renta.
		im.partidaModificada("IMP_R", "0");
		// Valoración de transmisión-Capital.
		im.partidaModificada("IMP_C", "0");
		// V01R1E is reset a second time here, after IMP_R and IMP_C.
		im.partidaModificada("V01R1E", "0");
		im.partidaModificada("V01OPX", "false");
		im.partidaModificada("V01TX2", "false");
		// Valoración de construcciones.
		im.partidaModificada("V07ADQI", "0");
		// The date fields F1, F2 and FECHDO94 are reset to empty strings rather than "0".
		im.partidaModificada("F1", "");
		im.partidaModificada("F2", "");
		im.partidaModificada("V07AMI1", "0");
		im.partidaModificada("FECHDO94", "");
		im.partidaModificada("V07AMI2", "0");
		im.partidaModificada("V07AMI3", "0");
		im.partidaModificada("V07AMI4", "0");
		// Inversiones de larga duración.
		im.partidaModificada("V07V1I1", "0");
		// These are the same V07V1, V07V2 and V07V3 amounts that validaFechaAdquisicion tests.
		im.partidaModificada("V07V1I2", "0");
		im.partidaModificada("V07V1I3", "0");
		im.partidaModificada("V07V1I4", "0");
		im.partidaModificada("V07V1I5", "0");
		im.partidaModificada("V07V1I6", "0");
		im.partidaModificada("V07V1I7", "0");
		im.partidaModificada("V07V1I8", "0");
		im.partidaModificada("V07V1I9", "0");
		im.partidaModificada("V07V1I10", "0");
		im.partidaModificada("V07V1I11", "0");
		im.partidaModificada("V07V2I1", "0");
		im.partidaModificada("V07V2I2", "0");
		im.partidaModificada("V07V3I1", "0");
		im.partidaModificada("V07V3I2", "0");
		im.partidaModificada("V07V3I3", "0");
		im.partidaModificada("V07V3I4", "0");
		im.partidaModificada("V07V3I5", "0");
		im.partidaModificada("V07V3I6", "0");
		im.partidaModificada("V07V3I7", "0");
		im.partidaModificada("V07V3I8", "0");
		im.partidaModificada("V07V3I9", "0");
		im.partidaModificada("V07V3I10", "0");
		im.partidaModificada("V07V3I11", "0");
		im.partidaModificada("V07V3I12", "0");
		im.partidaModificada("V07V3I13", "0");
		im.partidaModificada("V07V3I14", "0");
		im.partidaModificada("V07V3I15", "0");
		im.partidaModificada("V07V3I16", "0");
	}
	
	public boolean validaValAdquiNA2() throws ExceptionMotor {
		boolean salida = true;

		// Identificación del elemento patrimonial.
		// Pág. 1
		// Valoración de construcciones, instalaciones y obras.
		double valAdquiI = Double.parseDouble(im
				.obtenerPartidaString("V07ADQI").toString());
		// Each field must hold a number: an empty or non-numeric value throws
		// NumberFormatException, which the method does not catch.
		double gastosI = Double.parseDouble(im
				.obtenerPartidaString("V07GT1").toString())
				+ Double.parseDouble(im.obtenerPartidaString("V07GT2")
						.toString());
		// The I-group amortization here sums all four fields V07AMI1 to V07AMI4.
		double amorI = Double
				.parseDouble(
						im.obtenerPartidaString("V07AMI1").toString())
				+ Double.parseDouble(
						im.obtenerPartidaString("V07AMI2").toString())
				+ Double.parseDouble(
						im.obtenerPartidaString("V07AMI3").toString())
				+ Double.parseDouble(
						im.obtenerPartidaString("V07AMI4").toString());

		// Valoración de construcciones afectas.
		double valAdquiA = Double.parseDouble(im
				.obtenerPartidaString("V07ADQA").toString());
		double gastosA = Double.parseDouble(im
				.obtenerPartidaString("V07GTA1").toString())
				+ Double.parseDouble(im.obtenerPartidaString("V07GTA2")
						.toString());
		// The A-group amortization likewise sums all four fields V07AMA1 to V07AMA4.
		double amorA = Double
				.parseDouble(
						im.obtenerPartidaString("V07AMA1").toString())
				+ Double.parseDouble(
						im.obtenerPartidaString("V07AMA2").toString())
				+ Double.parseDouble(
						im.obtenerPartidaString("V07AMA3").toString())
				+ Double.parseDouble(
						im.obtenerPartidaString("V07AMA4").toString());

		if ((valAdquiI + gastosI) < amorI) {
			dialogo("100R036", 10);
			salida = false;
		} else if (valAdquiA + gastosA < amorA) {
			dialogo("100R271", 10);
			salida = false;
		}
		return salida;
	}
	
	/********************** VALIDACIONES DE LA IAC VALAACCIONES ***********************/
	public boolean validaValAdquiA2() throws ExceptionMotor {
		// Same check as validaValAdquiNA2, except that V07AMI3 and V07AMA3 are left out of the
		// amortization sums.
		boolean salida = true;

		// Identificación del elemento patrimonial.
		// Pág. 1
		// Valoración de construcciones, instalaciones y obras.
		double valAdquiI = Double.parseDouble(im
				.obtenerPartidaString("V07ADQI").toString());
		double gastosI = Double.parseDouble(im
				.obtenerPartidaString("V07GT1").toString())
				+ Double.parseDouble(im.obtenerPartidaString("V07GT2")
						.toString());
		// Only V07AMI1, V07AMI2 and V07AMI4 are summed here.
		double amorI = Double
				.parseDouble(
						im.obtenerPartidaString("V07AMI1").toString())
				+ Double.parseDouble(
						im.obtenerPartidaString("V07AMI2").toString())
				+ Double.parseDouble(
						im.obtenerPartidaString("V07AMI4").toString());

		// Valoración de construcciones afectas.
		double valAdquiA = Double.parseDouble(im
				.obtenerPartidaString("V07ADQA").toString());
		double gastosA = Double.parseDouble(im
				.obtenerPartidaString("V07GTA1").toString())
				+ Double.parseDouble(im.obtenerPartidaString("V07GTA2")
						.toString());
		// Only V07AMA1, V07AMA2 and V07AMA4 are summed here.
		double amorA = Double
				.parseDouble(
						im.obtenerPartidaString("V07AMA1").toString())
				+ Double.parseDouble(
						im.obtenerPartidaString("V07AMA2").toString())
				+ Double.parseDouble(
						im.obtenerPartidaString("V07AMA4").toString());

		if ((valAdquiI + gastosI) < amorI) {
			dialogo("100R036", 10);
			salida = false;
		} else if (valAdquiA + gastosA < amorA) {
			dialogo("100R271", 10);
			salida = false;
		}
		return salida;
	}
	
	/************ VALIDACIONES DE LA IAC VALALTERPATRI ***********************/
	public boolean accionT(Object param) throws ExceptionMotor {
		// param is the chosen type. Types "1" and "2" run without a prompt; any other value asks
		// first.
		String tipo = param.toString();
		// For types 1 and 2, rows 1 to 3 get state 255 on TGP, IT and IA and state 254 on VIP and
		// VTX. The IT2B, IA2B, GAN2G and PER2G group is emptied with state 254.
		if (tipo.equals("1") || tipo.equals("2")) {
			im.establecerPartida("TGP1", "");
			im.establecerEstado("TGP1", 255);
			im.establecerEstado("IT1", 255);
			im.establecerEstado("IA1", 255);
			im.establecerPartida("VTX1", "false");
			im.establecerEstado("VIP1", 254);
			im.establecerEstado("VTX1", 254);
			im.establecerPartida("TGP2", "");
			im.establecerEstado("TGP2", 255);
			im.establecerEstado("IT2", 255);
			im.establecerEstado("IA2", 255);
			im.establecerPartida("VTX2", "false");
			im.establecerEstado("VIP2", 254);
			im.establecerEstado("VTX2", 254);
			im.establecerPartida("TGP3", "");
			im.establecerEstado("TGP3", 255);
			im.establecerEstado("IT3", 255);
			im.establecerEstado("IA3", 255);
			im.establecerPartida("VTX3", "false");
			im.establecerEstado("VIP3", 254);
			im.establecerEstado("VTX3", 254);
			im.establecerPartida("IT2B", "");
			im.establecerPartida("IA2B", "");
			im.establecerPartida("GAN2G", "");
			im.establecerPartida("PER2G", "");
			im.establecerEstado("IT2B", 254);
			im.establecerEstado("IA2B", 254);
			im.establecerEstado("GAN2G", 254);
			im.establecerEstado("PER2G", 254);
		} else {
			// The four group fields are emptied before the prompt, so they stay empty even when
			// the answer is 4 and the method returns false.
			im.establecerPartida("IT2B", "");
			im.establecerPartida("IA2B", "");
			im.establecerPartida("GAN2G", "");
			im.establecerPartida("PER2G", "");
			// On confirmation the states are the reverse of the first branch: rows 1 to 3 are
			// emptied with state 254 and the four group fields get 255.
			if (dialogo("100P323", 11) != 4) {
				im.establecerPartida("TGP1", "");
				im.establecerEstado("TGP1", 254);
				im.establecerPartida("IT1", "");
				im.establecerEstado("IT1", 254);
				im.establecerPartida("IA1", "");
				im.establecerEstado("IA1", 254);
				im.establecerPartida("VIP1", "");
				im.establecerEstado("VIP1", 254);
				im.establecerPartida("VTX1", "false");
				im.establecerEstado("VTX1", 254);
				im.establecerPartida("TGP2", "");
				im.establecerEstado("TGP2", 254);
				im.establecerPartida("IT2", "");
				im.establecerEstado("IT2", 254);
				im.establecerPartida("IA2", "");
				im.establecerEstado("IA2", 254);
				im.establecerPartida("VIP2", "");
				im.establecerEstado("VIP2", 254);
				im.establecerPartida("VTX2", "false");
				im.establecerEstado("VTX2", 254);
				im.establecerPartida("TGP3", "");
				im.establecerEstado("TGP3", 254);
				im.establecerPartida("IT3", "");
				im.establecerEstado("IT3", 254);
				im.establecerPartida("IA3", "");
				im.establecerEstado("IA3", 254);
				im.establecerPartida("VIP3", "");
				im.establecerEstado("VIP3", 254);
				im.establecerPartida("VTX3", "false");
				im.establecerEstado("VTX3", 254);
				im.establecerEstado("IT2B", 255);
				im.establecerEstado("IA2B", 255);
				im.establecerEstado("GAN2G", 255);
				im.establecerEstado("PER2G", 255);
			} else {
				return false;
			}
		}
		return true;

	}
	
	// Borra la tabla de acciones ente ambos miembros de unidad familiar.
	public String borrarG2Acciones() throws ExceptionMotor {
		// If the current declaration cannot be determined, declaracionActual stays null.
		Declarantes declaracionActual = null;
		try {
			declaracionActual = funcrenta.cualDeclaracion();
		} catch (Exception e) {
		}

		// Message 100R372 is shown before anything is deleted.
		JMensajesProperties ww = new JMensajesProperties("100R372");
		ww.muestraMensaje();

		CalculosG2 calculos = new CalculosG2(im);
		// Deletes through the inherited helper, using index INDICE_G2A and table
		// G2GPACCIONES/DATO, then recalculates the shares totals.
		borrarBorrandoEnConjunta(declaracionActual, "INDICE_G2A",
				"G2GPACCIONES/DATO");
		calculos.calculosG2Acciones("true", "true");

		Declarantes destino;
		// Any declaration other than Declarante switches to Conyuge's counterpart, Declarante, so
		// the other spouse's totals are recalculated as well.
		if (declaracionActual.equals(Declarantes.Declarante)) {
			destino = Declarantes.Conyuge;
		} else {
			destino = Declarantes.Declarante;
		}

		// irDeclaracion replaces im, so the method must switch back before returning, or later
		// rules would run on the other declaration.
		im = funcrenta.irDeclaracion(destino);

		calculos.calculosG2Acciones("true", "true");

		// Returns the engine to the declaration the method started from.
		im = funcrenta.irDeclaracion(declaracionActual);
		return "true";
	}

	/**
	 * Same deletion pattern for G2GPFONDOS/DATO with INDICE_G2F, but only the current
	 * declaration's fund totals are recalculated.
	 */
	public String borrarG2Fondos() throws ExceptionMotor {
		Declarantes declaracionActual = null;
		try {
			declaracionActual = funcrenta.cualDeclaracion();
		} catch (Exception e) {
		}

		JMensajesProperties ww = new JMensajesProperties("100R372");
		ww.muestraMensaje();

		CalculosG2 calculos = new CalculosG2(im);
		borrarBorrandoEnConjunta(declaracionActual, "INDICE_G2F",
				"G2GPFONDOS/DATO");
		calculos.calculosG2Fondos("true", "true");

		return "true";
	}

	/**
	 * Same pattern for G2GPIMPGANANT/DATO with INDICE_G2DA, recalculated only in the current
	 * declaration.
	 */
	public String borrarG2DA() throws ExceptionMotor {
		Declarantes declaracionActual = null;
		try {
			declaracionActual = funcrenta.cualDeclaracion();
		} catch (Exception e) {
		}

		JMensajesProperties ww = new JMensajesProperties("100R372");
		ww.muestraMensaje();

		CalculosG2 calculos = new CalculosG2(im);
		borrarBorrandoEnConjunta(declaracionActual, "INDICE_G2DA",
				"G2GPIMPGANANT/DATO");
		calculos.calculosG2DA("true", "true");
		return "true";
	}

	/**
	 * Same pattern for G2GPIMPPERANT/DATO with INDICE_G2DB.
	 */
	public String borrarG2DB() throws ExceptionMotor {
		Declarantes declaracionActual = null;
		try {
			declaracionActual = funcrenta.cualDeclaracion();
		} catch (Exception e) {
		}

		JMensajesProperties ww = new JMensajesProperties("100R372");
		ww.muestraMensaje();

		CalculosG2 calculos = new CalculosG2(im);
		borrarBorrandoEnConjunta(declaracionActual, "INDICE_G2DB",
				"G2GPIMPPERANT/DATO");
		calculos.calculosG2DB("true", "true");
		return "true";
	}

	/**
	 * Same pattern for G2GPIMPGAN/DATO with INDICE_G2DC.
	 */
	public String borrarG2DC() throws ExceptionMotor {
		Declarantes declaracionActual = null;
		try {
			declaracionActual = funcrenta.cualDeclaracion();
		} catch (Exception e) {
		}

		JMensajesProperties ww = new JMensajesProperties("100R372");
		ww.muestraMensaje();

		CalculosG2 calculos = new CalculosG2(im);
		borrarBorrandoEnConjunta(declaracionActual, "INDICE_G2DC",
				"G2GPIMPGAN/DATO");
		calculos.calculosG2DC("true", "true");
		return "true";
	}
	
	/*****************VALIDACIONES PRIVADAS*******************/
	private boolean elemPatri1(boolean rb1, boolean salida, IMotor im) throws ExceptionMotor {
		// Type 1 takes its key and reference from CLAVE2 and REFERENCIA2.
		if (rb1) {
			sg4db = "1";
			clave = im.obtenerPartidaString("CLAVE2");
			ref = im.obtenerPartidaString("REFERENCIA2");

			// The checks run in order and only the first that fails shows a message: an empty key,
			// then a missing reference for key 1 or 2, then a reference that esCorrRefCat rejects
			// for key 1.
			if (clave.equals("")) {
				salida = false;
				dialogo("100R211", 10);
			} else if (ref.equals("")
					&& (clave.equals("1") || clave.equals("2"))) {
				salida = false;
				dialogo("100R212", 10);
			} else if (clave.equals("1") && !funcrenta.esCorrRefCat(ref)) {
				salida = false;
				dialogo("100R209", 10);
			}
		}

		// Returns the incoming salida unchanged when all checks pass, so an earlier failure is
		// kept.
		return salida;
	}

	/**
	 * Types 2 to 5 and 7 only set sg4db; they read no key or reference and cannot fail.
	 */
	private void elemPatri2(boolean rb2) {
		if (rb2) {
			sg4db = "2";
		}
	}

	private void elemPatri3(boolean rb3) {
		if (rb3) {
			sg4db = "3";
		}
	}

	private void elemPatri4(boolean rb4) {
		if (rb4) {
			sg4db = "4";
		}
	}

	private void elemPatri5(boolean rb5) {
		if (rb5) {
			sg4db = "5";
		}
	}

	/**
	 * Same checks as elemPatri1, but type 6 reads CLAVE1 and REFERENCIA1.
	 */
	private boolean elemPatri6(boolean rb6, boolean salida, IMotor im) throws ExceptionMotor {
		if (rb6) {

			sg4db = "6";
			clave = im.obtenerPartidaString("CLAVE1");
			ref = im.obtenerPartidaString("REFERENCIA1");

			if (clave.equals("")) {
				salida = false;
				dialogo("100R211", 10);
			} else if (ref.equals("")
					&& (clave.equals("1") || clave.equals("2"))) {
				salida = false;
				dialogo("100R212", 10);
			} else if (clave.equals("1") && !funcrenta.esCorrRefCat(ref)) {
				salida = false;
				dialogo("100R209", 10);
			}
		}
		return salida;
	}

	private void elemPatri7(boolean rb7) {
		if (rb7) {
			sg4db = "7";
		}
	}
	
	//Comprueba si se introducido un inmovilizado entre las fechas para las 
	//partidas de amortizaciones.
	private boolean compararFecha(IMotor im, String partida, String fecha,
			String nombrePartida, boolean trans) {

		// Starts from the incoming result, so this method can turn false into true but never true
		// into false.
		boolean toret = trans;
		// Fires when the date compares as 0 or more against the cut-off and the named amount is
		// nonzero. The amount must parse as a double, or NumberFormatException is thrown.
		if (funcrenta.comparaFechas(partida, fecha) >= 0) {
			if (Double.parseDouble(im.obtenerPartidaString(nombrePartida)) != 0) {
				toret = true;
			}
		}
		return toret;
	}

	public int copiarAlConyuge(int opcion) throws ExceptionMotor {

		// Option 1 maps to WIN066, option 2 to WIN067, and any other value falls back to ERR999.
		String codigo = "ERR999";
		switch (opcion) {
		case 1:
			codigo = "WIN066";
			break;
		case 2:
			codigo = "WIN067";
			break;
		}
		// The raw answer of the type-12 dialog is returned for the caller to interpret.
		return dialogo(codigo, 12);
	}

	public boolean validaAlterPatri() throws ExceptionMotor {
		boolean salida = true;

		double totalIteI = 0.0;
		double totalIATI = 0.0;

		int ultElem = 1;
		// Checks rows 1 to 3 in order. The first failing check shows its message and breaks the
		// loop, so later rows are skipped, but the group checks below still run.
		for (int p = 1; p <= 3; p++) {
			// tgpVacios is true when the row's type field is empty.
			boolean tgpVacios = im.obtenerPartidaString(
					"TGP" + p).equals("");
			
			double importeIteI = 0.0;
			double importeIATI = 0.0;
			
			// IT importe
			if (im.obtenerPartidaString("IT" + p) != null
					&& !im.obtenerPartidaString("IT" + p).equals("")) {
					
				// A null or empty IT or IA value counts as 0.
				importeIteI += Double.parseDouble(""
						+ im.obtenerPartidaString("IT" + p)
								.toString());
			}
			// IA Importe
			if (im.obtenerPartidaString(
					"IA" + p) != null
					&& !im.obtenerPartidaString("IA" + p).equals(
							"")) {
				importeIATI += Double.parseDouble(""
						+ im.obtenerPartidaString(
								"IA" + p).toString());
			}
			
			// TGPCp is trimmed before the comparisons below; the P2 check ignores letter case and
			// the G2 check matches the code anywhere in the string.
			String codEP = im.obtenerPartidaString("TGPC" + p)
					.trim();
			String vip = im.obtenerPartidaString("VIP" + p);
			// Example: IT1 500, IA1 300 and TGPC1 "p2" skips this first check when TGP1 is filled,
			// then fails the second with message 100R119.
			if ((importeIteI + importeIATI) > 0 && tgpVacios) {
				dialogo("100R122", 10);
				salida = false;
				break;
			} else if (importeIteI > importeIATI && codEP.equalsIgnoreCase("P2")) {
				dialogo("100R119", 10);
				salida = false;
				break;
			} else if (importeIteI < importeIATI && codEP.indexOf("G2") != -1) {
				dialogo("100R120", 10);
				salida = false;
				break;
			} else if ((codEP.equals("G22") || codEP.equals("G23")
					|| codEP.equals("G24") || codEP.equals("G25")
					|| codEP.equals("G26") || codEP.equals("G27") || codEP
						.equals("G28")) && vip.equals("0.0")) {
				// For codes G22 to G28, VIP is compared as text, so only the exact string "0.0"
				// triggers message 100R251.
				dialogo("100R251", 10);
				salida = false;
				break;
			}

		}
		/***************VALIDACIONES DE LA IAC VALALTERPATRIMXML *******************/
		
		double it2b = Double.parseDouble(im.obtenerPartidaString("IT2B"));
		// IT2B, IA2B, GAN2G and PER2G must hold numbers here; an empty string throws
		// NumberFormatException.
		double ia2b = Double.parseDouble(im.obtenerPartidaString("IA2B"));
		double g2g = Double.parseDouble(im.obtenerPartidaString("GAN2G"));
		double p2g = Double.parseDouble(im.obtenerPartidaString("PER2G"));
		double totalGan=0;
		double totalPer=0;
		CalculosRenta cal = new CalculosRenta(im);
		double valG2B = 0.0;
		double valP2B = 0.0;
		// The difference IT2B minus IA2B is rounded to 2 decimals. A positive result is the
		// allowed gain; otherwise its negation is the allowed loss. Example: IT2B 1000 and IA2B
		// 1200 gives an allowed loss of 200 and an allowed gain of 0.
		if (cal.redondea((it2b - ia2b), 2) > 0){ // diferencia de importes > 0		
		    valG2B = cal
					.redondea((it2b - ia2b), 2);
		} else {
			valP2B = cal.redondea((-1.0 * (it2b - ia2b)),
					2);
		}
		// The prompt 100P324 is the body of this condition, so it appears only when exactly one of
		// IT2B and IA2B is positive and the other is zero. Answer 4 returns false at once.
		if((it2b>0 && ia2b==0)|| (it2b==0 && ia2b>0))
		if(dialogo("100P324", 11) == 4){
			return false;
		}
		// When amounts are entered but both gain and loss are zero, prompt 100P325 appears, and
		// answer 4 stops the validation.
		if((it2b+ia2b>0)&& (g2g+p2g)==0){
			if(dialogo("100P325", 11) == 4){
				return false;
			}	
		}
		// Continuing the example above, a PER2G of 250 exceeds the allowed loss of 200, so message
		// 100R379 is shown and the method returns false.
		if((g2g>valG2B) || (p2g>valP2B)){
			dialogo("100R379", 10);	
			salida = false;
		}
		return salida;
	}

	/**
	 * Clears the transmission valuation in the current G2GPOTROS/DATO row. Depending on the flags,
	 * it also clears the matching row in the other spouse's declaration and in the joint
	 * declaration.
	 */
	public void borrarValTrans() throws ExceptionMotor {
		// The local im keeps the engine reference held on entry; the same reference is passed to
		// colocaMotorDeTablaEnPosicion after each declaration switch.
		IMotor im = this.im;
		// Answer 4 cancels: only COT is reset to "false" and nothing is cleared.
		if (dialogo("100P193", 11) == 4) {
			im.partidaModificada("COT", "false");
			return;
		}
		borrarPartidasValTrans();

		// The current declaration, table position and row index are saved before any switch, so
		// the finally block can restore them.
		Declarantes declaracion = funcrenta.cualDeclaracion();
		long posicion = im.getPosicion("G2GPOTROS/DATO");// Buscamos la
															// posicion actual.
		String indice = im.obtenerPartidaString("INDICE_G2O");
		try {
			// The other spouse's matching row is cleared only when the spouse check passes and
			// BCOPIAR_G2O equals "1". The row is found by the same INDICE_G2O value.
			if (FuncionesRenta.isBConyuge(this.im) && this.im.obtenerPartidaString("BCOPIAR_G2O").equals("1")) {

				if (declaracion == Declarantes.Declarante) {
					funcrenta.irDeclaracion(Declarantes.Conyuge);
				} else if (declaracion == Declarantes.Conyuge) {
					funcrenta.irDeclaracion(Declarantes.Declarante);
				}

				funcrenta.colocaMotorDeTablaEnPosicion(im, "G2GPOTROS/DATO",
						"INDICE_G2O", indice);
				borrarPartidasValTrans();
			}
			// For a joint return, the matching row in the UnidadFamiliar declaration is cleared
			// too.
			if (FuncionesRenta.isBConjunta(this.im)) {
					
					funcrenta.irDeclaracion(Declarantes.UnidadFamiliar);
					funcrenta.colocaMotorDeTablaEnPosicion(im, "G2GPOTROS/DATO",
							"INDICE_G2O", indice);
					borrarPartidasValTrans();	
			}
		} catch (Exception e) {
			// Errors are logged as fatal and not rethrown; the finally block still restores the
			// declaration and position and recalculates.
			AEATLogger.getLogger().fatal(e);
		} finally {

			// Recupera el estado en el que nos encontrábamos
			funcrenta.irDeclaracion(declaracion);
			// Recoloca el motor en la tabla G2O en la posicion guardada.
			im.move("G2GPOTROS/DATO", posicion);
			// Se vuelven a calcular los datos correspondientes.
			CalculosG2 calculosG2 = new CalculosG2(this.im);
			// The G2 other-elements totals are recalculated after the engine is back in the
			// original declaration and row.
			calculosG2.calculosG2Otros("false", "false");
		}
	}

	/**
	 * Resets a subset of the V01 valuation fields using establecerPartida, whereas
	 * borraRegistroOtros uses partidaModificada. It acts on whichever declaration and row im is
	 * currently positioned at.
	 */
	public void borrarPartidasValTrans() {

		// Amounts are reset to "0" and the two flags, V01OPX and V01TX2, to "false".
		im.establecerPartida("V01T1E", "0");// "Importe 1 (V01T1E)"
		im.establecerPartida("V01VIP", "0");// Adjudicaciones
		im.establecerPartida("V01G1E", "0"); // "Impuesto devengado anterior (V01G1E)"
		im.establecerPartida("V01OPX", "false");// Opcion pro la exencion
		im.establecerPartida("V01C1E", "0"); // "Importe 1 V01C1E"
		im.establecerPartida("V01PRE", "0");// "Impuesto devengado anterior (V01PRE)"
		im.establecerPartida("V01R1E", "0");// "Impuesto devengado anterior (V01R1E)"
		im.establecerPartida("V01TX2", "false"); // "Exencion obras y mejoras (V01TX2)"
		
	}
	
	
}
