package es.selbezo.pare.cc14;
import es.selbezo.pftw.mtrc.api.motor.IValidador;
import es.selbezo.pftw.mtrc.api.motor.modelo.sesion.ISesion;

public final class FuncionesRentaComprobacionDeclaracion implements IValidador {
	private CalculosRenta cr;

	FuncionesRentaValidador funcrentaValidador;

	/* validarControlRequisitosCasilla138etc */
	public boolean validarControlRequisitosCasilla138etc(ISesion sesion,
			Declarantes declarantes, String jerarquia,
			Declarantes declarantesDeclarantesNodosHijosEnCasoNecesario)
			throws NumberFormatException, Exception {
		boolean res = true;
		// A null declarantes passes without touching the session.
		if (declarantes == null) {
			return true;
		}

		// Only the cursor position is frozen; every return after this point must go through
		// unfreeze with the same key.
		sesion.freezeSesionSoloPosicion(this.toString());

		double e1red2 = Double.parseDouble(funcrentaValidador
				.obtenerPartidaString(sesion, declarantes, "E1RED2").trim());
		double e1red3 = Double.parseDouble(funcrentaValidador
				.obtenerPartidaString(sesion, declarantes, "E1RED3").trim());
		double e4redu = Double.parseDouble(funcrentaValidador
				.obtenerPartidaString(sesion, declarantes, "E4REDU").trim());
		double e5redu = Double.parseDouble(funcrentaValidador
				.obtenerPartidaString(sesion, declarantes, "E5REDU").trim());
		double rdtoini = Double.parseDouble(funcrentaValidador
				.obtenerPartidaString(sesion, declarantes, "RDTOINI").trim());

		double epartida;
		double arctotingresos = 0;
		double arcE5ii = 0;
		double arctotingresosF1 = 0;
		double arcE4ab = 0;
		double arctotF1ei = 0;
		double arcredmi = 0;
		double rdtoiniAux = 0;
		double arcE4aa = 0;
		double arcE1g2 = 0;
		double arcE1g4 = 0;
		int cont = 0;
		int contRdtoini = 0;
		long recordCount = recordCount(sesion, declarantes, "E3REGESTAGR");
		long posicion = moveFirst(sesion, declarantes, "E3REGESTAGR");
		long posicionAnter = 0;
		// Cursor idiom used by every loop here: moveFirst yields 0 on an empty set, so the body
		// never runs; otherwise it stops once the position equals recordCount or moveNext stops
		// advancing.
		while (posicion != posicionAnter) {
			arcE5ii = arcE5ii
					+ Double.parseDouble(funcrentaValidador
							.obtenerPartidaString(sesion, declarantes, "E5II")
							.trim());
			posicionAnter = posicion;
			if (recordCount == posicion) {
				break;
			} else {
				posicion = moveNext(sesion, declarantes, "E3REGESTAGR");
			}
		}

		recordCount = recordCount(sesion, declarantes, "E2REGESTOBJ");
		posicion = moveFirst(sesion, declarantes, "E2REGESTOBJ");
		posicionAnter = 0;
		while (posicion != posicionAnter) {
			arcE4aa = arcE4aa
					+ Double.parseDouble(funcrentaValidador
							.obtenerPartidaString(sesion, declarantes, "E4AA")
							.trim());
			arcE4ab = arcE4ab
					+ Double.parseDouble(funcrentaValidador
							.obtenerPartidaString(sesion, declarantes, "E4AB")
							.trim());

			posicionAnter = posicion;
			if (recordCount == posicion) {
				break;
			} else {
				posicion = moveNext(sesion, declarantes, "E2REGESTOBJ");
			}
		}
		String decE1red2Ant = "";
		recordCount = recordCount(sesion, declarantes, "E1REGESTDIR");
		posicion = moveFirst(sesion, declarantes, "E1REGESTDIR");
		posicionAnter = 0;
		while (posicion != posicionAnter) {
			epartida = Double.parseDouble(funcrentaValidador
					.obtenerPartidaString(sesion, declarantes, "E1INGRESO")
					.trim());
			arctotingresos = arctotingresos + epartida;
			arcE1g2 = arcE1g2
					+ Double.parseDouble(funcrentaValidador
							.obtenerPartidaString(sesion, declarantes, "E1G2")
							.trim());
			arcE1g4 = arcE1g4
					+ Double.parseDouble(funcrentaValidador
							.obtenerPartidaString(sesion, declarantes, "E1G4")
							.trim());
			// The first E1REGESTDIR record fixes the DECE1RED2 value that every later record is
			// compared against, case-insensitively; any mismatch raises warning 100P501.
			if (decE1red2Ant.length() == 0)
				decE1red2Ant = funcrentaValidador
						.obtenerPartidaString(sesion, declarantes, "DECE1RED2")
						.trim();

			// cont counts E1REGESTDIR records with positive income; more than one triggers 100R570
			// when E1RED2 is positive.
			if (epartida > 0)
				cont++;
			if (!funcrentaValidador
					.obtenerPartidaString(sesion, declarantes, "DECE1RED2")
					.trim().equalsIgnoreCase(decE1red2Ant))
				res &= addErrorOWarning(sesion, "100P501", "W", "DECE1RED2("
						+ jerarquia + ")", "%1$E1REGESTDIR");

			posicionAnter = posicion;
			if (recordCount == posicion) {
				break;
			} else {
				posicion = moveNext(sesion, declarantes, "E1REGESTDIR");
			}
		}

		recordCount = recordCount(sesion, declarantes, "FREATRENTAS");
		posicion = moveFirst(sesion, declarantes, "FREATRENTAS");
		posicionAnter = 0;
		while (posicion != posicionAnter) {
			epartida = Double.parseDouble(funcrentaValidador
					.obtenerPartidaString(sesion, declarantes, "F1EH").trim());
			arctotingresosF1 = arctotingresosF1 + epartida;
			arctotF1ei = arctotF1ei
					+ Double.parseDouble(funcrentaValidador
							.obtenerPartidaString(sesion, declarantes, "F1EI")
							.trim());
			arcredmi = arcredmi
					+ Double.parseDouble(funcrentaValidador
							.obtenerPartidaString(sesion, declarantes, "REDMI")
							.trim());
			// Unlike the other partidas in this loop, RDTOINI is overwritten, so only the last
			// FREATRENTAS record's value is used in the F1EI check of rule 100R369.
			rdtoiniAux = Double.parseDouble(funcrentaValidador
					.obtenerPartidaString(sesion, declarantes, "RDTOINI")
					.trim());

			// contRdtoini counts FREATRENTAS records with positive F1EH; more than one triggers
			// 100R570 when RDTOINI is positive.
			if (epartida > 0)
				contRdtoini++;

			posicionAnter = posicion;
			if (recordCount == posicion) {
				break;
			} else {
				posicion = moveNext(sesion, declarantes, "FREATRENTAS");
			}
		}
		// Casilla 138
		if ((arctotingresos + arcE5ii + arctotingresosF1) >= 5000000) {// PardeR369
			{
				if (e1red3 > 0) {
					res &= addErrorOWarning(sesion, "100R369", "E", "E1RED3("
							+ jerarquia + ")");
				}
			}
			{
				if (e4redu > 0) {
					res &= addErrorOWarning(sesion, "100R369", "E", "E4REDU("
							+ jerarquia + ")");
				}
			}

			{
				if (e5redu > 0) {
					res &= addErrorOWarning(sesion, "100R369", "E", "E5REDU("
							+ jerarquia + ")");
				}
			}

			{
				// F1EI totals minus REDMI totals minus the last RDTOINI; for example 3000 - 1000 -
				// 500 = 1500 > 0 raises the error.
				if (arctotF1ei - (arcredmi) - rdtoiniAux > 0) {
					res &= addErrorOWarning(sesion, "100R369", "E", "F1EI("
							+ jerarquia + ")", "%1$FREATRENTAS");
				}
			}

		}
		if (((arcE4aa + arcE5ii) == 0 && e1red3 > 0)
				&& Double.parseDouble(funcrentaValidador.obtenerPartidaString(
						sesion, declarantes, "IMPEMP").trim()) > (arcE1g2 + arcE1g4)) {// PardeR384
			res &= addErrorOWarning(sesion, "100R384", "E", "E1RED3("
					+ jerarquia + ")");
		}
		// Only one 100R425 error is raised: it is placed on E1RED3 when that is positive, else on
		// E4REDU.
		if ((e1red3 + e4redu > 0)
				&& (arcE1g2 == 0 && arcE4ab == 0 && arcE5ii == 0)) {// PardeR425
			if (e1red3 > 0) {
				res &= addErrorOWarning(sesion, "100R425", "E", "E1RED3("
						+ jerarquia + ")");
			} else {
				res &= addErrorOWarning(sesion, "100R425", "E", "E4REDU("
						+ jerarquia + ")");
			}
		}
		if ((e1red2 > 0 && ((arcE4aa > 0) || (arcE5ii > 0)
				|| (arctotingresosF1 > 0) || (cont > 1)))
				|| ((rdtoini > 0) && (((arctotingresos) > 0) || (arcE4aa > 0)
						|| (arcE5ii > 0) || (contRdtoini > 1)))) {// PardeR570
			res &= addErrorOWarning(sesion, "100R570", "W", "E1RED2("
					+ jerarquia + ")");
		}

		sesion.unfreeze(this.toString());
		return res;

	}

