package es.selbezo.pare.cc14;

import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;
import es.selbezo.pftw.mtrc.api.motor.modelo.sesion.ISesion;

/**
 * Autonomous-community deductions for Galicia (GA6, GA7, GA8). Each one is written to the current
 * declaration, then the other spouse's, then the family one when the return is joint.
 */
public final class CalculosAnxBP3 extends CalculosRenta {

	/*************************************GALICIA******************************************************************************************/

	// Galicia - GA6
	private double dIMPOGA6; // Mayor importe deducible por NIF (decl + cony)
	/**
	 * Set by escribirNIFGA6Conjunta and read when the family GA6 line is written. dIMPOGA6 and
	 * sNIFOGA6 are reset before each joint calculation.
	 */
	private String sNIFOGA6; // NIF con el mayor importe deducible (decl + cony)
	private String sNONIFOGA6; // Persona deducible NO IDENTIFICADA (decl + cony)

	/**
	 * Resuelve alta ccaa - GA6
	 *
	 * @param sesion
	 * @param escribir
	 * @return
	 * @throws ExceptionMotor
	 * @throws NumberFormatException   No se pudo convertir String a un valor
	 *                                 numérico.
	 */

	public String galiciaGA6(ISesion sesion, Boolean escribir) throws ExceptionMotor, NumberFormatException {

		ISesion s1 = null;

		Declarantes dAux = funcrentaValidador.cualDeclaracion(sesion);
		Declarantes cAux = null;

		// Primero declarante
		s1 = funcrentaValidador.irDeclaracion(sesion, dAux);

		// Edades
		int edadD = obtenerValorPartidaInt(s1, "EDADD");
		int edadC = obtenerValorPartidaInt(s1, "EDADC");

		// Edad deducible
		int eDec = calculaEdadDec(s1, dAux);

		// Comunidad autónoma de nacimiento declarante
		int declarAut = calculaCCAADec(s1, dAux);

		double imp1i = 0;
		int pasoi1 = 0;
		double imp2i = 0;
		int pasoi2 = 0;
		double imp3i = 0;
		int pasoi3 = 0;

		imp1i = obtenerValorPartidaDob(s1, "IMP12GA6");

		// The step is read only when there is an amount. With no amount it stays at 1, so the
		// divisions by pasoi* below never divide by zero.
		if (imp1i != 0) {
			// Si hay importe, busco el paso
			pasoi1 = porDefectoUnoInt(s1, "IMP11GA6");
		} else {
			// Si no hay importe, pongo el paso a 1 aunque no sale a devengo
			pasoi1 = 1;
		}

		imp2i = obtenerValorPartidaDob(s1, "IMP22GA6");

		if (imp2i != 0) {
			// Si hay importe, busco el paso
			pasoi2 = porDefectoUnoInt(s1, "IMP21GA6");
		} else {
			// Si no hay importe, pongo el paso a 1 aunque no sale a devengo
			pasoi2 = 1;
		}

		imp3i = obtenerValorPartidaDob(s1, "IMP32GA6");

		if (imp3i != 0) {
			// Si hay importe, busco el paso
			pasoi3 = porDefectoUnoInt(s1, "IMP31GA6");
		} else {
			// Si no hay importe, pongo el paso a 1 aunque no sale a devengo
			pasoi3 = 1;
		}

		double salida = 0;
		double t2 = 0, t3 = 0, t1 = 0;

		double bihdc = 0, bigrd = 0;
		bigrd = obtenerValorPartidaDob(s1, "BIGRALH");
		bihdc = obtenerValorPartidaDob(s1, "BIAHOH");

		// Importe máximo deducible
		double maxdeducible = 300;

		// Deducción Galicia

		double impocom = 0.0;

		// Por si hay que recuperar el nif
		String nifinicial = "";

		String nif1 = s1.getOperaciones().obtenerPartidaString("IMP13GA6");
		String nif2 = s1.getOperaciones().obtenerPartidaString("IMP23GA6");
		String nif3 = s1.getOperaciones().obtenerPartidaString("IMP33GA6");

		String nifin = "";

		String nonif1 = s1.getOperaciones().obtenerPartidaString("VNONIF1GA6");
		String nonif2 = s1.getOperaciones().obtenerPartidaString("VNONIF2GA6");
		String nonif3 = s1.getOperaciones().obtenerPartidaString("VNONIF3GA6");

		// Eligible only if the deductible age is under 36 and the general plus savings bases,
		// rounded to 2 decimals, are at most 22000.
		if (eDec < 36 && redondea(bigrd + bihdc, 2) <= 22000) {

			t1 = redondea(imp1i * 0.1, 2);
			// Each slot gets 10% of its amount, capped at 300 split by its step. For example, 2000
			// gives 200, and with step 2 the cap is 150, so the slot gives 150.
			t1 = limitarS(t1, redondea(maxdeducible / pasoi1, 2));

			t2 = redondea(imp2i * 0.1, 2);
			t2 = limitarS(t2, redondea(maxdeducible / pasoi2, 2));

			t3 = redondea(imp3i * 0.1, 2);
			t3 = limitarS(t3, redondea(maxdeducible / pasoi3, 2));

			// The three slots together are capped again at 300.
			salida = limitarS(t1 + t2 + t3, maxdeducible);

			// NIF and NONIF are chosen only when there is a deduction. Otherwise both are written
			// empty.
			if (salida > 0) { // Si hay deducción primero busco los NIF
				// An unidentified person is used only when none of the three NIFs is filled in,
				// taking the first non-empty NONIF in slot order.
				if (nif1.equals("") && nif2.equals("") && nif3.equals("")) { // Ponemos el primer NONIF que no esté vacío

					nifin = "";
					if (!nonif1.equals("")) {
						nifinicial = nonif1;
					} else if (!nonif2.equals("")) {
						nifinicial = nonif2;
					} else if (!nonif3.equals("")) {
						nifinicial = nonif3;
					}
				} else { // Se toma el NIF con mayor importe
					nifinicial = "";
					impocom = 0;
					if (!nif1.equals("")) {
						nifin = nif1;
						impocom = imp1i;
					}
					// The comparison is strict, so on equal amounts the earlier slot keeps the
					// NIF.
					if (!nif2.equals("") && imp2i > impocom) {
						nifin = nif2;
						impocom = imp2i;
					}
					if (!nif3.equals("") && imp3i > impocom) {
						nifin = nif3;
						impocom = imp3i; // Este impocom lo dejo aunque no sirve para nada
					}
				}

			}

		}

		// Escribo

		this.escribirAutonomicaConNIFYNONIF(s1, declarAut, 11, "GA6", salida, "NIFGAL", nifin, "NONIFGAL", nifinicial);

		// Recalculo
		calculosTotalesGalicia(s1);
		// Totals are recalculated before moving on, because irDeclaracion switches the session to
		// another declaration.
		calculosTotalesAutonomicas(s1);

		// Si somos declaración conjunta, pasamos a la otra
		boolean habyconyuge = false;
		if (dAux.equals(Declarantes.Declarante) && funcrentaValidador.isBConyuge(s1)) {
			// Caso declaración conjunta: miro ahora por el conyuge si se saca la segunda
			// deducción comunidad
			cAux = Declarantes.Conyuge;
			// Declarante plus spouse present: move to the spouse. If we are the spouse, move to
			// the declarante. Otherwise the spouse values keep amount 0 and step 1.
			s1 = funcrentaValidador.irDeclaracion(s1, cAux); // Ir a la del cónyuge
			habyconyuge = true;

		} else if (dAux.equals(Declarantes.Conyuge)) { // Si somos el cónyuge en conjunta vamos a la del Declarante
			cAux = Declarantes.Declarante;
			s1 = funcrentaValidador.irDeclaracion(s1, cAux); // Ir a la declaración del declarante
			habyconyuge = true;
		}

		// Importes y pasos del cónyuge (sin importe si no hay otra declaración)
		double imp1cb = 0.0;
		int pasoc1 = 1;

		double imp2cb = 0.0;
		int pasoc2 = 1;

		double imp3cb = 0.0;
		int pasoc3 = 1;

		if (habyconyuge) {

			double imp1c = 0.0;
			double imp2c = 0.0;
			double imp3c = 0.0;

			imp1c = obtenerValorPartidaDob(s1, "IMP12GA6");

			if (imp1c != 0) {
				// Si hay importe, busco el paso
				pasoc1 = porDefectoUnoInt(s1, "IMP11GA6");
			} else {
				// Si no hay importe, pongo el paso a 1 aunque no sale a devengo
				pasoc1 = 1;
			}

			imp2c = obtenerValorPartidaDob(s1, "IMP22GA6");

			if (imp2c != 0) {
				// Si hay importe, busco el paso
				pasoc2 = porDefectoUnoInt(s1, "IMP21GA6");
			} else {
				// Si no hay importe, pongo el paso a 1 aunque no sale a devengo
				pasoc2 = 1;
			}

			imp3c = obtenerValorPartidaDob(s1, "IMP32GA6");

			if (imp3c != 0) {
				// Si hay importe, busco el paso
				pasoc3 = porDefectoUnoInt(s1, "IMP31GA6");
			} else {
				// Si no hay importe, pongo el paso a 1 aunque no sale a devengo
				pasoc3 = 1;
			}

			// Los importes "i" quedan siempre para el declarante y los "c" para el cónyuge
			if (dAux.equals(Declarantes.Declarante)) {
				imp1cb = imp1c;
				imp2cb = imp2c;
				imp3cb = imp3c;

			} else {
				// Somos el cónyuge: lo leído ahora es del declarante
				imp1cb = imp1i;
				imp2cb = imp2i;
				imp3cb = imp3i;

				// After the swap the i variables always hold the declarante's amounts and steps
				// and the c variables the spouse's, whichever declaration started the call.
				imp1i = imp1c;
				imp2i = imp2c;
				imp3i = imp3c;

				int paso = pasoc1;
				pasoc1 = pasoi1;
				pasoi1 = paso;

				paso = pasoc2;
				pasoc2 = pasoi2;
				pasoi2 = paso;

				paso = pasoc3;
				pasoc3 = pasoi3;
				pasoi3 = paso;
			}

		}

		// Si la declaración es conjunta, escribir la deducción en la familia
		int nacida = obtenerValorPartidaInt(s1, "CAOC");
		// Comunidad autónoma de nacimiento familia

		double fa1 = 0, fa2 = 0, fa3 = 0;

		// These are cleared so that a family write without a qualifying deduction does not reuse a
		// NIF from an earlier call.
		dIMPOGA6 = 0;
		sNIFOGA6 = "";

		if (funcrentaValidador.isBConjunta(s1)) {

			// Declaración familiar
			cAux = Declarantes.UnidadFamiliar;
			s1 = funcrentaValidador.irDeclaracion(s1, cAux);

			double fbigrd = 0, fbihdc = 0;

			double famax = 300;
			double saux1 = 0, saux2 = 0, saux3 = 0;
			fbigrd = obtenerValorPartidaDob(s1, "BIGRALH");
			fbihdc = obtenerValorPartidaDob(s1, "BIAHOH");
			// Suma redondeada a 2 decimales, debe ser como mucho 22000

			String scasado = s1.getOperaciones().obtenerPartidaString("CASADO");
			// Under the family rule it is enough for either the declarante or a married spouse to
			// be under 36. The income limit is checked on the family bases.
			if (edadD < 36 || (scasado.equalsIgnoreCase("true") && edadC < 36)) {
				if (redondea(fbigrd + fbihdc, 2) <= 22000) { // 2 decimales en bonif familiar, y en edad

					// Same 10% formula with a per-step cap. Each spouse's total is capped at 300,
					// then the combined total is capped at 300 again.
					fa1 = limitarS(redondea(imp1i * 0.1, 2), redondea(famax / pasoi1, 2));
					fa2 = limitarS(redondea(imp2i * 0.1, 2), redondea(famax / pasoi2, 2));
					fa3 = limitarS(redondea(imp3i * 0.1, 2), redondea(famax / pasoi3, 2));
					fa1 = fa1 + fa2 + fa3;
					fa1 = limitarS(fa1, famax);

					saux1 = limitarS(redondea(imp1cb * 0.1, 2), redondea(famax / pasoc1, 2));
					saux2 = limitarS(redondea(imp2cb * 0.1, 2), redondea(famax / pasoc2, 2));
					saux3 = limitarS(redondea(imp3cb * 0.1, 2), redondea(famax / pasoc3, 2));
					fa2 = saux1 + saux2 + saux3;
					fa2 = limitarS(fa2, famax);

					// The family NIF fields are filled only when the combined deduction is
					// positive.
					if (limitarS(fa1 + fa2, famax) > 0.0) {
						// Escribir el nif familiar
						this.escribirNIFGA6Conjunta(s1);
					}

					s1 = funcrentaValidador.irDeclaracion(s1, cAux);

				}

			}

			// When the age or income test fails, fa1 and fa2 stay 0, so a zero family deduction is
			// written.
			saux1 = limitarS(fa1 + fa2, famax);

			// Escribo deducible familia

			this.escribirAutonomicaConNIFYNONIF(s1, nacida, 11, "GA6", saux1, "NIFGAL", sNIFOGA6, "NONIFGAL",
					sNONIFOGA6);

			// Recalculo
			calculosTotalesGalicia(s1);
			calculosTotalesAutonomicas(s1);

		}

		// s1 may be left on the spouse or family declaration, so it is moved back to the original
		// one before finishing.
		s1 = funcrentaValidador.irDeclaracion(s1, dAux);
		if (escribir) {
			terminarCalculos(s1, dAux, nacida, 11);
			s1 = funcrentaValidador.irDeclaracion(s1, dAux);
		}
		// A constant "true" is returned on every path that completes. Failures surface as
		// exceptions.
		return "true";
	}

