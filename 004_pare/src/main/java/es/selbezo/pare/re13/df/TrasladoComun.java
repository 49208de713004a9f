/*
 * Copies rows that a user has selected from tables of string cells into named fields of the shared
 * calculation engine, reached through Aplicacion.getMotor(). Most ejecutaTraslado methods walk a
 * table alongside a parallel boolean selection array. They parse the cells of the selected rows as
 * numbers, group or sum them by a key column, and then write the results, often after adding or
 * positioning an engine record. The mode fixed at construction decides two things: whether some
 * methods first rewrite table cells in place (automatic, 2), and which status trasOK or errorCatch
 * returns. mDG supplies column-index maps and source tables and collects values and flags that
 * later calls read, while fDF supplies key decisions, name splitting and code lookups;
 * ejecutaTrasladoTI dispatches to T01 and T02, and ejecutaTrasladoDE to the with-income and
 * without-income helpers.
 */
package es.selbezo.pare.re13.df;


import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.aplicacion.Constantes;
import es.selbezo.pare.cc13.Declarantes;
import es.selbezo.pare.re13.motor.FuncionesRentaComun;
import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;

import java.util.HashMap;

import org.w3c.dom.Document;

/**
 * One instance serves one declarant in one mode, since both are set only in the constructor. The
 * int-returning transfer methods report their outcome with the constants below or with the literal
 * -9 start value.
 */
public class TrasladoComun {

	/**
	 * Besides deciding keys, the same helper splits full names into three parts, normalizes NIFs
	 * and empty strings, picks the next free dwelling slot and looks up community, province,
	 * country and kinship labels.
	 */
	private FuncionesDF fDF; //funciones auxiliares para decidir las claves de traslado
	/**
	 * Used to round to two decimals in PH and FIE and, in DM, to read the monthly and yearly
	 * values of the main declarant.
	 */
	FuncionesRentaComun fr = null;
	/**
	 * Taken from ctrDF once, in the constructor. Provides the column-index maps (PP, TI, UR, DE)
	 * and the source tables read here. It also receives values other steps depend on: full names
	 * by NIF, dwelling percentages, RAOC amounts, the disability map and completion flags.
	 */
	private DatosGlobalesDF mDG;
	/**
	 * Any value other than 1 or 2 makes both trasOK and errorCatch return -99. Method bodies
	 * mostly test only for 2, so such a value follows the manual paths while the data is
	 * processed.
	 */
	private int mModoTraslado;//1-"manual",2-"automatico"
	/**
	 * Picks the field-name suffix ("0"/"1", "_D"/"_C"), which spouse receives RAOC values in PP,
	 * and the owner name written to several records. It also decides whether CC does anything at
	 * all.
	 */
	private Declarantes mDeclarante;
	/**
	 * Used here for the family-unit map: DE checks descendant NIFs against its values, and UR
	 * checks whether it holds key 20.
	 */
	private ControladorDF ctrDF;

	//valores posibles del estado de traslado
	public static final int TRAS_SIN_TERMINAR = -9;
	/**
	 * Each method starts its local status at the literal -9, which equals TRAS_SIN_TERMINAR. That
	 * value is returned unchanged when a method ends without reaching trasOK: CC does so for a
	 * declarant other than Declarante or Conyuge, and DOM, DEX and TI do so when nothing relevant
	 * is selected. -99 comes back from trasOK and errorCatch when the mode is neither 1 nor 2.
	 */
	public static final int TRAS_ERROR_DESCONOCIDO = -99;
	public static final int TRAS_OK_MANUAL = 0;
	/**
	 * The success codes 0 and 1 and the error codes -1 and -2 depend only on the mode, so one
	 * return value tells the caller both the outcome and the mode that produced it.
	 */
	public static final int TRAS_OK_AUTOMATICO = 1;
	public static final int TRAS_ERROR_MANUAL = -1;
	public static final int TRAS_ERROR_AUTOMATICO = -2;

	/**
	 * ctrDF must not be null, because getDG() is called on it here, before any transfer can run.
	 */
	public TrasladoComun(ControladorDF ctrDF, Declarantes mDeclarante, int modoTraslado) throws Exception {
		super();
		this.ctrDF = ctrDF;//Para calcular las U.F. con rentas
		this.mDG = this.ctrDF.getDG();
		this.mDeclarante = mDeclarante;
		this.mModoTraslado = modoTraslado;
		this.fDF = new FuncionesDF();
		this.fr = new FuncionesRentaComun();

	}

	/**
	 * traslado de la tabla RTA
	 * 
	 * @param tablagnrta
	 * @param tablagnrtaseleccionados
	 * @return estado del Traslado
	 */
	public int ejecutaTrasladoRTA(String[][] tablagnrta, boolean[] tablagnrtaseleccionados) {

		// Columns 4 to 10 are read from every selected row, so each such row needs at least eleven
		// cells. No engine field is written until all rows have been summed, so a bad cell ends
		// the method with an error status and leaves the engine as it was.
		int estado = -9;
		int colIdii = 4;
		int colIdre = 5;
		int colIeva = 6;
		int colIeic = 7;
		int colIeir = 8;
		int colGss = 9;
		int colGgre = 10;

		double sumaIdii = 0;
		double sumaIdre = 0;
		double sumaIeva = 0;
		double sumaIeic = 0;
		double sumaIeir = 0;
		double sumaGss = 0;
		double sumaGgre = 0;
		try {
			//calcular los importes para cada partida
			for (int i = 0; i < tablagnrta.length; i++) {
				// The selection array is indexed by table row, so it must be at least as long as
				// the table. A shorter array throws inside the try and the method returns the
				// error status.
				if (tablagnrtaseleccionados[i]) {
					// Double.valueOf throws on empty text, on non-numeric text and on null, and
					// the catch below turns any of these into the error status.
					sumaIdii = sumaIdii + (Double.valueOf(tablagnrta[i][colIdii]));
					sumaIdre = sumaIdre + (Double.valueOf(tablagnrta[i][colIdre]));
					sumaIeva = sumaIeva + (Double.valueOf(tablagnrta[i][colIeva]));
					sumaIeic = sumaIeic + (Double.valueOf(tablagnrta[i][colIeic]));
					sumaIeir = sumaIeir + (Double.valueOf(tablagnrta[i][colIeir]));
					sumaGss = sumaGss + (Double.valueOf(tablagnrta[i][colGss]));
					sumaGgre = sumaGgre + (Double.valueOf(tablagnrta[i][colGgre]));

				}
			}
			//grabar el motor  con el importe calculado para cada partida
			Aplicacion.getMotor().partidaModificada("IDII", sumaIdii);
			// These writes pass the new sums directly and never read the current field value,
			// unlike RTD and CT, which add onto the GSS already stored.
			Aplicacion.getMotor().partidaModificada("IDRE", sumaIdre);
			// IEVA receives its own sum minus the IEIC sum plus the IEIR sum. For sums of 1000,
			// 200 and 50 it gets 850, while IEIC and IEIR still receive 200 and 50 on their own.
			Aplicacion.getMotor().partidaModificada("IEVA", sumaIeva - sumaIeic + sumaIeir);
			Aplicacion.getMotor().partidaModificada("IEIC", sumaIeic);
			Aplicacion.getMotor().partidaModificada("IEIR", sumaIeir);
			Aplicacion.getMotor().partidaModificada("GSS", sumaGss);
			Aplicacion.getMotor().partidaModificada("GGRE", sumaGgre);
			//calcular el estado Traslado
			estado = trasOK();
		}

		catch (Exception err) {
			// Any exception is printed and converted to the mode's error code; fields written
			// before it are not undone.
			err.printStackTrace();
			estado = errorCatch();
		}

		return estado;
	}

	/**
	 * traslado de la tabla RTD
	 * 
	 * @param tablagnrtd
	 * @param tablagnrtdseleccionados
	 * @return estado del Traslado
	 */
	public int ejecutaTrasladoRTD(String[][] tablagnrtd, boolean[] tablagnrtdseleccionados) {
		// Only the amount in column 6 of the selected rows is used, and it is added onto the GSS
		// already stored rather than replacing it.
		int estado = -9;
		int colgss = 6;//datos a traspasar
		double sumagss = 0.0;
		try {
			for (int i = 0; i < tablagnrtd.length; i++) {
				if (tablagnrtdseleccionados[i]) {//solo las filas seleccionadas
					// parseDouble rejects blank cells, so a selected row with an empty column 6
					// makes the whole method return the error status before the engine is touched.
					sumagss = sumagss + Double.parseDouble(tablagnrtd[i][colgss]);//acumula los datos

				}
			}
			// preparar el motor
			if ((int) Aplicacion.getMotor().recordCount("DLGTRABAJO") == 0) {
				Aplicacion.getMotor().anniadirRegistro("DLGTRABAJO");
			}
			// GSS is read and rewritten on the last DLGTRABAJO record, and the selected sum is
			// added to it. An existing 300 plus rows of 100 and 50 gives 450, so running this
			// twice with the same selection adds the rows twice.
			Aplicacion.getMotor().moveLast("DLGTRABAJO");
			//recuperar el valor que existe ya 
			double gssant = Double.valueOf(Aplicacion.getMotor().obtenerPartidaString("GSS"));
			// sumar los datos obtenido de la tabla para traspasar al motor
			Aplicacion.getMotor().partidaModificada("GSS", gssant + sumagss);

			//calcular el estado Traslado
			estado = trasOK();
		} catch (Exception err) {
			err.printStackTrace();
			estado = errorCatch();
		}
		return estado;
	}

	/**
	 * traslado de la tabla gnCC
	 * 
	 * @param tablagncc
	 * @param tablagncanseleccionados
	 * @return estado del traslado
	 */
	public int ejecutaTrasladoCC(String[][] tablagncc, boolean[] tablagncanseleccionados) {
		// Returns -9 without touching the engine when the declarant is neither Declarante nor
		// Conyuge.
		int estado = -9;
		if ((mDeclarante.equals(Declarantes.Declarante)) || (mDeclarante.equals(Declarantes.Conyuge))) {
			// Column 3 holds the key that picks the destination field, and column 4 holds the
			// amount added to it.
			int column_clave = 3;
			int column_importe = 4;

			String clave = "";
			Double importe = 0.0;

			try {
				for (int i = 0; i < tablagncc.length; i++) {
					if (tablagncanseleccionados[i]) {
						clave = tablagncc[i][column_clave];
						importe = Double.parseDouble(tablagncc[i][column_importe]);
						String nombre_partida = "";
						//partida de destino según la clave
						if (clave.equalsIgnoreCase("723")) {
							// Keys map to fields as follows: 723 to VAL31AR4; 839, 840 and 846 to
							// VAL31CT2, VAL31CT3 and VAL31CT8; 565 to IMP1CL6. Any other key
							// leaves nombre_partida empty, and the row adds nothing.
							nombre_partida = "VAL31AR4";
						}
						if ((clave.equalsIgnoreCase("839")) || (clave.equalsIgnoreCase("840")) || (clave.equalsIgnoreCase("846"))) {
							if (clave.equalsIgnoreCase("839")) {
								nombre_partida = "VAL31CT2";
							} else if (clave.equalsIgnoreCase("840")) {
								nombre_partida = "VAL31CT3";
							} else if (clave.equalsIgnoreCase("846")) {
								nombre_partida = "VAL31CT8";
							}
						}
						// Key 806 never names a field. A nonzero amount only sets DECCL1 to
						// "true", and a zero amount does nothing.
						if (clave.equalsIgnoreCase("806")) {
							if (importe != 0.00) {
								Aplicacion.getMotor().partidaModificada("DECCL1", "true");
							}
						} else if (clave.equalsIgnoreCase("565")) {
							nombre_partida = "IMP1CL6";
						}
						// Each row is added onto the field's current value at once, so two 839
						// rows of 40 and 60 on a field holding 100 leave 200. Because writes
						// happen row by row, a parse error on a later row leaves the earlier rows
						// already added.
						if (!"".equals(nombre_partida)) {
							Double importe_ya_hay = Double.parseDouble(Aplicacion.getMotor().obtenerPartidaString(nombre_partida));
							Aplicacion.getMotor().partidaModificada(nombre_partida, importe_ya_hay + importe);
						}
					}
				}
				estado = trasOK();
			} catch (Exception err) {
				err.printStackTrace();
				estado = errorCatch();
			}
		}

		return estado;
	}

	/**
	 * traslado de materialidades (tabla gnDM)
	 * 
	 * @param tablagndm
	 * @param tablagndmseleccionados
	 * @return estado del traslado
	 * @throws ExceptionMotor
	 */
	public int ejecutaTrasladoDM(String[][] tablagndm, boolean[] tablagndmseleccionados) throws ExceptionMotor {
		// Writes per-month values to the engine. On success, in any mode other than automatic, it
		// also sets the DM flag in mDG; on an exception it returns the error code before that flag
		// is touched.
		int estado = -9;

		// Column 1 holds the code tested for "01" to "12", column 2 the cuota written to the month
		// field, and column 3 the abono summed over all selected rows.
		int column_Codigo = 1;//obtener código de la fila
		int column_Abono 	= 3; 
		int column_cuota 	= 2; //obtener el importe de la fila
		
		String clave = "";
		double cuota = 0;
		double importe = 0;
		double importetodos = 0;		
		String nombre_partida = "";

		try {
			for (int i = 0; i < tablagndm.length; i++) {
				if (tablagndmseleccionados[i]) {
					clave = tablagndm[i][column_Codigo];				
					cuota = Double.parseDouble(tablagndm[i][column_cuota]);	
					importe = Double.parseDouble(tablagndm[i][column_Abono]);
					importetodos = importetodos + importe;		
					// Branches are tested in order with indexOf, so the first two-digit group
					// found anywhere in the code wins. "12" reaches only COTI12MATER, while a code
					// such as "0112" matches "01" first and goes to COTI1MATER.
					if (clave.indexOf("01") != -1) {
						nombre_partida = "COTI1MATER";
					} else if (clave.indexOf("02") != -1) {
						nombre_partida = "COTI2MATER";
					} else if (clave.indexOf("03") != -1) {
						nombre_partida = "COTI3MATER";
					} else if (clave.indexOf("04") != -1) {
						nombre_partida = "COTI4MATER";
					} else if (clave.indexOf("05") != -1) {
						nombre_partida = "COTI5MATER";
					} else if (clave.indexOf("06") != -1) {
						nombre_partida = "COTI6MATER";
					} else if (clave.indexOf("07") != -1) {
						nombre_partida = "COTI7MATER";
					} else if (clave.indexOf("08") != -1) {
						nombre_partida = "COTI8MATER";
					} else if (clave.indexOf("09") != -1) {
						nombre_partida = "COTI9MATER";
					} else if (clave.indexOf("10") != -1) {
						nombre_partida = "COTI10MATER";
					} else if (clave.indexOf("11") != -1) {
						nombre_partida = "COTI11MATER";
					} else if (clave.indexOf("12") != -1) {
						nombre_partida = "COTI12MATER";
					} 
					// A zero cuota is not written. A nonzero cuota replaces the field rather than
					// adding to it, so when two selected rows fall in the same month the later
					// row's cuota remains.
					if (cuota != 0) {
						Aplicacion.getMotor().partidaModificada(nombre_partida, cuota);
					}

				}

			}
			//pasar al motor lo acumulado de los abonos
			if (importetodos != 0) {
				// ABONOMATER gets the abono total of every selected row regardless of its code,
				// and it is skipped when that total is zero.
				Aplicacion.getMotor().partidaModificada("ABONOMATER", importetodos);
			}
			// The yearly and monthly values are always read for the main declarant, even when this
			// instance works for the spouse.
			Declarantes declaraNormal = Declarantes.Declarante;

			Aplicacion.getMotor().partidaModificada("ANUALMATER", fr.obtenerPartidaString(declaraNormal, "ANUALDF"));
			//copiar las partidas mensuales
			for (int i = 1; i <= 12; i++) {
				// The twelve names are built in step, so MES1DF feeds MES1MATER and so on through
				// MES12DF into MES12MATER.
				Aplicacion.getMotor().partidaModificada("MES" + String.valueOf(i) + "MATER",
						fr.obtenerPartidaString(declaraNormal, "MES" + String.valueOf(i) + "DF"));
			}

			//calcular el estado Traslado
			estado = trasOK();

		}
		catch (Exception err) {
			err.printStackTrace();
			// Returning here skips the flag update below, so a failed transfer is never marked as
			// done.
			return errorCatch();
		}
		// The flag is set in manual mode and in any unrecognized mode; automatic runs leave it as
		// it was.
		if (mModoTraslado != 2) {
			//si estamos en manual
			mDG.setYaSeHaTrasladadoDM(true);
		}
		return estado;
	}

