/*
 * Turns the personal data, children and ascendants recorded in a session's declarations into the
 * amounts written to MPER, MDES, MASC, MDIS and MPERFA, each with an AU variant. inicializaValores
 * clears the shared per-child arrays and counters. calculosPrevios then reads ages, disability
 * grades and ccaa codes from the declarant's declaration and stores each child through
 * guardarDatosHijo, which for DESCENDIENTESRENTAS rows also sums the child's incomes with
 * calculaRentasHijo. calculaLInd prices one declaration and calculaLConj the joint one, and both
 * read only those fields. Every amount is computed twice, with code 0 for the base figure and with
 * the person's stored code for the AU figure, and record cursors moved during a walk are put back
 * afterwards.
 */
package es.selbezo.pare.cc14;

import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;
import es.selbezo.pftw.mtrc.api.motor.modelo.sesion.ISesion;

/**
 * Instance state carries one calculation's data between calls, so inicializaValores and then
 * calculosPrevios must run before calculaLInd or calculaLConj. The counters iD, iC and iO are
 * always incremented together in guardarDatosHijo, so the D, C and O arrays stay filled up to the
 * same index.
 */
public final class CalculosL extends CalculosRenta {

	private static final long serialVersionUID = 1953485738178100493L;

	/**
	 * Per-child amounts added for a child under three or recently adopted. MENOR3CANT replaces
	 * MENOR3 when the ccaa code passed in is 6, and MENOR3CLM replaces it when the code is 7.
	 */
	private static final double MENOR3 = 2244.0;
	private static final double MENOR3CANT = 2400.0;
	private static final double MENOR3CLM = 2356.2;
	/**
	 * Ordinal child amounts: VALORDES1 goes to the first child in the sorted list, 2 to the
	 * second, 3 to the third and 4 to each later one. Codes 6 and 7 swap in all four of their own
	 * values, and code 12 swaps only the third and fourth. Any other code, 0 included, uses these
	 * base values.
	 */
	private static final double VALORDES1 = 1836.0;
	private static final double VALORDES2 = 2040.0;
	private static final double VALORDES3 = 3672.0;
	private static final double VALORDES4 = 4182.0;
	private static final double VALORDES3CCAA12 = 4039.2;
	private static final double VALORDES4CCAA12 = 4600.2;
	private static final double VALORDES1CCAA6 = 2000.0;
	private static final double VALORDES2CCAA6 = 2200.0;
	private static final double VALORDES3CCAA6 = 3900.0;
	private static final double VALORDES4CCAA6 = 4450.0;
	private static final double VALORDES1CCAA7 = 1927.8;
	private static final double VALORDES2CCAA7 = 2142.0;
	private static final double VALORDES3CCAA7 = 3855.6;
	private static final double VALORDES4CCAA7 = 4391.1;
	/**
	 * Ascendant amounts: VALORASC75 applies when the age is above 74 and VALORASCN otherwise. The
	 * CCAA6 pair is used when the code is 6, and every other code, 7 included, uses the base pair.
	 */
	private static final double VALORASCN = 918.0;
	private static final double VALORASC75 = 2040.0;
	private static final double VALORASCNCCAA6 = 970.0;
	private static final double VALORASC75CCAA6 = 2170.0;
	/**
	 * Disability amounts for grades 1, 2 and 3. Only code 6 has its own table, so an AU figure for
	 * code 7 or 12 equals the base one here.
	 */
	private static final double VALORDIS1 = 2316.0;
	private static final double VALORDIS2 = 4632.0;
	private static final double VALORDIS3 = 9354.0;
	private static final double VALORDIS1CCAA6 = 2400.0;
	private static final double VALORDIS2CCAA6 = 4800.0;
	private static final double VALORDIS3CCAA6 = 9600.0;

	/**
	 * Declarant and spouse ages, disability grades and ccaa codes, read by calculosPrevios. Empty
	 * fields become 0, and an age of 0 gives the lowest MPER amount.
	 */
	private int edadD;
	private int edadC;
	/**
	 * One entry per DESCENDIENTESRENTAS row, stored at the row number minus one and reallocated by
	 * every calculosPrevios call. calculaLInd reads them when its index is 3 or more.
	 */
	private int[] edadH;
	private int minusD;
	private int minusC;
	private int[] minusH;
	private int ccaaD;
	private int ccaaC;
	private int[] ccaaH;
	/**
	 * Code of the joint declaration (field CAOC). calculaLConj uses it for every AU amount except
	 * the spouses' own disability.
	 */
	private int ccaaO;
	/**
	 * The D, C and O arrays describe the same children slot by slot, for the declarant's, the
	 * spouse's and the joint computation. The link codes differ by family: calcularVincu writes
	 * "-1" where the child is not counted for that person, and the O family uses codes 0 to 4
	 * instead.
	 */
	private String[] sVincuD = new String[Constantes.getChijos()];
	private String[] sVincuC = new String[Constantes.getChijos()];
	private String[] sVincuO = new String[Constantes.getChijos()];
	/**
	 * Age, birth month and birth day decide the order of the sorted lists, and that order picks
	 * the first, second, third or later amount.
	 */
	private int[] edadHD = new int[Constantes.getChijos()];
	private int[] edadHC = new int[Constantes.getChijos()];
	private int[] edadHO = new int[Constantes.getChijos()];
	private int[] mesHD = new int[Constantes.getChijos()];
	private int[] mesHC = new int[Constantes.getChijos()];
	private int[] mesHO = new int[Constantes.getChijos()];
	private int[] diaHD = new int[Constantes.getChijos()];
	private int[] diaHC = new int[Constantes.getChijos()];
	private int[] diaHO = new int[Constantes.getChijos()];
	/**
	 * Raw disability grade of the child. "1", "2" and "3" earn amounts, and any non-empty value
	 * also lets a child aged 25 or more into calculosMDESD and calculosMDESC.
	 */
	private String[] sMinuD = new String[Constantes.getChijos()];
	private String[] sMinuC = new String[Constantes.getChijos()];
	private String[] sMinuO = new String[Constantes.getChijos()];
	/**
	 * These hold "false" unless a DESCENDIENTESRENTAS row supplies R8000HR and DEVOLHR. Any other
	 * text fails the equalsIgnoreCase("false") tests and removes the child from most amounts.
	 */
	private String[] sRSUPD = new String[Constantes.getChijos()];
	private String[] sRSUPC = new String[Constantes.getChijos()];
	private String[] sRSUPO = new String[Constantes.getChijos()];
	private String[] sDECOMD = new String[Constantes.getChijos()];
	private String[] sDECOMC = new String[Constantes.getChijos()];
	private String[] sDECOMO = new String[Constantes.getChijos()];
	/**
	 * A non-empty value marks a child read from DESCENDIENTES with FALLDLG set. Such a child gets
	 * flat first-child amounts instead of a place in the sorted list. DESCENDIENTESRENTAS children
	 * always get "".
	 */
	private String[] sFALLHD = new String[Constantes.getChijos()];
	private String[] sFALLHC = new String[Constantes.getChijos()];
	private String[] sFALLHO = new String[Constantes.getChijos()];
	/**
	 * "true" or "false" text from FALLOPDLGHR; DESCENDIENTES children get "false". Only the joint
	 * computation reads it.
	 */
	private String[] sFALLOPO = new String[Constantes.getChijos()];
	/**
	 * Value of OTRS or OTRSHR; the joint conditions test it for "1", "2" and "4".
	 */
	private String[] sOTRSUO = new String[Constantes.getChijos()];
	/**
	 * Adoption year, taken from the four characters starting at position 6 of the adoption date,
	 * or 0 when there is none. The under-three tests treat 0 as not adopted.
	 */
	private int[] anyoADopD = new int[Constantes.getChijos()];
	private int[] anyoADopC = new int[Constantes.getChijos()];
	private int[] anyoADopO = new int[Constantes.getChijos()];
	/**
	 * 1 when calculaRentasHijo found the child's summed income above its limit, otherwise 0.
	 * DESCENDIENTES children always keep 0.
	 */
	private int[] calculoRentas = new int[Constantes.getChijos()];
	/**
	 * Number of children stored so far, which is also the index of the next free slot.
	 */
	private int iD;
	private int iC;
	private int iO;

	/**
	 * The session only goes to the superclass; no child data is loaded until inicializaValores and
	 * calculosPrevios run.
	 */
	public CalculosL(ISesion sesi) throws ExceptionMotor {
		super(sesi);
	}

