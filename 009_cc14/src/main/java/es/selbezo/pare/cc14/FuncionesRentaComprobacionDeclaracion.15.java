package es.selbezo.pare.cc14;
import es.selbezo.pftw.mtrc.api.motor.IValidador;
import es.selbezo.pftw.mtrc.api.motor.modelo.sesion.ISesion;

//Clase que se encarga de comprobar a nivel de declaracion
//Normalmente se kamara a los motodos de la clase FuncionesRentaValidador para realizar las validaciones
public final class FuncionesRentaComprobacionDeclaracion implements IValidador {

	private CalculosRenta cr;
	FuncionesRentaValidador funcrentaValidador;
		
	/**
	 * Walks every E3REGESTAGR record and adds warnings for each non-empty one. It returns false if
	 * any addErrorOWarning call returned false.
	 */
	public boolean actividadesAgrariasEstimacionObjetiva(final ISesion s,final Declarantes declarantes,
			final String concepto, final Declarantes dr) throws NumberFormatException, Exception {
		
		boolean correcto = true;		
		
		// A null declarant has nothing to check, so it counts as correct.
		if(declarantes == null) { return true; }
		
		// The freeze here and the unfreeze before return are paired by this.toString(). Any early
		// return added between them must also unfreeze.
		s.freezeSesionSoloPosicion(this.toString());
		
		final long numRegTotal = recordCount(s,declarantes,"E3REGESTAGR");
		double E5AG, E5AL, E5AK;

		long moverRegistroE3REGESTAGR = moveFirst(s,declarantes,"E3REGESTAGR");
		long movUltimaPosicion = 0;
		// valor de E5AG leido antes de recorrer los registros
		final double E5AJ = Double.parseDouble(funcrentaValidador.obtenerPartidaString(s,declarantes,"E5AG").trim());
		// If moveFirst returns 0, the loop body never runs and the method returns true.
		while(moverRegistroE3REGESTAGR != movUltimaPosicion) {
	
			/*comprobaciones de que el modulo no esté vacio*/
			if(this.registroTablaVacio(s,"E3REGESTAGR",declarantes,dr)) {
				// Recording the current position before moveNext lets the loop end when moveNext
				// returns the same position again.
				movUltimaPosicion = moverRegistroE3REGESTAGR;
				// When the position equals the record count this is the last record, so no further
				// move is attempted.
				if (numRegTotal == moverRegistroE3REGESTAGR)
					break;
				moverRegistroE3REGESTAGR = this.moveNext(s,declarantes,
						"E3REGESTAGR");
				continue;
			}
			
			E5AL = Double.parseDouble(funcrentaValidador.obtenerPartidaString(s,declarantes,"E5AL").trim());
			E5AK = Double.parseDouble(funcrentaValidador.obtenerPartidaString(s,declarantes,"E5AK").trim());
			final long nmoduloagr = this.recordCount(s,declarantes,"MODULOAGR");
			long movModulo = this.moveFirst(s,declarantes,"MODULOAGR");
			// The module scan stops after the first 100P195 warning. It also stops when the
			// position reaches the record count or moveNext no longer advances.
			for (long ultimaPosicionModulo = 0; movModulo != ultimaPosicionModulo; movModulo = this.moveNext(s,declarantes,"MODULOAGR")) {
				try {
					final ValidacionesE v = new ValidacionesE(s);
					if(!v.validaE5(s,declarantes,"E5AB",true)) {
						// addErrorOWarning is the first operand so it always runs. Writing
						// "correcto && ..." would short-circuit and stop recording messages after
						// the first failure.
						correcto = this.addErrorOWarning(s,"100P195","W","E5AB" + "(" + concepto + ")","%"
									+ "1" + "$E3REGESTAGR") && correcto;
						break;
					}
				} catch(final Exception e) {
					// Only the "campoErrorE5ADE" message becomes a 100P195 warning on E5ADE. Any
					// other exception is rethrown unchanged.
					if(e.getMessage().equals("campoErrorE5ADE")) {
						correcto = this.addErrorOWarning(s,"100P195","W","E5ADE" + "("
									+ concepto + ")","%" + "1" + "$E3REGESTAGR") && correcto;
						break;
					} else { throw e; }
				}								

				ultimaPosicionModulo = movModulo;
				if (nmoduloagr == movModulo) {
					break;
				}
			}

			// The bound is 40% of |E5AK| plus 0.5, rounded to 2 decimals. For example, E5AK =
			// -1000 gives 400.5, so E5AL = 401 or -401 warns and 400 does not. E5AL = 0 never
			// warns.
			if (E5AL != 0 && Math.abs( E5AL) > this.cr.redondea((Math.abs(E5AK) * 0.4) + 0.5,2)) {
				correcto = this.addErrorOWarning(s,"100P465","W","E5AL" + "("
							+ concepto + ")","%" + moverRegistroE3REGESTAGR + "$E3REGESTAGR")
							&& correcto;
			}

			// Warns when E5AL and E5AK have opposite signs. A zero on either side never triggers
			// it.
			if ((E5AL > 0 && E5AK < 0) || (E5AL < 0 && E5AK > 0)) {
				correcto = this.addErrorOWarning(s,"100P466","W","E5AL" + "("
							+ concepto + ")","%" + moverRegistroE3REGESTAGR + "$E3REGESTAGR")
							&& correcto;
			}
			double E5ADE = 0;
			try { E5ADE = Double.parseDouble(funcrentaValidador.obtenerPartidaString(s,
					declarantes,"E5ADE").trim()); } catch(final Exception e) {}
			E5AG = Double.parseDouble(funcrentaValidador.obtenerPartidaString(s,declarantes,"E5AG").trim());
			// E5AJ holds E5AG as read once before the loop, and E5AG is re-read for each record.
			// The rule fires only when E5ADE is positive and exactly one of the two values is
			// zero.
			if ((E5ADE) > 0 && ((E5AJ == 0 && E5AG != 0) || (E5AJ != 0 && E5AG == 0))) {
				correcto = this.addErrorOWarning(s,"100R263","W","E5AJ" + "("
							+ concepto + ")","%1$E3REGESTAGR") && correcto;
			}

			final boolean I;
			final String reg = funcrentaValidador.obtenerPartidaString(s,declarantes,"REG");
			if (reg.equalsIgnoreCase("1")) {
				double suma = 0;
				// The module scan above leaves the MODULOAGR cursor wherever it stopped. Each
				// fixed position must be selected explicitly before its fields are read.
				this.move(s,declarantes,"MODULOAGR",2);
				suma += Double.parseDouble(funcrentaValidador.obtenerPartidaString(
						s,declarantes,"V02RNPREE5AU02").trim())
						+ Double.parseDouble(funcrentaValidador.obtenerPartidaString(
								s,declarantes,"V02RNPERE5AU02").trim())
						+ Double.parseDouble(funcrentaValidador.obtenerPartidaString(
								s,declarantes,"V02RNAREE5AU02").trim())
						+ Double.parseDouble(funcrentaValidador.obtenerPartidaString(
								s,declarantes,"V02RNAERE5AU02").trim());

				this.move(s,declarantes,"MODULOAGR",5);
				suma += Double.parseDouble(funcrentaValidador.obtenerPartidaString(
						s,declarantes,"V02RNPREE5AU05").trim())
						+ Double.parseDouble(funcrentaValidador.obtenerPartidaString(
								s,declarantes,"V02RNPERE5AU05").trim())
						+ Double.parseDouble(funcrentaValidador.obtenerPartidaString(
								s,declarantes,"V02RNAREE5AU05").trim())
						+ Double.parseDouble(funcrentaValidador.obtenerPartidaString(
								s,declarantes,"V02RNAERE5AU05").trim());

				this.move(s,declarantes,"MODULOAGR",8);
				suma += Double.parseDouble(funcrentaValidador.obtenerPartidaString(
						s,declarantes,"V02RNPREE5AU08").trim())
						+ Double.parseDouble(funcrentaValidador.obtenerPartidaString(
								s,declarantes,"V02RNPERE5AU08").trim())
						+ Double.parseDouble(funcrentaValidador.obtenerPartidaString(
								s,declarantes,"V02RNAREE5AU08").trim())
						+ Double.parseDouble(funcrentaValidador.obtenerPartidaString(
								s,declarantes,"V02RNAERE5AU08").trim());

				this.move(s,declarantes,"MODULOAGR",10);
				suma += Double.parseDouble(funcrentaValidador.obtenerPartidaString(
						s,declarantes,"V02RNPREE5AU10").trim())
						+ Double.parseDouble(funcrentaValidador.obtenerPartidaString(
								s,declarantes,"V02RNPERE5AU10").trim())
						+ Double.parseDouble(funcrentaValidador.obtenerPartidaString(
								s,declarantes,"V02RNAREE5AU10").trim())
						+ Double.parseDouble(funcrentaValidador.obtenerPartidaString(
								s,declarantes,"V02RNAERE5AU10").trim());

				this.move(s,declarantes,"MODULOAGR",11);
				suma += Double.parseDouble(funcrentaValidador.obtenerPartidaString(
						s,declarantes,"V02RNPREE5AU11").trim())
						+ Double.parseDouble(funcrentaValidador.obtenerPartidaString(
								s,declarantes,"V02RNPERE5AU11").trim())
						+ Double.parseDouble(funcrentaValidador.obtenerPartidaString(
								s,declarantes,"V02RNAREE5AU11").trim())
						+ Double.parseDouble(funcrentaValidador.obtenerPartidaString(
								s,declarantes,"V02RNAERE5AU11").trim());

				I = suma == 0;
			} else {
				I = false;
			}

			final boolean E;
			if (funcrentaValidador.obtenerPartidaString(s, declarantes, "AE").equalsIgnoreCase(
					"1")) {
				double suma = 0;

				this.move(s,declarantes,"MODULOAGR",1);
				suma += Double.parseDouble(funcrentaValidador.obtenerPartidaString(s,
						declarantes,"V01RNRAEE5AU01").trim())
						+ Double.parseDouble(funcrentaValidador.obtenerPartidaString(s,
								declarantes,"V01RNAAEE5AU01").trim());

				this.move(s,declarantes,"MODULOAGR",3);
				suma += Double.parseDouble(funcrentaValidador.obtenerPartidaString(s,
						declarantes,"V01RNRAEE5AU03").trim())
						+ Double.parseDouble(funcrentaValidador.obtenerPartidaString(s,
								declarantes,"V01RNAAEE5AU03").trim());

				this.move(s,declarantes,"MODULOAGR",2);
				suma += Double.parseDouble(funcrentaValidador.obtenerPartidaString(s,
						declarantes,"V02RNPAEE5AU02").trim())
						+ Double.parseDouble(funcrentaValidador.obtenerPartidaString(s,
								declarantes,"V02RNAAEE5AU02").trim())
						+ Double.parseDouble(funcrentaValidador.obtenerPartidaString(s,
								declarantes,"V02RNPERE5AU02").trim())
						+ Double.parseDouble(funcrentaValidador.obtenerPartidaString(s,
								declarantes,"V02RNAERE5AU02").trim());

				this.move(s,declarantes,"MODULOAGR",5);
				suma += Double.parseDouble(funcrentaValidador.obtenerPartidaString(s,
						declarantes,"V02RNPAEE5AU05").trim())
						+ Double.parseDouble(funcrentaValidador.obtenerPartidaString(s,
								declarantes,"V02RNAAEE5AU05").trim())
						+ Double.parseDouble(funcrentaValidador.obtenerPartidaString(s,
								declarantes,"V02RNPERE5AU05").trim())
						+ Double.parseDouble(funcrentaValidador.obtenerPartidaString(s,
								declarantes,"V02RNAERE5AU05").trim());

				this.move(s,declarantes,"MODULOAGR",8);
				suma += Double.parseDouble(funcrentaValidador.obtenerPartidaString(s,
						declarantes,"V02RNPAEE5AU08").trim())
						+ Double.parseDouble(funcrentaValidador.obtenerPartidaString(s,
								declarantes,"V02RNAAEE5AU08").trim())
						+ Double.parseDouble(funcrentaValidador.obtenerPartidaString(s,
								declarantes,"V02RNPERE5AU08").trim())
						+ Double.parseDouble(funcrentaValidador.obtenerPartidaString(s,
								declarantes,"V02RNAERE5AU08").trim());

				this.move(s,declarantes,"MODULOAGR",10);
				suma += Double.parseDouble(funcrentaValidador.obtenerPartidaString(s,
						declarantes,"V02RNPAEE5AU10").trim())
						+ Double.parseDouble(funcrentaValidador.obtenerPartidaString(s,
								declarantes,"V02RNAAEE5AU10").trim())
						+ Double.parseDouble(funcrentaValidador.obtenerPartidaString(s,
								declarantes,"V02RNPERE5AU10").trim())
						+ Double.parseDouble(funcrentaValidador.obtenerPartidaString(s,
								declarantes,"V02RNAERE5AU10").trim());

				this.move(s,declarantes,"MODULOAGR",11);
				suma += Double.parseDouble(funcrentaValidador.obtenerPartidaString(s,
						declarantes,"V02RNPAEE5AU11").trim())
						+ Double.parseDouble(funcrentaValidador.obtenerPartidaString(s,
								declarantes,"V02RNAAEE5AU11").trim())
						+ Double.parseDouble(funcrentaValidador.obtenerPartidaString(s,
								declarantes,"V02RNPERE5AU11").trim())
						+ Double.parseDouble(funcrentaValidador.obtenerPartidaString(s,
								declarantes,"V02RNAERE5AU11").trim());

				this.move(s,declarantes,"MODULOAGR",4);
				suma += Double.parseDouble(funcrentaValidador.obtenerPartidaString(s,
						declarantes,"V02RNAEE5AU04").trim());

				this.move(s,declarantes,"MODULOAGR",6);
				suma += Double.parseDouble(funcrentaValidador.obtenerPartidaString(s,
						declarantes,"V02RNAEE5AU06").trim());

				this.move(s,declarantes,"MODULOAGR",7);
				suma += Double.parseDouble(funcrentaValidador.obtenerPartidaString(s,
						declarantes,"V02RNAEE5AU07").trim());

				this.move(s,declarantes,"MODULOAGR",9);
				suma += Double.parseDouble(funcrentaValidador.obtenerPartidaString(s,
						declarantes,"V02RNAEE5AU09").trim());

				this.move(s,declarantes,"MODULOAGR",12);
				suma += Double.parseDouble(funcrentaValidador.obtenerPartidaString(s,
						declarantes,"V02RNAEE5AU12").trim());

				this.move(s,declarantes,"MODULOAGR",13);
				suma += Double.parseDouble(funcrentaValidador.obtenerPartidaString(s,
						declarantes,"V02RNAEE5AU13").trim());
				// E is true only when AE is "1" and every listed amount adds up to exactly 0. This
				// covers modules 1 and 3, the four fields of 2, 5, 8, 10 and 11, and the single
				// field of 4, 6, 7, 9, 12 and 13.
				E = suma == 0;
			} else {
				E = false;
			}

			// The 100P529 warning always points at record 1 of E3REGESTAGR, not at the current
			// record.
			if (I || E) {
				correcto = this.addErrorOWarning(s,"100P529","W","E5ADE" + "("
							+ concepto + ")","%" + "1" + "$E3REGESTAGR")
							&& correcto;
			}

			movUltimaPosicion = moverRegistroE3REGESTAGR;
			if (numRegTotal == moverRegistroE3REGESTAGR) {
				break;
			}
			moverRegistroE3REGESTAGR = this.moveNext(s,declarantes,"E3REGESTAGR");
		}

		s.unfreeze(this.toString());
		return correcto;
		
	}
	