	/**
	 * traslado de la tabla PP
	 * 
	 * @param tablapptrabajo
	 * @param tablapptrabajoauxiliar
	 * @param tablapptrabajoseleccionados
	 * @return estado del traslado
	 */
	public int ejecutaTrasladoPP(String[][] tablapptrabajo, String[][] tablapptrabajoauxiliar, boolean[] tablapptrabajoseleccionados) {
		// Sums the selected pension-plan rows into buckets chosen by their key, subkey and option
		// columns. It then writes regime records in DLGTRABAJO, per-spouse fields and the PP2, PP4
		// and PP3 values, and updates shared flags in mDG.
		int estado = -9;
		try {
			//preparar el valor de claves de traslado
			if (mModoTraslado == 2) {				
				// In automatic mode the disability map in mDG is cleared first, because
				// decideClaveTrasladoPP refills it while it chooses options. Every row gets an
				// option here, selected or not.
				mDG.reseteaMapaNifDiscapacitado();
				//si el traslado es automático se decide la clave de traslado de cada línea
				for (int i = 0; i < tablapptrabajo.length; i++) {
					String[] arrayfila = tablapptrabajo[i];
					int simulacion = fDF.decideClaveTrasladoPP(arrayfila, tablapptrabajoauxiliar, mDeclarante, mDG);
					// The chosen option is written back into the row's Opcion column, overwriting
					// any manual choice. The summing loop below reads options from that same
					// column, so this pass must run first.
					tablapptrabajo[i][mDG.getColumnasPP().get("Opcion").intValue()] = String.valueOf(simulacion);
				}
			}
			
			//definir las variables de la función
			double v01ori = 0;
			// Several sums move in pairs: clave3 always equals v03rge, clave4 equals pp4, clave5
			// equals raocp and clave6 equals dep_imp3mdex, because each pair is increased in
			// exactly the same branches. The first of each pair drives a DLGTRABAJO regime record,
			// and the second drives a per-declarant or disability field.
			double v01drg = 0;
			double clave2 = 0;
			double v03rge = 0;
			double dep_imp1mdex = 0;
			double dep_imp3mdex = 0;
			double raoc = 0;
			double raocp = 0;
			double clave3 = 0;
			double clave4 = 0;
			double clave5 = 0;
			double clave6 = 0;
			double primas = 0;
			double pp4 = 0;
			
			// Holds only the NIF of the last selected row, and that is the value PP2 and PP4 are
			// tagged with below.
			String nif = "";
			boolean clave1_5 = false;
			boolean hayClave4 = false;
			for (int i = 0; i < tablapptrabajo.length; i++) {
				if (tablapptrabajoseleccionados[i]) {
					// Column positions come from mDG's name map. A missing name makes get() return
					// null, and the unboxing throws, which ends in the error status.
					Double aportacion = Double.parseDouble(tablapptrabajo[i][mDG.getColumnasPP().get("Aportacion").intValue()]);
					String clave = tablapptrabajo[i][mDG.getColumnasPP().get("Clave").intValue()];
					String subclave = tablapptrabajo[i][mDG.getColumnasPP().get("Subclave").intValue()];
					nif = fDF.comprobarNIFnulo(tablapptrabajo[i][mDG.getColumnasPP().get("NIF").intValue()]);					
					String indice = tablapptrabajo[i][mDG.getColumnasPP().get("Opcion").intValue()];					
					// Only the first character of the option counts, so "41" is treated as option
					// 4, and an empty option matches none of the branches.
					if (indice.length()>1){ indice = indice.substring(0, 1);}
					// These flags depend only on the option, not on key or subkey. Any selected
					// row with option 1 or 5 sets clave1_5, and any row with option 4 sets
					// hayClave4, even if its key adds no amount.
					if ("1".equals(indice)) { clave1_5 = true; } 
					else if ("5".equals(indice)) { clave1_5 = true; } 
					else if ("4".equals(indice)) { hayClave4 = true; }
					// Claves A
					if ((clave.equals("A") && (subclave.equals("00")))) {
						// A and F rows with subclave 00 are handled by this first chain. The chain
						// starting at H is a separate if, so every row is also tested against H00,
						// J08, K00, C01, G, J09 and L00. Options not listed in a branch, such as
						// 3, add nothing.
						if (indice.equals("1")) {
							v01ori = v01ori + aportacion;
						} else if (indice.equals("2")) {
							clave2 = clave2 + aportacion;
						} else if (indice.equals("4")) {
							raoc = raoc + aportacion;
						}
						// Claves F
					} else if ((clave.equals("F") && (subclave.equals("00")))) {
						if (indice.equals("1")) {
							v01ori = v01ori + aportacion;
						} else if (indice.equals("2")) {
							clave2 = clave2 + aportacion;
						} else if (indice.equals("4")) {
							raoc = raoc + aportacion;
						} else if (indice.equals("5")) {
							// Option 5 adds an amount only for F00 and G rows; for other keys it
							// adds nothing but still counts towards clave1_5.
							dep_imp1mdex = dep_imp1mdex + aportacion;
						}
					}
					//Claves H					
					if ((clave.equals("H") && (subclave.equals("00")))) {
						if (indice.equals("1")) {
							v01ori = v01ori + aportacion;
						} else if (indice.equals("2")) {
							clave2 = clave2 + aportacion;
						} else if (indice.equals("4")) {
							raoc = raoc + aportacion;
						}
					}
					//Claves J08				
					else if ((clave.equals("J") && (subclave.equals("08")))) {
						if (indice.equals("1")) {
							v01ori = v01ori + aportacion;
						} else if (indice.equals("2")) {
							clave2 = clave2 + aportacion;
						} else if (indice.equals("4")) {
							raoc = raoc + aportacion;
						}
					}
					//Claves K00					
					else if ((clave.equals("K") && (subclave.equals("00")))) {
						if (indice.equals("1")) {
							// K00 differs from A, F, H and J08 only in option 1, which feeds
							// v01drg instead of v01ori.
							v01drg = v01drg + aportacion;
						} else if (indice.equals("2")) {
							clave2 = clave2 + aportacion;
						} else if (indice.equals("4")) {
							raoc = raoc + aportacion;
						}
					}
					//Claves C01
					else if ((clave.equals("C") && (subclave.equals("01")))) {
						if (indice.equals("1")) {
							clave3 = clave3 + aportacion;
							v03rge = v03rge + aportacion;
						} else if (indice.equals("2")) {
							clave4 = clave4 + aportacion;
							pp4 = pp4 + aportacion;
						} else if (indice.equals("4")) {
							clave5 = clave5 + aportacion;
							raocp = raocp + aportacion;
						}
						//Claves G
					} else if (clave.equals("G")) {
						if (indice.equals("1")) {
							clave3 = clave3 + aportacion;
							v03rge = v03rge + aportacion;
						} else if (indice.equals("2")) {
							clave4 = clave4 + aportacion;
							pp4 = pp4 + aportacion;
						} else if (indice.equals("4")) {
							clave5 = clave5 + aportacion;
							raocp = raocp + aportacion;
						} else if (indice.equals("5")) {
							clave6 = clave6 + aportacion;
							dep_imp3mdex = dep_imp3mdex + aportacion;
						}
						//Claves J09
					} else if ((clave.equals("J") && (subclave.equals("09")))) {
						if (indice.equals("1")) {
							clave3 = clave3 + aportacion;
							v03rge = v03rge + aportacion;
						} else if (indice.equals("2")) {
							clave4 = clave4 + aportacion;
							pp4 = pp4 + aportacion;
						} else if (indice.equals("4")) {
							clave5 = clave5 + aportacion;
							raocp = raocp + aportacion;
						}
					} else if ((clave.equals("L") && (subclave.equals("00")))) {
						// L00 rows go to primas whatever their option.
						primas = primas + aportacion;
					} 
				}
			}
			// The record count is taken once, so every regime block below sees the count from
			// before this method added anything. With an empty table and both clave3 and clave4
			// positive, each block adds its own record, and the second record gets REGIMEN 2.
			String tabla = "DLGTRABAJO";
			long total = 0;
			total = Aplicacion.getMotor().recordCount("DLGTRABAJO");
			// When records exist, the first one is reused if its REGIMEN reads as 0 (empty text
			// becomes "0"); otherwise a new record is added. "0" + "2" parses as 2, so a first
			// record that already holds regime 2 forces a new record.
			if (clave3 > 0) {
				if (total == 0) {
					Aplicacion.getMotor().anniadirRegistro(tabla);
				} else {
					Aplicacion.getMotor().moveFirst(tabla);
					String pRegimen = "";
					int Regimen = 0;
					try {
						pRegimen = Aplicacion.getMotor().obtenerPartidaString("REGIMEN");
						Regimen = Integer.parseInt("0" + pRegimen);
					} catch (Exception err) {
						// Here and in the clave4 block, an unreadable REGIMEN counts as 0 and the
						// first record is reused. The clave5, clave6 and primas blocks have no
						// such guard, so there an unreadable value ends the whole method with the
						// error status.
						Regimen = 0;
					}
					if (Regimen != 0) {
						Aplicacion.getMotor().anniadirRegistro(tabla);
					}
				}
				// The regime codes written are 1 for clave3, 2 for clave4, 4 for clave5 and 3 for
				// clave6, each with its own total in IEIP.
				Aplicacion.getMotor().partidaModificada("REGIMEN", "1");
				Aplicacion.getMotor().partidaModificada("IEIP", clave3);
			}
			if (clave4 > 0) {
				if (total == 0) {
					Aplicacion.getMotor().anniadirRegistro(tabla);
				} else {
					Aplicacion.getMotor().moveFirst(tabla);
					String pRegimen = "";
					int Regimen = 0;
					try {
						pRegimen = Aplicacion.getMotor().obtenerPartidaString("REGIMEN");
						Regimen = Integer.parseInt("0" + pRegimen);
					} catch (Exception err) {
						Regimen = 0;
					}
					if (Regimen != 0) {
						Aplicacion.getMotor().anniadirRegistro(tabla);
					}
				}
				Aplicacion.getMotor().partidaModificada("REGIMEN", "2");
				Aplicacion.getMotor().partidaModificada("IEIP", clave4);
			}
			if (clave5 > 0) {
				if (total == 0) {
					Aplicacion.getMotor().anniadirRegistro(tabla);
				} else {
					Aplicacion.getMotor().moveFirst(tabla);
					if (Integer.parseInt("0" + Aplicacion.getMotor().obtenerPartidaString("REGIMEN")) != 0) {
						Aplicacion.getMotor().anniadirRegistro(tabla);
					}
				}
				Aplicacion.getMotor().partidaModificada("REGIMEN", "4");
				Aplicacion.getMotor().partidaModificada("IEIP", clave5);
			}
			if (clave6 > 0) {
				if (total == 0) {
					Aplicacion.getMotor().anniadirRegistro(tabla);
				} else {
					Aplicacion.getMotor().moveFirst(tabla);
					if (Integer.parseInt("0" + Aplicacion.getMotor().obtenerPartidaString("REGIMEN")) != 0) {
						Aplicacion.getMotor().anniadirRegistro(tabla);
					}
				}
				Aplicacion.getMotor().partidaModificada("REGIMEN", "3");
				Aplicacion.getMotor().partidaModificada("IEIP", clave6);
			}
			// The primas block positions or adds a record in the same way but writes only PRIMAS,
			// leaving REGIMEN untouched.
			if (primas != 0) {
				if (total == 0) {
					Aplicacion.getMotor().anniadirRegistro(tabla);
				} else {
					Aplicacion.getMotor().moveFirst(tabla);
					if (Integer.parseInt("0" + Aplicacion.getMotor().obtenerPartidaString("REGIMEN")) != 0) {
						Aplicacion.getMotor().anniadirRegistro(tabla);
					}
				}
				Aplicacion.getMotor().partidaModificada("PRIMAS", primas);
			}

			// Fields ending in 0 belong to Declarante and fields ending in 1 to Conyuge. Zero
			// totals are not written, so values stored earlier stay in place.
			if (mDeclarante.equals(Declarantes.Declarante)) {
				if (v01ori != 0) {
					Aplicacion.getMotor().partidaModificada("V01PP2ORGEA0", v01ori);
				}
				if (v01drg != 0) {
					Aplicacion.getMotor().partidaModificada("V01PP2DRGEA0", v01drg);
				}

				if (v03rge != 0) {
					Aplicacion.getMotor().partidaModificada("V01PP3RGEA0", v03rge);
				}
				if (dep_imp1mdex != 0) {
					Aplicacion.getMotor().partidaModificada("DEP_IMP1MDEX0", dep_imp1mdex);
				}
				if (dep_imp3mdex != 0) {
					Aplicacion.getMotor().partidaModificada("DEP_IMP3MDEX0", dep_imp3mdex);
				}
				if (raoc != 0) {
					// RAOC and RAOCP summed for one spouse are stored in mDG under the other
					// spouse. Declarante's totals go to Conyuge here, and Conyuge's totals go to
					// Declarante below.
					mDG.setRAOC(Declarantes.Conyuge, raoc);
				}
				if (raocp != 0) {
					mDG.setRAOCP(Declarantes.Conyuge, raocp);
				}
				if (primas != 0) {
					Aplicacion.getMotor().partidaModificada("V01PP3DRGEA0", primas);
				}
			} else if (mDeclarante.equals(Declarantes.Conyuge)) {
				if (v01ori != 0) {
					Aplicacion.getMotor().partidaModificada("V01PP2ORGEA1", v01ori);
				}
				if (v01drg != 0) {
					Aplicacion.getMotor().partidaModificada("V01PP2DRGEA1", v01drg);
				}

				if (v03rge != 0) {
					Aplicacion.getMotor().partidaModificada("V01PP3RGEA1", v03rge);
				}
				if (dep_imp1mdex != 0) {
					Aplicacion.getMotor().partidaModificada("DEP_IMP1MDEX1", dep_imp1mdex);
				}
				if (dep_imp3mdex != 0) {
					Aplicacion.getMotor().partidaModificada("DEP_IMP3MDEX1", dep_imp3mdex);
				}
				if (raoc != 0) {
					mDG.setRAOC(Declarantes.Declarante, raoc);
				}
				if (raocp != 0) {
					mDG.setRAOCP(Declarantes.Declarante, raocp);
				}
				if (primas != 0) {
					Aplicacion.getMotor().partidaModificada("V01PP3DRGEA1", primas);
				}
			}
			// PP2 and VNIF are written on whichever record is current in the engine after the
			// regime blocks. VNIF gets the last selected row's NIF.
			if (clave2 != 0) {
				Aplicacion.getMotor().partidaModificada("PP2", clave2);
				Aplicacion.getMotor().partidaModificada("VNIF", nif);
			}

			String tablaIR = "IRDISCAPACIDAD";
			if (pp4 != 0) {
				// PP4 goes on the last existing IRDISCAPACIDAD record. No record is added for it,
				// unlike the PP3 records below.
				Aplicacion.getMotor().moveLast(tablaIR);
				Aplicacion.getMotor().partidaModificada("PP4", pp4);
				Aplicacion.getMotor().partidaModificada("VNIF", nif);
			}

			// The keys are copied to an array first. Each NIF in the map then gets a new
			// IRDISCAPACIDAD record holding its PP3 amount as text, so a map with three NIFs adds
			// three records.
			Object[] old_valores = mDG.getMapaNifPPdiscapacitados().keySet().toArray();

			for (int i = 0; i < old_valores.length; i++) {

				String nifPP = (String) old_valores[i];
				Double valorPP3 = mDG.getMapaNifPPdiscapacitados().get(nifPP);

				Aplicacion.getMotor().anniadirRegistro(tablaIR);
				Aplicacion.getMotor().partidaModificada("PP3", "" + valorPP3);
				Aplicacion.getMotor().partidaModificada("VNIF", nifPP);
			}
			if (clave1_5) {
				// Increased once per call, however many rows had option 1 or 5.
				mDG.incrementaCuantosDeclarantesHanTrasladadoClavesPP_1_5();
			}
			if (hayClave4) {
				mDG.setAlgunPPtrasladadoConClave4(true);
			}
			//calcular el estado Traslado
			estado = trasOK();
		} catch (Exception err) {
			err.printStackTrace();
			estado = errorCatch();
		}
		return estado;
	}

	/**
	 * traslado de la tabla B
	 * 
	 * @param tablaB
	 * @param tablaBseleccionados
	 * @return estado del traslado
	 */
	public int ejecutaTrasladoCB(String[][] tablaB, boolean[] tablaBseleccionados) {
		// Each selected row adds two columns to each sum: A gets columns 6 and 8, and B gets
		// columns 7 and 9.
		int estado = -9;
		int column_a01 = 6;
		int column_a02 = 8;
		int column_b01 = 7;
		int column_b02 = 9;
		double suma_B11_A = 0;
		double suma_B11_B = 0;
		try {
			for (int i = 0; i < tablaB.length; i++) {
				if (tablaBseleccionados[i]) {
					// For a row with 100 and 20 in columns 6 and 8, and 30 and 5 in columns 7 and
					// 9, A grows by 120 and B by 35.
					suma_B11_A = suma_B11_A + Double.parseDouble(tablaB[i][column_a01]) + Double.parseDouble(tablaB[i][column_a02]);
					suma_B11_B = suma_B11_B + Double.parseDouble(tablaB[i][column_b01]) + Double.parseDouble(tablaB[i][column_b02]);
				}
			}
			// A B_B11 record is added on every successful call, even with no rows selected, in
			// which case both fields get 0.
			Aplicacion.getMotor().anniadirRegistro("B_B11");
			Aplicacion.getMotor().partidaModificada("IMP1DB11", suma_B11_A);
			Aplicacion.getMotor().partidaModificada("IMP2DB11", suma_B11_B);
			//calcular el estado Traslado
			estado = trasOK();
		} catch (Exception err) {
			err.printStackTrace();
			estado = errorCatch();
		}
		return estado;
	}

	/**
	 * traslado de la tabla gnDN
	 * 
	 * @param tablaDN
	 * @param tablaDNseleccionados
	 * @param causanteExpositor
	 * @return estado del traslado
	 * @throws Exception
	 */
	public int ejecutaTrasladoDN(String[][] tablaDN, boolean[] tablaDNseleccionados, String causanteExpositor) throws Exception {
		// Routes each selected row to at most one summing field and one box field, chosen by code,
		// key, mark and community, and adds the row's column 7 amount to each. In automatic mode
		// it also rewrites marks and the selection array in place.
		int estado = -9;

		//definir variables
		int column_Codigo = 4;
		// Column 4 holds the code (A, B, C or empty), column 5 the importe, used only to pick a
		// field, and column 6 the key. Column 7 holds the amount actually added, column 8 the
		// window number and column 9 the mark text.
		int column_Importe = 5;
		int column_Clave = 6;
		int column_Columna = 7;
		int column_Ventana = 8;
		int column_Marca = 9;

		//comunidad autónoma del titular
		String anotaban = mDG.getTablaTIdeclarante()[0][mDG.getColumnasTI().get("CA").intValue()];
		// Declarante here is the suffix "0" or "1" used in field names. The community comes from
		// row 0 of mDG's TI table, or from row 1 for the spouse when that row exists; otherwise
		// the spouse keeps row 0's value.
		String Declarante = "0";
		if (mDeclarante.equals(Declarantes.Conyuge)) {
			Declarante = "1";
			if (mDG.getTablaTIdeclarante().length > 1) {
				anotaban = mDG.getTablaTIdeclarante()[1][mDG.getColumnasTI().get("CA").intValue()];
			}
		}
		String anotaban_original = anotaban;
		// An empty community becomes "**", which makes mismaComunidad true for every row below.
		if (anotaban.equals("")) {
			anotaban = "**";
		}
		// Set by any C row; CONTAIMINUS is then increased once per call, not once per row.
		boolean contado = false;

		try {
			for (int i = 0; i < tablaDN.length; i++) {
				if (tablaDNseleccionados[i]) {

					String partida_suma = "";
					String partida_casilla = "";
					String partida_titular = "";
					double importe = Double.parseDouble(tablaDN[i][column_Importe]);
					String clave = tablaDN[i][column_Clave];
					if (mModoTraslado == 2) {
						//en el traslado automático se decide la ventana de cada registro
						if (("".equals(clave)) && (importe == 0.0)) {
							// The row is unselected in the caller's array, so the caller sees the
							// change, but the rest of this iteration still runs for it.
							tablaDNseleccionados[i] = false;
						} else if (fDF.decideVentanaParaEsteRegistroDN(tablaDN[i], causanteExpositor) == 3) {
							// Rows for which the helper returns window 3 get the mark "AUT.",
							// which later enables the automatic box fields.
							tablaDN[i][column_Marca] = "AUT.";
						}
					}
					if ("".equals(tablaDN[i][column_Marca])) {
						// A blank mark becomes "EST." and is written back into the table, so a row
						// without a mark is treated as estimated.
						tablaDN[i][column_Marca] = "EST.";
					}
					String codigo = tablaDN[i][column_Codigo];
					double ventana = Double.parseDouble(tablaDN[i][column_Ventana]);
					double columna = Double.parseDouble(tablaDN[i][column_Columna]);
					String marca = tablaDN[i][column_Marca];
					// Marks are matched as upper-cased substrings, so "aut." and "AUT." both count
					// as automatic, and a single mark could set both flags.
					boolean esEstimado = marca.toUpperCase().indexOf("EST") != -1;
					boolean esAutomatico = marca.toUpperCase().indexOf("AUT") != -1;
					//la clave coincide con la comunidad del titular o no hay comunidad
					boolean mismaComunidad = "**".equalsIgnoreCase(anotaban) || clave.equalsIgnoreCase(anotaban)
							|| clave.equalsIgnoreCase(anotaban_original);

					// Code C rows add the amount both to APORC1PPROE and to PPROA with the suffix,
					// and store the declarant's name in PPTIT. They never set a box field.
					if (codigo.equalsIgnoreCase("C")) {
						partida_suma = "APORC1PPROE" + Declarante;
						partida_titular = "PPTIT" + Declarante;
						contado = true;
					} else if ("A".equalsIgnoreCase(codigo) || "B".equalsIgnoreCase(codigo) || "".equalsIgnoreCase(codigo)) {
						// Key 13 is handled in its own branch below; for every other key the code
						// picks the summing field first.
						if (!clave.equalsIgnoreCase("13")) {
							if ("B".equalsIgnoreCase(codigo)) {
								partida_suma = "VAL31MICD1";
							} else if ("A".equalsIgnoreCase(codigo)) {
								partida_suma = "IMP1MDCD";
							} else if ("".equalsIgnoreCase(codigo) && ventana == 10.0) {
								// An empty code sums only when the window is exactly 10, into
								// RET1MDCD; any other window leaves no summing field.
								partida_suma = "RET1MDCD";
							}
							// Key 02 sets its box only when the mark is automatic. Keys 03, 05,
							// 06, 08 and 12 also accept automatic mode with any mark. All of them
							// require mismaComunidad.
							if ("02".equalsIgnoreCase(clave) && mismaComunidad) {
								if (esAutomatico) {
									partida_casilla = "VAL31AR4";
								}
							} else if ("03".equalsIgnoreCase(clave) && mismaComunidad) {
								if (esAutomatico || mModoTraslado == 2) {
									partida_casilla = "VAL31PA8";
								}
							} else if ("05".equalsIgnoreCase(clave) && mismaComunidad) {
								if (esAutomatico || mModoTraslado == 2) {
									// For key 05 the importe picks the box: 10 gives VAL31CAN1, 20
									// gives VAL31CAN2, and any other value sets no box.
									if (importe == 10.0) {
										partida_casilla = "VAL31CAN1";
									} else if (importe == 20.0) {
										partida_casilla = "VAL31CAN2";
									}
								}
							} else if ("06".equalsIgnoreCase(clave) && mismaComunidad) {
								if (esAutomatico || mModoTraslado == 2) {
									if (importe == 15.0) {
										partida_casilla = "IMP1CANT4";
									} else if (importe == 12.0) {
										partida_casilla = "IMP2CANT4";
									}
								}
							} else if ("08".equalsIgnoreCase(clave) && mismaComunidad) {
								if (esAutomatico || mModoTraslado == 2) {
									partida_casilla = "VAL31CL3";
								}
							} else if ("12".equalsIgnoreCase(clave) && mismaComunidad) {
								if (esAutomatico || mModoTraslado == 2) {
									partida_casilla = "VAL31M6";
								}
							} else if ("17".equalsIgnoreCase(clave) && mismaComunidad) {
								// For key 17, importe 20 and importe 5 need an automatic mark.
								// Importe 10 needs none and picks the box by mark text, testing
								// FLV before PC, so a mark containing both goes to VAL31VA21.
								if (esAutomatico && importe == 20.0) {
									partida_casilla = "VAL31VA17";
								} else if (esAutomatico && importe == 5.0) {
									partida_casilla = "VAL31VA19";
								} else if (importe == 10.0) {
									boolean esFLV = marca.toUpperCase().indexOf("FLV") != -1;
									boolean esPC = marca.toUpperCase().indexOf("PC") != -1;
									if (esFLV) {
										partida_casilla = "VAL31VA21";
									} else if (esPC) {
										partida_casilla = "VAL31VA18";
									}
								}
							}
						} else if ("13".equalsIgnoreCase(clave)) {
							// With key 13, an estimated mark sums like the other keys but sets no
							// box. An automatic mark in the same community sets VAL31MU2 but sums
							// nothing, and a mark that is both only sums.
							if (esEstimado) {
								if ("A".equalsIgnoreCase(codigo)) {
									partida_suma = "IMP1MDCD";
								} else if ("B".equalsIgnoreCase(codigo)) {
									partida_suma = "VAL31MICD1";
								} else if ("".equalsIgnoreCase(codigo) && ventana == 10.0) {
									partida_suma = "RET1MDCD";
								}
							} else if (esAutomatico && mismaComunidad) {
								partida_casilla = "VAL31MU2";
							}
						}
					}
					// Establecemos el valor acumulado en la partida correspondiente
					if (partida_suma.length() > 0) {
						// The amount is added onto the field's current value: RET1MDCD at 50 with
						// a row amount of 25 becomes 75. Rows are written one at a time, so a
						// later error leaves the earlier rows added.
						double ya_hay = Double.parseDouble(Aplicacion.getMotor().obtenerPartidaString(partida_suma));
						Aplicacion.getMotor().partidaModificada(partida_suma, columna + ya_hay);
						if (partida_titular.length() > 0) {
							double ya_hay_pproa = Double.parseDouble(Aplicacion.getMotor().obtenerPartidaString("PPROA" + Declarante));
							Aplicacion.getMotor().partidaModificada("PPROA" + Declarante, columna + ya_hay_pproa);
							// Any Ó in the declarant's unique name becomes O before it is stored.
							Aplicacion.getMotor().partidaModificada(partida_titular, mDeclarante.getNombreUnico().replaceAll("\u00d3", "O"));
						}
					}
					if (partida_casilla.length() > 0) {
						double ya_hay = Double.parseDouble(Aplicacion.getMotor().obtenerPartidaString(partida_casilla));
						Aplicacion.getMotor().partidaModificada(partida_casilla, columna + ya_hay);
					}
				}
			}
			
			// The counter field must hold parseable integer text; otherwise this line throws and
			// the method returns the error status after all rows were already written.
			if (contado) {
				Aplicacion.getMotor().partidaModificada("CONTAIMINUS",
						1 + Integer.parseInt(Aplicacion.getMotor().obtenerPartidaString("CONTAIMINUS")));
			}

			//calcular el estado Traslado
			estado = trasOK();
		} catch (Exception err) {
			err.printStackTrace();
			estado = errorCatch();
		}
		return estado;
	}

