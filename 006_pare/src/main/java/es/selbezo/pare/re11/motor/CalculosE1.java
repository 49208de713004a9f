/*
 * Computes the E1 block of a declaration's activity records and then the work-income block, for
 * each member declaration and for the joint family-unit declaration, by reading and writing named
 * entries through the IMotor model. The entry point is calculosE1, which resets shared state and
 * may recalculate the current E1 record with calculaE1Columna. It then runs one pass per member:
 * reduction conditions, calculaREDTEE and calculaE1Ind. Next come calculaE1Conj for the family
 * unit and calculosEmpleo for the T138/T169/T196 amounts. Many fields carry per-member results
 * from those passes into the joint methods, so the pass order matters. The field im is reassigned
 * by almost every method, and table cursors are saved and restored around each record walk.
 */
package es.selbezo.pare.re11.motor;

import es.selbezo.pare.re11.motor.IMotor;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.componentes.AEATLogger;

/**
 * Instance fields are working storage shared by all methods: member passes fill the per-member
 * fields (flags, REQ codes, sums, T136/T168/T195, IMPEMP) that the joint-declaration methods read
 * later, so one instance must run a full calculosE1 sequence to give consistent joint results.
 */
public final class CalculosE1 {

	/**
	 * Cursor of the E1 table inside the family-unit declaration, saved before the member walks so
	 * calculaE1Columna can return to that record before writing the joint values.
	 */
	private long posconjunta;
	/**
	 * Per-member sum of CALCULOE1_2 over all E1 records, written by condicionREDTEE: the real sum
	 * when the member meets the reduction conditions, 0 otherwise; their total caps the joint
	 * reduction.
	 */
	private double dSumaCalculoE12D;
	private double dSumaCalculoE12C;
	private double dSumaCalculoE12H1;
	private double dSumaCalculoE12H2;

	/**
	 * Per-member result of condicionREDTEE, read by calculaREDTEEConjunta and
	 * calculaCasillaT138Conj to decide which members take part in the joint reduction.
	 */
	private boolean condicionREDTEED;
	private boolean condicionREDTEEC;
	private boolean condicionREDTEEH1;
	private boolean condicionREDTEEH2;

	/**
	 * Per-member REQ_137 code; calculaREDTEE stores it when the conditions hold and calculosEmpleo
	 * reloads it, and the joint methods use it to pick the minimum amount and to weight the T137
	 * split.
	 */
	private int iREQD;
	private int iREQC;
	private int iREQH1;
	private int iREQH2;

	/**
	 * When true, calculosE1 skips the current-record recalculation and the follow-on A, F1 and
	 * liquidation calls; calculosE1 always sets it back to false before returning.
	 */
	private boolean bVienedeA = false;

	/**
	 * Helper on the same model, used here for two-decimal rounding, titular normalisation and the
	 * final liquidation.
	 */
	CalculosRenta cr;
	/**
	 * Function interface of the model, used to switch declarations, sum an entry over all records
	 * of a table and copy values into another declaration.
	 */
	FuncionesRenta funcrenta;
	/**
	 * Current model view; irDeclaracion returns a new one per declaration, so after each switch
	 * this field points at whichever declaration was selected last.
	 */
	IMotor im;

	// Partidas que se utilizan en el calculo de E1
	private double dT106 = 0.0;
	private double dT107 = 0.0;
	private double dT108 = 0.0;
	private double dT109 = 0.0;
	private double dT110 = 0.0;
	private double dT111 = 0.0;
	private double dT112 = 0.0;
	private double dT113 = 0.0;
	private double dT114 = 0.0;
	private double dT115 = 0.0;
	private double dT116 = 0.0;
	private double dT117 = 0.0;
	private double dT118 = 0.0;
	private double dT119 = 0.0;
	private double dT120 = 0.0;
	private double dT121 = 0.0;
	private double dT122 = 0.0;
	private double dT123 = 0.0;
	private double dT124 = 0.0;
	private double dT125 = 0.0;
	private double dT126 = 0.0;
	private double dT127 = 0.0;
	private double dT128 = 0.0;
	private double dT129 = 0.0;
	private double dT130 = 0.0;
	private double dT131 = 0.0;
	private double dT133 = 0.0;
	private double dT136 = 0.0;
	private double dT137 = 0.0;
	private double dT140 = 0.0;
	/**
	 * Unlike T109 or T125, T132 is never derived here; it is only read from the record.
	 */
	private double dT132 = 0.0;
	
	// para el calculo de la declaracion conjunta
	private int iDec = 0;
	/**
	 * Sum of GDJ amounts compared against the reduction to decide whether records keep their GDJ
	 * as T129 or the reduction goes to T137; each calculation path rebuilds it in its own way.
	 */
	private double dSumaGDJ = 0.0;
	/**
	 * GDJ of the record whose INDICE_E1 equals the record being edited, captured by calculaAux129
	 * during the joint walk and sent as GDJ_E1 to the family-unit copy.
	 */
	private double dAuxT129 = 0.0;
	
	
	// Para el calculo de las partidas de rentas del trabajo
	private double dT136D;
	/**
	 * Per-member copies of the work-income inputs and results, reset by inicializaValoresEmpleo
	 * and filled by calculosEmpleo, then used by the joint T138/T169/T196 splits.
	 */
	private double dT136C;
	private double dT136H1;
	private double dT136H2;
	private double dT137D;
	private double dT137C;
	private double dT137H1;
	private double dT137H2;
	/**
	 * Set by calculaCasillaT138Ind when the member's TITEMP entry is "true"; only members with
	 * this flag receive a joint T138, T169 or T196 share.
	 */
	private boolean bTITD;
	private boolean bTITC;
	private boolean bTITH1;
	private boolean bTITH2;
	/**
	 * IMPEMP of each member, stored unhalved by calculaCasillaT138Ind; the joint methods cap each
	 * member's share at half of it.
	 */
	private double dIMPD;
	private double dIMPC;
	private double dIMPH1;
	private double dIMPH2;
	private double dT168D;
	private double dT168C;
	private double dT168H1;
	private double dT168H2;
	/**
	 * Each member's share of the joint T138, written as DED_D..DED_H2; later subtracted from the
	 * T169 and T196 caps.
	 */
	private double dDEDD;
	private double dDEDC;
	private double dDEDH1;
	private double dDEDH2;
	private double dT195D;
	private double dT195C;
	private double dT195H1;
	private double dT195H2;
	/**
	 * Each member's share of the joint T169 (DEO_*), subtracted from the joint T196 caps.
	 */
	private double dDEOD;
	private double dDEOC;
	private double dDEOH1;
	private double dDEOH2;
	/**
	 * Each member's share of the joint T196 (DAO_*).
	 */
	private double dDAOD;
	private double dDAOC;
	private double dDAOH1;
	private double dDAOH2;

	/**
	 * Builds a CalculosRenta on the same model; the cast throws ClassCastException if the model's
	 * function interface is not a FuncionesRenta.
	 */
	public CalculosE1(IMotor im) {
		this.im = im;
		cr = new CalculosRenta(this.im);
		funcrenta = (FuncionesRenta) this.im.getInterfazParaEjecutarFuncionesDelModelo();
	}

	/**
	 * Callers set this to true to make the next calculosE1 skip the current-record column
	 * calculation; calculosE1PorREQ does so when there is nothing to recalculate.
	 */
	public void setbVienedeA(boolean flag) {
		bVienedeA = flag;
	}

	public boolean getbVienedeA() {
		return bVienedeA;
	}

	/**
	 * Clears the joint-reduction state at the start of calculosE1 so flags, sums and REQ codes
	 * from an earlier run or an absent member do not feed the new joint result; E1 entry fields
	 * and work-income fields are not touched here.
	 */
	public void inicializaValores() {

		posconjunta = 0;
		dSumaCalculoE12D = 0.0;
		dSumaCalculoE12C = 0.0;
		dSumaCalculoE12H1 = 0.0;
		dSumaCalculoE12H2 = 0.0;

		condicionREDTEED = false;
		condicionREDTEEC = false;
		condicionREDTEEH1 = false;
		condicionREDTEEH2 = false;

		iREQD = 0;
		iREQC = 0;
		iREQH1 = 0;
		iREQH2 = 0;

	}

	/**
	 * 
	 * Metodo que calcula los totales de las diferentes columnas de E1
	 */
	public String calculaE1Columna(String forcalculofichas) {

		// forcalculofichas=false: se recalculan las partidas de la ficha
		// actual de E1 ademas de los totales
		// forcalculofichas=true: solo se recalculan los totales
		boolean bforcalculofichas = forcalculofichas.equalsIgnoreCase("true");

		// Table of E1 records; every record walk below uses this name.
		String nombretablaE1 = "E1REGESTDIR/Dato";
		Declarantes cual = null;

		// If cualDeclaracion throws, the error is logged and cual stays null, and that null is
		// passed on to irDeclaracion.
		try {
			cual = funcrenta.cualDeclaracion();
		} catch (Exception e) {
			AEATLogger.getLogger().fatal(e);
		}

		// Selects the caller's declaration so the reads and writes below act on its current E1
		// record.
		im = funcrenta.irDeclaracion(cual);

		// Saved so the method can come back to this exact record after visiting the member and
		// family-unit declarations.
		long posactual = im.getPosicion(nombretablaE1);// guarda posicion actual
														// fich E1

		int fila = 0; // indice de la ficha de E1
		String marcaT104 = "false"; // T104 de la ficha concreta
		double calculoE1_1 = 0.0;
		double calculoE1_2 = 0.0;

		// With "false" the current record is fully recalculated (index, titular, T109 to
		// CALCULOE1_2, GDJ, T129 to T133); with "true" only the totals T136, T137 and T140 are
		// refreshed.
		if (!bforcalculofichas) {

			// Reuses the record's INDICE_E1, or allocates the next general index when it is empty
			// or 0; this index is the key used to find the matching record in the family unit.
			fila = calculaIndice("INDICE_E1");

			// recogemos titular
			escribeTitular(cual, "TIT_E1");

			// cargamos los datos de las partidas a calcular
			leerPartidas();

			// For example T106 = 1000, T107 = 200 and T108 = 0 give T109 = 1200.
			dT109 = dT106 + dT107 + dT108;
			im.establecerPartida("T109", "" + dT109);

			// T125 is the sum of the fifteen entries T110 to T124 loaded by leerPartidas.
			dT125 = dT110 + dT111 + dT112 + dT113 + dT114 + dT115 + dT116
					+ dT117 + dT118 + dT119 + dT120 + dT121 + dT122 + dT123
					+ dT124;

			im.establecerPartida("T125", "" + dT125);

			// The T103 flag decides whether T126 is read and T127 = T125 + T126, or both are
			// forced to 0; dT126 must be set before CALCULOE1_1 below.
			calcular126y127(im.obtenerPartidaString("T103"));

			marcaT104 = im.obtenerPartidaString("T104");

			// T128 = T109 − T125 only when T104 is "true"; otherwise T128, T129 and T130 are
			// zeroed, which makes this record's GDJ 0.
			calcular128(marcaT104);

			dT132 = obtenerValorPartidaDob("T132");

			// For example T109 = 1200, T125 = 300 and T126 = 0 give CALCULOE1_1 = 900, and with
			// T132 = 100 CALCULOE1_2 = 800.
			calculoE1_1 = dT109 - dT125 - dT126;
			im.establecerPartida("CALCULOE1_1", "" + calculoE1_1);

			calculoE1_2 = calculoE1_1 - dT132;
			im.establecerPartida("CALCULOE1_2", "" + calculoE1_2);

		}

		// ----------------------------------------
		// ----- REDUCCION REDTEE -----------------
		// ----------------------------------------

		double dREDTEE = calculaREDTEE();

		// -----------------------------------------
		// ----- GASTOS DEDUCIBLES JUSTIFICADOS ----
		// -----------------------------------------

		double dGDJ = 0.0;
		// GDJ is 5% of a positive T128, rounded to two decimals: T128 = 900 gives 45.00, while
		// T128 ≤ 0 gives 0; it must run after calcular128 has set dT128.
		if (!bforcalculofichas) {
			dGDJ = calculadGDJ(obtenerValorPartidaInt("TACT"));
			dGDJ = cr.redondea(dGDJ, 2);
			im.establecerPartida("GDJ_E1", "" + dGDJ);
		}

		// se recoge la partida para sumar los GDJ de las distintas fichas E1
		dSumaGDJ = funcrenta.sumaPartidas(new Object[] { "GDJ_E1", "E1REGESTDIR/Dato" });

		// Chooses between GDJ and reduction: if the summed GDJ of all records exceeds the
		// reduction, T129 gets this record's GDJ and T137 is 0, otherwise T129 is 0 and T137 takes
		// the whole reduction (GDJ sum 45 against 3793 gives T137 = 3793).
		calcular129y137(bforcalculofichas, dGDJ, dREDTEE);
		// Finishes T130 to T133 for the current record and then sets T136 as the sum of T133 over
		// all records.
		calcular130S(bforcalculofichas, marcaT104);

		double t138 = obtenerValorPartidaDob("T138");

		// Individual T140 is kept in the field and only written at the end, after the joint block
		// has returned to the caller's declaration.
		dT140 = dT136 - dT137 - t138;

		// Joint declaration: the current record's values are also recalculated and copied into the
		// family-unit record with the same INDICE_E1.
		if (FuncionesRenta.isBConjunta(im)) {

			String elementos = "";
			String elementosaconjunta = "";

			if (bforcalculofichas == false) {

				// Names matched by position with the "~"-separated values built later: 7 key
				// fields, T106 to T128 (23), CALCULOE1_1, CALCULOE1_2, GDJ_E1 and T129 to T133, 38
				// in all, so both lists must change together.
				elementos = "INDICE_E1;TIT_E1;TACT;IAE;T103;T104;T105;T106;T107;T108;"
						+ "T109;T110;T111;T112;T113;T114;T115;T116;T117;T118;"
						+ "T119;T120;T121;T122;T123;T124;T125;T126;T127;T128;CALCULOE1_1;"
						+ "CALCULOE1_2;GDJ_E1;T129;T130;T131;T132;T133";

				String titular = im.obtenerPartidaString("TIT_E1");
				// Prefixing "0" makes an empty TACT parse as 0 and "5" parse as 5 from "05"; any
				// non-digit text throws NumberFormatException.
				Integer auxi = Integer.parseInt("0"
						+ im.obtenerPartidaString("TACT"));
				String iae = im.obtenerPartidaString("IAE");
				String t103 = im.obtenerPartidaString("T103");
				String t104 = im.obtenerPartidaString("T104");
				String t105 = im.obtenerPartidaString("T105");

				// Each key field is followed by a "~" separator, so the string always ends with
				// one before the T106 values are appended.
				String clave = fila + "~";
				clave += titular + "~";
				clave += auxi + "~";
				clave += iae + "~";
				clave += t103 + "~";
				clave += t104 + "~";
				clave += t105 + "~";

				elementosaconjunta = anadirPartidasAConjunta(clave);
				elementosaconjunta += calculoE1_1 + "~";
				elementosaconjunta += calculoE1_2 + "~";

			}

			// Calculamos ahora con los datos de la declaracion conjunta y
			// luego volvemos para seguir calculando el individual de E1
			im = funcrenta.irDeclaracion(Declarantes.UnidadFamiliar);

			// Cursor of the family-unit E1 table, restored after the member walks below have moved
			// it.
			posconjunta = im.getPosicion(nombretablaE1);//guarda posicion actual fich E1

			// Rebuilt by the member walks: calculaAux129 adds a record's rounded GDJ only when its
			// member's no-reduction flag is false.
			dSumaGDJ = 0.0;

			im = funcrenta.irDeclaracion(Declarantes.Declarante);
			// Walks every E1 record of the declarant; it returns true when the declarant has no
			// REQ_137 or fails the conditions, and records the flags used by the joint reduction.
			boolean auxD = calculaSumaGDJ(Declarantes.Declarante, nombretablaE1,
					fila);

			boolean auxC = false;
			// Presence checks are evaluated on im, which at this point holds the declaration
			// selected just before.
			if (FuncionesRenta.isBConyuge(im)) {
				im = funcrenta.irDeclaracion(Declarantes.Conyuge);
				auxC = calculaSumaGDJ(Declarantes.Conyuge, nombretablaE1, fila);

			}
			boolean auxH1 = false;
			if (FuncionesRenta.isBHijo1(im)) {
				im = funcrenta.irDeclaracion(Declarantes.Hijo1);
				auxH1 = calculaSumaGDJ(Declarantes.Hijo1, nombretablaE1, fila);
			}
			boolean auxH2 = false;
			if (FuncionesRenta.isBHijo2(im)) {
				im = funcrenta.irDeclaracion(Declarantes.Hijo2);
				auxH2 = calculaSumaGDJ(Declarantes.Hijo2, nombretablaE1, fila);
			}

			im = funcrenta.irDeclaracion(Declarantes.UnidadFamiliar);
			// Returns to the family-unit record saved above before computing the joint values.
			im.move(nombretablaE1, posconjunta); //nos vamos al registro de la conjunta

			// Relies on the flags, REQ codes and CALCULOE1_2 sums stored by the member walks just
			// above.
			double dREDTEEConj = calculaREDTEEConjunta();
			
			// Recomputes T129 to T133 in the fields from the joint reduction; with "true"
			// marcaT104 is still "false", so T130 becomes 0.
			calculaHasta133Conj(auxD, auxC, auxH1, auxH2, dREDTEEConj, marcaT104);

			// Only a recalculated record is copied; the copy targets the family-unit record whose
			// INDICE_E1 equals fila.
			if (bforcalculofichas == false) {
				// montamos la cadena de valores para la declaracion conjunta
				String valores = elementosaconjunta + dAuxT129 + "~";
				valores += dT129 + "~";
				valores += dT130 + "~";
				valores += dT131 + "~";
				valores += dT132 + "~";
				valores += dT133 + "~";

				// le asignamos los valores correspondiente al indice de la
				// ficha de E1 a calcular
				funcrenta.copiarPartidas(elementos, valores,
						Declarantes.UnidadFamiliar, "INDICE_E1", fila + "",
						nombretablaE1);
			}

			// sumamos todas las partidas T133 del bloque E1
			dT136 = funcrenta.sumaPartidas(new Object[] { "T133", "E1REGESTDIR/Dato" });
			// Family-unit T136 is the sum of T133 over its records, and T137 is the last value
			// chosen by calcular129y137 or calculaHasta133Conj.
			im.establecerPartida("T136", "" + dT136);
			im.establecerPartida("T137", "" + dT137);

			double t138Conj = obtenerValorPartidaDob("T138");
			// Uses the family unit's own T138 entry.
			double t140Conj = dT136 - dT137 - t138Conj;
			im.establecerPartida("T140", "" + t140Conj);

			// Switches back to the caller's declaration and record so the T140 written below lands
			// where the method started.
			im = funcrenta.irDeclaracion(cual);// esta donde estaba al principio
									// desde donde llamaron

			im.move(nombretablaE1, posactual); // y nos vamos al registro de donde partimos

		}

		// Writes the individual T140 computed before the joint block, not the family-unit value.
		im.establecerPartida("T140", "" + dT140); 

		return "true";
	}

