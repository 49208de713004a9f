/*
 * Drives the income-tax liquidation held in an ISesion: it switches the active declaration page
 * (declarant, spouse, each child, family unit) through the validator taken from the session model,
 * and calls the lettered CalculosX calculators and the regional annex calculators in a fixed order
 * on each page. calculaRenta and calculaLiquidacion build one set of calculators and pass the same
 * instances through every page, so any state they hold carries from one page to the next. A first
 * pass runs the per-page and joint sections up to M, and a second pass then runs N, O, P and the
 * annexes. Other public methods total income fields and table records of a page (rentasHijos,
 * rentasCM, rentasPositivas, calculoRCMBA) or test nine conditions in obligacionDeclarar. The
 * summing methods save each table's active record and put it back after walking it, and the
 * page-switching entry points return to the page that was active on entry.
 */
package es.selbezo.pare.cc14;

import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;
import es.selbezo.pftw.mtrc.api.motor.modelo.sesion.ISesion;

import java.io.Serializable;

/**
 * Serializable, but its only instance state is the validator reference set in the constructor; all
 * calculation state lives in the session and in the calculators that each method creates or
 * receives.
 */
public class CalculosRenta implements Serializable {

	private static final long serialVersionUID = 8911938433524152L;
	
	/**
	 * Obtained from the session model in the constructor and used for every page switch
	 * (cualDeclaracion, irDeclaracion) and for the isBConyuge, isBHijos and isBConjunta tests that
	 * decide which pages are computed. Package-private, and replaceable through the setter.
	 */
	FuncionesRentaValidador funcrentaValidador;

	public CalculosRenta(ISesion sesion) throws ExceptionMotor{
		// The cast requires the model's validator class to be a FuncionesRentaValidador; any other
		// type fails here with ClassCastException, before any calculation runs.
		this.setFuncrentaValidador((FuncionesRentaValidador)sesion.getModelo().getClaseValidador());
	}
	
	/**
	 * @return the funcrentaValidador
	 */
	public FuncionesRentaValidador getFuncrentaValidador() {
		return funcrentaValidador;
	}

	/**
	 * @param funcrentaValidador the funcrentaValidador to set
	 */
	public void setFuncrentaValidador(
			FuncionesRentaValidador funcrentaValidador) {
		this.funcrentaValidador = funcrentaValidador;
	}


	/**
	 * Recomputes the whole return, for every page that exists, in two passes. Pass one runs
	 * calculosGeneralesInd for the declarant (tipoCalculo 1), the spouse (2) and each child e (2 +
	 * e), then the joint sections; pass two runs calculaLiqSegunDP on the same pages and then the
	 * joint second part. Afterwards it goes back to the page that was active on entry. It returns
	 * "true" on every path that does not throw, including when no page is active and nothing is
	 * computed.
	 */
	public String calculaRenta(ISesion sesion) throws Exception {
		// All calculators are built once here and shared by both passes and all pages, so the
		// order in which pages are processed also decides what state each calculator carries into
		// the next page.
		CalculosA ca = new CalculosA(sesion);
		CalculosB cb = new CalculosB(sesion);
		CalculosC cc = new CalculosC(sesion);
		CalculosD cd = new CalculosD(sesion);
		CalculosE1 ce1 = new CalculosE1(sesion);
		CalculosE4 ce4 = new CalculosE4(sesion);
		CalculosE5 ce5 = new CalculosE5(sesion);
		CalculosF1 cf1 = new CalculosF1(sesion);
		CalculosF2 cf2 = new CalculosF2(sesion);
		CalculosF3 cf3 = new CalculosF3(sesion);
		CalculosF4 cf4 = new CalculosF4(sesion);
		CalculosF5 cf5 = new CalculosF5(sesion);
		CalculosG1 cg1 = new CalculosG1(sesion);
		CalculosG2 cg2 = new CalculosG2(sesion);
		CalculosG3 cg3 = new CalculosG3(sesion);
		CalculosH ch = new CalculosH(sesion);
		CalculosI ci = new CalculosI(sesion);
		CalculosJ cj = new CalculosJ(sesion);
		CalculosK ck = new CalculosK(sesion);
		CalculosL cl = new CalculosL(sesion);
		// CalculosL is prepared with inicializaValores and calculosPrevios once, before any page
		// is visited, and not again between pages.
		cl.inicializaValores();
		cl.calculosPrevios(sesion);
		CalculosM cm = new CalculosM(sesion);

		CalculosN cn = new CalculosN(sesion);
		CalculosO co = new CalculosO(sesion);
		CalculosP cp = new CalculosP(sesion);
		CalculosAnxADedViv cad = new CalculosAnxADedViv(sesion);
		CalculosAnxAAlquilerDonativos cada = new CalculosAnxAAlquilerDonativos(sesion);
		CalculosAnxADedObras cado = new CalculosAnxADedObras(sesion);
		CalculosAnxAOtrasDed caod = new CalculosAnxAOtrasDed(sesion);
		CalculosAnxADedEmpresariales caed = new CalculosAnxADedEmpresariales(sesion);
		CalculosAnxBP1 cbp1 = new CalculosAnxBP1(sesion);
		CalculosAnxBP2 cbp2 = new CalculosAnxBP2(sesion);
		CalculosAnxBP3 cbp3 = new CalculosAnxBP3(sesion);
		CalculosAnxBP4 cbp4 = new CalculosAnxBP4(sesion);
		
		Declarantes pagina = null;
		Declarantes pag; // Para conservar la página original
        
		// Página activa al empezar
        pagina = this.getFuncrentaValidador().cualDeclaracion(sesion);
		pag = pagina;

		// tipoCalculo encodes the page for the calculators: 1 the declarant, 2 the spouse, 2 + e
		// child e (child 1 is 3, child 4 is 6). The same numbering is used by calculaMotor and
		// every other method here.
		int tipoCalculo = 0;
		boolean liqDec = false; // Condición E1 del declarante
		boolean liqCon = false; // Condición E1 del cónyuge
		boolean[] liqHijo; // Condición E1 de cada uno de los hijos
		// One flag per child record; the size is the DESCENDIENTESRENTAS count read at this point,
		// and the loops below index it with that same count.
		liqHijo = new boolean[(int) sesion.getOperaciones().recordCount("DESCENDIENTESRENTAS")];

		// A null active page skips all work; the method still reports "true".
		if (pag != null) {
			ca.inicializaValores();
			// CalculosA and CalculosB are reset once for the whole run, not once per page.
			cb.inicializaValores(sesion);
			
			//Copiar afectos a conjunta
			this.copiaAfectosAConjunta(sesion);

			// Calculos individuales para el declarante
			tipoCalculo = 1;
			// Each calculosGeneralesInd call expects its page to be active already, so the page
			// switch always comes first; the flag it returns is later handed to calculaE1Conj.
			this.getFuncrentaValidador().irDeclaracion(sesion, Declarantes.Declarante);
			liqDec = this.calculosGeneralesInd(sesion, tipoCalculo, ca, cb, cc, cd, ce1, ce4,
					ce5, cf1, cf2, cf3, cf4, cf5, cg1, cg2, cg3, cl, ch, ci,
					cj, ck, cm, "DPGMIN_D", Declarantes.Declarante);

			// Calculos individuales para el conyuge
			if (this.getFuncrentaValidador().isBConyuge(sesion)) {
				tipoCalculo = 2;
				this.getFuncrentaValidador().irDeclaracion(sesion, Declarantes.Conyuge);
				liqCon = this.calculosGeneralesInd(sesion, tipoCalculo, ca, cb, cc, cd, ce1,
						ce4, ce5, cf1, cf2, cf3, cf4, cf5, cg1, cg2, cg3, cl,
						ch, ci, cj, ck, cm, "DPGMIN_C", Declarantes.Conyuge);
			}

			// Calculos individuales para cada uno de los hijos
			for (int e = 1; e <= sesion.getOperaciones().recordCount(
					"DESCENDIENTESRENTAS"); e++) {
                // Every flag starts false, so children without their own page (isBHijos false)
                // reach calculaE1Conj as false.
                liqHijo[e - 1] = false;
			}
			for (int e = 1; e <= sesion.getOperaciones().recordCount(
					"DESCENDIENTESRENTAS"); e++) {
				if (this.getFuncrentaValidador().isBHijos(sesion, e)) {
					// Child e uses tipoCalculo 2 + e and page code 20 + e * 10; for e = 2 that is
					// tipoCalculo 4 and page 40.
					tipoCalculo = 2 + e;
					// The session returned by irDeclaracion replaces the local reference, and the
					// rest of this method works with it.
					sesion = this.getFuncrentaValidador().irDeclaracion(sesion, Declarantes.parseInt(
							20 + e * 10));
					// The child number as text ("1", "2", ...) takes the place that DPGMIN_D and
					// DPGMIN_C take for declarant and spouse; calculosGeneralesInd forwards it to
					// calculosE4Total.
					liqHijo[e - 1] = this.calculosGeneralesInd(sesion, tipoCalculo,
							ca, cb, cc, cd, ce1, ce4, ce5, cf1, cf2, cf3, cf4,
							cf5, cg1, cg2, cg3, cl, ch, ci, cj, ck, cm, ""
									+ e, Declarantes.parseInt(20 + e * 10));
				}
			}

			// Calculos conjuntos
			if (this.getFuncrentaValidador().isBConjunta(sesion)) {
				// The joint steps run only after every individual page is done: B totals through
				// hacerCalculosBConj, then A, then E1 with the flags collected above, the
				// employment step, F1, and the rest through calculaLiquidacionConj.
				this.getFuncrentaValidador().irDeclaracion(sesion, Declarantes.UnidadFamiliar);
				// B Conjunta
				this.hacerCalculosBConj(sesion, cb);

				ca.calculaAConj(sesion);
				ce1.calculaE1Conj(sesion, liqDec, liqCon, liqHijo);
				ce1.calculosEmpleo(sesion, "false");
				cf1.calculosF1Total(sesion);
				// calculaLiquidacionConj selects the family page again itself before writing
				// titulares and running H to M.
				this.calculaLiquidacionConj(sesion, cc, cd, ce1, cf1, cf2, cf3, cf4, cf5, cg2, cg3, ch, ci, cj, ck, cl, cm);
			}
			// Calculos liquidación parte 2 para el declarante, conyuge e hijos
			// y conjunto
			this.getFuncrentaValidador().irDeclaracion(sesion, Declarantes.Declarante);
			// Pass two starts again from the declarant; N, O, P and the annexes run only after
			// every pass-one section, joint included, is complete.
			tipoCalculo = 1;
			this.calculaLiqSegunDP(sesion, tipoCalculo, cn, co, cp, cad,
					cada, cado, caod, caed, cbp1, cbp2, cbp3, cbp4);

			// Calculos individuales para el conyuge
			if (this.getFuncrentaValidador().isBConyuge(sesion)) {
				this.getFuncrentaValidador().irDeclaracion(sesion, Declarantes.Conyuge);
				tipoCalculo = 2;
				this.calculaLiqSegunDP(sesion, tipoCalculo, cn, co, cp, cad,
						cada, cado, caod, caed, cbp1, cbp2, cbp3, cbp4);
			}

			// Calculos individuales para cada uno de los hijos
			for (int e = 1; e <= sesion.getOperaciones().recordCount(
					"DESCENDIENTESRENTAS"); e++) {
				if (this.getFuncrentaValidador().isBHijos(sesion, e)) {
					sesion = this.getFuncrentaValidador().irDeclaracion(sesion, Declarantes.parseInt(
							20 + e * 10));
					tipoCalculo = 2 + e;

					this.calculaLiqSegunDP(sesion, tipoCalculo, cn, co, cp,
							cad, cada, cado, caod, caed, cbp1, cbp2, cbp3, cbp4);
				}
			}

			// Calculos conjuntos
			if (this.getFuncrentaValidador().isBConjunta(sesion)) {
				this.getFuncrentaValidador().irDeclaracion(sesion,  Declarantes.UnidadFamiliar);
				// The joint second part runs N, O and P with tipoCalculo 0 inside
				// calculaLiquidacion2Conj.
				this.calculaLiquidacion2Conj(sesion, cn, co, cp);
			}

			
			// The entry page is selected before cuotasCeutaMel so that step runs on it, and
			// selected once more after it so the method ends on the entry page whatever
			// cuotasCeutaMel leaves active.
			this.getFuncrentaValidador().irDeclaracion(sesion, pag);

			caod.cuotasCeutaMel(sesion);
			
			this.getFuncrentaValidador().irDeclaracion(sesion, pag);
			
			// Notificar liquidación válida
			return "true";
		}
		return "true";
	}

	/**
	 * Chooses the pass-two variant from the VENGODP field of the active page. "true" in any letter
	 * case, or a field that cannot be read (a null value makes equalsIgnoreCase throw, which is
	 * caught), runs calculaLiquidacion2IndDP; any other readable value, the empty string included,
	 * runs calculaLiquidacion2Ind.
	 */
	private void calculaLiqSegunDP(ISesion sesion, int tipoCalculo, CalculosN cn, CalculosO co, CalculosP cp, CalculosAnxADedViv cad, CalculosAnxAAlquilerDonativos cada, CalculosAnxADedObras cado, CalculosAnxAOtrasDed caod, CalculosAnxADedEmpresariales caed, CalculosAnxBP1 cbp1, CalculosAnxBP2 cbp2, CalculosAnxBP3 cbp3, CalculosAnxBP4 cbp4) throws Exception {
		boolean esDP = true;
		try{
			String partida = sesion.getOperaciones().obtenerPartidaString("VENGODP");
			esDP = partida.equalsIgnoreCase("true");
		}catch(Exception e){
			// Si no se puede leer la partida se calcula como DP
		}
		if (esDP) {
			this.calculaLiquidacion2IndDP(sesion, tipoCalculo, cn, co, cp, cad,
					cada, cado, caod, caed, cbp1, cbp2, cbp3, cbp4);
		} else {
			this.calculaLiquidacion2Ind(sesion, tipoCalculo, cn, co, cp, cad,
					cada, cado, caod, caed, cbp1, cbp2, cbp3, cbp4);
		}

	}

	/**
	 * Runs the individual B sections in a fixed order, B11 to B17 then B21 to B25, and only then
	 * the two group totals keyed by B11 and B21, so each total is computed after every section of
	 * its group.
	 */
	private void hacerCalculosBInd(ISesion sesion, int tipoCalculo, CalculosB cb) throws ExceptionMotor {
		cb.calculaBInd(sesion, "B11", tipoCalculo);
		cb.calculaBInd(sesion, "B12", tipoCalculo);
		cb.calculaBInd(sesion, "B13", tipoCalculo);
		cb.calculaBInd(sesion, "B14", tipoCalculo);
		cb.calculaBInd(sesion, "B15", tipoCalculo);
		cb.calculaBInd(sesion, "B16", tipoCalculo);
		cb.calculaBInd(sesion, "B17", tipoCalculo);
		cb.calculaBInd(sesion, "B21", tipoCalculo);
		cb.calculaBInd(sesion, "B22", tipoCalculo);
		cb.calculaBInd(sesion, "B23", tipoCalculo);
		cb.calculaBInd(sesion, "B24", tipoCalculo);
		cb.calculaBInd(sesion, "B25", tipoCalculo);

		cb.calculaBTotales(sesion, "B11");
		cb.calculaBTotales(sesion, "B21");
	}
	
	/**
	 * Same sequence as hacerCalculosBInd but through calculaBConj, without tipoCalculo, on the
	 * family page, which must already be active.
	 */
	private void hacerCalculosBConj(ISesion sesion, CalculosB cb) throws ExceptionMotor {
		cb.calculaBConj(sesion, "B11");
		cb.calculaBConj(sesion, "B12");
		cb.calculaBConj(sesion, "B13");
		cb.calculaBConj(sesion, "B14");
		cb.calculaBConj(sesion, "B15");
		cb.calculaBConj(sesion, "B16");
		cb.calculaBConj(sesion, "B17");
		cb.calculaBConj(sesion, "B21");
		cb.calculaBConj(sesion, "B22");
		cb.calculaBConj(sesion, "B23");
		cb.calculaBConj(sesion, "B24");
		cb.calculaBConj(sesion, "B25");

		cb.calculaBTotales(sesion, "B11");
		cb.calculaBTotales(sesion, "B21");
	}

	/**
	 * Returns true when E1REQ_RED1 reads as 0 (an empty field counts as 0) or when condicionREDTEE
	 * is false for this declarante. The || stops at the first true operand, so condicionREDTEE is
	 * not called when the field is 0. Example: E1REQ_RED1 1 and condicionREDTEE true give false.
	 */
	private boolean calculaCondicionesE1(ISesion sesion, Declarantes declarante, CalculosE1 ce1) throws Exception {
		boolean reparReducGuardano = false;
		if ((obtenerValorPartidaInt(sesion, "E1REQ_RED1") == 0) || !ce1.condicionREDTEE(sesion, declarante)) {
			reparReducGuardano = true;
		}		
		return reparReducGuardano;
	}

	/**
	 * Self-contained variant: it selects the page for tipoCalculo through calculaMotor, builds
	 * fresh H to M calculators (preparing CalculosL with inicializaValores and calculosPrevios)
	 * and runs H, I, J, K, L, M in that order. The session returned by calculaMotor is discarded
	 * and the calculators run on the reference passed in.
	 */
	public void calculaLiquidacionInd(ISesion sesion, int tipoCalculo, boolean pagina) throws Exception {

		this.calculaMotor(sesion, tipoCalculo);

		CalculosH ch = new CalculosH(sesion);
		CalculosI ci = new CalculosI(sesion);
		CalculosJ cj = new CalculosJ(sesion);
		CalculosK ck = new CalculosK(sesion);
		CalculosL cl = new CalculosL(sesion);
		cl.inicializaValores();
		cl.calculosPrevios(sesion);
		CalculosM cm = new CalculosM(sesion);
		ch.calculaHInd(sesion);
		ci.calculosI(sesion, pagina);
		cj.calculaJInd(sesion);
		ck.calculosK(sesion);
		// Only L receives tipoCalculo; the other sections work on whichever page is active.
		cl.calculaLInd(sesion, tipoCalculo);
		cm.calculaM(sesion);

	}

	/**
	 * Same order as the other overload, but with calculators supplied by the caller, so whatever
	 * they hold from earlier pages is kept; calculaRenta and calculaLiquidacion use this form.
	 */
	public void calculaLiquidacionInd(ISesion sesion, int tipoCalculo, boolean pagina, CalculosH ch, CalculosI ci, CalculosJ cj, CalculosK ck, CalculosL cl, CalculosM cm) throws Exception {

		this.calculaMotor(sesion, tipoCalculo);

		ch.calculaHInd(sesion);
		ci.calculosI(sesion, pagina);
		cj.calculaJInd(sesion);
		ck.calculosK(sesion);
		cl.calculaLInd(sesion, tipoCalculo);
		cm.calculaM(sesion);
	}

	/**
	 * Makes the page for tipoCalculo active and returns the session given back by irDeclaracion: 1
	 * the declarant, 2 the spouse, 2 + e child e. For tipoCalculo 5 the loop stops at e = 3 and
	 * selects page 50. A value that matches no existing child (0, negative, or past the
	 * DESCENDIENTESRENTAS count) changes nothing and returns the session as received.
	 */
	private ISesion calculaMotor(ISesion sesion, int tipoCalculo) throws ExceptionMotor {
		// Ir a la página "tipoCalculo"
		if (tipoCalculo == 1) {
			sesion = this.getFuncrentaValidador().irDeclaracion(sesion, Declarantes.Declarante);
		} else if (tipoCalculo == 2) {
			sesion = this.getFuncrentaValidador().irDeclaracion(sesion, Declarantes.Conyuge);
		} else {
			for (int e = 1; e <= sesion.getOperaciones().recordCount("DESCENDIENTESRENTAS"); e++) {
				if (tipoCalculo == 2 + e) {
					sesion = this.getFuncrentaValidador().irDeclaracion(sesion, Declarantes.parseInt(
							20 + e * 10));
					return sesion;
				}
			}
		}
		return sesion;
	}
	
	/**
	 * Runs every Andalucía, Aragón, Asturias and Baleares step with no check on community codes;
	 * the DP path uses it for tipoCalculo 1 and 2. Most steps get false as second argument, A9
	 * gets the text "false", and A8, A10, AR12, IB2 and IB4 take no flag.
	 */
	private void calculosAnxBP1(ISesion sesion, CalculosAnxBP1 cbp1) throws NumberFormatException, ExceptionMotor {
		cbp1.andaluciaA1(sesion, false);
		cbp1.andaluciaA2(sesion, false);
		cbp1.andaluciaA3(sesion, false);
		cbp1.andaluciaA4(sesion, false);
		cbp1.andaluciaA6(sesion, false);
		cbp1.andaluciaA7(sesion, false);
		cbp1.andaluciaA8(sesion);
		cbp1.andaluciaA9(sesion, "false");
		cbp1.andaluciaA10(sesion);
		cbp1.andaluciaA11(sesion, false);
		cbp1.andaluciaA12(sesion, false);
		cbp1.andaluciaA13(sesion, false);
		cbp1.andaluciaA14(sesion, false);
		cbp1.andaluciaA15(sesion, false);

		cbp1.aragonAR1(sesion, false);
		cbp1.aragonAR2(sesion, false);
		cbp1.aragonAR3(sesion, false);
		cbp1.aragonAR4(sesion, false);
		cbp1.aragonAR5(sesion, false);
		cbp1.aragonAR6(sesion, false);
		cbp1.aragonAR7(sesion, false);
		cbp1.aragonAR8(sesion, false);
		cbp1.aragonAR9(sesion, false);
		cbp1.aragonAR10(sesion, false);
		cbp1.aragonAR11(sesion, false);
		cbp1.aragonAR12(sesion);
		cbp1.aragonAR13(sesion, false);
		cbp1.aragonAR14(sesion, false);

		cbp1.asturiasPA1(sesion, false);
		cbp1.asturiasPA2(sesion, false);
		cbp1.asturiasPA3(sesion, false);
		cbp1.asturiasPA4(sesion, false);
		cbp1.asturiasPA5(sesion, false);
		cbp1.asturiasPA8(sesion, false);
		cbp1.asturiasPA9(sesion, false);
		cbp1.asturiasPA10(sesion, false);
		cbp1.asturiasPA11(sesion, false);
		cbp1.asturiasPA12(sesion, false);
		cbp1.asturiasPA13(sesion, false);
		cbp1.asturiasPA14(sesion, false);

		cbp1.balearesIB1(sesion, false);
		cbp1.balearesIB2(sesion);
		cbp1.balearesIB3(sesion, false);
		cbp1.balearesIB4(sesion);
		cbp1.balearesIB5(sesion, false);
		cbp1.balearesIB6(sesion, false);
	}
	