	/**
	 * Resets the counters and every per-child slot. It must run before calculosPrevios: otherwise
	 * the counters keep the previous run's count, new children land after the old ones, and the
	 * old slots still take part in the sums.
	 */
	public void inicializaValores() {
		iD = 0;
		iC = 0;
		iO = 0;
		for (int i = 0; i < Constantes.getChijos(); i++) {
			sVincuD[i] = "";
			sVincuC[i] = "";
			sVincuO[i] = "";
			edadHD[i] = 0;
			edadHC[i] = 0;
			edadHO[i] = 0;
			mesHD[i] = 0;
			mesHC[i] = 0;
			mesHO[i] = 0;
			diaHD[i] = 0;
			diaHC[i] = 0;
			diaHO[i] = 0;
			sMinuD[i] = "";
			sMinuC[i] = "";
			sMinuO[i] = "";
			// Flags start as "false" because later tests compare with equalsIgnoreCase("false").
			// An empty string would fail those tests and exclude the child.
			sRSUPD[i] = "false";
			sRSUPC[i] = "false";
			sRSUPO[i] = "false";
			sDECOMD[i] = "false";
			sDECOMC[i] = "false";
			sDECOMO[i] = "false";
			sFALLHD[i] = "";
			sFALLHC[i] = "";
			sFALLHO[i] = "";
			sFALLOPO[i] = "false";
			sOTRSUO[i] = "";
			anyoADopD[i] = 0;
			anyoADopC[i] = 0;
			anyoADopO[i] = 0;
			calculoRentas[i] = 0;
		}
	}
	
	
	/**
	 * Sums the incomes recorded in one child's declaration, stores the total in RENTASHR of that
	 * child's DESCENDIENTESRENTAS row and sets the child's calculoRentas flag. The index is the
	 * row number plus 2, as calculaLInd also uses it. If the index matches no row, the sums come
	 * from the active declaration instead.
	 */
	public void calculaRentasHijo(ISesion sesi, int index) throws Exception {
		double mrenta, tprdto, b1rn, b1red, b2rn, irim, e1rn, e1red, e4al, e4red, e5ak, e5red, f1pfp, f1pfn, f1och, f1h, f2ty, f3ty, f4ty,
				f5ty, sumaagan, sumappar, sumaganm, sumappar2;
		ISesion sesi2 = null;
		Declarantes decla;
		long clave1mover, clavetrimovida, clavedeclaracion, clavemovida, clavehijo;
		long reccount2;
		decla = funcrentaValidador.cualDeclaracion(sesi);
		sesi2 = funcrentaValidador.irDeclaracion(sesi, decla);
		// The loop only locates the row that matches the index; recordCount is evaluated again on
		// each pass.
		for (int knh = 1; knh <= sesi2.getOperaciones().recordCount("DESCENDIENTESRENTAS"); knh++) {
			if (index == 2 + knh) {
				// The personal data's acceptance makes the child's declaration after DPACEPTADOS has
				// run this calculation (rule 15000); until it exists there is nothing to sum.
				if (!funcrentaValidador.isBHijos(sesi2, knh)) return;
				// Declaration number is 20 + 10 × row, so row 1 gives 30 and row 2 gives 40.
				sesi2 = funcrentaValidador.irDeclaracion(sesi2, Declarantes.parseInt(20 + knh * 10));
				break;
			}
		}
		
		// Every obtenerValorPartida call reads from the declaration active in sesi2, so the switch
		// above decides whose figures these are. Empty fields count as 0.
		tprdto = obtenerValorPartida(sesi2, "TPRDTO");
		b1rn = obtenerValorPartida(sesi2, "B1RN");
		b1red = obtenerValorPartida(sesi2, "B1RED");
		b2rn = obtenerValorPartida(sesi2, "B2RN");
		irim = obtenerValorPartida(sesi2, "IRIM");
		e1rn = 0.00;
		// The E1REGESTDIR and INMUEBLES cursors are saved before the walk and put back right after
		// it, so callers find them where they left them.
		clave1mover = sesi2.getOperaciones().obtenerClaveActiva("E1REGESTDIR");
		clavemovida = 0;
		mrenta = 0.00;
		e1red = 0.00;
		e4al = 0.00;
		e4red = 0.00;
		e5ak = 0.00;
		e5red = 0.00;
		clavetrimovida = sesi2.getOperaciones().obtenerClaveActiva("INMUEBLES");
		clavedeclaracion = sesi2.getOperaciones().moveFirst("INMUEBLES");
		reccount2 = sesi2.getOperaciones().recordCount("INMUEBLES");
		// The walk assumes keys run from 1 to the record count. moveNext runs only while the key
		// differs from the count, so on the last record the key stops changing and the loop ends.
		// With 3 records it visits keys 1, 2 and 3, then stops.
		while (clavemovida != clavedeclaracion) {
			double cRmc = obtenerValorPartida(sesi2, "C_RMC");
			double cRn = obtenerValorPartida(sesi2, "C_RN");
			double cRedArr = obtenerValorPartida(sesi2, "C_REDARR");
			double cRedIrr = obtenerValorPartida(sesi2, "C_REDIRR");
			// For each property, C_RMC wins when it is positive and exceeds C_RN minus both
			// reductions; otherwise C_RN is taken. Example: C_RMC 500, C_RN 800 and reductions 300
			// and 100 leave 400, which is below 500, so 500 is added.
			if (cRmc > 0 && cRn - cRedArr - cRedIrr < cRmc) {
				mrenta = mrenta + cRmc;
			} else {
				mrenta = mrenta + cRn;
			}
			clavemovida = clavedeclaracion;
			if (clavedeclaracion != reccount2) {
				clavedeclaracion = sesi2.getOperaciones().moveNext("INMUEBLES");
			}
		}
		sesi2.getOperaciones().move("INMUEBLES", clavetrimovida);
		sesi2.getOperaciones().move("E1REGESTDIR", clave1mover);
		// These groups come from sumaPartidas, called with a field name and a record table name.
		e1rn = funcrentaValidador.sumaPartidas(sesi2, new Object[] {"E1RN", "E1REGESTDIR"});
		e4al = funcrentaValidador.sumaPartidas(sesi2, new Object[] {"E4AL", "E2REGESTOBJ"});
		e5ak = funcrentaValidador.sumaPartidas(sesi2, new Object[] {"E5AK", "E3REGESTAGR"});
		// The local names do not match the fields: f1pfp holds F1EA plus F1ED, f1pfn holds F1PFP,
		// f1och holds F1PFN (the one subtracted below), and f1h holds F1EE plus F1EH.
		f1pfp= funcrentaValidador.sumaPartidas(sesi2, new Object[] {"F1EA", "FREATRENTAS"}) + funcrentaValidador.sumaPartidas(sesi2, new Object[] {"F1ED", "FREATRENTAS"});
		f1pfn= funcrentaValidador.sumaPartidas(sesi2, new Object[] {"F1PFP", "FREATRENTAS"});
		f1och= funcrentaValidador.sumaPartidas(sesi2, new Object[] {"F1PFN", "FREATRENTAS"});
		f1h  = funcrentaValidador.sumaPartidas(sesi2, new Object[] {"F1EE", "FREATRENTAS"}) + funcrentaValidador.sumaPartidas(sesi2, new Object[] {"F1EH", "FREATRENTAS"});
		f2ty = obtenerValorPartida(sesi2, "F2TOTAL");
		f3ty = obtenerValorPartida(sesi2, "F3TOTAL");
		f4ty = obtenerValorPartida(sesi2, "F4TOTAL");
		f5ty = obtenerValorPartida(sesi2, "F5TOTAL");
		sumaagan = obtenerValorPartida(sesi2, "SUMAGG");
		sumappar = obtenerValorPartida(sesi2, "SUMAPG");
		sumaganm= obtenerValorPartida(sesi2, "SUMAGA");
		sumappar2 = obtenerValorPartida(sesi2, "SUMAPA");
		// e1red, e4red and e5red stay 0, so those terms subtract nothing from the total.
		e1red = 0.00;
		// Saved so the DESCENDIENTESRENTAS cursor can be restored after RENTASHR is written.
		clavehijo = sesi2.getOperaciones().obtenerClaveActiva("DESCENDIENTESRENTAS");
		// mrenta already holds the sum of the property incomes
		mrenta = tprdto + b1rn - b1red + b2rn + irim + mrenta + e1rn - e1red + e4al - e4red + e5ak - e5red
				+ f1pfp + f1pfn - f1och + f1h + f2ty + f3ty + f4ty + f5ty
				+ sumaagan - sumappar + sumaganm - sumappar2;
		// index - 2 is the row number matched above, so RENTASHR lands on this child's row.
		sesi2.getOperaciones().move("DESCENDIENTESRENTAS", index - 2);
		sesi2.getOperaciones().establecerPartida("RENTASHR", mrenta);
		// An income above 1800 marks the child with 1 in calculoRentas, stored at iO, which
		// is the child's slot while guardarDatosHijo stores it. The joint calculation later reads
		// this flag to decide full or half amounts for links "3" and "4". Called from a child's
		// pass after calculosPrevios, iO is past the last child's slot (or the array's end).
		if (mrenta > 1800 && iO < calculoRentas.length) {
			calculoRentas[iO] = 1;
		}
		sesi2.getOperaciones().move("DESCENDIENTESRENTAS", clavehijo);
		// Switches back to the declaration that was active on entry; the session it returns is not
		// used.
		sesi2 = funcrentaValidador.irDeclaracion(sesi2, decla);
	}

	/**
	 * Reads the personal data and fills the per-child arrays in two passes. The first pass covers
	 * every DESCENDIENTESRENTAS row, and the second covers DESCENDIENTES rows with a non-empty
	 * VINCU. Both stop once Constantes.getChijos() rows have been counted.
	 */
	public void calculosPrevios(ISesion sesi) throws Exception {
		// Every later calculation reads these fields, so calculaLInd and calculaLConj depend on
		// this running first. An empty value is read as 0. They are read on the declarant's
		// declaration, which holds the personal data (the spouse's and the joint's do not),
		// whichever is active; the active one is selected again at the end.
		Declarantes activa = funcrentaValidador.cualDeclaracion(sesi);
		sesi = funcrentaValidador.irDeclaracion(sesi, Declarantes.Declarante);
		edadD = obtenerValorPartidaInt(sesi, "EDADD");
		minusD = obtenerValorPartidaInt(sesi, "DPGMIN_D");
		edadC = obtenerValorPartidaInt(sesi, "EDADC");
		minusC = obtenerValorPartidaInt(sesi, "DPGMIN_C");
		ccaaD = obtenerValorPartidaInt(sesi, "CAC_D");
		ccaaC = obtenerValorPartidaInt(sesi, "CAC_C");
		ccaaO = obtenerValorPartidaInt(sesi, "CAOC");
		long clavedeclaracion;
		// The cursor saved here is restored right after the loop.
		clavedeclaracion = sesi.getOperaciones().obtenerClaveActiva("DESCENDIENTESRENTAS");
		int management2 = 0;
		int numeroRegistros = (int) sesi.getOperaciones().recordCount("DESCENDIENTESRENTAS");
		edadH = new int[numeroRegistros];
		minusH = new int[numeroRegistros];
		ccaaH = new int[numeroRegistros];
		// edadH, minusH and ccaaH get an entry for each row visited, whether or not
		// guardarDatosHijo stores the child. Rows past the cap keep 0.
		for (int knh = 1; knh <= numeroRegistros; knh++) {
			sesi.getOperaciones().move("DESCENDIENTESRENTAS", knh);
			edadH[knh - 1] = obtenerValorPartidaInt(sesi, "EDADHR");
			minusH[knh - 1] = obtenerValorPartidaInt(sesi, "MINUSHR");
			ccaaH[knh - 1] = obtenerValorPartidaInt(sesi, "CACHR");
			// Passes knh + 2 as the index so calculaRentasHijo reaches row knh. Example: knh 1
			// becomes index 3, which selects row 1.
			guardarDatosHijo(sesi, knh, knh + 2, edadH[knh - 1]);
			// Counts every row visited, including rows with an empty VINCUHR that guardarDatosHijo
			// skips, so such rows still use up the cap.
			management2++;
			if (management2 == Constantes.getChijos()) {
				break;
			}
		}
		sesi.getOperaciones().move("DESCENDIENTESRENTAS", clavedeclaracion);
		// The counter never passes the cap, and this block runs only while it is below it. The inner
		// break still stops at the cap once both tables together reach it.
		if (management2 < Constantes.getChijos()) {
			long clavedeclaracion2W;
			long clavemovida2W;
			long claveanterior2W;
			clavedeclaracion2W = 0;
			clavemovida2W = 0;
			claveanterior2W = 0;
			// The DESCENDIENTES cursor is saved here and restored after the walk. The walk uses
			// the same stop test as the INMUEBLES walk: the key stops changing at the record
			// count.
			clavedeclaracion2W = sesi.getOperaciones().obtenerClaveActiva("DESCENDIENTES");
			clavemovida2W = sesi.getOperaciones().moveFirst("DESCENDIENTES");
			long reccount2W = sesi.getOperaciones().recordCount("DESCENDIENTES");
			String casilla23;
			while (claveanterior2W != clavemovida2W) {
				casilla23 = "";
				casilla23 = sesi.getOperaciones().obtenerPartidaString("VINCU");
				if (casilla23 != null && !casilla23.equalsIgnoreCase("")) {
					// knh 0 sends guardarDatosHijo down its DESCENDIENTES branch, which reads
					// VINCU, FNAC, FADOP, MINUS, OTRS and FALLDLG from the current row. The index
					// 0 is not used on that branch.
					guardarDatosHijo(sesi, 0, 0, obtenerValorPartidaInt(sesi, "EDADH"));
					management2++;
					if (management2 == Constantes.getChijos()) {
						break;
					}
				}
				claveanterior2W = clavemovida2W;
				if (clavemovida2W != reccount2W) {
					clavemovida2W = sesi.getOperaciones().moveNext("DESCENDIENTES");
				}
			}
			sesi.getOperaciones().move("DESCENDIENTES", clavedeclaracion2W);
		}
		funcrentaValidador.irDeclaracion(sesi, activa);
	}
	