	/**
	 * The result for the current declaration is 0 unless condicionREDTEE holds. Otherwise it is a
	 * fixed amount for REQ_137 code 2 (3264.00) or 3 (7242.00), 0 for other codes, plus
	 * calculaREDE. It is then capped at the summed CALCULOE1_2 and floored at 0: code 2 with REDE
	 * 4080.00 gives 7344.00, cut to 5000.00 when that sum is 5000.00.
	 */
	public Double calculaREDTEE() {
		Declarantes cual = null;
		try {
			cual = funcrenta.cualDeclaracion();
		} catch (Exception e) {
			AEATLogger.getLogger().fatal(e);
		}
		im = funcrenta.irDeclaracion(cual);

		double dREDTEE = 0.0;
		double dREDEE = 0.0;
		double dSumaTriple = 0.0;
		double dSumaAux = 0.0;
		String elemento = "";

		boolean condicion = false;
		// Besides deciding, this call stores the member's flag and CALCULOE1_2 sum in the
		// per-member fields.
		condicion = condicionREDTEE(cual);
		if (condicion) {

			dREDEE = calculaREDE();

			elemento = im.obtenerPartidaString("REQ_137");

			int cual_reduccion = 0;
			// A null, empty or single-space code counts as 0; any other non-numeric text throws
			// NumberFormatException.
			if ((elemento != null) && !elemento.equalsIgnoreCase("")
					&& !elemento.equalsIgnoreCase(" ")) {
				cual_reduccion = Integer.parseInt(elemento);
			}

			// Guardo mi REQ para la declaracion conjunta
			if (cual == Declarantes.Declarante) {
				iREQD = cual_reduccion;
			} else if (cual == Declarantes.Conyuge) {
				iREQC = cual_reduccion;
			} else if (cual == Declarantes.Hijo1) {
				iREQH1 = cual_reduccion;
			} else if (cual == Declarantes.Hijo2) {
				iREQH2 = cual_reduccion;
			}

			
			if (cual_reduccion == 2) {
				dREDTEE = 3264.00;
			} else if (cual_reduccion == 3) {
				dREDTEE = 7242.00;
			} else {
				dREDTEE = 0.00;
			}

			dSumaAux = dREDTEE + dREDEE;
			dREDTEE = dSumaAux;

		} else {
			dREDTEE = 0.00;
		}

		// The cap is applied in every case: a negative sum such as −200 first lowers 0 to −200,
		// and the floor below then brings it back to 0.
		dSumaTriple = funcrenta.sumaPartidas(new Object[] { "CALCULOE1_2", "E1REGESTDIR/Dato" });

		if (dREDTEE > dSumaTriple) {
			dREDTEE = dSumaTriple;
		}

		// Nunca negativo
		if (dREDTEE < 0.0) {
			dREDTEE = 0;
		}

		return dREDTEE;

	}

	/**
	 * Eleva la reduccion al minimo que corresponde al tipo de REQ:
	 * 	- 3.264,00 para el tipo 2
	 *  - 7.242,00 para el tipo 3
	 */
	private double calculaREDEM(int cual_reduccion, double dREDTEE) {

		// Only raises the value: with a starting 0 and members of codes 2 and 3 the result is
		// 7242.00 whatever the order, and codes other than 2 or 3 leave it unchanged.
		if (cual_reduccion == 2) {
			if (dREDTEE < 3264.00) {
				dREDTEE = 3264.00;
			}
		} else if (cual_reduccion == 3 && dREDTEE < 7242.00) {
			dREDTEE = 7242.00;
		}
		return dREDTEE;
	}

	/**
	 * 
	 * @return El importe de la REDTEE de la unidad familiar si algun miembro
	 *         cumple las condiciones, limitado a la suma de CALCULOE1_2 de
	 *         los miembros y nunca negativo
	 */
	public Double calculaREDTEEConjunta() {

		// Combines the member results stored by condicionREDTEE: the largest applicable minimum
		// plus REDE of the current declaration, capped by the total CALCULOE1_2 of qualifying
		// members.
		Declarantes cual = null;
		
		try {
			cual = funcrenta.cualDeclaracion();
		} catch (Exception e) {
			AEATLogger.getLogger().fatal(e);
		}
		
		// The returned view is not assigned here, so the member checks below use im as it was
		// before the call.
		funcrenta.irDeclaracion(cual);

		double dimptee = 0.0;
		double auxREDTEE = 0.0;
		boolean cumple = false;

		// The declarant's flag is checked without a presence test; the other members also need
		// their presence check to pass.
		if (condicionREDTEED == true) {
			cumple = true;
			auxREDTEE = calculaREDEM(iREQD, auxREDTEE);
		}
		if (FuncionesRenta.isBConyuge(im) && (condicionREDTEEC == true)) {
			cumple = true;
			auxREDTEE = calculaREDEM(iREQC, auxREDTEE);
		}
		if (FuncionesRenta.isBHijo1(im) && (condicionREDTEEH1 == true)) {
			cumple = true;
			auxREDTEE = calculaREDEM(iREQH1, auxREDTEE);
		}
		if (FuncionesRenta.isBHijo2(im) && (condicionREDTEEH2 == true)) {
			cumple = true;
			auxREDTEE = calculaREDEM(iREQH2, auxREDTEE);
		}

		// El limite es la suma de CALCULOE1_2 de los miembros
		if (cumple) {
			double auxmin;
			// REDE is computed for the currently selected declaration; for the family unit it also
			// counts F1EH. Example: 4080.00 + 7242.00 = 11322.00, capped at sums of 9000.00 to
			// 9000.00.
			double auxsum = calculaREDE() + auxREDTEE;
			// Members that failed the conditions contribute 0, because condicionREDTEE stored 0
			// for them.
			double sumacon12 = dSumaCalculoE12D + dSumaCalculoE12C
					+ dSumaCalculoE12H1 + dSumaCalculoE12H2;
			if (auxsum > sumacon12) {
				auxmin = sumacon12;
			} else {
				auxmin = auxsum;
			}
			// Nunca negativo
			if (auxmin < 0.0) {
				auxmin = 0;
			}
			dimptee = auxmin;
		} else {
			dimptee = 0.0;
		}

		return dimptee;
	}

	/**
	 * Devuelve true si se cumplen las condiciones para aplicar la REDTEE:
	 * - REQ_137 mayor que 0
	 * - T125 no superior al 30% de T109
	 * - T001 no superior a 4.000,00
	 * - T005 + T006 + T007 = 0
	 * - F1EH + F1EJ = 0
	 * Guarda ademas el resultado y la suma de CALCULOE1_2 del declarante
	 * indicado para la declaracion conjunta.
	 */
	public boolean condicionREDTEE(Declarantes cual) {

		// All data is read from the declaration cualDeclaracion reports; the cual parameter only
		// chooses which per-member fields receive the result.
		Declarantes declarante = null;
		try {
			declarante = funcrenta.cualDeclaracion();
		} catch (Exception e) {
			AEATLogger.getLogger().fatal(e);
		}
		funcrenta.irDeclaracion(declarante);

		// Both totals are summed over every E1 record of the declaration, not just the current
		// one.
		double T125 = funcrenta.sumaPartidas(new Object[] { "T125", "E1REGESTDIR/Dato" });
		double T109 = funcrenta.sumaPartidas(new Object[] { "T109", "E1REGESTDIR/Dato" });

		double f1eh = funcrenta.sumaPartidas(new Object[] { "F1EH", "FREATRENTAS/DATO" });
		double f1ej = funcrenta.sumaPartidas(new Object[] { "F1EJ", "FREATRENTAS/DATO" });

		double t001 = obtenerValorPartidaDob("T001");
		double t005 = obtenerValorPartidaDob("T005");
		double t006 = obtenerValorPartidaDob("T006");
		double t007 = obtenerValorPartidaDob("T007");

		int req137 = obtenerValorPartidaInt("REQ_137");
		boolean cumple = false;

		double CalculoE1_2 = 0.0;
		if ((req137 > 0)
				&& (T125 <= cr.redondea(0.3 * T109, 2))
				&& (t001 <= 4000.00)
				&& (t005 + t006 + t007 == 0.00)
				&& (f1eh + f1ej == 0.00)

		) {
			// The CALCULOE1_2 sum is taken only when every condition holds; otherwise 0 is stored
			// for the member.
			CalculoE1_2 = funcrenta.sumaPartidas(new Object[] { "CALCULOE1_2", "E1REGESTDIR/Dato" });
			cumple = true;
		}

		// For UnidadFamiliar or a null cual no field is written; only the result is returned.
		if (cual == Declarantes.Declarante) {
			dSumaCalculoE12D = CalculoE1_2;
			condicionREDTEED = cumple;
		} else if (cual == Declarantes.Conyuge) {
			dSumaCalculoE12C = CalculoE1_2;
			condicionREDTEEC = cumple;
		} else if (cual == Declarantes.Hijo1) {
			dSumaCalculoE12H1 = CalculoE1_2;
			condicionREDTEEH1 = cumple;
		} else if (cual == Declarantes.Hijo2) {
			dSumaCalculoE12H2 = CalculoE1_2;
			condicionREDTEEH2 = cumple;
		}

		return cumple;
	}