	/**
	 * Works out the family NIF for GA6 across the six slots (declarante 1-3, spouse 1-3). Amounts
	 * with the same NIF, compared ignoring case, are added together and the largest total wins. A
	 * NONIF is used only if no NIF exists at all.
	 */
	private void escribirNIFGA6Conjunta(ISesion s1) throws ExceptionMotor, NumberFormatException {
		ISesion sd;

		sd = funcrentaValidador.irDeclaracion(s1, Declarantes.Declarante);

		double fimp1 = 0.0;
		double fimp2 = 0.0;
		double fimp3 = 0.0;

		fimp1 = obtenerValorPartidaDob(sd, "IMP12GA6");
		fimp2 = obtenerValorPartidaDob(sd, "IMP22GA6");
		fimp3 = obtenerValorPartidaDob(sd, "IMP32GA6");

		String nif1 = sd.getOperaciones().obtenerPartidaString("IMP13GA6");
		String nif2 = sd.getOperaciones().obtenerPartidaString("IMP23GA6");
		String nif3 = sd.getOperaciones().obtenerPartidaString("IMP33GA6");
		String nonif1 = sd.getOperaciones().obtenerPartidaString("VNONIF1GA6");
		String nonif2 = sd.getOperaciones().obtenerPartidaString("VNONIF2GA6");
		String nonif3 = sd.getOperaciones().obtenerPartidaString("VNONIF3GA6");

		double fimp1c = 0.0;
		double fimp2c = 0.0;
		double fimp3c = 0.0;

		String nif1c = "";
		String nif2c = "";
		String nif3c = "";
		String nonif1c = "";
		String nonif2c = "";
		String nonif3c = "";

		// Without a spouse, the spouse slots stay at 0 and "", so they never match or win.
		if (funcrentaValidador.isBConyuge(sd)) {
			ISesion sc = funcrentaValidador.irDeclaracion(sd, Declarantes.Conyuge);
			fimp1c = obtenerValorPartidaDob(sc, "IMP12GA6");
			fimp2c = obtenerValorPartidaDob(sc, "IMP22GA6");
			fimp3c = obtenerValorPartidaDob(sc, "IMP32GA6");
			nif1c = sc.getOperaciones().obtenerPartidaString("IMP13GA6");
			nif2c = sc.getOperaciones().obtenerPartidaString("IMP23GA6");
			nif3c = sc.getOperaciones().obtenerPartidaString("IMP33GA6");
			nonif1c = sc.getOperaciones().obtenerPartidaString("VNONIF1GA6");
			nonif2c = sc.getOperaciones().obtenerPartidaString("VNONIF2GA6");
			nonif3c = sc.getOperaciones().obtenerPartidaString("VNONIF3GA6");
		}

		if (nif1.equals("") && nif2.equals("") && nif3.equals("") && nif1c.equals("") && nif2c.equals("")
				&& nif3c.equals("")) {// Hacemos caso a NONIF sólo si no hay NIFS
			sNIFOGA6 = "";
			// Priority order for NONIF is the declarante's slots 1 to 3, then the spouse's slots 1
			// to 3.
			if (!nonif1.equals("")) {
				sNONIFOGA6 = nonif1;
			} else if (!nonif2.equals("")) {
				sNONIFOGA6 = nonif2;
			} else if (!nonif3.equals("")) {
				sNONIFOGA6 = nonif3;
			} else if (!nonif1c.equals("")) {
				sNONIFOGA6 = nonif1c;
			} else if (!nonif2c.equals("")) {
				sNONIFOGA6 = nonif2c;
			} else if (!nonif3c.equals("")) {
				sNONIFOGA6 = nonif3c;
			}

		} else { // Se acumulan los importes de un mismo NIF y se toma el mayor
			sNONIFOGA6 = "";
			// Caso1
			if (fimp1 > 0) {

				// Each slot whose amount is absorbed into an earlier slot with the same NIF is set
				// to 0, so the amount counts only once. Example: nif1 = nif3 with 100 and 50 gives
				// 150 in slot 1 and 0 in slot 3.
				if (nif1.equalsIgnoreCase(nif2) && !nif1.equals("")) {
					fimp1 += fimp2;
					fimp2 = 0.0;
				}
				if (nif1.equalsIgnoreCase(nif3) && !nif1.equals("")) {
					fimp1 += fimp3;
					fimp3 = 0.0;
				}

				if (nif1.equalsIgnoreCase(nif1c) && !nif1.equals("")) {
					fimp1 += fimp1c;
					fimp1c = 0.0;
				}

				if (nif1.equalsIgnoreCase(nif2c) && !nif1.equals("")) {
					fimp1 += fimp2c;
					fimp2c = 0.0;
				}

				if (nif1.equalsIgnoreCase(nif3c) && !nif1.equals("")) {
					fimp1 += fimp3c;
					fimp3c = 0.0;
				}
			}

			// Caso2
			if (fimp2 > 0) {
				if (nif2.equalsIgnoreCase(nif3) && !nif2.equals(""))
				{
					fimp2 += fimp3;
					fimp3 = 0.0;
				}

				if (nif2.equalsIgnoreCase(nif1c) && !nif2.equals("")) {
					fimp2 += fimp1c;
					fimp1c = 0.0;
				}

				if (nif2.equalsIgnoreCase(nif2c) && !nif2.equals("")) {
					fimp2 += fimp2c;
					fimp2c = 0.0;
				}

				if (nif2.equalsIgnoreCase(nif3c) && !nif2.equals("")) {
					fimp2 += fimp3c;
					fimp3c = 0.0;
				}
			}

			// Caso3
			if (fimp3 > 0) {
				if (nif3.equalsIgnoreCase(nif1c) && !nif3.equals("")) {
					fimp3 += fimp1c;
					fimp1c = 0.0;
				}

				if (nif3.equalsIgnoreCase(nif2c) && !nif3.equals("")) {
					fimp3 += fimp2c;
					fimp2c = 0.0;
				}

				if (nif3.equalsIgnoreCase(nif3c) && !nif3.equals("")) {
					fimp3 += fimp3c;
					fimp3c = 0.0;
				}
			}

			// Caso4
			if (fimp1c > 0) {
				if (nif1c.equalsIgnoreCase(nif2c) && !nif1c.equals("")) {
					fimp1c += fimp2c;
					fimp2c = 0.0;
				}

				if (nif1c.equalsIgnoreCase(nif3c) && !nif1c.equals("")) {
					fimp1c += fimp3c;
					fimp3c = 0.0;
				}
			}
			// Caso5
			if (fimp2c > 0) {
				if (nif2c.equalsIgnoreCase(nif3c) && !nif2c.equals("")) {
					fimp2c += fimp3c;
					fimp3c = 0.0;
				}
			}

			// ¿Cuál es mayor?
			// El primer if lo compruebo con >= lo que significa que el NIF por defecto es
			// el del propio declarante. Es un criterio como otro cualquiera

			if (fimp1 >= fimp2) {

				if (!nif1.equals("")) {
					dIMPOGA6 = fimp1;
					sNIFOGA6 = nif1;

				} else if (!nif2.equals("")) {
					dIMPOGA6 = fimp2;
					sNIFOGA6 = nif2;
				}

			} else {

				if (!nif2.equals("")) {
					dIMPOGA6 = fimp2;
					sNIFOGA6 = nif2;
				} else if (!nif1.equals("")) {
					dIMPOGA6 = fimp1;
					sNIFOGA6 = nif1;
				}

			}
			// The later checks use strict >, so on a tie the slot already chosen keeps the NIF.
			if (fimp3 > dIMPOGA6 && !nif3.equals("")) {
				dIMPOGA6 = fimp3;
				sNIFOGA6 = nif3;
			}

			if (fimp1c > dIMPOGA6 && !nif1c.equals("")) {
				dIMPOGA6 = fimp1c;
				sNIFOGA6 = nif1c;
			}

			if (fimp2c > dIMPOGA6 && !nif2c.equals("")) {
				dIMPOGA6 = fimp2c;
				sNIFOGA6 = nif2c;
			}

			if (fimp3c > dIMPOGA6 && !nif3c.equals("")) {
				dIMPOGA6 = fimp3c;
				sNIFOGA6 = nif3c;
			}

		}

	}