	/**
	 * Same unconditional run for the Canarias, Cantabria, Castilla La Mancha and Castilla León
	 * steps; CAN8 takes no flag, and CL20, CL17 and CL7 run at the positions shown, not in numeric
	 * order.
	 */
	private void calculosAnxBP2(ISesion sesion, CalculosAnxBP2 cbp2) throws NumberFormatException, ExceptionMotor {
		cbp2.canariasCAN1(sesion, false);
		cbp2.canariasCAN2(sesion, false);
		cbp2.canariasCAN3(sesion, false);
		cbp2.canariasCAN4(sesion, false);
		cbp2.canariasCAN5(sesion, false);
		cbp2.canariasCAN6(sesion, false);
		cbp2.canariasCAN7(sesion, false);
		cbp2.canariasCAN8(sesion);
		cbp2.canariasCAN9(sesion, false);
		cbp2.canariasCAN10(sesion, false);
		cbp2.canariasCAN11(sesion, false);
		cbp2.canariasCAN12(sesion, false);
		cbp2.canariasCAN13(sesion, false);
		cbp2.canariasCAN15(sesion, false);
		cbp2.canariasCAN16(sesion, false);

		cbp2.cantabriaCANT1(sesion, false);
		cbp2.cantabriaCANT2(sesion, false);
		cbp2.cantabriaCANT3AA(sesion, false);
		cbp2.cantabriaCANT3(sesion, false);
		cbp2.cantabriaCANT4(sesion, false);
		cbp2.cantabriaCANT5(sesion, false);
		cbp2.cantabriaCANT6(sesion, false);
		cbp2.cantabriaCANT7(sesion, false);

		cbp2.castillaLaManchaCM1EA(sesion, false);
		cbp2.castillaLaManchaCM2(sesion, false);
		cbp2.castillaLaManchaCM3(sesion, false);
		cbp2.castillaLaManchaCM4(sesion, false);
		cbp2.castillaLaManchaCM5(sesion, false);
		cbp2.castillaLaManchaCM6(sesion, false);
		cbp2.castillaLaManchaCM7(sesion, false);
		cbp2.castillaLaManchaCM8(sesion, false);
		cbp2.castillaLaManchaCM9(sesion, false);
		cbp2.castillaLaManchaCM10(sesion, false);
		cbp2.castillaLaManchaCM11(sesion, false);
		cbp2.castillaLaManchaCM12(sesion, false);
		cbp2.castillaLaManchaCM13(sesion, false);
		cbp2.castillaLaManchaCM14(sesion, false);

		cbp2.castillaLeonCL1(sesion, false);
		cbp2.castillaLeonCL2(sesion, false);
		cbp2.castillaLeonCL3(sesion, false);
		cbp2.castillaLeonCL31(sesion, false);
		cbp2.castillaLeonCL4(sesion, false);
		cbp2.castillaLeonCL5(sesion, false);
		cbp2.castillaLeonCL6(sesion, false);
		cbp2.castillaLeonCL20(sesion, false);
		cbp2.castillaLeonCL17(sesion, false);
		cbp2.castillaLeonCL10EAA(sesion, false);
		cbp2.castillaLeonCL11EAA(sesion, false);
		cbp2.castillaLeonCL11(sesion, false);
		cbp2.castillaLeonCL12(sesion, false);
		cbp2.castillaLeonCL13(sesion, false);
		cbp2.castillaLeonCL13B(sesion, false);
		cbp2.castillaLeonCL14(sesion, false);
		cbp2.castillaLeonCL15(sesion, false);
		cbp2.castillaLeonCL16(sesion, false);
		cbp2.castillaLeonCL7(sesion, false);
		cbp2.castillaLeonCLRDA(sesion, false);
	}
	
	/**
	 * Unconditional run of the Catalunya, Extremadura, Galicia and Madrid steps; Extremadura E2 is
	 * not in this list and is run separately on the declarant page by the DP path.
	 */
	private void calculosAnxBP3(ISesion sesion, CalculosAnxBP3 cbp3) throws NumberFormatException, ExceptionMotor {
		cbp3.catalunyaCT1(sesion, false);
		cbp3.catalunyaCT2(sesion, false);
		cbp3.catalunyaCT3(sesion, false);
		cbp3.catalunyaCT4(sesion, false);
		cbp3.catalunyaCT5(sesion, false);
		cbp3.catalunyaCT6(sesion, false);
		cbp3.catalunyaCT7(sesion, false);
		cbp3.catalunyaCT8(sesion, false);
		cbp3.catalunyaCT9(sesion, false);
		cbp3.catalunyaCT10(sesion, false);

		cbp3.extremaduraE1(sesion, false);
		cbp3.extremaduraE11(sesion, false);
		cbp3.extremaduraE3(sesion, false);
		cbp3.extremaduraE4(sesion, false);
		cbp3.extremaduraE7(sesion, false);
		cbp3.extremaduraE8(sesion, false);
		cbp3.extremaduraE9(sesion, false);
		cbp3.extremaduraE10(sesion, false);

		cbp3.galiciaGA1(sesion, false);
		cbp3.galiciaGA2(sesion, false);
		cbp3.galiciaGA3(sesion, false);
		cbp3.galiciaGA4(sesion, false);
		cbp3.galiciaGA5(sesion, false);
		cbp3.galiciaGA6(sesion, false);
		cbp3.galiciaGA7(sesion, false);
		cbp3.galiciaGA8(sesion, false);
		cbp3.galiciaGA9(sesion, false);
		cbp3.galiciaGA10(sesion, false);

		cbp3.madridM1(sesion, false);
		cbp3.madridM2(sesion, false);
		cbp3.madridM3(sesion, false);
		cbp3.madridM4(sesion, false);
		cbp3.madridM5(sesion, false);
		cbp3.madridM8(sesion, false);
		cbp3.madridM11(sesion, false);
		cbp3.madridM12(sesion, false);
		cbp3.madridM13(sesion, false);
		cbp3.madridM10(sesion, false);
	}
	
	/**
	 * Unconditional run of the Murcia, La Rioja and Valencia steps. coeficientesValencia runs
	 * before every Valencia step, LR3 runs before LR2, and VA23 runs last, after VA26.
	 */
	private void calculosAnxBP4(ISesion sesion, CalculosAnxBP4 cbp4) throws NumberFormatException, ExceptionMotor {
		cbp4.murciaMU1(sesion, false);
		cbp4.murciaMU2(sesion, false);
		cbp4.murciaMU3(sesion, false);
		cbp4.murciaMU4(sesion, false);
		cbp4.murciaMU5(sesion, false);
		cbp4.murciaMU6(sesion, false);
		cbp4.murciaMU7(sesion, false);

		cbp4.laRiojaLR1(sesion, false);
		cbp4.laRiojaLR3(sesion, false);
		cbp4.laRiojaLR2(sesion, false);
		cbp4.laRiojaLR5(sesion, false);

		cbp4.coeficientesValencia(sesion);
		cbp4.valenciaVA1(sesion, false);
		cbp4.valenciaVA2(sesion, false);
		cbp4.valenciaVA3(sesion, false);
		cbp4.valenciaVA4(sesion, false);
		cbp4.valenciaVA5(sesion, false);
		cbp4.valenciaVA6(sesion, Boolean.FALSE);
		cbp4.valenciaVA7(sesion, false);
		cbp4.valenciaVA8(sesion, false);
		cbp4.valenciaVA9(sesion, false);
		cbp4.valenciaVA11(sesion, false);
		cbp4.valenciaVA12(sesion, false);
		cbp4.valenciaVA13(sesion, false);
		cbp4.valenciaVA14(sesion, false);
		cbp4.valenciaVA15(sesion, false);
		cbp4.valenciaVA16(sesion, false);
		cbp4.valenciaVA17(sesion, false);
		cbp4.valenciaVA18(sesion, false);
		cbp4.valenciaVA19(sesion, false);
		cbp4.valenciaVA20(sesion, false);
		cbp4.valenciaVA21(sesion, false);
		cbp4.valenciaVA24(sesion, false);
		cbp4.valenciaVA25(sesion, false);
		cbp4.valenciaVA26(sesion, false);
		cbp4.valenciaVA23(sesion, false);
	}
	
	/**
	 * DP pass-two for one page: it selects the page, runs N's first part and the annex A steps,
	 * then the B annex, then N's second part, O and P. Declarant and spouse get every community's
	 * B steps; a child page re-runs a small subset and then refreshes some steps on the declarant
	 * and spouse pages before returning to itself. The calculators come from the caller and are
	 * shared across pages.
	 */
	public void calculaLiquidacion2IndDP(ISesion sesion, int tipoCalculo, CalculosN cn, CalculosO co, CalculosP cp, CalculosAnxADedViv cad, CalculosAnxAAlquilerDonativos cada, CalculosAnxADedObras cado, CalculosAnxAOtrasDed caod, CalculosAnxADedEmpresariales caed, CalculosAnxBP1 cbp1, CalculosAnxBP2 cbp2, CalculosAnxBP3 cbp3, CalculosAnxBP4 cbp4) throws Exception {

		sesion = this.calculaMotor(sesion, tipoCalculo);

		/*****
		 *****    PARTE 2 DP    ******************
		****/
		cn.calculaNPrimeraParte(sesion, tipoCalculo);
		// Annex A deduction steps run only for the declarant and the spouse; child pages get only
		// the Ceuta and Melilla step. The business deductions run only when CBANEXOC reads "true"
		// in any case, and the field is read directly, so it must not be null on these pages.
		if (tipoCalculo == 1 || tipoCalculo == 2) {
			cad.calculosAnxADedViv(sesion);
			cada.calculosAnxAAlqDon(sesion);
			cado.calculosAnxADedObras(sesion);
			caod.calculosAnxAOtrasDed(sesion);
			String vengoAEmpresarial = sesion.getOperaciones().obtenerPartidaString("CBANEXOC");
			if (vengoAEmpresarial.equalsIgnoreCase("true")) {
				caed.calculosAnxADedEmpresariales(sesion);
			}
		} else if (tipoCalculo > 2) {
			caod.calculaAnxACeutaMelilla(sesion);
		}

		// On a joint return N's first part also runs with tipoCalculo 0, and calculaMotor then
		// selects this page again before the annex steps.
		if (this.getFuncrentaValidador().isBConjunta(sesion)) {
			cn.calculaNPrimeraParte(sesion, 0);
			sesion = this.calculaMotor(sesion, tipoCalculo);
		}
		
		// Declarant and spouse get the full B annex for every community, with no filter on CAC
		// codes.
		if (tipoCalculo == 1 || tipoCalculo == 2) {
			this.calculosAnxBP1(sesion, cbp1);
			this.calculosAnxBP2(sesion, cbp2);
			this.calculosAnxBP3(sesion, cbp3);
			this.calculosAnxBP4(sesion, cbp4);
		}

		//Ajustes Anexos Autonómicos debidos a DP
		if(tipoCalculo > 2){
			// A child page re-runs this subset on its own page, then re-runs the CL10EAA, CL11EAA,
			// CLRDA, M10 and VA23 steps on the declarant page and, when there is a spouse, on the
			// spouse page.
			cbp1.andaluciaA1(sesion, false);
			cbp1.andaluciaA2(sesion, false);
			cbp1.andaluciaA3(sesion, false);
			cbp1.andaluciaA13(sesion, false);
			
			cbp1.aragonAR1(sesion, false);
			cbp1.aragonAR3(sesion, false);
			
			cbp1.balearesIB3(sesion, false);
			
			cbp2.canariasCAN8(sesion);
			cbp2.canariasCAN15(sesion, false);

			cbp2.castillaLaManchaCM1EA(sesion, false);
			cbp2.castillaLaManchaCM3(sesion, false);
			
			cbp2.castillaLeonCL1(sesion, false);
			cbp2.castillaLeonCL10EAA(sesion, false);
			
			cbp3.madridM12(sesion, false);
			
			cbp4.valenciaVA24(sesion, false);
			
			// Recalcular en las páginas del declarante y del cónyuge
			ISesion sesionAux = this.getFuncrentaValidador().irDeclaracion(sesion, Declarantes.Declarante);
				cbp2.castillaLeonCL10EAA(sesionAux, false);
				cbp2.castillaLeonCL11EAA(sesionAux, false);
				cbp2.castillaLeonCLRDA(sesionAux, false);
				
				cbp3.madridM10(sesionAux, false);
				
				cbp4.valenciaVA23(sesionAux, false);
			if (this.getFuncrentaValidador().isBConyuge(sesionAux)) {
				sesionAux = this.getFuncrentaValidador().irDeclaracion(sesionAux, Declarantes.Conyuge);
				cbp2.castillaLeonCL10EAA(sesionAux, false);
				cbp2.castillaLeonCL11EAA(sesionAux, false);
				cbp2.castillaLeonCLRDA(sesionAux, false);
				
				cbp3.madridM10(sesionAux, false);
				
				cbp4.valenciaVA23(sesionAux, false);
			}
			// sesionAux ends on the declarant or spouse page; calculaMotor puts the child page
			// back, and its result becomes sesion for N's second part, O and P.
			sesion = this.calculaMotor(sesionAux, tipoCalculo);
		}	
				
		// These flagless steps run on the declarant page only, after all other annex work for that
		// page.
		if (tipoCalculo == 1) {
			cbp1.andaluciaA8(sesion);
			cbp1.andaluciaA10(sesion);
			
			cbp1.aragonAR12(sesion);
			
			cbp1.balearesIB2(sesion);
			cbp1.balearesIB4(sesion);
			
			cbp3.extremaduraE2(sesion);
		}

		// N's second part, then O and P, close the page and always run last.
		cn.calculaNSegundaParte(sesion, tipoCalculo);
		co.calculaO(sesion, tipoCalculo);
		cp.calculaP(sesion, tipoCalculo);
	}

	/**
	 * True only for tipoCalculo 1 or 2 when either the declarant or the spouse code equals
	 * comunidad; both tipoCalculo values use the same test. Example: tipoCalculo 2, cac_D 12,
	 * cac_C 0, comunidad 12 gives true; any tipoCalculo of 3 or more gives false.
	 */
	private boolean condicionCCAA(int tipoCalculo, int cac_D, int cac_C, int comunidad) {
		return ((tipoCalculo == 1) && ((cac_D == comunidad) || (cac_C == comunidad)))
				|| ((tipoCalculo == 2) && ((cac_D == comunidad) || (cac_C == comunidad)));
	}

	/**
	 * For child page tipoCalculo 2 + e, true when child e's code, the declarant's code or the
	 * spouse's code equals comunidad. Example: tipoCalculo 4 looks at e = 2, so cac_R[1] == 8, or
	 * cac_D or cac_C equal to 8, gives true for comunidad 8. For tipoCalculo 1 or 2 no e matches
	 * and the result is false. cac_R needs at least Constantes.getNumhijosrentas() entries.
	 */
	private boolean condicionCCAAHijos(int tipoCalculo, int cac_D, int cac_C, int[] cac_R, int comunidad) {
		boolean[] condCAC = new boolean[Constantes.getNumhijosrentas()];
		boolean general = false;
		for (int e = 1; e <= Constantes.getNumhijosrentas(); e++) {
			condCAC[e - 1] = (cac_R[e - 1] == comunidad) || (cac_D == comunidad) || (cac_C == comunidad);
			general = general
					|| ((tipoCalculo == (2 + e)) && (condCAC[e - 1]));
		}
		return general;
	}

	/**
	 * Filtered variant for declarant and spouse: each community block runs only when condicionCCAA
	 * finds its code (the numbers shown next to the block comments) for the declarant or the
	 * spouse. Unlike calculosAnxBP1, the Andalucía block leaves out A8 and A10; those run from
	 * autonomicasSinEntradas.
	 */
	private void calculosAnxBP1PorPagina(ISesion sesion, CalculosAnxBP1 cbp1, int tip, int cac_D, int cac_C) throws ExceptionMotor {
		//Andalucía
		if(this.condicionCCAA(tip, cac_D, cac_C, 1)){
			cbp1.andaluciaA1(sesion, false);
			cbp1.andaluciaA2(sesion, false);
			cbp1.andaluciaA3(sesion, false);
			cbp1.andaluciaA4(sesion, false);
			cbp1.andaluciaA6(sesion, false);
			cbp1.andaluciaA7(sesion, false);
			cbp1.andaluciaA9(sesion, "false");
			cbp1.andaluciaA11(sesion, false);
			cbp1.andaluciaA12(sesion, false);
			cbp1.andaluciaA13(sesion, false);
			cbp1.andaluciaA14(sesion, false);
			cbp1.andaluciaA15(sesion, false);
		}
		
		//Aragón
		if(this.condicionCCAA(tip, cac_D, cac_C, 2)){
			cbp1.aragonAR1(sesion, false);
			cbp1.aragonAR2(sesion, false);
			cbp1.aragonAR3(sesion, false);
			cbp1.aragonAR4(sesion, false);
			cbp1.aragonAR5(sesion, false);
			cbp1.aragonAR6(sesion, false);
			cbp1.aragonAR7(sesion, false);
			cbp1.aragonAR8(sesion, false);
			cbp1.aragonAR9(sesion, false);
			cbp1.aragonAR10(sesion, false);
			cbp1.aragonAR11(sesion, false);
			cbp1.aragonAR12(sesion);
			cbp1.aragonAR13(sesion, false);
			cbp1.aragonAR14(sesion, false);
		}
		
		//Asturias
		if(this.condicionCCAA(tip, cac_D, cac_C, 3)){
			cbp1.asturiasPA1(sesion, false);
			cbp1.asturiasPA2(sesion, false);
			cbp1.asturiasPA3(sesion, false);
			cbp1.asturiasPA4(sesion, false);
			cbp1.asturiasPA5(sesion, false);
			cbp1.asturiasPA8(sesion, false);
			cbp1.asturiasPA9(sesion, false);
			cbp1.asturiasPA10(sesion, false);
			cbp1.asturiasPA11(sesion, false);
			cbp1.asturiasPA12(sesion, false);
			cbp1.asturiasPA13(sesion, false);
			cbp1.asturiasPA14(sesion, false);
		}
		
		//Baleares
		if(this.condicionCCAA(tip, cac_D, cac_C, 4)){
			cbp1.balearesIB1(sesion, false);
			cbp1.balearesIB2(sesion);
			cbp1.balearesIB3(sesion, false);
			cbp1.balearesIB4(sesion);
			cbp1.balearesIB5(sesion, false);
			cbp1.balearesIB6(sesion, false);
		}
	}
	
	/**
	 * Codes 5 to 8 select these blocks. A declarant and spouse with different codes get both
	 * communities' blocks, because each test accepts either code.
	 */
	private void calculosAnxBP2PorPagina(ISesion sesion, CalculosAnxBP2 cbp2, int tip, int cac_D, int cac_C) throws NumberFormatException, ExceptionMotor {
		//Canarias
		if(this.condicionCCAA(tip, cac_D, cac_C, 5)){
			cbp2.canariasCAN1(sesion, false);
			cbp2.canariasCAN2(sesion, false);
			cbp2.canariasCAN3(sesion, false);
			cbp2.canariasCAN4(sesion, false);
			cbp2.canariasCAN5(sesion, false);
			cbp2.canariasCAN6(sesion, false);
			cbp2.canariasCAN7(sesion, false);
			cbp2.canariasCAN8(sesion);
			cbp2.canariasCAN9(sesion, false);
			cbp2.canariasCAN10(sesion, false);
			cbp2.canariasCAN11(sesion, false);
			cbp2.canariasCAN12(sesion, false);
			cbp2.canariasCAN13(sesion, false);
			cbp2.canariasCAN15(sesion, false);
			cbp2.canariasCAN16(sesion, false);
		}
		
		//Cantabria
		if(this.condicionCCAA(tip, cac_D, cac_C, 6)){
			cbp2.cantabriaCANT1(sesion, false);
			cbp2.cantabriaCANT2(sesion, false);
			cbp2.cantabriaCANT3AA(sesion, false);
			cbp2.cantabriaCANT3(sesion, false);
			cbp2.cantabriaCANT4(sesion, false);
			cbp2.cantabriaCANT5(sesion, false);
			cbp2.cantabriaCANT6(sesion, false);
			cbp2.cantabriaCANT7(sesion, false);
		}
		
		//Castilla La Mancha
		if(this.condicionCCAA(tip, cac_D, cac_C, 7)){
			cbp2.castillaLaManchaCM1EA(sesion, false);
			cbp2.castillaLaManchaCM2(sesion, false);
			cbp2.castillaLaManchaCM3(sesion, false);
			cbp2.castillaLaManchaCM4(sesion, false);
			cbp2.castillaLaManchaCM5(sesion, false);
			cbp2.castillaLaManchaCM6(sesion, false);
			cbp2.castillaLaManchaCM7(sesion, false);
			cbp2.castillaLaManchaCM8(sesion, false);
			cbp2.castillaLaManchaCM9(sesion, false);
			cbp2.castillaLaManchaCM10(sesion, false);
			cbp2.castillaLaManchaCM11(sesion, false);
			cbp2.castillaLaManchaCM12(sesion, false);
			cbp2.castillaLaManchaCM13(sesion, false);
			cbp2.castillaLaManchaCM14(sesion, false);
		}
		
		//Castilla León
		if(this.condicionCCAA(tip, cac_D, cac_C, 8)){
			cbp2.castillaLeonCL1(sesion, false);
			cbp2.castillaLeonCL2(sesion, false);
			cbp2.castillaLeonCL3(sesion, false);
			cbp2.castillaLeonCL31(sesion, false);
			cbp2.castillaLeonCL4(sesion, false);
			cbp2.castillaLeonCL5(sesion, false);
			cbp2.castillaLeonCL6(sesion, false);
			cbp2.castillaLeonCL20(sesion, false);
			cbp2.castillaLeonCL17(sesion, false);
			cbp2.castillaLeonCL10EAA(sesion, false);
			cbp2.castillaLeonCL11EAA(sesion, false);
			cbp2.castillaLeonCL11(sesion, false);
			cbp2.castillaLeonCL12(sesion, false);
			cbp2.castillaLeonCL13(sesion, false);
			cbp2.castillaLeonCL13B(sesion, false);
			cbp2.castillaLeonCL14(sesion, false);
			cbp2.castillaLeonCL15(sesion, false);
			cbp2.castillaLeonCL16(sesion, false);
			cbp2.castillaLeonCL7(sesion, false);
			cbp2.castillaLeonCLRDA(sesion, false);
		}
	}
	