	/**
	 * Metodo que calcula la reduccion REDE:
	 * - 2.652,00 si las otras rentas superan 6.500,00 o los rendimientos
	 *   superan 13.260,00
	 * - 4.080,00 si los rendimientos no superan 9.180,00
	 * - entre ambos importes, 4.080,00 menos el 35% del exceso sobre 9.180,00
	 * En la unidad familiar los rendimientos incluyen ademas F1EH.
	 * 
	 * @return REDE
	 */
	public Double calculaREDE() {

		// Returns one of three cases: 2652.00 when other income exceeds 6500.00, otherwise a band
		// on the activity yield. For example yield 10000.00 gives 4080.00 − 0.35 × 820.00 =
		// 3793.00, and at 13260.00 the formula meets 2652.00.
		Declarantes declarante = null;
		try {
			declarante = funcrenta.cualDeclaracion();
		} catch (Exception e) {
			AEATLogger.getLogger().fatal(e);
		}
		
		im = funcrenta.irDeclaracion(declarante);

		double T015 = obtenerValorPartidaDob("T015");
		double b1rn = obtenerValorPartidaDob("B1RN");
		double b1red = obtenerValorPartidaDob("B1RED");
		double b2rn = obtenerValorPartidaDob("B2RN");
		double irim = obtenerValorPartidaDob("IRIM");

		// Cursors of the E1 and property tables are saved and restored so the caller's current
		// records are unchanged after the property walk.
		long fichero_e1 = im.obtenerClaveActiva("E1REGESTDIR/Dato"); 

		//Calculo RCIM sobre todos los registros de "INMUEBLES/DATO"
		double rcim = 0.0;
		long puntero = im.obtenerClaveActiva("INMUEBLES/DATO");
		
		// The walk ends when inicio repeats, which happens once it equals the record count and
		// moveNext is skipped; if moveFirst returns 0 the body never runs.
		long inicio = im.moveFirst("INMUEBLES/DATO");
		
		long numRegistros = im.recordCount("INMUEBLES/DATO");

		long siguiente_e1 = 0;

		while (inicio != siguiente_e1) {
			siguiente_e1 = inicio;
			
			// Each property's amount is added by calculadRCIM, so rcim is the total over all
			// property records.
			rcim = calculadRCIM(obtenerValorPartidaDob("C_RMC"),
					obtenerValorPartidaDob("C_RN"),
					obtenerValorPartidaDob("C_REDARR"),
					obtenerValorPartidaDob("C_REDIRR"),
					rcim);

			if (numRegistros != inicio) {
				inicio = im.moveNext("INMUEBLES/DATO");
			}
		}

		//Reubicamos el registro actual del modelo
		im.move("INMUEBLES/DATO", puntero);
		im.move("E1REGESTDIR/Dato", fichero_e1);

		double f1ea = funcrenta.sumaPartidas(new Object[] { "F1EA", "FREATRENTAS/DATO" });
		double f1ed = funcrenta.sumaPartidas(new Object[] { "F1ED", "FREATRENTAS/DATO" });
		double f1ee = funcrenta.sumaPartidas(new Object[] { "F1EE", "FREATRENTAS/DATO" });

		double t245 = obtenerValorPartidaDob("T245");
		double t255 = obtenerValorPartidaDob("T255");
		double t265 = obtenerValorPartidaDob("T265");
		double t275 = obtenerValorPartidaDob("T275");
		double sumagg = obtenerValorPartidaDob("SUMAGG");
		double sumapg = obtenerValorPartidaDob("SUMAPG");
		double sumaga = obtenerValorPartidaDob("SUMAGA");
		double sumapa = obtenerValorPartidaDob("SUMAPA");

		double e4al = funcrenta.sumaPartidas(new Object[] { "E4AL", "E2REGESTOBJ/DATO" });
		double e5ak = funcrenta.sumaPartidas(new Object[] { "E5AK", "E3REGESTAGR/DATO" });
		double f1eh = funcrenta.sumaPartidas(new Object[] { "F1EH", "FREATRENTAS/DATO" });
		// CALCULOE1_1 summed over all E1 records forms the activity yield tested against the bands
		// below.
		double CalculoE1_1 = funcrenta.sumaPartidas(new Object[] { "CALCULOE1_1", "E1REGESTDIR/Dato" });

		double reduccion = 0.0;
		// Only the family unit adds F1EH to the yield; member declarations use CALCULOE1_1 + E4AL
		// + E5AK.
		if(declarante.equals(Declarantes.UnidadFamiliar)){
		
			// The other-income test comes first, so income above 6500.00 gives 2652.00 even when
			// the yield would earn more.
			if ((T015 + b1rn - b1red + b2rn + irim  + rcim + f1ea + f1ed + f1ee + t245 + t255 + t265+ t275
					+ sumagg - sumapg + sumaga - sumapa) > 6500.00) {
				   reduccion =  2652.00;
				  
			} else if ((CalculoE1_1+e4al+e5ak+f1eh) > 13260.00) {
				reduccion = 2652.00;
				
			} else if ((CalculoE1_1+e4al+e5ak+f1eh) <= 9180.00) {
					reduccion = 4080.00;
			} else if (((CalculoE1_1+e4al+e5ak+f1eh) > 9180.00) && ((CalculoE1_1+e4al+e5ak+f1eh) <= 13260.00)){
					reduccion = 4080.00 - ( 0.35*((CalculoE1_1+e4al+e5ak+f1eh) - 9180.00));
					reduccion = cr.redondea(reduccion, 2);
				
			}	
				
		}else{
			if ((T015 + b1rn - b1red + b2rn + irim + rcim + f1ea + f1ed + f1ee + t245 + t255 + t265+ t275
					+ sumagg - sumapg + sumaga - sumapa) > 6500.00) {
				   reduccion =  2652.00;
				   
			}else if ((CalculoE1_1+e4al+e5ak) > 13260.00) {
				reduccion = 2652.00;
					
			}else if ((CalculoE1_1+e4al+e5ak) <= 9180.00) {
				reduccion = 4080.00;
			}else if (((CalculoE1_1+e4al+e5ak) > 9180.00) && ((CalculoE1_1+e4al+e5ak) <= 13260.00)){
				reduccion = 4080.00 - ( 0.35*((CalculoE1_1+e4al+e5ak) - 9180.00));
				reduccion = cr.redondea(reduccion, 2);
			
			}	
			
		}
		
		
		return reduccion;
	}
	
	
	/**
	 * Recalcula las partidas T129 a T133 de cada ficha de E1 de la
	 * declaracion actual, y T136, T137 y T140, a partir de la REDTEE dada.
	 */
	public String calculaE1Ind(double T137) {

		// The parameter is the reduction for this declaration. Every E1 record gets the same
		// T129/T137 choice, because the test only compares the stored GDJ sum with the reduction.
		// Each record then has T130, T131 and T133 rebuilt, and T136 and T140 are totalled.
		Declarantes cual = null;
		try {
			cual = funcrenta.cualDeclaracion();
		} catch (Exception e) {
			AEATLogger.getLogger().fatal(e);
		}
		
		im = funcrenta.irDeclaracion(cual);
		
		String nombretablaE1 = "E1REGESTDIR/Dato";

		dT109 = 0.0;
		dT125 = 0.0;
		dT132 = 0.0;

		double spartida = 0.0;
		
		dT127 = 0.0;
		dT129 = 0.0;
		dT130 = 0.0;
		dT131 = 0.0;
		dT133 = 0.0;
		
		dT136 = 0.0;
		dT137 = 0.0;
		dT140 = 0.0;

		dSumaGDJ = 0.0;
		// Sum of the GDJ_E1 values already stored on the records, unlike calculaE1Conj, which
		// recomputes GDJ from T128.
		dSumaGDJ = funcrenta.sumaPartidas(new Object[] { "GDJ_E1", nombretablaE1 });

		// Solo se recalcula las partidas de la columna
		//guarda posicion actual fich E1
		long posactual = im.obtenerClaveActiva(nombretablaE1);
		
		long inicio = im.moveFirst(nombretablaE1);
		
		long numRegistros = im.recordCount(nombretablaE1);

		long siguiente = 0;
		while (inicio != siguiente) {
			siguiente = inicio;
			double dGDJ = obtenerValorPartidaDob("GDJ_E1");
			
			// Example: GDJ sum 45.00 against reduction 3793.00 gives T129 = 0 and T137 = 3793.00
			// on every record.
			if(dSumaGDJ > T137){
				dT129 = dGDJ;
				dT137 = 0.0;
			} else {
				dT129 = 0.0;
				dT137 = T137;
			}
			im.establecerPartida("T137", "" + dT137);
			im.establecerPartida("T129", "" + dT129);

			// resto de partidas de la columna desde la T130 a la T133
			String clave = im.obtenerPartidaString("T104");
			dT125 = obtenerValorPartidaDob("T125");
			// T130 includes T129 only when the record's T104 flag is "true".
			if (clave.equals("true")) {
				dT130 = dT125 + dT129;
			} else {
				dT130 = 0.0;
			}
			im.establecerPartida("T130", "" + dT130);

			dT109 = obtenerValorPartidaDob("T109");
			dT127 = obtenerValorPartidaDob("T127");
			// Example: T109 = 1200, T127 = 300 and T130 = 300 give T131 = 600, and with T132 =
			// 100, T133 = 500.
			dT131 = dT109 - dT127 - dT130;
			im.establecerPartida("T131", "" + dT131);

			dT132 = obtenerValorPartidaDob("T132");
			dT133 = dT131 - dT132;
			im.establecerPartida("T133", "" + dT133);

			if (numRegistros != inicio) {
				inicio = im.moveNext(nombretablaE1);
			}
		}

		// Totals are written after returning to the starting record, so T136 and T140 land on it.
		im.move(nombretablaE1, posactual);// nos vamos al registro donde partimos

		dT136 = funcrenta.sumaPartidas(new Object[] { "T133", nombretablaE1 });
		im.establecerPartida("T136", "" + dT136);

		spartida = obtenerValorPartidaDob("T138");
		// T138 is the value left by the last calculosEmpleo run, which comes after this call in
		// calculosE1.
		dT140 = dT136 - dT137 - spartida;
		im.establecerPartida("T140", "" + dT140);

		return "true";
	}

	/**
	 * Metodo que calcula las partidas de E1 de la declaracion conjunta
	 * @param e1_d true si el declarante no aplica REDTEE
	 * @param e1_c true si el conyuge no aplica REDTEE
	 * @param e1_h1 true si el hijo 1 no aplica REDTEE
	 * @param e1_h2 true si el hijo 2 no aplica REDTEE
	 */
	public String calculaE1Conj(boolean e1_d, boolean e1_c, boolean e1_h1,boolean e1_h2) {

		// Two walks over the family-unit records. The first computes each record's rounded GDJ
		// into an array and sums the unrounded GDJ of records whose holder's flag is false. The
		// second decides T129 and T137 from that sum and writes T129 to T133 for each record.
		Declarantes cual = null;
		try {
			cual = funcrenta.cualDeclaracion();
		} catch (Exception e) {
			AEATLogger.getLogger().fatal(e);
		}
		im = funcrenta.irDeclaracion(cual);
		
		String nombretablaE1 = "E1REGESTDIR/Dato";

		dT109 = 0.0;
		dT125 = 0.0;
		dT132 = 0.0;

		double spartida = 0.0;
		
		dT127 = 0.0;
		dT128 = 0.0;
		dT129 = 0.0;
		dT130 = 0.0;
		dT131 = 0.0;
		dT133 = 0.0;
		
		dT136 = 0.0;
		dT137 = 0.0;

		// Datos para declaracion conjunta
		double dREDTEE = 0.0;

		boolean aux = false;
		// Saved for other joint steps; the walks below restore the cursor through posactual
		// instead.
		posconjunta = im.getPosicion(nombretablaE1);//guarda posicion actual fich E1

		// Uses the per-member flags and sums left by the member passes of calculosE1, so it must
		// run after them.
		dREDTEE = calculaREDTEEConjunta();

		dSumaGDJ = 0.0;
		
		//guarda posicion actual fich E1
		long posactual = im.obtenerClaveActiva(nombretablaE1);
		
		long siguiente = 0;
		// GDJ redondeado de cada ficha de E1
		double fila[] = new double[im.recordCount(nombretablaE1)];
		int indicefila = 0;
		
		long inicio = im.moveFirst(nombretablaE1);
		long numRegistros = im.recordCount(nombretablaE1);
		while (inicio != siguiente) {
			siguiente = inicio;

			// The flag of the member named in the record's TIT_E1, or false when the titular is
			// empty or unmatched.
			aux = calculaCondicionREQ(e1_d, e1_c, e1_h1, e1_h2);

			dT128 = obtenerValorPartidaDob("T128");
			int actividad = obtenerValorPartidaInt("TACT");
			double dGDJ = 0.0;

			// Both branches store the rounded GDJ in the array, but only the false branch sets
			// dGDJ, so only those records add to dSumaGDJ.
			if (aux) {
				dT129 = calculadGDJ(actividad);
				fila[indicefila] = cr.redondea(dT129, 2);
				indicefila++;
			} else {
				dGDJ = calculadGDJ(actividad);
				fila[indicefila] = cr.redondea(dGDJ, 2);
				indicefila++;
			}
			dSumaGDJ += dGDJ;

			if (numRegistros != inicio) {
				inicio = im.moveNext(nombretablaE1);
			}
		}
		
		siguiente = 0;	
		inicio = im.moveFirst(nombretablaE1);
		numRegistros = im.recordCount(nombretablaE1);
		indicefila = 0;
		while (inicio != siguiente) {
			siguiente = inicio;

			aux = calculaCondicionREQ(e1_d, e1_c, e1_h1, e1_h2);
			// Records whose member flag is true keep their GDJ as T129; the others keep it only
			// when the sum exceeds the reduction, otherwise their slot is zeroed and T137 takes
			// the reduction (sum 45.00 against 3793.00 gives T137 = 3793.00).
			if (!aux) {
				if (dSumaGDJ > dREDTEE) {
					dT129 = fila[indicefila];
					dT137 = 0.00;
				} else {
					dT129 = 0.0;
					dT137 = dREDTEE;
					fila[indicefila]=0.0;
				}
			}

			dT109 = obtenerValorPartidaDob("T109");
			dT125 = obtenerValorPartidaDob("T125");
			dT127 = obtenerValorPartidaDob("T127");

			String clave = im.obtenerPartidaString("T104");
			if (clave.equals("true")) {
				// Uses the slot value, so a zeroed slot also drops the GDJ from T130.
				dT130=dT125+fila[indicefila];
			} else {
				dT130=0.0;
			}
			dT132 = obtenerValorPartidaDob("T132");
			dT131 = dT109 - dT127 - dT130;
			dT133 = dT131 - dT132;
			
			// vamos asignando los valores
			im.establecerPartida("T129", "" + fila[indicefila]);
			im.establecerPartida("T130", "" + dT130);
			im.establecerPartida("T131", "" + dT131);
			im.establecerPartida("T133", "" + dT133);
			
			indicefila++;
			if (numRegistros != inicio) {
				inicio = im.moveNext(nombretablaE1);
			}
		}

		im.move(nombretablaE1, posactual);// nos vamos al registro donde
											// partimos

		dT136 = funcrenta.sumaPartidas(new Object[] { "T133", nombretablaE1 });
		im.establecerPartida("T136", "" + dT136);
		// T137 keeps 0 when every record's member flag is true, since no record reaches the branch
		// that sets it.
		im.establecerPartida("T137", "" + dT137);

		
		spartida = obtenerValorPartidaDob("T138");
		// The local variable hides the field, so dT140 is not changed by this method.
		double dT140 = dT136 - dT137 - spartida;
		
		im.establecerPartida("T140", "" + dT140);

		return "true";
	}
	