	// Alta ccaa - GA7
	public String galiciaGA7(ISesion sesion, Boolean escribir) throws ExceptionMotor, NumberFormatException {

		ISesion s1 = null;

		Declarantes dAux = funcrentaValidador.cualDeclaracion(sesion);
		Declarantes cAux = null;

		// Primero declarante
		s1 = funcrentaValidador.irDeclaracion(sesion, dAux);

		// Comunidad autónoma del cónyuge y del declarante
		int declarAut = calculaCCAACon(s1, dAux);
		int declarAutD = calculaCCAADec(s1, dAux);

		// Importes comunes del matrimonio (se toman a la mitad) y propios
		double imp1ced = 0;
		double imp2ced = 0;

		double imp1cad = 0, imp2cad = 0;

		imp1ced = obtenerValorPartidaDob(s1, "MENORCJGA7");
		imp2ced = obtenerValorPartidaDob(s1, "HIJOSCJGA7");

		imp1cad = obtenerValorPartidaDob(s1, "MENORDGA7");
		imp2cad = obtenerValorPartidaDob(s1, "HIJOSDGA7");

		// Número de veces deducible
		double numveces = 1; // Por defecto, mejor que dividir por cero
		// The count is read only when there are own amounts, so the default of 1 avoids dividing
		// by zero.
		if (imp1cad + imp2cad != 0) {
			numveces = porDefectoUnoInt(s1, "NUM1GA7");
		}

		double asac7 = 0;

		// Own amounts are divided by the times deductible, and common amounts count at half. For
		// example, imp1cad = 2, numveces = 2 and imp1ced = 1 give 300 * (1 + 0.5) = 450.
		asac7 += redondea(300 * (imp1cad / numveces + (0.5 * imp1ced)), 2);
		asac7 += redondea(150 * (imp2cad / numveces + (0.5 * imp2ced)), 2);

		// Escribo
		this.escribirAutonomica(s1, declarAutD, 11, "GA7", asac7);

		// Recalculo
		calculosTotalesGalicia(s1);
		calculosTotalesAutonomicas(s1);

		// Si somos declaración conjunta, pasamos a la otra
		boolean habyconyuge = false;
		if (dAux.equals(Declarantes.Declarante) && funcrentaValidador.isBConyuge(s1)) {
			// Caso declaración conjunta: miro ahora por el conyuge si se saca la segunda
			// deducción comunidad
			cAux = Declarantes.Conyuge;
			s1 = funcrentaValidador.irDeclaracion(s1, cAux); // Ir a la del cónyuge
			habyconyuge = true;

		} else if (dAux.equals(Declarantes.Conyuge)) { // Si somos el cónyuge en conjunta vamos a la del Declarante
			cAux = Declarantes.Declarante;
			s1 = funcrentaValidador.irDeclaracion(s1, cAux); // Ir a la declaración del declarante
			habyconyuge = true;
		}

		// Haremos el mismo cálculo pero con datos del cónyuge si procede

		double imp1cadc = 0, imp2cadc = 0;
		// Stays at 1 when there is no spouse or no spouse amounts, which keeps the family division
		// below valid.
		double numvecesc = 1; // Por defecto, mejor que dividir por cero

		if (habyconyuge) {

			imp1cadc = obtenerValorPartidaDob(s1, "MENORDGA7");
			imp2cadc = obtenerValorPartidaDob(s1, "HIJOSDGA7");

			if (imp1cadc + imp2cadc != 0) {
				numvecesc = porDefectoUnoInt(s1, "NUM1GA7");
			}

			// Los importes comunes se toman de la primera declaración, a la mitad
			double asac72 = 0;

			// The common amounts are the ones read from the first declaration, again taken at half
			// for the other spouse.
			asac72 = redondea(300 * (imp1cadc / numvecesc + (0.5 * imp1ced)), 2);
			asac72 += redondea(150 * (imp2cadc / numvecesc + (0.5 * imp2ced)), 2);

			// Escribo
			this.escribirAutonomica(s1, declarAut, 11, "GA7", asac72);

			// Recalculo
			calculosTotalesGalicia(s1);
			calculosTotalesAutonomicas(s1);

		}

		// Si la declaración es conjunta, escribir la deducción en la familia
		int nacida = obtenerValorPartidaInt(s1, "CAOC");
		// Comunidad autónoma de nacimiento familia

		if (funcrentaValidador.isBConjunta(s1)) {
			// Declaración familiar
			cAux = Declarantes.UnidadFamiliar;
			s1 = funcrentaValidador.irDeclaracion(s1, cAux);

			// En familia los importes comunes cuentan enteros
			asac7 = redondea(300 * (imp1ced + imp1cad / numveces + imp1cadc / numvecesc), 2);
			asac7 += redondea(150 * (imp2ced + imp2cad / numveces + imp2cadc / numvecesc), 2);

			// Escribo dedudible familia
			this.escribirAutonomica(s1, nacida, 11, "GA7", asac7);

			// Recalculo
			calculosTotalesGalicia(s1);
			calculosTotalesAutonomicas(s1);

		}

		// Vuelvo a mi declaración

		s1 = funcrentaValidador.irDeclaracion(s1, dAux);
		if (escribir) {
			terminarCalculos(s1, dAux, nacida, 11);
			s1 = funcrentaValidador.irDeclaracion(s1, dAux);
		}
		return "true";
	}