	/**
	 * Codes 9 to 12 select these blocks. Unlike calculosAnxBP3, the Extremadura block here also
	 * runs E2.
	 */
	private void calculosAnxBP3PorPagina(ISesion sesion, CalculosAnxBP3 cbp3, int tip, int cac_D, int cac_C) throws NumberFormatException, ExceptionMotor {
		//Catalunya
		if(this.condicionCCAA(tip, cac_D, cac_C, 9)){
			cbp3.catalunyaCT1(sesion, false);
			cbp3.catalunyaCT2(sesion, false);
			cbp3.catalunyaCT3(sesion, false);
			cbp3.catalunyaCT4(sesion, false);
			cbp3.catalunyaCT5(sesion, false);
			cbp3.catalunyaCT6(sesion, false);
			cbp3.catalunyaCT7(sesion, false);
			cbp3.catalunyaCT8(sesion, false);
			cbp3.catalunyaCT9(sesion, false);
			cbp3.catalunyaCT10(sesion, false);
		}
		
		//Extremadura
		if(this.condicionCCAA(tip, cac_D, cac_C, 10)){
			cbp3.extremaduraE1(sesion, false);
			cbp3.extremaduraE11(sesion, false);
			cbp3.extremaduraE2(sesion);
			cbp3.extremaduraE3(sesion, false);
			cbp3.extremaduraE4(sesion, false);
			cbp3.extremaduraE7(sesion, false);
			cbp3.extremaduraE8(sesion, false);
			cbp3.extremaduraE9(sesion, false);
			cbp3.extremaduraE10(sesion, false);
		}
		
		//Galicia
		if(this.condicionCCAA(tip, cac_D, cac_C, 11)){
			cbp3.galiciaGA1(sesion, false);
			cbp3.galiciaGA2(sesion, false);
			cbp3.galiciaGA3(sesion, false);
			cbp3.galiciaGA4(sesion, false);
			cbp3.galiciaGA5(sesion, false);
			cbp3.galiciaGA6(sesion, false);
			cbp3.galiciaGA7(sesion, false);
			cbp3.galiciaGA8(sesion, false);
			cbp3.galiciaGA9(sesion, false);
			cbp3.galiciaGA10(sesion, false);
		}
		
		//Madrid
		if(this.condicionCCAA(tip, cac_D, cac_C, 12)){
			cbp3.madridM1(sesion, false);
			cbp3.madridM2(sesion, false);
			cbp3.madridM3(sesion, false);
			cbp3.madridM4(sesion, false);
			cbp3.madridM5(sesion, false);
			cbp3.madridM8(sesion, false);
			cbp3.madridM11(sesion, false);
			cbp3.madridM12(sesion, false);
			cbp3.madridM13(sesion, false);
			cbp3.madridM10(sesion, false);
		}
	}
	
	/**
	 * Codes 13, 16 and 17 select these blocks; codes 14 and 15 select no block in any of the four
	 * filtered methods.
	 */
	private void calculosAnxBP4PorPagina(ISesion sesion, CalculosAnxBP4 cbp4, int tip, int cac_D, int cac_C) throws NumberFormatException, ExceptionMotor {
		//Murcia
		if(this.condicionCCAA(tip, cac_D, cac_C, 13)){
			cbp4.murciaMU1(sesion, false);
			cbp4.murciaMU2(sesion, false);
			cbp4.murciaMU3(sesion, false);
			cbp4.murciaMU4(sesion, false);
			cbp4.murciaMU5(sesion, false);
			cbp4.murciaMU6(sesion, false);
			cbp4.murciaMU7(sesion, false);
		}
		
		//La Rioja
		if(this.condicionCCAA(tip, cac_D, cac_C, 16)){
			cbp4.laRiojaLR1(sesion, false);
			cbp4.laRiojaLR3(sesion, false);
			cbp4.laRiojaLR2(sesion, false);
			cbp4.laRiojaLR5(sesion, false);
		}
		
		//Comunidad Valenciana
		if(this.condicionCCAA(tip, cac_D, cac_C, 17)){
			cbp4.coeficientesValencia(sesion);
			cbp4.valenciaVA1(sesion, false);
			cbp4.valenciaVA2(sesion, false);
			cbp4.valenciaVA3(sesion, false);
			cbp4.valenciaVA4(sesion, false);
			cbp4.valenciaVA5(sesion, false);
			cbp4.valenciaVA6(sesion, Boolean.FALSE);
			cbp4.valenciaVA7(sesion, false);
			cbp4.valenciaVA8(sesion, false);
			cbp4.valenciaVA9(sesion, false);
			cbp4.valenciaVA11(sesion, false);
			cbp4.valenciaVA12(sesion, false);
			cbp4.valenciaVA13(sesion, false);
			cbp4.valenciaVA14(sesion, false);
			cbp4.valenciaVA15(sesion, false);
			cbp4.valenciaVA16(sesion, false);
			cbp4.valenciaVA17(sesion, false);
			cbp4.valenciaVA18(sesion, false);
			cbp4.valenciaVA19(sesion, false);
			cbp4.valenciaVA20(sesion, false);
			cbp4.valenciaVA21(sesion, false);
			cbp4.valenciaVA24(sesion, false);
			cbp4.valenciaVA25(sesion, false);
			cbp4.valenciaVA26(sesion, false);
			cbp4.valenciaVA23(sesion, false);
		}
	}
	
	/**
	 * Builds a fresh set of pass-two calculators, runs the full non-DP second part for tipoCalculo
	 * and then the Valencia maternity check through ValidacionesAnxB4 on the session reference
	 * passed in.
	 */
	public void calculaLiquidacion2Ind(ISesion sesion, int tipoCalculo) throws Exception {

		this.calculaLiquidacion2Ind(sesion, tipoCalculo
				,new CalculosN(sesion)
				,new CalculosO(sesion)
				,new CalculosP(sesion)
				,new CalculosAnxADedViv(sesion)
				,new CalculosAnxAAlquilerDonativos(sesion)
				,new CalculosAnxADedObras(sesion)
				,new CalculosAnxAOtrasDed(sesion)
				,new CalculosAnxADedEmpresariales(sesion)
				,new CalculosAnxBP1(sesion)
				,new CalculosAnxBP2(sesion)
				,new CalculosAnxBP3(sesion)
				,new CalculosAnxBP4(sesion));
		
		ValidacionesAnxB4 anxb4Validador = new ValidacionesAnxB4(sesion);
		
		anxb4Validador.comprobarMaternidadValencia(sesion);
	}
	
	/**
	 * Non-DP pass-two for one page. It selects the page, reads the community codes CAC_D, CAC_C
	 * and CACHR there, runs N's first part and the annex A steps, then the B annex steps chosen by
	 * those codes: full per-community blocks for declarant and spouse, a reduced set for children,
	 * and the flagless steps of autonomicasSinEntradas. N's second part, O and P run last.
	 */
	public void calculaLiquidacion2Ind(ISesion sesion, int tipoCalculo, CalculosN cn, CalculosO co, CalculosP cp, CalculosAnxADedViv cad, CalculosAnxAAlquilerDonativos cada, CalculosAnxADedObras cado, CalculosAnxAOtrasDed caod, CalculosAnxADedEmpresariales caed, CalculosAnxBP1 cbp1, CalculosAnxBP2 cbp2, CalculosAnxBP3 cbp3, CalculosAnxBP4 cbp4) throws Exception {

		sesion = this.calculaMotor(sesion, tipoCalculo);

		int codComDonacionD = obtenerValorPartidaInt(sesion, "CAC_D");
		int codComDonacionC = obtenerValorPartidaInt(sesion, "CAC_C");
		int codComDonacionHijos[] = new int[Constantes.getNumhijosrentas()];
		// Every entry of codComDonacionHijos is read from the same CACHR field of the page
		// selected above, so all children get that one value.
		for (int i = 1; i <= Constantes.getNumhijosrentas(); i++) {
			codComDonacionHijos[i - 1] = obtenerValorPartidaInt(sesion, "CACHR");
		}

		/*****
		 *****    PARTE 2 CR   ******************
		****/
		cn.calculaNPrimeraParte(sesion, tipoCalculo);
		
		// tipoCalculo 1 and 2 get the annex A steps (values of 0 or below also take this branch);
		// child pages, 3 and up, get only the Ceuta and Melilla step.
		if (tipoCalculo <= 2) {
			cad.calculosAnxADedViv(sesion);
			cada.calculosAnxAAlqDon(sesion);
			cado.calculosAnxADedObras(sesion);
			caod.calculosAnxAOtrasDed(sesion);
			String vengoAEmpresarial = sesion.getOperaciones()
					.obtenerPartidaString("CBANEXOC");
			if (vengoAEmpresarial.equalsIgnoreCase("true")) {
				caed.calculosAnxADedEmpresariales(sesion);
			}
		} else if (tipoCalculo >= 3) {
			caod.calculaAnxACeutaMelilla(sesion);
		}
		
		// On a joint return N's first part also runs with tipoCalculo 0, and calculaMotor then
		// selects this page again.
		if (this.getFuncrentaValidador().isBConjunta(sesion)) {
			cn.calculaNPrimeraParte(sesion, 0);
			sesion = this.calculaMotor(sesion, tipoCalculo);
		}

		// The B blocks here are filtered by community code, unlike the DP path, which runs all of
		// them for declarant and spouse.
		if (tipoCalculo <= 2) {
			// B- anexo parte 1
			this.calculosAnxBP1PorPagina(sesion, cbp1, tipoCalculo, codComDonacionD, codComDonacionC);

			// B- anexo parte 2
			this.calculosAnxBP2PorPagina(sesion, cbp2, tipoCalculo, codComDonacionD, codComDonacionC);

			// B- anexo parte 3
			this.calculosAnxBP3PorPagina(sesion, cbp3, tipoCalculo, codComDonacionD, codComDonacionC);

			// B- anexo parte 4
			this.calculosAnxBP4PorPagina(sesion, cbp4, tipoCalculo, codComDonacionD, codComDonacionC);
		}
		
		//hijos
		boolean subida = false;
		// For child pages a few steps per community are re-run when condicionCCAAHijos matches;
		// for declarant or spouse every test below is false and none of these steps runs.
		subida = this.condicionCCAAHijos(tipoCalculo, codComDonacionD,
				codComDonacionC, codComDonacionHijos, 1);
		if(subida){
			cbp1.andaluciaA1(sesion, false);
			cbp1.andaluciaA2(sesion, false);
			cbp1.andaluciaA3(sesion, false);
			cbp1.andaluciaA13(sesion, false);
		}
		subida = this.condicionCCAAHijos(tipoCalculo, codComDonacionD,
				codComDonacionC, codComDonacionHijos, 2);
		if(subida){
			cbp1.aragonAR1(sesion, false);
			cbp1.aragonAR3(sesion, false);
		}
		subida = this.condicionCCAAHijos(tipoCalculo, codComDonacionD,
				codComDonacionC, codComDonacionHijos, 3);
		if(subida){
		}
		subida = this.condicionCCAAHijos(tipoCalculo, codComDonacionD,
				codComDonacionC, codComDonacionHijos, 4);
		if(subida){
			cbp1.balearesIB3(sesion, false);
		}
		subida = this.condicionCCAAHijos(tipoCalculo, codComDonacionD,
				codComDonacionC, codComDonacionHijos, 5);
		if(subida){
			// For Canarias N's first part is run again before CAN15.
			cn.calculaNPrimeraParte(sesion, tipoCalculo);
			cbp2.canariasCAN15(sesion, false);
		}
		subida = this.condicionCCAAHijos(tipoCalculo, codComDonacionD,
				codComDonacionC, codComDonacionHijos, 7);
		if(subida){
			cbp2.castillaLaManchaCM1EA(sesion, false);
			cbp2.castillaLaManchaCM3(sesion, false);
		}
		subida = this.condicionCCAAHijos(tipoCalculo, codComDonacionD,
				codComDonacionC, codComDonacionHijos, 8);
		if(subida){
			cbp2.castillaLeonCL1(sesion, false);
			cbp2.castillaLeonCL10EAA(sesion, false);
		}
		subida = this.condicionCCAAHijos(tipoCalculo, codComDonacionD,
				codComDonacionC, codComDonacionHijos, 12);
		if(subida){
			cbp3.madridM12(sesion, false);
		}
		subida = this.condicionCCAAHijos(tipoCalculo, codComDonacionD,
				codComDonacionC, codComDonacionHijos, 17);
		if(subida){
			cbp4.valenciaVA24(sesion, false);
		}
		
		// Runs the flagless steps chosen by code, plus VA9 on every page.
		this.autonomicasSinEntradas(sesion, tipoCalculo, codComDonacionD,
				codComDonacionC, codComDonacionHijos, cbp1, cbp2, cbp3, cbp4);
		
		cn.calculaNSegundaParte(sesion, tipoCalculo);
		co.calculaO(sesion, tipoCalculo);
		cp.calculaP(sesion, tipoCalculo);
	}

	/**
	 * Joint liquidation with its own fresh calculators. It does not change page, so the family
	 * page must already be active, as calculaLiquidacion arranges. Titulares are written first,
	 * then H, I (the joint taxation step before calculosI with false), J, K, L and M.
	 */
	public void calculaLiquidacionConj(ISesion sesion) throws Exception {

		CalculosC cc = new CalculosC(sesion);
		CalculosD cd = new CalculosD(sesion);
		CalculosE1 ce1 = new CalculosE1(sesion);
		CalculosF1 cf1 = new CalculosF1(sesion);
		CalculosF2 cf2 = new CalculosF2(sesion);
		CalculosF3 cf3 = new CalculosF3(sesion);
		CalculosF4 cf4 = new CalculosF4(sesion);
		CalculosF5 cf5 = new CalculosF5(sesion);
		CalculosG2 cg2 = new CalculosG2(sesion);
		CalculosG3 cg3 = new CalculosG3(sesion);
		CalculosH ch = new CalculosH(sesion);
		CalculosI ci = new CalculosI(sesion);
		CalculosJ cj = new CalculosJ(sesion);
		CalculosK ck = new CalculosK(sesion);
		CalculosL cl = new CalculosL(sesion);
		cl.inicializaValores();
		cl.calculosPrevios(sesion);
		CalculosM cm = new CalculosM(sesion);
		this.escribirRestoTitularesConj(sesion, cc, cd, ce1, cf1, cf2, cf3, cf4, cf5, cg2, cg3, ci);
		ch.calculaHConj(sesion);
		ci.calculaITributacionConjunta(sesion);
		ci.calculosI(sesion, false);
		cj.calculaJConj(sesion);
		ck.calculosK(sesion);
		cl.calculaLConj(sesion);

		cm.calculaM(sesion);
	}

	/**
	 * Same order as the one-argument form, but it selects the family page itself and reuses the
	 * caller's calculators, so values set on the individual pages stay in them.
	 */
	public void calculaLiquidacionConj(ISesion sesion, CalculosC cc, CalculosD cd, CalculosE1 ce1, CalculosF1 cf1, CalculosF2 cf2, CalculosF3 cf3, CalculosF4 cf4, CalculosF5 cf5, CalculosG2 cg2, CalculosG3 cg3, CalculosH ch, CalculosI ci, CalculosJ cj, CalculosK ck, CalculosL cl, CalculosM cm) throws Exception {

		this.getFuncrentaValidador().irDeclaracion(sesion, Declarantes.UnidadFamiliar);
		this.escribirRestoTitularesConj(sesion, cc, cd, ce1, cf1, cf2, cf3, cf4, cf5, cg2, cg3, ci);
		ch.calculaHConj(sesion);
		ci.calculaITributacionConjunta(sesion);
		ci.calculosI(sesion, false);
		cj.calculaJConj(sesion);
		ck.calculosK(sesion);
		cl.calculaLConj(sesion);
		cm.calculaM(sesion);

	}
	
	/**
	 * Runs the blocks for a single community code, so at most one block fires per call. This joint
	 * form includes A8 and A10, which the individual form leaves to autonomicasSinEntradas.
	 */
	private void calculosAnxBP1PorPaginaConj(ISesion sesion, int cac, CalculosAnxBP1 cbp1) throws NumberFormatException, ExceptionMotor {
		//Andalucía
		if(cac == 1){
			cbp1.andaluciaA1(sesion, false);
			cbp1.andaluciaA2(sesion, false);
			cbp1.andaluciaA3(sesion, false);
			cbp1.andaluciaA4(sesion, false);
			cbp1.andaluciaA6(sesion, false);
			cbp1.andaluciaA7(sesion, false);
			cbp1.andaluciaA8(sesion);
			cbp1.andaluciaA9(sesion, "false");
			cbp1.andaluciaA10(sesion);
			cbp1.andaluciaA11(sesion, false);
			cbp1.andaluciaA12(sesion, false);
			cbp1.andaluciaA13(sesion, false);
			cbp1.andaluciaA14(sesion, false);
			cbp1.andaluciaA15(sesion, false);
		}
		
		//Aragón
		if(cac == 2){
			cbp1.aragonAR1(sesion, false);
			cbp1.aragonAR2(sesion, false);
			cbp1.aragonAR3(sesion, false);
			cbp1.aragonAR4(sesion, false);
			cbp1.aragonAR5(sesion, false);
			cbp1.aragonAR6(sesion, false);
			cbp1.aragonAR7(sesion, false);
			cbp1.aragonAR8(sesion, false);
			cbp1.aragonAR9(sesion, false);
			cbp1.aragonAR10(sesion, false);
			cbp1.aragonAR11(sesion, false);
			cbp1.aragonAR12(sesion);
			cbp1.aragonAR13(sesion, false);
			cbp1.aragonAR14(sesion, false);
		}
		
		//Asturias
		if(cac == 3){
			cbp1.asturiasPA1(sesion, false);
			cbp1.asturiasPA2(sesion, false);
			cbp1.asturiasPA3(sesion, false);
			cbp1.asturiasPA4(sesion, false);
			cbp1.asturiasPA5(sesion, false);
			cbp1.asturiasPA8(sesion, false);
			cbp1.asturiasPA9(sesion, false);
			cbp1.asturiasPA10(sesion, false);
			cbp1.asturiasPA11(sesion, false);
			cbp1.asturiasPA12(sesion, false);
			cbp1.asturiasPA13(sesion, false);
			cbp1.asturiasPA14(sesion, false);
		}
		
		//Baleares
		if(cac == 4){
			cbp1.balearesIB1(sesion, false);
			cbp1.balearesIB2(sesion);
			cbp1.balearesIB3(sesion, false);
			cbp1.balearesIB4(sesion);
			cbp1.balearesIB5(sesion, false);
			cbp1.balearesIB6(sesion, false);
		}
	}
	
	/**
	 * Codes 5 to 8; the step lists are the same as in calculosAnxBP2PorPagina.
	 */
	private void calculosAnxBP2PorPaginaConj(ISesion sesion, int cac, CalculosAnxBP2 cbp2) throws NumberFormatException, ExceptionMotor {
		//Canarias
		if(cac == 5){
			cbp2.canariasCAN1(sesion, false);
			cbp2.canariasCAN2(sesion, false);
			cbp2.canariasCAN3(sesion, false);
			cbp2.canariasCAN4(sesion, false);
			cbp2.canariasCAN5(sesion, false);
			cbp2.canariasCAN6(sesion, false);
			cbp2.canariasCAN7(sesion, false);
			cbp2.canariasCAN8(sesion);
			cbp2.canariasCAN9(sesion, false);
			cbp2.canariasCAN10(sesion, false);
			cbp2.canariasCAN11(sesion, false);
			cbp2.canariasCAN12(sesion, false);
			cbp2.canariasCAN13(sesion, false);
			cbp2.canariasCAN15(sesion, false);
			cbp2.canariasCAN16(sesion, false);
		}
		
		//Cantabria
		if(cac == 6){
			cbp2.cantabriaCANT1(sesion, false);
			cbp2.cantabriaCANT2(sesion, false);
			cbp2.cantabriaCANT3AA(sesion, false);
			cbp2.cantabriaCANT3(sesion, false);
			cbp2.cantabriaCANT4(sesion, false);
			cbp2.cantabriaCANT5(sesion, false);
			cbp2.cantabriaCANT6(sesion, false);
			cbp2.cantabriaCANT7(sesion, false);
		}
		
		//Castilla La Mancha
		if(cac == 7){
			cbp2.castillaLaManchaCM1EA(sesion, false);
			cbp2.castillaLaManchaCM2(sesion, false);
			cbp2.castillaLaManchaCM3(sesion, false);
			cbp2.castillaLaManchaCM4(sesion, false);
			cbp2.castillaLaManchaCM5(sesion, false);
			cbp2.castillaLaManchaCM6(sesion, false);
			cbp2.castillaLaManchaCM7(sesion, false);
			cbp2.castillaLaManchaCM8(sesion, false);
			cbp2.castillaLaManchaCM9(sesion, false);
			cbp2.castillaLaManchaCM10(sesion, false);
			cbp2.castillaLaManchaCM11(sesion, false);
			cbp2.castillaLaManchaCM12(sesion, false);
			cbp2.castillaLaManchaCM13(sesion, false);
			cbp2.castillaLaManchaCM14(sesion, false);
		}
		
		//Castilla León
		if(cac == 8){
			cbp2.castillaLeonCL1(sesion, false);
			cbp2.castillaLeonCL2(sesion, false);
			cbp2.castillaLeonCL3(sesion, false);
			cbp2.castillaLeonCL31(sesion, false);
			cbp2.castillaLeonCL4(sesion, false);
			cbp2.castillaLeonCL5(sesion, false);
			cbp2.castillaLeonCL6(sesion, false);
			cbp2.castillaLeonCL20(sesion, false);
			cbp2.castillaLeonCL17(sesion, false);
			cbp2.castillaLeonCL10EAA(sesion, false);
			cbp2.castillaLeonCL11EAA(sesion, false);
			cbp2.castillaLeonCL11(sesion, false);
			cbp2.castillaLeonCL12(sesion, false);
			cbp2.castillaLeonCL13(sesion, false);
			cbp2.castillaLeonCL13B(sesion, false);
			cbp2.castillaLeonCL14(sesion, false);
			cbp2.castillaLeonCL15(sesion, false);
			cbp2.castillaLeonCL16(sesion, false);
			cbp2.castillaLeonCL7(sesion, false);
			cbp2.castillaLeonCLRDA(sesion, false);
		}
	}
	