	/**
	 * Metodo que calcula los totales de E1. Sin fichas de E1, o con una
	 * sola ficha sin tipo de actividad, no se recalculan las columnas.
	 * 
	 * @return String
	 */
	public String calculosE1PorREQ() {

		// With no records, or a single record whose TACT is empty or 0, bVienedeA is set so
		// calculosE1 skips the column recalculation and the follow-on calls; calculosE1 runs in
		// every case.
		Declarantes cual = null;
		try {
			cual = funcrenta.cualDeclaracion();
		} catch (Exception e) {
			AEATLogger.getLogger().fatal(e);
		}
		
		im = funcrenta.irDeclaracion(cual);

		String nombretablaE1 = "E1REGESTDIR/Dato";

		// El numero de registros
		long numRegistros = im.recordCount(nombretablaE1);

		// Inicializamos la variable de control
		int ocultar = 1;
		
		if(numRegistros==0){
			ocultar = 0;
		}else if(numRegistros==1){
			// Position 1 is taken to be the single record.
			im.move(nombretablaE1, 1);	
			//Comprobamos que actividad
			String tact = im.obtenerPartidaString("TACT");
			
			int ind  = 0;
			if(!tact.equals("")){
				// Non-numeric TACT throws NumberFormatException.
				ind = Integer.parseInt(tact + "");
			}	
			if( ind==0){
				ocultar = 0;
			}
		}
		
		if(ocultar==0){
			bVienedeA = true;
		}
		this.calculosE1("false");
	
		return "true";
	}
	
	/**
	 * Metodo principal de calculo
	 * 
	 */
	public String calculosE1(String forcalculofichas) {
		
		// Only runs when CBRAE1 is "true"; otherwise nothing is calculated and only bVienedeA is
		// cleared.
		Declarantes cual = null;
		try {
			cual = funcrenta.cualDeclaracion();
		} catch (Exception e) {
			AEATLogger.getLogger().fatal(e);
		}
		
		im = funcrenta.irDeclaracion(cual);
		
		 if((im.obtenerPartidaString("CBRAE1")).equalsIgnoreCase("true")){
			inicializaValores();

			String nombretablarentas = "FREATRENTAS/DATO";
			// Cursors of the four tables are saved because the nested calculations move them; they
			// are restored at the end.
			long posrentas = im.getPosicion(nombretablarentas);
			
			String nombretablatrfiscal = "FRETRFISCAL/DATO";
			long postrfiscal = im.getPosicion(nombretablatrfiscal);
			
			String nombretablatrfisint = "FRETRFISINT/DATO";
			long postrfisint = im.getPosicion(nombretablatrfisint);
			
			String nombretablaE1 = "E1REGESTDIR/DATO";
			long posE1 = im.getPosicion(nombretablaE1);

			if (!bVienedeA) {
				calculaE1Columna(forcalculofichas);
			}

			// When the declaration lookup failed, cual is null and every member and joint pass is
			// skipped.
			if (cual != null) {

				im = funcrenta.irDeclaracion(Declarantes.Declarante);

				boolean aux = false;
				boolean auxC = false;
				boolean auxH1 = false;
				boolean auxH2 = false;

				// The condition check stores the declarant's flags, then the reduction and the
				// per-record recalculation follow for the same declaration.
				aux = calculaCondicionesE1(Declarantes.Declarante);
				calculaE1Ind(calculaREDTEE());
				dT136D = obtenerValorPartidaDob("T136");

				// Presence is tested on the previously selected declaration's view before
				// switching to each member.
				if (FuncionesRenta.isBConyuge(im)) {
					im = funcrenta.irDeclaracion(Declarantes.Conyuge);
					auxC = calculaCondicionesE1(Declarantes.Conyuge);
					calculaE1Ind(calculaREDTEE());
					dT136C = obtenerValorPartidaDob("T136");
				}
				if (FuncionesRenta.isBHijo1(im)) {
					im = funcrenta.irDeclaracion(Declarantes.Hijo1);
					auxH1 = calculaCondicionesE1(Declarantes.Hijo1);
					calculaE1Ind(calculaREDTEE());
					dT136H1 = obtenerValorPartidaDob("T136");
				}
				if (FuncionesRenta.isBHijo2(im)) {
					im = funcrenta.irDeclaracion(Declarantes.Hijo2);
					auxH2 = calculaCondicionesE1(Declarantes.Hijo2);
					calculaE1Ind(calculaREDTEE());
					dT136H2 = obtenerValorPartidaDob("T136");
				}
				if (FuncionesRenta.isBConjunta(im)) {
					im = funcrenta.irDeclaracion(Declarantes.UnidadFamiliar);
					// Joint E1 runs after all member passes so the stored flags and sums are
					// complete.
					calculaE1Conj(aux, auxC, auxH1, auxH2);
				}

				// teniendo calculado E1 se pasa a calcular rentas del trabajo.
				im = funcrenta.irDeclaracion(cual);
				// Work income runs last because it reads T136 and T137 written by the E1 passes.
				calculosEmpleo("false");

				// With bVienedeA set, the A, F1 and liquidation calculations are left out.
				if (!bVienedeA) {
					CalculosA aux1 = new CalculosA(im);
					CalculosF1  auxF1 = new CalculosF1(im);

					aux1.calculosA("false");
					auxF1.calculosF1("false");

					cr.calculaLiquidacion();
				}
				im.move(nombretablarentas, posrentas);
				im.move(nombretablatrfiscal, postrfiscal);
				im.move(nombretablatrfisint, postrfisint);
				im.move(nombretablaE1, posE1);
			}
		}

		// Cleared on every path, so a flag set by setbVienedeA or calculosE1PorREQ affects only
		// one run.
		bVienedeA = false;

		return "true";
	}

	/******************************
	 * Metodos para rentas trabajo*
	 ******************************/

	public void inicializaValoresEmpleo() {

		// Called at the start of calculosEmpleo so each run rebuilds the per-member work-income
		// values from scratch.
		dT136D = 0.0;
		dT136C = 0.0;
		dT136H1 = 0.0;
		dT136H2 = 0.0;
		dT137D = 0.0;
		dT137C = 0.0;
		dT137H1 = 0.0;
		dT137H2 = 0.0;
		bTITD = false;
		bTITC = false;
		bTITH1 = false;
		bTITH2 = false;
		dIMPD = 0.0;
		dIMPC = 0.0;
		dIMPH1 = 0.0;
		dIMPH2 = 0.0;
		dT168D = 0.0;
		dT168C = 0.0;
		dT168H1 = 0.0;
		dT168H2 = 0.0;
		dDEDD = 0.0;
		dDEDC = 0.0;
		dDEDH1 = 0.0;
		dDEDH2 = 0.0;
		dT195D = 0.0;
		dT195C = 0.0;
		dT195H1 = 0.0;
		dT195H2 = 0.0;
		dDEOD = 0.0;
		dDEOC = 0.0;
		dDEOH1 = 0.0;
		dDEOH2 = 0.0;
		dDAOD = 0.0;
		dDAOC = 0.0;
		dDAOH1 = 0.0;
		dDAOH2 = 0.0;

	}

	/**
	 * Calcula una casilla T138 individual
	 */
	public Double calculaCasillaT138Ind(double T136, double T137) {
		// Returns 0 unless TITEMP is "true". Otherwise the result is the least of 20% of (T136 −
		// T137) and 20% of (T136 − T137 + T168 + T195 + F1EH − REDMI), floored at 0, and then of
		// half of IMPEMP. Example: T136 10000 and T137 3793 give 1241.40; with IMPEMP 2000 the
		// result is 1000.00.
		Declarantes cual = null;
		try {
			cual = funcrenta.cualDeclaracion();
		} catch (Exception e) {
			AEATLogger.getLogger().fatal(e);
		}
		
		im = funcrenta.irDeclaracion(cual);
				
		double auxT138 = 0.0;
		String clave = "";
		// Titular Temporal datos Declaracion individual
		clave = im.obtenerPartidaString("TITEMP"); 

		if (clave.equalsIgnoreCase("true")) {
			// Marks the member as entitled, which calculaCasillaT138Conj and the other joint
			// splits later check.
			if (cual.equals(Declarantes.Declarante)) {
				bTITD = true;
			} else if (cual.equals(Declarantes.Conyuge)) {
				bTITC = true;
			} else if (cual.equals(Declarantes.Hijo1)) {
				bTITH1 = true;
			} else if (cual.equals(Declarantes.Hijo2)) {
				bTITH2 = true;
			}

			// El importe sera el menor entre el 20% de (T136 - T137), el 20%
			// de los rendimientos totales y el 50% de IMPEMP
			double limiteT138 = 0.0;

			double auxEfis = cr.redondea(0.2 * (T136 - T137), 2);

			double t168 = obtenerValorPartidaDob("T168");
			double t195 = obtenerValorPartidaDob("T195");

			String nombretablarentas = "FREATRENTAS/DATO";
			long siguiente = 0;
			double sumaf1eh = 0.0;
			double redmi = 0.0;
			long pos = im.obtenerClaveActiva(nombretablarentas);
			long inicio = im.moveFirst(nombretablarentas);
			long ultimoregistro = im.recordCount(nombretablarentas);
			// Sums F1EH and REDMI over every rentas record, then restores the cursor.
			while (inicio != siguiente) {
				siguiente = inicio;
				sumaf1eh += obtenerValorPartidaDob("F1EH");
				redmi += obtenerValorPartidaDob("REDMI");

				inicio = siguienteRegistro(inicio, ultimoregistro,
						nombretablarentas);
			}

			im.move(nombretablarentas, pos);

			limiteT138 = cr.redondea(
					0.2 * (T136 - T137 + t168 + t195 + sumaf1eh - redmi), 2);
			
			if (limiteT138 > auxEfis) {
				limiteT138 = auxEfis;
			}
			// Nunca limite negativo
			if (limiteT138 < 0.0) {
				limiteT138 = 0.0;
			}

			double T138Ts = obtenerValorPartidaDob("IMPEMP");
			// guardamos el importe para la declaracion conjunta
			if (cual.equals(Declarantes.Declarante)) {
				dIMPD = T138Ts;
			} else if (cual.equals(Declarantes.Conyuge)) {
				dIMPC = T138Ts;
			} else if (cual.equals(Declarantes.Hijo1)) {
				dIMPH1 = T138Ts;
			} else if (cual.equals(Declarantes.Hijo2)) {
				dIMPH2 = T138Ts;
			}

			T138Ts = cr.redondea(T138Ts * 0.5, 2);
			if (limiteT138 > T138Ts) {
				limiteT138 = T138Ts;
			}

			auxT138 = limiteT138;
		}

		return auxT138;
	}