	/**
	 * traslado de la tabla LT
	 * 
	 * @param tablaLT
	 * @param tablaGN3LTseleccionados
	 * @return estado del traslado
	 */
	public int ejecutaTrasladoLT(String[][] tablaLT, boolean[] tablaGN3LTseleccionados) {
		int estado = -9;
		// Column 8 is summed as the amount and column 9 as the deduction, and the engine receives
		// their difference.
		int column_Importe = 8;
		int column_Deducc = 9;
		double sumaImporte = 0.0;
		double sumaDeducc = 0.0;
		try {
			for (int i = 0; i < tablaLT.length; i++) {
				if (tablaGN3LTseleccionados[i]) {
					if (mModoTraslado == 2) {
						// Automatic mode clears the deduction in the caller's table before reading
						// it, so the net equals the plain amount sum.
						tablaLT[i][column_Deducc] = "0.0";
					}
					sumaImporte = sumaImporte + Double.parseDouble(tablaLT[i][column_Importe]);
					// A non-numeric deduction counts as 0. An unreadable amount in column 8 is not
					// caught here and ends the method with the error status.
					try {
						sumaDeducc = sumaDeducc + Double.parseDouble(tablaLT[i][column_Deducc]);
					} catch (NumberFormatException err) {
						sumaDeducc = sumaDeducc + 0;
					}
				}
			}
			// Amounts of 1000 and 500 with deductions of 150 and 0 give 1350. A B_B14 record is
			// added on every successful call, even when nothing is selected.
			double netoLT = sumaImporte - sumaDeducc;
			Aplicacion.getMotor().anniadirRegistro("B_B14");
			Aplicacion.getMotor().partidaModificada("IMP1DB14", netoLT);
			//calcular el estado Traslado
			estado = trasOK();
		}
		catch (Exception err) {
			err.printStackTrace();
			estado = errorCatch();
		}
		return estado;
	}

	/**
	 * traslado de inmuebles (tabla UR)
	 * 
	 * @param tablaUR
	 * @param tablaURseleccionados
	 * @return estado del traslado
	 */
	public int ejecutaTrasladoUR(String[][] tablaUR, boolean[] tablaURseleccionados) {
		// For each selected property row, derives usage and ownership flags and then writes the
		// row in one of three forms, through either the program path or the copy path: as a
		// dwelling slot, as an INMUEBLES record with an optional ARRENDAMIENTO record, or as an
		// INMAFECTO record.
		int estado = -9;

		try {
			for (int i = 0; i < tablaUR.length; i++) {
				if (tablaURseleccionados[i]) {

					String sFijaRefCat = tablaUR[i][mDG.getColumnasUR().get("RefCat").intValue()];

					String sFijaRevisado = tablaUR[i][mDG.getColumnasUR().get("Revisado").intValue()];
					int dFijaDias;
					// Numeric cells are parsed one by one, and an unreadable value becomes 0, so a
					// malformed percentage or day count never stops the row.
					try {
						dFijaDias = Integer.parseInt(tablaUR[i][mDG.getColumnasUR().get("Dias").intValue()]);
					} catch (Exception err) {
						dFijaDias = 0;
					}
					double dFijaPorcParticip;
					try {
						dFijaPorcParticip = Double.parseDouble(tablaUR[i][mDG.getColumnasUR().get("PorcParticip").intValue()]);
					} catch (Exception err) {
						dFijaPorcParticip = 0;
					}
					double dFijaValor;
					try {
						dFijaValor = Double.parseDouble(tablaUR[i][mDG.getColumnasUR().get("Valor").intValue()]);
					} catch (Exception err) {
						dFijaValor = 0;
					}
					String sFijaSituacion = tablaUR[i][mDG.getColumnasUR().get("Situacion").intValue()];
					String claseBien = tablaUR[i][mDG.getColumnasUR().get("ClaseBien").intValue()];

					// The row takes the copy path when its Copiar cell contains an upper-case S.
					int bInmCopiar = tablaUR[i][mDG.getColumnasUR().get("Copiar").intValue()].indexOf("S") == -1 ? 0 : 1;

					String sFijaNaturaleza = "";
					// Property class UR gives nature "1", RU gives "2", and any other class leaves
					// the nature empty.
					if (claseBien.equalsIgnoreCase("UR")) {
						sFijaNaturaleza = "1";
					} else if (claseBien.equalsIgnoreCase("RU")) {
						sFijaNaturaleza = "2";
					}
					String sCodDer = tablaUR[i][mDG.getColumnasUR().get("CodDer").intValue()];
					String sFijaZT = "";
					int casiBool = 0;
					// The right code sets the zone and a rental flag: PR gives "1" and 1, US gives
					// "2" and 1, and CA, DS and NP give "4" and 0. Any other code gives "" and 0.
					if (sCodDer.equalsIgnoreCase("PR")) {
						sFijaZT = "1";
						casiBool = 1;
					} else if (sCodDer.equalsIgnoreCase("US")) {
						sFijaZT = "2";
						casiBool = 1;
					} else if ((sCodDer.equalsIgnoreCase("CA")) || (sCodDer.equalsIgnoreCase("DS")) || (sCodDer.equalsIgnoreCase("NP"))) {
						sFijaZT = "4";
						casiBool = 0;
					}

					double dFijaPcMultiTitular;
					try {
						dFijaPcMultiTitular = Double.parseDouble(tablaUR[i][mDG.getColumnasUR().get("PorcDisp").intValue()]);
					} catch (Exception err) {
						dFijaPcMultiTitular = 0;
					}
					double dFijaPcUsuCasada;				
					try {
						dFijaPcUsuCasada = Double.parseDouble(tablaUR[i][mDG.getColumnasUR().get("PorcPc").intValue()]);
					} catch (Exception err) {
						dFijaPcUsuCasada = 0;
					}
					double dFijaPcUsuFruto;
					try {
						dFijaPcUsuFruto = Double.parseDouble(tablaUR[i][mDG.getColumnasUR().get("PorcUsu").intValue()]);
					} catch (Exception err) {
						dFijaPcUsuFruto = 0;
					}

					String sFijaUso = tablaUR[i][mDG.getColumnasUR().get("Uso").intValue()];
					// The usage code sets four flags. Usage "3" gives imputed and rented; "1"
					// gives principal and rented; "4" and "6" give principal only; "2" and "5"
					// give imputed only; "7" and "8" give afecto only.
					int usoImputa = sFijaUso.equalsIgnoreCase("2") || sFijaUso.equalsIgnoreCase("3") || sFijaUso.equalsIgnoreCase("5") ? 1 : 0;
					int usoPrinc = sFijaUso.equalsIgnoreCase("1") || sFijaUso.equalsIgnoreCase("4") || sFijaUso.equalsIgnoreCase("6") ? 1 : 0;
					int usoAfecto = sFijaUso.equalsIgnoreCase("7") || sFijaUso.equalsIgnoreCase("8") ? 1 : 0;
					int usoArrenda = sFijaUso.equalsIgnoreCase("1") || sFijaUso.equalsIgnoreCase("3") ? 1 : 0;

					// Manual mode looks for an S, in any case, in the Habitual cell. Automatic
					// mode ignores that cell and treats the row as habitual when MarcaUso equals
					// H.
					boolean bHabitual = tablaUR[i][mDG.getColumnasUR().get("Habitual").intValue()].toUpperCase().indexOf("S") != -1;
					if (mModoTraslado == 2) {
						bHabitual = tablaUR[i][mDG.getColumnasUR().get("MarcaUso").intValue()].equalsIgnoreCase("H");
					}

					String sV02Tip = tablaUR[i][mDG.getColumnasUR().get("V02tip").intValue()];
					int porcf = tablaUR[i][mDG.getColumnasUR().get("Porcf").intValue()].indexOf("S") == -1 ? 0 : 1;
					double dV02ii;
					try {
						dV02ii = Double.parseDouble(tablaUR[i][mDG.getColumnasUR().get("V02ii").intValue()]);
					} catch (Exception err) {
						dV02ii = 0;
					}
					double dV02in;
					try {
						dV02in = Double.parseDouble(tablaUR[i][mDG.getColumnasUR().get("V02in").intValue()]);
					} catch (Exception err) {
						dV02in = 0;
					}
					double dV02gea;
					try {
						dV02gea = Double.parseDouble(tablaUR[i][mDG.getColumnasUR().get("V02gea").intValue()]);
					} catch (Exception err) {
						dV02gea = 0;
					}
					double dV02og;
					try {
						dV02og = Double.parseDouble(tablaUR[i][mDG.getColumnasUR().get("V02og").intValue()]);
					} catch (Exception err) {
						dV02og = 0;
					}
					double dV02rir;
					try {
						dV02rir = Double.parseDouble(tablaUR[i][mDG.getColumnasUR().get("V02rir").intValue()]);
					} catch (Exception err) {
						dV02rir = 0;
					}
					double dV02ret;
					try {
						dV02ret = Double.parseDouble(tablaUR[i][mDG.getColumnasUR().get("V02ret").intValue()]);
					} catch (Exception err) {
						dV02ret = 0;
					}
					double dV02rmf;
					try {
						dV02rmf = Double.parseDouble(tablaUR[i][mDG.getColumnasUR().get("V02rmf").intValue()]);
					} catch (Exception err) {
						dV02rmf = 0;
					}

					int uViviendaProg = 0;
					int uViviendaCopiar = 0;
					int uRenInm = 0;
					int uRenInmCopiar = 0;
					int uRenInmoc = 0;
					int uRenInmocCopiar = 0;
					int uRenInmArr = 0;
					int uRenInmArrCopiar = 0;
					int uInmAfecto = 0;
					int uConeccionEspecial = 0;
					// The values 30, 40, 50 and so on mark special members. With
					// Constantes.getNumhijosrentas() at 3, the loop tests 30, 40 and 50 and sets
					// uConeccionEspecial on the first match.
					int dirprinc = 30;

					//los hijos con rentas se identifican por 30, 40, 50...
					for (int j = 0; j < Constantes.getNumhijosrentas(); j++) {
						if (mDeclarante.toInt() == dirprinc) {
							uConeccionEspecial = 1;
							break;
						}
						dirprinc = dirprinc + 10;
					}			
					// Declarante rows marked for copy use only the copy flags. Rows not marked for
					// copy, for either spouse, and, failing that, any row of a special member use
					// the program flags. A spouse row marked for copy that is not a special member
					// sets no flag and writes nothing.
					if (mDeclarante.equals(Declarantes.Declarante) && bInmCopiar != 0) {
						if (bHabitual) {
							uViviendaCopiar = 1;
						}
						if (casiBool != 0) {
							uRenInmCopiar = 1;
							if (usoImputa != 0) {
								uRenInmocCopiar = 1;
							}
							if (usoArrenda != 0) {
								uRenInmArrCopiar = 1;
							}
						}
					} else if ((mDeclarante.equals(Declarantes.Declarante) && bInmCopiar == 0)
							|| (mDeclarante.equals(Declarantes.Conyuge) && bInmCopiar == 0) || (uConeccionEspecial != 0)) {
						if (bHabitual) {
							uViviendaProg = 1;
						}
						// A property is afecto only when it is neither principal nor imputed;
						// otherwise the rental flags need a right that allows rental entries.
						// Usage "1" with PR gives uRenInm and uRenInmArr, while usage "7" gives
						// uInmAfecto.
						if (usoPrinc == 0 && usoImputa == 0) {
							if (usoAfecto != 0) {
								uInmAfecto = 1;
							}
						} else if (casiBool != 0) {
							uRenInm = 1;
							if (usoImputa != 0) {
								uRenInmoc = 1;
							}
							if (usoArrenda != 0) {
								uRenInmArr = 1;
							}
						}
					}
					if (uViviendaProg != 0) { // vivienda habitual
						// The helper returns the next dwelling slot. Only slots 1 to 8 are
						// written, so a ninth dwelling is skipped without error.
						int proxreg = fDF.dameIndiceSiguienteInmueble(mDeclarante);
						if (0 < proxreg && proxreg <= 8) {
							String sLin = String.valueOf(proxreg);
							Aplicacion.getMotor().partidaModificada("RFC" + sLin + "DLG", sFijaRefCat);
							// With zone "4" the percentage field is left as it was.
							if (!"4".equals(sFijaZT)) {
								Aplicacion.getMotor().partidaModificada("PORD" + sLin + "DLG", dFijaPorcParticip);
							}
							Aplicacion.getMotor().partidaModificada("SIT" + sLin + "DLG", sFijaSituacion);
							Aplicacion.getMotor().partidaModificada("ZT" + sLin + "DLG", sFijaZT);
							// se copian también a las partidas sin DLG
							Aplicacion.getMotor().partidaModificada("RFC" + sLin, sFijaRefCat);
							if (!"4".equals(sFijaZT)) {
								// The plain PORD field is copied from the DLG field just written,
								// not from the parsed value.
								Aplicacion.getMotor().partidaModificada("PORD" + sLin,
										Aplicacion.getMotor().obtenerPartidaString("PORD" + sLin + "DLG"));
							}
							Aplicacion.getMotor().partidaModificada("SIT" + sLin, sFijaSituacion);
							Aplicacion.getMotor().partidaModificada("ZT" + sLin, sFijaZT);
							if (mDeclarante.equals(Declarantes.Declarante)) {//guardar los valores en el mapa
								// Only Declarante's dwelling percentages are kept in mDG, keyed by
								// cadastral reference.
								mDG.getMapaPorcentajesVivHab(mDeclarante).put(sFijaRefCat, dFijaPorcParticip);
							}
							if (("1".equals(sFijaZT) || "2".equals(sFijaZT))
									&& ("2".equals(mDG.getEstadoCivilLineaDG())
									|| ctrDF.getMapaUnidadFamiliar().containsKey(20))) {
								// For zones 1 and 2, the PORC DLG field is given engine state 255
								// when the civil-status line is "2" or the family map has key 20.
								Aplicacion.getMotor().establecerEstado("PORC" + sLin + "DLG", 255);
							}
						}
					}
					if ((uRenInm != 0) || (uRenInmoc != 0)) { // Inmueble
						// One INMUEBLES record is added for each qualifying row, and the writes
						// that follow go to that new record.
						Aplicacion.getMotor().anniadirRegistro("INMUEBLES");
						if (uRenInm != 0) {
							Aplicacion.getMotor().partidaModificada("TIT_C", mDeclarante.getNombreUnico());
							Aplicacion.getMotor().partidaModificada("RCDLG", sFijaRefCat);
							Aplicacion.getMotor().partidaModificada("PCDLG", dFijaPcUsuCasada);
							Aplicacion.getMotor().partidaModificada("USUFCDLG", dFijaPcUsuFruto);
							Aplicacion.getMotor().partidaModificada("CLDLG", sFijaSituacion);
							Aplicacion.getMotor().partidaModificada("USODLG", sFijaUso);
							Aplicacion.getMotor().partidaModificada("NATDLG", sFijaNaturaleza);
						}

						if (uRenInmoc != 0) {
							Aplicacion.getMotor().partidaModificada("V01VC", dFijaValor);
							int nRevisado = 0;
							if (sFijaRevisado.equalsIgnoreCase("S")) {
								// A Revisado value of S gives +1, N gives -1 and anything else
								// gives 0.
								nRevisado = +1;
							} else if (sFijaRevisado.equalsIgnoreCase("N")) {
								nRevisado = -1;
							}
							Aplicacion.getMotor().partidaModificada("V01R", nRevisado);
							Aplicacion.getMotor().partidaModificada("V01D", dFijaDias);
							Aplicacion.getMotor().partidaModificada("V01PC", dFijaPorcParticip);
							if (dFijaPcMultiTitular > 0) {
								//si existe el % de participación se supone que existe multititular
								Aplicacion.getMotor().partidaModificada("V01MULTI", 1);
								// A positive multi-owner percentage sets V01MULTI and stores the
								// percentage; zero or an unreadable value writes neither.
								Aplicacion.getMotor().partidaModificada("V01PCD", dFijaPcMultiTitular);
							}
						}

						if (uRenInmArr != 0) {
							// The rental record is added after INMUEBLES, so the fields below go
							// to ARRENDAMIENTO rather than to the property record.
							Aplicacion.getMotor().anniadirRegistro("ARRENDAMIENTO");
							Aplicacion.getMotor().partidaModificada("V02TIP", sV02Tip);
							if (porcf != 0) {
								Aplicacion.getMotor().partidaModificada("PORCF", 1);
							}
							Aplicacion.getMotor().partidaModificada("V02II", dV02ii);
							Aplicacion.getMotor().partidaModificada("V02IN", dV02in);
							Aplicacion.getMotor().partidaModificada("V02GEA", dV02gea);
							Aplicacion.getMotor().partidaModificada("V02OG", dV02og);
							Aplicacion.getMotor().partidaModificada("V02RIR", dV02rir);
							Aplicacion.getMotor().partidaModificada("V02RET", dV02ret);
							Aplicacion.getMotor().partidaModificada("V02RMF", dV02rmf);
						}
					}

					if (uInmAfecto != 0) { // Inmuebles afectos
						Aplicacion.getMotor().anniadirRegistro("INMAFECTO");		
						// INDICE_GENERAL is read, increased by one and written to both INDICE_D
						// and INDICE_GENERAL, so from a starting value of 4 successive afecto rows
						// get 5, 6 and so on. Empty text there throws and ends the method with the
						// error status.
						int idx = Integer.parseInt(Aplicacion.getMotor().obtenerPartidaString("INDICE_GENERAL"));
						idx = idx + 1;
						Aplicacion.getMotor().establecerPartida("INDICE_D", "" + idx);
						Aplicacion.getMotor().establecerPartida("INDICE_GENERAL", "" + idx);
						Aplicacion.getMotor().establecerPartida("TITD", mDeclarante.getNombreUnico());
						Aplicacion.getMotor().establecerPartida("PCDDLG", dFijaPcUsuCasada);
						Aplicacion.getMotor().partidaModificada("CLDDLG", sFijaSituacion);
						Aplicacion.getMotor().establecerPartida("RCDDLG", sFijaRefCat);
						Aplicacion.getMotor().establecerPartida("PCD", dFijaPcUsuCasada);
						Aplicacion.getMotor().establecerPartida("USUFDDLG", dFijaPcUsuFruto);
						Aplicacion.getMotor().establecerPartida("USUFD", dFijaPcUsuFruto);
						Aplicacion.getMotor().establecerPartida("CLD", sFijaSituacion);
						Aplicacion.getMotor().establecerPartida("RCD", sFijaRefCat);
						
						// Usage 7 stores nature "1" and usage 8 stores "2", in both nature fields.
						if (sFijaUso.equalsIgnoreCase("7")) {
							Aplicacion.getMotor().establecerPartida("NATDDLG", "1");
							Aplicacion.getMotor().establecerPartida("NATD", "1");
						} else if (sFijaUso.equalsIgnoreCase("8")) {
							Aplicacion.getMotor().establecerPartida("NATDDLG", "2");
							Aplicacion.getMotor().establecerPartida("NATD", "2");
						}
					}

					if ((uRenInmCopiar != 0) || (uRenInmocCopiar != 0)) { // Inmueble Copiar
						Aplicacion.getMotor().anniadirRegistro("INMUEBLES");
						// The copy path writes the same property fields as the program path and
						// also sets BCOPIAR_C to 1.
						Aplicacion.getMotor().partidaModificada("BCOPIAR_C", 1);
						if (uRenInmCopiar != 0) {
							Aplicacion.getMotor().partidaModificada("TIT_C", mDeclarante.getNombreUnico());
							Aplicacion.getMotor().partidaModificada("RCDLG", sFijaRefCat);
							Aplicacion.getMotor().partidaModificada("PCDLG", dFijaPcUsuCasada);
							Aplicacion.getMotor().partidaModificada("USUFCDLG", dFijaPcUsuFruto);
							Aplicacion.getMotor().partidaModificada("CLDLG", sFijaSituacion);
							Aplicacion.getMotor().partidaModificada("USODLG", sFijaUso);
							Aplicacion.getMotor().partidaModificada("NATDLG", sFijaNaturaleza);
						}

						if (uRenInmocCopiar != 0) {
							Aplicacion.getMotor().partidaModificada("V01VC", dFijaValor);
							int nRevisado = 0;
							if (sFijaRevisado.equalsIgnoreCase("S")) {
								nRevisado = +1;
							} else if (sFijaRevisado.equalsIgnoreCase("N")) {
								nRevisado = -1;
							}
							Aplicacion.getMotor().partidaModificada("V01R", nRevisado);
							Aplicacion.getMotor().partidaModificada("V01D", dFijaDias);
							Aplicacion.getMotor().partidaModificada("V01PC", dFijaPorcParticip);
							if (dFijaPcMultiTitular > 0) {
								//si existe el % de participación se supone que existe multititular
								Aplicacion.getMotor().partidaModificada("V01MULTI", 1);
								Aplicacion.getMotor().partidaModificada("V01PCD", dFijaPcMultiTitular);
							}
						}

						if (uRenInmArrCopiar != 0) { 
							Aplicacion.getMotor().anniadirRegistro("ARRENDAMIENTO");
							Aplicacion.getMotor().partidaModificada("V02TIP", sV02Tip);
							if (porcf != 0) {
								Aplicacion.getMotor().partidaModificada("PORCF", 1);
							}
							Aplicacion.getMotor().partidaModificada("V02II", dV02ii);
							Aplicacion.getMotor().partidaModificada("V02IN", dV02in);
							// The copy path's rental record stores the V02gea amount under V02GEB,
							// while the program path stores it under V02GEA.
							Aplicacion.getMotor().partidaModificada("V02GEB", dV02gea);
							Aplicacion.getMotor().partidaModificada("V02OG", dV02og);
							Aplicacion.getMotor().partidaModificada("V02RIR", dV02rir);
							Aplicacion.getMotor().partidaModificada("V02RET", dV02ret);
							Aplicacion.getMotor().partidaModificada("V02RMF", dV02rmf);
						}
					}

					if (uViviendaCopiar != 0) { // vivienda habitual a copiar
						// The copy dwelling also writes the PORC fields, and it does not record
						// the percentage in mDG's dwelling map.
						int proxreg = fDF.dameIndiceSiguienteInmueble(mDeclarante);
						if (0 < proxreg && proxreg <= 8) {
							String sLin = String.valueOf(proxreg);
							Aplicacion.getMotor().partidaModificada("RFC" + sLin + "DLG", sFijaRefCat);
							if (!"4".equals(sFijaZT)) {
								Aplicacion.getMotor().partidaModificada("PORD" + sLin + "DLG", dFijaPorcParticip);
								Aplicacion.getMotor().partidaModificada("PORC" + sLin + "DLG", dFijaPorcParticip);
							} // si la ZT es '4' se deja en blanco
							Aplicacion.getMotor().partidaModificada("SIT" + sLin + "DLG", sFijaSituacion);
							Aplicacion.getMotor().partidaModificada("ZT" + sLin + "DLG", sFijaZT);
							// se copian también a las partidas sin DLG
							Aplicacion.getMotor().partidaModificada("RFC" + sLin, sFijaRefCat);
							if (!"4".equals(sFijaZT)) {
								Aplicacion.getMotor().partidaModificada("PORD" + sLin,
										Aplicacion.getMotor().obtenerPartidaString("PORD" + sLin + "DLG"));
								Aplicacion.getMotor().partidaModificada("PORC" + sLin,
										Aplicacion.getMotor().obtenerPartidaString("PORC" + sLin + "DLG"));
							} // si la ZT es '4' se deja en blanco
							Aplicacion.getMotor().partidaModificada("SIT" + sLin, sFijaSituacion);
							Aplicacion.getMotor().partidaModificada("ZT" + sLin, sFijaZT);
							if ((("1".equals(sFijaZT)) || ("2".equals(sFijaZT)))
									&& (("2".equals(mDG.getEstadoCivilLineaDG())) 
									|| (ctrDF.getMapaUnidadFamiliar().containsKey(20)))) {
								Aplicacion.getMotor().establecerEstado("PORC" + sLin + "DLG", 255);
							}
						}
					}
				}
			}
			//calcular el estado Traslado
			estado = trasOK();
		} catch (Exception err) {
			err.printStackTrace();
			estado = errorCatch();
		}

		return estado;
	}