	/**
	 * Codes 9 to 12; Extremadura includes E2, as in calculosAnxBP3PorPagina.
	 */
	private void calculosAnxBP3PorPaginaConj(ISesion sesion, int cac, CalculosAnxBP3 cbp3) throws NumberFormatException, ExceptionMotor {
		//Catalunya
		if(cac == 9){
			cbp3.catalunyaCT1(sesion, false);
			cbp3.catalunyaCT2(sesion, false);
			cbp3.catalunyaCT3(sesion, false);
			cbp3.catalunyaCT4(sesion, false);
			cbp3.catalunyaCT5(sesion, false);
			cbp3.catalunyaCT6(sesion, false);
			cbp3.catalunyaCT7(sesion, false);
			cbp3.catalunyaCT8(sesion, false);
			cbp3.catalunyaCT9(sesion, false);
			cbp3.catalunyaCT10(sesion, false);
		}
		
		//Extremadura
		if(cac == 10){
			cbp3.extremaduraE1(sesion, false);
			cbp3.extremaduraE11(sesion, false);
			cbp3.extremaduraE2(sesion);
			cbp3.extremaduraE3(sesion, false);
			cbp3.extremaduraE4(sesion, false);
			cbp3.extremaduraE7(sesion, false);
			cbp3.extremaduraE8(sesion, false);
			cbp3.extremaduraE9(sesion, false);
			cbp3.extremaduraE10(sesion, false);
		}
		
		//Galicia
		if(cac == 11){
			cbp3.galiciaGA1(sesion, false);
			cbp3.galiciaGA2(sesion, false);
			cbp3.galiciaGA3(sesion, false);
			cbp3.galiciaGA4(sesion, false);
			cbp3.galiciaGA5(sesion, false);
			cbp3.galiciaGA6(sesion, false);
			cbp3.galiciaGA7(sesion, false);
			cbp3.galiciaGA8(sesion, false);
			cbp3.galiciaGA9(sesion, false);
			cbp3.galiciaGA10(sesion, false);
		}
		
		//Madrid
		if(cac == 12){
			cbp3.madridM1(sesion, false);
			cbp3.madridM2(sesion, false);
			cbp3.madridM3(sesion, false);
			cbp3.madridM4(sesion, false);
			cbp3.madridM5(sesion, false);
			cbp3.madridM8(sesion, false);
			cbp3.madridM11(sesion, false);
			cbp3.madridM12(sesion, false);
			cbp3.madridM13(sesion, false);
			cbp3.madridM10(sesion, false);
		}
	}
	
	/**
	 * Codes 13, 16 and 17; any other code runs nothing here.
	 */
	private void calculosAnxBP4PorPaginaConj(ISesion sesion, int cac, CalculosAnxBP4 cbp4) throws NumberFormatException, ExceptionMotor {
		//Murcia
		if(cac == 13){
			cbp4.murciaMU1(sesion, false);
			cbp4.murciaMU2(sesion, false);
			cbp4.murciaMU3(sesion, false);
			cbp4.murciaMU4(sesion, false);
			cbp4.murciaMU5(sesion, false);
			cbp4.murciaMU6(sesion, false);
			cbp4.murciaMU7(sesion, false);
		}
		
		//La Rioja
		if(cac == 16){
			cbp4.laRiojaLR1(sesion, false);
			cbp4.laRiojaLR3(sesion, false);
			cbp4.laRiojaLR2(sesion, false);
			cbp4.laRiojaLR5(sesion, false);
		}
		
		//Comunidad Valenciana
		if(cac == 17){
			cbp4.coeficientesValencia(sesion);
			cbp4.valenciaVA1(sesion, false);
			cbp4.valenciaVA2(sesion, false);
			cbp4.valenciaVA3(sesion, false);
			cbp4.valenciaVA4(sesion, false);
			cbp4.valenciaVA5(sesion, false);
			cbp4.valenciaVA6(sesion, Boolean.FALSE);
			cbp4.valenciaVA7(sesion, false);
			cbp4.valenciaVA8(sesion, false);
			cbp4.valenciaVA9(sesion, false);
			cbp4.valenciaVA11(sesion, false);
			cbp4.valenciaVA12(sesion, false);
			cbp4.valenciaVA13(sesion, false);
			cbp4.valenciaVA14(sesion, false);
			cbp4.valenciaVA15(sesion, false);
			cbp4.valenciaVA16(sesion, false);
			cbp4.valenciaVA17(sesion, false);
			cbp4.valenciaVA18(sesion, false);
			cbp4.valenciaVA19(sesion, false);
			cbp4.valenciaVA20(sesion, false);
			cbp4.valenciaVA21(sesion, false);
			cbp4.valenciaVA24(sesion, false);
			cbp4.valenciaVA25(sesion, false);
			cbp4.valenciaVA26(sesion, false);
			cbp4.valenciaVA23(sesion, false);
		}
	}
	
	/**
	 * Runs the regional annex for the single code CAOC read on the declarant page, whatever page
	 * was active on entry, and then returns to the entry page. calculaLiquidacion calls it after a
	 * child's own second part.
	 */
	public void calculaAutonomicasConj(ISesion sesion, CalculosAnxBP1 cbp1, CalculosAnxBP2 cbp2, CalculosAnxBP3 cbp3, CalculosAnxBP4 cbp4) throws ExceptionMotor, NumberFormatException {
		Declarantes pagina = null;
		Declarantes pag;
		// Página activa al empezar
		pagina = this.getFuncrentaValidador().cualDeclaracion(sesion);
		pag = pagina;
		this.getFuncrentaValidador().irDeclaracion(sesion, Declarantes.Declarante);
		
		// An empty CAOC reads as 0 and runs no block.
		int cac = this.obtenerValorPartidaInt(sesion, "CAOC");
		
		//B-Anexo - parte 1
		this.calculosAnxBP1PorPaginaConj(sesion, cac, cbp1);
		
		//B-Anexo - parte 2
		this.calculosAnxBP2PorPaginaConj(sesion, cac, cbp2);

		//B-Anexo - parte 3
		this.calculosAnxBP3PorPaginaConj(sesion, cac, cbp3);

		//B-Anexo - parte 4
		this.calculosAnxBP4PorPaginaConj(sesion, cac, cbp4);
		
		this.getFuncrentaValidador().irDeclaracion(sesion, pag);
		
	}

	/**
	 * Uses new N, O and P instances rather than ones carried over from the individual pages.
	 */
	public void calculaLiquidacion2Conj(ISesion sesion) throws ExceptionMotor {
		this.calculaLiquidacion2Conj(sesion, new CalculosN(sesion), new CalculosO(sesion), new CalculosP(sesion));
	}
	
	/**
	 * Second part of the joint return: N's second part, O and P with tipoCalculo 0 on the family
	 * page, which this method selects itself.
	 */
	public void calculaLiquidacion2Conj(ISesion sesion, CalculosN cn, CalculosO co, CalculosP cp) throws ExceptionMotor {
		this.getFuncrentaValidador().irDeclaracion(sesion, Declarantes.UnidadFamiliar);
		cn.calculaNSegundaParte(sesion, 0);
		co.calculaO(sesion, 0);
		cp.calculaP(sesion, 0);
	}

	
	
	/**
	 * Recalculates only what the active page affects. With the declarant or spouse page active,
	 * both are computed; with a child page active, only that child; the joint sections run
	 * whenever the return is joint. Pass one (H to M) runs on all chosen pages before pass two (N,
	 * O, P and annexes), and pass two always uses the non-DP variant. It ends on the entry page
	 * and returns "true".
	 */
	public String calculaLiquidacion(ISesion sesion) throws Exception {
		CalculosH ch = new CalculosH(sesion);
		CalculosI ci = new CalculosI(sesion);
		CalculosJ cj = new CalculosJ(sesion);
		CalculosK ck = new CalculosK(sesion);
		CalculosL cl = new CalculosL(sesion);
		cl.inicializaValores();
		cl.calculosPrevios(sesion);
		CalculosM cm = new CalculosM(sesion);
		
		CalculosN cn = new CalculosN(sesion);
		CalculosO co = new CalculosO(sesion);
		CalculosP cp = new CalculosP(sesion);
		CalculosAnxADedViv cad = new CalculosAnxADedViv(sesion);
		CalculosAnxAAlquilerDonativos cada = new CalculosAnxAAlquilerDonativos(sesion);
		CalculosAnxADedObras cado = new CalculosAnxADedObras(sesion);
		CalculosAnxAOtrasDed caod = new CalculosAnxAOtrasDed(sesion);
		CalculosAnxADedEmpresariales caed = new CalculosAnxADedEmpresariales(sesion);
		CalculosAnxBP1 cbp1 = new CalculosAnxBP1(sesion);
		CalculosAnxBP2 cbp2 = new CalculosAnxBP2(sesion);
		CalculosAnxBP3 cbp3 = new CalculosAnxBP3(sesion);
		CalculosAnxBP4 cbp4 = new CalculosAnxBP4(sesion);
		Declarantes pagina = null;
		Declarantes pag;
		int i;

		// Página activa al empezar
		pagina = this.getFuncrentaValidador().cualDeclaracion(sesion);
		pag = pagina;
		ISesion sesion1 = this.getFuncrentaValidador().irDeclaracion(sesion, pagina);
		// The active IRDISCAPACIDAD record key is kept as text so it can be put back with
		// Long.parseLong after each visit to the family page.
		String discapacidadInicial = sesion1.getOperaciones().obtenerClaveActiva("IRDISCAPACIDAD")+"";

		if (pag != null) {
			/*****
			 *****    PARTE 1 CR   ******************
			****/
			// Calculos individuales para el declarante
			if (pagina.equals(Declarantes.Declarante)
					|| pagina.equals(Declarantes.Conyuge)) {
				// true is passed as the pagina flag, which goes on to calculosI, on every
				// individual page here.
				this.calculaLiquidacionInd(sesion1, 1, true, ch, ci, cj, ck, cl, cm);
	
				// Calculos individuales para el conyuge
				if (this.getFuncrentaValidador().isBConyuge(sesion1)) {
					this.calculaLiquidacionInd(sesion1, 2, true, ch, ci, cj, ck, cl, cm);
				}
			}
	
			// Calculos individuales para cada uno de los hijos
			for (i = 1; i <= sesion1.getOperaciones().recordCount(
					"DESCENDIENTESRENTAS"); i++) {
				// A child is computed only when its own page, code 20 + i * 10, is the entry page.
				if (pagina.equals(Declarantes.parseInt(20 + i * 10))) {
					this.calculaLiquidacionInd(sesion1, 2 + i, true, ch, ci, cj, ck, cl, cm);
				}
			}
	
			// Calculos conjuntos
			if (this.getFuncrentaValidador().isBConjunta(sesion1)) {
				// The joint step runs on the family page; afterwards the entry page and the
				// IRDISCAPACIDAD record are put back before pass two.
				sesion1 = this.getFuncrentaValidador().irDeclaracion(sesion1, Declarantes.UnidadFamiliar);
				this.calculaLiquidacionConj(sesion1);
				sesion1 = this.getFuncrentaValidador().irDeclaracion(sesion1, pagina);
				sesion1.getOperaciones().move("IRDISCAPACIDAD", Long.parseLong(discapacidadInicial));
			}
	
			/*****
			 *****    PARTE 2 CR   ******************
			****/
			// Calculos individuales para el declarante
			if (pagina.equals(Declarantes.Declarante)
					|| pagina.equals(Declarantes.Conyuge)) {
				// Pass two for declarant and spouse uses the non-DP variant whatever VENGODP
				// holds.
				sesion1 = this.getFuncrentaValidador().irDeclaracion(sesion1, Declarantes.Declarante);
				this.calculaLiquidacion2Ind(sesion1, 1, cn, co, cp, cad, cada, cado, caod, caed, cbp1,
						cbp2, cbp3, cbp4);
				
				// Calculos individuales para el conyuge
				if (this.getFuncrentaValidador().isBConyuge(sesion1)) {
					sesion1 = this.getFuncrentaValidador().irDeclaracion(sesion1, Declarantes.Conyuge);
					this.calculaLiquidacion2Ind(sesion1, 2, cn, co, cp, cad, cada, cado, caod, caed, cbp1,
							cbp2, cbp3, cbp4);
				}
			}
	
			// Calculos individuales para cada uno de los hijos
			for (i = 1; i <= sesion1.getOperaciones().recordCount(
					"DESCENDIENTESRENTAS"); i++) {
				if (pagina.equals(Declarantes.parseInt(20 + i * 10))) {
					sesion1 = this.getFuncrentaValidador().irDeclaracion(sesion1, Declarantes.parseInt(
							20 + i * 10));
					this.calculaLiquidacion2Ind(sesion1, 2 + i, cn, co, cp, cad,
							cada, cado, caod, caed, cbp1, cbp2, cbp3, cbp4);
					// After a child's own second part the regional annex is also run for the CAOC
					// community, which calculaAutonomicasConj reads on the declarant page.
					this.calculaAutonomicasConj(sesion1, cbp1, cbp2, cbp3, cbp4);
				}
			}
			// The Valencia maternity check runs once, on whatever page the preceding steps left
			// active.
			new ValidacionesAnxB4(sesion1).comprobarMaternidadValencia(sesion1);
	
			// Calculos conjuntos
			if (this.getFuncrentaValidador().isBConjunta(sesion1)) {
				sesion1 = this.getFuncrentaValidador().irDeclaracion(sesion1, Declarantes.UnidadFamiliar);
				// On the family page the annex A deduction steps run before the joint N, O and P.
				cad.calculosAnxADedViv(sesion1);
				cada.calculosAnxAAlqDon(sesion1);
				cado.calculosAnxADedObras(sesion1);
				caod.calculosAnxAOtrasDed(sesion1);
	
				this.calculaLiquidacion2Conj(sesion1, cn, co, cp);
				sesion1 = this.getFuncrentaValidador().irDeclaracion(sesion1, pagina);
				sesion1.getOperaciones().move("IRDISCAPACIDAD", Long.parseLong(discapacidadInicial));
			}
		}			
		
		// The entry page is selected before and after cuotasCeutaMel, so that step sees it and the
		// method ends on it.
		sesion1 = this.getFuncrentaValidador().irDeclaracion(sesion1, pagina);
		caod.cuotasCeutaMel(sesion1);
		
		this.getFuncrentaValidador().irDeclaracion(sesion1, pagina);
		
		// Notificar liquidación válida
		return "true";
	}


	/**
	 * Rounds through Formatear and parses the result back with Double.parseDouble; the rounding
	 * rule is whatever Formatear.redondea applies, and text that does not parse throws
	 * NumberFormatException.
	 */
	public double redondea(double valor, int nDecimales) throws NumberFormatException, ExceptionMotor {
		return Double.parseDouble(Formatear.getFormatear().redondea(valor, nDecimales)
				.toString());
	}

	/**
	 * Truncates by cutting the decimal text rather than by arithmetic, which drops digits toward
	 * zero for both signs: -1.239 with two decimals becomes -1.23.
	 */
	public double trunca(double valor, int nDecimales) {
		String valorCadena = valor + "";
		// Los valores en notación científica se devuelven sin truncar
		if (valorCadena.indexOf('E') > 0) {
			return valor;
		} else {
			int i = valorCadena.indexOf('.');
			// Example: 12.3456 with two decimals gives the text "12.3456" with the point at index
			// 2; 2 + 2 + 1 = 5 is below the length 7, so the text is cut to "12.34". Text with no
			// more than nDecimales digits after the point, or with no point, is kept as it is.
			if (i > -1 && i + nDecimales + 1 < valorCadena.length()) {
				valorCadena = valorCadena.substring(0, i + nDecimales + 1);
			}
			// The cut text is parsed back into a double, which may not hold that decimal value
			// exactly.
			return new Double(valorCadena).doubleValue();
		}
	}

	/**
	 * Totals the income figures of child numHijo's page, rounded to two decimals, leaving the
	 * active page and the INMUEBLES and FREATRENTAS cursors as they were. Terms: TPRDTO + B1RN −
	 * B1RED + B2RN + IRIM, one calculaRCIM value per property, the E1RN, E4AL and E5AK table sums,
	 * per FREATRENTAS record F1EA + F1ED + F1PFP − F1PFN + F1EE + F1EH, the F2 to F5 totals, and
	 * SUMAGG − SUMAPG + SUMAGA − SUMAPA.
	 */
	public double rentasHijos(ISesion sesion, int numHijo) throws ExceptionMotor {
		Declarantes pagina = null;
		Declarantes pag;

		double ctDelCalculo = 0;

		// Guardar la página donde nos encontrábamos
		pagina = this.getFuncrentaValidador().cualDeclaracion(sesion);
		pag = pagina;

		// Página del hijo
		sesion = this.getFuncrentaValidador().irDeclaracion(sesion,
				Declarantes.parseInt(20 + numHijo * 10));

		ctDelCalculo = ctDelCalculo
				+ this.obtenerValorPartidaDob(sesion, "TPRDTO")
				+ this.obtenerValorPartidaDob(sesion, "B1RN")
				- this.obtenerValorPartidaDob(sesion, "B1RED")
				+ this.obtenerValorPartidaDob(sesion, "B2RN")
				+ this.obtenerValorPartidaDob(sesion, "IRIM");

		// The active property record is saved because the loop below moves the shared INMUEBLES
		// cursor.
		long posicionInicial = sesion.getOperaciones().obtenerClaveActiva("INMUEBLES");
		
		// Inmuebles
		long totalRegistros;
		double contador =0.0;
		long numeroRegistros;
		long numeroRegistrosActual;
		numeroRegistros = sesion.getOperaciones().moveFirst("INMUEBLES"); // primer registro del formulario
		totalRegistros = sesion.getOperaciones().recordCount("INMUEBLES"); // obtener el número total de registros
		// Record walk used throughout: moveFirst gives the first key, the body runs while the
		// previous key differs from the current one, and siguienteRegistro returns the same key
		// once it equals the record count, which ends the loop. With three records the keys go 1,
		// 2, 3, then 3 again, so the body runs three times. If moveFirst returns 0 the body never
		// runs.
		for (numeroRegistrosActual = 0; numeroRegistrosActual != numeroRegistros; numeroRegistrosActual = numeroRegistros, numeroRegistros = this.siguienteRegistro(sesion,
				numeroRegistros, totalRegistros,
				"INMUEBLES")) { // por cada registro
				// calculaRCIM adds this record's amount to the running total and returns the new
				// total.
				contador = this.calculaRCIM(sesion, contador);			
		}
		ctDelCalculo = ctDelCalculo + contador;
		sesion.getOperaciones().move("INMUEBLES", posicionInicial); // restaurar el registro activo anterior

		// Sumas de las tablas E1, E2 y E3
		ctDelCalculo = ctDelCalculo
				+ (this
						.calculaSumaDeUnaTabla(sesion, "E1REGESTDIR", "E1RN"))
				+ (this
						.calculaSumaDeUnaTabla(sesion, "E2REGESTOBJ","E4AL"))
				+ (this
						.calculaSumaDeUnaTabla(sesion, "E3REGESTAGR", "E5AK"));

		long posicionFormulario = sesion.getOperaciones().obtenerClaveActiva("FREATRENTAS");
		numeroRegistros = sesion.getOperaciones().moveFirst("FREATRENTAS"); // primer registro del formulario
		totalRegistros = sesion.getOperaciones().recordCount("FREATRENTAS"); // obtener el número total de registros
		for (numeroRegistrosActual = 0; numeroRegistrosActual != numeroRegistros; numeroRegistrosActual = numeroRegistros, numeroRegistros = this.siguienteRegistro(sesion,
				numeroRegistros, totalRegistros,
				"FREATRENTAS")) { // por cada registro

			// Added once per FREATRENTAS record, with F1PFN subtracted.
			ctDelCalculo = ctDelCalculo
					+ this.obtenerValorPartidaDob(sesion, "F1EA")
					+ this.obtenerValorPartidaDob(sesion, "F1ED")
					+ this.obtenerValorPartidaDob(sesion, "F1PFP")
					- this.obtenerValorPartidaDob(sesion, "F1PFN")
					+ this.obtenerValorPartidaDob(sesion, "F1EE")
					+ this.obtenerValorPartidaDob(sesion, "F1EH");				
		}
		
		sesion.getOperaciones().move("FREATRENTAS", posicionFormulario); // restaurar el registro activo anterior
		
		// Totales F2 a F5 y ganancias y pérdidas patrimoniales
		ctDelCalculo = ctDelCalculo
				+ this.obtenerValorPartidaDob(sesion, "F2TOTAL")
				+ this.obtenerValorPartidaDob(sesion, "F3TOTAL")
				+ this.obtenerValorPartidaDob(sesion, "F4TOTAL")
				+ this.obtenerValorPartidaDob(sesion, "F5TOTAL")
				+ this.obtenerValorPartidaDob(sesion, "SUMAGG")
				- this.obtenerValorPartidaDob(sesion, "SUMAPG")
				+ this.obtenerValorPartidaDob(sesion, "SUMAGA")
				- this.obtenerValorPartidaDob(sesion, "SUMAPA");

		// Retorno a la página inicial
		sesion = this.getFuncrentaValidador().irDeclaracion(sesion, pag);
		
		// Redondeo
		ctDelCalculo = this.redondea(ctDelCalculo, 2);

		return ctDelCalculo;
	}
	