	/**
	 * Computes one declaration's amounts. finall 1 is the declarant, 2 the spouse, 0 the joint
	 * declaration, and 3 or more the DESCENDIENTESRENTAS row finall - 2. Only 1 and 2 reach the
	 * child, ascendant and child-disability parts. For 0 and for child indexes, calculaMDESInd,
	 * calculariVinas and calculaDISDESInd yield 0, so MDES and MASC are 0 and MDIS holds only the
	 * person's own disability amount, which is 0 for index 0. Always returns "true".
	 */
	public String calculaLInd(ISesion sesi, int finall) throws ExceptionMotor {
		Declarantes decla;
		long clavemovida, clavedeclaracion2, claveanterior;
		int managementD, managementC, minusvalia;
		ISesion sesi2 = null;
		double mper, mperau, mdes, mdesau, masc, mascau, mdis, mdisau;
		double aux1, aux2, aux3, aux4;
		String casilla23;
		decla = funcrentaValidador.cualDeclaracion(sesi);
		sesi2 = funcrentaValidador.irDeclaracion(sesi, decla);
		managementD = 0;
		managementC = 0;
		minusvalia = 0;
		int man2;
		// finall 0 leaves age, grade and code at 0, so MPER takes the base 5151 and every AU
		// figure equals the base one.
		switch (finall) {
		case 0:
			sesi2 = funcrentaValidador.irDeclaracion(sesi2, Declarantes.UnidadFamiliar);
			break;
		case 1:
			sesi2 = funcrentaValidador.irDeclaracion(sesi2, Declarantes.Declarante);
			managementD = edadD;
			minusvalia = minusD;
			managementC = ccaaD;
			break;
		case 2:
			sesi2 = funcrentaValidador.irDeclaracion(sesi2, Declarantes.Conyuge);
			managementD = edadC;
			minusvalia = minusC;
			managementC = ccaaC;
			break;
		default:
			break;
		}
		// A child index switches to that child's declaration and takes its age, grade and code
		// from the arrays filled by calculosPrevios. For example, finall 3 gives row 1 and
		// declaration 30.
		for (man2 = 1; man2 <= sesi2.getOperaciones().recordCount("DESCENDIENTESRENTAS"); man2++) {
			if (finall == 2 + man2) {
				sesi2 = funcrentaValidador.irDeclaracion(sesi2, Declarantes.parseInt(20 + man2 * 10));
				managementD = edadH[man2 - 1];
				minusvalia = minusH[man2 - 1];
				managementC = ccaaH[man2 - 1];
				break;
			}
		}
		mper = 0;
		mperau = 0;
		mdes = 0;
		mdesau = 0;
		masc = 0;
		mascau = 0;
		mdis = 0;
		mdisau = 0;
		aux1 = 0;
		// MPERAU equals MPER because calculaMPER has no code-dependent table.
		mper = calculaMPER(managementD);
		mperau = mper;
		sesi2.getOperaciones().establecerPartida("MPER", "" + mper);
		sesi2.getOperaciones().establecerPartida("MPERAU", "" + mperau);
		// Each amount is computed first with code 0, which matches no table branch and so gives
		// the base values. It is then computed with the person's own code for the AU field.
		mdes = calculaMDESInd(finall, 0);
		sesi2.getOperaciones().establecerPartida("MDES", mdes);
		mdesau = calculaMDESInd(finall, managementC);
		sesi2.getOperaciones().establecerPartida("MDESAU", mdesau);
		masc = 0;
		mascau = 0;
		clavedeclaracion2 = 0;
		clavemovida = 0;
		claveanterior = 0;
		// Walks every ASCENDIENTES row with the same stop test as the other walks and restores the
		// cursor afterwards. Rows with an empty VINAS are skipped.
		clavedeclaracion2 = sesi2.getOperaciones().obtenerClaveActiva("ASCENDIENTES");
		clavemovida = sesi2.getOperaciones().moveFirst("ASCENDIENTES");
		long reccount2 = sesi2.getOperaciones().recordCount("ASCENDIENTES");
		while (claveanterior != clavemovida) {
			casilla23 = "";
			casilla23 = sesi2.getOperaciones().obtenerPartidaString("VINAS");
			if (casilla23 != null && !casilla23.equalsIgnoreCase("")) {
				// calculariVinas gives 1 only to an ascendant on this person's side: "D" for the
				// declarant, "C" for the spouse. Only the value 1 earns amounts in calculaMASC and
				// calculaDISAS.
				int casilla2523 = calculariVinas(casilla23, finall);
				// A CONVAS of 0 or empty becomes 1, so the amount below is never divided by 0.
				int casilla65I = deCeroAUno(obtenerValorPartidaInt(sesi2, "CONVAS"));
				int casilla26I = obtenerValorPartidaInt(sesi2, "PCTMINAS");
				int casilla28I = obtenerValorPartidaInt(sesi2, "EDADA");
				masc = masc + calculaMASC(casilla2523, casilla28I, casilla65I, 0);
				mascau = mascau + calculaMASC(casilla2523, casilla28I, casilla65I, managementC);
				mdis = mdis + calculaDISAS(casilla2523, casilla26I, casilla65I, 0);
				mdisau = mdisau + calculaDISAS(casilla2523, casilla26I, casilla65I, managementC);
			}
			claveanterior = clavemovida;
			if (clavemovida != reccount2) {
				clavemovida = sesi2.getOperaciones().moveNext("ASCENDIENTES");
			}
		}
		sesi2.getOperaciones().move("ASCENDIENTES", clavedeclaracion2);
		sesi2.getOperaciones().establecerPartida("MASC", "" + masc);
		sesi2.getOperaciones().establecerPartida("MASCAU", "" + mascau);
		// The person's own disability grade is added to the ascendants' and children's disability
		// amounts.
		aux1 = calculaDISCT(minusvalia, 0);
		aux3 = calculaDISCT(minusvalia, managementC);
		aux2 = calculaDISDESInd(finall, 0);
		aux4 = calculaDISDESInd(finall, managementC);
		mdis = aux1 + mdis + aux2;
		sesi2.getOperaciones().establecerPartida("MDIS", "" + mdis);
		mdisau = aux3 + mdisau + aux4;
		sesi2.getOperaciones().establecerPartida("MDISAU", "" + mdisau);
		// MPERFA and MPERFAAU are the sums of the four parts computed above.
		sesi2.getOperaciones().establecerPartida("MPERFA", "" + (mper + mdes + masc + mdis));
		sesi2.getOperaciones().establecerPartida("MPERFAAU", "" + (mperau + mdesau + mascau + mdisau));
		return "true";
	}
	
	/**
	 * Computes the joint declaration's amounts from the O arrays. Children with FALLDLG get flat
	 * first-child amounts; the others are sorted by age and get the amount for their position.
	 * Every child is then checked for the under-three amounts, and every ascendant with a non-zero
	 * age counts. The disability amounts cover both spouses, the ascendants and the children.
	 * Always returns "true".
	 */
	public String calculaLConj(ISesion sesi) throws ExceptionMotor {
		ISesion sesi2 = null;
		double mper, mperau, mdes, mdesau, masc, mascau, mdis, mdisau;
		double mper2, aux1, aux1au, aux2, aux3, mdisasc, mdisascau;
		double mdescat2;
		long clavedeclaracion2, clavemovida, claveanterior;
		long reccount2;
		mper = 0;
		mperau = 0;
		mdes = 0;
		mdesau = 0;
		masc = 0;
		mascau = 0;
		mdis = 0;
		mdisau = 0;
		sesi2 = funcrentaValidador.irDeclaracion(sesi, Declarantes.UnidadFamiliar);
		// Base amount plus the joint extras by age. Example: a declarant of 70 and a spouse of 80
		// give 5151 + 918 + 2040 = 8109.
		mper2 = 5151.0;
		mper2 = mper2 + calcularMayor(edadD);
		mper2 = mper2 + calcularMayor(edadC);
		sesi2.getOperaciones().establecerPartida("MPER", "" + mper2);
		mper = mper2;
		mperau = mper2;
		sesi2.getOperaciones().establecerPartida("MPERAU", "" + mperau);
		// mdescat2 and mdesau collect the FALLDLG children's base and AU amounts. They become the
		// starting totals that calculaMDESTOT adds to.
		mdescat2 = 0;
		int auxiliarcat2 = 0;
		// Slots 0 to managementOO hold the children to be sorted. managementOO stays -1 when there
		// are none, and calculaMDESTOT then adds nothing.
		int[] managementO = new int[iO];
		int[] managementM = new int[iO];
		int[] managementDia = new int[iO];
		int[] managementR = new int[iO];
		String[] managementOP = new String[iO];
		String[] casilla26 = new String[iO];
		int managementOO = -1;
		boolean[] condicionA = new boolean[iO];
		boolean[] condicionB = new boolean[iO];
		boolean[] condicionContA = new boolean[iO];
		boolean[] condicionContB = new boolean[iO];
		for (int knh = 0; knh < iO; knh++) {
			casilla26[knh] = "-1";
			managementOP[knh] = "false";
			condicionA[knh] = false;
			condicionB[knh] = false;
			condicionContA[knh] = false;
			condicionContB[knh] = false;
			managementR[knh] = -1;
			// calculaCondicionA and calculaCondicionB never hold together for one child. As a
			// result, the full-amount and half-amount helpers never both pay for the same child.
			condicionA[knh] = calculaCondicionA(knh);
			condicionB[knh] = calculaCondicionB(knh);
			// A child with neither flag gets no amount here and takes no place in the sorted list,
			// so later children move up.
			if (condicionA[knh] || condicionB[knh]) {
				if (sFALLHO[knh] != null && !sFALLHO[knh].equalsIgnoreCase("")) {
					mdescat2 = mdescat2 + calculaMDESConj1FALL(condicionB[knh], knh, 0) + calculaMDESConj2FALL(condicionA[knh], condicionB[knh], knh, 0);
					mdesau = mdesau + calculaMDESConj1FALL(condicionB[knh], knh, ccaaO) + calculaMDESConj2FALL(condicionA[knh], condicionB[knh], knh, ccaaO);
				} else {
					// Compacts each qualifying child into the next slot; before the sort, slot
					// order follows storage order.
					managementOO = managementOO + 1;
					managementO[managementOO] = edadHO[knh];
					managementM[managementOO] = mesHO[knh];
					managementDia[managementOO] = diaHO[knh];
					casilla26[managementOO] = sVincuO[knh];
					managementOP[managementOO] = sFALLOPO[knh];
					condicionContA[managementOO] = condicionA[knh];
					condicionContB[managementOO] = condicionB[knh];
					managementR[managementOO] = calculoRentas[knh];
				}
			}
		}
		// Selection-style sort. A larger age moves to the front. On equal age, the smaller month
		// goes first, then the smaller day, so the oldest child lands in slot 0. Month, day, link,
		// flag, condition and income entries are swapped together with the age so each slot still
		// describes one child. The slot index then picks the first, second, third or fourth
		// amount.
		for (int knh = 0; knh <= managementOO; knh++) {
			for (int j = knh + 1; j <= managementOO; j++) {
				if (managementO[knh] < managementO[j]) {
					auxiliarcat2 = managementO[j];
					managementO[j] = managementO[knh];
					managementO[knh] = auxiliarcat2;
					intercambia(managementM, knh, j);
					intercambia(managementDia, knh, j);
					String aux9 = casilla26[j];
					String aux10 = managementOP[j];
					casilla26[j] = casilla26[knh];
					casilla26[knh] = aux9;
					managementOP[j] = managementOP[knh];
					managementOP[knh] = aux10;
					boolean aux11 = condicionContA[j];
					condicionContA[j] = condicionContA[knh];
					condicionContA[knh] = aux11;
					boolean aux12 = condicionContB[j];
					condicionContB[j] = condicionContB[knh];
					condicionContB[knh] = aux12;
					int auxiliar1 = managementR[j];
					managementR[j] = managementR[knh];
					managementR[knh] = auxiliar1;
				} else if (managementO[knh] == managementO[j]) {
					if (managementM[knh] > managementM[j]) {
						auxiliarcat2 = managementO[j];
						managementO[j] = managementO[knh];
						managementO[knh] = auxiliarcat2;
						intercambia(managementM, knh, j);
						intercambia(managementDia, knh, j);
						String aux9 = casilla26[j];
						casilla26[j] = casilla26[knh];
						casilla26[knh] = aux9;
						String aux10 = managementOP[j];
						managementOP[j] = managementOP[knh];
						managementOP[knh] = aux10;
						boolean aux11 = condicionContA[j];
						condicionContA[j] = condicionContA[knh];
						condicionContA[knh] = aux11;
						boolean aux12 = condicionContB[j];
						condicionContB[j] = condicionContB[knh];
						condicionContB[knh] = aux12;
						int auxiliar1 = managementR[j];
						managementR[j] = managementR[knh];
						managementR[knh] = auxiliar1;
					} else if (managementM[knh] == managementM[j]) {
						if (managementDia[knh] > managementDia[j]) {
							auxiliarcat2 = managementO[j];
							managementO[j] = managementO[knh];
							managementO[knh] = auxiliarcat2;
							intercambia(managementM, knh, j);
							intercambia(managementDia, knh, j);
							String aux9 = casilla26[j];
							casilla26[j] = casilla26[knh];
							casilla26[knh] = aux9;
							String aux10 = managementOP[j];
							managementOP[j] = managementOP[knh];
							managementOP[knh] = aux10;
							boolean aux11 = condicionContA[j];
							condicionContA[j] = condicionContA[knh];
							condicionContA[knh] = aux11;
							boolean aux12 = condicionContB[j];
							condicionContB[j] = condicionContB[knh];
							condicionContB[knh] = aux12;
							int auxiliar1 = managementR[j];
							managementR[j] = managementR[knh];
							managementR[knh] = auxiliar1;
						}
					}
				}
			}
		}
		// calculaMDESTOT names its two string parameters the other way round, but it passes them
		// on in the same order. The links therefore still reach the casilla26 parameter of the
		// NOFALL helpers.
		mdes = calculaMDESTOT(managementOO, condicionContA, condicionContB, casilla26, managementOP, managementR, mdescat2, 0);
		mdesau = calculaMDESTOT(managementOO, condicionContA, condicionContB, casilla26, managementOP, managementR, mdesau, ccaaO);
		// The under-three check runs over every stored child, including those with FALLDLG and
		// those that failed both flags.
		for (int knh = 0; knh < iO; knh++) {
			boolean condicion1 = calculaCondicion1(knh);
			boolean condicion2 = calculaCondicion2(knh);
			boolean condicion3 = calculaCondicion3(knh);
			mdes = mdes + calculaMDESCon3Condiciones(condicion1, condicion2, condicion3, knh, 0);
			mdesau = mdesau + calculaMDESCon3Condiciones(condicion1, condicion2, condicion3, knh, ccaaO);
		}
		sesi2.getOperaciones().establecerPartida("MDES", "" + mdes);
		sesi2.getOperaciones().establecerPartida("MDESAU", "" + mdesau);
		masc = 0;
		mascau = 0;
		mdisasc = 0;
		mdisascau = 0;
		clavedeclaracion2 = 0;
		clavemovida = 0;
		claveanterior = 0;
		clavedeclaracion2 = sesi2.getOperaciones().obtenerClaveActiva("ASCENDIENTES");
		clavemovida = sesi2.getOperaciones().moveFirst("ASCENDIENTES");
		reccount2 = sesi2.getOperaciones().recordCount("ASCENDIENTES");
		// Unlike calculaLInd, there is no VINAS filter here: every ascendant row counts, and its
		// age and grade fields alone decide the amount.
		while (claveanterior != clavemovida) {
			int autonomyp = deCeroAUno(obtenerValorPartidaInt(sesi2, "CONVAS"));
			masc = masc + calculaValorAscendientes(sesi2, autonomyp, 0);
			mascau = mascau + calculaValorAscendientes(sesi2, autonomyp, ccaaO);
			mdisasc = mdisasc + calculaValorAscendientesMinus(sesi2, autonomyp, 0);
			mdisascau = mdisascau + calculaValorAscendientesMinus(sesi2, autonomyp, ccaaO);
			claveanterior = clavemovida;
			if (clavemovida != reccount2) {
				clavemovida = sesi2.getOperaciones().moveNext("ASCENDIENTES");
			}
		}
		sesi2.getOperaciones().move("ASCENDIENTES", clavedeclaracion2);
		sesi2.getOperaciones().establecerPartida("MASC", "" + masc);
		sesi2.getOperaciones().establecerPartida("MASCAU", "" + mascau);
		aux1 = 0;
		aux1au = 0;
		// Each spouse's own disability uses that spouse's code for the AU figure, not ccaaO.
		aux1 = aux1 + calculaDISCT(minusD, 0);
		aux1au = aux1au + calculaDISCT(minusD, ccaaD);
		aux1 = aux1 + calculaDISCT(minusC, 0);
		aux1au = aux1au + calculaDISCT(minusC, ccaaC);
		aux2 = 0;
		aux3 = 0;
		// condicionA and condicionB are recomputed from the same fields, so they equal the values
		// from the first loop. Here they are indexed in storage order, not sorted order.
		for (int j = 0; j < iO; j++) {
			condicionA[j] = calculaCondicionA(j);
			condicionB[j] = calculaCondicionB(j);
			aux2 = aux2 + calculaDISDESConj(condicionA[j], condicionB[j], j, 0);
			aux3 = aux3 + calculaDISDESConj(condicionA[j], condicionB[j], j, ccaaO);
		}
		mdis = aux1 + mdisasc + aux2;
		sesi2.getOperaciones().establecerPartida("MDIS", "" + mdis);
		mdisau = aux1au + mdisascau + aux3;
		sesi2.getOperaciones().establecerPartida("MDISAU", "" + mdisau);

		sesi2.getOperaciones().establecerPartida("MPERFA", "" + (mper + mdes + masc + mdis));
		sesi2.getOperaciones().establecerPartida("MPERFAAU", "" + (mperau + mdesau + mascau + mdisau));
		return "true";
	}
	