	/**
	 * traslado de la tabla PH
	 * 
	 * @param tablaPH
	 * @param tablaPHseleccionados
	 * @return estado del traslado
	 * @throws ExceptionMotor
	 */
	public int ejecutaTrasladoPH(String[][] tablaPH, boolean[] tablaPHseleccionados) throws ExceptionMotor {
		// Sums the selected home rows, by state, into acquisition, construction and rehabilitation
		// totals and writes each positive total. In automatic mode it first fills in state, date,
		// percentage and total in the caller's table.
		int estado = -9;
		int column_Descrip = 3;
		int column_SuperAquis = 6;
		int column_Costo = 7;
		int column_Mejora = 8;
		int column_Estado = 9;
		int column_Fecha = 10;
		int column_Porc = 11;
		int column_Total = 12;

		double suma_Vivi_Aquis = 0;
		double suma_Vivi_Const = 0;
		double suma_Vivi_Rehab = 0;
		// Both variables keep the value from the last selected row that reaches them: the NIF
		// comes from the description column and the date from an acquisition row.
		String NIF_VNI1 = "";
		String Fecha_VFA1 = "";

		try {
			for (int i = 0; i < tablaPH.length; i++) {
				if (tablaPHseleccionados[i]) {
					double superAquis = Double.parseDouble(tablaPH[i][column_SuperAquis]);
					double costo = Double.parseDouble(tablaPH[i][column_Costo]);
					double mejora = Double.parseDouble(tablaPH[i][column_Mejora]);

					NIF_VNI1 = tablaPH[i][column_Descrip];
					if (mModoTraslado == 2) {
						// In automatic mode every selected row becomes an acquisition, dated from
						// mDG, with the TI percentage from row 0, or from row 1 for the spouse.
						// Its total is the sum of columns 6 to 8, so 100000, 5000 and 2000 become
						// "107000.0".
						tablaPH[i][column_Estado] = "ADQUI";
						tablaPH[i][column_Fecha] = mDG.getFechaAdquisicionViVHab(mDeclarante);
						tablaPH[i][column_Porc] = mDG.getTablaTIdeclarante()[0][mDG.getColumnasTI().get("PorcPH").intValue()];
						tablaPH[i][column_Total] = String.valueOf(Double.parseDouble(tablaPH[i][column_SuperAquis]) + Double.parseDouble(tablaPH[i][column_Costo]) + Double.parseDouble(tablaPH[i][column_Mejora]));
						if (mDeclarante.equals(Declarantes.Conyuge)) {
							tablaPH[i][column_Porc] = mDG.getTablaTIdeclarante()[1][mDG.getColumnasTI().get("PorcPH").intValue()];
						}
					}
					String Estado_TipoGastos = tablaPH[i][column_Estado];
					// Acquisition rows add the Total column as stored, while construction and
					// rehabilitation rows add columns 6 to 8 rounded to two decimals. Rows
					// matching none of the three states add nothing.
					if (Estado_TipoGastos.toUpperCase().indexOf("ADQUI") != -1) {
						suma_Vivi_Aquis = suma_Vivi_Aquis + Double.parseDouble(tablaPH[i][column_Total]);
						Fecha_VFA1 = tablaPH[i][column_Fecha];
						Double.parseDouble(tablaPH[i][column_Porc]);
					} else if (Estado_TipoGastos.toUpperCase().indexOf("CONST") != -1) {
						suma_Vivi_Const = suma_Vivi_Const + fr.redondea((superAquis + costo + mejora), 2);
					} else if (Estado_TipoGastos.toUpperCase().indexOf("REHAB") != -1) {
						suma_Vivi_Rehab = suma_Vivi_Rehab + fr.redondea((superAquis + costo + mejora), 2);
					}
				}
			}
			if (suma_Vivi_Aquis > 0) {
				Aplicacion.getMotor().partidaModificada("BASE1", suma_Vivi_Aquis);
				Aplicacion.getMotor().partidaModificada("VFA1", Fecha_VFA1);
				// VNI1 and TPC1 are written only when the whole table has a single row and its
				// description is not empty. The percentage comes from row 0, and a zero percentage
				// is skipped.
				if ((tablaPH.length == 1) && (!"".equals(NIF_VNI1))) {
					Aplicacion.getMotor().partidaModificada("VNI1", NIF_VNI1);
					double porcentaje_VFA1 = Double.parseDouble(tablaPH[0][column_Porc]);
					if (porcentaje_VFA1 != 0) {
						Aplicacion.getMotor().partidaModificada("TPC1", porcentaje_VFA1);
					}
				}
			}
			if (suma_Vivi_Const > 0) {
				Aplicacion.getMotor().partidaModificada("CON1", suma_Vivi_Const);
			}
			if (suma_Vivi_Rehab > 0) {
				Aplicacion.getMotor().partidaModificada("REHB1", suma_Vivi_Rehab);
			}

			//calcular el estado Traslado
			estado = trasOK();
		} catch (Exception err) {
			err.printStackTrace();
			estado = errorCatch();
		}
		return estado;
	}

	/**
	 * traslado de la tabla SG
	 * 
	 * @param tablaPHA
	 * @param tablaPHAseleccionados
	 * @return estado del traslado
	 */
	public int ejecutaTrasladoSG(String[][] tablaPHA, boolean[] tablaPHAseleccionados) {
		int estado = -9;
		// Columns 4 to 7 hold the transfer value, the acquisition value, the replacement value and
		// the expenses.
		int column_ValorTrans = 4;
		int column_ValorAdqu = 5;
		int column_Reposicion = 6;
		int column_Gastos = 7;

		double total_ValorTransII = 0;
		double total_ValorAdquI = 0;
		double total_Gastos = 0;
		double total_DB161 = 0;
		double total_DB162 = 0;

		try {
			for (int i = 0; i < tablaPHA.length; i++) {
				if (tablaPHAseleccionados[i]) {
					double valorTransI = Double.parseDouble(tablaPHA[i][column_ValorTrans]);
					double valorAdqu = Double.parseDouble(tablaPHA[i][column_ValorAdqu]);
					total_ValorTransII = total_ValorTransII + valorTransI;
					// IMP2DB16 sums the replacement column, not the acquisition column; the
					// acquisition column feeds only RED21.
					total_ValorAdquI = total_ValorAdquI + Double.parseDouble(tablaPHA[i][column_Reposicion]);
					total_Gastos = total_Gastos + Double.parseDouble(tablaPHA[i][column_Gastos]);
					if ((valorTransI != 0) && (valorAdqu != 0)) {
						// The amount subtracted here is this row's own gastos. Rows where either
						// valor is zero add nothing to RSEG1 or RED21.
						total_DB161 = total_DB161 + valorTransI - Double.parseDouble(tablaPHA[i][column_Gastos]);
						// A row with a transfer value of 5000, an acquisition value of 3000 and
						// expenses of 200 adds 4800 to RSEG1 and 3000 to RED21.
						total_DB162 = total_DB162 + valorAdqu;
					}
				}
			}
			// A B_B16 record is added on every successful call, even when no rows are selected.
			Aplicacion.getMotor().anniadirRegistro("B_B16");
			Aplicacion.getMotor().partidaModificada("IMP1DB16", total_ValorTransII);
			Aplicacion.getMotor().partidaModificada("IMP2DB16", total_ValorAdquI);
			Aplicacion.getMotor().partidaModificada("IMP3DB16", total_Gastos);
			// RSEG1 and RED21 are skipped only when both totals are zero.
			if ((total_DB161 != 0) || (total_DB162 != 0)) {
				Aplicacion.getMotor().partidaModificada("RSEG1", total_DB161);
				Aplicacion.getMotor().partidaModificada("RED21", total_DB162);
			}
			//calcular el estado Traslado
			estado = trasOK();
		} catch (Exception err) {
			err.printStackTrace();
			estado = errorCatch();
		}

		return estado;
	}

	/**
	 * traslado de la tabla REG
	 * 
	 * @param tablagnREG
	 * @param tablagnREGseleccionados
	 * @return estado del traslado
	 */
	public int ejecutaTrasladoREG(String[][] tablagnREG, boolean[] tablagnREGseleccionados) {
		// Groups the selected rows by the prefix of their description and writes one record per
		// group present. The two B_B25 variants get separate records, with TIPDB25 set to 1 or 2.
		int estado = -9;

		// Column 5 holds the description whose prefix chooses the group, columns 7 to 9 hold the
		// amounts, and column 10 holds the retention.
		int column_descripcion = 5;
		int column_Acti_a01 = 7;
		int column_Acti_a02 = 8;
		int column_Acti_b01 = 9;
		int column_Acti_b02 = 10;

		double total21_a01 = 0;
		double total21_a02 = 0;
		double total21_b01 = 0;
		double total21_ret = 0;
		double total22_a01 = 0;
		double total22_a02 = 0;
		double total22_b01 = 0;
		double total22_ret = 0;
		double total23_a01 = 0;
		double total23_a02 = 0;
		double total23_b01 = 0;
		double total24_a01 = 0;
		double total24_a02 = 0;
		double total24_b01 = 0;
		double total25_a01 = 0;
		double total25_a02 = 0;
		double total25_imp4 = 0;
		double total25_b01 = 0;
		double total25_ret = 0;
		double total25D_a01 = 0;
		double total25D_a02 = 0;
		double total25D_imp4 = 0;
		double total25D_imp5 = 0;
		double total25D_ret = 0;
		int tipo25 = 0;
		int tipo25D = 0;

		boolean hayB21 = false;
		boolean hayB22 = false;
		boolean hayB23 = false;
		boolean hayB24 = false;
		boolean hayB25 = false;
		boolean hayB25D = false;

		try {
			for (int i = 0; i < tablagnREG.length; i++) {
				if (tablagnREGseleccionados[i]) {
					if (mModoTraslado == 2) {
						// Automatic mode clears the retention in the caller's table first, so
						// every retention total comes out as 0.
						tablagnREG[i][column_Acti_b02] = "0.0";
					}
					String descripcion = tablagnREG[i][column_descripcion];
					double valueActi_a01 = Double.parseDouble(tablagnREG[i][column_Acti_a01]);
					double valueActi_a02 = Double.parseDouble(tablagnREG[i][column_Acti_a02]);
					double valueActi_b01 = Double.parseDouble(tablagnREG[i][column_Acti_b01]);
					double Retenc_b02;
					try {
						Retenc_b02 = Double.parseDouble(tablagnREG[i][column_Acti_b02]);
					} catch (NumberFormatException err) {
						Retenc_b02 = 0;
					}
					// Prefixes are tested in order: C01 goes to B23, C02 to B24, C03 to B22, C04
					// and C07 to B21, C06, C12, D01 to D03, D05 and D06 to B25 type 1, and D04 to
					// B25 type 2. Other descriptions are ignored.
					if (descripcion.startsWith("C01")) {
						hayB23 = true;
						total23_a01 = total23_a01 + valueActi_a01;
						total23_a02 = total23_a02 + valueActi_a02;
						total23_b01 = total23_b01 + valueActi_b01;
					} else if (descripcion.startsWith("C02")) {
						hayB24 = true;
						total24_a01 = total24_a01 + valueActi_a01;
						total24_a02 = total24_a02 + valueActi_a02;
						total24_b01 = total24_b01 + valueActi_b01;
					} else if (descripcion.startsWith("C03")) {
						hayB22 = true;
						total22_a01 = total22_a01 + valueActi_a01;
						total22_ret = total22_ret + Retenc_b02;
						total22_a02 = total22_a02 + valueActi_a02;
						total22_b01 = total22_b01 + valueActi_b01;
					} else if (descripcion.startsWith("C04") || descripcion.startsWith("C07")) {
						hayB21 = true;
						total21_a01 = total21_a01 + valueActi_a01;
						total21_ret = total21_ret + Retenc_b02;
						total21_a02 = total21_a02 + valueActi_a02;
						total21_b01 = total21_b01 + valueActi_b01;
					} else if (descripcion.startsWith("C06")
							|| descripcion.startsWith("C12")
							|| descripcion.startsWith("D01")
							|| descripcion.startsWith("D02")
							|| descripcion.startsWith("D03")
							|| descripcion.startsWith("D05")
							|| descripcion.startsWith("D06")) {
						hayB25 = true;
						total25_a01 = total25_a01 + valueActi_a01;
						total25_ret = total25_ret + Retenc_b02;
						total25_a02 = total25_a02 + valueActi_a02;
						tipo25 = 1;
						total25_b01 = total25_b01 + valueActi_b01;
						// The fourth B25 amount is reset to 0 for every type 1 row, so it is
						// always written as 0.
						total25_imp4 = 0;
					} else if (descripcion.startsWith("D04")) {
						hayB25D = true;
						total25D_a01 = total25D_a01 + valueActi_a01;
						total25D_ret = total25D_ret + Retenc_b02;
						total25D_a02 = total25D_a02 + valueActi_a02;
						tipo25D = 2;
						total25D_imp5 = 0;
						// Recomputed from the running total after each D04 row, so rows with 100
						// and 50 in column 7 leave 0.24 × 150 = 36. Column 9 is not summed for
						// D04, and IMP5DB25 gets 0.
						total25D_imp4 = 0.24 * total25D_a01;
					}
				}
			}

			if (hayB21) {
				Aplicacion.getMotor().anniadirRegistro("B_B21");
				Aplicacion.getMotor().partidaModificada("IMP1DB21", total21_a01);
				// For B21 and B22 the retention goes in the second field, and the column 8 and
				// column 9 totals move to the third and fourth fields. B23 and B24 have no
				// retention field.
				Aplicacion.getMotor().partidaModificada("IMP2DB21", total21_ret);
				Aplicacion.getMotor().partidaModificada("IMP3DB21", total21_a02);
				Aplicacion.getMotor().partidaModificada("IMP4DB21", total21_b01);
			}
			if (hayB22) {
				Aplicacion.getMotor().anniadirRegistro("B_B22");
				Aplicacion.getMotor().partidaModificada("IMP1DB22", total22_a01);
				Aplicacion.getMotor().partidaModificada("IMP2DB22", total22_ret);
				Aplicacion.getMotor().partidaModificada("IMP3DB22", total22_a02);
				Aplicacion.getMotor().partidaModificada("IMP4DB22", total22_b01);
			}
			if (hayB23) {
				Aplicacion.getMotor().anniadirRegistro("B_B23");
				Aplicacion.getMotor().partidaModificada("IMP1DB23", total23_a01);
				Aplicacion.getMotor().partidaModificada("IMP2DB23", total23_a02);
				Aplicacion.getMotor().partidaModificada("IMP3DB23", total23_b01);
			}
			if (hayB24) {
				Aplicacion.getMotor().anniadirRegistro("B_B24");
				Aplicacion.getMotor().partidaModificada("IMP1DB24", total24_a01);
				Aplicacion.getMotor().partidaModificada("IMP2DB24", total24_a02);
				Aplicacion.getMotor().partidaModificada("IMP3DB24", total24_b01);
			}
			if (hayB25) {
				Aplicacion.getMotor().anniadirRegistro("B_B25");
				Aplicacion.getMotor().partidaModificada("TIPDB25", tipo25);
				Aplicacion.getMotor().partidaModificada("IMP1DB25", total25_a01);
				Aplicacion.getMotor().partidaModificada("IMP2DB25", total25_ret);
				Aplicacion.getMotor().partidaModificada("IMP3DB25", total25_a02);
				Aplicacion.getMotor().partidaModificada("IMP4DB25", total25_imp4);
				Aplicacion.getMotor().partidaModificada("IMP5DB25", total25_b01);
			}
			if (hayB25D) {
				Aplicacion.getMotor().anniadirRegistro("B_B25");
				Aplicacion.getMotor().partidaModificada("TIPDB25", tipo25D);
				Aplicacion.getMotor().partidaModificada("IMP1DB25", total25D_a01);
				Aplicacion.getMotor().partidaModificada("IMP2DB25", total25D_ret);
				Aplicacion.getMotor().partidaModificada("IMP3DB25", total25D_a02);
				Aplicacion.getMotor().partidaModificada("IMP4DB25", total25D_imp4);
				Aplicacion.getMotor().partidaModificada("IMP5DB25", total25D_imp5);
			}
			//calcular el estado Traslado
			estado = trasOK();
		} catch (Exception err) {
			err.printStackTrace();
			estado = errorCatch();
		}
		return estado;
	}