	/* Actividades Empresariales Estimación Objetiva */
	public boolean actividadesEmpresarialesEstimacionObjetiva(ISesion sesion,
			Declarantes declarantes, String jerarquia,
			Declarantes declarantesDeclarantesNodosHijosEnCasoNecesario)
			throws NumberFormatException, Exception {
		boolean res = true;
		if (declarantes == null) {
			return true;
		}

		sesion.freezeSesionSoloPosicion(this.toString());

		long posicion;
		long posicionAnter;
		double arcE4am = 0;
		double arcE4ak = 0;
		long tamConjunto = 0;

		posicion = moveFirst(sesion, declarantes, "E2REGESTOBJ");
		tamConjunto = recordCount(sesion, declarantes, "E2REGESTOBJ");
		posicionAnter = 0;
		while (posicion != posicionAnter) {

			// /pardeP459
			arcE4am = Double.parseDouble(funcrentaValidador
					.obtenerPartidaString(sesion, declarantes, "E4AM").trim());
			arcE4ak = Double.parseDouble(funcrentaValidador
					.obtenerPartidaString(sesion, declarantes, "E4AK").trim());
			// E4AM may exceed 40% of E4AK, rounded to two decimals, by at most 0.5; for example
			// E4AK 1000 allows up to 400.5.
			if (arcE4am > cr.redondea(arcE4ak * 0.4, 2) + 0.5) {
				res &= addErrorOWarning(sesion, "100P459", "E", "E4AM("
						+ jerarquia + ")", "%" + posicion + "$E2REGESTOBJ");
			}

			// pardeP363
			String E4AD2 = funcrentaValidador.obtenerPartidaString(sesion,
					declarantes, "E4AD2");
			String E4AD3 = funcrentaValidador.obtenerPartidaString(sesion,
					declarantes, "E4AD3");
			String E4AD4 = funcrentaValidador.obtenerPartidaString(sesion,
					declarantes, "E4AD4");
			String E4AD5 = funcrentaValidador.obtenerPartidaString(sesion,
					declarantes, "E4AD5");
			String E4AD6 = funcrentaValidador.obtenerPartidaString(sesion,
					declarantes, "E4AD6");
			String E4AD7 = funcrentaValidador.obtenerPartidaString(sesion,
					declarantes, "E4AD7");
			// These E4AU values are parsed without trim, unlike the other partidas.
			double E4AU2 = Double.parseDouble(funcrentaValidador
					.obtenerPartidaString(sesion, declarantes, "E4AU2"));
			double E4AU3 = Double.parseDouble(funcrentaValidador
					.obtenerPartidaString(sesion, declarantes, "E4AU3"));
			double E4AU4 = Double.parseDouble(funcrentaValidador
					.obtenerPartidaString(sesion, declarantes, "E4AU4"));
			double E4AU5 = Double.parseDouble(funcrentaValidador
					.obtenerPartidaString(sesion, declarantes, "E4AU5"));
			double E4AU6 = Double.parseDouble(funcrentaValidador
					.obtenerPartidaString(sesion, declarantes, "E4AU6"));
			double E4AU7 = Double.parseDouble(funcrentaValidador
					.obtenerPartidaString(sesion, declarantes, "E4AU7"));
			String epigrafe = funcrentaValidador.obtenerPartidaString(sesion,
					declarantes, "E4AEP");
			boolean existeEpigrafe = false;
			// For epigrafes 644.1, 644.2, 644.3 and 644.6 the E4AD2/E4AU2 pair is skipped; for all
			// others all six pairs 2 to 7 are checked.
			if ("644.1".equals(epigrafe)) {
				existeEpigrafe = true;
			} else if ("644.2".equals(epigrafe)) {
				existeEpigrafe = true;
			} else if ("644.3".equals(epigrafe)) {
				existeEpigrafe = true;
			} else if ("644.6".equals(epigrafe)) {
				existeEpigrafe = true;
			}
			if (!existeEpigrafe) {
				// A non-empty E4ADn with a zero E4AUn raises warning 100P363 for the current
				// record.
				if (((!E4AD2.equals("") && E4AU2 == 0) || (!E4AD3.equals("") && E4AU3 == 0)
						|| (!E4AD4.equals("") && E4AU4 == 0)
						|| (!E4AD5.equals("") && E4AU5 == 0)
						|| (!E4AD6.equals("") && E4AU6 == 0) || (!E4AD7
							.equals("") && E4AU7 == 0))) {
					res &= addErrorOWarning(sesion, "100P363", "W", "E4AEP("
							+ jerarquia + ")", "%" + posicion + "$E2REGESTOBJ");
				}
			} else {
				if (((!E4AD3.equals("") && E4AU3 == 0)
						|| (!E4AD4.equals("") && E4AU4 == 0)
						|| (!E4AD5.equals("") && E4AU5 == 0)
						|| (!E4AD6.equals("") && E4AU6 == 0) || (!E4AD7
							.equals("") && E4AU7 == 0))) {
					res &= addErrorOWarning(sesion, "100P363", "W", "E4AEP("
							+ jerarquia + ")", "%" + posicion + "$E2REGESTOBJ");
				}
			}

			// PARDER090
			
			long posicionMod = 0;
			long posicionAnterMod = 0;

			long tamanioConjuntoMod = recordCount(sesion, declarantes , "MODULOOBJ");
			posicionMod = moveFirst(sesion, declarantes, "MODULOOBJ");
			
			if(posicionMod == 0 && Integer.parseInt(funcrentaValidador.obtenerPartidaString(sesion, declarantes,"IN1").trim())!=0){
				res &= addErrorOWarning(sesion, "100R090", "E", "E4AEP("
						+ jerarquia + ")", "%" + posicion + "$E2REGESTOBJ");
				// A missing MODULOOBJ record (moveFirst returns 0) while IN1 is non-zero raises
				// 100R090 and then leaves the outer E2REGESTOBJ loop, so later records are not
				// checked and unfreeze still runs.
				break;
			}else{
				while (posicionMod != posicionAnterMod){
					
					// Each MODULOOBJ record is checked by validarPersonalAsalariado; the first
					// failure reports 100R090 and leaves only the module loop, not the outer one.
					ValidacionesE valE = new ValidacionesE(sesion); 
					if (!valE.validarPersonalAsalariado(sesion, declarantes, true)){ 
						res &= addErrorOWarning(sesion, "100R090", "E", "E4AEP("
								+ jerarquia + ")", "%" + posicion + "$E2REGESTOBJ");
						break;
					}else{
						posicionAnterMod = posicionMod;
						
						if (tamanioConjuntoMod == posicionMod)
							break;
						else
							posicionMod = moveNext(sesion, declarantes, "MODULOOBJ");
					}
				} 
				
			}

			posicionAnter = posicion;
			if (tamConjunto == posicion)
				break;
			else
				posicion = moveNext(sesion, declarantes, "E2REGESTOBJ");
		} // while
		sesion.unfreeze(this.toString());

		return res;
	}


}