	/**
	 * Reads a field of the active declaration as a double. Null or empty text gives 0, and
	 * non-numeric text makes Double.parseDouble throw NumberFormatException.
	 */
	private double obtenerValorPartida(ISesion sesi, String partida) throws NumberFormatException,
			ExceptionMotor {
		double resultado = 0;
		ISesion sesi2 = null;
		Declarantes decla;
		decla = funcrentaValidador.cualDeclaracion(sesi);
		sesi2 = funcrentaValidador.irDeclaracion(sesi, decla);
		if (sesi2.getOperaciones().obtenerPartidaString(partida) != null && !sesi2.getOperaciones().obtenerPartidaString(partida).equals("")) {
			resultado = Double.parseDouble("" + sesi2.getOperaciones().obtenerPartidaString(partida));
		}
		return resultado;
	}
	
	/**
	 * Works like obtenerValorPartida but through Integer.parseInt, so text such as "2.5" throws
	 * NumberFormatException instead of being truncated.
	 */
	private int obtenerValorPartidaInt(ISesion sesi, String partida) throws NumberFormatException,
			ExceptionMotor {
		int resultado = 0;
		ISesion sesi2 = null;
		Declarantes decla;
		decla = funcrentaValidador.cualDeclaracion(sesi);
		sesi2 = funcrentaValidador.irDeclaracion(sesi, decla);
		if (sesi2.getOperaciones().obtenerPartidaString(partida) != null && !sesi2.getOperaciones().obtenerPartidaString(partida).equals("")) {
			resultado = Integer.parseInt("" + sesi2.getOperaciones().obtenerPartidaString(partida));
		}
		return resultado;
	}

	/**
	 * Maps a link letter to the code stored in each family's current slot. "A" gives "0"
	 * everywhere. "B" counts only for the declarant ("1") and "C" only for the spouse; "D" and "E"
	 * do the same with "3". Any other letter leaves the three slots as they were.
	 */
	private void calcularVincu(String casilla23) {
		if (casilla23.equalsIgnoreCase("A")) {
			sVincuD[iD] = "0";
			sVincuC[iC] = "0";
			sVincuO[iO] = "0";
		} else if (casilla23.equalsIgnoreCase("B")) {
			sVincuD[iD] = "1";
			sVincuC[iC] = "-1";
			sVincuO[iO] = "1";
		} else if (casilla23.equalsIgnoreCase("C")) {
			sVincuD[iD] = "-1";
			sVincuC[iC] = "1";
			sVincuO[iO] = "2";
		} else if (casilla23.equalsIgnoreCase("D")) {
			sVincuD[iD] = "3";
			sVincuC[iC] = "-1";
			sVincuO[iO] = "3";
		} else if (casilla23.equalsIgnoreCase("E")) {
			sVincuD[iD] = "-1";
			sVincuC[iC] = "3";
			sVincuO[iO] = "4";
		}
	}

	/**
	 * The age thresholds are inclusive: 75 or more gives 7191, 65 to 74 gives 6069, and younger
	 * ages give 5151. Example: age 70 gives 6069.
	 */
	private double calculaMPER(int managementD) {
		double retorna;
		double valormper = 5151;
		double valormper65 = 6069;
		double valormper75 = 7191;
		if (managementD >= 75) {
			retorna = valormper75;
		} else if (managementD >= 65) {
			retorna = valormper65;
		} else {
			retorna = valormper;
		}
		return retorna;
	}

	/**
	 * Extras for one declarant's child, paid only when condicion holds. A FALLDLG child adds the
	 * first-child amount. A child under three with no adoption year, or adopted in a year above
	 * Constantes.getEjercicio() minus 3, adds the under-three amount. Links "0" and "3" take half
	 * of each. Example with code 0 and link "0": half of 1836 is 918.
	 */
	private double calculaMDESDA(final int j, final int ccaaC, final boolean condicion) throws NumberFormatException,
			ExceptionMotor {
		double retorna = 0;
		double aux1, aux2;
		aux1 = 0;
		if (ccaaC == 6) {
			aux1 = VALORDES1CCAA6;
		} else {
			if (ccaaC == 7) {
				aux1 = VALORDES1CCAA7;
			} else {
				aux1 = VALORDES1;
			}
		}
		aux2 = 0;
		if (ccaaC == 6) {
			aux2 = MENOR3CANT;
		} else {
			if (ccaaC == 7) {
				aux2 = MENOR3CLM;
			} else {
				aux2 = MENOR3;
			}
		}
		if (condicion) {
			if (sFALLHD[j] != null && !sFALLHD[j].equals("")) {
				if (sVincuD[j].equalsIgnoreCase("0") || sVincuD[j].equalsIgnoreCase("3")) {
					retorna = retorna + redondea(0.5 * aux1, 2);
				} else {
					retorna = retorna + aux1;
				}
			}
			if ((anyoADopD[j] == 0 && edadHD[j] < 3) || (anyoADopD[j] > Constantes.getEjercicio() - 3)) {
				if (sRSUPD[j].equalsIgnoreCase("false") && sDECOMD[j].equalsIgnoreCase("false")) {
					if (sVincuD[j].equalsIgnoreCase("0") || sVincuD[j].equalsIgnoreCase("3")) {
						retorna = retorna + redondea(0.5 * aux2, 2);
					} else {
						retorna = retorna + aux2;
					}
				}
			}
		}
		return retorna;
	}

	/**
	 * Adds the ordinal amounts for sorted positions 0 to k onto total and returns it. k is the
	 * last filled index, so -1 adds nothing. Example with code 0 and links "1", "0", "1": 1836 +
	 * 1020 + 3672 = 6528.
	 */
	private double calculaMDESDB(int k, String[] managementD, double total, final int ccaaC) throws NumberFormatException,
			ExceptionMotor {
		double aux1, aux2, aux3, aux4;
		aux1 = 0;
		aux2 = 0;
		aux3 = 0;
		aux4 = 0;
		if (ccaaC == 6) {
			aux1 = VALORDES1CCAA6;
			aux2 = VALORDES2CCAA6;
			aux3 = VALORDES3CCAA6;
			aux4 = VALORDES4CCAA6;
		} else {
			if (ccaaC == 7) {
				aux1 = VALORDES1CCAA7;
				aux2 = VALORDES2CCAA7;
				aux3 = VALORDES3CCAA7;
				aux4 = VALORDES4CCAA7;
			} else {
				aux1 = VALORDES1;
				aux2 = VALORDES2;
				if (ccaaC == 12) {
					aux3 = VALORDES3CCAA12;
					aux4 = VALORDES4CCAA12;
				} else {
					aux3 = VALORDES3;
					aux4 = VALORDES4;
				}
			}
		}
		// First, second and third child get their own amount, the rest the fourth one; shared links count half
		if (k >= 0) {
			if (managementD[0].equalsIgnoreCase("0") || managementD[0].equalsIgnoreCase("3")) {
				total = total + redondea(0.5 * aux1, 2);
			} else {
				total = total + aux1;
			}
			if (k >= 1) {
				if (managementD[1].equalsIgnoreCase("0") || managementD[1].equalsIgnoreCase("3")) {
					total = total + redondea(0.5 * aux2, 2);
				} else {
					total = total + aux2;
				}
				if (k >= 2) {
					if (managementD[2].equalsIgnoreCase("0") || managementD[2].equalsIgnoreCase("3")) {
						total = total + redondea(0.5 * aux3, 2);
					} else {
						total = total + aux3;
					}
					for (int j = 3; j <= k; j++) {
						if (managementD[j].equalsIgnoreCase("0") || managementD[j].equalsIgnoreCase("3")) {
							total = total + redondea(0.5 * aux4, 2);
						} else {
							total = total + aux4;
						}
					}
				}
			}
		}
		return total;
	}

	/**
	 * Spouse counterpart of calculaMDESDA, reading the C arrays; links "0" and "3" halve the
	 * amounts in the same way.
	 */
	private double calculaMDESCA(final int j, final int ccaaC, final boolean condicion) throws NumberFormatException,
			ExceptionMotor {
		double retorna = 0;
		double aux1, aux2;
		aux1 = 0;
		if (ccaaC == 6) {
			aux1 = VALORDES1CCAA6;
		} else {
			if (ccaaC == 7) {
				aux1 = VALORDES1CCAA7;
			} else {
				aux1 = VALORDES1;
			}
		}
		aux2 = 0;
		if (ccaaC == 6) {
			aux2 = MENOR3CANT;
		} else {
			if (ccaaC == 7) {
				aux2 = MENOR3CLM;
			} else {
				aux2 = MENOR3;
			}
		}
		if (condicion) {
			if (sFALLHC[j] != null && !sFALLHC[j].equals("")) {
				if (sVincuC[j].equalsIgnoreCase("0") || sVincuC[j].equalsIgnoreCase("3")) {
					retorna = retorna + redondea(0.5 * aux1, 2);
				} else {
					retorna = retorna + aux1;
				}
			}
			if ((anyoADopC[j] == 0 && edadHC[j] < 3) || (anyoADopC[j] > Constantes.getEjercicio() - 3)) {
				if (sRSUPC[j].equalsIgnoreCase("false") && sDECOMC[j].equalsIgnoreCase("false")) {
					if (sVincuC[j].equalsIgnoreCase("0") || sVincuC[j].equalsIgnoreCase("3")) {
						retorna = retorna + redondea(0.5 * aux2, 2);
					} else {
						retorna = retorna + aux2;
					}
				}
			}
		}
		return retorna;
	}