	/**
	 * traslado de la tabla RI
	 * 
	 * @param tablaRI
	 * @param tablaRIseleccionados
	 * @return estado del traslado
	 */
	public int ejecutaTrasladoRI(String[][] tablaRI, boolean[] tablaRIseleccionados) {
		// Splits the selected rows by the Tipo column. V rows go to a B_B25 type 1 record and all
		// others to a B_B15 record; each record is written only if at least one row went to it.
		int estado = -9;
		int column_Importe = 6;
		int column_Retenc = 7;
		int column_Tipo = 8;
		int column_Deducc = 9;
		double sumaImporte = 0;
		double sumaRetenc = 0;
		double sumaDeducc = 0;
		double sumaImporteV = 0;
		double sumaRetencV = 0;
		double sumaDeduccV = 0;
		boolean hayB15 = false;
		boolean hayB25 = false;
		try {
			for (int i = 0; i < tablaRI.length; i++) {
				if (tablaRIseleccionados[i]) {
					if (mModoTraslado == 2) {
						// Automatic mode clears the deduction in the caller's table, so each net
						// equals its amount total.
						tablaRI[i][column_Deducc] = "0.0";
					}
					if (tablaRI[i][column_Tipo].equalsIgnoreCase("V")) {
						sumaImporteV = sumaImporteV + Double.parseDouble(tablaRI[i][column_Importe]);
						sumaRetencV = sumaRetencV + Double.parseDouble(tablaRI[i][column_Retenc]);
						try {
							sumaDeduccV = sumaDeduccV + Double.parseDouble(tablaRI[i][column_Deducc]);
						} catch (NumberFormatException err) {
							sumaDeduccV = sumaDeduccV + 0;
						}
						hayB25 = true;
					} else {
						sumaImporte = sumaImporte + Double.parseDouble(tablaRI[i][column_Importe]);
						sumaRetenc = sumaRetenc + Double.parseDouble(tablaRI[i][column_Retenc]);
						try {
							sumaDeducc = sumaDeducc + Double.parseDouble(tablaRI[i][column_Deducc]);
						} catch (NumberFormatException err) {
							sumaDeducc = sumaDeducc + 0;
						}
						hayB15 = true;
					}
				}
			}
			// Each net is that group's amount minus its deduction, so 800 minus 100 gives 700.
			// Retentions are written separately, without any subtraction.
			double neto = sumaImporte - sumaDeducc;
			double netoV = sumaImporteV - sumaDeduccV;
			if (hayB15) {
				Aplicacion.getMotor().anniadirRegistro("B_B15");
				Aplicacion.getMotor().partidaModificada("IMP1DB15", neto);
				Aplicacion.getMotor().partidaModificada("IMP2DB15", sumaRetenc);
			}
			if (hayB25) {
				Aplicacion.getMotor().anniadirRegistro("B_B25");
				Aplicacion.getMotor().partidaModificada("TIPDB25", 1);
				Aplicacion.getMotor().partidaModificada("IMP1DB25", netoV);
				Aplicacion.getMotor().partidaModificada("IMP3DB25", sumaRetencV);
			}
			//calcular el estado Traslado
			estado = trasOK();
		} catch (Exception err) {
			err.printStackTrace();
			estado = errorCatch();
		}
		return estado;
	}

	/**
	 * traslado de la tabla EV
	 * 
	 * @param tablaEV
	 * @param tablaEVseleccionados
	 * @return estado del traslado
	 */
	public int ejecutaTrasladoEV(String[][] tablaEV, boolean[] tablaEVseleccionados) {
		int estado = -9;
		int column_Importe = 3;
		double sumaImporte = 0;
		try {
			for (int i = 0; i < tablaEV.length; i++) {
				if (tablaEVseleccionados[i]) {
					// Only column 3 is summed, and a blank cell in a selected row ends the method
					// with the error status.
					sumaImporte = sumaImporte + Double.parseDouble(tablaEV[i][column_Importe]);
				}
			}
			// G15 is written on every successful call, including 0 when nothing is selected.
			Aplicacion.getMotor().establecerPartida("G15", sumaImporte);
			//calcular el estado Traslado
			estado = trasOK();
		} catch (Exception err) {
			err.printStackTrace();
			estado = errorCatch();
		}
		return estado;
	}

	/**
	 * traslado de la tabla PF
	 * 
	 * @param tablaPF
	 * @param tablaPFseleccionados
	 * @return estado del traslado
	 */
	public int ejecutaTrasladoPF(String[][] tablaPF, boolean[] tablaPFseleccionados) {
		int estado = -9;
		int column_Tipo = 2;
		int column_Importe = 6;
		double sumaImporte = 0;
		try {
			for (int i = 0; i < tablaPF.length; i++) {
				if (tablaPFseleccionados[i]) {
					String tipo = tablaPF[i][column_Tipo];
					// The type must contain an upper-case I, A or G; any other row is skipped, so
					// a type of "i" alone adds nothing.
					if (tipo.indexOf('I') != -1 || tipo.indexOf('A') != -1 || tipo.indexOf('G') != -1) {
						sumaImporte = sumaImporte + Double.parseDouble(tablaPF[i][column_Importe]);
					}
				}
			}
			// RET9 is left as it was when the total is zero.
			if (sumaImporte != 0) {
				Aplicacion.getMotor().establecerPartida("RET9", sumaImporte);
				System.out.println();
			}
			//calcular el estado Traslado
			estado = trasOK();
		} catch (Exception err) {
			err.printStackTrace();
			estado = errorCatch();
		}
		return estado;
	}

	/**
	 * traslado de la tabla REA
	 * 
	 * @param tablagnREA
	 * @param tablagnREAseleccionados
	 * @return estado del traslado
	 */
	public int ejecutaTrasladoREA(String[][] tablagnREA, boolean[] tablagnREAseleccionados) {
		// Groups the selected rows by exact key and writes one B_B13, B_B11, B_B12 or B_B17 record
		// for each group present. GAS amounts are folded into a B_B13 record.
		int estado = -9;
		int column_Clave = 5;
		int column_a01 = 7;
		int column_a02 = 8;
		int column_b01 = 9;

		double total13a_a01 = 0;
		double total13a_a02 = 0;
		double total13a_b01 = 0;
		double total13b_a01 = 0;
		double total13b_a02 = 0;
		double total13b_b01 = 0;
		double total11_a01 = 0;
		double total11_a02 = 0;
		double total11_b01 = 0;
		double total12_a01 = 0;
		double total12_a02 = 0;
		double total12_imp3 = 0;
		double total12_b01 = 0;
		double total17_a01 = 0;
		double total17_a02 = 0;
		double totalGas = 0;

		boolean hayB13a = false;
		boolean hayB13b = false;
		boolean hayB11 = false;
		boolean hayB12 = false;
		boolean hayB17 = false;
		boolean hayGas = false;

		try {
			for (int i = 0; i < tablagnREA.length; i++) {
				if (tablagnREAseleccionados[i]) {
					String clave = tablagnREA[i][column_Clave];
					double valor_a01 = Double.parseDouble(tablagnREA[i][column_a01]);
					double valor_a02 = Double.parseDouble(tablagnREA[i][column_a02]);
					double valor_b01 = Double.parseDouble(tablagnREA[i][column_b01]);
					// Keys are compared in full, ignoring case. A01 to A03 form one B13 group and
					// A04, A05, A07 and A08 another; B01 to B03, B05 and B06 go to B11, B04 to B12
					// and C05 to B17. GAS contributes only its column 9 value.
					if (clave.equalsIgnoreCase("A01") || clave.equalsIgnoreCase("A02") || clave.equalsIgnoreCase("A03")) {
						hayB13a = true;
						total13a_a01 = total13a_a01 + valor_a01;
						total13a_a02 = total13a_a02 + valor_a02;
						total13a_b01 = total13a_b01 + valor_b01;
					} else if (clave.equalsIgnoreCase("A04") || clave.equalsIgnoreCase("A05") || clave.equalsIgnoreCase("A07")
							|| clave.equalsIgnoreCase("A08")) {
						hayB13b = true;
						total13b_a01 = total13b_a01 + valor_a01;
						total13b_a02 = total13b_a02 + valor_a02;
						total13b_b01 = total13b_b01 + valor_b01;
					} else if (clave.equalsIgnoreCase("B01") || clave.equalsIgnoreCase("B02")
							|| clave.equalsIgnoreCase("B03") || clave.equalsIgnoreCase("B05")
							|| clave.equalsIgnoreCase("B06")) {
						hayB11 = true;
						total11_a01 = total11_a01 + valor_a01;
						total11_a02 = total11_a02 + valor_a02;
						total11_b01 = total11_b01 + valor_b01;
					} else if (clave.equalsIgnoreCase("B04")) {
						hayB12 = true;
						total12_a01 = total12_a01 + valor_a01;
						total12_b01 = total12_b01 + valor_b01;
						// The third B12 amount is 24% of each row's column 7 amount, so a row with
						// 1000 adds 240.
						total12_imp3 = total12_imp3 + valor_a01 * 0.24;
						total12_a02 = total12_a02 + valor_a02;
					} else if (clave.equalsIgnoreCase("C05")) {
						hayB17 = true;
						total17_a01 = total17_a01 + valor_a01;
						total17_a02 = total17_a02 + valor_a02;
					} else if (clave.equalsIgnoreCase("GAS")) {
						hayGas = true;
						totalGas = totalGas + valor_b01;
					}
				}
			}
			if (hayB13a) {
				((Document) Aplicacion.getMotor().getDatos()).getFirstChild().toString();
				Aplicacion.getMotor().anniadirRegistro("B_B13");
				Aplicacion.getMotor().partidaModificada("TIPDB13", "1");
				Aplicacion.getMotor().partidaModificada("IMP1DB13", total13a_a01);
				Aplicacion.getMotor().partidaModificada("IMP2DB13", total13a_a02);
				Aplicacion.getMotor().partidaModificada("IMP3DB13", total13a_b01);
			}
			if (hayGas) {
				// GAS handling reads the current B_B13 record, which is the type 1 record just
				// added when A01 to A03 rows exist. If that record's first amount is nonzero, the
				// gas total is added to its third amount: an A01 row with 500 and 20 plus a GAS
				// row with 30 leaves 50 there. Otherwise a new type 2 record holds the gas alone.
				Double t13 = Double.parseDouble(Aplicacion.getMotor().obtenerPartidaString("IMP1DB13"));
				Double m13 = Double.parseDouble(Aplicacion.getMotor().obtenerPartidaString("IMP3DB13"));
				if (t13.doubleValue() != 0) {
					Aplicacion.getMotor().partidaModificada("IMP3DB13", m13 + totalGas);
				} else {
					Aplicacion.getMotor().anniadirRegistro("B_B13");
					Aplicacion.getMotor().partidaModificada("TIPDB13", "2");
					Aplicacion.getMotor().partidaModificada("IMP3DB13", totalGas);
				}
			}
			if (hayB13b) {
				// The second B13 group always gets its own type 2 record, even when GAS has just
				// added one above.
				Aplicacion.getMotor().anniadirRegistro("B_B13");
				Aplicacion.getMotor().partidaModificada("TIPDB13", "2");
				Aplicacion.getMotor().partidaModificada("IMP1DB13", total13b_a01);
				Aplicacion.getMotor().partidaModificada("IMP2DB13", total13b_a02);
				Aplicacion.getMotor().partidaModificada("IMP3DB13", total13b_b01);
			}
			if (hayB11) {
				Aplicacion.getMotor().anniadirRegistro("B_B11");
				Aplicacion.getMotor().partidaModificada("IMP1DB11", total11_a01);
				Aplicacion.getMotor().partidaModificada("IMP2DB11", total11_a02);
				Aplicacion.getMotor().partidaModificada("IMP3DB11", total11_b01);
			}
			if (hayB12) {
				Aplicacion.getMotor().anniadirRegistro("B_B12");
				Aplicacion.getMotor().partidaModificada("IMP1DB12", total12_a01);
				Aplicacion.getMotor().partidaModificada("IMP2DB12", total12_a02);
				Aplicacion.getMotor().partidaModificada("IMP3DB12", total12_imp3);
				Aplicacion.getMotor().partidaModificada("IMP4DB12", total12_b01);
			}
			if (hayB17) {
				Aplicacion.getMotor().anniadirRegistro("B_B17");
				Aplicacion.getMotor().partidaModificada("IMP1DB17", total17_a01);
				Aplicacion.getMotor().partidaModificada("IMP2DB17", total17_a02);
			}
			//calcular el estado Traslado
			estado = trasOK();
		} catch (Exception err) {
			err.printStackTrace();
			estado = errorCatch();
		}
		return estado;
	}

	/**
	 * traslado de la tabla RTB
	 * 
	 * @param tablaRTB
	 * @param tablaRTBseleccionados
	 * @return estado del traslado
	 */
	public int ejecutaTrasladoRTB(String[][] tablaRTB, boolean[] tablaRTBseleccionados) {
		// Sums the selected rows into K1 and K2 groups and writes the combined values, skipping
		// any that come out as zero.
		int estado = -9;
		int column_Clave = 3;
		int column_Ingre = 4;
		int column_Reti = 5;
		int column_Ingre_anual = 6;
		int column_Reti_anual = 7;
		int column_anual = 8;
		double k1_Ingre = 0;
		double k1_Reti = 0;
		double k1_Ingre_anual = 0;
		double k1_Reti_anual = 0;
		double k1_anual = 0;
		double k2_Ingre = 0;
		double k2_Reti = 0;
		double k2_Ingre_anual = 0;
		double k2_Reti_anual = 0;
		double k2_anual = 0;

		try {
			for (int i = 0; i < tablaRTB.length; i++) {
				if (tablaRTBseleccionados[i]) {
					String clave = tablaRTB[i][column_Clave];
					// The key is matched as an upper-cased substring, and K1 is tested before K2.
					if (clave.toUpperCase().indexOf("K1") != -1) {
						k1_Ingre = k1_Ingre + Double.parseDouble(tablaRTB[i][column_Ingre]);
						k1_Reti = k1_Reti + Double.parseDouble(tablaRTB[i][column_Reti]);
						k1_Ingre_anual = k1_Ingre_anual + Double.parseDouble(tablaRTB[i][column_Ingre_anual]);
						k1_Reti_anual = k1_Reti_anual + Double.parseDouble(tablaRTB[i][column_Reti_anual]);
						k1_anual = k1_anual + Double.parseDouble(tablaRTB[i][column_anual]);
					} else if (clave.toUpperCase().indexOf("K2") != -1) {
						k2_Ingre = k2_Ingre + Double.parseDouble(tablaRTB[i][column_Ingre]);
						k2_Reti = k2_Reti + Double.parseDouble(tablaRTB[i][column_Reti]);
						k2_Ingre_anual = k2_Ingre_anual + Double.parseDouble(tablaRTB[i][column_Ingre_anual]);
						k2_Reti_anual = k2_Reti_anual + Double.parseDouble(tablaRTB[i][column_Reti_anual]);
						k2_anual = k2_anual + Double.parseDouble(tablaRTB[i][column_anual]);
					}
				}
			}

			if (k1_Ingre != 0) {
				Aplicacion.getMotor().partidaModificada("V01I1", k1_Ingre);
			}
			if (k1_Reti != 0) {
				Aplicacion.getMotor().partidaModificada("V01C1", k1_Reti);
			}
			if ((k1_Ingre_anual - k1_Reti_anual + k1_anual) != 0) {
				// V02V1 is the annual income minus the annual withholding plus the annual column:
				// 2000 − 300 + 100 = 1800.
				Aplicacion.getMotor().partidaModificada("V02V1", k1_Ingre_anual - k1_Reti_anual + k1_anual);
			}
			if (k1_Reti_anual != 0) {
				Aplicacion.getMotor().partidaModificada("V02C1", k1_Reti_anual);
			}
			if (k1_anual != 0) {
				Aplicacion.getMotor().partidaModificada("V02R1", k1_anual);
			}
			if ((k2_Ingre + k2_Ingre_anual - k2_Reti_anual) != 0) {
				// For K2, IMP1G12 adds the income to the annual income and subtracts the annual
				// withholding, and RET1G12 adds both withholdings. Incomes of 500 and 1000 with
				// withholdings of 50 and 100 give 1400 and 150.
				Aplicacion.getMotor().partidaModificada("IMP1G12", k2_Ingre + k2_Ingre_anual - k2_Reti_anual);
			}
			if ((k2_Reti + k2_Reti_anual) != 0) {
				Aplicacion.getMotor().partidaModificada("RET1G12", k2_Reti + k2_Reti_anual);
			}

			//calcular el estado Traslado
			estado = trasOK();
		} catch (Exception err) {
			err.printStackTrace();
			estado = errorCatch();
		}
		return estado;
	}

	/**
	 * traslado de los datos generales (dgen)
	 * 
	 * @param tabladg
	 * @param tabladgseleccionados
	 * @return estado del traslado
	 * @throws ExceptionMotor
	 */
	public int ejecutaTrasladoDG(String[][] tabladg, boolean[] tabladgseleccionados) throws ExceptionMotor {
		int estado = -9;
		int column_Estado_civil = 1;
		int column_NoResi = 2;

		// INDV is read before the try, so an engine failure here propagates as ExceptionMotor
		// instead of becoming an error status.
		boolean indv = Boolean.parseBoolean(Aplicacion.getMotor().obtenerPartidaString("INDV"));
		try {
			// Only the first row is considered; when it is unselected the method still returns the
			// success code.
			if (tabladgseleccionados[0]) {
				int i = 0;
				String estadocivil = tabladg[i][column_Estado_civil];
				String norio = tabladg[i][column_NoResi];

				String valor_estadocivil = "";
				// Civil-status codes 1 to 4 pick a label from the resource bundle. Any other code
				// stores an empty label, but the raw code still goes to ECIVILC.
				if (estadocivil.equalsIgnoreCase("1")) {
					valor_estadocivil = Aplicacion.getmResource().getString("JDlgAceptacionDatosPersonales.2");
				} else if (estadocivil.equalsIgnoreCase("2")) {
					valor_estadocivil = Aplicacion.getmResource().getString("JDlgAceptacionDatosPersonales.3");
				} else if (estadocivil.equalsIgnoreCase("3")) {
					valor_estadocivil = Aplicacion.getmResource().getString("JDlgAceptacionDatosPersonales.4");
				} else if (estadocivil.equalsIgnoreCase("4")) {
					valor_estadocivil = Aplicacion.getmResource().getString("JDlgAceptacionDatosPersonales.5");
				}
				Aplicacion.getMotor().partidaModificada("ECIVIL", valor_estadocivil.toUpperCase());
				Aplicacion.getMotor().partidaModificada("ECIVILC", estadocivil);

				// The non-resident flag is set only when INDV is false and the column holds X, in
				// any case. It is never cleared here.
				if (!indv) {
					if ("X".equalsIgnoreCase(norio)) {
						Aplicacion.getMotor().partidaModificada("NORESIDENTE", true);
					}
				}
			}
			//calcular el estado Traslado
			estado = trasOK();
		} catch (Exception err) {
			err.printStackTrace();
			estado = errorCatch();
		}

		return estado;
	}