	/**
	 * Calcula la casilla T138 que se aplica a la unidad Familiar
	 */
	public Double calculaCasillaT138Conj(double T136) {
		
		// Splits the family unit's T137 among qualifying members in proportion to their T136,
		// floored at 0. For entitled members it then sets the share DED of joint T138 with the
		// same three caps as the individual method. E4AR and T5AM replace T168 and T195 in the
		// second cap, and the sum of shares is returned.
		Declarantes declarante = null;
		try {
			declarante = funcrenta.cualDeclaracion();
		} catch (Exception e) {
			AEATLogger.getLogger().fatal(e);
		}
		
		im = funcrenta.irDeclaracion(declarante);

		// Calculamos la proporcion que se imputa a cada uno de los miembros
		// de la UF
		double auxD = 0.0;
		double auxC = 0.0;
		double auxH1 = 0.0;
		double auxH2 = 0.0;
		double parte = 0.0;

		// A member counts in the split only with a non-zero REQ code and a true condition flag.
		if (iREQD != 0 && condicionREDTEED == true) {
			auxD = limitarI(dT136D, 0.0);
		}

		if (iREQC != 0 && condicionREDTEEC == true) {
			auxC = limitarI(dT136C, 0.0);
		}

		if (iREQH1 != 0 && condicionREDTEEH1 == true) {
			auxH1 = limitarI(dT136H1, 0.0);
		}

		if (iREQH2 != 0 && condicionREDTEEH2 == true) {
			auxH2 = limitarI(dT136H2, 0.0);
		}

		// Calculamos la parte imputada a cada uno
		if (auxD == 0.0) {
			parte = 0.0;
		} else {
			parte = cr.redondea(dT137 * auxD
					/ (auxD + auxC + auxH1 + auxH2), 2);
		}
		dT137D = parte;

		// Only members flagged by calculaCasillaT138Ind get a DED amount: 20% of T136 minus their
		// T137 share, then capped, floored at 0 and capped at half of IMPEMP.
		if (bTITD == true) {
			dDEDD = cr.redondea(0.2 * (dT136D - parte),2);

			// Switches to the member's declaration because E4AR, T5AM and the rentas records are
			// that member's.
			im = funcrenta.irDeclaracion(Declarantes.Declarante);
			double E4AR = funcrenta.sumaPartidas(new Object[] { "E4AR", "E2REGESTOBJ/DATO" });
			double T5AM = funcrenta.sumaPartidas(new Object[] { "T5AM", "E3REGESTAGR/DATO" });
			double sumaF1EH = 0.0;
			double REDMI = 0.0;

			String nombretablarentas = "FREATRENTAS/DATO";
			long siguiente = 0;
			long pos = im.obtenerClaveActiva(nombretablarentas);
			long inicio = im.moveFirst(nombretablarentas);
			long ultimoregistro = im.recordCount(nombretablarentas);
			while (inicio != siguiente) {
				siguiente = inicio;
				sumaF1EH += obtenerValorPartidaDob("F1EH");
				REDMI += obtenerValorPartidaDob("REDMI");

				inicio = siguienteRegistro(inicio, ultimoregistro,
						nombretablarentas);
			}

			im.move(nombretablarentas, pos);

			// limite
			dDEDD = limitarS(dDEDD, cr.redondea(0.2
					* (dT136D - parte + E4AR + T5AM + sumaF1EH - REDMI), 2));
			// Nunca limite negativo
			dDEDD = limitarI(dDEDD, 0);

			// limite IMPEMP
			dDEDD = limitarS(dDEDD, cr.redondea(dIMPD * 0.5, 2));
		}

		if (FuncionesRenta.isBConyuge(im)) {

			im = funcrenta.irDeclaracion(Declarantes.Conyuge);
			if (auxC == 0.0) {
				parte = 0.0;
			} else {
				parte = cr.redondea(dT137 * auxC
						/ (auxD + auxC + auxH1 + auxH2), 2);
			}
			dT137C = parte;

			if (bTITC == true) {
				dDEDC = cr.redondea(0.2 * (dT136C - parte),2);

				double E4AR = funcrenta.sumaPartidas(new Object[] { "E4AR", "E2REGESTOBJ/DATO" });
				double T5AM = funcrenta.sumaPartidas(new Object[] { "T5AM", "E3REGESTAGR/DATO" });
				double sumaF1EH = 0.0;
				double REDMI = 0.0;

				String nombretablarentas = "FREATRENTAS/DATO";
				long siguiente = 0;
				long pos = im.obtenerClaveActiva(nombretablarentas);
				long inicio = im.moveFirst(nombretablarentas);
				long ultimoregistro = im.recordCount(nombretablarentas);
				while (inicio != siguiente) {
					siguiente = inicio;
					sumaF1EH += obtenerValorPartidaDob("F1EH");
					REDMI += obtenerValorPartidaDob("REDMI");

					inicio = siguienteRegistro(inicio, ultimoregistro,
							nombretablarentas);
				}

				im.move(nombretablarentas, pos);

				// limite
				dDEDC = limitarS(dDEDC, cr.redondea(0.2
						* (dT136C - parte + E4AR + T5AM + sumaF1EH - REDMI),2));
				// Nunca limite negativo
				dDEDC = limitarI(dDEDC, 0);

				// limite IMPEMP
				dDEDC = limitarS(dDEDC, cr.redondea(dIMPC * 0.5, 2));
			}
		}

		if (FuncionesRenta.isBHijo1(im)) {
			im = funcrenta.irDeclaracion(Declarantes.Hijo1);
			if (auxH1 == 0.0) {
				parte = 0.0;
			} else {
				parte = cr.redondea(dT137 * auxH1	/ (auxD + auxC + auxH1 + auxH2), 2);
			}
			dT137H1 = parte;

			if (bTITH1 == true) {
				dDEDH1 = cr.redondea(0.2 * (dT136H1 - parte),2);

				double E4AR = funcrenta.sumaPartidas(new Object[] { "E4AR", "E2REGESTOBJ/DATO" });
				double T5AM = funcrenta.sumaPartidas(new Object[] { "T5AM", "E3REGESTAGR/DATO" });
				double sumaF1EH = 0.0;
				double REDMI = 0.0;

				String nombretablarentas = "FREATRENTAS/DATO";
				long siguiente = 0;
				long pos = im.obtenerClaveActiva(nombretablarentas);
				long inicio = im.moveFirst(nombretablarentas);
				long ultimoregistro = im.recordCount(nombretablarentas);
				while (inicio != siguiente) {
					siguiente = inicio;
					sumaF1EH += obtenerValorPartidaDob("F1EH");
					REDMI += obtenerValorPartidaDob("REDMI");

					inicio = siguienteRegistro(inicio, ultimoregistro,
							nombretablarentas);
				}

				im.move(nombretablarentas, pos);

				// limite
				dDEDH1 = limitarS(dDEDH1, cr.redondea(0.2
						* (dT136H1 - parte + E4AR + T5AM + sumaF1EH - REDMI),2));
				// Nunca limite negativo
				dDEDH1 = limitarI(dDEDH1, 0);

				// limite IMPEMP
				dDEDH1 = limitarS(dDEDH1, cr.redondea(dIMPH1 * 0.5, 2));
			}
		}

		if (FuncionesRenta.isBHijo2(im)) {

			im = funcrenta.irDeclaracion(Declarantes.Hijo2);
			if (auxH2 == 0.0) {
				parte = 0.0;
			} else {
				parte = cr.redondea(dT137 * auxH2
						/ (auxD + auxC + auxH1 + auxH2), 2);
			}
			dT137H2 = parte;

			if (bTITH2 == true) {
				dDEDH2 = cr.redondea(0.2 * (dT136H2 - parte),2);

				double E4AR = funcrenta.sumaPartidas(new Object[] { "E4AR", "E2REGESTOBJ/DATO" });
				double T5AM = funcrenta.sumaPartidas(new Object[] { "T5AM", "E3REGESTAGR/DATO" });
				double sumaF1EH = 0.0;
				double REDMI = 0.0;

				String nombretablarentas = "FREATRENTAS/DATO";
				long siguiente = 0;
				long pos = im.obtenerClaveActiva(nombretablarentas);
				long inicio = im.moveFirst(nombretablarentas);
				long ultimoregistro = im.recordCount(nombretablarentas);
				while (inicio != siguiente) {
					siguiente = inicio;
					sumaF1EH += obtenerValorPartidaDob("F1EH");
					REDMI += obtenerValorPartidaDob("REDMI");

					inicio = siguienteRegistro(inicio, ultimoregistro,
							nombretablarentas);
				}

				im.move(nombretablarentas, pos);

				// limite
				dDEDH2 = limitarS(dDEDH2, cr.redondea(0.2
						* (dT136H2 - parte + E4AR + T5AM + sumaF1EH - REDMI),2));
				// Nunca limite negativo
				dDEDH2 = limitarI(dDEDH2, 0);

				// limite IMPEMP
				dDEDH2 = limitarS(dDEDH2, cr.redondea(dIMPH2 * 0.5, 2));
			}
		}

		// Member shares are written to the caller's declaration, and their sum becomes the joint
		// T138.
		im = funcrenta.irDeclaracion(declarante);
		im.establecerPartida("DED_D", "" + dDEDD);
		im.establecerPartida("DED_C", "" + dDEDC);
		im.establecerPartida("DED_H1", "" + dDEDH1);
		im.establecerPartida("DED_H2", "" + dDEDH2);

		return (dDEDD + dDEDC + dDEDH1 + dDEDH2);
	}

	/**
	 * Metodo que calcula la partida T169 para rentas del trabajo
	 */
	public Double calculaCasillaT169Ind(double T136, double T137,
			double casillaT138, double T168) {

		// Same pattern as T138: the least of 20% of T168, 20% of the totals minus T138 and half of
		// IMPEMP minus T138, with the zero floor before the IMPEMP cap. Example: T168 3000 gives
		// 600.00, below a totals term of 1241.40 and an IMPEMP term of 1000.00.
		Declarantes cual = null;
		try {
			cual = funcrenta.cualDeclaracion();
		} catch (Exception e) {
			AEATLogger.getLogger().fatal(e);
		}
		
		im = funcrenta.irDeclaracion(cual);
		
		double auxT169 = 0.0;
		String clave = "";
		// Titular Temporal datos Declaracion individual
		clave = im.obtenerPartidaString("TITEMP");


		if (clave.equalsIgnoreCase("true")) {


			double limiteT169 = 0.0;

			double auxEfis = cr.redondea(0.2 * T168, 2);

			double t168 = T168;
			double t195 = obtenerValorPartidaDob("T195");

			// El importe sera el menor entre el 20% de T168, el 20% de los
			// rendimientos totales menos T138 y el 50% de IMPEMP menos T138
			String nombretablarentas = "FREATRENTAS/DATO";
			long siguiente = 0;
			double sumaf1eh = 0.0;
			double redmi = 0.0;
			
			long pos = im.obtenerClaveActiva(nombretablarentas);
			long inicio = im.moveFirst(nombretablarentas);
			long ultimoregistro = im.recordCount(nombretablarentas);
			while (inicio != siguiente) {
				siguiente = inicio;
				sumaf1eh += obtenerValorPartidaDob("F1EH");
				redmi += obtenerValorPartidaDob("REDMI");

				inicio = siguienteRegistro(inicio, ultimoregistro, nombretablarentas);
			}

			im.move(nombretablarentas, pos);

			limiteT169 = cr.redondea(0.2 * (T136 - T137 + t168 + t195 + sumaf1eh - redmi) - casillaT138, 2);
			
			if (limiteT169 > auxEfis) {
				limiteT169 = auxEfis;
			}
			// Nunca limite negativo
			if (limiteT169 < 0.0) {
				limiteT169 = 0.0;
			}

			double T138Ts = obtenerValorPartidaDob("IMPEMP");

			T138Ts = cr.redondea(cr.redondea(T138Ts * 0.5, 2) - casillaT138, 2);
			if (limiteT169 > T138Ts) {
				limiteT169 = T138Ts;
			}

			auxT169 = limiteT169;
		}

		return (auxT169);
	}