	/**
	 * Spouse counterpart of calculaMDESDB, working over the sorted C links.
	 */
	private double calculaMDESCB(int k, String[] managementC, double total, int ccaaC) throws NumberFormatException,
			ExceptionMotor {
		double aux1, aux2, aux3, aux4;
		aux1 = 0;
		aux2 = 0;
		aux3 = 0;
		aux4 = 0;
		if (ccaaC == 6) {
			aux1 = VALORDES1CCAA6;
			aux2 = VALORDES2CCAA6;
			aux3 = VALORDES3CCAA6;
			aux4 = VALORDES4CCAA6;
		} else {
			if (ccaaC == 7) {
				aux1 = VALORDES1CCAA7;
				aux2 = VALORDES2CCAA7;
				aux3 = VALORDES3CCAA7;
				aux4 = VALORDES4CCAA7;
			} else {
				aux1 = VALORDES1;
				aux2 = VALORDES2;
				if (ccaaC == 12) {
					aux3 = VALORDES3CCAA12;
					aux4 = VALORDES4CCAA12;
				} else {
					aux3 = VALORDES3;
					aux4 = VALORDES4;
				}
			}
		}
		// First, second and third child get their own amount, the rest the fourth one; shared links count half
		if (k >= 0) {
			if (managementC[0].equalsIgnoreCase("0") || managementC[0].equalsIgnoreCase("3")) {
				total = total + redondea(0.5 * aux1, 2);
			} else {
				total = total + aux1;
			}
			if (k >= 1) {
				if (managementC[1].equalsIgnoreCase("0") || managementC[1].equalsIgnoreCase("3")) {
					total = total + redondea(0.5 * aux2, 2);
				} else {
					total = total + aux2;
				}
				if (k >= 2) {
					if (managementC[2].equalsIgnoreCase("0") || managementC[2].equalsIgnoreCase("3")) {
						total = total + redondea(0.5 * aux3, 2);
					} else {
						total = total + aux3;
					}
					for (int j = 3; j <= k; j++) {
						if (managementC[j].equalsIgnoreCase("0") || managementC[j].equalsIgnoreCase("3")) {
							total = total + redondea(0.5 * aux4, 2);
						} else {
							total = total + aux4;
						}
					}
				}
			}
		}
		return total;
	}

	/**
	 * Declarant's child amount. A child qualifies with link "0", "1" or "3", when under 25 or with
	 * a disability value, and with both flags "false". Each qualifying child gets its
	 * calculaMDESDA extras. Those without FALLDLG are compacted into the sort arrays, sorted, and
	 * priced by calculaMDESDB.
	 */
	private double calculosMDESD(final int ccaaC) throws NumberFormatException, ExceptionMotor {
		double retorna;
		boolean condicion;
		int i;
		int man;
		retorna = 0;
		int[] managementD = new int[iD];
		int[] managementM = new int[iD];
		int[] managementD2 = new int[iD];
		String[] managementC = new String[iD];
		man = -1;
		for (int j = 0; j < iD; j++) {
			condicion = false;
			condicion = (sVincuD[j].equalsIgnoreCase("0") || sVincuD[j].equalsIgnoreCase("1") || sVincuD[j].equalsIgnoreCase("3"))
					&& (edadHD[j] < 25 || (sMinuD[j] != null && !sMinuD[j].equals("")))
					&& sRSUPD[j].equalsIgnoreCase("false") && sDECOMD[j].equalsIgnoreCase("false");
			retorna = retorna + calculaMDESDA(j, ccaaC, condicion);
			// Every slot starts as "-1", but only slots 0 to man are read later.
			managementC[j] = "-1";
			if (condicion && (sFALLHD[j] == null || sFALLHD[j].equals(""))) {
				man = man + 1;
				managementD[man] = edadHD[j];
				managementM[man] = mesHD[j];
				managementD2[man] = diaHD[j];
				managementC[man] = sVincuD[j];
			}
		}
		// Same ordering as the joint case: oldest age first, then earlier month, then earlier day.
		// Ages, months, days and links travel together here, and calculaMDESDB reads only the links.
		// For example, ages 10, 4 and 7 end up as 10, 7, 4.
		for (i = 0; i <= man; i++) {
			for (int j = i + 1; j <= man; j++) {
				if (managementD[i] < managementD[j]) {
					int auxiliar1 = managementD[j];
					managementD[j] = managementD[i];
					managementD[i] = auxiliar1;
					intercambia(managementM, i, j);
					intercambia(managementD2, i, j);
					String casilla26 = managementC[j];
					managementC[j] = managementC[i];
					managementC[i] = casilla26;
				} else if (managementD[i] == managementD[j]) {
					if (managementM[i] > managementM[j]) {
						int auxiliar1 = managementD[j];
						managementD[j] = managementD[i];
						managementD[i] = auxiliar1;
						intercambia(managementM, i, j);
						intercambia(managementD2, i, j);
						String casilla26 = managementC[j];
						managementC[j] = managementC[i];
						managementC[i] = casilla26;
					} else if (managementM[i] == managementM[j]) { 
						if (managementD2[i] > managementD2[j]) {
							int auxiliar1 = managementD[j];
							managementD[j] = managementD[i];
							managementD[i] = auxiliar1;
							intercambia(managementM, i, j);
							intercambia(managementD2, i, j);
							String casilla26 = managementC[j];
							managementC[j] = managementC[i];
							managementC[i] = casilla26;
						}
					}
				}
			}
		}
		retorna = calculaMDESDB(man, managementC, retorna, ccaaC);
		return retorna;
	}

	/**
	 * Spouse counterpart of calculosMDESD over the C arrays. It applies the same qualification and
	 * the same sort by age, month and day, then calls calculaMDESCB.
	 */
	private double calculosMDESC(final int ccaaC) throws NumberFormatException, ExceptionMotor {
		double retorna;
		boolean condicion;
		int i;
		int man;
		retorna = 0;
		int[] managementD = new int[iC];
		int[] managementM = new int[iC];
		int[] managementD2 = new int[iC];
		String[] managementC = new String[iC];
		man = -1;
		for (int j = 0; j < iC; j++) {
			condicion = false;
			condicion = (sVincuC[j].equalsIgnoreCase
					("0") || sVincuC[j].equalsIgnoreCase("1") || sVincuC[j].equalsIgnoreCase("3")) 
					&& (edadHC[j] < 25 || (sMinuC[j] != null && !sMinuC[j].equals("")))
					&& sRSUPC[j].equalsIgnoreCase("false") && sDECOMC[j].equalsIgnoreCase("false");
			retorna = retorna + calculaMDESCA(j, ccaaC, condicion);
			managementC[j] = "-1";
			if (condicion && (sFALLHC[j] == null || sFALLHC[j].equals(""))) {
				man = man + 1;
				managementD[man] = edadHC[j];
				managementM[man] = mesHC[j];
				managementD2[man] = diaHC[j];
				managementC[man] = sVincuC[j];
			}
		}
		for (i = 0; i <= man; i++) {
			for (int j = i + 1; j <= man; j++) {
				if (managementD[i] < managementD[j]) {
					int auxiliar1 = managementD[j];
					managementD[j] = managementD[i];
					managementD[i] = auxiliar1;
					intercambia(managementM, i, j);
					intercambia(managementD2, i, j);
					String casilla26 = managementC[j];
					managementC[j] = managementC[i];
					managementC[i] = casilla26;
				} else if (managementD[i] == managementD[j]) {
					if (managementM[i] > managementM[j]) {
						int auxiliar1 = managementD[j];
						managementD[j] = managementD[i];
						managementD[i] = auxiliar1;
						intercambia(managementM, i, j);
						intercambia(managementD2, i, j);
						String casilla26 = managementC[j];
						managementC[j] = managementC[i];
						managementC[i] = casilla26;
					} else if (managementM[i] == managementM[j]) { 
						if (managementD2[i] > managementD2[j]) {
							int auxiliar1 = managementD[j];
							managementD[j] = managementD[i];
							managementD[i] = auxiliar1;
							intercambia(managementM, i, j);
							intercambia(managementD2, i, j);
							String casilla26 = managementC[j];
							managementC[j] = managementC[i];
							managementC[i] = casilla26;
						}
					}
				}
			}
		}
		retorna = calculaMDESCB(man, managementC, retorna, ccaaC);
		return retorna;
	}

	/**
	 * Maps an ascendant's VINAS letter to 1 for the person whose side it belongs to and 2 for the
	 * other. For man other than 1 or 2, or for letters other than "C" and "D", the result is 0.
	 */
	private int calculariVinas(final String casilla23, final int man) {
		int casilla2523 = 0;
		if (man == 1) {
			if (casilla23.equalsIgnoreCase("D")) {
				casilla2523 = 1;
			} else if (casilla23.equalsIgnoreCase("C")) {
				casilla2523 = 2;
			}
		} else if (man == 2) {
			if (casilla23.equalsIgnoreCase("D")) {
				casilla2523 = 2;
			} else if (casilla23.equalsIgnoreCase("C")) {
				casilla2523 = 1;
			}
		}
		return casilla2523;
	}

	/**
	 * Amount for one ascendant when casilla2523 is 1. An age above 74 takes the higher amount, and
	 * an autonomyp of 2 or more divides it. Example with code 0, age 80 and autonomyp 2: 2040 / 2
	 * = 1020.
	 */
	private double calculaMASC(int casilla2523, int managementA, int autonomyp, int man) throws NumberFormatException,
			ExceptionMotor {
		double retorna;
		double aux4 = 0;
		double aux5 = 0;
		aux4 = 0;
		aux5 = 0;
		if (man == 6) {
			aux4 = VALORASCNCCAA6;
			aux5 = VALORASC75CCAA6;
		} else {
			aux4 = VALORASCN;
			aux5 = VALORASC75;
		}
		retorna = 0;
		if (casilla2523 == 1) {
			if (managementA > 74) {
				if (autonomyp < 2) {
					retorna = aux5;
				} else {
					retorna = redondea(aux5 / autonomyp, 2);
				}
			} else if (autonomyp < 2) {
				retorna = aux4;
			} else {
				retorna = redondea(aux4 / autonomyp, 2);
			}
		}
		return retorna;
	}

	/**
	 * Disability amount for one ascendant when casilla2523 is 1, chosen by grade 1, 2 or 3 and
	 * divided by autonomyp when that is 2 or more. Example: grade 2 and autonomyp 3 give 4632 / 3
	 * = 1544.
	 */
	private double calculaDISAS(int casilla2523, int casilla26, int autonomyp, int man) throws NumberFormatException,
			ExceptionMotor {
		double retorna;
		double aux1, aux2, aux3;
		if (man == 6) {
			aux1 = VALORDIS1CCAA6;
			aux2 = VALORDIS2CCAA6;
			aux3 = VALORDIS3CCAA6;
		} else {
			aux1 = VALORDIS1;
			aux2 = VALORDIS2;
			aux3 = VALORDIS3;
		}
		retorna = 0;
		if (casilla2523 == 1) {
			if (casilla26 == 1) {
				if (autonomyp < 2) {
					retorna = aux1;
				} else {
					retorna = redondea(aux1 / autonomyp, 2);
				}
			} else if (casilla26 == 2) {
				if (autonomyp < 2) {
					retorna = aux2;
				} else {
					retorna = redondea(aux2 / autonomyp, 2);
				}
			} else if (casilla26 == 3) {
				if (autonomyp < 2) {
					retorna = aux3;
				} else {
					retorna = redondea(aux3 / autonomyp, 2);
				}
			}
		}
		return retorna;
	}

	/**
	 * Own disability amount: grade 1, 2 or 3 picks the amount, and any other value, 0 included,
	 * gives 0.
	 */
	private double calculaDISCT(int minusvalia, int man) {
		double retorna;
		double aux1, aux2, aux3;
		if (man == 6) {
			aux1 = VALORDIS1CCAA6;
			aux2 = VALORDIS2CCAA6;
			aux3 = VALORDIS3CCAA6;
		} else {
			aux1 = VALORDIS1;
			aux2 = VALORDIS2;
			aux3 = VALORDIS3;
		}
		retorna = 0;
		if (minusvalia == 1) {
			retorna = aux1;
		} else if (minusvalia == 2) {
			retorna = aux2;
		} else if (minusvalia == 3) {
			retorna = aux3;
		}
		return retorna;
	}