	/**
	 * traslado de datos personales del declarante (gndi)
	 * 
	 * @param tabladi
	 * @return estado del traslado
	 */
	public int ejecutaTrasladoDI(String[][] tabladi) {
		// Uses row 0 only and takes no selection array. SPNIF and SPNOM are written whichever
		// spouse this is.
		int estado = -9;
		int column_Nif = 0;
		int column_Nombre = 1;
		int column_Nombre1 = 5;
		int column_Nombre2 = 6;
		int column_Nombre3 = 7;
		try {
			//nif
			String nif = tabladi[0][column_Nif];
			Aplicacion.getMotor().partidaModificada("SPNIF", nif);
			//nombre y apellidos
			String nombreCompleto = tabladi[0][column_Nombre];
			Aplicacion.getMotor().partidaModificada("SPNOM", nombreCompleto);

			
			if (mModoTraslado == 2) {
				String[] partesEnxn = new String[3];
				// Automatic mode splits the full name into a name and two surnames and writes them
				// back into the caller's row, so the lines below read the split values.
				partesEnxn = fDF.troceaNombre(nombreCompleto);
				tabladi[0][column_Nombre1] = fDF.comprobarCadenaNula(partesEnxn[0]);
				tabladi[0][column_Nombre2] = fDF.comprobarCadenaNula(partesEnxn[1]);
				tabladi[0][column_Nombre3] = fDF.comprobarCadenaNula(partesEnxn[2]);
			}
			String nombre = tabladi[0][column_Nombre1];
			String ape1 = tabladi[0][column_Nombre2];
			String ape2 = tabladi[0][column_Nombre3];
			
			// Each part is cut to 15 characters before it is stored.
			if (nombre.length() > 15) {
				nombre = nombre.substring(0, 15);
			}
			if (ape1.length() > 15) {
				ape1 = ape1.substring(0, 15);
			}
			if (ape2.length() > 15) {
				ape2 = ape2.substring(0, 15);
			}

			if (mDeclarante.equals(Declarantes.Conyuge)) {

				// When SOLTERO is true, the four status flags are cleared and CASADO is set, so
				// recording a spouse switches the status to married.
				if (Boolean.parseBoolean(Aplicacion.getMotor().obtenerPartidaString("SOLTERO"))) {
					Aplicacion.getMotor().partidaModificada("SOLTERO", false);
					Aplicacion.getMotor().partidaModificada("CASADO", false);
					Aplicacion.getMotor().partidaModificada("VIUDO", false);
					Aplicacion.getMotor().partidaModificada("SEPARADO", false);
					Aplicacion.getMotor().partidaModificada("CASADO", true);
				}

				Aplicacion.getMotor().partidaModificada("DPNOM_C", nombre);
				Aplicacion.getMotor().partidaModificada("DPNIF_C", nif);
				Aplicacion.getMotor().partidaModificada("DPAPE1_C", ape1);
				Aplicacion.getMotor().partidaModificada("DPAPE2_C", ape2);

			} else if (mDeclarante.equals(Declarantes.Declarante)) {
				// A declarant that is neither Declarante nor Conyuge gets only SPNIF and SPNOM.
				Aplicacion.getMotor().partidaModificada("DPNOM_D", nombre);
				Aplicacion.getMotor().partidaModificada("DPNIF_D", nif);
				Aplicacion.getMotor().partidaModificada("DPAPE1_D", ape1);
				Aplicacion.getMotor().partidaModificada("DPAPE2_D", ape2);
			}
			//calcular el estado Traslado
			estado = trasOK();
		} catch (Exception err) {
			err.printStackTrace();
			estado = errorCatch();
		}

		return estado;
	}

	/**
	 * traslado de la tabla de titulares (TI)
	 * 
	 * @param tablati
	 * @param tablatiseleccionados
	 * @param haysolotiart
	 *            si es cierto no se traslada la línea T02
	 * @return estado del traslado
	 */
	public int ejecutaTrasladoTI(String[][] tablati, boolean[] tablatiseleccionados, boolean haysolotiart) {
		// Dispatches each selected row by its key: T01 goes to the declarant fields, and T02 goes
		// to the spouse fields unless haysolotiart is true.
		int estado = -9;
		int column_Clave = 1;  // columna con clave

		try {             
			for (int i = 0; i < tablati.length; i++) {
				String sClave = tablati[i][column_Clave];
				if (tablatiseleccionados[i]) {
					if (sClave.equalsIgnoreCase("T01")) {
						ejecutaTrasladoT01(tablati[i]);
					} else if (sClave.equalsIgnoreCase("T02")) {
						if (!haysolotiart) {
							ejecutaTrasladoT02(tablati[i]);
						} 
					}
					// Success is set after each selected row, whatever its key, so with no row
					// selected the method returns -9. A failing row stops the loop but leaves the
					// earlier rows written.
					estado = trasOK();
				}
			}
		} catch (Exception err) {
			err.printStackTrace();
			estado = errorCatch();
		}

		return estado;
	}

	/**
	 * traslado de datos personales del declarante
	 * 
	 * @param lineti
	 * @throws Exception
	 */
	public void ejecutaTrasladoT01(String[] lineti) throws Exception {

		// Every value comes through mDG's TI column map by name, so a missing name throws before
		// any field is written.
		String nif = lineti[mDG.getColumnasTI().get("NIF").intValue()];
		String nombreCompleto = lineti[mDG.getColumnasTI().get("NomComp").intValue()];
		String minusvalia = lineti[mDG.getColumnasTI().get("Minus").intValue()];
		String fechaNac = lineti[mDG.getColumnasTI().get("FechNac").intValue()];
		String sexo = lineti[mDG.getColumnasTI().get("Sexo").intValue()];
		String fechaFal = lineti[mDG.getColumnasTI().get("FechFal").intValue()];
		String ca = lineti[mDG.getColumnasTI().get("CA").intValue()];
		String residPrin = lineti[mDG.getColumnasTI().get("PrViLa").intValue()];
		String movGeo = lineti[mDG.getColumnasTI().get("MobGeo").intValue()];
		String trabaja = lineti[mDG.getColumnasTI().get("TrAcMinus").intValue()];
		String noNifOp = lineti[mDG.getColumnasTI().get("NoNifOp").intValue()];
		String cccOp = lineti[mDG.getColumnasTI().get("CCC").intValue()].trim();
		// A CCC longer than 19 characters gets a dash after the first 4. At most 20 characters
		// are kept after the dash.
		if (cccOp.length() > 19) {
			// A 24-character value becomes its first 4 characters, a dash and the next 20, 25
			// characters in all, while a 30-character value loses its last 6 characters.
			cccOp = cccOp.substring(0, 4) + "-" + cccOp.substring(4, Math.min(24, cccOp.length()));
		}
		String nifOp = lineti[mDG.getColumnasTI().get("NifOp").intValue()];
		String nomApeOp = lineti[mDG.getColumnasTI().get("NomCompOp").intValue()];			

		//capturar valores
		Aplicacion.getMotor().partidaModificada("DPNIF_D", nif);
		Aplicacion.getMotor().partidaModificada("SPNIF", nif);
		// Full names are kept in mDG by NIF, so a later row with the same NIF overwrites the
		// earlier name.
		this.mDG.getMapaNombresCompletos().put(nif, nombreCompleto);
		if (mModoTraslado == 2) {
			String[] partesEnxn = new String[3];
			partesEnxn = fDF.troceaNombre(nombreCompleto);
			lineti[mDG.getColumnasTI().get("Nombre").intValue()] = fDF.comprobarCadenaNula(partesEnxn[0]);
			lineti[mDG.getColumnasTI().get("Ape1").intValue()] = fDF.comprobarCadenaNula(partesEnxn[1]);
			lineti[mDG.getColumnasTI().get("Ape2").intValue()] = fDF.comprobarCadenaNula(partesEnxn[2]);
		}
		// These columns are read after the optional automatic split, so manual mode uses the name
		// parts already in the row.
		String nombre = lineti[mDG.getColumnasTI().get("Nombre").intValue()];
		String ape1 = lineti[mDG.getColumnasTI().get("Ape1").intValue()];
		String ape2 = lineti[mDG.getColumnasTI().get("Ape2").intValue()];
		if (nombre.length() > 15) {
			nombre = nombre.substring(0, 15);
		}
		if (ape1.length() > 15) {
			ape1 = ape1.substring(0, 15);
		}
		if (ape2.length() > 15) {
			ape2 = ape2.substring(0, 15);
		}
		Aplicacion.getMotor().partidaModificada("DPNOM_D", nombre);
		Aplicacion.getMotor().partidaModificada("DPAPE1_D", ape1);
		Aplicacion.getMotor().partidaModificada("DPAPE2_D", ape2);
		Aplicacion.getMotor().partidaModificada("DPFNAC_D", fechaNac);
		// A disability value of "0" writes nothing, leaving any earlier value in place.
		if (!minusvalia.equalsIgnoreCase("0")) {
			Aplicacion.getMotor().partidaModificada("DPGMIN_D", minusvalia);
			Aplicacion.getMotor().partidaModificada("ZGMIN_D", minusvalia);
		}
		// The death date is written only when it is present and mDG confirms that it falls within
		// the year for this declarant.
		if (!(fechaFal.equals("")) && mDG.hayFechaFallecimientoEnEjercicio(mDeclarante)) {
			Aplicacion.getMotor().partidaModificada("DECFAL", fechaFal);
		}
		if (sexo.equalsIgnoreCase("1")) {
			Aplicacion.getMotor().partidaModificada("HOMBRE_D", true);
		} else if (sexo.equalsIgnoreCase("2")) {
			Aplicacion.getMotor().partidaModificada("MUJER_D", true);
		}

		Aplicacion.getMotor().partidaModificada("CAC_D", ca);
		// When the helper returns "--" for the code, only CAC_D is written and CAD_D is left as it
		// was.
		String caString = fDF.dameComunidadAutonomaString(ca);
		if (!(caString.equalsIgnoreCase("--"))) {
			Aplicacion.getMotor().partidaModificada("CAD_D", caString.trim());
		}

		if (residPrin.equalsIgnoreCase("1")) {
			Aplicacion.getMotor().partidaModificada("DPPAL_D", true);
		}
		if (movGeo.equalsIgnoreCase("1")) {
			Aplicacion.getMotor().partidaModificada("DPMG_D", true);
		}
		// Work code 3 is stored as 2; blank, a single space and 0 are skipped.
		if (!trabaja.equalsIgnoreCase("") && !trabaja.equalsIgnoreCase(" ") && !trabaja.equalsIgnoreCase("0")) {
			if (trabaja.equalsIgnoreCase("3")) {
				Aplicacion.getMotor().partidaModificada("DPTAD_D", "2");
			} else {
				Aplicacion.getMotor().partidaModificada("DPTAD_D", trabaja);
			}
		}
		
		if (!"".equals(cccOp)) {
			Aplicacion.getMotor().partidaModificada("DF_CCC_D", cccOp);
		}
		if (!"".equals(nifOp)) {
			Aplicacion.getMotor().partidaModificada("NIFOP_DF_D", nifOp);
		}
		if (!"".equals(nomApeOp)) {
			Aplicacion.getMotor().partidaModificada("NOMAPEOP_DF_D", nomApeOp);
		}		
		// Only an exact upper-case X sets the flag.
		if ("X".equals(noNifOp)) {
			Aplicacion.getMotor().partidaModificada("NONIFOP_DF_D", "true");
		}		
	}

	/**
	 * traslado de datos personales del conyuge
	 * 
	 * @param lineti
	 * @throws Exception
	 */
	public void ejecutaTrasladoT02(String[] lineti) throws Exception {

		// Read from the engine before anything is written. When it is true, the community,
		// residence, mobility, work, account and operator fields below are skipped for the spouse.
		boolean indv = Boolean.parseBoolean(Aplicacion.getMotor().obtenerPartidaString("INDV"));
		String nif = lineti[mDG.getColumnasTI().get("NIF").intValue()];
		String nombreCompleto = lineti[mDG.getColumnasTI().get("NomComp").intValue()];
		String minusvalia = lineti[mDG.getColumnasTI().get("Minus").intValue()];
		String fechaNac = lineti[mDG.getColumnasTI().get("FechNac").intValue()];
		String sexo = lineti[mDG.getColumnasTI().get("Sexo").intValue()];
		String ca = lineti[mDG.getColumnasTI().get("CA").intValue()];
		String residPrin = lineti[mDG.getColumnasTI().get("PrViLa").intValue()];
		String movGeo = lineti[mDG.getColumnasTI().get("MobGeo").intValue()];
		String trabaja = lineti[mDG.getColumnasTI().get("TrAcMinus").intValue()];
		String noNifOp = lineti[mDG.getColumnasTI().get("NoNifOp").intValue()];
		String cccOp = lineti[mDG.getColumnasTI().get("CCC").intValue()].trim();
		if (cccOp.length() > 19) {
			cccOp = cccOp.substring(0, 4) + "-" + cccOp.substring(4, Math.min(24, cccOp.length()));
		}
		String nifOp = lineti[mDG.getColumnasTI().get("NifOp").intValue()];
		String nomApeOp = lineti[mDG.getColumnasTI().get("NomCompOp").intValue()];			

		//recuperar el valor
		Aplicacion.getMotor().partidaModificada("DPNIF_C", nif);
		this.mDG.getMapaNombresCompletos().put(nif, nombreCompleto);
		if (mModoTraslado == 2) {
			String[] partesEnxn = new String[3];
			partesEnxn = fDF.troceaNombre(nombreCompleto);
			lineti[mDG.getColumnasTI().get("Nombre").intValue()] = fDF.comprobarCadenaNula(partesEnxn[0]);
			lineti[mDG.getColumnasTI().get("Ape1").intValue()] = fDF.comprobarCadenaNula(partesEnxn[1]);
			lineti[mDG.getColumnasTI().get("Ape2").intValue()] = fDF.comprobarCadenaNula(partesEnxn[2]);
		}
		String nombre = lineti[mDG.getColumnasTI().get("Nombre").intValue()];
		String ape1 = lineti[mDG.getColumnasTI().get("Ape1").intValue()];
		String ape2 = lineti[mDG.getColumnasTI().get("Ape2").intValue()];
		if (nombre.length() > 15) {
			nombre = nombre.substring(0, 15);
		}
		if (ape1.length() > 15) {
			ape1 = ape1.substring(0, 15);
		}
		if (ape2.length() > 15) {
			ape2 = ape2.substring(0, 15);
		}
		Aplicacion.getMotor().partidaModificada("DPNOM_C", nombre);
		Aplicacion.getMotor().partidaModificada("DPAPE1_C", ape1);
		Aplicacion.getMotor().partidaModificada("DPAPE2_C", ape2);

		Aplicacion.getMotor().partidaModificada("DPFNAC_C", fechaNac);
		if (!minusvalia.equalsIgnoreCase("0")) {
			Aplicacion.getMotor().partidaModificada("DPGMIN_C", minusvalia);
			Aplicacion.getMotor().partidaModificada("ZGMIN_C", minusvalia);
		}
		if (sexo.equalsIgnoreCase("1")) {
			Aplicacion.getMotor().partidaModificada("HOMBRE_C", true);
		} else if (sexo.equalsIgnoreCase("2")) {
			Aplicacion.getMotor().partidaModificada("MUJER_C", true);
		}

		if (!indv) {
			Aplicacion.getMotor().partidaModificada("CAC_C", ca);
			String caString = fDF.dameComunidadAutonomaString(ca);
			if (!(caString.equalsIgnoreCase("--"))) {
				Aplicacion.getMotor().partidaModificada("CAD_C", caString.trim());
			}
			if (residPrin.equalsIgnoreCase("1")) {
				Aplicacion.getMotor().partidaModificada("DPPAL_C", true);
			}
			if (movGeo.equalsIgnoreCase("1")) {
				Aplicacion.getMotor().partidaModificada("DPMG_C", true);
			}
			if (!trabaja.equalsIgnoreCase("") && !trabaja.equalsIgnoreCase(" ") && !trabaja.equalsIgnoreCase("0")) {
				if (trabaja.equalsIgnoreCase("3")) {
					Aplicacion.getMotor().partidaModificada("DPTAD_C", "2");
				} else {
					Aplicacion.getMotor().partidaModificada("DPTAD_C", trabaja);
				}
			}
			
			if (!"".equals(cccOp)) {
				Aplicacion.getMotor().partidaModificada("DF_CCC_C", cccOp);
			}
			if (!"".equals(nifOp)) {
				Aplicacion.getMotor().partidaModificada("NIFOP_DF_C", nifOp);
			}
			if (!"".equals(nomApeOp)) {
				Aplicacion.getMotor().partidaModificada("NOMAPEOP_DF_C", nomApeOp);
			}		
			if ("X".equals(noNifOp)) {
				Aplicacion.getMotor().partidaModificada("NONIFOP_DF_C", "true");
			}		
		}
	}

	/**
	 * traslado de descendientes (df_gnde)
	 * 
	 * @param tablade
	 * @param tabladeseleccionados
	 * @return estado del traslado
	 * @throws Exception
	 */
	public int ejecutaTrasladoDE(String[][] tablade, boolean[] tabladeseleccionados) throws Exception {
		// Descendants whose NIF is among the family-unit values are collected by NIF and written
		// later onto existing income records; the rest are written at once as new DESCENDIENTES
		// records.
		int estado = -9;
		//descendientes que son miembros de la unidad familiar con rentas
		HashMap<String,String[]> aTrasladarRenta = new HashMap<String,String[]>();
		try {
			for (int i = 0; i < tablade.length; i++) {
				if (tabladeseleccionados[i]) {
					String nifDescendiente = tablade[i][mDG.getColumnasDE().get("NIF").intValue()];
					if (ctrDF.getMapaUnidadFamiliar().containsValue(nifDescendiente)) {
						// Keyed by NIF, so two selected rows with the same NIF leave only the
						// later one.
						aTrasladarRenta.put(nifDescendiente, tablade[i]);
					} else {
						// Failures inside this helper are printed and swallowed, so they never
						// change the status this method returns.
						ejecutaTrasladoDEsinRentas(tablade[i]);
					}
				}
			}

			if (!aTrasladarRenta.isEmpty()) {
				int xx = 0;
				// The record count is read again on every pass. The n-th DFHIJOSRENTAS record
				// whose NIF matches is paired with the n-th DESCENDIENTESRENTAS record, so matches
				// at records 1 and 3 write into DESCENDIENTESRENTAS records 1 and 2.
				for (int i = 1; i <= Aplicacion.getMotor().recordCount("DFHIJOSRENTAS"); i++) {
					Aplicacion.getMotor().move("DFHIJOSRENTAS", i);
					String nifHr = Aplicacion.getMotor().obtenerPartidaString("DF_NIF_HR");
					if (aTrasladarRenta.containsKey(nifHr)) {
						// The sex comes from the engine record, not from the table row.
						boolean esMujer = Boolean.parseBoolean(Aplicacion.getMotor().obtenerPartidaString("DF_MUJER_HR"));
						xx++;
						Aplicacion.getMotor().move("DESCENDIENTESRENTAS", xx);
						ejecutaTrasladoDEconRentas(aTrasladarRenta.get(nifHr), esMujer);
					}
				}
				//reposicionar en el primer registro
				Aplicacion.getMotor().move("DFHIJOSRENTAS", 1L);
				// Both tables are left on their first record, so later reads start from a known
				// position.
				Aplicacion.getMotor().move("DESCENDIENTESRENTAS", 1L);
			}
			//calcular estado de traslado
			estado = trasOK();
		} catch (Exception err) {
			err.printStackTrace();
			estado = errorCatch();
		}

		return estado;
	}