	/**
	 * Walks every FREATRENTAS record and, within each, its INMATRENTAS records. Errors and
	 * warnings accumulate in correcto.
	 */
	public boolean regimenEspecialAtribucionRentas(final ISesion s, final Declarantes declarantes,
			final String concepto, final Declarantes dr) throws NumberFormatException, Exception {
		boolean correcto = true;
		
		if(declarantes == null) { return true; }
		
		s.freezeSesionSoloPosicion( this.toString());
		
		final long numRegFREATRent = this.recordCount(s,declarantes,"FREATRENTAS");
		boolean alerta1 = false;
		boolean alerta2 = false;
		boolean alerta3 = false;
		long mFREATRent = this.moveFirst(s,declarantes,"FREATRENTAS");
		long fin = 0;
		while(mFREATRent != fin){
			final double F1EA = Double.parseDouble(funcrentaValidador.obtenerPartidaString(s,
					declarantes,"F1EA").trim());
			final double DIVEX = Double.parseDouble(funcrentaValidador.obtenerPartidaString(s,
					declarantes,"DIVEX").trim());
			final double ORBO = Double.parseDouble(funcrentaValidador.obtenerPartidaString(s,
					declarantes,"ORBO").trim());
			final double F1EE = Double.parseDouble(funcrentaValidador.obtenerPartidaString(s,
					declarantes,"F1EE").trim());
			final double F1EH = Double.parseDouble(funcrentaValidador.obtenerPartidaString(s,
					declarantes,"F1EH").trim());
			final double F1EK = Double.parseDouble(funcrentaValidador.obtenerPartidaString(s,
					declarantes,"F1EK").trim());
			final double F1EKT = Double.parseDouble(funcrentaValidador.obtenerPartidaString(s,
					declarantes,"F1EKT").trim());
			final double F1EM = Double.parseDouble(funcrentaValidador.obtenerPartidaString(s,
					declarantes,"F1EM").trim());
			final double F1EO = Double.parseDouble(funcrentaValidador.obtenerPartidaString(s,
					declarantes,"F1EO").trim());
			final double F1PCT = Double.parseDouble(funcrentaValidador.obtenerPartidaString(s,
					declarantes,"F1PCT").trim());
			final String F1NIFAR = funcrentaValidador.obtenerPartidaString(s,declarantes,"F1NIFAR");
			final String F1NONIF = funcrentaValidador.obtenerPartidaString(s,declarantes,"F1NONIF");

			// validacion 100R097
			if ((F1PCT != 0 && F1NIFAR.equalsIgnoreCase("") && F1NONIF
					.equalsIgnoreCase("")) || (F1PCT == 0 && (!F1NIFAR.equalsIgnoreCase("") || !F1NONIF.equalsIgnoreCase("")))) {
				correcto = this.addErrorOWarning(s,"100R097","E","F1NIFAR" + "("
							+ concepto + ")","%" + mFREATRent + "$FREATRENTAS") && correcto;
			}

			// validacion 100I011
			if (!alerta1) {
				// Warns when F1EA, DIVEX and ORBO add up to a positive amount and F1EO is zero.
				if (((F1EA + DIVEX + ORBO)) > 0 && F1EO == 0) {
					correcto = this.addErrorOWarning(s,"100I011","W","F1EO" + "("
								+ concepto + ")","%" + mFREATRent + "$FREATRENTAS") && correcto;
					alerta1 = true;
				}
			}

			// validacion 100I012
			if (!alerta2) {
				// The reverse case warns when all eight amounts add up to zero and F1EO is
				// positive.
				if (((F1EA + DIVEX + ORBO + F1EE + F1EH + F1EK
						+ F1EKT + F1EM)) == 0 && F1EO > 0) {
					correcto = this.addErrorOWarning(s,"100I012","W","F1EO" + "("
								+ concepto + ")","%" + mFREATRent + "$FREATRENTAS") && correcto;
					alerta2 = true;
				}
			}

			// The count and scan of INMATRENTAS are repeated for every FREATRENTAS record.
			final long numRegInm = this.recordCount(s,declarantes,"INMATRENTAS");
			long mInmatRent = this.moveFirst(s,declarantes,"INMATRENTAS");
			long fin2 = 0;
			while(mInmatRent != fin2){
				// validacion 100P267
				if (!alerta3) {
					// Each VARPC is compared with the F1PCT of the current FREATRENTAS record.
					if (Double.parseDouble(funcrentaValidador.obtenerPartidaString(s,
							declarantes,"VARPC").trim()) > F1PCT) {
						correcto = this.addErrorOWarning(s,"100P267","W","F1EE" + "("
									+ concepto + ")","%" + mFREATRent + "$FREATRENTAS") && correcto;
						alerta3 = true;
					}
				}
				// validacion 100P322
				final String VARCL = funcrentaValidador.obtenerPartidaString(s,declarantes,"VARCL").trim();
				// Unlike 100P267, 100P322 has no flag. It is added once for every INMATRENTAS
				// record whose VARCL is "3".
				if (VARCL.equals("3")) {
					correcto = this.addErrorOWarning(s,"100P322","W","F1EE" + "("
								+ concepto + ")","%" + mFREATRent + "$FREATRENTAS") && correcto;
				}

				fin2 = mInmatRent;
				if (numRegInm == mInmatRent) {
					break;
				}
				mInmatRent = this.moveNext(s,declarantes,"INMATRENTAS");
			}

			fin = mFREATRent;
			if(numRegFREATRent == mFREATRent){break;}
			mFREATRent = this.moveNext(s,declarantes,"FREATRENTAS");
		}
		
		s.unfreeze( this.toString());
		
		return correcto;
		
	}
	