	/**
	 * Disability amount for one declarant's child: link "1" takes the full amount, links "0" and
	 * "3" take half. Example: grade 3, link "0" and code 0 give half of 9354, which is 4677.
	 */
	private double calculaDISDESD(final int j, final int ccaaC) throws NumberFormatException, ExceptionMotor {
		double retorna, aux1, aux2, aux3;
		aux1 = 0;
		aux2 = 0;
		aux3 = 0;
		retorna = 0;
		if (ccaaC == 6) {
			aux1 = VALORDIS1CCAA6;
			aux2 = VALORDIS2CCAA6;
			aux3 = VALORDIS3CCAA6;
		} else {
			aux1 = VALORDIS1;
			aux2 = VALORDIS2;
			aux3 = VALORDIS3;
		}
		boolean condicion = sVincuD[j].equalsIgnoreCase("0") || sVincuD[j].equalsIgnoreCase("1") || sVincuD[j].equalsIgnoreCase("3");
		if (condicionDISDESD(condicion, j)) {
			if (sVincuD[j].equalsIgnoreCase("1")) {
				if (sMinuD[j].equalsIgnoreCase("1")) {
					retorna = retorna + aux1;
				} else if (sMinuD[j].equalsIgnoreCase("2")) {
					retorna = retorna + aux2;
				} else if (sMinuD[j].equalsIgnoreCase("3")) {
					retorna = retorna + aux3;
				}
			} else if (sVincuD[j].equalsIgnoreCase("0") || sVincuD[j].equalsIgnoreCase("3")) {
				if (sMinuD[j].equalsIgnoreCase("1")) {
					retorna = retorna + redondea(0.5 * aux1, 2);
				} else if (sMinuD[j].equalsIgnoreCase("2")) {
					retorna = retorna + redondea(0.5 * aux2, 2);
				} else if (sMinuD[j].equalsIgnoreCase("3")) {
					retorna = retorna + redondea(0.5 * aux3, 2);
				}
			}
		}
		return retorna;
	}

	/**
	 * Spouse counterpart of calculaDISDESD over the C arrays, gated by condicionDISDESC.
	 */
	private double calculaDISDESC(final int j, final int ccaaC) throws NumberFormatException, ExceptionMotor {
		double retorna, aux1, aux2, aux3;
		aux1 = 0;
		aux2 = 0;
		aux3 = 0;
		retorna = 0;
		if (ccaaC == 6) {
			aux1 = VALORDIS1CCAA6;
			aux2 = VALORDIS2CCAA6;
			aux3 = VALORDIS3CCAA6;
		} else {
			aux1 = VALORDIS1;
			aux2 = VALORDIS2;
			aux3 = VALORDIS3;
		}
		boolean condicion = sVincuC[j].equalsIgnoreCase("0") || sVincuC[j].equalsIgnoreCase("1") || sVincuC[j].equalsIgnoreCase("3");
		if (condicionDISDESC(condicion, j)) {
			if (sVincuC[j].equalsIgnoreCase("1")) {
				if (sMinuC[j].equalsIgnoreCase("1")) {
					retorna = retorna + aux1;
				} else if (sMinuC[j].equalsIgnoreCase("2")) {
					retorna = retorna + aux2;
				} else if (sMinuC[j].equalsIgnoreCase("3")) {
					retorna = retorna + aux3;
				}
			} else if (sVincuC[j].equalsIgnoreCase("0") || sVincuC[j].equalsIgnoreCase("3")) {
				if (sMinuC[j].equalsIgnoreCase("1")) {
					retorna = retorna + redondea(0.5 * aux1, 2);
				} else if (sMinuC[j].equalsIgnoreCase("2")) {
					retorna = retorna + redondea(0.5 * aux2, 2);
				} else if (sMinuC[j].equalsIgnoreCase("3")) {
					retorna = retorna + redondea(0.5 * aux3, 2);
				}
			}
		}
		return retorna;
	}

	/**
	 * Stores one child at the next slot of all three families. A positive knh reads row knh of
	 * DESCENDIENTESRENTAS through the HR fields and sums the child's incomes with
	 * calculaRentasHijo, passing man2. knh 0 reads the current DESCENDIENTES row instead. An empty
	 * link stores nothing and does not advance the counters. The DESCENDIENTESRENTAS cursor is
	 * restored at the end.
	 */
	private void guardarDatosHijo(ISesion sesi, int knh, int man2, int edad) throws Exception {
		long clavedeclaracion = sesi.getOperaciones().obtenerClaveActiva("DESCENDIENTESRENTAS");
		// With knh 0 this moves to key 0 before the DESCENDIENTES branch; the restore at the end
		// undoes the move.
		sesi.getOperaciones().move("DESCENDIENTESRENTAS", knh);
		String casilla23;
		if (knh > 0) {
			casilla23 = sesi.getOperaciones().obtenerPartidaString("VINCUHR");
			if (casilla23 == null || casilla23.equalsIgnoreCase("")) {
			} else {
				calcularVincu(casilla23);
				edadHD[iD] = edad;
				edadHC[iC] = edad;
				edadHO[iO] = edad;
				String fnac;
				fnac = sesi.getOperaciones().obtenerPartidaString("FNACHR");
				// The month and day positions come from Constantes, and Integer.parseInt throws
				// when those characters are not digits.
				mesHD[iD] = Integer.parseInt(fnac.substring(Constantes.getCposinimes(), Constantes.getCposfinmes()));
				diaHD[iD] = Integer.parseInt(fnac.substring(Constantes.getCposinidia(), Constantes.getCposfindia()));
				mesHC[iC] = Integer.parseInt(fnac.substring(Constantes.getCposinimes(), Constantes.getCposfinmes()));
				diaHC[iC] = Integer.parseInt(fnac.substring(Constantes.getCposinidia(), Constantes.getCposfindia()));
				mesHO[iO] = Integer.parseInt(fnac.substring(Constantes.getCposinimes(), Constantes.getCposfinmes()));
				diaHO[iO] = Integer.parseInt(fnac.substring(Constantes.getCposinidia(), Constantes.getCposfindia()));
				fnac = "";
				fnac = sesi.getOperaciones().obtenerPartidaString("FADOPHR");
				if (fnac == null || fnac.equalsIgnoreCase("")) {
					anyoADopD[iD] = 0;
					anyoADopC[iC] = 0;
					anyoADopO[iO] = 0;
				} else {
					// The year is the four characters starting at position 6.
					anyoADopD[iD] = Integer.parseInt(fnac.substring(6, 10));
					anyoADopC[iC] = Integer.parseInt(fnac.substring(6, 10));
					anyoADopO[iO] = Integer.parseInt(fnac.substring(6, 10));
				}
				sMinuD[iD] = sesi.getOperaciones().obtenerPartidaString("MINUSHR");
				sMinuC[iC] = sesi.getOperaciones().obtenerPartidaString("MINUSHR");
				sMinuO[iO] = sesi.getOperaciones().obtenerPartidaString("MINUSHR");
				sOTRSUO[iO] = sesi.getOperaciones().obtenerPartidaString("OTRSHR");
				// Children read from DESCENDIENTESRENTAS never carry FALLDLG.
				sFALLHD[iD] = "";
				sFALLHC[iC] = "";
				sFALLHO[iO] = "";
				sFALLOPO[iO] = sesi.getOperaciones().obtenerPartidaString("FALLOPDLGHR");
				sRSUPD[iD] = sesi.getOperaciones().obtenerPartidaString("R8000HR");
				sRSUPC[iC] = sesi.getOperaciones().obtenerPartidaString("R8000HR");
				sRSUPO[iO] = sesi.getOperaciones().obtenerPartidaString("R8000HR");
				sDECOMD[iD] = sesi.getOperaciones().obtenerPartidaString("DEVOLHR");
				sDECOMC[iC] = sesi.getOperaciones().obtenerPartidaString("DEVOLHR");
				sDECOMO[iO] = sesi.getOperaciones().obtenerPartidaString("DEVOLHR");
				calculaRentasHijo(sesi, man2);
				iD++;
				iC++;
				iO++;
			}
		} else {
			casilla23 = sesi.getOperaciones().obtenerPartidaString("VINCU");
			if (casilla23 == null || casilla23.equalsIgnoreCase("")) {
			} else {
				calcularVincu(casilla23);
				edadHD[iD] = edad;
				edadHC[iC] = edad;
				edadHO[iO] = edad;
				String fnac;
				fnac = sesi.getOperaciones().obtenerPartidaString("FNAC");
				mesHD[iD] = Integer.parseInt(fnac.substring(Constantes.getCposinimes(), Constantes.getCposfinmes()));
				diaHD[iD] = Integer.parseInt(fnac.substring(Constantes.getCposinidia(), Constantes.getCposfindia()));
				mesHC[iC] = Integer.parseInt(fnac.substring(Constantes.getCposinimes(), Constantes.getCposfinmes()));
				diaHC[iC] = Integer.parseInt(fnac.substring(Constantes.getCposinidia(), Constantes.getCposfindia()));
				mesHO[iO] = Integer.parseInt(fnac.substring(Constantes.getCposinimes(), Constantes.getCposfinmes()));
				diaHO[iO] = Integer.parseInt(fnac.substring(Constantes.getCposinidia(), Constantes.getCposfindia()));
				fnac = "";
				fnac = sesi.getOperaciones().obtenerPartidaString("FADOP");
				if (fnac == null || fnac.equalsIgnoreCase("")) {
					anyoADopD[iD] = 0;
					anyoADopC[iC] = 0;
					anyoADopO[iO] = 0;
				} else {
					anyoADopD[iD] = Integer.parseInt(fnac.substring(6, 10));
					anyoADopC[iC] = Integer.parseInt(fnac.substring(6, 10));
					anyoADopO[iO] = Integer.parseInt(fnac.substring(6, 10));
				}
				sMinuD[iD] = sesi.getOperaciones().obtenerPartidaString("MINUS");
				sMinuC[iC] = sesi.getOperaciones().obtenerPartidaString("MINUS");
				sMinuO[iO] = sesi.getOperaciones().obtenerPartidaString("MINUS");
				sOTRSUO[iO] = sesi.getOperaciones().obtenerPartidaString("OTRS");
				sFALLHD[iD] = sesi.getOperaciones().obtenerPartidaString("FALLDLG");
				sFALLHC[iC] = sesi.getOperaciones().obtenerPartidaString("FALLDLG");
				sFALLHO[iO] = sesi.getOperaciones().obtenerPartidaString("FALLDLG");
				// DESCENDIENTES children get "false" for the FALLOPDLG, R8000 and DEVOL flags, so
				// only FALLDLG and the link set them apart.
				sFALLOPO[iO] = "false";
				sRSUPD[iD] = "false";
				sRSUPC[iC] = "false";
				sRSUPO[iO] = "false";
				sDECOMD[iD] = "false";
				sDECOMC[iC] = "false";
				sDECOMO[iO] = "false";
				iD++;
				iC++;
				iO++;
			}
		}
		sesi.getOperaciones().move("DESCENDIENTESRENTAS", clavedeclaracion);
	}
	
	/**
	 * Extra added to the joint base for one spouse's age. The values are the gaps between
	 * calculaMPER's amounts: 7191 - 5151 = 2040 at 75 or more, and 6069 - 5151 = 918 at 65 to 74.
	 */
	private double calcularMayor(int managementD) {
		double cant1 = 918;
		double cant2 = 2040;
		double aux1 = 0;
		if (managementD >= 75) {
			aux1 = cant2;
		} else if (managementD >= 65) {
			aux1 = cant1;
		}
		return aux1;
	}
	
	/**
	 * First joint flag: the child is over 17 without OTRS "2" or "4", or has OTRS "1", or carries
	 * FALLDLG. In every case, RSUP and DECOM must both be "false".
	 */
	private boolean calculaCondicionA(final int j) {
		boolean condicion = false;
		boolean fall = false;
		if (sFALLHO[j] != null && !sFALLHO[j].equalsIgnoreCase("")) {
			fall = true;
		}
		if ((edadHO[j] > 17 && !sOTRSUO[j].equalsIgnoreCase("2") && !sOTRSUO[j].equalsIgnoreCase("4")) || sOTRSUO[j].equalsIgnoreCase("1") || fall) {
			if (sRSUPO[j].equalsIgnoreCase("false") && sDECOMO[j].equalsIgnoreCase("false")) {
				condicion = true;
			}
		}
		return condicion;
	}
	