	/**
	 * traslado de datos de descendientes con rentas
	 * 
	 * @param liniade
	 *            datos
	 * @param mujer
	 *            esUnaMujer
	 * @throws Exception
	 */
	public void ejecutaTrasladoDEconRentas(String[] liniade, boolean mujer) throws Exception {

		//NIF
		String nif = liniade[mDG.getColumnasDE().get("NIF").intValue()];
		// Writes go to whichever DESCENDIENTESRENTAS record is current, so the caller must
		// position it first; no record is added here.
		Aplicacion.getMotor().establecerPartida("NIFDLGHR", nif);
		Aplicacion.getMotor().establecerPartida("NIFHR", nif);
		//Minusvalia
		String minusvalia = liniade[mDG.getColumnasDE().get("Minus").intValue()].trim();
		// Here the disability value is trimmed before the "0" test, unlike in the other transfers.
		if (!minusvalia.equalsIgnoreCase("0")) {
			Aplicacion.getMotor().establecerPartida("MINUSDLGHR", minusvalia);
			Aplicacion.getMotor().establecerPartida("MINUSHR", minusvalia);
		}

		//fecha de nacimiento
		String fechaNac = liniade[mDG.getColumnasDE().get("FechNac").intValue()];
		Aplicacion.getMotor().partidaModificada("FNACDLGHR", fechaNac);
		Aplicacion.getMotor().establecerPartida("FNACHR", fechaNac);
		//fecha de adopción
		String fechaAdop = liniade[mDG.getColumnasDE().get("FechAdop").intValue()];
		if (!fechaAdop.equals("")) {
			Aplicacion.getMotor().establecerPartida("FADOPDLGHR", fechaAdop);
			Aplicacion.getMotor().establecerPartida("FADOPHR", fechaAdop);
		}
		//vinculación
		String cvinculacionDLG = liniade[mDG.getColumnasDE().get("Vincu").intValue()];
		String lvinculacion = fDF.dameLetraVinculacionDe(cvinculacionDLG);
		// The helper maps the kinship to a letter, and a result of "5" writes nothing.
		if (!lvinculacion.equalsIgnoreCase("5")) {
			Aplicacion.getMotor().establecerPartida("VINCUDLGHR", lvinculacion);
			Aplicacion.getMotor().establecerPartida("VINCUHR", lvinculacion);
		}

		//otras situaciones
		String otrarta = liniade[mDG.getColumnasDE().get("OtrSitu").intValue()];
		// Other situations are skipped when they are 0 or empty.
		if (!("0".equals(otrarta)) && !("".equals(otrarta))) {
			Aplicacion.getMotor().establecerPartida("OTRSDLGHR", otrarta);
			Aplicacion.getMotor().establecerPartida("OTRSHR", otrarta);
		}

		//comunidad
		String codCA = liniade[mDG.getColumnasDE().get("CA").intValue()];
		Aplicacion.getMotor().partidaModificada("CACHR", codCA);
		// The community name is written even when the helper returns "--", unlike in T01 and T02.
		Aplicacion.getMotor().partidaModificada("CADHR", fDF.dameComunidadAutonomaString(codCA));
		//nombre completo
		String nombreCOMPUESTO = liniade[mDG.getColumnasDE().get("NomApe").intValue()];
		this.mDG.getMapaNombresCompletos().put(nif, nombreCOMPUESTO);
		if (mModoTraslado == 2) {
			String[] partesEnxn = new String[3];
			partesEnxn = fDF.troceaNombre(nombreCOMPUESTO);
			liniade[mDG.getColumnasDE().get("Nombre").intValue()] = fDF.comprobarCadenaNula(partesEnxn[0]);
			liniade[mDG.getColumnasDE().get("Ape1").intValue()] = fDF.comprobarCadenaNula(partesEnxn[1]);
			liniade[mDG.getColumnasDE().get("Ape2").intValue()] = fDF.comprobarCadenaNula(partesEnxn[2]);
		}
		//datos para el formulario
		//nombre
		String nombre = liniade[mDG.getColumnasDE().get("Nombre").intValue()];
		if (nombre.length() > 15) {
			nombre = nombre.substring(0, 15);
		}
		// Names are cut to 15 characters and then trimmed, so the stored value can be shorter than
		// 15.
		String nombre_limpio = nombre.trim();
		Aplicacion.getMotor().establecerPartida("NOMDLGHR", nombre_limpio);
		Aplicacion.getMotor().establecerPartida("NOMHR", nombre_limpio);
		//apellidos
		String ape1 = liniade[mDG.getColumnasDE().get("Ape1").intValue()];
		if (ape1.length() > 15) {
			ape1 = ape1.substring(0, 15);
		}
		String ape1_limpio = ape1.trim();
		// Surnames are stored only in the DLG fields, while the first name also goes to NOMHR.
		Aplicacion.getMotor().establecerPartida("APE1DLGHR", ape1_limpio);
		String ape2 = liniade[mDG.getColumnasDE().get("Ape2").intValue()];
		if (ape2.length() > 15) {
			ape2 = ape2.substring(0, 15);
		}
		String ape2_limpio = ape2.trim();
		Aplicacion.getMotor().establecerPartida("APE2DLGHR", ape2_limpio);
		String mobGeo = liniade[mDG.getColumnasDE().get("MobGeo").intValue()];
		if (mobGeo.equalsIgnoreCase("1")) {
			Aplicacion.getMotor().partidaModificada("DPMGHR", true);
		}
		String trAcMinus = liniade[mDG.getColumnasDE().get("TrAcDis").intValue()];
		if (!"".equals(trAcMinus)) {
			if ("3".equals(trAcMinus)) {
				Aplicacion.getMotor().partidaModificada("DPTADHR", "2");
			} else {
				Aplicacion.getMotor().partidaModificada("DPTADHR", trAcMinus);

			}
		}

		//Ingresos
		String volRen13 = liniade[mDG.getColumnasDE().get("VolRen").intValue()];
		Double valorVolRen13 = Double.parseDouble(volRen13);
		// Income above 8000 sets the R8000 flags, income above 1800 up to 8000 sets the DEVOL
		// flags, and 1800 or less sets neither, so 5000 sets DEVOL only. A non-numeric value
		// throws to the caller.
		if (valorVolRen13 > 8000.0) {
			Aplicacion.getMotor().partidaModificada("R8000DLGHR", true);
			Aplicacion.getMotor().partidaModificada("R8000HR", true);
		} else if((valorVolRen13 > 1800.0) && (valorVolRen13 <= 8000.0)){ 
			Aplicacion.getMotor().partidaModificada("DEVOLDLGHR", true);
			Aplicacion.getMotor().partidaModificada("DEVOLHR", true);
		}
		//sexo
		if (mujer) {
			Aplicacion.getMotor().partidaModificada("MUJERDLGHR", true);
			Aplicacion.getMotor().partidaModificada("SEXO_STRHR", "MUJER");
		} else {
			Aplicacion.getMotor().partidaModificada("HOMBREDLGHR", true);
			Aplicacion.getMotor().partidaModificada("SEXO_STRHR", "HOMBRE");
		}

	}

	/**
	 * traslado de los datos de descendientes sin rentas
	 * 
	 * @param liniade
	 */
	public void ejecutaTrasladoDEsinRentas(String[] liniade) {
		// Adds one DESCENDIENTES record per call and fills it. Any failure is printed and
		// swallowed, which can leave the record partly filled without the caller knowing.
		try {
			//Creamos un nuevo registro
			Aplicacion.getMotor().anniadirRegistro("DESCENDIENTES");

			//NIF
			String nif = liniade[mDG.getColumnasDE().get("NIF").intValue()];
			Aplicacion.getMotor().establecerPartida("NIFDLG", nif);
			Aplicacion.getMotor().establecerPartida("NIFH", nif);

			//Minusvalia
			String minusvalia = liniade[mDG.getColumnasDE().get("Minus").intValue()];
			if (!minusvalia.equalsIgnoreCase("0")) {
				Aplicacion.getMotor().establecerPartida("MINUSDLG", minusvalia);
				Aplicacion.getMotor().establecerPartida("MINUS", minusvalia);
			}

			//fecha de nacimiento
			String fechaNac = liniade[mDG.getColumnasDE().get("FechNac").intValue()];
			if (!"".equals(fechaNac)) {
				Aplicacion.getMotor().partidaModificada("FNACDLG", fechaNac);
				Aplicacion.getMotor().establecerPartida("FNAC", fechaNac);
			}
			//fecha de adopción
			String FechAdop = liniade[mDG.getColumnasDE().get("FechAdop").intValue()];
			if (!"".equals(FechAdop)) {
				Aplicacion.getMotor().establecerPartida("FADOPDLG", FechAdop);
				Aplicacion.getMotor().establecerPartida("FADOP", FechAdop);
			}
			//vinculación
			String vinculacionDLG = liniade[mDG.getColumnasDE().get("Vincu").intValue()];
			vinculacionDLG = fDF.dameLetraVinculacionDe(vinculacionDLG);
			if (!vinculacionDLG.equalsIgnoreCase("5")) {
				Aplicacion.getMotor().establecerPartida("VINCUDLG", vinculacionDLG);
				Aplicacion.getMotor().establecerPartida("VINCU", vinculacionDLG);
			}

			//otras situaciones
			String otrarta = liniade[mDG.getColumnasDE().get("OtrSitu").intValue()];
			if (!("0".equals(otrarta)) && !("".equals(otrarta))) {
				Aplicacion.getMotor().establecerPartida("OTRSDLG", otrarta);
				Aplicacion.getMotor().establecerPartida("OTRS", otrarta);
			}

			//fallecimiento dentro del ejercicio
			try {
				// The date is read as dd/mm/yyyy text: characters 6 to 9 must equal the year from
				// Constantes, and the first six must not be 31/12/. A shorter value throws here,
				// and then only the death fields are skipped.
				String fechFal = liniade[mDG.getColumnasDE().get("FechFal").intValue()];
				if (!"".equals(fechFal)) {
					if (fechFal.substring(6, 10).equalsIgnoreCase(String.valueOf(Constantes.getEjercicio()))) {
						if (!fechFal.substring(0, 6).equalsIgnoreCase("31/12/")) {
							Aplicacion.getMotor().establecerPartida("FALLDLG", fechFal);
							Aplicacion.getMotor().establecerPartida("BFALLH", true);
						}
					}
				}
			} catch (Exception err) {
				System.out.println("catch: " +liniade.toString());

			}

			
			// Automatic mode splits the full name into the name columns of the caller's row before
			// those columns are read.
			if (mModoTraslado == 2) {
				String xnombre = liniade[mDG.getColumnasDE().get("NomApe").intValue()];
				String[] partesEnxn = new String[3];
				partesEnxn = fDF.troceaNombre(xnombre);
				liniade[mDG.getColumnasDE().get("Nombre").intValue()] = fDF.comprobarCadenaNula(partesEnxn[0]);
				liniade[mDG.getColumnasDE().get("Ape1").intValue()] = fDF.comprobarCadenaNula(partesEnxn[1]);
				liniade[mDG.getColumnasDE().get("Ape2").intValue()] = fDF.comprobarCadenaNula(partesEnxn[2]);
			}
			//datos para el formulario
			//nombre
			String nombre = liniade[mDG.getColumnasDE().get("Nombre").intValue()];
			String ape1 = liniade[mDG.getColumnasDE().get("Ape1").intValue()];
			String ape2 = liniade[mDG.getColumnasDE().get("Ape2").intValue()];
			if (nombre.length() > 15) {
				nombre = nombre.substring(0, 15);
			}
			if (ape1.length() > 15) {
				ape1 = ape1.substring(0, 15);
			}
			if (ape2.length() > 15) {
				ape2 = ape2.substring(0, 15);
			}
			Aplicacion.getMotor().establecerPartida("NOMDLG", nombre);
			// Only the first name is mirrored to a field without DLG; the surnames go only to the
			// DLG fields.
			Aplicacion.getMotor().establecerPartida("NOMH", nombre);

			Aplicacion.getMotor().establecerPartida("APE1DLG", ape1);
			Aplicacion.getMotor().establecerPartida("APE2DLG", ape2);
			
		} catch (Exception err) {
			err.printStackTrace();
		}

	}

	/**
	 * traslado de los datos de la tabla de ascendientes
	 * 
	 * @param tablage
	 * @param tablageseleccionados
	 * @return estado del traslado
	 */
	public int ejecutaTrasladoAS(String[][] tablage, boolean[] tablageseleccionados) {
		// Adds one ASCENDIENTES record per selected row and fills it from columns 3 to 11.
		int estado = -9;

		int column_NIF = 3;
		int column_NOMBRE = 4;
		int column_PctMinus = 5;
		int column_Anio = 6;
		int column_Vinc = 7;
		int column_Conv = 8;
		int column_NOMBRE1 = 9;
		int column_NOMBRE2 = 10;
		int column_NOMBRE3 = 11;

		String nif = "";
		String xnombre = "";
		String nombre = "";
		String ape1 = "";
		String ape2 = "";
		String PctMinus = "";
		String Anio = "";
		String Vinc = "";
		String Conv = "";
		String Vinculacion = "";
		String tabla = "ASCENDIENTES";
		try {
			for (int i = 0; i < tablage.length; i++) {

				if (tablageseleccionados[i]) {
					//Creamos un nuevo registro
					Aplicacion.getMotor().anniadirRegistro(tabla);

					nif = tablage[i][column_NIF];
					Aplicacion.getMotor().establecerPartida("DNIASDLG", nif);
					Aplicacion.getMotor().establecerPartida("DNIAS", nif);

					PctMinus = tablage[i][column_PctMinus];
					if (!PctMinus.equalsIgnoreCase("0")) {
						Aplicacion.getMotor().establecerPartida("PCTMINASDLG", PctMinus);
						Aplicacion.getMotor().establecerPartida("PCTMINAS", PctMinus);
					}
					Anio = tablage[i][column_Anio];
					if (!Anio.equalsIgnoreCase("")) {
						Aplicacion.getMotor().partidaModificada("ANOASDLG", Anio);
						Aplicacion.getMotor().establecerPartida("ANOAS", Anio);
					}
					Vinculacion = fDF.dameVinculacionASCstring(tablage[i][column_Vinc]);
					Vinc = "";
					// The helper's kinship text gives D when it contains 1, C when it contains 2,
					// and an empty value otherwise; the empty value is still written.
					if (Vinculacion.indexOf('1') != -1) {
						Vinc = "D";
					} else if (Vinculacion.indexOf('2') != -1) {
						Vinc = "C";
					}
					Aplicacion.getMotor().establecerPartida("VINASDLG", Vinc);
					Aplicacion.getMotor().establecerPartida("VINAS", Vinc);

					Conv = tablage[i][column_Conv];
					// Cohabitation is written unless it is exactly "1", so an empty value is
					// written too.
					if (!"1".equals(Conv)) {
						Aplicacion.getMotor().establecerPartida("CONVAS", Conv);
						Aplicacion.getMotor().establecerPartida("CONVASDLG", Conv);
					}

					//nombre
					xnombre = tablage[i][column_NOMBRE];
					if (mModoTraslado == 2) {
						String[] partesEnxn = new String[3];
						partesEnxn = fDF.troceaNombre(xnombre);
						// In automatic mode the split parts are trimmed and written back before
						// they pass through comprobarCadenaNula below.
						tablage[i][column_NOMBRE1] = partesEnxn[0].trim();
						tablage[i][column_NOMBRE2] = partesEnxn[1].trim();
						tablage[i][column_NOMBRE3] = partesEnxn[2].trim();
					}
					nombre = fDF.comprobarCadenaNula(tablage[i][column_NOMBRE1]);
					ape1 = fDF.comprobarCadenaNula(tablage[i][column_NOMBRE2]);
					ape2 = fDF.comprobarCadenaNula(tablage[i][column_NOMBRE3]);


					if (nombre.length() > 15) {
						nombre = nombre.substring(0, 15);
					}
					if (ape1.length() > 15) {
						ape1 = ape1.substring(0, 15);
					}
					if (ape2.length() > 15) {
						ape2 = ape2.substring(0, 15);
					}

					// The full name is cut to 48 characters for APENAS, while APENASDLG receives
					// only the first-name part.
					if (xnombre.length() > 48) {
						xnombre = xnombre.substring(0, 48);
					}
					Aplicacion.getMotor().establecerPartida("APENAS", xnombre);
					Aplicacion.getMotor().establecerPartida("APENASDLG", nombre);
					Aplicacion.getMotor().establecerPartida("APE1ASCDLG", ape1);
					Aplicacion.getMotor().establecerPartida("APE2ASCDLG", ape2);
				}
			}
			//calcular el estado Traslado
			estado = trasOK();
		} catch (Exception err) {
			err.printStackTrace();
			estado = errorCatch();
		}

		return estado;
	}

	/**
	 * traslado de la tabla FIE (fondos)
	 * 
	 * @param tablaG2GP
	 * @param tablaG2GPseleccionados
	 * @return estado del traslado
	 */

	public int ejecutaTrasladoFIE(String[][] tablaG2GP, boolean[] tablaG2GPseleccionados) {

		// Collects the selected fund rows into two per-key tables of at most 54 entries each,
		// rounding running sums to two decimals. It writes one engine record per key for each
		// table that received any row.
		int estado = -9;

		int column_Clave = 1;
		int column_Acti_a01 = 6;
		int column_Acti_b01 = 7;
		int column_ret_a02 = 8;
		int column_exentos_a03 = 9;
		int column_persona_a04 = 10;

		// Each slot holds the key and three amounts; the third amount grows only when the row's
		// classification allows it.
		Object[][] tablaFondosA = new Object[54][4];					
		Object[][] tablaFondosB = new Object[54][4];	

		//limpiamos
		for (int i = 0; i < tablaFondosA.length; i++) {
			for (int j = 0; j < 4; j++) {
				tablaFondosA[i][0] = new String("VACIO");
				tablaFondosA[i][1] = new Double(0.0);
				tablaFondosA[i][2] = new Double(0.0);
				tablaFondosA[i][3] = new Double(0.0);
				tablaFondosB[i][0] = new String("VACIO");
				tablaFondosB[i][1] = new Double(0.0);
				tablaFondosB[i][2] = new Double(0.0);
				tablaFondosB[i][3] = new Double(0.0);									
			}
		}				
		
		try {
			int contA = 0;
			int contB = 0;
			boolean hayF = false;
			boolean hayG = false;
			for (int i = 0; i < tablaG2GP.length; i++) {
				if (tablaG2GPseleccionados[i]) {
					String clave = tablaG2GP[i][column_Clave];
					double Acti_a01 = Double.parseDouble(tablaG2GP[i][column_Acti_a01]);
					double Acti_b01 = Double.parseDouble(tablaG2GP[i][column_Acti_b01]);
					double ret_a02 = Double.parseDouble(tablaG2GP[i][column_ret_a02]);
					double exentos_a03 = Double.parseDouble(tablaG2GP[i][column_exentos_a03]);
					double persona_a04 = Double.parseDouble(tablaG2GP[i][column_persona_a04]);
					// The four cases are exclusive and tried in order, and all need a nonzero
					// column 10: the retention case first, then column 6, then column 9, then
					// column 7. With column 10 at 5, retention at 0 and column 6 at 100, only
					// hay_RExento is true; with column 10 at 0, none is.
					boolean hay_A_O_B_DobleTributacion_Local = (persona_a04 != 0) && (ret_a02 != 0);
					boolean hay_RExento = !hay_A_O_B_DobleTributacion_Local && (persona_a04 != 0) && (Acti_a01 != 0);
					boolean hay_DExento = !hay_A_O_B_DobleTributacion_Local && !hay_RExento
							&& (persona_a04 != 0) && (exentos_a03 != 0);
					boolean hay_DobleTributacion = !hay_A_O_B_DobleTributacion_Local && !hay_RExento
							&& !hay_DExento && (persona_a04 != 0) && (Acti_b01 != 0);
					// A row joins the first table when column 6 or 7 is nonzero and the second
					// table when column 8 or 9 is nonzero, so one row can feed both.
					if ((Acti_a01 != 0) || (Acti_b01 != 0)) {
						hayF = true;
						boolean hay_AExento = hay_RExento || hay_DobleTributacion;
						//acumular por NIF; si la tabla se llena todo va a la última fila
						boolean bTodoEn = false;
						// A slot with the same key, ignoring case, is added to; otherwise the
						// first empty slot is claimed. When all 54 slots hold other keys, the row
						// is printed and added, without rounding, into the last slot, which keeps
						// its own key.
						for (int j = 0; j < tablaFondosA.length; j++) {
							if (clave.equalsIgnoreCase((String) tablaFondosA[j][0])) {
								tablaFondosA[j][1] = fr.redondea((Double) tablaFondosA[j][1] + Acti_a01, 2);
								tablaFondosA[j][2] = fr.redondea((Double) tablaFondosA[j][2] + Acti_b01, 2);
								if (hay_AExento) {
									tablaFondosA[j][3] = fr.redondea((Double) tablaFondosA[j][3] + persona_a04, 2);
								}
								break;
							} else if ("VACIO".equals(tablaFondosA[j][0])) {
								tablaFondosA[j][0] = clave;
								tablaFondosA[j][1] = Acti_a01;
								tablaFondosA[j][2] = Acti_b01;
								if (hay_AExento) {
									tablaFondosA[j][3] = persona_a04;
								}
								break;
							} else if (j == (tablaFondosA.length - 1)) {
								System.out.println("FIE n\u00famero " + String.valueOf(i + 1) + "-->" + clave + " , " + Acti_a01 + " , " + Acti_b01 + " , " + persona_a04);
								bTodoEn = true;
								contA++;
							}
							if (bTodoEn) {
								tablaFondosA[tablaFondosA.length - 1][1] = (Double) tablaFondosA[tablaFondosA.length - 1][1] + Acti_a01;
								tablaFondosA[tablaFondosA.length - 1][2] = (Double) tablaFondosA[tablaFondosA.length - 1][2] + Acti_b01;
								if (hay_AExento) {
									tablaFondosA[tablaFondosA.length - 1][3] = (Double) tablaFondosA[tablaFondosA.length - 1][3] + persona_a04;
								}
							}
						}
					}
					if ((ret_a02 != 0) || (exentos_a03 != 0)) {
						boolean bTodoEn = false;
						hayG = true;
						// In the second table, column 10 is added when the retention case or the
						// column 9 case applies.
						boolean hay_CExento = hay_A_O_B_DobleTributacion_Local || hay_DExento;
						//acumular por NIF; si la tabla se llena todo va a la última fila
						for (int w = 0; w < tablaFondosB.length; w++) {
							if (clave.equalsIgnoreCase((String) tablaFondosB[w][0])) {
								tablaFondosB[w][1] = fr.redondea((Double) tablaFondosB[w][1] + ret_a02, 2);
								tablaFondosB[w][2] = fr.redondea((Double) tablaFondosB[w][2] + exentos_a03, 2);
								if (hay_CExento) {
									tablaFondosB[w][3] = fr.redondea((Double) tablaFondosB[w][3] + persona_a04, 2);
								}
								break;
							} else if ("VACIO".equals(tablaFondosB[w][0])) {
								tablaFondosB[w][0] = clave;
								tablaFondosB[w][1] = ret_a02;
								tablaFondosB[w][2] = exentos_a03;
								if (hay_CExento) {
									tablaFondosB[w][3] = persona_a04;
								}
								break;
							} else if (w == (tablaFondosB.length - 1)) {
								System.out.println("FIE n\u00famero " + String.valueOf(i + 1) + "-->" + clave + " , " + ret_a02 + " , " + exentos_a03 + " , " + persona_a04);
								bTodoEn = true;
								contB++;
							}
							if (bTodoEn) {
								tablaFondosB[tablaFondosB.length - 1][1] = (Double) tablaFondosB[tablaFondosB.length - 1][1] + ret_a02;
								tablaFondosB[tablaFondosB.length - 1][2] = (Double) tablaFondosB[tablaFondosB.length - 1][2] + exentos_a03;
								if (hay_CExento) {
									tablaFondosB[tablaFondosB.length - 1][3] = (Double) tablaFondosB[tablaFondosB.length - 1][3] + persona_a04;
								}
							}
						}
					}					
				}
			}				
			if (hayF) {
				// Slots are written in order up to the first empty one, each as a new record with
				// the owner's name, and the table is then moved back to its first record. The
				// three amounts go to GANMEN, PERMEN and RETMEN.
				for (int j = 0; j < tablaFondosA.length; j++) {
					if ("VACIO".equals(tablaFondosA[j][0])) {
						break;
					}
					Aplicacion.getMotor().anniadirRegistro("G2GPFONDOS");
					Aplicacion.getMotor().establecerPartida("G2A_T", mDeclarante.getNombreUnico());
					Aplicacion.getMotor().establecerPartida("G2A_NIF", tablaFondosA[j][0].toString());
					Aplicacion.getMotor().establecerPartida("GANMEN", Double.parseDouble(tablaFondosA[j][1].toString()));
					Aplicacion.getMotor().establecerPartida("PERMEN", Double.parseDouble(tablaFondosA[j][2].toString()));
					Aplicacion.getMotor().establecerPartida("RETMEN", Double.parseDouble(tablaFondosA[j][3].toString()));
				}
				Aplicacion.getMotor().moveFirst("G2GPFONDOS");
			}
			if (hayG) {
				// The second table is written the same way, with its amounts in GAN, PER and RET.
				for (int w = 0; w < tablaFondosB.length; w++) {
					if ("VACIO".equals(tablaFondosB[w][0])) {
						break;
					}
					Aplicacion.getMotor().anniadirRegistro("G3GPFONDOS");
					Aplicacion.getMotor().establecerPartida("G3A_T", mDeclarante.getNombreUnico());
					Aplicacion.getMotor().establecerPartida("G3A_NIF", tablaFondosB[w][0].toString());
					Aplicacion.getMotor().establecerPartida("GAN", Double.parseDouble(tablaFondosB[w][1].toString()));
					Aplicacion.getMotor().establecerPartida("PER", Double.parseDouble(tablaFondosB[w][2].toString()));
					Aplicacion.getMotor().establecerPartida("RET", Double.parseDouble(tablaFondosB[w][3].toString()));
				}
				Aplicacion.getMotor().moveFirst("G3GPFONDOS");
			}
			//calcular el estado Traslado
			estado = trasOK();
		}

		catch (Exception err) {
			err.printStackTrace();
			estado = errorCatch();
		}
		return estado;
	}