	/**
	 * Calcula la casilla T169 para la unidad familiar
	 */
	public Double calculaCasillaT169Conj() {

		// For each entitled member, DEO is 20% of its T168, capped by 20% of its totals minus its
		// DED, floored at 0 and capped by half of IMPEMP minus DED; it needs the DED values from
		// calculaCasillaT138Conj first.
		Declarantes cual = null;
		
		try {
			cual = funcrenta.cualDeclaracion();
		} catch (Exception e) {
			AEATLogger.getLogger().fatal(e);
		}
		
		im = funcrenta.irDeclaracion(cual);

		double auxT169 = 0.0;
		if (bTITD == true) {
			dDEOD = cr.redondea(0.2 * dT168D,2);

			im = funcrenta.irDeclaracion(Declarantes.Declarante);
			double E4AR = funcrenta.sumaPartidas(new Object[] { "E4AR", "E2REGESTOBJ/DATO" });
			double T5AM = funcrenta.sumaPartidas(new Object[] { "T5AM", "E3REGESTAGR/DATO" });
			double sumaF1EH = 0.0;
			double REDMI = 0.0;

			String nombretablarentas = "FREATRENTAS/DATO";
			long siguiente = 0;
			long pos = im.obtenerClaveActiva(nombretablarentas);
			long inicio = im.moveFirst(nombretablarentas);
			long ultimoregistro = im.recordCount(nombretablarentas);
			while (inicio != siguiente) {
				siguiente = inicio;
				sumaF1EH += obtenerValorPartidaDob("F1EH");
				REDMI += obtenerValorPartidaDob("REDMI");

				inicio = siguienteRegistro(inicio, ultimoregistro,
						nombretablarentas);
			}

			im.move(nombretablarentas, pos);

			// limite
			dDEOD = limitarS(dDEOD, cr.redondea(0.2 * (dT136D - dT137D + E4AR
							+ T5AM + sumaF1EH - REDMI) - dDEDD,2));
			// Nunca limite negativo
			dDEOD = limitarI(dDEOD, 0);

			// limite IMPEMP
			dDEOD = limitarS(dDEOD, cr.redondea(cr.redondea(dIMPD * 0.5,2) - dDEDD, 2));

		}

		if (FuncionesRenta.isBConyuge(im) && (bTITC == true)) {
			dDEOC = cr.redondea(0.2 * dT168C,2);

			im = funcrenta.irDeclaracion(Declarantes.Conyuge);
			double E4AR = funcrenta.sumaPartidas(new Object[] { "E4AR", "E2REGESTOBJ/DATO" });
			double T5AM = funcrenta.sumaPartidas(new Object[] { "T5AM", "E3REGESTAGR/DATO" });
			double sumaF1EH = 0.0;
			double REDMI = 0.0;

			String nombretablarentas = "FREATRENTAS/DATO";
			long siguiente = 0;
			long pos = im.obtenerClaveActiva(nombretablarentas);
			long inicio = im.moveFirst(nombretablarentas);
			long ultimoregistro = im.recordCount(nombretablarentas);
			while (inicio != siguiente) {
				siguiente = inicio;
				sumaF1EH += obtenerValorPartidaDob("F1EH");
				REDMI += obtenerValorPartidaDob("REDMI");

				inicio = siguienteRegistro(inicio, ultimoregistro,
						nombretablarentas);
			}

			im.move(nombretablarentas, pos);

			// limite
			dDEOC = limitarS(dDEOC, cr.redondea(0.2 * (dT136C - dT137C + E4AR
							+ T5AM + sumaF1EH - REDMI) - dDEDC,2));
			// Nunca limite negativo
			dDEOC = limitarI(dDEOC, 0);

			// limite IMPEMP
			dDEOC = limitarS(dDEOC, cr.redondea(cr.redondea(dIMPC * 0.5,2) - dDEDC, 2));
		}

		if (FuncionesRenta.isBHijo1(im) && (bTITH1 == true)) {
			dDEOH1 = cr.redondea(0.2 * dT168H1, 2);

			im = funcrenta.irDeclaracion(Declarantes.Hijo1);
			double E4AR = funcrenta.sumaPartidas(new Object[] { "E4AR", "E2REGESTOBJ/DATO" });
			double T5AM = funcrenta.sumaPartidas(new Object[] { "T5AM", "E3REGESTAGR/DATO" });
			double sumaF1EH = 0.0;
			double REDMI = 0.0;

			String nombretablarentas = "FREATRENTAS/DATO";
			long siguiente = 0;
			long pos = im.obtenerClaveActiva(nombretablarentas);
			long inicio = im.moveFirst(nombretablarentas);
			long ultimoregistro = im.recordCount(nombretablarentas);
			while (inicio != siguiente) {
				siguiente = inicio;
				sumaF1EH += obtenerValorPartidaDob("F1EH");
				REDMI += obtenerValorPartidaDob("REDMI");

				inicio = siguienteRegistro(inicio, ultimoregistro,
						nombretablarentas);
			}

			im.move(nombretablarentas, pos);

			// limite
			dDEOH1 = limitarS(dDEOH1, cr.redondea(0.2
							* (dT136H1 - dT137H1 + E4AR + T5AM + sumaF1EH - REDMI)
							- dDEDH1,2));
			// Nunca limite negativo
			dDEOH1 = limitarI(dDEOH1, 0);

			// limite IMPEMP
			dDEOH1 = limitarS(dDEOH1, cr.redondea(cr.redondea(dIMPH1 * 0.5,2)
					- dDEDH1, 2));
		}

		if (FuncionesRenta.isBHijo2(im) && (bTITH2 == true)) {
			dDEOH2 = cr.redondea(0.2 * dT168H2,2);

			im = funcrenta.irDeclaracion(Declarantes.Hijo2);
			double E4AR = funcrenta.sumaPartidas(new Object[] { "E4AR", "E2REGESTOBJ/DATO" });
			double T5AM = funcrenta.sumaPartidas(new Object[] { "T5AM", "E3REGESTAGR/DATO" });
			double sumaF1EH = 0.0;
			double REDMI = 0.0;

			String nombretablarentas = "FREATRENTAS/DATO";
			long siguiente = 0;
			long pos = im.obtenerClaveActiva(nombretablarentas);
			long inicio = im.moveFirst(nombretablarentas);
			long ultimoregistro = im.recordCount(nombretablarentas);
			while (inicio != siguiente) {
				siguiente = inicio;
				sumaF1EH += obtenerValorPartidaDob("F1EH");
				REDMI += obtenerValorPartidaDob("REDMI");

				inicio = siguienteRegistro(inicio, ultimoregistro,
						nombretablarentas);
			}

			im.move(nombretablarentas, pos);

			// limite
			dDEOH2 = limitarS(dDEOH2, cr.redondea(0.2
							* (dT136H2 - dT137H2 + E4AR + T5AM + sumaF1EH - REDMI)
							- dDEDH2,2));
			// Nunca limite negativo
			dDEOH2 = limitarI(dDEOH2, 0);

			// limite IMPEMP
			dDEOH2 = limitarS(dDEOH2, cr.redondea(cr.redondea(dIMPH2 * 0.5,2)
					- dDEDH2, 2));
		}
		// The sum of member shares becomes the joint T169.
		auxT169 = dDEOD + dDEOC + dDEOH1 + dDEOH2;

		im = funcrenta.irDeclaracion(cual);
		im.establecerPartida("DEO_D", "" + dDEOD);
		im.establecerPartida("DEO_C", "" + dDEOC);
		im.establecerPartida("DEO_H1", "" + dDEOH1);
		im.establecerPartida("DEO_H2", "" + dDEOH2);

		return auxT169;
	}

	/**
	 * Metodo que calcula la partida T196 para rentas del trabajo
	 */
	public Double calculaCasillaT196Ind(double T136, double T137,
			double casillaT138, double casillaT169, double T195) {

		// Like T169, but the base is 20% of T195 and both later caps subtract T138 and T169, so it
		// must run after those two.
		Declarantes cual = null;
		try {
			cual = funcrenta.cualDeclaracion();
		} catch (Exception e) {
			AEATLogger.getLogger().fatal(e);
		}
		im = funcrenta.irDeclaracion(cual);
		
		double auxT196 = 0.0;
		String clave = "";

		// Titular Temporal datos Declaracion individual
		clave = im.obtenerPartidaString("TITEMP");

		if (clave.equalsIgnoreCase("true")) {

			double limiteT196 = 0.0;

			double auxEfis = cr.redondea(0.2 * T195, 2);

			double t168 = obtenerValorPartidaDob("T168");
			double t195 = T195;

			// El importe sera el menor entre el 20% de T195, el 20% de los
			// rendimientos totales menos T138 y T169, y el 50% de IMPEMP
			// menos T138 y T169
			String nombretablarentas = "FREATRENTAS/DATO";
			long siguiente = 0;
			double sumaf1eh = 0.0;
			double redmi = 0.0;
			
			long pos = im.obtenerClaveActiva(nombretablarentas);
			long inicio = im.moveFirst(nombretablarentas);
			long ultimoregistro = im.recordCount(nombretablarentas);
			
			while (inicio != siguiente) {
				siguiente = inicio;
				sumaf1eh += obtenerValorPartidaDob("F1EH");
				redmi += obtenerValorPartidaDob("REDMI");

				inicio = siguienteRegistro(inicio, ultimoregistro, nombretablarentas);
			}

			im.move(nombretablarentas, pos);

			limiteT196 = cr.redondea(0.2 * (T136 - T137 + t168 + t195 + sumaf1eh - redmi) - casillaT138 - casillaT169, 2);
			
			if (limiteT196 > auxEfis) {
				limiteT196 = auxEfis;
			}
			// Nunca limite negativo
			if (limiteT196 < 0.0) {
				limiteT196 = 0.0;
			}

			double T138Ts = obtenerValorPartidaDob("IMPEMP");

			T138Ts = cr.redondea(cr.redondea(T138Ts * 0.5, 2) - casillaT138 - casillaT169, 2);
			if (limiteT196 > T138Ts) {
				limiteT196 = T138Ts;
			}

			auxT196 = limiteT196;
		}

		return (auxT196);
	}

	/**
	 * Calcula la casilla T196 para la Unidad Familiar
	 */
	public Double calculaCasillaT196Conj() {

		// For each entitled member, DAO is 20% of its T195, capped by 20% of its totals minus DED
		// and DEO, floored at 0 and capped by half of IMPEMP minus DED and DEO.
		Declarantes cual = null;
		try {
			cual = funcrenta.cualDeclaracion();
		} catch (Exception e) {
			AEATLogger.getLogger().fatal(e);
		}
		
		im = funcrenta.irDeclaracion(cual);
		
		double auxT196 = 0.0;

		if (bTITD == true) {
			dDAOD = cr.redondea(0.2 * dT195D,2);

			im = funcrenta.irDeclaracion(Declarantes.Declarante);
			double E4AR = funcrenta.sumaPartidas(new Object[] { "E4AR", "E2REGESTOBJ/DATO" });
			double T5AM = funcrenta.sumaPartidas(new Object[] { "T5AM", "E3REGESTAGR/DATO" });
			double sumaF1EH = 0.0;
			double REDMI = 0.0;

			String nombretablarentas = "FREATRENTAS/DATO";
			long siguiente = 0;
			long pos = im.obtenerClaveActiva(nombretablarentas);
			long inicio = im.moveFirst(nombretablarentas);
			long ultimoregistro = im.recordCount(nombretablarentas);
			while (inicio != siguiente) {
				siguiente = inicio;
				sumaF1EH += obtenerValorPartidaDob("F1EH");
				REDMI += obtenerValorPartidaDob("REDMI");

				inicio = siguienteRegistro(inicio, ultimoregistro,
						nombretablarentas);

			}

			im.move(nombretablarentas, pos);

			// limite
			dDAOD = limitarS(dDAOD, cr.redondea(0.2 * (dT136D - dT137D + E4AR + T5AM + sumaF1EH - REDMI) - dDEDD - dDEOD,2));
			// Nunca limite negativo
			dDAOD = limitarI(dDAOD, 0);

			// limite IMPEMP
			dDAOD = limitarS(dDAOD, cr.redondea(cr.redondea(dIMPD * 0.5,2) - dDEDD - dDEOD, 2));
		}

		if (FuncionesRenta.isBConyuge(im) && (bTITC == true)) {
			dDAOC = cr.redondea(0.2 * dT195C,2);

			im = funcrenta.irDeclaracion(Declarantes.Conyuge);
			double E4AR = funcrenta.sumaPartidas(new Object[] { "E4AR", "E2REGESTOBJ/DATO" });
			double T5AM = funcrenta.sumaPartidas(new Object[] { "T5AM", "E3REGESTAGR/DATO" });
			double sumaF1EH = 0.0;
			double REDMI = 0.0;

			String nombretablarentas = "FREATRENTAS/DATO";
			long siguiente = 0;
			long pos = im.obtenerClaveActiva(nombretablarentas);
			long inicio = im.moveFirst(nombretablarentas);
			long ultimoregistro = im.recordCount(nombretablarentas);
			while (inicio != siguiente) {
				siguiente = inicio;
				sumaF1EH += obtenerValorPartidaDob("F1EH");
				REDMI += obtenerValorPartidaDob("REDMI");

				inicio = siguienteRegistro(inicio, ultimoregistro,
						nombretablarentas);
			}

			im.move(nombretablarentas, pos);

			// limite
			dDAOC = limitarS(dDAOC, cr.redondea(0.2 * (dT136C - dT137C + E4AR + T5AM + sumaF1EH - REDMI) - dDEDC - dDEOC,2));
			// Nunca limite negativo
			dDAOC = limitarI(dDAOC, 0);

			// limite IMPEMP
			dDAOC = limitarS(dDAOC, cr.redondea(cr.redondea(dIMPC * 0.5,2)
					- dDEDC - dDEOC, 2));
		}

		if (FuncionesRenta.isBHijo1(im) && (bTITH1 == true)) {
			dDAOH1 = cr.redondea(0.2 * dT195H1,2);

			im = funcrenta.irDeclaracion(Declarantes.Hijo1);
			double E4AR = funcrenta.sumaPartidas(new Object[] { "E4AR", "E2REGESTOBJ/DATO" });
			double T5AM = funcrenta.sumaPartidas(new Object[] { "T5AM", "E3REGESTAGR/DATO" });
			double sumaF1EH = 0.0;
			double REDMI = 0.0;

			String nombretablarentas = "FREATRENTAS/DATO";
			long siguiente = 0;
			long pos = im.obtenerClaveActiva(nombretablarentas);
			long inicio = im.moveFirst(nombretablarentas);
			long ultimoregistro = im.recordCount(nombretablarentas);
			while (inicio != siguiente) {
				siguiente = inicio;
				sumaF1EH += obtenerValorPartidaDob("F1EH");
				REDMI += obtenerValorPartidaDob("REDMI");

				inicio = siguienteRegistro(inicio, ultimoregistro,
						nombretablarentas);
			}

			im.move(nombretablarentas, pos);

			// limite
			dDAOH1 = limitarS(dDAOH1, cr.redondea(0.2 * (dT136H1 - dT137H1 + E4AR + T5AM + sumaF1EH - REDMI)
					- dDEDH1 - dDEOH1,2));
			// Nunca limite negativo
			dDAOH1 = limitarI(dDAOH1, 0);
			// limite IMPEMP
			dDAOH1 = limitarS(dDAOH1, cr.redondea(cr.redondea(dIMPH1 * 0.5,2)
					- dDEDH1 - dDEOH1, 2));
		}

		if (FuncionesRenta.isBHijo2(im) && (bTITH2 == true)) {
			dDAOH2 = cr.redondea(0.2 * dT195H2,2);

			im = funcrenta.irDeclaracion(Declarantes.Hijo2);
			double E4AR = funcrenta.sumaPartidas(new Object[] { "E4AR", "E2REGESTOBJ/DATO" });
			double T5AM = funcrenta.sumaPartidas(new Object[] { "T5AM", "E3REGESTAGR/DATO" });
			double sumaF1EH = 0.0;
			double REDMI = 0.0;

			String nombretablarentas = "FREATRENTAS/DATO";
			long siguiente = 0;
			long pos = im.obtenerClaveActiva(nombretablarentas);
			long inicio = im.moveFirst(nombretablarentas);
			long ultimoregistro = im.recordCount(nombretablarentas);
			while (inicio != siguiente) {
				siguiente = inicio;
				sumaF1EH += obtenerValorPartidaDob("F1EH");
				REDMI += obtenerValorPartidaDob("REDMI");

				inicio = siguienteRegistro(inicio, ultimoregistro, nombretablarentas);
			}

			im.move(nombretablarentas, pos);

			// limite
			dDAOH2 = limitarS(dDAOH2, cr.redondea( 0.2* (dT136H2 - dT137H2 + E4AR + T5AM + sumaF1EH - REDMI)
					- dDEDH2 - dDEOH2,2));
			// Nunca limite negativo
			dDAOH2 = limitarI(dDAOH2, 0);

			// limite IMPEMP
			dDAOH2 = limitarS(dDAOH2, cr.redondea(cr.redondea(dIMPH2 * 0.5,2)
					- dDEDH2 - dDEOH2, 2));
		}

		// Member shares are written to the caller's declaration before the total is returned as
		// joint T196.
		im = funcrenta.irDeclaracion(cual);
		im.establecerPartida("DAO_D", "" + dDAOD);
		im.establecerPartida("DAO_C", "" + dDAOC);
		im.establecerPartida("DAO_H1", "" + dDAOH1);
		im.establecerPartida("DAO_H2", "" + dDAOH2);

		auxT196 = dDAOD + dDAOC + dDAOH1 + dDAOH2;
		return auxT196;

	}