	/**
	 * Same kind of total as rentasHijos for any given page, but each FREATRENTAS record
	 * contributes only F1EA + F1ED + F1EE + F1EH, without F1PFP and F1PFN. The other terms match
	 * rentasHijos, with IRIM added among the final terms instead of at the start; the total is
	 * rounded to two decimals and the entry page is restored.
	 */
	public double rentasCM(ISesion sesion, Declarantes pagina) throws ExceptionMotor {
		Declarantes pagina1 = null;
		Declarantes pag;

		double ctDelCalculo = 0;

		// Guardar la página donde nos encontrábamos
		pagina1 = this.getFuncrentaValidador().cualDeclaracion(sesion);
		pag = pagina1;

		// Página indicada
		sesion = this.getFuncrentaValidador().irDeclaracion(sesion, pagina);

		ctDelCalculo = ctDelCalculo
				+ this.obtenerValorPartidaDob(sesion, "TPRDTO")
				+ this.obtenerValorPartidaDob(sesion, "B1RN")
				- this.obtenerValorPartidaDob(sesion, "B1RED")
				+ this.obtenerValorPartidaDob(sesion, "B2RN");

		long posicionInicial = sesion.getOperaciones().obtenerClaveActiva("INMUEBLES");
		
		// Inmuebles
		long totalRegistros;
		double contador =0.0;
		long numeroRegistros;
		long numeroRegistrosActual;
		numeroRegistros = sesion.getOperaciones().moveFirst("INMUEBLES"); // primer registro del formulario
		totalRegistros = sesion.getOperaciones().recordCount("INMUEBLES"); // obtener el número total de registros
		for (numeroRegistrosActual = 0; numeroRegistrosActual != numeroRegistros; numeroRegistrosActual = numeroRegistros, numeroRegistros = this.siguienteRegistro(sesion,
				numeroRegistros, totalRegistros,
				"INMUEBLES")) { // por cada registro
				contador = this.calculaRCIM(sesion, contador);			
		}
		ctDelCalculo = ctDelCalculo + contador;
		sesion.getOperaciones().move("INMUEBLES", posicionInicial); // restaurar el registro activo anterior

		// Sumas de las tablas E1, E2 y E3
		ctDelCalculo = ctDelCalculo
				+ (this
						.calculaSumaDeUnaTabla(sesion, "E1REGESTDIR", "E1RN"))
				+ (this
						.calculaSumaDeUnaTabla(sesion, "E2REGESTOBJ","E4AL"))
				+ (this
						.calculaSumaDeUnaTabla(sesion, "E3REGESTAGR", "E5AK"));

		long posicionFormulario = sesion.getOperaciones().obtenerClaveActiva("FREATRENTAS");
		numeroRegistros = sesion.getOperaciones().moveFirst("FREATRENTAS"); // primer registro del formulario
		totalRegistros = sesion.getOperaciones().recordCount("FREATRENTAS"); // obtener el número total de registros
		for (numeroRegistrosActual = 0; numeroRegistrosActual != numeroRegistros; numeroRegistrosActual = numeroRegistros, numeroRegistros = this.siguienteRegistro(sesion,
				numeroRegistros, totalRegistros,
				"FREATRENTAS")) { // por cada registro

			ctDelCalculo = ctDelCalculo
					+ this.obtenerValorPartidaDob(sesion, "F1EA")
					+ this.obtenerValorPartidaDob(sesion, "F1ED")
					+ this.obtenerValorPartidaDob(sesion, "F1EE")
					+ this.obtenerValorPartidaDob(sesion, "F1EH");				
		}
		
		sesion.getOperaciones().move("FREATRENTAS", posicionFormulario); // restaurar el registro activo anterior
		
		// Ganancias y pérdidas patrimoniales, IRIM y totales F2 a F5
		ctDelCalculo = ctDelCalculo
				+ this.obtenerValorPartidaDob(sesion, "SUMAGG")
				- this.obtenerValorPartidaDob(sesion, "SUMAPG")
				+ this.obtenerValorPartidaDob(sesion, "SUMAGA")
				- this.obtenerValorPartidaDob(sesion, "SUMAPA")
				+ this.obtenerValorPartidaDob(sesion, "IRIM")
				+ this.obtenerValorPartidaDob(sesion, "F2TOTAL")
				+ this.obtenerValorPartidaDob(sesion, "F3TOTAL")
				+ this.obtenerValorPartidaDob(sesion, "F4TOTAL")
				+ this.obtenerValorPartidaDob(sesion, "F5TOTAL");

		// Retorno a la página inicial
		sesion = this.getFuncrentaValidador().irDeclaracion(sesion, pag);
		// Redondeo
		ctDelCalculo = this.redondea(ctDelCalculo, 2);
		
		return ctDelCalculo;
	}

	
	/**
	 * Narrower total for a given page: it keeps F1PFP and F1PFN but has no IRIM, no F2 to F5
	 * totals and no gains or losses. Example: TPRDTO 10000, B1RN 200, B1RED 50, B2RN 0 and nothing
	 * from the tables give 10150.00.
	 */
	public double otrasRentasCatalunya(ISesion sesion, Declarantes pagina) throws ExceptionMotor {
		Declarantes pagina1 = null;
		Declarantes pag;

		double ctDelCalculo = 0;

		// Guardar la página donde nos encontrábamos
		pagina1 = this.getFuncrentaValidador().cualDeclaracion(sesion);
		pag = pagina1;

		// Página indicada
		sesion = this.getFuncrentaValidador().irDeclaracion(sesion, pagina);

		ctDelCalculo = ctDelCalculo
				+ this.obtenerValorPartidaDob(sesion, "TPRDTO")
				+ this.obtenerValorPartidaDob(sesion, "B1RN")
				- this.obtenerValorPartidaDob(sesion, "B1RED")
				+ this.obtenerValorPartidaDob(sesion, "B2RN");

		long posicionInicial = sesion.getOperaciones().obtenerClaveActiva("INMUEBLES");
		
		// Inmuebles
		long totalRegistros;
		double contador =0.0;
		long numeroRegistros;
		long numeroRegistrosActual;
		numeroRegistros = sesion.getOperaciones().moveFirst("INMUEBLES"); // primer registro del formulario
		totalRegistros = sesion.getOperaciones().recordCount("INMUEBLES"); // obtener el número total de registros
		for (numeroRegistrosActual = 0; numeroRegistrosActual != numeroRegistros; numeroRegistrosActual = numeroRegistros, numeroRegistros = this.siguienteRegistro(sesion,
				numeroRegistros, totalRegistros,
				"INMUEBLES")) { // por cada registro
				contador = this.calculaRCIM(sesion, contador);			
		}
		ctDelCalculo = ctDelCalculo + contador;
		sesion.getOperaciones().move("INMUEBLES", posicionInicial); // restaurar el registro activo anterior

		// Sumas de las tablas E1, E2 y E3
		ctDelCalculo = ctDelCalculo
				+ (this
						.calculaSumaDeUnaTabla(sesion, "E1REGESTDIR", "E1RN"))
				+ (this
						.calculaSumaDeUnaTabla(sesion, "E2REGESTOBJ","E4AL"))
				+ (this
						.calculaSumaDeUnaTabla(sesion, "E3REGESTAGR", "E5AK"));

		long posicionFormulario = sesion.getOperaciones().obtenerClaveActiva("FREATRENTAS");
		numeroRegistros = sesion.getOperaciones().moveFirst("FREATRENTAS"); // primer registro del formulario
		totalRegistros = sesion.getOperaciones().recordCount("FREATRENTAS"); // obtener el número total de registros
		for (numeroRegistrosActual = 0; numeroRegistrosActual != numeroRegistros; numeroRegistrosActual = numeroRegistros, numeroRegistros = this.siguienteRegistro(sesion,
				numeroRegistros, totalRegistros,
				"FREATRENTAS")) { // por cada registro

			ctDelCalculo = ctDelCalculo
					+ this.obtenerValorPartidaDob(sesion, "F1EA")
					+ this.obtenerValorPartidaDob(sesion, "F1ED")
					+ this.obtenerValorPartidaDob(sesion, "F1PFP")
					- this.obtenerValorPartidaDob(sesion, "F1PFN")
					+ this.obtenerValorPartidaDob(sesion, "F1EE")
					+ this.obtenerValorPartidaDob(sesion, "F1EH");				
		}
		
		sesion.getOperaciones().move("FREATRENTAS", posicionFormulario); // restaurar el registro activo anterior

		// Retorno a la página inicial
		sesion = this.getFuncrentaValidador().irDeclaracion(sesion, pag);
		// Redondeo
		ctDelCalculo = this.redondea(ctDelCalculo, 2);
		
		return ctDelCalculo;
	}

	
	/**
	 * Moves to the next record and returns its key, unless the current key already equals the
	 * record count. The walk therefore requires record keys numbered 1 to n, so that the last
	 * record's key equals the count.
	 */
	private long siguienteRegistro(ISesion sesion, long numeroRegistros,
			long totalRegistros, String nombreFormulario)
			throws ExceptionMotor {
		long numeroRegistrosActual = numeroRegistros;

		// Al llegar al último registro se devuelve el mismo, lo que termina el recorrido
		if (numeroRegistrosActual != totalRegistros) {
			numeroRegistrosActual = sesion.getOperaciones().moveNext(
					nombreFormulario);
		}
		return numeroRegistrosActual;
	}

	/**
	 * Returns b plus a when a is positive, b otherwise: (300, 1000) gives 1300, while (-300, 1000)
	 * and (0, 1000) give 1000. Callers pass the item first and the running total second.
	 */
	private double sumarSiPositivo(double a, double b) {
		double c = b;
		if (a > 0) {
			c = c + a;
		}
		return c;
	}

	/**
	 * @return the rentas positivas
	 * @throws ExceptionMotor
	 */
	public double rentasPositivas(ISesion sesion) throws ExceptionMotor {
		// Works on the active page without switching. It adds only the positive part of TPTOTAL
		// and of each record's net amount in the B21 to B25 tables, properties (C_RNR), E1
		// (E1RNR), E2 (E4AR), E3 (T5AM) and the F1 and F2 tables, then subtracts the E reductions
		// and adds IRIM, the F3 to F5 totals and SUMAGG as they are. No rounding is applied.
		double ctDelCalculo = 0;
		double rentasPositivas = 0;

		rentasPositivas = this.sumarSiPositivo(this.obtenerValorPartidaDob(
				sesion, "TPTOTAL"), rentasPositivas);

		// Rendimientos del capital mobiliario
		long totalRegistros;
		long numeroRegistros;
		long numeroRegistrosActual;
		
		// Each table is walked from its first record and its previously active record put back
		// afterwards, so the caller's cursors are unchanged.
		long posicionInicial = sesion.getOperaciones().obtenerClaveActiva("B_B21");
		numeroRegistros = sesion.getOperaciones().moveFirst("B_B21"); // primer registro del formulario
		totalRegistros = sesion.getOperaciones().recordCount("B_B21"); // obtener el número total de registros
		for (numeroRegistrosActual = 0; numeroRegistrosActual != numeroRegistros; numeroRegistrosActual = numeroRegistros, numeroRegistros = this.siguienteRegistro(sesion,
				numeroRegistros, totalRegistros,
				"B_B21")) { // por cada registro
			// Per B21 record: IMP1 − IMP2 − IMP4, counted only when above zero. Example: 500 − 100
			// − 450 = −50 adds nothing, while 500 − 100 − 50 = 350 adds 350.
			rentasPositivas = this.sumarSiPositivo(this
					.obtenerValorPartidaDob(sesion, "IMP1DB21")
					- this.obtenerValorPartidaDob(sesion,
							"IMP2DB21")
					- this.obtenerValorPartidaDob(sesion,
							"IMP4DB21"), rentasPositivas);
		}
		sesion.getOperaciones().move("B_B21", posicionInicial); // restaurar el registro activo anterior

		posicionInicial = sesion.getOperaciones().obtenerClaveActiva("B_B22");
		numeroRegistros = sesion.getOperaciones().moveFirst("B_B22"); // primer registro del formulario
		totalRegistros = sesion.getOperaciones().recordCount("B_B22"); // obtener el número total de registros
		for (numeroRegistrosActual = 0; numeroRegistrosActual != numeroRegistros; numeroRegistrosActual = numeroRegistros, numeroRegistros = this.siguienteRegistro(sesion,
				numeroRegistros, totalRegistros, "B_B22")) { // por cada registro
			rentasPositivas = this.sumarSiPositivo(this
					.obtenerValorPartidaDob(sesion,
							"IMP1DB22")
					- this.obtenerValorPartidaDob(sesion,
							"IMP2DB22")
					- this.obtenerValorPartidaDob(sesion,
							"IMP4DB22"), rentasPositivas);
		}
		sesion.getOperaciones().move("B_B22", posicionInicial); // restaurar el registro activo anterior

		posicionInicial = sesion.getOperaciones().obtenerClaveActiva("B_B23");
		numeroRegistros = sesion.getOperaciones().moveFirst("B_B23"); // primer registro del formulario
		totalRegistros = sesion.getOperaciones().recordCount("B_B23"); // obtener el número total de registros
		for (numeroRegistrosActual = 0; numeroRegistrosActual != numeroRegistros; numeroRegistrosActual = numeroRegistros, numeroRegistros = this.siguienteRegistro(sesion,
				numeroRegistros, totalRegistros, "B_B23")) { // por cada registro
			// B23 and B24 subtract only IMP3 from IMP1; B25 subtracts IMP2 and IMP5.
			rentasPositivas = this.sumarSiPositivo(this.obtenerValorPartidaDob(sesion,
					"IMP1DB23")
					- this.obtenerValorPartidaDob(sesion,
							"IMP3DB23"), rentasPositivas);
		}		
		sesion.getOperaciones().move("B_B23", posicionInicial); // restaurar el registro activo anterior

		posicionInicial = sesion.getOperaciones().obtenerClaveActiva("B_B24");
		numeroRegistros = sesion.getOperaciones().moveFirst("B_B24"); // primer registro del formulario
		totalRegistros = sesion.getOperaciones().recordCount("B_B24"); // obtener el número total de registros
		for (numeroRegistrosActual = 0; numeroRegistrosActual != numeroRegistros; numeroRegistrosActual = numeroRegistros, numeroRegistros = this.siguienteRegistro(sesion,
				numeroRegistros, totalRegistros, "B_B24")) { // por cada registro
			rentasPositivas = this.sumarSiPositivo(this.obtenerValorPartidaDob(sesion,
					"IMP1DB24")
					- this.obtenerValorPartidaDob(sesion,
							"IMP3DB24"), rentasPositivas);
		}
		sesion.getOperaciones().move("B_B24", posicionInicial); // restaurar el registro activo anterior

		posicionInicial = sesion.getOperaciones().obtenerClaveActiva("B_B25");
		numeroRegistros = sesion.getOperaciones().moveFirst("B_B25"); // primer registro del formulario
		totalRegistros = sesion.getOperaciones().recordCount("B_B25"); // obtener el número total de registros
		for (numeroRegistrosActual = 0; numeroRegistrosActual != numeroRegistros; numeroRegistrosActual = numeroRegistros, numeroRegistros = this.siguienteRegistro(sesion,
				numeroRegistros, totalRegistros, "B_B25")) { // por cada registro
			rentasPositivas = this.sumarSiPositivo(this
					.obtenerValorPartidaDob(sesion, "IMP1DB25")
					- this.obtenerValorPartidaDob(sesion,
							"IMP2DB25")
					- this.obtenerValorPartidaDob(sesion,
							"IMP5DB25"), rentasPositivas);
		}		
		sesion.getOperaciones().move("B_B25", posicionInicial); // restaurar el registro activo anterior
		// IRIM is added whatever its sign.
		rentasPositivas = rentasPositivas + this.obtenerValorPartidaDob(sesion, "IRIM");

		// Rendimientos del capital inmobiliario
		posicionInicial = sesion.getOperaciones().obtenerClaveActiva("INMUEBLES");
		numeroRegistros = sesion.getOperaciones().moveFirst("INMUEBLES"); // primer registro del formulario
		totalRegistros = sesion.getOperaciones().recordCount("INMUEBLES"); // obtener el número total de registros
		for (numeroRegistrosActual = 0; numeroRegistrosActual != numeroRegistros; numeroRegistrosActual = numeroRegistros, numeroRegistros = this.siguienteRegistro(sesion,
				numeroRegistros, totalRegistros, "INMUEBLES")) { // por cada registro
			rentasPositivas = this.sumarSiPositivo(this.obtenerValorPartidaDob(
					sesion, "C_RNR"), rentasPositivas);
		}
		sesion.getOperaciones().move("INMUEBLES", posicionInicial); // restaurar el registro activo anterior

		// Rendimientos de actividades económicas
		posicionInicial = sesion.getOperaciones().obtenerClaveActiva("E1REGESTDIR");
		numeroRegistros = sesion.getOperaciones().moveFirst("E1REGESTDIR"); // primer registro del formulario
		totalRegistros = sesion.getOperaciones().recordCount("E1REGESTDIR"); // obtener el número total de registros
		for (numeroRegistrosActual = 0; numeroRegistrosActual != numeroRegistros; numeroRegistrosActual = numeroRegistros, numeroRegistros = this.siguienteRegistro(sesion,
				numeroRegistros, totalRegistros, "E1REGESTDIR")) { // por cada registro
			rentasPositivas = this.sumarSiPositivo(this.obtenerValorPartidaDob(
					sesion, "E1RNR"), rentasPositivas);
		}
		sesion.getOperaciones().move("E1REGESTDIR", posicionInicial); // restaurar el registro activo anterior

		// The three E1 reductions are subtracted after the positive records are summed, so the
		// total can fall below the sum of the positive amounts.
		rentasPositivas = rentasPositivas
				- this.obtenerValorPartidaDob(sesion, "E1RED1")
				- this.obtenerValorPartidaDob(sesion, "E1RED2")
				- this.obtenerValorPartidaDob(sesion, "E1RED3");

		posicionInicial = sesion.getOperaciones().obtenerClaveActiva("E2REGESTOBJ");
		numeroRegistros = sesion.getOperaciones().moveFirst("E2REGESTOBJ"); // primer registro del formulario
		totalRegistros = sesion.getOperaciones().recordCount("E2REGESTOBJ"); // obtener el número total de registros
		for (numeroRegistrosActual = 0; numeroRegistrosActual != numeroRegistros; numeroRegistrosActual = numeroRegistros, numeroRegistros = this.siguienteRegistro(sesion,
				numeroRegistros, totalRegistros, "E2REGESTOBJ")) { // por cada registro
			rentasPositivas = this.sumarSiPositivo(this.obtenerValorPartidaDob(
					sesion, "E4AR"), rentasPositivas);
		}
		sesion.getOperaciones().move("E2REGESTOBJ", posicionInicial); // restaurar el registro activo anterior
		rentasPositivas = rentasPositivas
				- this.obtenerValorPartidaDob(sesion, "E4REDU");

		posicionInicial = sesion.getOperaciones().obtenerClaveActiva("E3REGESTAGR");
		numeroRegistros = sesion.getOperaciones().moveFirst("E3REGESTAGR"); // primer registro del formulario
		totalRegistros = sesion.getOperaciones().recordCount("E3REGESTAGR"); // obtener el número total de registros
		for (numeroRegistrosActual = 0; numeroRegistrosActual != numeroRegistros; numeroRegistrosActual = numeroRegistros, numeroRegistros = this.siguienteRegistro(sesion,
				numeroRegistros, totalRegistros, "E3REGESTAGR")) { // por cada registro
			rentasPositivas = this.sumarSiPositivo(this.obtenerValorPartidaDob(
					sesion, "T5AM"), rentasPositivas);
		}
		sesion.getOperaciones().move("E3REGESTAGR", posicionInicial); // restaurar el registro activo anterior
		rentasPositivas = rentasPositivas
				- this.obtenerValorPartidaDob(sesion, "E5REDU");

		posicionInicial = sesion.getOperaciones().obtenerClaveActiva("FREATRENTAS");
		numeroRegistros = sesion.getOperaciones().moveFirst("FREATRENTAS"); // primer registro del formulario
		totalRegistros = sesion.getOperaciones().recordCount("FREATRENTAS"); // obtener el número total de registros
		for (numeroRegistrosActual = 0; numeroRegistrosActual != numeroRegistros; numeroRegistrosActual = numeroRegistros, numeroRegistros = this.siguienteRegistro(sesion,
				numeroRegistros, totalRegistros, "FREATRENTAS")) { // por cada registro
			// F1EC, F1EG and F1EJ are tested one by one, so a negative one does not offset a
			// positive one in the same record.
			rentasPositivas = this.sumarSiPositivo(this.obtenerValorPartidaDob(
					sesion, "F1EC"), rentasPositivas);
			rentasPositivas = this.sumarSiPositivo(this.obtenerValorPartidaDob(
					sesion, "F1EG"), rentasPositivas);
			rentasPositivas = this.sumarSiPositivo(this.obtenerValorPartidaDob(
					sesion, "F1EJ"), rentasPositivas);
		}
		sesion.getOperaciones().move("FREATRENTAS", posicionInicial); // restaurar el registro activo anterior
		posicionInicial = sesion.getOperaciones().obtenerClaveActiva("FRETRFISCAL");
		numeroRegistros = sesion.getOperaciones().moveFirst("FRETRFISCAL"); // primer registro del formulario
		totalRegistros = sesion.getOperaciones().recordCount("FRETRFISCAL"); // obtener el número total de registros
		for (numeroRegistrosActual = 0; numeroRegistrosActual != numeroRegistros; numeroRegistrosActual = numeroRegistros, numeroRegistros = this.siguienteRegistro(sesion,
				numeroRegistros, totalRegistros, "FRETRFISCAL")) { // por cada registro
			rentasPositivas = this.sumarSiPositivo(this.obtenerValorPartidaDob(
					sesion, "F2EA"), rentasPositivas);
		}
		sesion.getOperaciones().move("FRETRFISCAL", posicionInicial); // restaurar el registro activo anterior
		rentasPositivas = rentasPositivas
				+ this.obtenerValorPartidaDob(sesion, "F3TOTAL")
				+ this.obtenerValorPartidaDob(sesion, "F4TOTAL")
				+ this.obtenerValorPartidaDob(sesion, "F5TOTAL");

		rentasPositivas = rentasPositivas
				+ this.obtenerValorPartidaDob(sesion, "SUMAGG");

		// Suma de las rentas positivas
		ctDelCalculo = ctDelCalculo + rentasPositivas;

		return ctDelCalculo;
	}