	/**
	 * Second joint flag: the child is under 18 without OTRS "1", or has OTRS "2" or "4". RSUP must
	 * be "false" and there must be no FALLDLG; DECOM is not checked here. Example: age 10 with an
	 * empty OTRS passes this flag and fails calculaCondicionA.
	 */
	private boolean calculaCondicionB(final int j) {
		boolean condicion = false;
		if ((edadHO[j] < 18 && !sOTRSUO[j].equalsIgnoreCase("1")) || sOTRSUO[j].equalsIgnoreCase("2") || sOTRSUO[j].equalsIgnoreCase("4")) {
			if (sRSUPO[j].equalsIgnoreCase("false")) {
				if (sFALLHO[j] == null || sFALLHO[j].equalsIgnoreCase("")) {
					condicion = true;
				}
			}
		}
		return condicion;
	}
	
	/**
	 * Full first-child amount for a FALLDLG child. Links "0", "1" and "2" always get it; links "3"
	 * and "4" get it only with the second flag, FALLOPDLG "false" and an income flag of 1.
	 */
	private double calculaMDESConj1FALL(final boolean condicionContB, final int j, final int ccaaC) {
		double retorna = 0;
		double aux1;
		if (ccaaC == 6) {
			aux1 = VALORDES1CCAA6;
		} else {
			if (ccaaC == 7) {
				aux1 = VALORDES1CCAA7;
			} else {
				aux1 = VALORDES1;
			}
		}
		boolean condicion = sVincuO[j].equalsIgnoreCase("0") || sVincuO[j].equalsIgnoreCase("1") || sVincuO[j].equalsIgnoreCase("2");
		if (condicion || (condicionContB && ((sVincuO[j].equalsIgnoreCase("3")
				&& sFALLOPO[j].equalsIgnoreCase("false") && calculoRentas[j] == 1)
				|| (sVincuO[j].equalsIgnoreCase("4") && sFALLOPO[j].equalsIgnoreCase("false") && calculoRentas[j] == 1)))) {
				retorna = aux1;
		}
		return retorna;
	}
	
	/**
	 * Half the first-child amount for a FALLDLG child with link "3" or "4". Under the first flag
	 * it is always paid; under the second, only when FALLOPDLG is "true" or the income flag is 0.
	 * Example with code 0: link "3", FALLOPDLG "false" and flag 0 give 918.
	 */
	private double calculaMDESConj2FALL(boolean condicionContA, boolean condicionContB, final int j, final int ccaaC) throws NumberFormatException,
			ExceptionMotor {
		double retorna = 0;
		double aux2;
		if (ccaaC == 6) {
			aux2 = VALORDES1CCAA6;
		} else {
			if (ccaaC == 7) {
				aux2 = VALORDES1CCAA7;
			} else {
				aux2 = VALORDES1;
			}
		}
		boolean condicion34 = sVincuO[j].equalsIgnoreCase("3") || sVincuO[j].equalsIgnoreCase("4");
		boolean condicion = (sVincuO[j].equalsIgnoreCase("3") || sVincuO[j].equalsIgnoreCase("4")) && sFALLOPO[j].equalsIgnoreCase("true");
		boolean condicion2 = sVincuO[j].equalsIgnoreCase("3") && sFALLOPO[j].equalsIgnoreCase("false") && calculoRentas[j] == 0;
		if ((condicionContA && condicion34) || condicionContB && (condicion || condicion2 || 
			sVincuO[j].equalsIgnoreCase("4") && sFALLOPO[j].equalsIgnoreCase("false") && calculoRentas[j] == 0)) {
			retorna = redondea(0.5 * aux2, 2);
		}
		return retorna;
	}
	
	/**
	 * Full ordinal amount for the child at sorted position j, under the same link rules as
	 * calculaMDESConj1FALL. Position 3 and later take the fourth amount.
	 */
	private double calculaMDESConj1NOFALL(boolean[] condicionContB, final int j, final String[] casilla26, final String[] managementOP, final int[] managementR,
			final int ccaaC) {
		double retorna, aux1, aux2, aux3, aux4;
		retorna = 0;
		aux1 = 0;
		aux2 = 0;
		aux3 = 0;
		aux4 = 0;
		if (ccaaC == 6) {
			aux1 = VALORDES1CCAA6;
			aux2 = VALORDES2CCAA6;
			aux3 = VALORDES3CCAA6;
			aux4 = VALORDES4CCAA6;
		} else {
			if (ccaaC == 7) {
				aux1 = VALORDES1CCAA7;
				aux2 = VALORDES2CCAA7;
				aux3 = VALORDES3CCAA7;
				aux4 = VALORDES4CCAA7;
			} else {
				aux1 = VALORDES1;
				aux2 = VALORDES2;
				if (ccaaC == 12) {
					aux3 = VALORDES3CCAA12;
					aux4 = VALORDES4CCAA12;
				} else {
					aux3 = VALORDES3;
					aux4 = VALORDES4;
				}
			}
		}
		boolean condicion = (casilla26[j].equalsIgnoreCase("0") || casilla26[j].equalsIgnoreCase("1") || casilla26[j].equalsIgnoreCase("2"));
		if (condicion || (condicionContB[j] && ((casilla26[j].equalsIgnoreCase("3") && managementOP[j].equalsIgnoreCase("false") && managementR[j] == 1)
				|| (casilla26[j].equalsIgnoreCase("4") && managementOP[j].equalsIgnoreCase("false") && managementR[j] == 1)))) {
				if (j == 0) {
					retorna = aux1;
				} else if (j == 1) {
					retorna = aux2;
				} else if (j == 2) {
					retorna = aux3;
				} else if (j >=3) {
					retorna = aux4;
				}
		}
		return retorna;
	}
	
	/**
	 * Half the ordinal amount at position j, through calculaMDESPorIndice, under the same rules as
	 * calculaMDESConj2FALL. Example with code 0: a link "4" child at position 2 under the first
	 * flag gets half of 3672, which is 1836.
	 */
	private double calculaMDESConj2NOFALL(boolean[] condicionContA, boolean[] condicionContB, final int j, final String[] casilla26, final String[] managementOP, final int[] managementR,
			final int ccaaC) throws NumberFormatException, ExceptionMotor {
		double retorna = 0;
		boolean condicion = (casilla26[j].equalsIgnoreCase("3") || casilla26[j].equalsIgnoreCase("4"))
				&& managementOP[j].equalsIgnoreCase("true");
		boolean condicion2 = casilla26[j].equalsIgnoreCase("3") && managementOP[j].equalsIgnoreCase("false")
				&& managementR[j] == 0;
		if ((condicionContA[j] && (casilla26[j].equalsIgnoreCase("3") || casilla26[j].equalsIgnoreCase("4"))) || condicionContB[j]
				&& (condicion || condicion2 || casilla26[j].equalsIgnoreCase("4") && managementOP[j].equalsIgnoreCase("false") && managementR[j] == 0)) {
			retorna = calculaMDESPorIndice(j, ccaaC);
		}
		return retorna;
	}
	
	/**
	 * True for a child under three and not adopted, with RSUP "false". DECOM must be "false" only
	 * when OTRS is "1".
	 */
	private boolean calculaCondicion1(final int j) {
		boolean condicion = false;
		if (anyoADopO[j] == 0 && edadHO[j] < 3 && sRSUPO[j].equalsIgnoreCase("false")) {
			if (sOTRSUO[j].equalsIgnoreCase("1") && sDECOMO[j].equalsIgnoreCase("false") || !sOTRSUO[j].equalsIgnoreCase("1")) {
				condicion = true;
			}
		}
		return condicion;
	}
	
	/**
	 * True for a child adopted in a year above Constantes.getEjercicio() minus 3 who is under 18
	 * or has OTRS "2" or "4". The child must not have OTRS "1", and RSUP must be "false".
	 */
	private boolean calculaCondicion2(final int j) {
		boolean condicion = false;
		if (anyoADopO[j] > Constantes.getEjercicio() - 3 && (edadHO[j] < 18 || sOTRSUO[j].equalsIgnoreCase("2")
				|| sOTRSUO[j].equalsIgnoreCase("4")) && !sOTRSUO[j].equalsIgnoreCase("1") && sRSUPO[j].equalsIgnoreCase("false")) {
			condicion = true;
		}
		return condicion;
	}
	
	/**
	 * True for a child adopted in a year above Constantes.getEjercicio() minus 3 who is over 17
	 * without OTRS "2" or "4", or who has OTRS "1". RSUP and DECOM must both be "false".
	 */
	private boolean calculaCondicion3(final int j) {
		boolean condicion = false;
		if (anyoADopO[j] > Constantes.getEjercicio() - 3 && ((edadHO[j] > 17 && !sOTRSUO[j].equalsIgnoreCase("2") && !sOTRSUO[j]
				.equalsIgnoreCase("4")) || sOTRSUO[j].equalsIgnoreCase("1")) && sRSUPO[j].equalsIgnoreCase("false")
				&& sDECOMO[j].equalsIgnoreCase("false")) {
			condicion = true;
		}
		return condicion;
	}
	
	/**
	 * Under-three amount for one joint child when any of the three conditions holds. It is full
	 * for links "0", "1" and "2" and for the link "3" or "4" cases in condicionPrimera and
	 * condicionSegunda, and half otherwise. Example with code 0: a link "3" child under three with
	 * income flag 0 gets half of 2244, which is 1122.
	 */
	private double calculaMDESCon3Condiciones(final boolean condicion1, final boolean condicion2, final boolean condicion3, final int j, final int ccaaC)
			throws NumberFormatException, ExceptionMotor {
		double retorna;
		double aux1 = 0;
		if (ccaaC == 6) {
			aux1 = MENOR3CANT;
		} else {
			if (ccaaC == 7) {
				aux1 = MENOR3CLM;
			} else {
				aux1 = MENOR3;
			}
		}
		retorna = 0;
		if (condicion1 || condicion2 || condicion3) {
			boolean condicion = sVincuO[j].equalsIgnoreCase("0") || sVincuO[j].equalsIgnoreCase("1") || sVincuO[j].equalsIgnoreCase("2");
			boolean fall = sFALLHO[j] == null || sFALLHO[j].equalsIgnoreCase("");
			boolean condicionA = sOTRSUO[j].equalsIgnoreCase("2") || sOTRSUO[j].equalsIgnoreCase("4");
			boolean condicion3Casa = condicionPrimera(condicionA, fall, j);
			boolean condicion4Casa = condicionSegunda(condicionA, fall, j);
			if (condicion || condicion3Casa || condicion4Casa) {
				retorna = aux1;
			} else {
				retorna = redondea(0.5 * aux1, 2);
			}
		}
		return retorna;
	}
	
	/**
	 * Ascendant amount from the current row's EDADA. An empty or 0 age gives 0, an age above 74
	 * the higher amount, and an autonomyp of 2 or more divides it. Non-numeric EDADA throws
	 * NumberFormatException.
	 */
	private double calculaValorAscendientes(ISesion sesi, final int autonomyp, final int man) throws ExceptionMotor {
		double retorna;
		double aux4 = 0;
		double aux5 = 0;
		aux4 = 0;
		aux5 = 0;
		if (man == 6) {
			aux4 = VALORASCNCCAA6;
			aux5 = VALORASC75CCAA6;
		} else {
			aux4 = VALORASCN;
			aux5 = VALORASC75;
		}
		retorna = 0;
		int edad = 0;
		String managementA = "";
		managementA = sesi.getOperaciones().obtenerPartidaString("EDADA");
		if (managementA != null && !managementA.equalsIgnoreCase("")) {
			edad = Integer.parseInt(managementA);
		}
		if (edad != 0) {
			if (edad > 74) {
				if (autonomyp < 2) {
					retorna = aux5;
				} else {
					retorna = redondea(aux5 / autonomyp, 2);
				}
			} else if (autonomyp < 2) {
				retorna = aux4;
			} else {
				retorna = redondea(aux4 / autonomyp, 2);
			}
		}
		return retorna;
	}