	/**
	 * Metodo para calcular todo el bloque de valores relativos a RENTAS /
	 * EXCESOS DEL TRABAJO
	 */
	public String calculosEmpleo(String forcalculofichas) {

		// Here "true" means also running the A, F1 and liquidation calculations afterwards;
		// calculosE1 passes "false" and runs them itself.
		boolean calcular = (forcalculofichas.equalsIgnoreCase("true")) ? true: false;

		Declarantes declaran = null;
		try {
			declaran = funcrenta.cualDeclaracion();
		} catch (Exception e) {
			AEATLogger.getLogger().fatal(e);
		}
		
		im = funcrenta.irDeclaracion(declaran);

		// With a null declaration nothing is recalculated and the result is still "true".
		if (declaran != null) {

			inicializaValoresEmpleo();

			im = funcrenta.irDeclaracion(Declarantes.Declarante);

			// cargamos los valores del declarante
			iREQD = obtenerValorPartidaInt("REQ_137");
			dT136D = obtenerValorPartidaDob("T136");
			// dT137 is reused for each member in turn; at the joint stage it is reloaded from the
			// family unit and is the amount calculaCasillaT138Conj splits.
			dT137 = obtenerValorPartidaDob("T137");

			// T138, T169 and T196 are computed in this order because each later cap subtracts the
			// earlier amounts.
			double auxT138D = calculaCasillaT138Ind(dT136D, dT137);
			dT140 = dT136D - dT137 - auxT138D;
			im.establecerPartida("T138", "" + auxT138D);
			im.establecerPartida("T140", "" + dT140);

			dT168D = obtenerValorPartidaDob("T168");

			double auxT169D = calculaCasillaT169Ind(dT136D, dT137, auxT138D,
					dT168D);
			// T170 is the part of T168 left after the T169 amount, for example 3000 − 600 = 2400.
			double auxT170D = dT168D - auxT169D;
			im.establecerPartida("T169", "" + auxT169D);
			im.establecerPartida("T170", "" + auxT170D);

			dT195D = obtenerValorPartidaDob("T195");
			double auxT196D = calculaCasillaT196Ind(dT136D, dT137, auxT138D,
					auxT169D, dT195D);
			double auxT197D = dT195D - auxT196D;
			im.establecerPartida("T196", "" + auxT196D);
			im.establecerPartida("T197", "" + auxT197D);

			// Conyuge
			if (FuncionesRenta.isBConyuge(im)) {
				im = funcrenta.irDeclaracion(Declarantes.Conyuge);

				iREQC = obtenerValorPartidaInt("REQ_137");
				dT136C = obtenerValorPartidaDob("T136");
				dT137 = obtenerValorPartidaDob("T137");

				double auxT138C = calculaCasillaT138Ind(dT136C, dT137);
				dT140 = dT136C - dT137 - auxT138C;
				im.establecerPartida("T138", "" + auxT138C);
				im.establecerPartida("T140", "" + dT140);

				dT168C = obtenerValorPartidaDob("T168");

				double auxT169C = calculaCasillaT169Ind(dT136C, dT137, auxT138C,dT168C);
				double auxT170C = dT168C - auxT169C;
				im.establecerPartida("T169", "" + auxT169C);
				im.establecerPartida("T170", "" + auxT170C);

				dT195C = obtenerValorPartidaDob("T195");
				double auxT196C = calculaCasillaT196Ind(dT136C, dT137, auxT138C,auxT169C, dT195C);
				double auxT197C = dT195C - auxT196C;
				im.establecerPartida("T196", "" + auxT196C);
				im.establecerPartida("T197", "" + auxT197C);
			}

			// Hijo 1
			if (FuncionesRenta.isBHijo1(im)) {
				im = funcrenta.irDeclaracion(Declarantes.Hijo1);

				iREQH1 = obtenerValorPartidaInt("REQ_137");
				dT136H1 = obtenerValorPartidaDob("T136");
				dT137 = obtenerValorPartidaDob("T137");

				double auxT138H1 = calculaCasillaT138Ind(dT136H1, dT137);
				dT140 = dT136H1 - dT137 - auxT138H1;
				im.establecerPartida("T138", "" + auxT138H1);
				im.establecerPartida("T140", "" + dT140);

				dT168H1 = obtenerValorPartidaDob("T168");

				double auxT169H1 = calculaCasillaT169Ind(dT136H1, dT137,auxT138H1, dT168H1);
				double auxT170H1 = dT168H1 - auxT169H1;
				im.establecerPartida("T169", "" + auxT169H1);
				im.establecerPartida("T170", "" + auxT170H1);

				dT195H1 = obtenerValorPartidaDob("T195");
				double auxT196H1 = calculaCasillaT196Ind(dT136H1, dT137,auxT138H1, auxT169H1, dT195H1);
				double auxT197H1 = dT195H1 - auxT196H1;
				im.establecerPartida("T196", "" + auxT196H1);
				im.establecerPartida("T197", "" + auxT197H1);
			}

			// Hijo2
			if (FuncionesRenta.isBHijo2(im)) {
				im = funcrenta.irDeclaracion(Declarantes.Hijo2);

				iREQH2 = obtenerValorPartidaInt("REQ_137");
				dT136H2 = obtenerValorPartidaDob("T136");
				dT137 = obtenerValorPartidaDob("T137");

				double auxT138H2 = calculaCasillaT138Ind(dT136H2, dT137);
				dT140 = dT136H2 - dT137 - auxT138H2;
				im.establecerPartida("T138", "" + auxT138H2);
				im.establecerPartida("T140", "" + dT140);

				dT168H2 = obtenerValorPartidaDob("T168");

				double auxT169H2 = calculaCasillaT169Ind(dT136H2, dT137,auxT138H2, dT168H2);
				double auxT170H2 = dT168H2 - auxT169H2;
				im.establecerPartida("T169", "" + auxT169H2);
				im.establecerPartida("T170", "" + auxT170H2);

				dT195H2 = obtenerValorPartidaDob("T195");
				double auxT196H2 = calculaCasillaT196Ind(dT136H2, dT137,auxT138H2, auxT169H2, dT195H2);
				double auxT197H2 = dT195H2 - auxT196H2;
				im.establecerPartida("T196", "" + auxT196H2);
				im.establecerPartida("T197", "" + auxT197H2);
			}

			// Declaracion conjunta RENTAS DEL TRABAJO
			if (FuncionesRenta.isBConjunta(im)) {
				// Joint amounts run after all members because they read the per-member fields
				// filled above.
				im = funcrenta.irDeclaracion(Declarantes.UnidadFamiliar);

				dT136 = obtenerValorPartidaDob("T136");
				dT137 = obtenerValorPartidaDob("T137");

				double auxT138Conj = calculaCasillaT138Conj(dT136);

				dT140 = dT136 - dT137 - auxT138Conj;
				im.establecerPartida("T138", "" + auxT138Conj);
				im.establecerPartida("T140", "" + dT140);

				double auxT169Conj = calculaCasillaT169Conj();
				// Uses the family unit's own T168 entry.
				double auxT170Conj = obtenerValorPartidaDob("T168")
						- auxT169Conj;
				im.establecerPartida("T169", "" + auxT169Conj);
				im.establecerPartida("T170", "" + auxT170Conj);

				double auxT196Conj = calculaCasillaT196Conj();
				double auxT197Conj = obtenerValorPartidaDob("T195")
						- auxT196Conj;
				im.establecerPartida("T196", "" + auxT196Conj);
				im.establecerPartida("T197", "" + auxT197Conj);
			}

			im = funcrenta.irDeclaracion(declaran);

			if (calcular) {
				CalculosA aux1 = new CalculosA(im);
				CalculosF1 auxF1 = new CalculosF1(im);
				aux1.calculosA("false");
				auxF1.calculosF1("false");

				cr.calculaLiquidacion();
			}

			// Per-member inputs and T137 shares are written to the caller's declaration.
			im = funcrenta.irDeclaracion(declaran);
			im.establecerPartida("T136_D", "" + dT136D);
			im.establecerPartida("T136_C", "" + dT136C);
			im.establecerPartida("T136_H1", "" + dT136H1);
			im.establecerPartida("T136_H2", "" + dT136H2);

			im.establecerPartida("T137_D", "" + dT137D);
			im.establecerPartida("T137_C", "" + dT137C);
			im.establecerPartida("T137_H1", "" + dT137H1);
			im.establecerPartida("T137_H2", "" + dT137H2);

			im.establecerPartida("T168_D", "" + dT168D);
			im.establecerPartida("T168_C", "" + dT168C);
			im.establecerPartida("T168_H1", "" + dT168H1);
			im.establecerPartida("T168_H2", "" + dT168H2);

			im.establecerPartida("T195_D", "" + dT195D);
			im.establecerPartida("T195_C", "" + dT195C);
			im.establecerPartida("T195_H1", "" + dT195H1);
			im.establecerPartida("T195_H2", "" + dT195H2);
		}

		return "true";
	}

	/**
	 * Devuelve el valor numerico de una partida de la declaracion actual,
	 * o 0 si esta vacia
	 */
	private double obtenerValorPartidaDob(String clave) {
		// Re-selects the declaration reported by cualDeclaracion on each call and reads from it.
		// Null or empty gives 0, and text that Double.parseDouble rejects throws
		// NumberFormatException.
		double aux = 0.0;
		String cadena = "";
		
		Declarantes declaran = null;
		try {
			declaran = funcrenta.cualDeclaracion();
		} catch (Exception e) {
			AEATLogger.getLogger().fatal(e);
		}

		im = funcrenta.irDeclaracion(declaran);
		
		if(im.obtenerPartidaString(clave)!=null){
			if(!im.obtenerPartidaString(clave).equals("")){
				cadena = im.obtenerPartidaString(clave)+"";
				aux = Double.parseDouble(cadena);
			}
		}else{
			aux = 0.0;
		}
		return aux;
		
		
	}

	/**
	 * Same lookup as obtenerValorPartidaDob, but Integer.parseInt also rejects decimal text such
	 * as "2.0".
	 */
	private int obtenerValorPartidaInt(String clave) {
		Declarantes declaran=null;
		try {
			declaran = funcrenta.cualDeclaracion();
		} catch (Exception e) {
			AEATLogger.getLogger().fatal(e);
		}
		im = funcrenta.irDeclaracion(declaran);
		
		int aux1 = 0;
		String aux2 = "";
		if(im.obtenerPartidaString(clave)!=null){
			if(!im.obtenerPartidaString(clave).equals("")){
				aux2 = im.obtenerPartidaString(clave) + "";
				aux1 = Integer.parseInt(aux2);
			}		
		}else{
			aux1 = 0;
		}
		return aux1;
	}

	/**
	 * A null, empty or "0" value allocates INDICE_GENERAL + 1 and writes it to both entries: a
	 * general index of 4 gives this record 5 and sets the general index to 5.
	 */
	private int calculaIndice(String clave) {

		int indice = 0;
		String cadena;
		String aux = im.obtenerPartidaString(clave);

		if ((aux != null)&& !aux.equals("0") && !aux.equals("")) {
			indice = Integer.parseInt(aux);
		} else {
			// se asigna el siguiente indice general
			indice = Integer.parseInt(im.obtenerPartidaString("INDICE_GENERAL"));
			indice += 1;
			cadena = indice + "";
			im.establecerPartida(clave, cadena);
			im.establecerPartida("INDICE_GENERAL", "" + indice);
			

		}
		return indice;
	}

	/**
	 * Writes the upper-cased resource label of the member; accented O characters are replaced in
	 * the spouse label, and any other declaration writes an empty string.
	 */
	private void escribeTitular(Declarantes cual, String clave) {

		// recogemos titular
		String aux = "";
		if (cual == Declarantes.Declarante) {
			aux = (Aplicacion.getmResource().getString("menu.declarante"))
					.toUpperCase();
		} else if (cual == Declarantes.Conyuge) {
			aux = (Aplicacion.getmResource().getString("menu.conyuge"))
					.toUpperCase();
			aux = aux.replaceAll("Ó", "O");
			aux = aux.replaceAll("Ò", "O");

		} else if (cual == Declarantes.Hijo1) {
			aux = (Aplicacion.getmResource().getString("menu.hijo1"))
					.toUpperCase();
		} else if (cual == Declarantes.Hijo2) {
			aux = (Aplicacion.getmResource().getString("menu.hijo2"))
					.toUpperCase();
		}

		im.establecerPartida(clave, aux);

	}

	/**
	 * Metodo que calcula los gastos deducibles justificados: el 5% de T128
	 * si es positivo
	 * @param tact
	 * @return
	 */
	private double calculadGDJ(int tact) {

		// The result depends only on the field dT128, which callers must set first.
		double dGDJ = 0.0;

		if (dT128 > 0.0) {
			dGDJ = 0.05 * dT128;
		} else {
			dGDJ = 0.0;
		}

		return dGDJ;
	}