	/**
	 * Totals the capital-income figures of the active page from the B11 to B17 tables and
	 * FREATRENTAS fields, counting each record only when its net is positive. For B13 an exempt
	 * amount is first shared among the type 1 dividend records in proportion to their IMP1DB13.
	 * pagina sets the B13 scope: an individual page uses its own records and DIV_EXEN, while the
	 * family page pools the records of the declarant, spouse and child pages and uses EXENO.
	 */
	public double calculoRCMBA(ISesion sesion, Declarantes pagina) throws ExceptionMotor {
		double ctDelCalculo = 0;
		double rentasCapitalMobiliario = 0;

		long posicionInicial = sesion.getOperaciones().obtenerClaveActiva("B_B11");
		long numeroRegistros = sesion.getOperaciones().moveFirst("B_B11"); // primer registro del formulario
		long totalRegistros = sesion.getOperaciones().recordCount("B_B11"); // obtener el número total de registros
		long numeroRegistrosActual = 0;
		for (numeroRegistrosActual = 0; numeroRegistrosActual != numeroRegistros; numeroRegistrosActual = numeroRegistros, numeroRegistros = this.siguienteRegistro(sesion,
				numeroRegistros, totalRegistros, "B_B11")) { // por cada registro
			rentasCapitalMobiliario = this.sumarSiPositivo(this.obtenerValorPartidaDob(
					sesion, "IMP1DB11")
					- this.obtenerValorPartidaDob(sesion,
							"IMP3DB11"), rentasCapitalMobiliario);
		}
		sesion.getOperaciones().move("B_B11", posicionInicial); // restaurar el registro activo anterior

		posicionInicial = sesion.getOperaciones().obtenerClaveActiva("B_B12");
		numeroRegistros = sesion.getOperaciones().moveFirst("B_B12"); // primer registro del formulario
		totalRegistros = sesion.getOperaciones().recordCount("B_B12"); // obtener el número total de registros
		for (numeroRegistrosActual = 0; numeroRegistrosActual != numeroRegistros; numeroRegistrosActual = numeroRegistros, numeroRegistros = this.siguienteRegistro(sesion,
				numeroRegistros, totalRegistros, "B_B12")) { // por cada registro
			rentasCapitalMobiliario = this.sumarSiPositivo(this.obtenerValorPartidaDob(
					sesion, "IMP1DB12")
					- this.obtenerValorPartidaDob(sesion, 
							"IMP4DB12"), rentasCapitalMobiliario);
		}
		sesion.getOperaciones().move("B_B12", posicionInicial); // restaurar el registro activo anterior

		// Dividendos (B_B13): la parte exenta se reparte en proporción a los ingresos de tipo 1
		posicionInicial = sesion.getOperaciones().obtenerClaveActiva("B_B13");
		double porcentajeDividendos = 0;
		double ingresos = 0;

		// For an individual page, DIVIDENDOS record 1 is used for the declarant and record 2 for
		// any other page, child pages included, to read DIV_EXEN.
		if (!pagina.equals(Declarantes.UnidadFamiliar)) {
			posicionInicial = sesion.getOperaciones().obtenerClaveActiva("B_B13");
			numeroRegistros = sesion.getOperaciones().moveFirst("B_B13"); // primer registro del formulario
			totalRegistros = sesion.getOperaciones().recordCount("B_B13"); // obtener el número total de registros
			if (pagina.equals(Declarantes.Declarante)) {
				sesion.getOperaciones().move("DIVIDENDOS", 1L);
			} else {
				sesion.getOperaciones().move("DIVIDENDOS", 2L);
			}
			porcentajeDividendos = this.obtenerValorPartidaDob(sesion, "DIV_EXEN");
			ingresos = 0;
			// First walk: total IMP1DB13 of the type 1 records, which is the divisor of the
			// shares.
			for (numeroRegistrosActual = 0; numeroRegistrosActual != numeroRegistros; numeroRegistrosActual = numeroRegistros, numeroRegistros = this.siguienteRegistro(sesion,
					numeroRegistros, totalRegistros, "B_B13")) { // por cada registro
				int clave1 = this.obtenerValorPartidaInt(sesion, "TIPDB13");
				double importe = this.obtenerValorPartidaDob(sesion, "IMP1DB13");
				if (clave1 == 1) {
					ingresos = ingresos + importe;
				}
			}
			// Reinicio el puntero del B13
			numeroRegistros = sesion.getOperaciones().moveFirst("B_B13");
			for (numeroRegistrosActual = 0; numeroRegistrosActual != numeroRegistros; numeroRegistrosActual = numeroRegistros, numeroRegistros = this.siguienteRegistro(sesion,
					numeroRegistros, totalRegistros, "B_B13")) { // por cada registro
				int clave1 = this.obtenerValorPartidaInt(sesion, "TIPDB13");
				double importe = this.obtenerValorPartidaDob(sesion, "IMP1DB13");
				double ingresosDividendoPrincipal;
				if (clave1 == 1) {
					ingresosDividendoPrincipal = importe;
				} else {
					ingresosDividendoPrincipal = 0;
				}
				double ingresosExentos = 0;
				if (ingresos != 0) {
					// Share = round(DIV_EXEN × this record's type 1 amount / total, 2), capped at
					// DIV_EXEN. Example: DIV_EXEN 1500 with type 1 records of 2000 and 1000 gives
					// a total of 3000 and shares of 1000 and 500; the first record then adds 2000
					// − 1000 − IMP3DB13 if that is positive. Records of other types get no share,
					// and with a zero total no share is made.
					ingresosExentos = this.redondea((porcentajeDividendos * ingresosDividendoPrincipal) / ingresos, 2);
					if (ingresosExentos > porcentajeDividendos) {
						ingresosExentos = porcentajeDividendos;
					}
				}
				rentasCapitalMobiliario = this.sumarSiPositivo(importe - ingresosExentos
						- this.obtenerValorPartidaDob(sesion, "IMP3DB13"), rentasCapitalMobiliario);
			}
		} else {
			// Declarante
			funcrentaValidador.irDeclaracion(sesion, Declarantes.Declarante);
			// Joint case, first walk: pools the type 1 amounts from the declarant page, then the
			// spouse and every child with a page, changing the active page each time.
			numeroRegistros = sesion.getOperaciones().moveFirst("B_B13"); // primer registro del formulario
			totalRegistros = sesion.getOperaciones().recordCount("B_B13"); // obtener el número total de registros
			ingresos = 0;
			for (numeroRegistrosActual = 0; numeroRegistrosActual != numeroRegistros; numeroRegistrosActual = numeroRegistros, numeroRegistros = this.siguienteRegistro(sesion,
					numeroRegistros, totalRegistros, "B_B13")) { // por cada registro
				int clave1 = this.obtenerValorPartidaInt(sesion, "TIPDB13");
				double importe = this.obtenerValorPartidaDob(sesion, "IMP1DB13");
				if (clave1 == 1) {
					ingresos = ingresos + importe;
				}
			}
			if (funcrentaValidador.isBConyuge(sesion)) {
				// Cónyuge
				funcrentaValidador.irDeclaracion(sesion, Declarantes.Conyuge);
				numeroRegistros = sesion.getOperaciones().moveFirst("B_B13"); // primer registro del formulario
				totalRegistros = sesion.getOperaciones().recordCount("B_B13"); // obtener el número total de registros
				for (numeroRegistrosActual = 0; numeroRegistrosActual != numeroRegistros; numeroRegistrosActual = numeroRegistros, numeroRegistros = this.siguienteRegistro(sesion,
						numeroRegistros, totalRegistros, "B_B13")) { // por cada registro
					int clave1 = this.obtenerValorPartidaInt(sesion, "TIPDB13");
					double importe = this.obtenerValorPartidaDob(sesion, "IMP1DB13");
					if (clave1 == 1) {
						ingresos = ingresos + importe;
					}
				}
			}
			for (int i = 1; i <= sesion.getOperaciones().recordCount(
					"DESCENDIENTESRENTAS"); i++) {
				if (this.getFuncrentaValidador().isBHijos(sesion, i)) {
        			funcrentaValidador.irDeclaracion(sesion, Declarantes.parseInt(20 + i * 10));
        			numeroRegistros = sesion.getOperaciones().moveFirst("B_B13"); // primer registro del formulario
        			totalRegistros = sesion.getOperaciones().recordCount("B_B13"); // obtener el número total de registros
					for (numeroRegistrosActual = 0; numeroRegistrosActual != numeroRegistros; numeroRegistrosActual = numeroRegistros, numeroRegistros = this.siguienteRegistro(sesion,
							numeroRegistros, totalRegistros, "B_B13")) { // por cada registro
						int clave1 = this.obtenerValorPartidaInt(sesion, "TIPDB13");
						double importe = this.obtenerValorPartidaDob(sesion, "IMP1DB13");
						if (clave1 == 1) {
							ingresos = ingresos + importe;
						}
					}
				}
			}
			// EXENO is read on whichever page the pooling walks left active: the last child with a
			// page, otherwise the spouse, otherwise the declarant.
			porcentajeDividendos = this.obtenerValorPartidaDob(sesion, "EXENO");
			funcrentaValidador.irDeclaracion(sesion, Declarantes.Declarante);
			numeroRegistros = sesion.getOperaciones().moveFirst("B_B13"); // primer registro del formulario
			totalRegistros = sesion.getOperaciones().recordCount("B_B13"); // obtener el número total de registros
			// The second walk applies the shares page by page with the pooled total as divisor, so
			// across all pages the shares add up to EXENO apart from rounding.
			for (numeroRegistrosActual = 0; numeroRegistrosActual != numeroRegistros; numeroRegistrosActual = numeroRegistros, numeroRegistros = this.siguienteRegistro(sesion,
					numeroRegistros, totalRegistros, "B_B13")) { // por cada registro
				int clave1 = this.obtenerValorPartidaInt(sesion, "TIPDB13");
				double importe = this.obtenerValorPartidaDob(sesion, "IMP1DB13");
				double ingresosDividendoPrincipal;
				if (clave1 == 1) {
					ingresosDividendoPrincipal = importe;
				} else {
					ingresosDividendoPrincipal = 0;
				}
				double ingresosExentos = 0;
				if (ingresos != 0) {
					ingresosExentos = this.redondea((porcentajeDividendos * ingresosDividendoPrincipal) / ingresos, 2);
					if (ingresosExentos > porcentajeDividendos) {
						ingresosExentos = porcentajeDividendos;
					}
				}
				rentasCapitalMobiliario = this.sumarSiPositivo(importe - ingresosExentos
						- this.obtenerValorPartidaDob(sesion, "IMP3DB13"), rentasCapitalMobiliario);
			}
			if (funcrentaValidador.isBConyuge(sesion)) {
				funcrentaValidador.irDeclaracion(sesion, Declarantes.Conyuge);
				numeroRegistros = sesion.getOperaciones().moveFirst("B_B13");
				totalRegistros = sesion.getOperaciones().recordCount("B_B13");
				for (numeroRegistrosActual = 0; numeroRegistrosActual != numeroRegistros; numeroRegistrosActual = numeroRegistros, numeroRegistros = this.siguienteRegistro(sesion,
						numeroRegistros, totalRegistros, "B_B13")) { // por cada registro
					int clave1 = this.obtenerValorPartidaInt(sesion, "TIPDB13");
					double importe = this.obtenerValorPartidaDob(sesion, "IMP1DB13");
					double ingresosDividendoPrincipal;
					if (clave1 == 1) {
						ingresosDividendoPrincipal = importe;
					} else {
						ingresosDividendoPrincipal = 0;
					}
					double ingresosExentos = 0;
					if (ingresos != 0) {
						ingresosExentos = this.redondea((porcentajeDividendos * ingresosDividendoPrincipal) / ingresos, 2);
						if (ingresosExentos > porcentajeDividendos) {
							ingresosExentos = porcentajeDividendos;
						}
					}
					rentasCapitalMobiliario = this.sumarSiPositivo(importe - ingresosExentos
							- this.obtenerValorPartidaDob(sesion, "IMP3DB13"), rentasCapitalMobiliario);
				}
			}
			for (int i = 1; i <= sesion.getOperaciones().recordCount(
					"DESCENDIENTESRENTAS"); i++) {
				if (this.getFuncrentaValidador().isBHijos(sesion, i)) {
        			funcrentaValidador.irDeclaracion(sesion, Declarantes.parseInt(20 + i * 10));
        			numeroRegistros = sesion.getOperaciones().moveFirst("B_B13"); // primer registro del formulario
        			totalRegistros = sesion.getOperaciones().recordCount("B_B13"); // obtener el número total de registros
					for (numeroRegistrosActual = 0; numeroRegistrosActual != numeroRegistros; numeroRegistrosActual = numeroRegistros, numeroRegistros = this.siguienteRegistro(sesion,
							numeroRegistros, totalRegistros, "B_B13")) { // por cada registro
						int clave1 = this.obtenerValorPartidaInt(sesion, "TIPDB13");
						double importe = this.obtenerValorPartidaDob(sesion, "IMP1DB13");
						double ingresosDividendoPrincipal;
						if (clave1 == 1) {
							ingresosDividendoPrincipal = importe;
						} else {
							ingresosDividendoPrincipal = 0;
						}
						double ingresosExentos = 0;
						if (ingresos != 0) {
							ingresosExentos = this.redondea((porcentajeDividendos * ingresosDividendoPrincipal) / ingresos, 2);
							if (ingresosExentos > porcentajeDividendos) {
								ingresosExentos = porcentajeDividendos;
							}
						}
						rentasCapitalMobiliario = this.sumarSiPositivo(importe - ingresosExentos
								- this.obtenerValorPartidaDob(sesion, "IMP3DB13"), rentasCapitalMobiliario);
					}
				}
			}
			// Back to pagina, the family page in this branch, before the remaining tables are
			// read.
			funcrentaValidador.irDeclaracion(sesion, pagina);
		}
		sesion.getOperaciones().move("B_B13", posicionInicial); // restaurar el registro activo anterior
		
		posicionInicial = sesion.getOperaciones().obtenerClaveActiva("B_B14");
		numeroRegistros = sesion.getOperaciones().moveFirst("B_B14"); // primer registro del formulario
		totalRegistros = sesion.getOperaciones().recordCount("B_B14"); // obtener el número total de registros
		for (numeroRegistrosActual = 0; numeroRegistrosActual != numeroRegistros; numeroRegistrosActual = numeroRegistros, numeroRegistros = this.siguienteRegistro(sesion,
				numeroRegistros, totalRegistros, "B_B14")) { // por cada registro
			// B14 and B17 count IMP1 alone; B15 and B16 subtract IMP3.
			rentasCapitalMobiliario = this.sumarSiPositivo(this.obtenerValorPartidaDob(
					sesion, "IMP1DB14"), rentasCapitalMobiliario);
		}
		sesion.getOperaciones().move("B_B14", posicionInicial); // restaurar el registro activo anterior

		posicionInicial = sesion.getOperaciones().obtenerClaveActiva("B_B15");
		numeroRegistros = sesion.getOperaciones().moveFirst("B_B15"); // primer registro del formulario
		totalRegistros = sesion.getOperaciones().recordCount("B_B15"); // obtener el número total de registros
		for (numeroRegistrosActual = 0; numeroRegistrosActual != numeroRegistros; numeroRegistrosActual = numeroRegistros, numeroRegistros = this.siguienteRegistro(sesion,
				numeroRegistros, totalRegistros, "B_B15")) { // por cada registro
			rentasCapitalMobiliario = this.sumarSiPositivo(this.obtenerValorPartidaDob(
					sesion, "IMP1DB15")
					- this.obtenerValorPartidaDob(sesion,
							"IMP3DB15"), rentasCapitalMobiliario);
		}
		sesion.getOperaciones().move("B_B15", posicionInicial); // restaurar el registro activo anterior

		posicionInicial = sesion.getOperaciones().obtenerClaveActiva("B_B16");
		numeroRegistros = sesion.getOperaciones().moveFirst("B_B16"); // primer registro del formulario
		totalRegistros = sesion.getOperaciones().recordCount("B_B16"); // obtener el número total de registros
		for (numeroRegistrosActual = 0; numeroRegistrosActual != numeroRegistros; numeroRegistrosActual = numeroRegistros, numeroRegistros = this.siguienteRegistro(sesion,
				numeroRegistros, totalRegistros, "B_B16")) { // por cada registro
			rentasCapitalMobiliario = this.sumarSiPositivo(this.obtenerValorPartidaDob(
					sesion, "IMP1DB16")
					- this.obtenerValorPartidaDob(sesion,
							"IMP3DB16"), rentasCapitalMobiliario);
		}
		sesion.getOperaciones().move("B_B16", posicionInicial); // restaurar el registro activo anterior

		posicionInicial = sesion.getOperaciones().obtenerClaveActiva("B_B17");
		numeroRegistros = sesion.getOperaciones().moveFirst("B_B17"); // primer registro del formulario
		totalRegistros = sesion.getOperaciones().recordCount("B_B17"); // obtener el número total de registros
		for (numeroRegistrosActual = 0; numeroRegistrosActual != numeroRegistros; numeroRegistrosActual = numeroRegistros, numeroRegistros = this.siguienteRegistro(sesion,
				numeroRegistros, totalRegistros, "B_B17")) { // por cada registro
			rentasCapitalMobiliario = this.sumarSiPositivo(this.obtenerValorPartidaDob(
					sesion, "IMP1DB17"), rentasCapitalMobiliario);
		}
		sesion.getOperaciones().move("B_B17", posicionInicial); // restaurar el registro activo anterior
		
		posicionInicial = sesion.getOperaciones().obtenerClaveActiva("FREATRENTAS");
		numeroRegistros = sesion.getOperaciones().moveFirst("FREATRENTAS"); // primer registro del formulario
		totalRegistros = sesion.getOperaciones().recordCount("FREATRENTAS"); // obtener el número total de registros
		for (numeroRegistrosActual = 0; numeroRegistrosActual != numeroRegistros; numeroRegistrosActual = numeroRegistros, numeroRegistros = this.siguienteRegistro(sesion,
				numeroRegistros, totalRegistros, "FREATRENTAS")) { // por cada registro
			// Per FREATRENTAS record DIVEX − GASADDEP, and in a second walk ORBO, each counted
			// only when positive.
			rentasCapitalMobiliario = this.sumarSiPositivo(this
					.obtenerValorPartidaDob(sesion, "DIVEX")
					- this.obtenerValorPartidaDob(sesion,
							"GASADDEP"), rentasCapitalMobiliario);
		}
		sesion.getOperaciones().move("FREATRENTAS", posicionInicial); // restaurar el registro activo anterior

		posicionInicial = sesion.getOperaciones().obtenerClaveActiva("FREATRENTAS");
		numeroRegistros = sesion.getOperaciones().moveFirst("FREATRENTAS"); // primer registro del formulario
		totalRegistros = sesion.getOperaciones().recordCount("FREATRENTAS"); // obtener el número total de registros
		for (numeroRegistrosActual = 0; numeroRegistrosActual != numeroRegistros; numeroRegistrosActual = numeroRegistros, numeroRegistros = this.siguienteRegistro(sesion,
				numeroRegistros, totalRegistros, "FREATRENTAS")) { // por cada registro
			rentasCapitalMobiliario = this.sumarSiPositivo(this
					.obtenerValorPartidaDob(sesion, "ORBO"), rentasCapitalMobiliario);
		}

		// BJJ3 and F1PFPT are added whatever their sign.
		rentasCapitalMobiliario += this.obtenerValorPartidaDob(sesion, "BJJ3");
		rentasCapitalMobiliario += this.obtenerValorPartidaDob(sesion, "F1PFPT");

		sesion.getOperaciones().move("FREATRENTAS", posicionInicial); // restaurar el registro activo anterior
		ctDelCalculo = rentasCapitalMobiliario;
		return ctDelCalculo;
	}



	/**
	 * True when TPDIN + TPESP + TPPP + TPPRIMA + TPPPD, rounded to two decimals, is above 22000;
	 * exactly 22000 gives false.
	 */
	private boolean calcularbCondicion1(ISesion sesion) throws NumberFormatException, ExceptionMotor{
		boolean cumple = false;

		double condicion1 =  redondea(
				this.obtenerValorPartidaDob(sesion, "TPDIN")
				+this.obtenerValorPartidaDob(sesion, "TPESP")
				+this.obtenerValorPartidaDob(sesion, "TPPP")
				+this.obtenerValorPartidaDob(sesion, "TPPRIMA")
				+this.obtenerValorPartidaDob(sesion, "TPPPD"), 2);
			if (condicion1 > 22000) {
				cumple = true;
			}
			return cumple;
	}