	/**
	 * Stops early once both 100R472 and 100R473 have been raised. Each of them is added at most
	 * once.
	 */
	public boolean regEspAtribRentasParaDatosFiscales(final ISesion s,final Declarantes declarantes,
			final String concepto, final Declarantes dr) throws NumberFormatException, Exception {
		if(declarantes == null) { return true; }
		
		boolean correcto = true;
		
		s.freezeSesionSoloPosicion( this.toString());
		
		final long numRegFREATRent = this.recordCount(s,declarantes,"FREATRENTAS");		

		final String nodo01 = "100R472";
		final String nodo02 = "100R473";
		boolean alerta1 = false;
		boolean alerta2 = false;
		
		long mFREATRent = this.moveFirst(s,declarantes,"FREATRENTAS");
		long fin = 0;
		while(mFREATRent != fin){				
			
			final double IMP1 = Double.parseDouble(funcrentaValidador.obtenerPartidaString(s,
					declarantes,"IMP1").trim());
			final double IMP2 = Double.parseDouble(funcrentaValidador.obtenerPartidaString(s,
					declarantes,"IMP2").trim());
			
			// Only a zero count takes the branch below. A positive count goes through the scan
			// further down.
			final long numRegInm = this.recordCount(s,declarantes,"INMATRENTAS");				
			
			// importes informados sin inmuebles asociados
			if(!alerta1 && numRegInm == 0 && (IMP1 != 0 || IMP2 != 0)) {
				correcto = this.addErrorOWarning(s,nodo01,"E","F1EE" + "(" + concepto + ")",
					"%" + mFREATRent + "$FREATRENTAS") && correcto;
				alerta1 = true;
			}
			
			if(numRegInm > 0) {
				
				long mInmatRent = this.moveFirst(s,declarantes,"INMATRENTAS");
				
				// se recorre hasta que moveNext deja de avanzar
				long fin2 = 0;
				// This scan has no count check. It ends only when moveNext returns the position
				// just visited.
				while(mInmatRent != fin2){
					
					final String VARCL = funcrentaValidador.obtenerPartidaString(s, declarantes, "VARCL").trim();						
					final String VARNAT = funcrentaValidador.obtenerPartidaString(s, declarantes, "VARNAT").trim();
					final String VARRC = funcrentaValidador.obtenerPartidaString(s, declarantes, "VARRC").trim();
					final String VARPC = funcrentaValidador.obtenerPartidaString(s, declarantes, "VARPC").trim();						
					
					if(!alerta2 && (!VARRC.equals("") || !VARCL.equals("1") || !VARCL.equals("2"))
						&& (VARPC.equals("0") || VARNAT.equals(""))) {
							
						correcto = this.addErrorOWarning(s,nodo02,"E","F1EE" + "(" + concepto + ")",
							"%" + mFREATRent + "$FREATRENTAS") && correcto;
						
						alerta2 = true;
					}
					
					fin2 = mInmatRent;
					mInmatRent = this.moveNext(s,declarantes,"INMATRENTAS");
				}
			}			
			
			// Once both errors have been raised nothing more can be added, so the remaining
			// FREATRENTAS records are skipped.
			if(alerta1 && alerta2) { break;}
			
			fin = mFREATRent;
			// The outer loop, like the others, ends on the last counted record or when moveNext
			// stops advancing.
			if(numRegFREATRent == mFREATRent){break;}
			mFREATRent = this.moveNext(s,declarantes,"FREATRENTAS");
		}			
		
		s.unfreeze( this.toString());
		
		return correcto;
	}
	
}