	// Resuelve alta ccaa - GA8
	public String galiciaGA8(ISesion sesion, Boolean escribir) throws ExceptionMotor, NumberFormatException {

		ISesion s1 = null;

		Declarantes dAux = funcrentaValidador.cualDeclaracion(sesion);
		Declarantes cAux = null;

		// Primero declarante
		s1 = funcrentaValidador.irDeclaracion(sesion, dAux);

		// Switches to the declarante, but the result is not assigned to s1.
		funcrentaValidador.irDeclaracion(s1, Declarantes.Declarante);
		// Obtengo el importe para el declarante
		int declarAut = calculaCCAADec(s1, Declarantes.Declarante);

		double imp1 = 0;
		// Importe máximo deducible
		double maxdeducible = 4000;
		imp1 = obtenerValorPartidaDob(s1, "IMPGA8");

		// 20% of the amount, capped at 4000. For example, 25000 gives 5000, which is limited to
		// 4000.
		double total = 0, fuera = redondea(imp1 * 0.2, 2);

		total = limitarS(fuera, maxdeducible);

		// Escribo
		this.escribirAutonomica(s1, declarAut, 11, "GA8", total);

		// Recalculo
		calculosTotalesGalicia(s1);
		calculosTotalesAutonomicas(s1);

		double imp1c = 0.0;
		double fuera2 = 0;

		if (funcrentaValidador.isBConyuge(s1)) {

			funcrentaValidador.irDeclaracion(s1, Declarantes.Conyuge);
			int declarAuto = calculaCCAADec(s1, Declarantes.Conyuge);
			imp1c = obtenerValorPartidaDob(s1, "IMPGA8");
			// Hago lo mismo por el cónyuge
			// Escribo
			fuera2 = redondea(imp1c * 0.2, 2);

			this.escribirAutonomica(s1, declarAuto, 11, "GA8", limitarS(fuera2, maxdeducible));

			// Recalculo
			calculosTotalesGalicia(s1);
			calculosTotalesAutonomicas(s1);

		}

		// Si la declaración es conjunta, escribir la deducción en la familia
		int nacida = obtenerValorPartidaInt(s1, "CAOC");
		// Comunidad autónoma de nacimiento familia

		if (funcrentaValidador.isBConjunta(s1)) {

			// Declaración familiar
			cAux = Declarantes.UnidadFamiliar;
			s1 = funcrentaValidador.irDeclaracion(s1, cAux);

			// The family cap applies once to the combined amount. For example, 15000 + 15000 gives
			// 6000, which is limited to 4000, while separately each spouse would get 3000.
			fuera2 = limitarS(redondea((imp1c + imp1) * 0.2, 2), 4000);
			this.escribirAutonomica(s1, nacida, 11, "GA8", fuera2);

			// Recalculo
			calculosTotalesGalicia(s1);
			calculosTotalesAutonomicas(s1);

		}

		// Vuelvo a mi declaración
		s1 = funcrentaValidador.irDeclaracion(s1, dAux);
		if (escribir) {
			terminarCalculos(s1, dAux, nacida, 11);
			s1 = funcrentaValidador.irDeclaracion(s1, dAux);
		}
		return "true";
	}

}