	/**
	 * Adds the positive ones among B11 to B13, B15 to B17 and B21 to B25, the positive F1EA and
	 * F1ED totals over FREATRENTAS, and G2A_RT0, G3A_RT0, G1RT4, G1RT5 and G12, then subtracts
	 * B1RED; true when the rounded sum is above 1600. Example: B11 1000, B21 −200, F1EA 700 and
	 * everything else 0 give 1700, so true.
	 */
	private boolean calcularbCondicion2(ISesion sesion) throws ExceptionMotor {
		// Variables para cálculo de condición
		boolean cumple = false;

		double b11 = this.obtenerValorPartidaDob(sesion, "B11");
		double b12 = this.obtenerValorPartidaDob(sesion, "B12");
		double b13 = this.obtenerValorPartidaDob(sesion, "B13");
		double b15 = this.obtenerValorPartidaDob(sesion, "B15");
		double b16 = this.obtenerValorPartidaDob(sesion, "B16");
		double b17 = this.obtenerValorPartidaDob(sesion, "B17");
		double b21 = this.obtenerValorPartidaDob(sesion, "B21");
		double b22 = this.obtenerValorPartidaDob(sesion, "B22");
		double b23 = this.obtenerValorPartidaDob(sesion, "B23");
		double b24 = this.obtenerValorPartidaDob(sesion, "B24");
		double b25 = this.obtenerValorPartidaDob(sesion, "B25");

		long posicionInicial = sesion.getOperaciones().obtenerClaveActiva("FREATRENTAS");
		long numeroRegistros = sesion.getOperaciones().moveFirst("FREATRENTAS"); // primer registro del formulario
		double totalF1EAPositivo = 0.0;
		double totalF1EDPositivo = 0.0;
		double totalF1EE = 0.0;
		double totalF1EH = 0.0;
		double totalF1EHPositivo = 0.0;
		long totalRegistros = sesion.getOperaciones().recordCount("FREATRENTAS"); // obtener el número total de registros
		long numeroRegistrosActual;
		for (numeroRegistrosActual = 0; numeroRegistrosActual != numeroRegistros; numeroRegistrosActual = numeroRegistros, numeroRegistros = this.siguienteRegistro(sesion,
				numeroRegistros, totalRegistros, "FREATRENTAS")) { // por cada registro
			double f1ea = this.obtenerValorPartidaDob(sesion, "F1EA");
			if (f1ea > 0.0) {
				totalF1EAPositivo += f1ea;
			}
			double f1ed = this.obtenerValorPartidaDob(sesion, "F1ED");
			if (f1ed > 0.0) {
				totalF1EDPositivo += f1ed;
			}
			totalF1EE += this.obtenerValorPartidaDob(sesion, "F1EE");
			double f1eh = this.obtenerValorPartidaDob(sesion, "F1EH");
			totalF1EH += f1eh;
			if (f1eh > 0.0) {
				totalF1EHPositivo += f1eh;
			}
		}
		sesion.getOperaciones().move("FREATRENTAS", posicionInicial); // restaurar el registro activo anterior

		double g2aRt0 = this.obtenerValorPartidaDob(sesion, "G2A_RT0");
		double g3aRt0 = this.obtenerValorPartidaDob(sesion, "G3A_RT0");
		double g1Rt4 = this.obtenerValorPartidaDob(sesion, "G1RT4");
		double g1Rt5 = this.obtenerValorPartidaDob(sesion, "G1RT5");
		double g12 = this.obtenerValorPartidaDob(sesion, "G12");
		double b1Red = this.obtenerValorPartidaDob(sesion, "B1RED");

		// Solo se suman los importes positivos de los apartados B
		double condicion2 = 0.0;
		condicion2 = this.sumarSiPositivo(b11, condicion2);
		condicion2 = this.sumarSiPositivo(b12, condicion2);
		condicion2 = this.sumarSiPositivo(b13, condicion2);
		condicion2 = this.sumarSiPositivo(b15, condicion2);
		condicion2 = this.sumarSiPositivo(b16, condicion2);
		condicion2 = this.sumarSiPositivo(b17, condicion2);
		condicion2 = this.sumarSiPositivo(b21, condicion2);
		condicion2 = this.sumarSiPositivo(b22, condicion2);
		condicion2 = this.sumarSiPositivo(b23, condicion2);
		condicion2 = this.sumarSiPositivo(b24, condicion2);
		condicion2 = this.sumarSiPositivo(b25, condicion2);
		condicion2 = condicion2 + totalF1EAPositivo + totalF1EDPositivo
				+ g2aRt0 + g3aRt0 + g1Rt4 + g1Rt5 + g12 - b1Red;
		
		if (redondea(condicion2,2) > 1600.00) {
			cumple = true;
		}
		
		return cumple;
	}



	/**
	 * IRIM as it is plus B14 when positive; true above 1000 after rounding. Example: IRIM 800 and
	 * B14 300 give 1100, true; B14 −300 leaves 800, false.
	 */
	private boolean calcularbCondicion3(ISesion sesion) throws NumberFormatException, ExceptionMotor{
		// Variables para cálculo de condición
		boolean cumple = false;
		
		double condicion3 =0;
			condicion3 += this.obtenerValorPartidaDob(sesion, "IRIM");
			double rentasCapitalMobiliario = this.obtenerValorPartidaDob(sesion, "B14");
			if(rentasCapitalMobiliario>0){
				condicion3 += rentasCapitalMobiliario;
			}

			if (redondea(condicion3,2) > 1000.00) {
				cumple = true;
			}

		return cumple;
	}



	/**
	 * True when RGTOT, APORTOT, IPPMITOT, PPROTOT, MDTOT, DED1E, DED8E and CLDED1 sum, after
	 * rounding, to more than zero; negative items can cancel positive ones.
	 */
	private boolean calcularbCondicion4(ISesion sesion) 
			throws NumberFormatException, ExceptionMotor {
		// Variables para cálculo de condición
		boolean cumple = false;

		double condicion4= 
				this.obtenerValorPartidaDob(sesion, "RGTOT")+
				this.obtenerValorPartidaDob(sesion, "APORTOT")+
				this.obtenerValorPartidaDob(sesion, "IPPMITOT")+
				this.obtenerValorPartidaDob(sesion, "PPROTOT")+
				this.obtenerValorPartidaDob(sesion, "MDTOT")+
				this.obtenerValorPartidaDob(sesion, "DED1E")+
			  	this.obtenerValorPartidaDob(sesion, "DED8E")+
			   	this.obtenerValorPartidaDob(sesion, "CLDED1");
			   
			if (redondea(condicion4,2) > 0) {
				cumple = true;	
			}
			return cumple;
	}



	/**
	 * True when the F2 to F5 totals sum to more than zero after rounding.
	 */
	private boolean calcularbCondicion5(ISesion sesion) throws NumberFormatException, ExceptionMotor{
		// Variables para cálculo de condición
		boolean cumple = false;
		
		// Totales de los apartados F2 a F5
		double condicion5=
				this.obtenerValorPartidaDob(sesion, "F2TOTAL")+
				this.obtenerValorPartidaDob(sesion, "F3TOTAL")+
				this.obtenerValorPartidaDob(sesion, "F4TOTAL")+
				this.obtenerValorPartidaDob(sesion, "F5TOTAL");
		
		if (redondea(condicion5,2) >0) {
			cumple = true;
		}
		
		return cumple;
	}



	/**
	 * Builds a numerator from the TP fields, the positive B amounts (B14 included here), positive
	 * F1EA, F1ED and F1EH totals, C_IIC, F1EE, E1INGRESO, E4AA, E4AK, E5II and the gains, less
	 * B1RED, and a denominator from property, business, F1 and gain and loss totals less the G
	 * fields. True when the rounded numerator is above 1000 and the rounded denominator is not
	 * zero; the denominator serves only that nonzero test.
	 */
	private boolean calcularbCondicion6(ISesion sesion) throws ExceptionMotor{
		// Variables para cálculo de condición
		boolean cumple = false;
		
		long posicionInicial = sesion.getOperaciones().obtenerClaveActiva("INMUEBLES");
		long numeroRegistros;
		long numeroRegistrosActual;
		numeroRegistros = sesion.getOperaciones().moveFirst("INMUEBLES"); // primer registro del formulario
		double totalCIM = 0.0;
		long totalRegistros = sesion.getOperaciones().recordCount("INMUEBLES"); // obtener el número total de registros
		for (numeroRegistrosActual = 0; numeroRegistrosActual != numeroRegistros; numeroRegistrosActual = numeroRegistros, numeroRegistros = this.siguienteRegistro(sesion,
				numeroRegistros, totalRegistros, "INMUEBLES")) { // por cada registro
			totalCIM += this.obtenerValorPartidaDob(sesion, "C_IIC");
		}
		sesion.getOperaciones().move("INMUEBLES", posicionInicial); // restaurar el registro activo anterior
		
		posicionInicial = sesion.getOperaciones().obtenerClaveActiva("E1REGESTDIR");
		numeroRegistros = sesion.getOperaciones().moveFirst("E1REGESTDIR"); // primer registro del formulario
		double totalE1Ingreso = 0;
		double totalE1Suma = 0;
		totalRegistros = sesion.getOperaciones().recordCount("E1REGESTDIR"); // obtener el número total de registros
		for (numeroRegistrosActual = 0; numeroRegistrosActual != numeroRegistros; numeroRegistrosActual = numeroRegistros, numeroRegistros = this.siguienteRegistro(sesion,
				numeroRegistros, totalRegistros, "E1REGESTDIR")) { // por cada registro
			totalE1Ingreso += this.obtenerValorPartidaDob(sesion, "E1INGRESO");
			totalE1Suma += this.obtenerValorPartidaDob(sesion, "E1SUMA");
		}
		sesion.getOperaciones().move("E1REGESTDIR", posicionInicial); // restaurar el registro activo anterior
		
		posicionInicial = sesion.getOperaciones().obtenerClaveActiva("E2REGESTOBJ");
		numeroRegistros = sesion.getOperaciones().moveFirst("E2REGESTOBJ"); // primer registro del formulario
		double totalE4AA = 0;
		double totalE4AC = 0;
		double totalE4AK = 0;
		totalRegistros = sesion.getOperaciones().recordCount("E2REGESTOBJ"); // obtener el número total de registros
		for (numeroRegistrosActual = 0; numeroRegistrosActual != numeroRegistros; numeroRegistrosActual = numeroRegistros, numeroRegistros = this.siguienteRegistro(sesion,
				numeroRegistros, totalRegistros, "E2REGESTOBJ")) { // por cada registro
			totalE4AA += this.obtenerValorPartidaDob(sesion, "E4AA");
			totalE4AC += this.obtenerValorPartidaDob(sesion, "E4AC");
			totalE4AK += this.obtenerValorPartidaDob(sesion, "E4AK"); 
		}
		sesion.getOperaciones().move("E2REGESTOBJ", posicionInicial); // restaurar el registro activo anterior
		
		posicionInicial = sesion.getOperaciones().obtenerClaveActiva("E3REGESTAGR");
		numeroRegistros = sesion.getOperaciones().moveFirst("E3REGESTAGR"); // primer registro del formulario
		double totalE5II = 0;
		double totalE5AB = 0;
		totalRegistros = sesion.getOperaciones().recordCount("E3REGESTAGR"); // obtener el número total de registros
		for (numeroRegistrosActual = 0; numeroRegistrosActual != numeroRegistros; numeroRegistrosActual = numeroRegistros, numeroRegistros = this.siguienteRegistro(sesion,
				numeroRegistros, totalRegistros, "E3REGESTAGR")) { // por cada registro
			totalE5II += this.obtenerValorPartidaDob(sesion, "E5II");
			totalE5AB += this.obtenerValorPartidaDob(sesion, "E5AB");
		}
		sesion.getOperaciones().move("E3REGESTAGR", posicionInicial); // restaurar el registro activo anterior

		// Ganancias
		double gainGPatrimoniales = this.obtenerValorPartidaDob(sesion, "SUMAGG");
		double gainGPatrimAplicEspec = this.obtenerValorPartidaDob(sesion, "SUMAGA");

		// Pérdidas
		double lossPPatrimoniales = this.obtenerValorPartidaDob(sesion, "SUMAPG");
		double lossPPatrimAplicEspec = this.obtenerValorPartidaDob(sesion, "SUMAPA");

		double rendimientoTrabajoActEconomicas = this.obtenerValorPartidaDob(sesion, "TPDIN") + this.obtenerValorPartidaDob(sesion, "TPESP") + this.obtenerValorPartidaDob(sesion, "TPPP") + this.obtenerValorPartidaDob(sesion, "TPPRIMA") + this.obtenerValorPartidaDob(sesion, "TPPPD");
		double b11 = this.obtenerValorPartidaDob(sesion, "B11");
		double b12 = this.obtenerValorPartidaDob(sesion, "B12");
		double b13 = this.obtenerValorPartidaDob(sesion, "B13");
		double b14 = this.obtenerValorPartidaDob(sesion, "B14");
		double b15 = this.obtenerValorPartidaDob(sesion, "B15");
		double b16 = this.obtenerValorPartidaDob(sesion, "B16");
		double b17 = this.obtenerValorPartidaDob(sesion, "B17");
		double b21 = this.obtenerValorPartidaDob(sesion, "B21");
		double b22 = this.obtenerValorPartidaDob(sesion, "B22");
		double b23 = this.obtenerValorPartidaDob(sesion, "B23");
		double b24 = this.obtenerValorPartidaDob(sesion, "B24");
		double b25 = this.obtenerValorPartidaDob(sesion, "B25");
		// Solo se suman los importes positivos de los apartados B
		rendimientoTrabajoActEconomicas = this.sumarSiPositivo(b11, rendimientoTrabajoActEconomicas);
		rendimientoTrabajoActEconomicas = this.sumarSiPositivo(b12, rendimientoTrabajoActEconomicas);
		rendimientoTrabajoActEconomicas = this.sumarSiPositivo(b13, rendimientoTrabajoActEconomicas);
		rendimientoTrabajoActEconomicas = this.sumarSiPositivo(b14, rendimientoTrabajoActEconomicas);
		rendimientoTrabajoActEconomicas = this.sumarSiPositivo(b15, rendimientoTrabajoActEconomicas);
		rendimientoTrabajoActEconomicas = this.sumarSiPositivo(b16, rendimientoTrabajoActEconomicas);
		rendimientoTrabajoActEconomicas = this.sumarSiPositivo(b17, rendimientoTrabajoActEconomicas);
		rendimientoTrabajoActEconomicas = this.sumarSiPositivo(b21, rendimientoTrabajoActEconomicas);
		rendimientoTrabajoActEconomicas = this.sumarSiPositivo(b22, rendimientoTrabajoActEconomicas);
		rendimientoTrabajoActEconomicas = this.sumarSiPositivo(b23, rendimientoTrabajoActEconomicas);
		rendimientoTrabajoActEconomicas = this.sumarSiPositivo(b24, rendimientoTrabajoActEconomicas);
		rendimientoTrabajoActEconomicas = this.sumarSiPositivo(b25, rendimientoTrabajoActEconomicas);

		posicionInicial = sesion.getOperaciones().obtenerClaveActiva("FREATRENTAS");
		numeroRegistros = sesion.getOperaciones().moveFirst("FREATRENTAS"); // primer registro del formulario
		double totalF1EAPositivo = 0.0;
		double totalF1EDPositivo = 0.0;
		double totalF1EE = 0.0;
		double totalF1EH = 0.0;
		double totalF1EHPositivo = 0.0;
		totalRegistros = sesion.getOperaciones().recordCount("FREATRENTAS"); // obtener el número total de registros
		for (numeroRegistrosActual = 0; numeroRegistrosActual != numeroRegistros; numeroRegistrosActual = numeroRegistros, numeroRegistros = this.siguienteRegistro(sesion,
				numeroRegistros, totalRegistros, "FREATRENTAS")) { // por cada registro
			double f1ea = this.obtenerValorPartidaDob(sesion, "F1EA");
			if (f1ea > 0.0) {
				totalF1EAPositivo += f1ea;
			}
			double f1ed = this.obtenerValorPartidaDob(sesion, "F1ED");
			if (f1ed > 0.0) {
				totalF1EDPositivo += f1ed;
			}
			totalF1EE += this.obtenerValorPartidaDob(sesion, "F1EE");
			double f1eh = this.obtenerValorPartidaDob(sesion, "F1EH");
			totalF1EH += f1eh;
			if (f1eh > 0.0) {
				totalF1EHPositivo += f1eh;
			}
		}
		sesion.getOperaciones().move("FREATRENTAS", posicionInicial); // restaurar el registro activo anterior

		double g2aRt0 = this.obtenerValorPartidaDob(sesion, "G2A_RT0");
		double g3aRt0 = this.obtenerValorPartidaDob(sesion, "G3A_RT0");
		double g1Rt4 = this.obtenerValorPartidaDob(sesion, "G1RT4");
		double g1Rt5 = this.obtenerValorPartidaDob(sesion, "G1RT5");
		double g12 = this.obtenerValorPartidaDob(sesion, "G12");

		// Calculo de la condición
		double condicionNumerador = rendimientoTrabajoActEconomicas + totalF1EAPositivo + totalF1EDPositivo
				+ totalCIM + totalF1EE + totalE1Ingreso + totalF1EHPositivo + totalE4AA + totalE4AK + totalE5II
				+ gainGPatrimoniales + gainGPatrimAplicEspec
				- this.obtenerValorPartidaDob(sesion, "B1RED");

		double condicionDenominador = totalCIM + totalF1EE + totalE1Ingreso + totalE1Suma + totalE4AA
				+ totalE4AC + totalE4AK + totalE5II + totalE5AB + totalF1EH + gainGPatrimoniales
				- g12 + gainGPatrimAplicEspec - g2aRt0 - g3aRt0 - g1Rt4 - g1Rt5
				+ lossPPatrimoniales + lossPPatrimAplicEspec;

		condicionNumerador = this.redondea(condicionNumerador,2);
		condicionDenominador = this.redondea(condicionDenominador,2);

		if ((condicionNumerador > 1000.00) && (condicionDenominador != 0)) {
			cumple = true;
		}

		return cumple;
	}



	/**
	 * True when IRIM rounds above zero and a denominator of property, business, F1EE, F1EH, F1GG,
	 * F1GAH, the G fields and the losses rounds to anything but zero. Unlike condition 6, the G
	 * fields are added here, not subtracted.
	 */
	private boolean calcularbCondicion7(ISesion sesion) throws ExceptionMotor {
		// Variables para cálculo de condición
		boolean cumple = false;

		double irim = this.obtenerValorPartidaDob(sesion, "IRIM");
		double f1gg = this.obtenerValorPartidaDob(sesion, "F1GG");
		double f1gah = this.obtenerValorPartidaDob(sesion, "F1GAH");
		double g2bRt0 = this.obtenerValorPartidaDob(sesion, "G2B_RT0");
		double g3bRt0 = this.obtenerValorPartidaDob(sesion, "G3B_RT0");
		double g2t4 = this.obtenerValorPartidaDob(sesion, "G2T4");
		double g3t4 = this.obtenerValorPartidaDob(sesion, "G3T4");
		double g2t5 = this.obtenerValorPartidaDob(sesion, "G2T5");
		double g3t5 = this.obtenerValorPartidaDob(sesion, "G3T5");
		double g4dT0 = this.obtenerValorPartidaDob(sesion, "G4D_T0");
		double g5dT0 = this.obtenerValorPartidaDob(sesion, "G5D_T0");
		double g13 = this.obtenerValorPartidaDob(sesion, "G13");
		double g15 = this.obtenerValorPartidaDob(sesion, "G15");
		double lossPPatrimoniales = this.obtenerValorPartidaDob(sesion, "SUMAPG");
		double lossPPatrimAplicEspec = this.obtenerValorPartidaDob(sesion, "SUMAPA");

		long posicionInicial = sesion.getOperaciones().obtenerClaveActiva("INMUEBLES");
		long numeroRegistros;
		long numeroRegistrosActual;
		numeroRegistros = sesion.getOperaciones().moveFirst("INMUEBLES"); // primer registro del formulario
		double totalCIM = 0.0;
		long totalRegistros = sesion.getOperaciones().recordCount("INMUEBLES"); // obtener el número total de registros
		for (numeroRegistrosActual = 0; numeroRegistrosActual != numeroRegistros; numeroRegistrosActual = numeroRegistros, numeroRegistros = this.siguienteRegistro(sesion,
				numeroRegistros, totalRegistros, "INMUEBLES")) { // por cada registro
			totalCIM += this.obtenerValorPartidaDob(sesion, "C_IIC");
		}
		sesion.getOperaciones().move("INMUEBLES", posicionInicial); // restaurar el registro activo anterior

		posicionInicial = sesion.getOperaciones().obtenerClaveActiva("E1REGESTDIR");
		numeroRegistros = sesion.getOperaciones().moveFirst("E1REGESTDIR"); // primer registro del formulario
		double totalE1Ingreso = 0;
		double totalE1Suma = 0;
		totalRegistros = sesion.getOperaciones().recordCount("E1REGESTDIR"); // obtener el número total de registros
		for (numeroRegistrosActual = 0; numeroRegistrosActual != numeroRegistros; numeroRegistrosActual = numeroRegistros, numeroRegistros = this.siguienteRegistro(sesion,
				numeroRegistros, totalRegistros, "E1REGESTDIR")) { // por cada registro
			totalE1Ingreso += this.obtenerValorPartidaDob(sesion, "E1INGRESO");
			totalE1Suma += this.obtenerValorPartidaDob(sesion, "E1SUMA");
		}
		sesion.getOperaciones().move("E1REGESTDIR", posicionInicial); // restaurar el registro activo anterior

		posicionInicial = sesion.getOperaciones().obtenerClaveActiva("E2REGESTOBJ");
		numeroRegistros = sesion.getOperaciones().moveFirst("E2REGESTOBJ"); // primer registro del formulario
		double totalE4AA = 0;
		double totalE4AC = 0;
		double totalE4AK = 0;
		totalRegistros = sesion.getOperaciones().recordCount("E2REGESTOBJ"); // obtener el número total de registros
		for (numeroRegistrosActual = 0; numeroRegistrosActual != numeroRegistros; numeroRegistrosActual = numeroRegistros, numeroRegistros = this.siguienteRegistro(sesion,
				numeroRegistros, totalRegistros, "E2REGESTOBJ")) { // por cada registro
			totalE4AA += this.obtenerValorPartidaDob(sesion, "E4AA");
			totalE4AC += this.obtenerValorPartidaDob(sesion, "E4AC");
			totalE4AK += this.obtenerValorPartidaDob(sesion, "E4AK");
		}
		sesion.getOperaciones().move("E2REGESTOBJ", posicionInicial); // restaurar el registro activo anterior

		posicionInicial = sesion.getOperaciones().obtenerClaveActiva("E3REGESTAGR");
		numeroRegistros = sesion.getOperaciones().moveFirst("E3REGESTAGR"); // primer registro del formulario
		double totalE5II = 0;
		double totalE5AB = 0;
		totalRegistros = sesion.getOperaciones().recordCount("E3REGESTAGR"); // obtener el número total de registros
		for (numeroRegistrosActual = 0; numeroRegistrosActual != numeroRegistros; numeroRegistrosActual = numeroRegistros, numeroRegistros = this.siguienteRegistro(sesion,
				numeroRegistros, totalRegistros, "E3REGESTAGR")) { // por cada registro
			totalE5II += this.obtenerValorPartidaDob(sesion, "E5II");
			totalE5AB += this.obtenerValorPartidaDob(sesion, "E5AB");
		}
		sesion.getOperaciones().move("E3REGESTAGR", posicionInicial); // restaurar el registro activo anterior

		posicionInicial = sesion.getOperaciones().obtenerClaveActiva("FREATRENTAS");
		numeroRegistros = sesion.getOperaciones().moveFirst("FREATRENTAS"); // primer registro del formulario
		double totalF1EE = 0;
		double totalF1EH = 0;
		totalRegistros = sesion.getOperaciones().recordCount("FREATRENTAS"); // obtener el número total de registros
		for (numeroRegistrosActual = 0; numeroRegistrosActual != numeroRegistros; numeroRegistrosActual = numeroRegistros, numeroRegistros = this.siguienteRegistro(sesion,
				numeroRegistros, totalRegistros, "FREATRENTAS")) { // por cada registro
			totalF1EE += this.obtenerValorPartidaDob(sesion, "F1EE");
			totalF1EH += this.obtenerValorPartidaDob(sesion, "F1EH");
		}
		sesion.getOperaciones().move("FREATRENTAS", posicionInicial); // restaurar el registro activo anterior

		double condicionDenominador = totalCIM + totalF1EE + totalE1Ingreso + totalE1Suma + totalE4AA
				+ totalE4AC + totalE4AK + totalE5II + totalE5AB + totalF1EH + f1gg
				+ f1gah + g2bRt0 + g3bRt0 + g2t4
				+ g3t4 + g2t5 + g3t5 + g4dT0
				+ g5dT0 + g13 + g15
				+ lossPPatrimoniales + lossPPatrimAplicEspec;
		
		double condicionNumerador = this.redondea(irim,2); 
		condicionDenominador = this.redondea(condicionDenominador,2); 
		
		if ((condicionNumerador > 0.00) && (condicionDenominador != 0.00)) {
			cumple = true;
		}
		return cumple;
	}