	/**
	 * traslado de direccion del domicilio del contribuyente (DOM)
	 * 
	 * @param tablaDom
	 * @param tablaDomSeleccionados
	 * @return estado
	 */
	public int ejecutaTrasladoDOM(String[][] tablaDom, boolean[] tablaDomSeleccionados) {
		int estado = -9;

		String tabla = "_DatosVivienda";
		
		// Row 0 is taken before the try, so an empty table throws to the caller instead of
		// returning an error status.
		String[] lineaDOM = tablaDom[0];
		int column_tipovia = 3;
		int column_Domicilio = 5;
		int column_tiponumero = 7;
		int column_Numero = 8;
		int column_calificador = 9;
		int column_bloque = 10;
		int column_portal = 11;
		int column_escalera = 12;
		int column_planta = 13;
		int column_puerta = 14;
		int column_complemento = 15;
		int column_poblacion = 16;
		int column_CP = 17;
		int column_Municipio = 19;
		int column_Provincia = 21;
		int column_Telefono = 23;
		int column_Movil = 24;
		int column_Fax = 25;

		String domiciliostr = "";
		String tipoviastr = "";
		String numstr = "";
		String tiponumstr = "";
		String calificadorstr = "";
		String bloquestr = "";
		String portalstr = "";
		String escalerastr = "";
		String plantastr = "";
		String puertastr = "";
		String complementostr = "";
		String cpstr = "";
		String municipiostr = "";
		String poblastr = "";
		String provinciastr = "";
		String telefonostr = "";
		String movilstr = "";
		String faxstr = "";
		long tel = 0;
		long mov = 0;
		long fax = 0;

		try {
			// Only row 0 counts; when it is unselected nothing is written and -9 is returned.
			if (tablaDomSeleccionados[0]) {
				Aplicacion.getMotor().establecerPartida("NAC_D", "true");
				Aplicacion.getMotor().establecerPartida("EXT_D", "false");

				tipoviastr = lineaDOM[column_tipovia];
				domiciliostr = lineaDOM[column_Domicilio];
				tiponumstr = lineaDOM[column_tiponumero];
				numstr = lineaDOM[column_Numero];
				calificadorstr = lineaDOM[column_calificador];
				bloquestr = lineaDOM[column_bloque];
				portalstr = lineaDOM[column_portal];
				escalerastr = lineaDOM[column_escalera];
				plantastr = lineaDOM[column_planta];
				puertastr = lineaDOM[column_puerta];
				complementostr = lineaDOM[column_complemento];
				cpstr = lineaDOM[column_CP];
				municipiostr = lineaDOM[column_Municipio];
				poblastr = lineaDOM[column_poblacion];
				provinciastr = lineaDOM[column_Provincia];
				telefonostr = lineaDOM[column_Telefono];
				movilstr = lineaDOM[column_Movil];
				faxstr = lineaDOM[column_Fax];

				// A new _DatosVivienda record receives the address, and each non-empty field goes
				// to both its DLG field and its plain field.
				Aplicacion.getMotor().anniadirRegistro(tabla);

				if (tipoviastr.length() > 0) {
					Aplicacion.getMotor().establecerPartida("CALLEDLG_D", tipoviastr);
					Aplicacion.getMotor().establecerPartida("CALLE_D", tipoviastr);
				}
				if (domiciliostr.length() > 0) {
					// Every º in the street name is replaced by a space.
					domiciliostr = domiciliostr.replaceAll("\u00ba", " ");
					Aplicacion.getMotor().establecerPartida("ZVIAPDLG_D", domiciliostr);
					Aplicacion.getMotor().establecerPartida("ZVIAP_D", domiciliostr);
				}
				if (numstr.length() > 0) {
					Aplicacion.getMotor().establecerPartida("ZNUMDLG_D", numstr);
					Aplicacion.getMotor().establecerPartida("ZNUM_D", numstr);
				}
				if (tiponumstr.length() > 0) {
					Aplicacion.getMotor().partidaModificada("ZTIPNUMDLG_D", tiponumstr);
					Aplicacion.getMotor().establecerPartida("ZTIPNUM_D", tiponumstr);
				}
				if (calificadorstr.length() > 0) {
					Aplicacion.getMotor().establecerPartida("ZCALNUMDLG_D", calificadorstr);
					Aplicacion.getMotor().establecerPartida("ZCALNUM_D", calificadorstr);
				}
				if (bloquestr.length() > 0) {
					Aplicacion.getMotor().establecerPartida("ZBLOQUEDLG_D", bloquestr);
					Aplicacion.getMotor().establecerPartida("ZBLOQUE_D", bloquestr);
				}
				if (portalstr.length() > 0) {
					Aplicacion.getMotor().establecerPartida("ZPORTDLG_D", portalstr);
					Aplicacion.getMotor().establecerPartida("ZPORT_D", portalstr);
				}
				if (escalerastr.length() > 0) {
					Aplicacion.getMotor().establecerPartida("ZESDLG_D", escalerastr);
					Aplicacion.getMotor().establecerPartida("ZES_D", escalerastr);
				}
				if (plantastr.length() > 0) {
					Aplicacion.getMotor().establecerPartida("ZPIDLG_D", plantastr);
					Aplicacion.getMotor().establecerPartida("ZPI_D", plantastr);
				}
				if (puertastr.length() > 0) {
					Aplicacion.getMotor().establecerPartida("ZPRTDLG_D", puertastr);
					Aplicacion.getMotor().establecerPartida("ZPRT_D", puertastr);
				}
				if (complementostr.length() > 0) {
					Aplicacion.getMotor().establecerPartida("ZCOMPDOMDLG_D", complementostr);
					Aplicacion.getMotor().establecerPartida("ZCOMPDOM_D", complementostr);
				}
				if (poblastr.length() > 0) {
					Aplicacion.getMotor().establecerPartida("ZPOBLADLG_D", poblastr);
					Aplicacion.getMotor().establecerPartida("ZPOBLA_D", poblastr);
				}
				if (municipiostr.length() > 0) {
					Aplicacion.getMotor().establecerPartida("ZMUNIDLG_D", municipiostr);
					Aplicacion.getMotor().establecerPartida("ZMUNI_D", municipiostr);
				}
				if (provinciastr.length() > 0) {
					// The province text is passed through the helper before it is stored.
					String provstr = fDF.dameProvinciaNombreOK(provinciastr);
					Aplicacion.getMotor().establecerPartida("ZPROVDLG_D", provstr);
					Aplicacion.getMotor().establecerPartida("ZPROV_D", provstr);
				}
				if (cpstr.length() > 0) {
					Aplicacion.getMotor().establecerPartida("ZCODPDLG_D", cpstr);
					Aplicacion.getMotor().establecerPartida("ZCODP_D", cpstr);
				}
				if (telefonostr.length() > 0) {
					// Phone numbers must parse as whole numbers, so spaces or a plus sign throw.
					// Fields already written stay, and the method returns the error status.
					tel = Long.valueOf(telefonostr);
					Aplicacion.getMotor().establecerPartida("ZTELEDLG_D", tel);
					Aplicacion.getMotor().establecerPartida("ZTELE_D", tel);
				}
				if (movilstr.length() > 0) {
					mov = Long.valueOf(movilstr);
					// The mobile number is stored in a single field only.
					Aplicacion.getMotor().partidaModificada("ZTELEM_D", mov);
				}
				if (faxstr.length() > 0) {
					fax = Long.valueOf(faxstr);
					Aplicacion.getMotor().establecerPartida("ZFAXDLG_D", fax);
					Aplicacion.getMotor().establecerPartida("ZFAX_D", fax);
				}
				
				//calcular el estado Traslado
				estado = trasOK();
			}

		}

		catch (Exception err) {
			err.printStackTrace();
			estado = errorCatch();
		}

		return estado;
	}

	/**
	 * traslado de las entidades en atribución de rentas
	 * 
	 * @param oartcas
	 * @return estado del traslado
	 */
	public int ejecutaTrasladoEAX(ObjetoAtRentas oartcas[]) {
		// Adds one FREATRENTAS record per non-null entry and copies its values into it. Null slots
		// are skipped, so the array may contain gaps.
		int estado = -9;

		try {
			for (int i = 0; i < oartcas.length; i++) {
				if (oartcas[i] != null) {
					Aplicacion.getMotor().anniadirRegistro("FREATRENTAS");
					Aplicacion.getMotor().partidaModificada("F1NIFAR", oartcas[i].sNIF);
					Aplicacion.getMotor().partidaModificada("F1PCT", oartcas[i].dPorc);
					Aplicacion.getMotor().partidaModificada("F1EA", oartcas[i].df1ea);
					Aplicacion.getMotor().partidaModificada("F1EB", oartcas[i].df1eb);
					Aplicacion.getMotor().partidaModificada("ORBO", oartcas[i].dOrbo);
					Aplicacion.getMotor().partidaModificada("IMP1", oartcas[i].df1ee);
					Aplicacion.getMotor().partidaModificada("IMP2", oartcas[i].df1ef);
					// The NIF is written twice, to the plain field and to the DLG field.
					Aplicacion.getMotor().partidaModificada("F1NIFARDLG", oartcas[i].sNIF);
					Aplicacion.getMotor().partidaModificada("F1EK", oartcas[i].df1ek);
					Aplicacion.getMotor().partidaModificada("F1EL", oartcas[i].df1el);
					Aplicacion.getMotor().partidaModificada("F1EM", oartcas[i].df1em);
					Aplicacion.getMotor().partidaModificada("F1EN", oartcas[i].df1en);
					Aplicacion.getMotor().partidaModificada("RETEA", oartcas[i].df1eo);
				}
			}
			//calcular el estado Traslado
			estado = trasOK();
		} catch (Exception err) {
			err.printStackTrace();
			estado = errorCatch();
		}

		return estado;
	}

	/**
	 * traslado del domicilio en el extranjero
	 * 
	 * @param tablaEax
	 * @param tablaEaxSeleccionados
	 * @return estado
	 */
	public int ejecutaTrasladoDEX(String[][] tablaEax, boolean[] tablaEaxSeleccionados) {
		int estado = -9;

		try {
			if (tablaEaxSeleccionados[0]) {

				// Marks the address as foreign. Unlike DOM, no record is added here, so the fields
				// go to whichever record is current.
				Aplicacion.getMotor().establecerPartida("NAC_D", "false");
				Aplicacion.getMotor().establecerPartida("EXT_D", "true");

				String[] lineaEAX = tablaEax[0];
				int column_DomLiteral = 3;
				int column_Domicilio = 4;
				int column_Poblacion = 5;
				int column_EMail = 6;

				int column_CP = 7;
				int column_Provincia = 8;
				int column_Pais = 10;
				int column_Telefono = 11;
				int column_Movil = 12;
				int column_Fax = 13;

				String liter_domiciliostr = "";
				String domiciliostr = "";
				String poblastr = "";
				String email = "";
				String ed_cpstr = "";
				String ed_provinciastr = "";
				String paisstr = "";
				String codpaisstr = "";
				String telefonostr = "";
				String movilstr = "";
				String faxstr = "";
				long tel = 0;
				long mov = 0;
				long fax = 0;

				liter_domiciliostr = lineaEAX[column_DomLiteral];
				domiciliostr = lineaEAX[column_Domicilio];
				poblastr = lineaEAX[column_Poblacion];
				email = lineaEAX[column_EMail];
				ed_cpstr = lineaEAX[column_CP];
				ed_provinciastr = lineaEAX[column_Provincia];
				codpaisstr = lineaEAX[column_Pais];
				telefonostr = lineaEAX[column_Telefono];
				movilstr = lineaEAX[column_Movil];
				faxstr = lineaEAX[column_Fax];

				if (liter_domiciliostr.length() > 0) {
					liter_domiciliostr = liter_domiciliostr.replaceAll("\u00ba", " ");
					Aplicacion.getMotor().establecerPartida("ZDOM1EDLG_D", liter_domiciliostr);
					Aplicacion.getMotor().establecerPartida("ZDOM1E_D", liter_domiciliostr);
				}
				if (domiciliostr.length() > 0) {
					domiciliostr = domiciliostr.replaceAll("\u00ba", " ");
					Aplicacion.getMotor().establecerPartida("ZDOM2EDLG_D", domiciliostr);
					Aplicacion.getMotor().establecerPartida("ZDOM2E_D", domiciliostr);
				}
				if (poblastr.length() > 0) {
					Aplicacion.getMotor().establecerPartida("ZPOBLAEDLG_D", poblastr);
					Aplicacion.getMotor().establecerPartida("ZPOBLAE_D", poblastr);
				}
				if (email.length() > 0) {
					Aplicacion.getMotor().establecerPartida("ZEMAILEDLG_D", email);
					Aplicacion.getMotor().establecerPartida("ZEMAILE_D", email);
				}
				if (ed_cpstr.length() > 0) {
					Aplicacion.getMotor().establecerPartida("ZCODPEDLG_D", ed_cpstr);
					Aplicacion.getMotor().establecerPartida("ZCODPE_D", ed_cpstr);
				}
				if (ed_provinciastr.length() > 0) {
					Aplicacion.getMotor().establecerPartida("ZPROVEDLG_D", ed_provinciastr);
					Aplicacion.getMotor().establecerPartida("ZPROVE_D", ed_provinciastr);
				}
				if (codpaisstr.length() > 0) {
					// The helper's country text loses its first four characters and is trimmed and
					// upper-cased. The DLG field keeps it whole, and the plain field keeps at most
					// 30 characters; text shorter than four characters throws.
					String pais_simple = fDF.getPaisByCode(codpaisstr);
					if (pais_simple.length() > 0) {
						paisstr = pais_simple.substring(4);
						paisstr = paisstr.trim().toUpperCase();
						Aplicacion.getMotor().partidaModificada("ZPAISEDLG_D", paisstr);
						if (paisstr.length() > 30) {
							paisstr = paisstr.substring(0, 30);
						}
						Aplicacion.getMotor().establecerPartida("ZPAISE_D", paisstr);

					}
					// The country code itself is stored whenever it is present, even if the lookup
					// returned empty text.
					Aplicacion.getMotor().establecerPartida("ZCPREDLG_D", codpaisstr);
					Aplicacion.getMotor().establecerPartida("ZCPRE_D", codpaisstr);
				}
				if (telefonostr.length() > 0) {
					tel = Long.valueOf(telefonostr);
					Aplicacion.getMotor().establecerPartida("ZTELEEDLG_D", tel);
					Aplicacion.getMotor().establecerPartida("ZTELEE_D", tel);
				}
				if (movilstr.length() > 0) {
					mov = Long.valueOf(movilstr);
					Aplicacion.getMotor().partidaModificada("ZTELEME_D", mov);
				}
				if (faxstr.length() > 0) {
					fax = Long.valueOf(faxstr);
					Aplicacion.getMotor().establecerPartida("ZFAXEDLG_D", fax);
					Aplicacion.getMotor().establecerPartida("ZFAXE_D", fax);
				}
				
				//calcular el estado Traslado
				estado = trasOK();
			}
			
		}

		catch (Exception err) {
			err.printStackTrace();
			estado = errorCatch();
		}

		return estado;
	}

	/**
	 * traslado de la tabla CT a la partida GSS
	 * 
	 * @param tablaCT
	 * @param tablaCTSeleccionado
	 * @return estado
	 */
	public int ejecutaTrasladoCT(String[][] tablaCT, boolean[] tablaCTSeleccionado) {
		// Adds the amounts of selected rows whose mark contains S, in any case, onto GSS of the
		// last DLGTRABAJO record, in the same way as RTD.
		int estado = -9;

		int column_Importe = 3;
		int column_Marca = 4;
		double total_IMP1MDIN1 = 0;

		try {
			for (int i = 0; i < tablaCT.length; i++) {
				if (tablaCTSeleccionado[i]) {
					String Marca = tablaCT[i][column_Marca];
					if (Marca.toUpperCase().indexOf("S") != -1) {
						double importe = Double.parseDouble(tablaCT[i][column_Importe]);
						total_IMP1MDIN1 = total_IMP1MDIN1 + importe;
					}
				}
			}

			// Nothing is written when the total is zero, so an empty selection creates no
			// DLGTRABAJO record.
			if (total_IMP1MDIN1 != 0) {
				if ((int) Aplicacion.getMotor().recordCount("DLGTRABAJO") == 0) {
					Aplicacion.getMotor().anniadirRegistro("DLGTRABAJO");
				}
				Aplicacion.getMotor().moveLast("DLGTRABAJO");
				// With GSS at 200 and marked rows of 40 and 60, GSS becomes 300.
				double ggssant = Double.valueOf(Aplicacion.getMotor().obtenerPartidaString("GSS"));
				Aplicacion.getMotor().partidaModificada("GSS", ggssant + total_IMP1MDIN1);
			}
			//calcular el estado Traslado
			estado = trasOK();

		} catch (Exception err) {
			err.printStackTrace();
			estado = errorCatch();
		}

		return estado;
	}

	/**
	 * Metodo auxiliar para obtener el estado del traslado en caso de error
	 * 
	 * @return valor error de traslado (-1 error manual, -2 error automático o -99
	 *         todo otro motivo)
	 */
	private int errorCatch() {
		// Mode 1 gives -1, mode 2 gives -2 and anything else gives -99; the exception itself is
		// not consulted.
		if (mModoTraslado == 1) {
			return -1; //TRAS_ERROR_MANUAL
		} else if (mModoTraslado == 2) {
			return -2; //TRAS_ERROR_AUTOMATICO
		} else {
			return -99; // en cualquier otro caso
		}
	}

	/**
	 * Metodo auxiliar para obtener el estado del traslado en caso de todo correcto
	 * (si es manual estado=0 si es automatico estado = 1)
	 * 
	 * @return valor (0, 1 o -99)
	 */
	public int trasOK() {
		// Starts from -99, so an unrecognized mode never reports success. It is public, so callers
		// can obtain the success code for the current mode.
		int estado = TRAS_ERROR_DESCONOCIDO;
		if (mModoTraslado == 1) {
			estado = TRAS_OK_MANUAL;
		} else if (mModoTraslado == 2) {
			estado = TRAS_OK_AUTOMATICO;
		}
		return estado;

	}
}