	/**
	 * Ascendant disability amount from PCTMINAS grade 1, 2 or 3, divided by autonomyp when that is
	 * 2 or more. Other grades give 0.
	 */
	private double calculaValorAscendientesMinus(ISesion sesi, final int autonomyp, final int man) throws ExceptionMotor {
		double retorna;
		double aux4, aux5, aux6;
		if (man == 6) {
			aux4 = VALORDIS1CCAA6;
			aux5 = VALORDIS2CCAA6;
			aux6 = VALORDIS3CCAA6;
		} else {
			aux4 = VALORDIS1;
			aux5 = VALORDIS2;
			aux6 = VALORDIS3;
		}
		retorna = 0;
		int casilla26 = 0;
		String managementA = "";
		managementA = sesi.getOperaciones().obtenerPartidaString("PCTMINAS");
		if (managementA != null && !managementA.equalsIgnoreCase("")) {
			casilla26 = Integer.parseInt(managementA);
		}
		if (casilla26 == 1) {
			if (autonomyp < 2) {
				retorna = aux4;
			} else {
				retorna = redondea(aux4 / autonomyp, 2);
			}
		} else if (casilla26 == 2) {
			if (autonomyp < 2) {
				retorna = aux5;
			} else {
				retorna = redondea(aux5 / autonomyp, 2);
			}
		} else if (casilla26 == 3) {
			if (autonomyp < 2) {
				retorna = aux6;
			} else {
				retorna = redondea(aux6 / autonomyp, 2);
			}
		}
		return retorna;
	}
	
	/**
	 * Full child disability amount in the joint computation, under the same link rules as
	 * calculaMDESConj1FALL. The grade in sMinuO picks the amount.
	 */
	private double calculaDISDESConj1(final boolean condicionContB, final int j, final int ccaaC) {
		double retorna, aux1, aux2, aux3;
		retorna = 0;
		aux1 = 0;
		aux2 = 0;
		aux3 = 0;
		if (ccaaC == 6) {
			aux1 = VALORDIS1CCAA6;
			aux2 = VALORDIS2CCAA6;
			aux3 = VALORDIS3CCAA6;
		} else {
			aux1 = VALORDIS1;
			aux2 = VALORDIS2;
			aux3 = VALORDIS3;
		}
		boolean condicion = sVincuO[j].equalsIgnoreCase("0") || sVincuO[j].equalsIgnoreCase("1") || sVincuO[j].equalsIgnoreCase("2");
		if (condicion || (condicionContB && ((sVincuO[j].equalsIgnoreCase("3") && sFALLOPO[j].equalsIgnoreCase("false")
				&& calculoRentas[j] == 1) || (sVincuO[j].equalsIgnoreCase("4") && sFALLOPO[j].equalsIgnoreCase("false")
						&& calculoRentas[j] == 1)))) {
			if (sMinuO[j].equalsIgnoreCase("1")) {
				retorna = retorna + aux1;
			} else if (sMinuO[j].equalsIgnoreCase("2")) {
				retorna = retorna + aux2;
			} else if (sMinuO[j].equalsIgnoreCase("3")) {
				retorna = retorna + aux3;
			}
		}
		return retorna;
	}
	
	/**
	 * Half child disability amount, under the same link rules as calculaMDESConj2FALL. Example
	 * with code 6: grade 1 gives half of 2400, which is 1200.
	 */
	private double calculaDISDESConj2(boolean condicionContA, boolean condicionContB, final int j, final int ccaaC) throws NumberFormatException,
		ExceptionMotor {
		double retorna, aux1, aux2, aux3;
		retorna = 0;
		aux1 = 0;
		aux2 = 0;
		aux3 = 0;
		if (ccaaC == 6) {
			aux1 = VALORDIS1CCAA6;
			aux2 = VALORDIS2CCAA6;
			aux3 = VALORDIS3CCAA6;
		} else {
			aux1 = VALORDIS1;
			aux2 = VALORDIS2;
			aux3 = VALORDIS3;
		}
		boolean condicion = (sVincuO[j].equalsIgnoreCase("3") || sVincuO[j].equalsIgnoreCase("4")) && sFALLOPO[j].equalsIgnoreCase("true");
		boolean condicion2 = sVincuO[j].equalsIgnoreCase("3") && sFALLOPO[j].equalsIgnoreCase("false") && calculoRentas[j] == 0;
		if (condicionContA && (sVincuO[j].equalsIgnoreCase("3") || sVincuO[j].equalsIgnoreCase("4")) || condicionContB && (condicion || condicion2
				|| sVincuO[j].equalsIgnoreCase("4") && sFALLOPO[j].equalsIgnoreCase("false") && calculoRentas[j] == 0)) {
			if (sMinuO[j].equalsIgnoreCase("1")) {
				retorna = retorna + redondea(0.5 * aux1, 2);
			} else if (sMinuO[j].equalsIgnoreCase("2")) {
				retorna = retorna + redondea(0.5 * aux2, 2);
			} else if (sMinuO[j].equalsIgnoreCase("3")) {
				retorna = retorna + redondea(0.5 * aux3, 2);
			}
		}
		return retorna;
	}

	/**
	 * True only when the link test passed, the child has a disability value, and RSUP and DECOM
	 * are both "false".
	 */
	private boolean condicionDISDESD(boolean condicion, int j) {
		boolean retorna = false;
		if (condicion) {
			if (sMinuD[j] != null && !sMinuD[j].equalsIgnoreCase("") && sRSUPD[j].equalsIgnoreCase("false")
					&& sDECOMD[j].equalsIgnoreCase("false")) {
				retorna = true;
			}
		}
		return retorna;
	}

	/**
	 * Spouse counterpart of condicionDISDESD, reading the C arrays.
	 */
	private boolean condicionDISDESC(boolean condicion, int j) {
		boolean retorna = false;
		if (condicion) {
			if (sMinuC[j] != null && !sMinuC[j].equalsIgnoreCase("") && sRSUPC[j].equalsIgnoreCase("false")
					&& sDECOMC[j].equalsIgnoreCase("false")) {
				retorna = true;
			}
		}
		return retorna;
	}

	/**
	 * Turns 0, which empty fields also produce, into 1 so the divisors in the ascendant amounts
	 * are at least 1. Other values pass unchanged.
	 */
	private int deCeroAUno(int casilla65I) {
		int retorna = casilla65I;
		if (retorna == 0) {
			retorna = 1;
		}
		return retorna;
	}

	/**
	 * Swaps the entries at positions i and j of the array.
	 */
	private void intercambia(int[] valores, int i, int j) {
		int aux = valores[i];
		valores[i] = valores[j];
		valores[j] = aux;
	}

	/**
	 * Routes to the declarant's child amount for 1 or the spouse's for 2; any other value gives 0.
	 */
	private double calculaMDESInd(int man, int ccaaC) throws NumberFormatException, ExceptionMotor {
		double retorna = 0;
		if (man == 1) {
			retorna = calculosMDESD(ccaaC);
		} else if (man == 2) {
			retorna = calculosMDESC(ccaaC);
		}
		return retorna;
	}

	/**
	 * Sums the disability amounts over the declarant's or the spouse's stored children; any other
	 * value gives 0.
	 */
	private double calculaDISDESInd(int man, final int ccaaC) throws NumberFormatException, ExceptionMotor {
		double retorna = 0;
		if (man == 1) {
			for (int knh = 0; knh < iD; knh++) {
				retorna = retorna + calculaDISDESD(knh, ccaaC);
			}
		} else if (man == 2) {
			for (int knh = 0; knh < iC; knh++) {
				retorna = retorna + calculaDISDESC(knh, ccaaC);
			}
		}
		return retorna;
	}

	/**
	 * Only children under one of the two flags and with grade "1", "2" or "3" count. With the
	 * flags from calculaCondicionA and calculaCondicionB, at most one of the two parts is
	 * non-zero.
	 */
	private double calculaDISDESConj(final boolean condicionContA, final boolean condicionContB, int j, int ccaaC) throws NumberFormatException,
		ExceptionMotor {
		double retorna = 0;
		if (condicionContA || condicionContB) {
			if (sMinuO[j].equalsIgnoreCase("1") || sMinuO[j].equalsIgnoreCase("2") || sMinuO[j].equalsIgnoreCase("3")) {
				retorna = retorna + calculaDISDESConj1(condicionContB, j, ccaaC)
						+ calculaDISDESConj2(condicionContA, condicionContB, j, ccaaC);
			}
		}
		return retorna;
	}

	/**
	 * Adds the full and half ordinal parts for each sorted position 0 to k whose child holds
	 * either flag. The nested checks amount to one pass over all positions, and a k of -1 adds
	 * nothing to total.
	 */
	private double calculaMDESTOT(int k, boolean[] condicionContA, boolean[] condicionContB, String[] managementOP, String[] managementC, int[] managementR, double total, final int ccaaC) throws NumberFormatException,
			ExceptionMotor {
		if (k >= 0) {
			if (condicionContA[0] || condicionContB[0]) {
				total = total + calculaMDESConj1NOFALL(condicionContB, 0, managementOP, managementC, managementR, ccaaC) + calculaMDESConj2NOFALL(condicionContA, condicionContB, 0, managementOP, managementC, managementR, ccaaC);
			}
			if (k >= 1) {
				if (condicionContA[1] || condicionContB[1]) {
					total = total + calculaMDESConj1NOFALL(condicionContB, 1, managementOP, managementC, managementR, ccaaC) + calculaMDESConj2NOFALL(condicionContA, condicionContB, 1, managementOP, managementC, managementR, ccaaC);
				}
				if (k >= 2) {
					if (condicionContA[2] || condicionContB[2]) {
						total = total + calculaMDESConj1NOFALL(condicionContB, 2, managementOP, managementC, managementR, ccaaC) + calculaMDESConj2NOFALL(condicionContA, condicionContB, 2, managementOP, managementC, managementR, ccaaC);
					}
					if (k >= 3) {
						for (int j = 3; j <= k; j++) {
							if (condicionContA[j] || condicionContB[j]) {
								total = total + calculaMDESConj1NOFALL(condicionContB, j, managementOP, managementC, managementR, ccaaC) + calculaMDESConj2NOFALL(condicionContA, condicionContB, j, managementOP, managementC, managementR, ccaaC);
							}
						}
					}
				}
			}
		}
		return total;
	}

	/**
	 * Half the ordinal amount for position j, from the same tables as calculaMDESDB. Example with
	 * code 7: position 1 gives half of 2142, which is 1071.
	 */
	private double calculaMDESPorIndice(int j, int ccaaC) throws NumberFormatException, ExceptionMotor {
		double retorna, aux1, aux2, aux3, aux4;
		aux1 = 0;
		aux2 = 0;
		aux3 = 0;
		aux4 = 0;
		retorna = 0;
		if (ccaaC == 6) {
			aux1 = VALORDES1CCAA6;
			aux2 = VALORDES2CCAA6;
			aux3 = VALORDES3CCAA6;
			aux4 = VALORDES4CCAA6;
		} else {
			if (ccaaC == 7) {
				aux1 = VALORDES1CCAA7;
				aux2 = VALORDES2CCAA7;
				aux3 = VALORDES3CCAA7;
				aux4 = VALORDES4CCAA7;
			} else {
				aux1 = VALORDES1;
				aux2 = VALORDES2;
				if (ccaaC == 12) {
					aux3 = VALORDES3CCAA12;
					aux4 = VALORDES4CCAA12;
				} else {
					aux3 = VALORDES3;
					aux4 = VALORDES4;
				}
			}
		}
		if (j == 0) {
			retorna = redondea(0.5 * aux1, 2);
		} else if (j == 1) {
			retorna = redondea(0.5 * aux2, 2);
		} else if (j == 2) {
			retorna = redondea(0.5 * aux3, 2);
		} else if (j >= 3) {
			retorna = redondea(0.5 * aux4, 2);
		}
		return retorna;
	}

	/**
	 * Full under-three amount for a link "3" child. The child must be under 18 or have OTRS "2" or
	 * "4", must not have OTRS "1", and needs FALLOPDLG "false", no FALLDLG and an income flag of
	 * 1.
	 */
	private boolean condicionPrimera(boolean condicionA, boolean fall, int j) {
		return ((edadHO[j] < 18 || condicionA) && (sVincuO[j].equalsIgnoreCase("3") && !sOTRSUO[j].equalsIgnoreCase("1") && sFALLOPO[j]
				.equalsIgnoreCase("false") && fall && calculoRentas[j] == 1));
	}

	/**
	 * Same test as condicionPrimera, for link "4".
	 */
	private boolean condicionSegunda(boolean condicionA, boolean fall, int j) {
		return ((edadHO[j] < 18 || condicionA) && sVincuO[j].equalsIgnoreCase("4") && sFALLOPO[j].equalsIgnoreCase("false")
				&& !sOTRSUO[j].equalsIgnoreCase("1") && fall && calculoRentas[j] == 1);
	}
}