	/**
	 * Sums IMP1_C over G2GPOTROS and IMP_C over G3GPOTROS, restoring each cursor; true when the
	 * rounded total is above zero.
	 */
	private boolean calcularbCondicion8(ISesion sesion) throws ExceptionMotor{
		// Variables para cálculo de condición
		boolean cumple = false;

		double importeNetoDependiente = 0;
		double importeNetoHijos = 0;

		long posicionInicial = sesion.getOperaciones().obtenerClaveActiva("G2GPOTROS");
		double totalImporteNeto = 0.0;
		long totalRegistros;
		long numeroRegistros;
		long numeroRegistrosActual;
		numeroRegistros = sesion.getOperaciones().moveFirst("G2GPOTROS"); // primer registro del formulario
		totalRegistros = sesion.getOperaciones().recordCount("G2GPOTROS"); // obtener el número total de registros
		for (numeroRegistrosActual = 0; numeroRegistrosActual != numeroRegistros; numeroRegistrosActual = numeroRegistros, numeroRegistros = this.siguienteRegistro(sesion,
				numeroRegistros, totalRegistros, "G2GPOTROS")) { // por cada registro
			totalImporteNeto += this.obtenerValorPartidaDob(sesion, "IMP1_C");
		}
		sesion.getOperaciones().move("G2GPOTROS", posicionInicial); // restaurar el registro activo anterior
		importeNetoDependiente = totalImporteNeto;
		
		posicionInicial = sesion.getOperaciones().obtenerClaveActiva("G3GPOTROS");
		totalImporteNeto = 0.0;
		numeroRegistros = sesion.getOperaciones().moveFirst("G3GPOTROS"); // primer registro del formulario
		totalRegistros = sesion.getOperaciones().recordCount("G3GPOTROS"); // obtener el número total de registros
		for (numeroRegistrosActual = 0; numeroRegistrosActual != numeroRegistros; numeroRegistrosActual = numeroRegistros, numeroRegistros = this.siguienteRegistro(sesion,
				numeroRegistros, totalRegistros, "G3GPOTROS")) { // por cada registro
			totalImporteNeto += this.obtenerValorPartidaDob(sesion, "IMP_C");
		}
		sesion.getOperaciones().move("G3GPOTROS", posicionInicial); // restaurar el registro activo anterior
		importeNetoHijos = totalImporteNeto;

		totalImporteNeto =	this.redondea(importeNetoDependiente + importeNetoHijos,2);
		
		if (totalImporteNeto > 0.00) {
			cumple = true;
		}

		return cumple;
	}



	/**
	 * SUMAPG + SUMAPA rounded; true at 500 or more, the only condition here where reaching the
	 * threshold value itself counts.
	 */
	private boolean calcularbCondicion9(ISesion sesion) throws NumberFormatException, ExceptionMotor{
		// Variables para cálculo de condición
		boolean cumple = false;

				double condicion9 = redondea(this.obtenerValorPartidaDob(sesion, "SUMAPG")
						+this.obtenerValorPartidaDob(sesion, "SUMAPA"),2);
				
				if (condicion9>=500.0) {
					cumple = true;
				}
		return cumple;
	}
	
	/**
	 * Moves to the given page, evaluates all nine conditions there, returns to the entry page and
	 * reports whether any of them held. Every condition is computed before the results are
	 * combined, so all their reads and cursor walks happen even when the first already decides the
	 * answer. Example: only condition 9 holding, with losses of 500, still returns true.
	 */
	public boolean obligacionDeclarar(ISesion sesion, Declarantes pagina) throws ExceptionMotor {
		Declarantes pagina1 = null;
		Declarantes pag;
		ISesion sesion1 = null;
		
		// Ir a la página indicada guardándose la página donde nos
		// encontrábamos
		pagina1 = this.getFuncrentaValidador().cualDeclaracion(sesion);
		pag = pagina1;
		// sesion1 holds the session returned for the target page; every condition reads through
		// it.
		sesion1 = this.getFuncrentaValidador().irDeclaracion(sesion, pagina);

		// Condición A
		int cumpleA = 0;

		// Condición B
		int cumpleB1 = 0;
		int cumpleB2 = 0;
		int cumpleB3 = 0;

		// Condición C
		int cumpleC = 0;

		// Condición D
		int cumpleD = 0;

		// Condición E
		int cumpleE = 0;

		// Condición F
		int cumpleF = 0;

		// Condición G
		int cumpleG = 0;

		// Cálculos de las condiciones a+b1+b2+b3+c+d+e+f+g
		if (this.calcularbCondicion1(sesion1)) {
			cumpleA = 1;
		}

		if (this.calcularbCondicion2(sesion1)) {
			cumpleB1= 1;
		}

		if (this.calcularbCondicion3(sesion1)) {
			cumpleB2 = 1;
		}

		if (this.calcularbCondicion4(sesion1)) {
			cumpleB3 = 1;
		}

		if (this.calcularbCondicion5(sesion1)) {
			cumpleC = 1;
		}

		if (this.calcularbCondicion6(sesion1)) {
			cumpleD = 1;
		}

		if (this.calcularbCondicion7(sesion1)) {
			cumpleE = 1;
		}

		if (this.calcularbCondicion8(sesion1)) {
			cumpleF = 1;
		}

		if (this.calcularbCondicion9(sesion1)) {
			cumpleG = 1;
		}
		
		// Retorno a la página inicial
		sesion1 = this.getFuncrentaValidador().irDeclaracion(sesion1, pag);
			
		return (cumpleA != 0) || (cumpleB1 != 0) || (cumpleB2 != 0)
				|| (cumpleB3 != 0) || (cumpleC != 0)
				|| (cumpleD != 0) || (cumpleE != 0)
				|| (cumpleF != 0) || (cumpleG != 0);
	}

	/**
	 * Reads the field as text: null or empty counts as 0, anything else goes through
	 * Double.parseDouble, so "1.5" gives 1.5 and non-numeric text throws NumberFormatException.
	 * The field is fetched up to three times per call.
	 */
	private double obtenerValorPartidaDob(ISesion sesion, String cadena) throws NumberFormatException, ExceptionMotor{
		double resultado=0;
		
		if((sesion.getOperaciones().obtenerPartidaString(cadena)==null)||sesion.getOperaciones().obtenerPartidaString(cadena).equals("")){
			resultado=0;
		}else{
			resultado =	Double.parseDouble(sesion.getOperaciones().obtenerPartidaString(cadena));
		}
		
		return resultado;
	}
	
	/**
	 * Same rule with Integer.parseInt: "12" gives 12, empty gives 0, and decimal text such as
	 * "12.0" throws NumberFormatException.
	 */
	private int obtenerValorPartidaInt(ISesion sesion, String cadena) throws  NumberFormatException, ExceptionMotor {
		int resultado=0;
		
		if((sesion.getOperaciones().obtenerPartidaString(cadena)==null)||sesion.getOperaciones().obtenerPartidaString(cadena).equals("")){
			resultado=0;
		}else{
			resultado =	Integer.parseInt(""+sesion.getOperaciones().obtenerPartidaString(cadena));
		}
		
		return resultado;
	}

	/**
	 * Runs the flagless regional steps for the declarant (tipoCalculo 1) and child pages (above
	 * 2), not for the spouse (2): Andalucía A8 and A10 when code 1 is the declarant's, spouse's or
	 * any child's; Aragón AR12 and the Canarias steps when the declarant or spouse code matches;
	 * Extremadura E2 when code 10 appears in any of the three. Valencia VA9 runs on every page,
	 * spouse included.
	 */
	private void autonomicasSinEntradas(ISesion sesion1, int tipoCalculo, int cac_D, int cac_C, int cac_R[], CalculosAnxBP1 cbp1, CalculosAnxBP2 cbp2, CalculosAnxBP3 cbp3, CalculosAnxBP4 cbp4) throws NumberFormatException, ExceptionMotor{
		if((tipoCalculo == 1) || (tipoCalculo > 2)){
			boolean condicionHijos = false;
			// cac_R needs at least Constantes.getNumhijosrentas() entries.
			for (int i = 1; i <= Constantes.getNumhijosrentas(); i++){
				condicionHijos = condicionHijos || (1 == cac_R[i - 1]);
			}
			if((1 == cac_D) || (1 == cac_C) || condicionHijos){
				cbp1.andaluciaA8(sesion1);
				cbp1.andaluciaA10(sesion1);
			}
			
			if((2 == cac_D) || (2 == cac_C)){
				cbp1.aragonAR12(sesion1);
			}

			if((5 == cac_D) || (5 == cac_C)){
				cbp2.canariasCAN8(sesion1);
				cbp2.canariasCAN11(sesion1, false);
				cbp2.canariasCAN12(sesion1, false);
			}
			
			condicionHijos = false;
			for (int i = 1; i <= Constantes.getNumhijosrentas(); i++){
				condicionHijos = condicionHijos || (10 == cac_R[i - 1]);
			}
			
			if((10 == cac_D) || (10 == cac_C) || condicionHijos){
				cbp3.extremaduraE2(sesion1);
			}
		}
		cbp4.valenciaVA9(sesion1, false);
	}
	
	/**
	 * First-pass work for one individual page, which the caller must have made active. It runs B,
	 * C, E1 (with E4 getting stringPD), E5, F1, G1, G2, G3 and A, then repeats the E1 condition
	 * and REDTEE calculation, writes the titulares, reliquidates E1 and, for children, CalculosL's
	 * child income, and ends with H to M. It returns the E1 condition from the second evaluation.
	 */
	private boolean calculosGeneralesInd(ISesion sesion, int tipoCalculo, CalculosA ca, CalculosB cb, CalculosC cc, CalculosD cd, CalculosE1 ce1, CalculosE4 ce4, CalculosE5 ce5, CalculosF1 cf1, CalculosF2 cf2, CalculosF3 cf3, CalculosF4 cf4, CalculosF5 cf5, CalculosG1 cg1, CalculosG2 cg2, CalculosG3 cg3, CalculosL cl, CalculosH ch, CalculosI ci, CalculosJ cj, CalculosK ck, CalculosM cm, String stringPD, Declarantes declarante) throws Exception {
		boolean reparReducGuardano;
		/* *****************************
		 ******   PARTE 1 CR  *****
		 ***************************** */
		hacerCalculosBInd(sesion, tipoCalculo, cb);
		
		cc.calculosCTotal(sesion);

		if (declarante.equals(Declarantes.Declarante)) {
			// CalculosE1 is reset only on the declarant page; later pages keep whatever the shared
			// instance holds from earlier ones.
			ce1.inicializaValores(sesion);
		}
		reparReducGuardano = calculaCondicionesE1(sesion, declarante, ce1);
		double redtee = ce1.calculaREDTEE(sesion);
		ce1.calculaE1Ind(sesion, redtee);
		ce4.calculosE4Total(sesion, stringPD);
		ce5.calculosE5Total(sesion);
		cf1.calculosF1Total(sesion);
		cg1.calculosG1Total(sesion);

		// G2 - G3
		cg2.calculosG2FondosTotal(sesion);
		cg3.calculosG3FondosTotal(sesion);
		// A
		ca.calculaAInd(sesion, tipoCalculo);
		
		if (declarante.equals(Declarantes.Declarante)) {
			ce1.inicializaValores(sesion);
		}
		// Evaluated again after the A step; this value replaces the first one and is the one
		// returned, and the REDTEE computed next feeds the E1 reliquidation.
		reparReducGuardano = calculaCondicionesE1(sesion, declarante, ce1);
		redtee = ce1.calculaREDTEE(sesion);
		// Copia de titulares en las páginas C, D, E, F, G, I
		this.escribirRestoTitularesInd(sesion, cc, cd, ce1, cf1, cf2, cf3, cf4, cf5, cg2, cg3, ci);
		// Reliquidación E1
		ce1.calculaE1Ind(sesion, redtee);
		// Child rentas are computed from tipoCalculo 3 on, that is for every child from the first
		// onward.
		if (tipoCalculo > 2) {
			cl.calculaRentasHijo(sesion, tipoCalculo);
		}
		// declarante.equals(declarante) is true for any non-null declarante, so calculosI always
		// receives true from here.
		this.calculaLiquidacionInd(sesion, tipoCalculo, declarante.equals(declarante), 
				ch, ci, cj, ck, cl, cm);
		return reparReducGuardano;
	}
	
	/**
	 * Asks C, D, E1, F1 to F5, G2, G3 and I, in that order, to write their titulares on the active
	 * page.
	 */
	private void escribirRestoTitularesInd(ISesion sesion, CalculosC cc,
			CalculosD cd, CalculosE1 ce1, CalculosF1 cf1, CalculosF2 cf2,
			CalculosF3 cf3, CalculosF4 cf4, CalculosF5 cf5, CalculosG2 cg2, CalculosG3 cg3,
			CalculosI ci) throws ExceptionMotor {

		// Escribir titulares
		cc.escribirTitulares(sesion);
		cd.escribirTitulares(sesion);
		ce1.escribirTitulares(sesion);
		cf1.escribirTitulares(sesion);
		cf2.escribirTitulares(sesion);
		cf3.escribirTitulares(sesion);
		cf4.escribirTitulares(sesion);
		cf5.escribirTitulares(sesion);
		cg2.escribirTitulares(sesion);
		cg3.escribirTitulares(sesion);
		ci.escribirTitulares(sesion);
	}

	/**
	 * Same call list as escribirRestoTitularesInd; only the page the caller has made active
	 * differs.
	 */
	private void escribirRestoTitularesConj(ISesion sesion, CalculosC cc,
			CalculosD cd, CalculosE1 ce1, CalculosF1 cf1, CalculosF2 cf2,
			CalculosF3 cf3, CalculosF4 cf4, CalculosF5 cf5, CalculosG2 cg2, CalculosG3 cg3,
			CalculosI ci) throws ExceptionMotor {

		// Escribir titulares
		cc.escribirTitulares(sesion);
		cd.escribirTitulares(sesion);
		ce1.escribirTitulares(sesion);
		cf1.escribirTitulares(sesion);
		cf2.escribirTitulares(sesion);
		cf3.escribirTitulares(sesion);
		cf4.escribirTitulares(sesion);
		cf5.escribirTitulares(sesion);
		cg2.escribirTitulares(sesion);
		cg3.escribirTitulares(sesion);
		ci.escribirTitulares(sesion);
	}

	/**
	 * Obtiene el titular correspondiente al concepto indicado
	 * @param sesion Es el argumento sesion
	 * @param concepto Es el argumento concepto
	 * @return String
	 * @throws ExceptionMotor 
	 */
	public String coincideTitular(ISesion sesion, String concepto) throws ExceptionMotor {

		// Chooses the titular from the concept text: a leading D uses leerTitularD; a leading C
		// uses leerTitularC when the text is longer than five characters, otherwise
		// leerTitularComun; anything else goes to the child whose number ends the concept, testing
		// i from 1 upward, so "X12" already matches i = 2. With no match the empty string is
		// returned.
		String titular = "";

		if (concepto.startsWith("D")) {
			titular = this.getFuncrentaValidador().leerTitularD(sesion);
		} else if (concepto.startsWith("C")) {
			if (concepto.length() > 5) {
				titular = this.getFuncrentaValidador().leerTitularC(sesion);
			} else {
				titular = this.getFuncrentaValidador().leerTitularComun(sesion);
			}
		} else {
			for (int i = 1; i <= Constantes.getNumhijosrentas(); i++) {
				if (concepto.endsWith("" + i)) {
					return this.getFuncrentaValidador().leerTitularH(sesion, i);
				}
			}
		}
		return titular;
	}


	/**
	 * Returns acRequest plus this property's amount: C_RMC when it is positive and C_RN − C_REDARR
	 * − C_REDIRR is below it, otherwise C_RN unreduced. Example: C_RMC 1000, C_RN 1200, C_REDARR
	 * 300, C_REDIRR 0 give 900 < 1000, so 1000 is added; with C_REDARR 100 the net 1100 is not
	 * below, so 1200 is added.
	 */
	private double calculaRCIM(ISesion sesion, double acRequest) throws NumberFormatException, ExceptionMotor{
		double calculaRCIM = acRequest;

		double RCIM = 0;
		double C_RMC = this.obtenerValorPartidaDob(sesion, "C_RMC");
		double C_RN = this.obtenerValorPartidaDob(sesion, "C_RN");
		double C_REDARR = this.obtenerValorPartidaDob(sesion, "C_REDARR");
		double C_REDIRR = this.obtenerValorPartidaDob(sesion, "C_REDIRR");

		if(C_RMC > 0){
			// Se toma C_RMC si el neto reducido queda por debajo de él
			if((C_RN - C_REDARR - C_REDIRR) < C_RMC){
				RCIM = C_RMC;
			}else{
				RCIM = C_RN;
			}
		}else{
			RCIM = C_RN;
		}
		
		calculaRCIM += RCIM;
		return calculaRCIM;
	}
	
	/**
	 * Adds partida over every record of formulario with signs kept, and puts the table's active
	 * record back before returning.
	 */
	private double calculaSumaDeUnaTabla(ISesion sesion, String formulario,
			String partida) throws ExceptionMotor {
		long posicionInicial = sesion.getOperaciones().obtenerClaveActiva(formulario);
		double contador = 0.0;
		long totalRegistros;
		long numeroRegistros;
		long numeroRegistrosActual;
		numeroRegistros = sesion.getOperaciones().moveFirst(formulario); // primer registro del formulario
		totalRegistros = sesion.getOperaciones().recordCount(formulario); // obtener el número total de registros
		for (numeroRegistrosActual = 0; numeroRegistrosActual != numeroRegistros; numeroRegistrosActual = numeroRegistros, numeroRegistros = this.siguienteRegistro(sesion,
				numeroRegistros, totalRegistros, formulario)) { // por cada registro
	
			double contador2 = this.obtenerValorPartidaDob(sesion, partida);
			contador += contador2;			
		}
		sesion.getOperaciones().move(formulario, posicionInicial); // restaurar el registro activo anterior

		return contador;
	}
	
	/**
	 * For a joint return only: on the declarant page, the spouse page when present and each child
	 * page, runs CalculosD.calculaD for every INMAFECTO record from 1 to n, each with a new
	 * CalculosD, then returns to the entry page. A return that is not joint is left untouched.
	 */
	private void copiaAfectosAConjunta(ISesion sesion) throws ExceptionMotor{
		
		Declarantes pagina = this.getFuncrentaValidador().cualDeclaracion(sesion);
		
		if(this.getFuncrentaValidador().isBConjunta(sesion)){
			
			//Afectos Declarante
			this.getFuncrentaValidador().irDeclaracion(sesion, Declarantes.Declarante);
			
			int registrosAfectos = (int)sesion.getOperaciones().recordCount("INMAFECTO");
			
			for(int i=0; i<registrosAfectos; i++){
				// Records are addressed by key i + 1, so INMAFECTO keys must run from 1 to the
				// record count; the active INMAFECTO record is left on the last one visited.
				sesion.getOperaciones().move("INMAFECTO", (i+1));
				new CalculosD(sesion).calculaD(sesion, (long) (i+1));
			}
			
			//Afectos Cónyuge
			if (this.getFuncrentaValidador().isBConyuge(sesion)) {
				this.getFuncrentaValidador().irDeclaracion(sesion, Declarantes.Conyuge);	
				registrosAfectos = (int)sesion.getOperaciones().recordCount("INMAFECTO");
				
				for(int i=0; i<registrosAfectos; i++){
					sesion.getOperaciones().move("INMAFECTO", (i+1));
					new CalculosD(sesion).calculaD(sesion, (long) (i+1));
				}
			}
			
			//Afectos Hijos
			for (int i = 1; i <= sesion.getOperaciones().recordCount("DESCENDIENTESRENTAS"); i++) {
				if (this.getFuncrentaValidador().isBHijos(sesion, i)){
					this.getFuncrentaValidador().irDeclaracion(sesion, 
							Declarantes.parseInt(20 + i * 10));
					
					registrosAfectos = (int)sesion.getOperaciones().recordCount("INMAFECTO");
					for(int j=0; j<registrosAfectos; j++){
						sesion.getOperaciones().move("INMAFECTO", (j+1));
						new CalculosD(sesion).calculaD(sesion, (long) (j+1));
					}
				}
			}
			
			this.getFuncrentaValidador().irDeclaracion(sesion, pagina);
		}
		
		
	}

}