	/**
	 * Metodo que compara un valor con un limite superior
	 * Si el valor es superior al limite, retorna el limite
	 * Si el valor es menor o igual al limite, retorna el valor
	 */
	private double limitarS(double valor, double limite) {

		double aux = valor;

		if (aux > limite) {
			aux = limite;
		}

		return aux;
	}

	/**
	 * Metodo que compara un valor con un limite inferior
	 * Si el valor es inferior al limite, retorna el limite 
	 * Si el valor es superior o igual al limite, retorna el valor
	 * 
	 */
	private double limitarI(double valor, double limite) {

		double aux = valor;

		if (aux < limite) {
			aux = limite;
		}

		return aux;
	}

	/**
	 * Acumula en dRCIM el rendimiento de un inmueble
	 */
	private double calculadRCIM(double rnmc, double rn, double redarr, double redirr, double dRCIM) {

		// Example: rnmc 500, rn 1000 and deductions 200 + 100 give 700, not below 500, so 1000 is
		// added; with rnmc 800 the 800 is added instead.
		double aux = dRCIM;

		
			if (rnmc > 0.0) {
				// si rnmc supera rn menos redarr y redirr se suma rnmc,
				// sino se suma rn
				if (rn - redarr - redirr < rnmc) {
					aux = dRCIM + rnmc;
				} else {
					aux += rn;
				}
			} else {
				aux += rn;
			}

		return aux;

	}

	private long siguienteRegistro(long inicio, long ultimoregistro,
			String nombretabla) {
		// Returns the same position at the last record, which is how the callers' loops detect the
		// end.
		long aux = inicio;
		if (inicio != ultimoregistro) {
			aux = im.moveNext(nombretabla);
		}
		
		return aux;
	}

	/**
	 * Devuelve la condicion del miembro de la UF titular de la ficha actual
	 * de E1 (TIT_E1)
	 */
	private boolean calculaCondicionREQ(boolean e1_d, boolean e1_c,
			boolean e1_h1, boolean e1_h2) {
		
		// Labels are built the same way as in escribeTitular so the stored TIT_E1 can be matched.
		boolean condicion = false;

		String aux=im.obtenerPartidaString("TIT_E1");
		String declarante = Aplicacion.getmResource().getString("menu.declarante").toUpperCase();
		String conyuge = Aplicacion.getmResource().getString("menu.conyuge").toUpperCase();
		String hijo1 = Aplicacion.getmResource().getString("menu.hijo1").toUpperCase();
		String hijo2 = Aplicacion.getmResource().getString("menu.hijo2").toUpperCase();

		if((aux!=null)&&(!aux.equalsIgnoreCase(""))){
				
			if (coincideTitular(aux, declarante)) {

				condicion = e1_d;

			} else if (coincideTitular(aux, conyuge)) {
				condicion = e1_c;

			} else if (coincideTitular(aux, hijo1)) {
				condicion = e1_h1;

			} else if (coincideTitular(aux, hijo2)) {
				condicion = e1_h2;

			}

		}

		return condicion;
	}

	/**
	 * Tests run in order: first letter D, first letter C, last character 1, last character 2. A
	 * value starting with D is therefore matched as D even if it ends in 1, and text matching none
	 * gives false.
	 */
	private boolean coincideTitular(String aux1,String aux2) {
		
		boolean correcto=false;
		
		if(aux1.startsWith("D")){
			correcto=(aux2.startsWith("D"));
			
		}else if(aux1.startsWith("C")){
			correcto=(aux2.startsWith("C"));
			
		}else if(aux1.endsWith("1")){
			correcto=(aux2.endsWith("1"));
			
		}else if(aux1.endsWith("2")){
			correcto=(aux2.endsWith("2"));
		}
		
		
		
		return correcto;
	}

	/**
	 * The marker is T103; when it is not "true", T126 and T127 are forced to 0 on the record.
	 */
	private void calcular126y127(String marca) {
		if (marca.equals("true")) {
			dT126 = obtenerValorPartidaDob("T126");

			dT127 = dT125 + dT126;
			im.establecerPartida("T127", "" + dT127);

		} else {
			dT126 = 0.0;
			dT127 = 0.0;
			im.establecerPartida("T126", "0");
			im.establecerPartida("T127", "0");
		}
	}

	/**
	 * Zeroing T129 and T130 here keeps a record with T104 other than "true" from keeping older
	 * values.
	 */
	private void calcular128(String T104) {
		if (T104.equals("true")) {
			dT128 = dT109 - dT125;
			im.establecerPartida("T128", "" + dT128);

		} else {
			dT128 = 0.0;
			dT129 = 0.0;
			dT130 = 0.0;

			im.establecerPartida("T128", "0");
			im.establecerPartida("T129", "0");
			im.establecerPartida("T130", "0");
		}

	}

	/**
	 * T137 is always written, while T129 is written only when the current record is recalculated.
	 */
	private void calcular129y137(boolean bforcalculofichas, double dGDJ,
			double dREDTEE) {
		if (dSumaGDJ > dREDTEE) {
			dT129 = dGDJ;
			dT137 = 0.0;
		} else {
			dT129 = 0.0;
			dT137 = dREDTEE;
		}
		
		im.establecerPartida("T137", "" + dT137);

		if (bforcalculofichas == false) {
			im.establecerPartida("T129", "" + dT129);
		}

	}

	/**
	 * Current-record entries are rebuilt only when it was recalculated; T136 is always refreshed
	 * as the sum of T133 over all records.
	 */
	private void calcular130S(boolean bforcalculofichas, String   T104) {
		if (bforcalculofichas == false) {

			if (T104.equals("true")) {
				dT130 = dT125 + dT129;
			} else {
				dT130 = 0.0;
			}
			im.establecerPartida("T130", "" + dT130);
			dT131 = dT109 - dT127 - dT130;

			im.establecerPartida("T131", "" + dT131);

			dT133 = dT131 - dT132;
			im.establecerPartida("T133", "" + dT133);

		}

		dT136 = funcrenta.sumaPartidas(new Object[] { "T133", "E1REGESTDIR/Dato" });
		im.establecerPartida("T136", "" + dT136);

	}

	/**
	 * Devuelve true si el declarante no tiene REQ o no cumple las
	 * condiciones de la REDTEE
	 */
	private boolean calculaCondicionesE1(Declarantes cual) {
		// When REQ_137 is 0 the condition check is skipped by short-circuit, so the member's
		// stored flag and sum keep their previous values.
		boolean condicion = false;
		if ((obtenerValorPartidaInt("REQ_137") == 0)
				|| (condicionREDTEE(cual) == false)) {
			condicion = true;
		}
		return condicion;
	}

	/**
	 * Recomputes the record's GDJ from its T128 and sets dT128 as a side effect. When indice
	 * matches the record's INDICE_E1, it stores the GDJ in dAuxT129 and the member code (1 to 4)
	 * in iDec. Only records with aux false add to dSumaGDJ.
	 */
	private void calculaAux129(Declarantes cual, boolean aux, int indice) {

		dT128 = obtenerValorPartidaDob("T128");
		int actividad = obtenerValorPartidaInt("TACT");
		double dGDJAux = 0.0;

		if (aux) {
			dT129 = calculadGDJ(actividad);
			dT129 = cr.redondea(dT129, 2);// calculo de gdj
			if (indice != 0 && indice == Integer.parseInt(im.obtenerPartidaString("INDICE_E1"))) {
				dAuxT129 = dT129;
				if (cual.equals(Declarantes.Declarante)) {
					iDec = 1;
				} else if (cual.equals(Declarantes.Conyuge)) {
					iDec = 2;
				} else if (cual.equals(Declarantes.Hijo1)) {
					iDec = 3;
				} else if (cual.equals(Declarantes.Hijo2)) {
					iDec = 4;
				}
			}

		} else {
			double dGDJ = calculadGDJ(actividad);
			dGDJAux = cr.redondea(dGDJ, 2);

			if (indice != 0 && indice == Integer.parseInt(im.obtenerPartidaString("INDICE_E1"))) {
				dAuxT129 = dGDJAux;
				if (cual.equals(Declarantes.Declarante)) {
					iDec = 1;
				} else if (cual.equals(Declarantes.Conyuge)) {
					iDec = 2;
				} else if (cual.equals(Declarantes.Hijo1)) {
					iDec = 3;
				} else if (cual.equals(Declarantes.Hijo2)) {
					iDec = 4;
				}
			}
		}
		dSumaGDJ += dGDJAux;
	}

	private void calculaHasta133Conj(boolean auxD, boolean auxC,boolean auxH1, boolean auxH2, double dREDTEE, String spartida) {
		// Si el titular de la ficha calculada no tiene derecho a la REDTEE
		// se reparte entre T129 y T137 segun la suma de los GDJ

		boolean D = iDec == 1 && !auxD;
		boolean C = iDec == 2 && !auxC;
		boolean H1 = iDec == 3 && !auxH1;
		boolean H2 = iDec == 4 && !auxH2;

		if (D || C || H1 || H2) {

			if (dSumaGDJ > dREDTEE) {
				dT129 = dAuxT129;
				dT137 = 0.0;
			} else {
				dT129 = 0.0;
				dT137 = dREDTEE;
			}
		}

		// Uses T109, T125, T127 and T132 left in the fields by the current-record calculation.
		if (spartida.equals("true")) {
			dT130 = dT125 + dT129;
		} else {
			dT130 = 0.0;
		}
		dT131 = dT109 - dT127 - dT130;
		dT133 = dT131 - dT132;
	}

	/**
	 * Loads only the parts of T109 and T125; T126, T128 and T132 are read by other steps.
	 */
	private void leerPartidas() {
		// leemos cada partida de la ficha de E1 para luego evaluarlas
		dT106 = obtenerValorPartidaDob("T106");
		dT107 = obtenerValorPartidaDob("T107");
		dT108 = obtenerValorPartidaDob("T108");
		dT110 = obtenerValorPartidaDob("T110");
		dT111 = obtenerValorPartidaDob("T111");
		dT112 = obtenerValorPartidaDob("T112");
		dT113 = obtenerValorPartidaDob("T113");
		dT114 = obtenerValorPartidaDob("T114");
		dT115 = obtenerValorPartidaDob("T115");
		dT116 = obtenerValorPartidaDob("T116");
		dT117 = obtenerValorPartidaDob("T117");
		dT118 = obtenerValorPartidaDob("T118");
		dT119 = obtenerValorPartidaDob("T119");
		dT120 = obtenerValorPartidaDob("T120");
		dT121 = obtenerValorPartidaDob("T121");
		dT122 = obtenerValorPartidaDob("T122");
		dT123 = obtenerValorPartidaDob("T123");
		dT124 = obtenerValorPartidaDob("T124");
	}
	
	// Anade a la cadena de valores para la declaracion conjunta las
	// partidas desde T106 a T128, separadas por "~"
	private String anadirPartidasAConjunta(String varry){

		// Appends exactly 23 values, T106 to T128, each with a trailing "~", matching their place
		// in the names list of calculaE1Columna.
		varry += dT106 + "~";
		varry += dT107 + "~";
		varry += dT108 + "~";
		varry += dT109 + "~";
		varry += dT110 + "~";
		varry += dT111 + "~";
		varry += dT112 + "~";
		varry += dT113 + "~";
		varry += dT114 + "~";
		varry += dT115 + "~";
		varry += dT116 + "~";
		varry += dT117 + "~";
		varry += dT118 + "~";
		varry += dT119 + "~";
		varry += dT120 + "~";
		varry += dT121 + "~";
		varry += dT122 + "~";
		varry += dT123 + "~";
		varry += dT124 + "~";
		varry += dT125 + "~";
		varry += dT126 + "~";
		varry += dT127 + "~";
		varry += dT128 + "~";
		
		return varry;
	}

	/**
	 * The member's flag is computed once before the walk and applied to every one of its E1
	 * records; the cursor is restored afterwards.
	 */
	private boolean calculaSumaGDJ(Declarantes cual, String nombretablaE1, int indice) {
	
		boolean condicion = calculaCondicionesE1(cual);
		long siguiente = 0;
		//guarda posicion actual fich E1
		long posactual = im.obtenerClaveActiva(nombretablaE1);
		long inicio = im.moveFirst(nombretablaE1);
		
		long ultimoregistro = im.recordCount(nombretablaE1);
		while (inicio != siguiente) {
			siguiente = inicio;
			calculaAux129(cual, condicion, indice);
			
			inicio = siguienteRegistro(inicio, ultimoregistro, nombretablaE1);		
		}

		im.move(nombretablaE1, posactual);// nos vamos al registro donde partimos
		
		return condicion;
	}

	/**
	 * Normaliza el titular de cada ficha de E1 mediante
	 * CalculosRenta.coincideTitular
	 */
	public void escribirTitulares() {
		
		// Each record's TIT_E1 is replaced by the string cr.coincideTitular returns for it;
		// afterwards the declaration is re-selected and the cursor returned to the starting
		// record.
		Declarantes cual=null;
		try {
			cual = funcrenta.cualDeclaracion();
		} catch (Exception e) {
			AEATLogger.getLogger().fatal(e);
		}
		
		im = funcrenta.irDeclaracion(cual);
		String nombretablaE1 = "E1REGESTDIR/Dato";
		String tit_e1 = "";
		
		//guarda posicion actual fich E1
		long posactual = im.getPosicion(nombretablaE1);
	
		long siguiente = 0;
		long inicio=im.moveFirst(nombretablaE1);
		long ultimoregistro = im.recordCount(nombretablaE1);
		
		while (siguiente != inicio) {
			String prueba="";
		
			
			siguiente = inicio;
			
			tit_e1 = im.obtenerPartidaString("TIT_E1");
		
			prueba=cr.coincideTitular(tit_e1);
			
			im.establecerPartida("TIT_E1", prueba);

			if (inicio != ultimoregistro) {
				inicio = im.moveNext(nombretablaE1);
			}
		}
		
		
		im = funcrenta.irDeclaracion(cual);
		im.move(nombretablaE1, posactual);
		
		
	}

}
