/*
 * Copies data from DF dialog tables into the motor's partidas. Each public ejecutaTraslado method
 * walks the rows of a String[][] table and keeps the rows whose Boolean in checks is true. Numeric
 * cells usually hold hundredths, so "12345" becomes 123.45; the method sums them and writes totals
 * or single values through IMotor. Callers must call setMotor first and, for most methods, setFDF
 * and setDeclaranteActual, which drive NIF checks, partida suffixes and branch choices.
 * JDlgDFInicio, built lazily by getDFinicio, is shared state for tables, counters and flags. Each
 * result comes from trasOK or errorCatch by modo (1 or 2); TRAS_SIN_TERMINAR remains when work is
 * skipped.
 */
package es.selbezo.pare.re11.df;

import es.selbezo.pare.re11.motor.IMotor;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.aplicacion.Constantes;
import es.selbezo.pare.componentes.AEATLogger;
import es.selbezo.pare.re11.Irpf2011;
import es.selbezo.pare.re11.motor.CalculosRenta;
import es.selbezo.pare.re11.motor.Declarantes;
import es.selbezo.pare.re11.motor.FuncionesRenta;

import org.w3c.dom.Document;

public class TrasladoComun {
	
	/**
	 * Helper set through setFDF. It checks NIFs against the T01/T02 lines, formats dates, splits
	 * full names, maps region, province and country codes, and picks the next dwelling slot. DN,
	 * DI, T01, T02, PP and UR read it, so it must be set before those calls.
	 */
	private FuncionesDF fDF = null;
	/**
	 * Filled only by setMotor, by casting the motor's function interface. ejecutaTrasladoPH uses
	 * it for comparaFechas, so PH needs setMotor to have run first.
	 */
	private FuncionesRenta fr = null;
	/**
	 * Used only by ejecutaTrasladoUR, which turns the use column into the numeric code ("1" to
	 * "7") that the ownership rules compare against.
	 */
	private TraduccionesFicheroTabla tft = new TraduccionesFicheroTabla();
	
	/**
	 * Person whose data is being transferred. Several methods compare it with
	 * Declarantes.Declarante, Conyuge, Hijo1 or Hijo2 to choose partida suffixes (0/1, _D/_C,
	 * H1/H2) or to skip work, so it must be set before CC, DN, PP, UR, DI and DEX run.
	 */
	private Declarantes mDeclaranteActual = null;
	
	/**
	 * Result codes. Negative values are errors. TRAS_OK_MANUAL (0) and TRAS_OK_INVISIBLE (1) are
	 * what trasOK gives for modo 1 and 2. The other positive codes replace TRAS_OK_INVISIBLE in
	 * TI, RI, FIE and DN to tell the caller which extra blocks were written.
	 */
	public static final int TRAS_SIN_TERMINAR = -9;
	public static final int TRAS_ERROR_DESCONOCIDO = -99;
	public static final int TRAS_OK_MANUAL = 0;
	public static final int TRAS_OK_INVISIBLE_T01 = 11;
	public static final int TRAS_OK_INVISIBLE_T02 = 12;
	public static final int TRAS_OK_INVISIBLE_T01_T02 = 1112;
	public static final int TRAS_OK_INVISIBLE = 1;
	public static final int TRAS_ERROR_MANUAL = -1;
	public static final int TRAS_ERROR_INVISIBLE = -2;
	public static final int TRAS_OK_INVISIBLE_RI_B15 = 115;
	public static final int TRAS_OK_INVISIBLE_RI_B25 = 125;
	public static final int TRAS_OK_INVISIBLE_RI_B15_B25 = 11525;
	public static final int TRAS_OK_INVISIBLE_FIE_MAX = 114;
	public static final int TRAS_OK_INVISIBLE_DN_VALENCIA = 116;

	/**
	 * Every read, write, record addition and cursor move in this class goes through this
	 * reference, which getMotor returns unchanged.
	 */
	private IMotor motor = null;
	private JDlgDFInicio miInicio = null;

	/**
	 * Must be called before any transfer. It also fetches the motor's function interface and casts
	 * it to FuncionesRenta, so a motor that exposes another type fails here with
	 * ClassCastException.
	 */
	public void setMotor(IMotor valorMotor){
		motor = valorMotor;
		fr = (FuncionesRenta)getMotor().getInterfazParaEjecutarFuncionesDelModelo();
	}
	
	private IMotor getMotor(){
		return motor;
	}
	
	public void setFDF(FuncionesDF fDF2){
		this.fDF = fDF2;
	}
	
	
	public void setInicio(JDlgDFInicio valor){
		miInicio = valor;
	}
	
	/**
	 * Creates the start dialog on first use, passing the current motor and false. If construction
	 * throws, the error is printed, null is returned and miInicio stays null, so the next call
	 * tries again. Callers in this class dereference the result directly.
	 */
	public JDlgDFInicio getDFinicio(){
		try{
			if(null == miInicio) {
				setInicio(new JDlgDFInicio(getMotor(),false));
			}
		}catch(Exception e){
			e.printStackTrace();
			System.out.println( "Error recuperando instancia de JDlgDFInicio. Se devuelve null");
			return null;
		}
		return miInicio;
	}
	private Declarantes getDeclaranteActual(){
		return mDeclaranteActual;
	}
	
	public void setDeclaranteActual(Declarantes valor){
		mDeclaranteActual = valor;
	}
	
	
	/**
	 * Sums seven columns (4 to 10) over ticked rows and writes each total, even when it is zero.
	 * IEVA is stored net of the two following columns. For example, IEVA 1000.00, IEIC 200.00 and
	 * IEIR 50.00 give IEVA = 1000 - 200 + 50 = 850.00. A non-numeric cell, or a checks array
	 * shorter than the table, throws and is turned into errorCatch(modo).
	 */
	public int ejecutaTrasladoRTA(String[][] tablaDatos, Boolean[] checks, int modo) {
		int resultado = TRAS_SIN_TERMINAR;
		
		final int COL_IDII = 4;
		final int COL_IDRE = 5;
		final int COL_IEVA = 6;
		final int COL_IEIC = 7;
		final int COL_IEIR = 8;
		final int COL_GSS = 9;
		final int COL_GGRE = 10;
	
		double IDII = 0;
		double IDRE = 0;
		double IEVA = 0;
		double IEIC = 0;
		double IEIR = 0;
		double GSS = 0;
		double GGRE = 0;
	
		try{
		
			for(int fila = 0; fila < tablaDatos.length; fila++) {
			
				// Comparing a Boolean with true unboxes it, so a null entry in checks throws
				// NullPointerException, which ends in the catch below.
				if( checks[fila] == true) {
					
					IDII += Double.valueOf(tablaDatos[fila][COL_IDII])/100;
					IDRE += Double.valueOf(tablaDatos[fila][COL_IDRE])/100;
					IEVA += Double.valueOf(tablaDatos[fila][COL_IEVA])/100;
					IEIC += Double.valueOf(tablaDatos[fila][COL_IEIC])/100;
					IEIR += Double.valueOf(tablaDatos[fila][COL_IEIR])/100;
					GSS += Double.valueOf(tablaDatos[fila][COL_GSS])/100;
					GGRE += Double.valueOf(tablaDatos[fila][COL_GGRE])/100;
				
				}
			}
		
			// The seven writes run only after the loop has finished, so a parse error in any row
			// leaves every partida untouched.
			getMotor().partidaModificada("IDII",IDII);
			getMotor().partidaModificada("IDRE",IDRE);
			getMotor().partidaModificada("IEVA",IEVA-IEIC+IEIR);
			getMotor().partidaModificada("IEIC",IEIC);
			getMotor().partidaModificada("IEIR",IEIR);
			getMotor().partidaModificada("GSS",GSS);
			getMotor().partidaModificada("GGRE",GGRE);
		
			resultado = trasOK(modo);

		}catch(Exception e){
			e.printStackTrace();
			resultado = errorCatch(modo); 
			
		}
		
		return resultado;
		
	}
	
	
	/**
	 * Adds the sum of column 6 over ticked rows to the GSS already held in the last
	 * DLGTRABAJO/DATO record, rather than replacing it. For example, an existing GSS of 300.00 and
	 * rows "5000" and "2500" give 300 + 50 + 25 = 375.00.
	 */
	public int ejecutaTrasladoRTD(String[][] tablaDatos, Boolean[] checks, int modo) {
		int resultado = TRAS_SIN_TERMINAR;
		
		final int FIELD = 6;		
	
		double RTD_IEDT = 0;
	
		try{
		
			for(int fila = 0; fila < tablaDatos.length; fila++) {
			
				if( checks[fila] == true) {
					
					RTD_IEDT += Double.parseDouble(tablaDatos[fila][FIELD])/100;						
					
				}
				
			}
		
			// With no DLGTRABAJO/DATO record there is nothing for moveLast to reach, so one is
			// added first. GSS is then read and written on the last record.
			if ( getMotor().recordCount("DLGTRABAJO/DATO") == 0) {
				getMotor().anniadirRegistro("DLGTRABAJO/DATO");
			}
		
			getMotor().moveLast("DLGTRABAJO/DATO");
		
			double doubleAux;
		
			// The stored GSS text is parsed as a double; an empty or non-numeric value throws and
			// the method returns errorCatch(modo).
			doubleAux = Double.valueOf(getMotor().obtenerPartidaString("GSS"));
		
			doubleAux += RTD_IEDT;	
		
			getMotor().partidaModificada("GSS",doubleAux);
		
			resultado = trasOK(modo);
		
		}catch(Exception e){
			e.printStackTrace();
			resultado = errorCatch(modo); 
			
		}
		
		return resultado;
	}
	

	/**
	 * Runs only for the declarant or the spouse. For anyone else it returns TRAS_SIN_TERMINAR (-9)
	 * without touching the motor. Each ticked row's key in column 3 selects one partida, and the
	 * row amount in column 4 is added to that partida's current value.
	 */
	public int ejecutaTrasladoCC(String[][] tablaDatos, Boolean[] checks, int modo) {
		int resultado = TRAS_SIN_TERMINAR;
		
		if ( getDeclaranteActual().equals(Declarantes.Declarante) 
			 || getDeclaranteActual().equals(Declarantes.Conyuge) ) {
		
			final int FIELD_CODE = 3;
			final int FIELD = 4;
		
			String idVariable = "";
			try{
			
				for(int fila = 0; fila < tablaDatos.length; fila++) {
				
					if( checks[fila] == true) {
					
						// Keys are compared case-insensitively with fixed codes, and each code
						// sets idVariable to one partida name. Key "870" instead sets the DECCL1
						// flag to "true" when its amount is non-zero and adds nothing.
						String clave = tablaDatos[fila][FIELD_CODE];
						
						Double importe = 0.0;
										
						importe = Double.parseDouble(tablaDatos[fila][FIELD])/100; //Trasladamos el importe
					
						// Correspondencias entre las claves del fichero de CCAA y las del modelo
						if ( clave.equalsIgnoreCase("815") ) {
							idVariable = "VAL31AR4";
						}
						if ( clave.equalsIgnoreCase("864") ) {
							idVariable = "VAL31CM6";
						}
						if ( clave.equalsIgnoreCase("877") ) {
							idVariable = "VAL31CT2";
						} else if ( clave.equalsIgnoreCase("878") ) {
							idVariable = "VAL31CT3";
						} else if ( clave.equalsIgnoreCase("883") ) {
							idVariable = "VAL31CT8";
						}
						// The "870" and "565" tests form a separate chain from the earlier ones,
						// but each key equals at most one code, so at most one branch fires per
						// row.
						if ( clave.equalsIgnoreCase("870") ) {
							if ( importe != 0) {
								getMotor().partidaModificada("DECCL1",
							   		    							 "true");				
							}
						} else if ( clave.equalsIgnoreCase("565") ) {
							idVariable = "VAL31CL6";				    			
						}
											
						// idVariable holds a name only when the key matched, and it is cleared
						// after each write. A row with an unknown key therefore adds nothing, and
						// no value carries over to the next row. Example: stored 100.00 plus a row
						// "2550" gives 125.50.
						if( idVariable.length() > 1) {
							double importeAux = Double.parseDouble(getMotor().obtenerPartidaString(idVariable));
							importeAux = importeAux + importe.doubleValue();
							getMotor().partidaModificada(idVariable, importeAux);
							idVariable = "";
						}
					
					}
				}
			
				resultado = trasOK(modo);
			
			}catch(Exception e){
				e.printStackTrace();
				resultado = errorCatch(modo); 
			
			}
		
		}
		
		return resultado;
			
	}


	/**
	 * Writes monthly and yearly amounts into the T756 partidas. Each ticked row's month amount
	 * replaces the matching COTInT756, and the column 3 amounts are summed into ABONOT756. Then
	 * ANUALT756 and MES1T756 to MES12T756 are copied from the declarant's DF partidas. DF_TRAS_DM
	 * is set to true only after everything succeeds.
	 */
	public int ejecutaTrasladoDM(String[][] tablaDatos, Boolean[] checks, int modo) {
		int resultado = TRAS_SIN_TERMINAR;
		
		final int FIELD_CODE = 1;
		final int FIELD_VALUE = 2;
		final int FIELD_PAGO_ANUAL = 3;
		
		double PAGO_ANUAL = 0;
		
		String idVariable = "";
		
		String idVariableImp = "";
		
		try{
			
			for(int fila = 0; fila < tablaDatos.length; fila++) {
				
				if( checks[fila] == true) {
					
					// The key in column 1 only has to contain a two-digit month; it is searched as
					// a substring, not parsed.
					String clave = tablaDatos[fila][FIELD_CODE];
					
					double importe = Double.parseDouble(tablaDatos[fila][FIELD_VALUE])/100;
					PAGO_ANUAL += Double.parseDouble(tablaDatos[fila][FIELD_PAGO_ANUAL])/100; //Trasladamos el importe
					
					// El mes de la clave determina la partida COTInT756
					if ( clave.indexOf("01")!=-1) {
						// Tests run from "01" to "12" and the first hit wins. A key containing
						// both "01" and "10", such as "0110", selects COTI1T756. If no month is
						// found, idVariableImp keeps the name chosen for an earlier row, or "" on
						// the first row.
						idVariableImp = "COTI1T756";
					} else if ( clave.indexOf("02")!=-1) {
						idVariableImp = "COTI2T756";
					} else if ( clave.indexOf("03")!=-1) {
						idVariableImp = "COTI3T756";
					} else if ( clave.indexOf("04")!=-1) {
						idVariableImp = "COTI4T756";
					} else if ( clave.indexOf("05")!=-1) {
						idVariableImp = "COTI5T756";
					} else if ( clave.indexOf("06")!=-1) {
						idVariableImp = "COTI6T756";
					} else if ( clave.indexOf("07")!=-1) {
						idVariableImp = "COTI7T756";
					} else if ( clave.indexOf("08")!=-1) {
						idVariableImp = "COTI8T756";
					} else if ( clave.indexOf("09")!=-1) {
						idVariableImp = "COTI9T756";
					} else if ( clave.indexOf("10")!=-1) {
						idVariableImp = "COTI10T756";
					} else if ( clave.indexOf("11")!=-1) {
						idVariableImp = "COTI11T756";
					} else if ( clave.indexOf("12")!=-1) {
						idVariableImp = "COTI12T756";
					}
									
					// A zero month amount is not written, so a month already held in the motor is
					// kept rather than overwritten with zero.
					if( importe != 0 ) {
						getMotor().partidaModificada(idVariableImp, importe);
						
					}

				
				}
			}
			
			// ABONOT756 is replaced by the summed annual payment only when that sum is non-zero.
			if( PAGO_ANUAL != 0 ) {
				getMotor().partidaModificada("ABONOT756", PAGO_ANUAL);
			}
			
			Object oPruebaValor = null;
			
			// Same cast of the function interface as in setMotor, held in a local variable for the
			// copies below.
			FuncionesRenta fr = (FuncionesRenta)getMotor().getInterfazParaEjecutarFuncionesDelModelo();
			
			// The copies always read the declarant's ANUALDF and MESnDF values, whatever person is
			// current.
			Declarantes unDeclarante = Declarantes.Declarante;
			
			getMotor().partidaModificada("ANUALT756", fr.obtenerPartidaString(unDeclarante,"ANUALDF"));
			
			// Loops i from 1 to 12 to build the month names, for example "MES7T756" from "MES7DF".
			for (int i=1; i<=12; i++) {
				
				getMotor().partidaModificada("MES"+String.valueOf(i)+ "T756", fr.obtenerPartidaString(unDeclarante,"MES"+String.valueOf(i)+"DF"));
			}
			
			resultado = trasOK(modo);
			
		}catch(Exception e){
			e.printStackTrace();
			// Returns straight from the catch, which is why the DF_TRAS_DM flag below is set only
			// on success.
			return errorCatch(modo); 
			
		}
		
		getMotor().partidaModificada("DF_TRAS_DM", true);
		
		return resultado;
	}


	/**
	 * Transfers pension-plan rows in three stages. In modo 2 it first works out each row's
	 * situation code and writes it into column 8. It then sums amounts by the key pair in columns
	 * 3 and 4 and by that situation. Finally it writes the sums: regime amounts into
	 * DLGTRABAJO/DATO records, per-person partidas with suffix 0 or 1, disability records, and
	 * counters kept in the start dialog.
	 */
	public int ejecutaTrasladoPP(String[][] tablaDatos, Boolean[] checks, int modo) {
		int resultado = TRAS_SIN_TERMINAR;
		
		final int FIELD_CODE1 = 3;
		final int FIELD_CODE2 = 4;
		final int FIELD_VALUE = 5;
		final int FIELD_SITUACION = 8;
		final int FIELD_NIF = 7;
		
		try{
		
		// En modo 2 se calcula la situación de cada fila
		if ( modo == 2) {
		
			// Situation codes set here: 1 when comprobarVacioNIF finds the row NIF empty; 2 when
			// the NIF or disability value belongs to the current person's T01/T02 line; 3 for
			// another non-empty NIF; 0 when nothing applies. In modo 1, column 8 must already hold
			// a code, because the next stage reads it.
			String codigo1 = "";
			String codigo2 = "";
			String nifString = "";
			
			// estado is reset for each row, so a row that matches no branch keeps 0.
			int estado=0;
		
			for(int fila = 0; fila < tablaDatos.length; fila++) {
				codigo1 = tablaDatos[fila][FIELD_CODE1];
				codigo2 = tablaDatos[fila][FIELD_CODE2];
				nifString = tablaDatos[fila][FIELD_NIF];
				// estado starts at 0 for every row, so a value from the previous row never leaks
				// into this one.
				estado = 0;
		   	
				if ( codigo1.equals("A") 
					 || codigo1.equals("F") 
					 || codigo1.equals("H") 
					 || codigo1.equals("K")
					 || (codigo1.equals("J") && codigo2.equals("08")) ) {
				
					// An empty NIF means no owner is given, so the row counts as the current
					// person's own (1). A NIF equal to the T01 line NIF while the declarant is
					// current, or to the T02 line NIF while the spouse is current, gives 2.
					if ("".equals(fDF.comprobarVacioNIF(nifString))) {
						estado = 1;
					} else if ( nifString.equals(fDF.getNIFLineaT01()) 
						   && getDeclaranteActual().equals(Declarantes.Declarante) ) {
						estado=2;
					} else if ( nifString.equals(fDF.getNIFLineaT02()) 
						   && getDeclaranteActual().equals(Declarantes.Conyuge) ) {
						estado=2;
					} else if ( !"".equals(fDF.comprobarVacioNIF(nifString)) ){
						estado=3;
					}		
				
				} else if ( codigo1.equals("C") 
						&& codigo2.equals("01") ) {
				
					// Key C/01 depends on the disability field of the T01 or T02 line rather than
					// the row NIF. It yields 2 when the current person's field is non-empty and 1
					// otherwise, so these rows never reach 0.
					if ( !"".equals(fDF.getDiscLineaT01()) 
							&& getDeclaranteActual().equals(Declarantes.Declarante) ) {
						estado=2;
					} else if ( !"".equals(fDF.getDiscLineaT02()) 
							&& getDeclaranteActual().equals(Declarantes.Conyuge)) {
						estado=2;
					} else {
						estado=1;
					}
				
				} else if ( codigo1.equals("G") 
					|| ( codigo1.equals("J") 
						 && codigo2.equals("09") ) ) {
				
					// Same tests as the first group but without the code 3 branch. A non-empty NIF
					// belonging to neither line leaves estado at 0, and the row is unticked below.
					if ("".equals(fDF.comprobarVacioNIF(nifString))) {
						estado = 1;
					} else if ( nifString.equals(fDF.getNIFLineaT01()) 
						   && getDeclaranteActual().equals(Declarantes.Declarante) ) {
						estado = 2;
					} else if ( nifString.equals(fDF.getNIFLineaT02()) 
						   && getDeclaranteActual().equals(Declarantes.Conyuge)) {
						estado = 2;
					}		
				}
		   	
				// Unticking changes the caller's checks array, so the caller sees which rows were
				// dropped. The summing loop skips them.
				if(estado==0) {
					checks[fila] = false;
				}	
		   
				// The code is stored as text ("0" to "3") in the caller's table, where the summing
				// loop reads it back from column 8.
				tablaDatos[fila][FIELD_SITUACION] = String.valueOf(estado);
				   
			}
		}

		
		double PP2_DECLARANTE = 0;
		double PP3_DECLARANTE = 0;
		double PP2_REG_DISCAPACIDAD = 0;
		double PH_DECLARANTE = 0;
		double PP4_DISCAPACIDAD = 0;
		double PP4_RAOC	= 0;
		double PP4_COMUN	= 0;
		double PP4_DEC_REGIMEN =0;
		double PP3_DECLARANTE_5 = 0;
		double PP3_REGIMEN_5 = 0;
		
		double IRP1 = 0;
		double IRP2 = 0;
		double IRP3 = 0;
		double IRP4 = 0;
		
		String nif = "";
		String situacion = "";
		String codigo1 = "";
		String codigo2 = "";
	
		String nifFicString = "";
	
	
		// Each ticked row adds to one total. The total is chosen first by the key pair and then by
		// the situation text. Situation "3" rows are not summed here; they go to the dialog's PP3
		// table with their NIF.
		for(int fila = 0; fila < tablaDatos.length; fila++) {
			
			if( checks[fila] == true) {
					
				// Column 5 holds hundredths; "150000" becomes 1500.00.
				Double importe = Double.parseDouble(tablaDatos[fila][FIELD_VALUE])/100;
				
				codigo1 = tablaDatos[fila][FIELD_CODE1];
				codigo2 = tablaDatos[fila][FIELD_CODE2];
			
				nif = tablaDatos[fila][FIELD_NIF];
			
				// Keeps the helper's version of this row's NIF. It is used for meterPP3 and, after
				// the loop, as the VNIF of the disability record.
				nifFicString = fDF.comprobarVacioNIF(nif);
			
				
				// Interpretación de códigos situación
				situacion = tablaDatos[fila][FIELD_SITUACION];
				
				// Per-row counters and flags: situation 1 or 5 raises DF_PP_CLAVES_1_5 by one, and
				// situations 2, 3 and 4 each set one DF_PP_ANULA flag to true. These run even for
				// keys that match no sum below.
				if( situacion.equals("1") || situacion.equals("5")) {
					
					// Incrementamos contador claves de PP con situación 1 o 5
					int v = Integer.parseInt(getMotor().obtenerPartidaString("DF_PP_CLAVES_1_5"));
					// The counter is read as text and parsed, then increased. A stored 2 becomes
					// 3, and an empty or non-numeric value throws into the catch.
					getMotor().partidaModificada("DF_PP_CLAVES_1_5",1 + v);
					
				} else if( situacion.equals("2")) {
					
					getMotor().partidaModificada("DF_PP_ANULA3",true);
					
				} else if( situacion.equals("3")) {
					
					getMotor().partidaModificada("DF_PP_ANULA2",true);
					
				} else if( situacion.equals("4")) {
					
					getMotor().partidaModificada("DF_PP_ANULA4",true);
					
				}

			
				// Keys A/00 and F/00 map situations 1→PP2_DECLARANTE, 2→PP2_REG_DISCAPACIDAD,
				// 3→dialog PP3 table and 4→PP4_RAOC. F/00 also sends situation 5 to
				// PP3_DECLARANTE_5.
				if ( codigo1.equals("A") 
						&& codigo2.equals("00") ) {
				
					if ( situacion.equals("1") ) {
					
						PP2_DECLARANTE += importe;
					
					} else if ( situacion.equals("2") ) {

						PP2_REG_DISCAPACIDAD +=importe;
				
					} else if ( situacion.equals("3") ) {
					
						// meterPP3 stores the NIF and amount in the start dialog. The loop after
						// the writes below turns each stored entry into a disability record.
						getDFinicio().meterPP3(nifFicString,importe);

					} else if ( situacion.equals("4") ) {
													
						PP4_RAOC += importe;
					
					}
		   	
				} else if ( codigo1.equals("F") 
						&& codigo2.equals("00") ) {
				
					if ( situacion.equals("1") ) {
					
						PP2_DECLARANTE += importe;
					
					} else if ( situacion.equals("2") ) {
					
						PP2_REG_DISCAPACIDAD += importe;
				
					} else if ( situacion.equals("3") ) {
					
						 getDFinicio().meterPP3(nifFicString,importe); 
					
					} else if ( situacion.equals("4") ) {
					
						PP4_RAOC += importe;
					
					} else if ( situacion.equals("5") ) {
						
						PP3_DECLARANTE_5 += importe;
					
					}
				}
			
				// This starts a second if-chain, but its key pairs differ from A/00 and F/00, so a
				// row matches at most one branch across both chains.
				if ( codigo1.equals("H") 
					&& codigo2.equals("00") ) {
				
					if ( situacion.equals("1") ) {
													
						PP2_DECLARANTE += importe;
					
					} else  if ( situacion.equals("2") ) {
					
						PP2_REG_DISCAPACIDAD += importe;
					
					} else if ( situacion.equals("3") ) {
					
						 getDFinicio().meterPP3(nifFicString,importe); 
					
					} else if ( situacion.equals("4") ) {
					
						PP4_RAOC += importe;
					
					}
				
				} else if ( codigo1.equals("J") 
					&& codigo2.equals("08") ) {
				
					if ( situacion.equals("1") ) {
					
						PP2_DECLARANTE += importe;
					
					} else if ( situacion.equals("2") ) {
					
						PP2_REG_DISCAPACIDAD += importe;
					
					} else if ( situacion.equals("3") ) {
					
						getDFinicio().meterPP3(nifFicString,importe); 
					
					} else if ( situacion.equals("4") ) {
					
						PP4_RAOC += importe;
					
					}

				} else if ( codigo1.equals("K") 
					&& codigo2.equals("00") ) {
				
					if ( situacion.equals("1") ) {
					
						// Under K/00, situation 1 goes to PP3_DECLARANTE, unlike the other plan
						// keys, which use PP2_DECLARANTE.
						PP3_DECLARANTE += importe;
					
					} else if ( situacion.equals("2") ) {
					
						PP2_REG_DISCAPACIDAD += importe;
					
					} else if ( situacion.equals("3") ) {
					
						 getDFinicio().meterPP3(nifFicString,importe); 
					
					} else if ( situacion.equals("4") ) {
					
						PP4_RAOC += importe;
					
					}
				
				// Rendimientos de regímenes especiales
				} else if ( codigo1.equals("C") 
					&& codigo2.equals("01") ) {
				
					// Regime rows (C/01, any G, J/09) add each amount twice: to an IRP total that
					// picks the DLGTRABAJO regime, and to a PP4 or PP3 total for the per-person
					// partidas. Situation 3 adds nothing for these keys.
					if( situacion.equals("1") ) {

						IRP1 += importe;
						PP4_COMUN += importe;
								
					} else if( situacion.equals("2") ) {
				
						IRP2 +=importe;
						PP4_DISCAPACIDAD += importe;
				
					} else if( situacion.equals("4") ) {
				
						IRP4 +=importe;
						PP4_DEC_REGIMEN += importe;
				
					}
										
					
				} else if( codigo1.equals("G") ) {
					
					// G matches whatever column 4 holds, and only G accepts situation 5, which
					// feeds IRP3 and PP3_REGIMEN_5.
					if( situacion.equals("1") ) {

						IRP1 += importe;
						PP4_COMUN += importe;
					
					} else if( situacion.equals("2") ) {
				
						IRP2 +=importe;
						PP4_DISCAPACIDAD += importe;
				
					} else if( situacion.equals("4") ) {
				
						IRP4 +=importe;
						PP4_DEC_REGIMEN += importe;

					} else if( situacion.equals("5") ) {
						
						IRP3 +=importe;
						PP3_REGIMEN_5 += importe;
						
					}
					
				} else if( codigo1.equals("J") 
					&& codigo2.equals("09") ) {
				
					if( situacion.equals("1") ) {

						IRP1 += importe;
						PP4_COMUN += importe;
					
					} else if( situacion.equals("2") ) {
				
						IRP2 +=importe;
						PP4_DISCAPACIDAD += importe;
					
					} else if( situacion.equals("4") ) {
				
						IRP4 +=importe;
						PP4_DEC_REGIMEN += importe;
				
					}
					
					
				}  
			}
		}

		String turnoVacio="";
		
		// The count is read once, before any record is added, so every regime block below sees the
		// same starting count.
		long numRegistros = getMotor().recordCount("DLGTRABAJO/DATO");
		
		// Each regime block picks or adds a DLGTRABAJO/DATO record, then writes REGIMEN and IEIP.
		// With no records it adds one. Otherwise it looks at the first record and adds a new one
		// if that record's REGIMEN is already set. Blocks run in regime order 1, 2, 4, 3.
		if( IRP1 > 0) {
			
			if ( numRegistros == 0) {
				getMotor().anniadirRegistro("DLGTRABAJO/DATO");
			} else {
				getMotor().moveFirst("DLGTRABAJO/DATO");
				
				turnoVacio = getMotor().obtenerPartidaString("REGIMEN");
				
				// Prefixing "0" makes an empty REGIMEN parse as 0, so an unused first record is
				// reused. "" gives "0" (reuse), and "2" gives "02" = 2 (add a record).
				int valor =  Integer.parseInt( "0" + turnoVacio );
				if( valor != 0) {
					getMotor().anniadirRegistro("DLGTRABAJO/DATO");
				}
				
			}
			
			getMotor().partidaModificada("REGIMEN", "1");
			getMotor().partidaModificada("IEIP",IRP1);
			
		}
		
		// Same steps as the block above, for regime 2 and IRP2.
		if( IRP2 > 0) {
			
			if ( numRegistros == 0) {
				getMotor().anniadirRegistro("DLGTRABAJO/DATO");
			} else {
				getMotor().moveFirst("DLGTRABAJO/DATO");
				
				turnoVacio = getMotor().obtenerPartidaString("REGIMEN");
				
				int valor =  Integer.parseInt( "0" + turnoVacio );
				if( valor != 0) {
					getMotor().anniadirRegistro("DLGTRABAJO/DATO");
				}
				
			}
		
			getMotor().partidaModificada("REGIMEN", "2");
			getMotor().partidaModificada("IEIP",IRP2);
			
		}
		
		if( IRP4 > 0) {
			
			if ( numRegistros == 0) {
				getMotor().anniadirRegistro("DLGTRABAJO/DATO");
			} else {
				getMotor().moveFirst("DLGTRABAJO/DATO");
				
				turnoVacio = getMotor().obtenerPartidaString("REGIMEN");
				
				int valor =  Integer.parseInt( "0" + turnoVacio );
				if( valor != 0) {
					getMotor().anniadirRegistro("DLGTRABAJO/DATO");
				}
				
			}
		
			getMotor().partidaModificada("REGIMEN", "4");
			getMotor().partidaModificada("IEIP",IRP4);
			
		}
		
		// Regime 3 is written last, after 4, with the same record selection.
		if( IRP3 > 0) {
			
			if ( numRegistros == 0) {
				getMotor().anniadirRegistro("DLGTRABAJO/DATO");
			} else {
				getMotor().moveFirst("DLGTRABAJO/DATO");
				
				turnoVacio = getMotor().obtenerPartidaString("REGIMEN");
				
				int valor =  Integer.parseInt( "0" + turnoVacio );
				if( valor != 0) {
					getMotor().anniadirRegistro("DLGTRABAJO/DATO");
				}
				
			}
			
			getMotor().partidaModificada("REGIMEN", "3");
			getMotor().partidaModificada("IEIP",IRP3);
			
		}
		
		// Partida names end in 0 for the declarant and 1 for the spouse. Each total is written
		// only when non-zero, so a zero never overwrites a stored value.
		if( getDeclaranteActual().equals(Declarantes.Declarante) ) {

			
			if ( PP2_DECLARANTE != 0) {
				getMotor().partidaModificada("V01PP2ORGEA0",PP2_DECLARANTE);
			}
			if ( PP3_DECLARANTE != 0) {
				getMotor().partidaModificada("V01PP2DRGEA0",PP3_DECLARANTE);
			}
			if ( PP4_COMUN != 0) {
				getMotor().partidaModificada("V01PP3RGEA0",PP4_COMUN);
			}
			
			if ( PP3_DECLARANTE_5 != 0) {
				getMotor().partidaModificada("DEP_IMP1MDEX0",PP3_DECLARANTE_5);
			}
			if ( PP3_REGIMEN_5 != 0) {
				getMotor().partidaModificada("DEP_IMP3MDEX0",PP3_REGIMEN_5);
			}
			
			if ( PP4_RAOC != 0) {
				// The RAOC total goes to static fields of Irpf2011 instead of a partida:
				// setdRAOCDEC here and setdRAOCCON for the spouse.
				Irpf2011.setdRAOCDEC(PP4_RAOC);
			}
	
		} else if ( getDeclaranteActual().equals(Declarantes.Conyuge) ) {
		
			if ( PP2_DECLARANTE != 0) {
				getMotor().partidaModificada("V01PP2ORGEA1",PP2_DECLARANTE);
			}
			if ( PP3_DECLARANTE != 0) {
				getMotor().partidaModificada("V01PP2DRGEA1",PP3_DECLARANTE);
			}
			if ( PP4_COMUN != 0) {
				getMotor().partidaModificada("V01PP3RGEA1",PP4_COMUN);
			}
		
		
			if ( PP3_DECLARANTE_5 != 0) {
				getMotor().partidaModificada("DEP_IMP1MDEX1",PP3_DECLARANTE_5);
			}
			if ( PP3_REGIMEN_5 != 0) {
				getMotor().partidaModificada("DEP_IMP3MDEX1",PP3_REGIMEN_5);
			}
		
			if ( PP4_RAOC != 0) {
				Irpf2011.setdRAOCCON(PP4_RAOC);
			}
	
		}
	
		// PP2 is written for any current person, outside the declarant/spouse branches.
		if ( PP2_REG_DISCAPACIDAD != 0) {
			getMotor().partidaModificada("PP2",PP2_REG_DISCAPACIDAD);
			
		} 
		
		// Discapacidad
		String auxiliar = "IRDISCAPACIDAD/DATO";
		
		// The regime disability total goes into the last IRDISCAPACIDAD/DATO record.
		if ( PP4_DISCAPACIDAD != 0) {
			getMotor().moveLast(auxiliar);
			getMotor().partidaModificada("PP4",PP4_DISCAPACIDAD);
			// nifFicString still holds the NIF of the last ticked row the loop processed.
			getMotor().partidaModificada("VNIF",nifFicString);
		}
		
		// Each entry with a NIF in the dialog's PP3 table, including those added by meterPP3
		// above, becomes a new IRDISCAPACIDAD/DATO record with the amount in PP3 and the NIF in
		// VNIF.
		for(int i = 0 ;i < getDFinicio().obtenerTablaPP3().length; i++) {
			if(null!=getDFinicio().obtenerTablaPP3()[i][0]) {
				String auxiliasNif = getDFinicio().obtenerTablaPP3()[i][0].toString();
				// Column 1 must hold a Double; any other type throws ClassCastException and ends
				// in the catch.
				Double auxiliasNum = (Double)getDFinicio().obtenerTablaPP3()[i][1];
				
			
				getMotor().anniadirRegistro(auxiliar);
				getMotor().partidaModificada("PP3","" + auxiliasNum);
				getMotor().partidaModificada("VNIF",auxiliasNif);
			}
		}
		
		if ( getDeclaranteActual().equals(Declarantes.Declarante) ) {
			// The disability counter comes from DF_PP_CONT_DISC, with "0" prefixed so that an
			// empty value parses as 0. The value is stored in element 0 of the array returned by
			// getContPPminus.
			getDFinicio().getContPPminus()[0] = Integer.parseInt( "0" + getMotor().obtenerPartidaString("DF_PP_CONT_DISC") );
			
			// When a disability amount exists but the counter is still 0, the counter is raised to
			// 1.
			if( PP4_DISCAPACIDAD + PH_DECLARANTE > 0 
				&& getDFinicio().getContPPminus()[0] == 0) {
				getDFinicio().getContPPminus()[0]=1;
			}
			
		} else if ( getDeclaranteActual().equals(Declarantes.Conyuge) ) {
			getDFinicio().getContPPminus()[0] = Integer.parseInt( "0" + getMotor().obtenerPartidaString("DF_PP_CONT_DISC") );
   		
			if( PP4_DISCAPACIDAD + PH_DECLARANTE > 0 
				&& getDFinicio().getContPPminus()[1] == 0) {
				getDFinicio().getContPPminus()[1] =1;
			}
		}

		// Only reached after all writes; any exception above gives errorCatch(modo) instead.
		resultado = trasOK(modo);
		
	
	}catch(Exception e){
		e.printStackTrace();
		resultado = errorCatch(modo); 
		
	}
	
	return resultado;
		
}
			

	/**
	 * Sums columns 6 + 8 into IMP1DB11 and 7 + 9 into IMP2DB11 over ticked rows. For example, one
	 * row with "1000", "500", "2000", "300" gives IMP1DB11 = 10 + 20 = 30.00 and IMP2DB11 = 5 + 3
	 * = 8.00.
	 */
	public int ejecutaTrasladoCB(String[][] tablaDatos, Boolean[] checks, int modo) {
		int resultado = TRAS_SIN_TERMINAR;
		
		final int FIELD_VALUE1 = 6;
		final int FIELD_VALUE2 = 8;
		final int FIELD_VALUE3 = 7;
		final int FIELD_VALUE4 = 9;
		
		double IMP1DB11 = 0;
		double IMP2DB11 = 0;
	
		try{
		
			for(int fila = 0; fila < tablaDatos.length; fila++) {
			
				if( checks[fila] == true) {
				
					IMP1DB11 += Double.parseDouble(tablaDatos[fila][FIELD_VALUE1])/100 + Double.parseDouble(tablaDatos[fila][FIELD_VALUE2])/100;
					IMP2DB11 += Double.parseDouble(tablaDatos[fila][FIELD_VALUE3])/100 + Double.parseDouble(tablaDatos[fila][FIELD_VALUE4])/100;
				
				}
			}
		
		
			// A new B_B11/DATO record is added even when no row is ticked; it then receives zeros.
			getMotor().anniadirRegistro("B_B11/DATO");
		
			getMotor().partidaModificada("IMP1DB11", IMP1DB11);
			getMotor().partidaModificada("IMP2DB11", IMP2DB11);
		
		
			resultado = trasOK(modo);
		
		}catch(Exception e){
			e.printStackTrace();
			resultado = errorCatch(modo); 
		
		}
	
		return resultado;
	}


	/**
	 * Transfers deduction rows. Each ticked row can select up to three partidas from its type,
	 * key, rates and text, and its amount is added to each partida's current value. Runs only for
	 * the declarant or the spouse; for anyone else it logs and returns TRAS_ERROR_DESCONOCIDO.
	 */
	public int ejecutaTrasladoDN(String[][] tablaDatos, Boolean[] checks, int modo) {

		int resultado = TRAS_SIN_TERMINAR;
		
		final int FIELD_TIPO = 4;
		final int FIELD_VALOR1 = 5;
		final int FIELD_CLAVE = 6;
		final int FIELD_IMPORTE = 7;
		final int FIELD_VALOR2 = 8;
		final int FIELD_TEXTO = 9;
		
		String valor = "";
		
		Double importe =0.0;
		
		String campoCodigo = "";
		
		double valor1 = 0.0;
		double valor2 = 0.0;
		
		// These run before the try, so a missing fDF or current person throws to the caller
		// instead of returning an error code.
		String declarante = fDF.dameLetraDeclarante(getDeclaranteActual());
		String codTrabajo = String.valueOf(fDF.dameNumeroDeclarante(getDeclaranteActual()));
		
		// The person's region code (CAC_ plus the person's letter) and CAOC decide which regional
		// keys are accepted.
		String caC = getMotor().obtenerPartidaString("CAC_" + declarante);
		String caO = getMotor().obtenerPartidaString("CAOC");
		
		// Se activa cuando en modo 2 se traslada la deducción de Valencia al 10%
		boolean esDNvalencia = false;
		
		// An empty region code is replaced by "**", which accepts every regional key in the tests
		// below.
		if ( caC.equals("") ) {
			caC = "**";
		}
		
		String clave = "";
		String tipo = "";
		String texto = "";
		
		int resAux = 0;
		
		if( getDeclaranteActual().equals(Declarantes.Declarante) || getDeclaranteActual().equals(Declarantes.Conyuge) ) {
		
			try{
				
				// Parsing happens before the checks test. An unticked row with a non-numeric cell
				// still ends the whole transfer in the catch.
				for(int fila = 0; fila < tablaDatos.length; fila++) {
					
					// Reset for every row, so a row that picks no partida writes nothing.
					String partida1 = "";
					String partida2 = "";
					String partida3 = "";
					
					campoCodigo = tablaDatos[fila][FIELD_VALOR1].trim();
					clave = tablaDatos[fila][FIELD_CLAVE].trim();
											
					// In modo 2 a row with both code and rate empty is unticked and skipped.
					if ( (modo == 2) && (clave.equals(""))  && (campoCodigo.equals("")) ) {
						// The row is unticked in the caller's checks array as well as skipped.
						checks[fila] = false;
						continue;
						
					}
					
					// A missing text cell is filled in the caller's table with "EST.", which then
					// sets contieneText1.
					if( null == tablaDatos[fila][FIELD_TEXTO] ) {
						tablaDatos[fila][FIELD_TEXTO] = "EST.";
					}
				
					tipo = tablaDatos[fila][FIELD_TIPO];
				
					valor = tablaDatos[fila][FIELD_VALOR2].trim();
	
					// Both rates are hundredths: "1000" becomes 10.0. The key tests compare them
					// with whole numbers such as 10, 15 or 20.
					valor1 = Double.parseDouble(campoCodigo)/100;   
					valor2 = Double.parseDouble(valor)/100;

					importe = Double.parseDouble(tablaDatos[fila][FIELD_IMPORTE])/100; //Trasladamos el importe
					texto = tablaDatos[fila][FIELD_TEXTO];
					
					// Case-insensitive text markers: "EST" selects the partida1 route for key 13,
					// and "AUT" (or modo 2) allows the regional partida2 route.
					boolean contieneText1 = texto.toUpperCase().indexOf("EST") != -1;	
					boolean contieneText2 = texto.toUpperCase().indexOf("AUT") != -1;	
					
					if( checks[fila] == true) {
					
						// Type C adds to APORC1PPROE and PPROA, each followed by the number of the
						// current person. It also stores the person's upper-case title in PPTIT
						// plus that number.
						if ( tipo.equalsIgnoreCase("C") ) {
							
							String textAuxi = "APORC1PPROE";
							partida1 = textAuxi + codTrabajo;
							partida3 = "PPTIT" + codTrabajo;
				    				
						} else if ( (tipo.equalsIgnoreCase("A") 
									 || tipo.equalsIgnoreCase("B")) 
										|| ( tipo.equalsIgnoreCase(" ") ) ) {

							// Types A, B and " " (one space) choose partida1 by type. Type " "
							// counts only when the second rate is exactly 10.
							if ( !clave.equalsIgnoreCase("13") ) {

								if ( tipo.equalsIgnoreCase("B")) {
									partida1 = "VAL31MICD1";
								} else if ( tipo.equalsIgnoreCase("A") ) {
									partida1 = "IMP1MDCD";
								} else if ( tipo.equalsIgnoreCase(" ") 
												&& valor2 == 10 )  {
									partida1 = "RET1MDCD";
								}
							
							
								// Each regional key is accepted only if the region is "**" or the
								// key equals the person's code or CAOC. It then also needs the AUT
								// text or modo 2. Keys 05 and 06 further pick a partida by the
								// first rate: for key 05, a rate of "2000" (20) selects VAL31CAN2.
								if ( clave.equalsIgnoreCase("02") && ( caC.equalsIgnoreCase("**") 
										|| clave.equalsIgnoreCase(caC) 
										|| clave.equalsIgnoreCase(caO) ) ) { 
									
									if( contieneText2 || modo == 2) {
										partida2 = "VAL31AR4";
									}
								
								} else if ( clave.equalsIgnoreCase("03") && ( caC.equalsIgnoreCase("**") 
										|| clave.equalsIgnoreCase(caC) 
										|| clave.equalsIgnoreCase(caO) ) ) {
									
									if( contieneText2|| modo == 2) {
										partida2 = "VAL31PA8";
									}
								
								} else if ( clave.equalsIgnoreCase("05") && ( caC.equalsIgnoreCase("**") 
										|| clave.equalsIgnoreCase(caC) 
										|| clave.equalsIgnoreCase(caO) ) ) {
								
									if( contieneText2|| modo == 2) {
										
										if ( valor1 == 10) {
											partida2 = "VAL31CAN1";
										} else if ( valor1 == 20) {
											partida2 = "VAL31CAN2";
										}
										
									}
								
								} else if ( clave.equalsIgnoreCase("06") && ( caC.equalsIgnoreCase("**") 
										|| clave.equalsIgnoreCase(caC) 
										|| clave.equalsIgnoreCase(caO) ) ) {
									
									if( contieneText2|| modo == 2) {
										if ( valor1 == 15) {
											partida2 = "IMP1CANT4";
										} else if ( valor1 == 12) {
											partida2 = "IMP2CANT4";
										}
									}
								
								} else if ( clave.equalsIgnoreCase("08") && ( caC.equalsIgnoreCase("**") 
										|| clave.equalsIgnoreCase(caC) 
										|| clave.equalsIgnoreCase(caO) ) ) {
								
									if( contieneText2|| modo == 2) {
										partida2 = "VAL31CL3";
									}
								
								} else if ( clave.equalsIgnoreCase("10") && ( caC.equalsIgnoreCase("**") 
										|| clave.equalsIgnoreCase(caC) 
										|| clave.equalsIgnoreCase(caO) ) ) {
									
									if( contieneText2|| modo == 2) {
										partida2 = "VAL31E3";
									}
								
								} else if ( clave.equalsIgnoreCase("12") && ( caC.equalsIgnoreCase("**") 
										|| clave.equalsIgnoreCase(caC) 
										|| clave.equalsIgnoreCase(caO) ) ) {
									
									if( contieneText2|| modo == 2) {
										partida2 = "VAL31M6";
									}
								
								// Valencia
								} else if ( clave.equalsIgnoreCase("17") && ( caC.equalsIgnoreCase("**") 
										|| clave.equalsIgnoreCase(caC) 
										|| clave.equalsIgnoreCase(caO) ) ) {
									
									// Key 17 chooses by the first rate: 20 or 5 need the AUT text
									// or modo 2. Rate 10 is decided by the text in modo 1 ("FLV"
									// before "PC"); in modo 2 it always takes VAL31VA18 and marks
									// the Valencia result.
									if( (contieneText2 || modo == 2) 
										 && valor1==20){
										partida2 = "VAL31VA17";
									} else if( (contieneText2 || modo == 2) 
												&& valor1==5) {
										partida2 = "VAL31VA19";
									} else if ( valor1 == 10 ) {
										boolean contieneText3 = false;
										boolean contieneText4 = false;
										if ( modo == 1) {
											contieneText3 = texto.toUpperCase().indexOf("FLV") != -1;	
											contieneText4 = texto.toUpperCase().indexOf("PC") != -1;
										} else if ( modo == 2) {
											contieneText3 = false;
											contieneText4 =true;
											
											// Once set for any row, this replaces the final OK
											// code with TRAS_OK_INVISIBLE_DN_VALENCIA.
											esDNvalencia = true;
										}
										if ( contieneText3 ) {
											partida2 = "VAL31VA21";
										} else if (contieneText4) {
											partida2 = "VAL31VA18";
											
										}
									}
								
								}
							
							} else if ( clave.equalsIgnoreCase("13") ) {
								// Key 13 takes only one route. The EST text selects partida1 by
								// type; without it, the AUT text or modo 2 plus an accepted region
								// selects VAL31MU2.
								if ( contieneText1 ) {
									if ( tipo.equalsIgnoreCase("A") ) {
										partida1 = "IMP1MDCD";
									} else if ( tipo.equalsIgnoreCase("B") ) {
										partida1 = "VAL31MICD1";
									} else if ( tipo.equalsIgnoreCase(" ") 
											&& valor2 == 10)  {
										partida1 = "RET1MDCD";
									}
								} else if (contieneText2 || modo == 2){
									
									if ( caC.equalsIgnoreCase("**") 
											|| clave.equalsIgnoreCase(caC) 
											|| clave.equalsIgnoreCase(caO) ) {
										partida2 = "VAL31MU2";
									}
								}
							}
						}
					}
				
			   
					// Each chosen partida is read as text, parsed, increased by the row amount and
					// written back, so repeated rows accumulate. For example, stored 50.00 plus
					// "2500" gives 75.00.
					if( partida1.length() > 0 ) {
						double importeAux = Double.parseDouble(getMotor().obtenerPartidaString(partida1));
						importeAux = importeAux + importe.doubleValue();
						getMotor().partidaModificada(partida1, importeAux);
					
						// Only type C sets partida3. PPROA is accumulated the same way, and the
						// title text goes into partida3.
						if ( partida3.length()>0) {
							String campoAux = "";
							if( getDeclaranteActual().equals(Declarantes.Declarante) ) {
								campoAux = Aplicacion.getmResource().getString("menu.declarante").toUpperCase();
							} else if ( getDeclaranteActual().equals(Declarantes.Conyuge) ) {
								campoAux = Aplicacion.getmResource().getString("menu.conyuge").toUpperCase();
								// Accented O characters are replaced with plain O in the spouse's
								// upper-case title before it is stored.
								campoAux=	campoAux.replaceAll("Ó", "O");
								campoAux=	campoAux.replaceAll("Ò", "O");
							}
							
							importeAux = Double.parseDouble(getMotor().obtenerPartidaString( "PPROA"+codTrabajo ) );
							importeAux = importeAux + importe.doubleValue();
							getMotor().partidaModificada("PPROA" + codTrabajo, importeAux);
							getMotor().partidaModificada(partida3,campoAux);
						}
					}
				
					// partida2 receives the same row amount as partida1, so a row that chose both
					// adds its amount twice.
					if( partida2.length()>0) { 
						double importeAux = Double.parseDouble(getMotor().obtenerPartidaString(partida2));
						importeAux = importeAux + importe.doubleValue();
						getMotor().partidaModificada(partida2, importeAux);
												
					}
					
				}
			
				// The Valencia code takes priority over the normal OK result. The catch below
				// overrides both.
				if ( esDNvalencia ) {
					resAux = TRAS_OK_INVISIBLE_DN_VALENCIA;
				} else {
					resAux = trasOK(modo);
				}
	 	}catch(Exception e){
	 		e.printStackTrace();
	 		resAux = errorCatch(modo); 
	 	}	 
	 	
	 	resultado = resAux;
	 
	 	
	 } else {
		 // Declarants other than Declarante and Conyuge reach this branch; nothing is written.
		 AEATLogger.getLogger().debug("No estamos ni en Declarante(0) ni en Cónyuge(1). Valor: " + mDeclaranteActual);
		 resultado = TRAS_ERROR_DESCONOCIDO;
	 }
	
	 return resultado;
}


	/**
	 * Sums column 8 as hundredths and column 9 as it stands over ticked rows, then writes their
	 * difference into IMP1DB14 in a new B_B14/DATO record. For example, "50000" and "20.5" give
	 * 500.00 - 20.5 = 479.50.
	 */
	public int ejecutaTrasladoLT(String[][] tablaDatos, Boolean[] checks, int modo) {
		int resultado = TRAS_SIN_TERMINAR;
		
		final int FIELD_VALUE1 = 8;
		final int FIELD_VALUE2 = 9;
		
		double IMP1DB14 = 0;
		
		double IMP1DB14g = 0;
		double IMP1DB14v = 0;
	
		try{
	
			for(int fila = 0; fila < tablaDatos.length; fila++) {
			
				if( checks[fila] == true) {
					
					// A missing column 9 cell is filled with "0.0" in the caller's table so that
					// parsing does not fail.
					if ( null == tablaDatos[fila][FIELD_VALUE2] ) {
						tablaDatos[fila][FIELD_VALUE2] = "0.0";
					}
				
					IMP1DB14g += Double.parseDouble(tablaDatos[fila][FIELD_VALUE1])/100;
					// Unlike column 8, this value is parsed without dividing by 100.
					IMP1DB14v += Double.parseDouble(tablaDatos[fila][FIELD_VALUE2]);
				
				}
			}
			
			IMP1DB14 = IMP1DB14g - IMP1DB14v;
		
			// The record is added even when no row is ticked, and then receives 0.
			getMotor().anniadirRegistro("B_B14/DATO");
		
			getMotor().partidaModificada("IMP1DB14", IMP1DB14);
		
			resultado = trasOK(modo);
		
	}catch(Exception e){
		e.printStackTrace();
		resultado = errorCatch(modo); 
		
	}
	
	return resultado;
	}


	/**
	 * Transfers property rows. For each ticked row it decides from the current person, ownership
	 * flags, property type and use code which blocks to write. These are the dwelling slots
	 * RFCn/PORDn/SITn/ZTn (1 to 4), INMUEBLES records for property and rentals, INMAFECTO records
	 * for business use, and copies of common property marked with BCOPIAR_C.
	 */
	public int ejecutaTrasladoUR(String[][] tablaDatos, Boolean[] checks, int modo) {
		int resultado = TRAS_SIN_TERMINAR;
		
		final int COL_RFC = 1;
		final int COL_NATURALEZA = 9;
		final int COL_VALOR = 12;
		final int COL_RESIDENCIA = 13;
		final int COL_TIPO = 14;
		final int COL_INDICE = 15;
		final int COL_DATO = 16;
		final int COL_SIT = 18;
		final int COL_COMPRADA = 19;
		final int COL_USO = 21;
		final int COL_RED = 23;
		final int COL_ZERO = 24;
		
		try{
			
			for(int fila = 0; fila < tablaDatos.length; fila++) {
			
				if( checks[fila] == true) {
				
					String rfc = tablaDatos[fila][COL_RFC];

					String residencia = tablaDatos[fila][COL_RESIDENCIA];
					
					// Column 16 must hold an integer; column 15 is a percentage in hundredths
					// ("5000" becomes 50.0); column 12 is a value in hundredths.
					int dato = Integer.parseInt(tablaDatos[fila][COL_DATO]);
					
					double indice = Double.parseDouble(tablaDatos[fila][COL_INDICE])/100;
					
					double valor = Double.parseDouble(tablaDatos[fila][COL_VALOR])/100;
				
					String situacion = tablaDatos[fila][COL_SIT];
				
					String naturaleza = tablaDatos[fila][COL_NATURALEZA];
					String codN = "";
					// Nature UR maps to "1" and RU to "2"; any other value leaves NATDLG written
					// as "".
					if( naturaleza.equalsIgnoreCase("UR") ) {
						codN = "1";
					} else if ( naturaleza.equalsIgnoreCase("RU") ) {
						codN = "2";
					}
				
					String tipoStr = tablaDatos[fila][COL_TIPO];
					int tipo = 0;
					boolean VPP = false;
				
					// Type PR gives 1, US gives 2 and CA/DS/NP give 4. Only PR and US set VPP, and
					// an unknown type stays 0 without VPP. Type 4 skips the percentage fields in
					// the dwelling slots.
					if( tipoStr.equalsIgnoreCase("PR") ) {
						tipo = 1;
						VPP = true;
					} else if (tipoStr.equalsIgnoreCase("US") ) {
						tipo = 2;
						VPP = true;
					} else if ( tipoStr.equalsIgnoreCase("CA") || tipoStr.equalsIgnoreCase("DS") || tipoStr.equalsIgnoreCase("NP") ) {
						tipo = 4;
						VPP = false;
					}
					
					double redAux = 0;
					String derecho = "";
					boolean comprada = false;
					boolean propia = false;
					// Asks the start dialog whether this reference is held in common. A spouse row
					// with a common reference matches neither ownership branch and writes nothing.
					boolean esURcomun = getDFinicio().esURcomun(rfc);
					
					if ( null != tablaDatos[fila][COL_RED] ) {
						// Column 23 is parsed without dividing by 100; only a positive value is
						// written, into V01PCD.
						redAux = Double.parseDouble( tablaDatos[fila][COL_RED]);
					} 
					
					if ( null != tablaDatos[fila][COL_USO] ) {
						// With no use cell, derecho stays "", and familiares, comp1 and usoAfecto
						// all stay false.
						derecho = tft.dameUsoNum( tablaDatos[fila][COL_USO] );
					} 
					
					// Use codes 2, 3 and 5 count as family or rental use, 1, 4 and 6 as the other
					// listed uses, and 7 as business use.
					boolean familiares = derecho.equalsIgnoreCase("2") || derecho.equalsIgnoreCase("3") || derecho.equalsIgnoreCase("5");
					boolean comp1 = derecho.equalsIgnoreCase("1") || derecho.equalsIgnoreCase("4") || derecho.equalsIgnoreCase("6");
					boolean usoAfecto = derecho.equalsIgnoreCase("7");
					
					if ( null != tablaDatos[fila][COL_COMPRADA] ) {
						comprada = tablaDatos[fila][COL_COMPRADA].equalsIgnoreCase("true");
					}
					
					if ( null != tablaDatos[fila][COL_ZERO] ) {
						// A "0" in column 24 marks the declarant's row as common property.
						propia = tablaDatos[fila][COL_ZERO].equalsIgnoreCase("0");
					}
					
					boolean viviendaDec = false;
					boolean viviendaComun = false;
					boolean altaInmueble = false;
					boolean altaInmuebleComun = false;
					boolean altaArrendamiento = false;
					boolean altaArrendamientoComun = false;
					boolean altaAfecto = false;
					
					// Declarant with common property: a purchased home fills a dwelling slot with
					// both PORD and PORC. A PR/US type adds an INMUEBLES record flagged BCOPIAR_C,
					// with rental fields when the use is 2, 3 or 5. For example, PR with use "2"
					// sets both common flags.
					if ( getDeclaranteActual().equals(Declarantes.Declarante) && propia ) {
						if( comprada ) {
							viviendaComun = true;
						}
						if( VPP ) {
							altaInmuebleComun = true;
							if( familiares ) {
								altaArrendamientoComun = true;
							}
						}
					} else if ( (getDeclaranteActual().equals(Declarantes.Declarante) && !propia) 
							|| (getDeclaranteActual().equals(Declarantes.Conyuge) && !esURcomun) 
							|| getDeclaranteActual().equals(Declarantes.Hijo1) 
							|| getDeclaranteActual().equals(Declarantes.Hijo2) ) {
						// Own property (declarant not common, spouse not common, or either child):
						// a purchased home fills a dwelling slot. Uses outside both lists give a
						// business record only for use 7. Listed uses with PR/US give an INMUEBLES
						// record, plus rental fields for family uses.
						if( comprada ) {
							viviendaDec = true;
						}
						if( !comp1 && !familiares ) {
							if( usoAfecto ) {
								altaAfecto = true;
							}
						} else if( VPP ) {
							altaInmueble = true;
							if( familiares ) {
								altaArrendamiento = true;
							}
						}
					}
					
					if ( viviendaDec ) { 
						// Only slots 1 to 4 are accepted. When the helper returns any other index,
						// the dwelling data for this row is not written.
						int indiceAux = fDF.dameIndiceSiguienteInmueble( getDeclaranteActual() );
						if ( 0 < indiceAux && indiceAux < 5 ) { 
							String rdlgaux = String.valueOf(indiceAux);
						
							getMotor().partidaModificada("RFC" + rdlgaux + "DLG", rfc);
							
							if( tipo != 4) {
								getMotor().partidaModificada("PORD" + rdlgaux + "DLG", indice);
							}
							
							getMotor().partidaModificada("SIT" + rdlgaux + "DLG", situacion);
							getMotor().partidaModificada("ZT" + rdlgaux + "DLG", tipo);
							
							getMotor().partidaModificada("RFC" + rdlgaux, rfc);
							
							if( tipo != 4) {
								// PORDn is copied from the PORDnDLG value just written, as stored
								// text, so both partidas hold the same value.
								getMotor().partidaModificada("PORD" + rdlgaux, getMotor().obtenerPartidaString("PORD" + rdlgaux + "DLG"));
							}
							
							getMotor().partidaModificada("SIT" + rdlgaux, situacion);
							getMotor().partidaModificada("ZT" + rdlgaux, tipo);
							
							// The dialog's dwelling table is zero-based, hence indiceAux - 1: slot
							// 3 fills row 2.
							getDFinicio().setFilaVivienda(indiceAux - 1, String.valueOf(indice), rfc, getDeclaranteActual(), tipo);
						}
					}
						
					// A single INMUEBLES/DATO record is added for the row. Both the property
					// fields and the rental fields below are written after it.
					if( altaInmueble || altaArrendamiento ) {
											
						getMotor().anniadirRegistro("INMUEBLES/DATO");
									
						if( altaInmueble ) {
							
							getMotor().partidaModificada( "TIT_C", fDF.getNombreDeclaranteActual(mDeclaranteActual).toUpperCase() );
							getMotor().partidaModificada( "RCDLG", rfc);
							getMotor().partidaModificada( "PCDLG", indice);
							getMotor().partidaModificada( "CLDLG", situacion);
							getMotor().partidaModificada( "USODLG", derecho);
							getMotor().partidaModificada( "NATDLG", codN);
							
						}
							
						if( altaArrendamiento ) {
							
							getMotor().partidaModificada( "V01VC", valor);
						
							// Residence "S" is stored as 1, "N" as -1, and anything else as 0.
							int res = 0;
							if (residencia.equalsIgnoreCase("S")) {
								res = 1;
							} else if(residencia.equalsIgnoreCase("N")) {
								res = -1;
							}
						
							getMotor().partidaModificada( "V01R", res);
							getMotor().partidaModificada( "V01D", dato);
							getMotor().partidaModificada( "V01PC", indice);
						
							// V01MULTI is set to 1 only together with a positive reduction value.
							if( redAux > 0 ) {
								getMotor().partidaModificada( "V01MULTI", 1);
								getMotor().partidaModificada( "V01PCD", redAux);
							}
						}
					}
					
					// Adds an INMAFECTO/DATO record and gives it the next general index.
					if ( altaAfecto ) {
						getMotor().anniadirRegistro("INMAFECTO/DATO");
						
						// The stored general index is parsed and increased, and the new value goes
						// into both INDICE_D and INDICE_GENERAL. For example, 3 becomes 4. A
						// non-numeric stored value throws into the catch.
						int auxiliar = Integer.parseInt(getMotor().obtenerPartidaString("INDICE_GENERAL").toString());
						auxiliar++;
						
						getMotor().establecerPartida("INDICE_D", "" + auxiliar);
						getMotor().establecerPartida("INDICE_GENERAL", "" + auxiliar);
						getMotor().establecerPartida("TITD", fDF.getNombreDeclaranteActual(mDeclaranteActual).toUpperCase());
						getMotor().establecerPartida("PCDDLG", indice);
						getMotor().establecerPartida("CLDDLG", situacion);
						getMotor().establecerPartida("RCDDLG", rfc);
						
						getMotor().establecerPartida("PCD", indice);
						getMotor().establecerPartida("CLD",   situacion);
						getMotor().establecerPartida("RCD", rfc);
						
					}
					
					// Same fields as the own-property block, but the record is marked with
					// BCOPIAR_C = 1.
					if( altaInmuebleComun || altaArrendamientoComun ) {
					
						getMotor().anniadirRegistro("INMUEBLES/DATO");
					
						getMotor().partidaModificada( "BCOPIAR_C", 1);
					
						if( altaInmuebleComun ) {
							
							getMotor().partidaModificada( "TIT_C", fDF.getNombreDeclaranteActual(mDeclaranteActual).toUpperCase() );
							getMotor().partidaModificada( "RCDLG", rfc);
							getMotor().partidaModificada( "PCDLG", indice);
							getMotor().partidaModificada( "CLDLG", situacion);
							getMotor().partidaModificada( "USODLG", derecho);
							getMotor().partidaModificada( "NATDLG", codN);
							
						}
						
						if( altaArrendamientoComun ) {
							
							getMotor().partidaModificada( "V01VC", valor);
						
							int res = 0;
							if (residencia.equalsIgnoreCase("S")) {
								res = 1;
							} else if(residencia.equalsIgnoreCase("N")) {
								res = -1;
							}
						
							getMotor().partidaModificada( "V01R", res);
							getMotor().partidaModificada( "V01D", dato);
							getMotor().partidaModificada( "V01PC", indice);
						
							if( redAux > 0 ) {
								getMotor().partidaModificada( "V01MULTI", 1);
								getMotor().partidaModificada( "V01PCD", redAux);
							}
						}
					}
					
					// Same slot handling as for an own dwelling, but PORC is written next to PORD
					// with the same percentage.
					if( viviendaComun ) {
							
						int indiceAux = fDF.dameIndiceSiguienteInmueble( getDeclaranteActual() );
						if ( 0 < indiceAux && indiceAux < 5 ) { 
							String rdlgaux = String.valueOf(indiceAux);
						
							getMotor().partidaModificada("RFC" + rdlgaux + "DLG", rfc);
							
							if( tipo != 4) {
								getMotor().partidaModificada("PORD" + rdlgaux + "DLG", indice);
								getMotor().partidaModificada("PORC" + rdlgaux + "DLG", indice);
							}
							
							getMotor().partidaModificada("SIT" + rdlgaux + "DLG", situacion);
							getMotor().partidaModificada("ZT" + rdlgaux + "DLG", tipo);
							
							getMotor().partidaModificada("RFC" + rdlgaux, rfc);
							
							if( tipo != 4) {
								getMotor().partidaModificada("PORD" + rdlgaux, getMotor().obtenerPartidaString("PORD" + rdlgaux + "DLG"));
								getMotor().partidaModificada("PORC" + rdlgaux, getMotor().obtenerPartidaString("PORC" + rdlgaux + "DLG"));
							}
							
							getMotor().partidaModificada("SIT" + rdlgaux, situacion);
							getMotor().partidaModificada("ZT" + rdlgaux, tipo);
							
							getDFinicio().setFilaVivienda(indiceAux - 1, String.valueOf(indice), rfc, getDeclaranteActual(), tipo);
						}
					}
				}	
			}
		
			resultado = trasOK(modo);
		
		}catch(Exception e){
			e.printStackTrace();
			resultado = errorCatch(modo); 
		
		}
		
		return resultado;
	}
		

	/**
	 * Transfers housing rows by the text in column 8. "ADQUI" rows are merged into at most two
	 * acquisition slots (BASE/VFA/FINAJENA 1 and 2), keyed by transmission date and destination
	 * flag. "CONST" and "REHAB" rows are summed into CON1 and REHB1. The three value columns are
	 * hundredths, and each total is rounded to 2 decimals through CalculosRenta.
	 */
	public int ejecutaTrasladoPH(String[][] tablaDatos, Boolean[] checks, int modo) {
		int resultado = TRAS_SIN_TERMINAR;
		
		final int COL_VALOR1 = 5;
		final int COL_VALOR2 = 6;
		final int COL_VALOR3 = 7;
		final int COL_CLAVE = 8;
		final int COL_FECHA = 9;
		final int COL_DESTINO = 10;
		
		double ANTIGUAM2a = 0;
		double ANTIGUAM2b = 0;
		double ANTIGUAM2c = 0;
		double NUEVOM2a = 0;
		double NUEVOM2b = 0;
		double NUEVOM2c = 0;
		double REHABM2a = 0;
		double REHABM2b = 0;
		double REHABM2c = 0;
		
		String fechaTransmision = "";
		String destinoSel = "";
		
		String partidaUi = "";
		
		String FechaPartida1 = "";
		String FechaPartida2 = "";
		
		boolean ajena1 = false;
		boolean ajena2 = false;
		boolean ajenaAux = false;
		
		// Used only for redondea, which rounds each total to 2 decimals.
		CalculosRenta cr = new CalculosRenta(getMotor());
		double auxiliarv1 = 0;
		double auxiliarv2 = 0;
		double auxiliarvt = 0;
		
		try{
		
			for(int fila = 0; fila < tablaDatos.length; fila++) {
			
				if( checks[fila] == true) {
				
					auxiliarv1 = Double.parseDouble(tablaDatos[fila][COL_VALOR1])/100;
					auxiliarv2 = Double.parseDouble(tablaDatos[fila][COL_VALOR2])/100;
					auxiliarvt = Double.parseDouble(tablaDatos[fila][COL_VALOR3])/100;
					String comentario = tablaDatos[fila][COL_CLAVE];
				
					// Tests run in the order ADQUI, CONST, REHAB, so a text containing more than
					// one of them goes to the first match.
					if( comentario.toUpperCase().indexOf("ADQUI") != -1 ) { // Adquisición
						
						// Both slots are read again for every acquisition row, so a slot filled by
						// one row is seen by the next.
						FechaPartida1 = getMotor().obtenerPartidaString( "VFA1");
						FechaPartida2 = getMotor().obtenerPartidaString( "VFA2" );
						ajena1 = Boolean.parseBoolean( getMotor().obtenerPartidaString( "FINAJENA1") );
						ajena2 = Boolean.parseBoolean( getMotor().obtenerPartidaString( "FINAJENA2") ); 
						
						fechaTransmision = tablaDatos[fila][COL_FECHA];
						destinoSel = tablaDatos[fila][COL_DESTINO];
						// Destination "SI" (any case) sets the flag that must match the slot's
						// FINAJENA value before amounts are merged.
						ajenaAux = destinoSel.equalsIgnoreCase("SI");

						// For example, 100.00 + 50.00 + 0.005 rounds to 150.01 or 150.00, as
						// redondea decides.
						Double basenueva = cr.redondea( (auxiliarv1 + auxiliarv2 + auxiliarvt),2);

						// An empty first slot simply takes this row's base, date and flag.
						if( FechaPartida1.equalsIgnoreCase("") ) {	
							getMotor().partidaModificada( "BASE1", basenueva );
							getMotor().partidaModificada("VFA1", fechaTransmision );
							getMotor().partidaModificada("FINAJENA1", ajenaAux );
						} else if( ( fr.comparaFechas(FechaPartida1, fechaTransmision) ) == 0 ) {
							// Same date as slot 1 (comparaFechas returns 0) and same flag: add to
							// BASE1. Different flag: use slot 2 if it is empty or has the same
							// date and flag. Otherwise the row's amount is not stored.
							if( ajenaAux == ajena1 ) {
								Double importeNuevo = Double.parseDouble( getMotor().obtenerPartidaString( "BASE1" ) ) ;
								getMotor().partidaModificada( "BASE1", basenueva + importeNuevo);
							} else if ( ajenaAux != ajena1 ) {
								if( FechaPartida2.equalsIgnoreCase("") ) {
									getMotor().partidaModificada( "BASE2", basenueva );
									getMotor().partidaModificada("VFA2", fechaTransmision );
									getMotor().partidaModificada( "FINAJENA2", ajenaAux );
								} else if (( fr.comparaFechas(FechaPartida2, fechaTransmision) ) == 0 ){
									if( ajenaAux == ajena2 ) {
										Double importeNuevo = Double.parseDouble( getMotor().obtenerPartidaString( "BASE2" ) ) ;
										getMotor().partidaModificada( "BASE2", basenueva + importeNuevo);
									}
								}
							}
						} else {
							// Different date from slot 1: fill slot 2 if it is empty. Otherwise
							// add to BASE2 only when the date text matches case-insensitively and
							// the flag is the same; any other row is dropped.
							if( FechaPartida2.equalsIgnoreCase("") ) {
								getMotor().partidaModificada( "BASE2", basenueva );
								getMotor().partidaModificada("VFA2", fechaTransmision );
								getMotor().partidaModificada( "FINAJENA2", ajenaAux );
							} else if ( ( ! FechaPartida2.equalsIgnoreCase("")) 
								 		 && FechaPartida2.equalsIgnoreCase( fechaTransmision )) {
								if( ajenaAux == ajena2 ) {
									Double importeNuevo = Double.parseDouble( getMotor().obtenerPartidaString( "BASE2" ) ) ;
									getMotor().partidaModificada( "BASE2", basenueva + importeNuevo);
								}
							}
						}
						
					} else if ( comentario.toUpperCase().indexOf("CONST") != -1 ) { // Construcción
						// Construction and renovation rows add their three values into separate
						// totals; each total is written below only if it is positive.
						NUEVOM2a += auxiliarv1;
						NUEVOM2b += auxiliarv2;
						NUEVOM2c += auxiliarvt;
					} else if ( comentario.toUpperCase().indexOf("REHAB") != -1 ) { // Rehabilitación
						
						REHABM2a += auxiliarv1;
						REHABM2b += auxiliarv2;
						REHABM2c += auxiliarvt;
					}
	 			}
			}
		
			// For example, values 200.00, 100.00 and 0.004 round to 300.00 and CON1 gets that
			// amount.
			Double totalNuevo = cr.redondea( (NUEVOM2a + NUEVOM2b + NUEVOM2c),2);
		
			if (totalNuevo > 0) {
				getMotor().partidaModificada( "CON1", totalNuevo);
			}
		
			totalNuevo = cr.redondea( (REHABM2a + REHABM2b + REHABM2c),2);
		
			if( totalNuevo >0 ) {
				getMotor().partidaModificada( "REHB1", totalNuevo);
			}
		
			resultado = trasOK(modo);
		}catch(Exception e){
			e.printStackTrace();
			resultado = errorCatch(modo); 
		
		}
	
		return resultado;
	}


	/**
	 * Sums columns 4, 6 and 7 into IMP1DB16 to IMP3DB16 over ticked rows, in a new B_B16/DATO
	 * record.
	 */
	public int ejecutaTrasladoSG(String[][] tablaDatos, Boolean[] checks, int modo) {
		int resultado = TRAS_SIN_TERMINAR;
		
		final int COL_VALOR1 = 4;
		final int COL_VALOR2 = 5;
		final int COL_VALOR3 = 6;
		final int COL_VALOR4 = 7;
		
		double IMP1DB16 = 0;
		double IMP2DB16 = 0;
		double IMP3DB16 = 0;
		double RSEG1 = 0;
		double RED21 = 0;
		
		double auxiliarv1 = 0;
		double auxiliarv2 = 0;
	
		try{
		
			for(int fila = 0; fila < tablaDatos.length; fila++) {
			
				if( checks[fila] == true) {
			
					auxiliarv1 = Double.parseDouble(tablaDatos[fila][COL_VALOR1])/100;
					auxiliarv2 = Double.parseDouble(tablaDatos[fila][COL_VALOR2])/100;
				
					IMP1DB16 += auxiliarv1;
					IMP2DB16 += Double.parseDouble(tablaDatos[fila][COL_VALOR3])/100;
					IMP3DB16 += Double.parseDouble(tablaDatos[fila][COL_VALOR4])/100;
				
					// Only rows where both column 4 and column 5 are non-zero feed RSEG1 and
					// RED21. For example, rows (100, 0) and (50, 10) give IMP1DB16 150 but RSEG1
					// 50 and RED21 10.
					if ( auxiliarv1 != 0 && auxiliarv2 != 0 ) 
					{
						RSEG1 += auxiliarv1;
						RED21 += auxiliarv2;
					}
				}
			}
			// The record is added even when no row is ticked, and then receives zeros.
			getMotor().anniadirRegistro("B_B16/DATO");
		
			getMotor().partidaModificada( "IMP1DB16",  IMP1DB16);
			getMotor().partidaModificada( "IMP2DB16",  IMP2DB16);
			getMotor().partidaModificada( "IMP3DB16",  IMP3DB16);
		
			// RSEG1 and RED21 are written only when some row had both values, so stored values are
			// otherwise kept.
			if (RSEG1 != 0) {
				getMotor().partidaModificada( "RSEG1",  RSEG1);
				getMotor().partidaModificada( "RED21",  RED21);
			}
			
			resultado = trasOK(modo);

		}catch(Exception e){
			e.printStackTrace();
			resultado = errorCatch(modo); 
	
		}	
	
		return resultado;
	}

	/**
	 * Groups ticked rows by the prefix of column 5 and sums columns 7 to 9 (hundredths) and column
	 * 10 (as it stands) per group. Each group that saw a row gets its own new record: B_B21,
	 * B_B22, B_B23, B_B24, or B_B25 with type 1 or type 2. Where each column lands differs by
	 * group.
	 */
	public int ejecutaTrasladoREG(String[][] tablaDatos, Boolean[] checks, int modo) {
		int resultado = TRAS_SIN_TERMINAR;
		
		final int COL_CLAVE = 5;	
		final int COL_VALOR1 = 7;
		final int COL_VALOR2 = 8;
		final int COL_VALOR3 = 9;
		final int COL_VALOR4 = 10;
		
		String codigo1 = "";
		
		double auxiliarv1 = 0;
		double auxiliarv2 = 0;
		double auxiliarv3 = 0;
		double auxiliarv4 = 0;
	
		double C04_IMP1 = 0;
		double C04_IMP2 = 0;
		double C04_IMP3 = 0;
		double C04_IMP4 = 0;
		
		double C03_IMP1 = 0;
		double C03_IMP2 = 0;
		double C03_IMP3 = 0;
		double C03_IMP4 = 0;
		
		double C01_IMP1 = 0;
		double C01_IMP2 = 0;
		double C01_IMP3 = 0;
		
		double C02_IMP1 = 0;
		double C02_IMP2 = 0;
		double C02_IMP3 = 0;
		
		double C06_IMP1 = 0;
		double C06_IMP2 = 0;
		double C06_IMP3 = 0;
		double C06_IMP4 = 0;
		double C06_IMP5 = 0;
		
		double D04_IMP1 = 0;
		double D04_IMP2 = 0;
		double D04_IMP3 = 0;
		double D04_IMP4 = 0;
		double D04_IMP5 = 0;
		
		int tipoC06 = 0;
		int tipoD04 = 0;
		
		boolean trasB21 = false;
		boolean trasB22 = false;
		boolean trasB23 = false;
		boolean trasB24 = false;
		boolean trasC06 = false;
		boolean trasD04 = false;
	
		try{
			
			for(int fila = 0; fila < tablaDatos.length; fila++) {
				
				if( checks[fila] == true) {
				
					// A missing column 10 cell is filled with "0.0" in the caller's table before
					// parsing.
					if ( null == tablaDatos[fila][COL_VALOR4] ) {
						tablaDatos[fila][COL_VALOR4] = "0.0";
					}
					
					codigo1 = tablaDatos[fila][COL_CLAVE];
					
					auxiliarv1 = Double.parseDouble(tablaDatos[fila][COL_VALOR1])/100;
					auxiliarv2 = Double.parseDouble(tablaDatos[fila][COL_VALOR2])/100;
					auxiliarv3 = Double.parseDouble(tablaDatos[fila][COL_VALOR3])/100;
					// Column 10 is parsed without dividing by 100, unlike the three columns above.
					auxiliarv4 = Double.parseDouble(tablaDatos[fila][COL_VALOR4]);
									
					// Prefix tests use startsWith, so "C011" also counts as C01. The first
					// matching group in the chain wins.
					if ( codigo1.startsWith("C01") ) {
					
						trasB23 = true;
						C01_IMP1 += auxiliarv1 ;
						C01_IMP2 += auxiliarv2 ;
						C01_IMP3 += auxiliarv3 ;
					
					} else if ( codigo1.startsWith("C02") ) {
				
						trasB24 = true;
						C02_IMP1 += auxiliarv1 ;
						C02_IMP2 += auxiliarv2 ;
						C02_IMP3 += auxiliarv3 ;
					
					} else if ( codigo1.startsWith("C03") ) {
				
						// C03 and the C04/C07 group store column 10 as their second amount and
						// shift columns 8 and 9 to the third and fourth.
						trasB22 = true;
						C03_IMP1 += auxiliarv1 ;
						C03_IMP2 += auxiliarv4 ;
						C03_IMP3 += auxiliarv2 ;
						C03_IMP4 += auxiliarv3 ;
					
					} else if ( codigo1.startsWith("C04") 
							    || codigo1.startsWith("C07") ) {
					
						trasB21 = true;
						C04_IMP1 += auxiliarv1 ;
						C04_IMP2 += auxiliarv4 ;
						C04_IMP3 += auxiliarv2 ;
						C04_IMP4 += auxiliarv3 ;
					
					} else if ( codigo1.startsWith("C06") 
							    || codigo1.startsWith("C12") 
							    || codigo1.startsWith("D01") 
							    || codigo1.startsWith("D02") 
							    || codigo1.startsWith("D03") 
							    || codigo1.startsWith("D05") 
							    || codigo1.startsWith("D06") ) {
				
						// This group writes a B_B25 record with type 1: IMP4 stays 0 and IMP5
						// holds the column 9 total.
						trasC06 = true;
						C06_IMP1 += auxiliarv1 ;
						C06_IMP2 += auxiliarv4 ;
						C06_IMP3 += auxiliarv2 ;
						tipoC06 = 1;
						C06_IMP5 += auxiliarv3 ;
						C06_IMP4 = 0;
					
					} else if ( codigo1.startsWith("D04") ) {
					
						// D04 writes a separate B_B25 record with type 2. It leaves IMP5 at 0 and
						// recomputes IMP4 from the running IMP1 total.
						trasD04 = true;
						D04_IMP1 += auxiliarv1 ;
						D04_IMP2 += auxiliarv4 ;
						D04_IMP3 += auxiliarv2 ;
						tipoD04 = 2;
						D04_IMP5 = 0;
						// Recomputed on every D04 row from the running total, so the final value
						// is 0.24 of the whole sum. For example, rows 100 and 200 give IMP1 300
						// and IMP4 72.
						D04_IMP4 = 0.24 * D04_IMP1 ;
					
					}
				}
			}
		
			// Each write block adds its own record first, so the following partidas go with that
			// record.
			if( trasB21 ) {
				getMotor().anniadirRegistro("B_B21/DATO");
				getMotor().partidaModificada( "IMP1DB21", C04_IMP1 );
				getMotor().partidaModificada( "IMP2DB21", C04_IMP2 );
				getMotor().partidaModificada( "IMP3DB21", C04_IMP3 );
				getMotor().partidaModificada( "IMP4DB21", C04_IMP4 );
			}
		
			if( trasB22 ) {
				getMotor().anniadirRegistro("B_B22/DATO");
				getMotor().partidaModificada( "IMP1DB22", C03_IMP1 );
				getMotor().partidaModificada( "IMP2DB22", C03_IMP2 );
				getMotor().partidaModificada( "IMP3DB22", C03_IMP3 );
				getMotor().partidaModificada( "IMP4DB22", C03_IMP4 );
			}
		
			if( trasB23 ) {
				getMotor().anniadirRegistro("B_B23/DATO");
				getMotor().partidaModificada( "IMP1DB23", C01_IMP1 );
				getMotor().partidaModificada( "IMP2DB23", C01_IMP2 );
				getMotor().partidaModificada( "IMP3DB23", C01_IMP3 );
			}
		
			if( trasB24 ) {
				getMotor().anniadirRegistro("B_B24/DATO");
				getMotor().partidaModificada( "IMP1DB24", C02_IMP1 );
				getMotor().partidaModificada( "IMP2DB24", C02_IMP2 );
				getMotor().partidaModificada( "IMP3DB24", C02_IMP3 );
			}
			
			// When both the C06 group and D04 appear, two B_B25 records are added, C06 first.
			if( trasC06 ) {
				getMotor().anniadirRegistro("B_B25/DATO");
				getMotor().partidaModificada( "IMP1DB25", C06_IMP1 );
				getMotor().partidaModificada( "IMP2DB25", C06_IMP2 );
				getMotor().partidaModificada( "IMP3DB25", C06_IMP3 );
				getMotor().partidaModificada( "IMP4DB25", C06_IMP4 );
				getMotor().partidaModificada( "IMP5DB25", C06_IMP5 );
				getMotor().partidaModificada( "TIPDB25", tipoC06 );
			}
		
			if( trasD04 ) {
				getMotor().anniadirRegistro("B_B25/DATO");
				getMotor().partidaModificada( "IMP1DB25", D04_IMP1 );
				getMotor().partidaModificada( "IMP2DB25", D04_IMP2 );
				getMotor().partidaModificada( "IMP3DB25", D04_IMP3 );
				getMotor().partidaModificada( "IMP4DB25", D04_IMP4 );
				getMotor().partidaModificada( "IMP5DB25", D04_IMP5 );
				getMotor().partidaModificada( "TIPDB25", tipoD04 );
			}

			resultado = trasOK(modo);
	
		}catch(Exception e){
			e.printStackTrace();
			resultado = errorCatch(modo); 	
		}
	
		return resultado;
	}
	

	/**
	 * Splits ticked rows by the type in column 8: " " (one space) goes to a B_B15 record and "V"
	 * goes to a B_B25 record of type 1. In each group the first amount is the column 6 total minus
	 * the column 9 total, and the second is the column 7 total.
	 */
	public int ejecutaTrasladoRI(String[][] tablaDatos, Boolean[] checks, int modo) {
		int resultado = TRAS_SIN_TERMINAR;

		final int COL_VALOR1 = 6;
		final int COL_VALOR2 = 7;
		final int COL_VALOR3 = 9;
		final int COL_TIPO = 8;
		
		String tipo = "";
	
		double auxiliarvA = 0;
		double auxiliarvB = 0;
		double auxiliarvC = 0;
	
		double B1A = 0;
		double B1B = 0;
		double B1C = 0;
	
		double V1A = 0;
		double V1B = 0;
		double V1C = 0;
		
		boolean trasRI_B = false;
		boolean trasRI_V = false;
	
		try{
		
			for(int fila = 0; fila < tablaDatos.length; fila++) {
			
				if( checks[fila] == true) {
				
					if ( null == tablaDatos[fila][COL_VALOR3] ) {
						tablaDatos[fila][COL_VALOR3] = "0.0";
					}
				
					// Any type other than " " or "V" adds nothing.
					tipo = tablaDatos[fila][COL_TIPO].toString();
				
					// Column 9 is used as it stands, while columns 6 and 7 are divided by 100. For
					// example, "10000" and "15.5" give 100 - 15.5 = 84.50.
					if ( tipo.equalsIgnoreCase(" ")  ) {
						
						auxiliarvA = Double.parseDouble(tablaDatos[fila][COL_VALOR1])/100;
						auxiliarvB = Double.parseDouble(tablaDatos[fila][COL_VALOR2])/100;
						auxiliarvC = Double.parseDouble(tablaDatos[fila][COL_VALOR3]);
					
						B1A += auxiliarvA ;
						B1B += auxiliarvB ;
						B1C += auxiliarvC ;
						trasRI_B = true;
						
					} else if ( tipo.equalsIgnoreCase("V") ) {
					
						auxiliarvA = Double.parseDouble(tablaDatos[fila][COL_VALOR1])/100;
						auxiliarvB = Double.parseDouble(tablaDatos[fila][COL_VALOR2])/100;
						auxiliarvC = Double.parseDouble(tablaDatos[fila][COL_VALOR3]);
						
						V1A += auxiliarvA ;
						V1B += auxiliarvB ;
						V1C += auxiliarvC ;
					
						trasRI_V = true;
					
					} 		
				}
			}
		
			// Net amounts are computed after all rows have been summed.
			B1A = B1A - B1C ;
		
			V1A = V1A - V1C ;
		
			if( trasRI_B ) {
			
				getMotor().anniadirRegistro("B_B15/DATO");
		
				getMotor().partidaModificada( "IMP1DB15", B1A );
				getMotor().partidaModificada( "IMP2DB15", B1B );
			}	
		
			if( trasRI_V ) {
			
				getMotor().anniadirRegistro("B_B25/DATO");
			
				getMotor().partidaModificada( "TIPDB25", 1);
				getMotor().partidaModificada( "IMP1DB25", V1A );
				getMotor().partidaModificada( "IMP3DB25", V1B );
			
			}
			
			// In modo 2 the plain invisible OK is refined: both groups give 11525, only " " gives
			// 115, and only "V" gives 125.
			resultado = trasOK(modo);
			
			if ( resultado == TRAS_OK_INVISIBLE ) {	
				if( trasRI_B && trasRI_V ) {
					resultado = TRAS_OK_INVISIBLE_RI_B15_B25;
				} else if( trasRI_B ) {
					resultado = TRAS_OK_INVISIBLE_RI_B15;
				} else if( trasRI_V ) {
					resultado = TRAS_OK_INVISIBLE_RI_B25;
				}
			} 
			
			// The modo checks then set the final code: modo 1 gives TRAS_OK_MANUAL, and modo 2
			// with both groups gives TRAS_OK_INVISIBLE_RI_B15_B25.
			if ( modo == 1) {
				resultado = TRAS_OK_MANUAL;
			} else if ( modo == 2) {
				if( trasRI_B && trasRI_V ) {
					resultado = TRAS_OK_INVISIBLE_RI_B15_B25;
				}
			}
			
			
		}catch(Exception e){
			e.printStackTrace();
			resultado = errorCatch(modo); 
			
		}	
	
	return resultado;
}
	

	/**
	 * Sums column 3 (hundredths) over ticked rows into T314. The total is written even when it is
	 * zero.
	 */
	public int ejecutaTrasladoEV(String[][] tablaDatos, Boolean[] checks, int modo) {
		int resultado = TRAS_SIN_TERMINAR;
		
		final int COL_VALOR1 = 3;
	
		double P314 = 0;
	
		try{
	
			for(int fila = 0; fila < tablaDatos.length; fila++) {
			
				if( checks[fila] == true) {
				
					P314 += Double.parseDouble(tablaDatos[fila][COL_VALOR1])/100;
				}
			}
		
			getMotor().establecerPartida("T314", P314);
		
			resultado = trasOK(modo);
		}catch(Exception e){
			e.printStackTrace();
			resultado = errorCatch(modo); 
		}
	
		return resultado;
	}

	/**
	 * Sums column 6 (hundredths) of ticked rows whose code in column 2 contains 'I', 'A' or 'G',
	 * and writes the total into T750.
	 */
	public int ejecutaTrasladoPF(String[][] tablaDatos, Boolean[] checks, int modo) {
		int resultado = TRAS_SIN_TERMINAR;
		
		final int COL_CODE = 2;
		final int COL_VALOR1 = 6;

		double T750 = 0;
		
		double auxiliarv1 = 0;
		
		String dgBienes = "";
	
		try{
		
			for(int i = 0; i < tablaDatos.length; i++) {
			
				if( checks[i] == true) {

					dgBienes = tablaDatos[i][COL_CODE];
				
					// Case-sensitive character search: a code "iA" counts because of its 'A',
					// while "i" alone does not.
					if ( dgBienes.indexOf('I') != -1  || dgBienes.indexOf('A') != -1  || dgBienes.indexOf('G') != -1 ) {
						auxiliarv1 = Double.parseDouble(tablaDatos[i][COL_VALOR1])/100;
					
						T750 = T750 + auxiliarv1 ;
					}
				}
			}
		
			// A zero total is not written, so a stored T750 is kept.
			if( T750 != 0 ) {
				getMotor().partidaModificada( "T750",  T750);
			}
		
			resultado = trasOK(modo);

		
		}catch(Exception e){
			e.printStackTrace();
			resultado = errorCatch(modo); 
		}
	
	return resultado;
}


	/**
	 * Groups ticked rows by exact code in column 5 (case-insensitive) and sums columns 7 to 9
	 * (hundredths). It then writes B_B13, B_B11, B_B12 and B_B17 records. Rows with code GAS add
	 * their third value into a B_B13 record.
	 */
	public int ejecutaTrasladoREA(String[][] tablaDatos, Boolean[] checks, int modo) {
		int resultado = TRAS_SIN_TERMINAR;
		
		final int COL_VALOR1 = 7;
		final int COL_VALOR2 = 8;
		final int COL_VALOR3 = 9;
		final int COL_CODE1 = 5;
		
		String codigo1 = "";
	
		double auxiliarv1 = 0;
		double auxiliarv2 = 0;
		double auxiliarv3 = 0;
	
		double B01A = 0;
		double B04A = 0;
		
		double A01A = 0;
		double A04A = 0;
		
		double C05A = 0;
		
		double B01B = 0;
		double B04B = 0;
		double A01B = 0;
		double A04B = 0;
		double C05B = 0;
		
		double B01C = 0;
		double B04C = 0;
		double A01C = 0;
		double A04C = 0;
		
		double GAS = 0;
			
		double B04C2 = 0;
		
		boolean trasRI = false;
		boolean trasEV = false;
		boolean trasCR = false;
		boolean trasB01 = false;
		boolean trasC05 = false;
		boolean trasGAS = false;

		try{
	
			for(int fila = 0; fila < tablaDatos.length; fila++) {
			
				if( checks[fila] == true) {
					
					codigo1 = tablaDatos[fila][COL_CODE1];	
					
					auxiliarv1 = Double.parseDouble(tablaDatos[fila][COL_VALOR1])/100;
					auxiliarv2 = Double.parseDouble(tablaDatos[fila][COL_VALOR2])/100;
					auxiliarv3 = Double.parseDouble(tablaDatos[fila][COL_VALOR3])/100;
				
				
					// Unlisted codes add nothing. Each listed code belongs to exactly one group.
					if ( codigo1.equalsIgnoreCase("A01") 
						 || codigo1.equalsIgnoreCase("A02") 
						 || codigo1.equalsIgnoreCase("A03") ) {
					
						A01A += auxiliarv1 ;
						A01B += auxiliarv2 ;
						A01C += auxiliarv3 ;
						trasRI = true;
									
					} else if ( codigo1.equalsIgnoreCase("A04") 
							    || codigo1.equalsIgnoreCase("A05") 
							    || codigo1.equalsIgnoreCase("A07") 
							    || codigo1.equalsIgnoreCase("A08") ) {
				
						A04C += auxiliarv3 ;
						A04A += auxiliarv1 ;
						A04B += auxiliarv2 ;
						trasEV = true;	
					
					} else if (codigo1.equalsIgnoreCase("B01") 
							    || codigo1.equalsIgnoreCase("B02") 
							    || codigo1.equalsIgnoreCase("B03") 
							    || codigo1.equalsIgnoreCase("B05") 
							    || codigo1.equalsIgnoreCase("B06") ) {
					
						B01A += auxiliarv1 ;
						B01B += auxiliarv2 ;
						B01C += auxiliarv3 ;
						trasB01 = true;
					} else if (codigo1.equalsIgnoreCase("B04") ) {
					
						// Besides the plain sums, B04 builds B04C2 as 0.24 of each first value.
						// For example, 1000.00 adds 240.00; this goes into IMP3DB12, and the
						// column 9 total goes into IMP4DB12.
						B04A += auxiliarv1 ;
						B04C += auxiliarv3 ;
						B04C2 += auxiliarv1 * 0.24 ;
						B04B += auxiliarv2 ;
						trasCR = true;	
					
					} else if (codigo1.equalsIgnoreCase("C05") ) {
				
						C05A += auxiliarv1 ;
						C05B += auxiliarv2 ;
						trasC05 = true;	
					
					} else if (codigo1.equalsIgnoreCase("GAS") ) {
					
						GAS += auxiliarv3 ;
						trasGAS = true;	
					
					}
				}
			}
		
			// Written before the GAS block so that the GAS amounts can join this record.
			if( trasRI ){
				String docVacio = ((Document)getMotor().getDatos()).getFirstChild().toString();
			
				getMotor().anniadirRegistro("B_B13/DATO");
				getMotor().partidaModificada( "TIPDB13", "1");
		
				getMotor().partidaModificada( "IMP1DB13", A01A );
				getMotor().partidaModificada( "IMP2DB13", A01B );
				getMotor().partidaModificada( "IMP3DB13", A01C );
			}
		
			// GAS reads IMP1DB13 and IMP3DB13 from the current B_B13 record. If IMP1 is non-zero,
			// as after the A01 group, GAS is added to IMP3 there. For example, 10 + 5 = 15.
			// Otherwise a new type "2" record holds GAS alone.
			if( trasGAS ) {
			
				Double aux1 = Double.parseDouble( getMotor().obtenerPartidaString("IMP1DB13") ) ; 
				Double aux3 = Double.parseDouble( getMotor().obtenerPartidaString("IMP3DB13") ) ;
			
				if( aux1 != 0 ) {
				
					getMotor().partidaModificada( "IMP3DB13", aux3+GAS );
				
				} else {
					getMotor().anniadirRegistro("B_B13/DATO");
					getMotor().partidaModificada( "TIPDB13", "2");
				
					getMotor().partidaModificada( "IMP3DB13",  GAS);
				}
			}
		
			// The A04 group always adds its own type "2" record, after the GAS handling.
			if( trasEV ) {
				getMotor().anniadirRegistro("B_B13/DATO");
				getMotor().partidaModificada( "TIPDB13", "2");
			
				getMotor().partidaModificada( "IMP1DB13", A04A );
				getMotor().partidaModificada( "IMP2DB13", A04B );
				getMotor().partidaModificada( "IMP3DB13", A04C );
			}
		
			if( trasB01 ) {
				getMotor().anniadirRegistro("B_B11/DATO");
				getMotor().partidaModificada( "IMP1DB11", B01A );
				getMotor().partidaModificada( "IMP2DB11", B01B );
				getMotor().partidaModificada( "IMP3DB11", B01C );
			}
		
			// Column 9 goes to IMP4DB12 and the derived share goes to IMP3DB12.
			if( trasCR ) {
				getMotor().anniadirRegistro("B_B12/DATO");
				getMotor().partidaModificada( "IMP1DB12", B04A );
				getMotor().partidaModificada( "IMP2DB12", B04B );
				getMotor().partidaModificada( "IMP3DB12", B04C2 );
				getMotor().partidaModificada( "IMP4DB12", B04C );
			}
		
			if( trasC05 ) {
				getMotor().anniadirRegistro("B_B17/DATO");
				getMotor().partidaModificada( "IMP1DB17", C05A );
				getMotor().partidaModificada( "IMP2DB17", C05B );
			}
	
			resultado = trasOK(modo);
		
		}catch(Exception e){
			e.printStackTrace();
			resultado = errorCatch(modo); 
	
		}
	
	return resultado;
}


	/**
	 * Sums five columns (4 to 8, hundredths) for ticked rows whose column 3 contains "K1" or "K2"
	 * (upper-cased). It then writes K1 amounts into V01/V02 partidas and combines K2 amounts into
	 * IMP1T311 and RET1T311.
	 */
	public int ejecutaTrasladoRTB(String[][] tablaDatos, Boolean[] checks, int modo) {
		int resultado = TRAS_SIN_TERMINAR;
		
		final int COL_VALOR1 = 4;
		final int COL_VALOR2 = 5;
		final int COL_VALOR3 = 6;
		final int COL_CODE1 = 3;
		final int COL_VALOR4 = 7;
		final int COL_VALOR5 = 8;
		
		String codigo1 = "";
	
		double K1A = 0;
		double K1B = 0;
		double K1C = 0;
		double K1D = 0;
		double K1E = 0;
		
		double K2A = 0;
		double K2B = 0;
		double K2C = 0;
		double K2D = 0;
		double K2E = 0;
	
		try{
	
			for(int fila = 0; fila < tablaDatos.length; fila++) {
			
				if( checks[fila] == true) {
					
					codigo1 = tablaDatos[fila][COL_CODE1];	
				
					// K1 is tested first, so a code containing both K1 and K2 counts as K1.
					if ( codigo1.toUpperCase().indexOf( "K1" ) != -1 ) {
						K1A = K1A + Double.parseDouble(tablaDatos[fila][COL_VALOR1])/100 ;
						K1B = K1B + Double.parseDouble(tablaDatos[fila][COL_VALOR2])/100 ;
						K1C = K1C + Double.parseDouble(tablaDatos[fila][COL_VALOR3])/100 ;
						K1D = K1D + Double.parseDouble(tablaDatos[fila][COL_VALOR4])/100 ;
						K1E = K1E + Double.parseDouble(tablaDatos[fila][COL_VALOR5])/100 ;
					} else if( codigo1.toUpperCase().indexOf( "K2" ) != -1 ) {
						K2A = K2A + Double.parseDouble(tablaDatos[fila][COL_VALOR1])/100 ;
						K2B = K2B + Double.parseDouble(tablaDatos[fila][COL_VALOR2])/100 ;
						K2C = K2C + Double.parseDouble(tablaDatos[fila][COL_VALOR3])/100 ;
						K2D = K2D + Double.parseDouble(tablaDatos[fila][COL_VALOR4])/100 ;
						K2E = K2E + Double.parseDouble(tablaDatos[fila][COL_VALOR5])/100 ;
					}
				}
			}
		
			if( K1A != 0 ) {
				getMotor().partidaModificada( "V01I1",  K1A);
			}
			if( K1B != 0 ) {
				getMotor().partidaModificada( "V01C1",  K1B);
			}
			// V02V1 = C - D + E. For example, 500 - 100 + 20 = 420. Each K1 value is written only
			// when non-zero.
			if( (K1C - K1D +K1E ) != 0 ) {
				getMotor().partidaModificada( "V02V1",  K1C - K1D +K1E);
			}
			if( K1D != 0 ) {
				getMotor().partidaModificada( "V02C1",  K1D);
			}
			if( K1E != 0 ) {
				getMotor().partidaModificada( "V02R1",  K1E);
			}
		
			// IMP1T311 = A + C - D and RET1T311 = B + D. For example, A 1000, B 150, C 200, D 50
			// give 1150 and 200.
			if( (K2A + K2C - K2D ) != 0 ) {
				getMotor().partidaModificada( "IMP1T311", K2A + K2C - K2D );
			}
		
			if( (K2B+K2D) != 0 ) {
				getMotor().partidaModificada( "RET1T311", K2B+K2D );
			}
	
			resultado = trasOK(modo);
		
		}catch(Exception e){
			e.printStackTrace();
			resultado = errorCatch(modo); 
		
		}
	
		return resultado;
	}
	

	/**
	 * Reads only row 0. When it is ticked, the marital status code in column 1 sets one of four
	 * flags and clears the other three. The indicator in column 2 can set NORESIDENTE.
	 */
	public int ejecutaTrasladoDG(String[][] tablaDatos, Boolean[] checks, int modo) {
		int resultado = TRAS_SIN_TERMINAR;
		
		final int FIELD_CODIGO = 1;
		final int FIELD_INDICADOR = 2;
		
		String codigoEstado = "";

		String indicador = "";

	
		try{
		
			// A code other than "1" to "4" leaves all four flags as they were.
			if(  checks[0] == true ) {
				codigoEstado = tablaDatos[0][FIELD_CODIGO];
				indicador = tablaDatos[0][FIELD_INDICADOR];

			
//				'1'	Soltero
//				'2'	Casado
//				'3'	Viudo
//				'4'	Separado judicial
				if ( codigoEstado.equalsIgnoreCase("1") ) {
					getMotor().partidaModificada("CASADO",false);
					getMotor().partidaModificada("VIUDO",false);
					getMotor().partidaModificada("SEPARADO",false);					
					getMotor().partidaModificada("SOLTERO",true);				
					
				} else if (codigoEstado.equalsIgnoreCase("2")) {
					getMotor().partidaModificada("SOLTERO",false);
					getMotor().partidaModificada("VIUDO",false);
					getMotor().partidaModificada("SEPARADO",false);
					getMotor().partidaModificada("CASADO",true);
					
				} else if (codigoEstado.equalsIgnoreCase("3")) {
					getMotor().partidaModificada("SOLTERO",false);
					getMotor().partidaModificada("CASADO",false);					
					getMotor().partidaModificada("SEPARADO",false);					
					getMotor().partidaModificada("VIUDO",true);
					
				} else if (codigoEstado.equalsIgnoreCase("4")) {
					getMotor().partidaModificada("SOLTERO",false);
					getMotor().partidaModificada("CASADO",false);
					getMotor().partidaModificada("VIUDO",false);
					getMotor().partidaModificada("SEPARADO",true);
					
				}
				
				// NORESIDENTE is set only when the indicator is "X" and INDV already reads "true".
				if ( indicador.equalsIgnoreCase("X") 
						&& ( "true".equalsIgnoreCase(getMotor().obtenerPartidaString("INDV")) ) ) {
					
					getMotor().partidaModificada("NORESIDENTE",true);
					
				}
			}
			
			// The start dialog is marked as having imported data even when row 0 is unticked. If
			// getDFinicio returns null, the resulting exception replaces the OK code with
			// errorCatch(modo).
			resultado = trasOK(modo);
		
			getDFinicio().setDfpIncorporados(true);
			
		}catch(Exception e){
			e.printStackTrace();
			resultado = errorCatch(modo); 
		
		}
		
		return resultado;
		
	}


	/**
	 * Copies one identity row (row 0, with no checks array) into the current person's name and NIF
	 * partidas. Each name part is cut to 15 characters.
	 */
	public int ejecutaTrasladoDI(String[][] tablaDatos, int modo) {
		int resultado = TRAS_SIN_TERMINAR;
	
		final int FIELD_DNI = 0;
		final int FIELD_NOMBRE = 5;
		final int FIELD_APE1 = 6;
		final int FIELD_APE2 = 7;
		
		// Computed before the try, so fDF and the current person must be set or the exception
		// reaches the caller.
		String declarante = fDF.dameLetraDeclarante(getDeclaranteActual());
	
		String dni="";
	
		String nombre = "";
		String apellido1 = "";
		String apellido2 = "";
	
		boolean hombreH1 = false;
		boolean hombreH2 = false;
		boolean mujerH1 = false;
		boolean mujerH2 = false;
	
		try{
	
			// The table must have at least one row; otherwise the index error ends in the catch.
			dni = tablaDatos[0][FIELD_DNI];
		
			nombre = tablaDatos[0][FIELD_NOMBRE];
			apellido1 = tablaDatos[0][FIELD_APE1];
			apellido2 = tablaDatos[0][FIELD_APE2];
		
			// For example, a 20-character first name keeps its first 15 characters.
			if ( nombre.length() > 15) {
				nombre = nombre.substring(0,15);
			}
			if ( apellido1.length() > 15) {
				apellido1 = apellido1.substring( 0, 15);
			}
			if ( apellido2.length() > 15) {
				apellido2 = apellido2.substring( 0, 15);	
			}
		
			if ( getDeclaranteActual().equals(Declarantes.Declarante) 
				 || getDeclaranteActual().equals(Declarantes.Conyuge)) {
				// The spouse letter "C" also marks the return as married.
				if ( declarante.equals("C") ) {
					getMotor().partidaModificada("CASADO",true);			
				}
			
				getMotor().partidaModificada("DPNOM_" + declarante, nombre );
				getMotor().partidaModificada("ZNOM_" + declarante, nombre );
			
				getMotor().partidaModificada("DPNIF_" + declarante, dni );
						
				getMotor().partidaModificada("DPAPE1_" + declarante, apellido1 );
				getMotor().partidaModificada("ZAPE1_" + declarante, apellido1 );
				getMotor().partidaModificada("DPAPE2_" + declarante, apellido2 );
				getMotor().partidaModificada("ZAPE2_" + declarante, apellido2 );
		
			} else if( getDeclaranteActual().equals(Declarantes.Hijo1) 
					   || getDeclaranteActual().equals(Declarantes.Hijo2) ) 
			{
			
				// Children use establecerPartida on the NOMH/DLGNOMH fields with their own letter
				// suffix.
				getMotor().establecerPartida("NIFDLGNOMH_" + declarante, dni);
				getMotor().establecerPartida("NIFH_" + declarante, dni);
			
				getMotor().establecerPartida("NOMDLGNOMH_" + declarante, nombre);
				getMotor().establecerPartida("NOMH_" + declarante, nombre);
			
				getMotor().establecerPartida("APE1DLGNOMH_" + declarante, apellido1);
				getMotor().establecerPartida("APE2DLGNOMH_" + declarante, apellido2);
			
				// Sex comes from DF_HOMBRE_/DF_MUJER_ flags already in the motor. The male flag is
				// checked first, and neither is written when both are false.
				hombreH1 = Boolean.parseBoolean( getMotor().obtenerPartidaString("DF_HOMBRE_H1") );
				hombreH2 = Boolean.parseBoolean( getMotor().obtenerPartidaString("DF_HOMBRE_H2") );
				mujerH1 = Boolean.parseBoolean( getMotor().obtenerPartidaString("DF_MUJER_H1")  );
				mujerH2 = Boolean.parseBoolean( getMotor().obtenerPartidaString("DF_MUJER_H2") );
			
				if( getDeclaranteActual().equals(Declarantes.Hijo1)) {
				
					if( hombreH1 ) {
						getMotor().partidaModificada("HOMBREDLGNOMH_H1", true);
						getMotor().partidaModificada("SEXO_STR_H1", "HOMBRE");
					} else if ( mujerH1 ) {
						getMotor().partidaModificada("MUJERDLGNOMH_H1", true);
						getMotor().partidaModificada("SEXO_STR_H1", "MUJER");
					}
				} else if( getDeclaranteActual().equals(Declarantes.Hijo2)) {
				
					if( hombreH2 ) {
						getMotor().partidaModificada("HOMBREDLGNOMH_H2", true);
						getMotor().partidaModificada("SEXO_STR_H2", "HOMBRE");
					} else if ( mujerH2 ) {
						getMotor().partidaModificada("MUJERDLGNOMH_H2", true);
						getMotor().partidaModificada("SEXO_STR_H2", "MUJER");
					}
				}
	
			}
		
			resultado = trasOK(modo);
		
		}catch(Exception e){
			e.printStackTrace();
			resultado = errorCatch(modo); 
		
		}
		
		return resultado;
	}

	/**
	 * Routes ticked rows by the key in column 1: "T01" to ejecutaTrasladoT01, and "T02" to
	 * ejecutaTrasladoT02 unless T02falta is true. The result is recomputed on every ticked row and
	 * reflects all T01/T02 rows seen so far. With no ticked row it stays TRAS_SIN_TERMINAR.
	 */
	public int ejecutaTrasladoTI( String[][] tablaDatos, Boolean[] checks, int modo, boolean T02falta) {
		int resultado = TRAS_SIN_TERMINAR;
	
		final int FIELD_VALUE = 1;
		String clave = "";

		boolean hayT01 = false;
		boolean hayT02 = false;

		try{
	
			for(int fila = 0; fila < tablaDatos.length; fila++) {
			
				clave = tablaDatos[fila][FIELD_VALUE];
			
				if ( checks[fila] == true) {
				
					// T01 and T02 have no try of their own, so their exceptions land in the catch
					// below.
					if ( clave.equalsIgnoreCase("T01") ) {
					
						ejecutaTrasladoT01(tablaDatos[fila],modo);
						hayT01 = true;
						
					} else if ( clave.equalsIgnoreCase("T02") && T02falta == false ) {
					
						ejecutaTrasladoT02(tablaDatos[fila],modo);
						hayT02 = true;
					}
				
					// A ticked row with another key still gets an OK result here.
					resultado = trasOK(modo);
				
					// In modo 2 the code grows with what was moved: T01 only gives 11, T02 only
					// gives 12, and both give 1112.
					if ( resultado == TRAS_OK_INVISIBLE ) {
					
						if(hayT01) {
							resultado = TRAS_OK_INVISIBLE_T01;
						}
						
						if( hayT02 ) {
							resultado = TRAS_OK_INVISIBLE_T02;
							
							if( hayT01 ) {
								resultado = TRAS_OK_INVISIBLE_T01_T02;
							}
						}
					} 
				}
			}
		
		}catch(Exception e){
			e.printStackTrace();
			resultado = errorCatch(modo); 
		
		}
	
		return resultado;
		
	}

	/**
	 * Writes the declarant's identity line into partidas ending in _D. Values are the NIF, name
	 * parts cut to 15 characters, birth date, GMIN, sex, region, flags and TAD. A death in the
	 * exercise year sets INDV and stops later transfers for the spouse and children.
	 */
	public void ejecutaTrasladoT01( String[] tablaDatos, int modo) {
	

		final int COL_VALOR_NIF = 3;
		final int COL_VALOR_NOMBRE = 4;
		final int COL_VALOR_GMIN = 5;	
		final int COL_VALOR_FNAC = 6;
		final int COL_VALOR_SEXO = 7;		 
		final int COL_VALOR_FFAL = 8;		
		final int COL_VALOR_CAC = 9;
		final int COL_VALOR_PRINC = 10;	
		final int COL_VALOR_MG = 11;
		final int COL_VALOR_TAD = 12;	
	
		final int COL_VALOR_NOM = 14;
		final int COL_VALOR_AP1 = 15;
		final int COL_VALOR_AP2 = 16;

		String dnino = "";
		String nombre = "";
		String aux2 = "";
		String auxTrat1 = "";
		String fechaNac = "";
		String sexo = "";
		String fechaFallecimiento ="";
		String CAC = "";
		String principal = "";
		String MG ="";
		String aux9 ="";
		String Cgmin = "";
		String dato1aux = "";
	
		// Reads cells by fixed positions (3 to 12 and 14 to 16). A shorter row throws
		// ArrayIndexOutOfBoundsException up to ejecutaTrasladoTI.
		dnino = tablaDatos[COL_VALOR_NIF];
		nombre = tablaDatos[COL_VALOR_NOMBRE];
		Cgmin = tablaDatos[COL_VALOR_GMIN].trim();
		fechaNac = tablaDatos[COL_VALOR_FNAC];
		fechaNac = fDF.formateaFecha(fechaNac);
		sexo = tablaDatos[COL_VALOR_SEXO];
		fechaFallecimiento = tablaDatos[COL_VALOR_FFAL];
		fechaFallecimiento = fDF.formateaFecha(fechaFallecimiento);
		CAC = tablaDatos[COL_VALOR_CAC];
		principal = tablaDatos[COL_VALOR_PRINC];
		MG = tablaDatos[COL_VALOR_MG];	
		aux9 = tablaDatos[COL_VALOR_TAD];
	

		getMotor().partidaModificada("DPNIF_D",dnino);
		getMotor().partidaModificada("SPNIF",dnino);
	
		// In modo 2 the full name in column 4 is split into name and two surnames, and the parts
		// are written back into columns 14 to 16 of the caller's row. In modo 1 those columns must
		// already be filled.
		if ( modo == 2) {
			nombre = tablaDatos[COL_VALOR_NOMBRE];
		
			String[] trozos = new String[3];
			trozos = fDF.troceaNombre(nombre);

			tablaDatos[COL_VALOR_NOM] = trozos[0];
			tablaDatos[COL_VALOR_AP1] = trozos[1];
			tablaDatos[COL_VALOR_AP2] = trozos[2];		
		}
	
		dato1aux = tablaDatos[COL_VALOR_NOM].trim();
		aux2 = tablaDatos[COL_VALOR_AP1].trim();
		auxTrat1 = tablaDatos[COL_VALOR_AP2].trim();
	
	
		// SPNOM keeps the full, uncut name.
		getMotor().partidaModificada("SPNOM",nombre);
	
//	Cortamos si >15 chars
		if ( dato1aux.length() > 15) {
			dato1aux = dato1aux.substring(0,15);
		}
	
		if ( aux2.length() > 15) {
			aux2 = aux2.substring( 0, 15);
		}
	
		if ( auxTrat1.length() > 15) {
			auxTrat1 = auxTrat1.substring( 0, 15);	
		}
	
		getMotor().partidaModificada("DPNOM_D",dato1aux);
		getMotor().partidaModificada("DPAPE1_D",aux2);
		getMotor().partidaModificada("DPAPE2_D",auxTrat1);
	
		getMotor().partidaModificada("DPFNAC_D",fechaNac);
	
		// GMIN "0" is skipped, so only a real value is written to both GMIN partidas.
		if( !Cgmin.equalsIgnoreCase( "0" ) ) {
			getMotor().partidaModificada("DPGMIN_D",Cgmin);
			getMotor().partidaModificada("ZGMIN_D",Cgmin);		
		}
		

		// A formatted date is expected to carry the year in characters 6 to 9. A non-empty date
		// shorter than 10 characters throws.
		if ( !fechaFallecimiento.equals("") && (fechaFallecimiento.length()>1) ) {
			// The death year is compared with Constantes.getEjercicio() as text. When they match,
			// the death date is stored and the DF_TRAS flags for the spouse and both children are
			// set to false.
			if ( fechaFallecimiento.substring(6,10).equalsIgnoreCase( String.valueOf( Constantes.getEjercicio() ) )) {
				getMotor().partidaModificada("INDV",true);
				getMotor().partidaModificada("DECFAL",fechaFallecimiento);
				
				// Declarante fallecido en el ejercicio
				getMotor().partidaModificada("DF_TRAS_C", false);
				getMotor().partidaModificada("DF_TRAS_H1", false);
				getMotor().partidaModificada("DF_TRAS_H2", false);
			}
		}
	
		// Sex "1" sets HOMBRE_D and "2" sets MUJER_D; any other value sets neither.
		if ( sexo.equalsIgnoreCase("1") ) {
			getMotor().partidaModificada("HOMBRE_D",true);
		
		} else if ( sexo.equalsIgnoreCase("2") ) {
			getMotor().partidaModificada("MUJER_D",true);
		
		}
	
		getMotor().partidaModificada("CAC_D",CAC);

		// Region name from the code; the helper's "--" result means nothing is written to CAD_D.
		dato1aux = fDF.dameComunidadAutonomaString(CAC);
	
		if( !dato1aux.equalsIgnoreCase("--")) {
			getMotor().partidaModificada("CAD_D",dato1aux.trim() );
		}
	
		if ( principal.equalsIgnoreCase("1") ) {
			getMotor().partidaModificada("DPPAL_D",true);
		
		}
	
		if ( MG.equalsIgnoreCase("1")) {
			getMotor().partidaModificada("DPMG_D",true);
			
		}

		// TAD values "", " " and "0" are skipped. "3" is stored as "2", and any other value as it
		// stands.
		if ( !aux9.equalsIgnoreCase("") 
			&& ( ! (aux9.equalsIgnoreCase(" ")) ) 
		    && ( ! (aux9.equalsIgnoreCase("0") ) ) ) 
		{
			if ( aux9.equalsIgnoreCase("3")) {
				getMotor().partidaModificada("DPTAD_D","2");			
			}else {
				getMotor().partidaModificada("DPTAD_D",aux9);			
			}
		}
		return;
	}

	/**
	 * Same identity copy as T01 but for the spouse, with partidas ending in _C. It has no death
	 * handling. The region fields are written only when the return is not individual (INDV false).
	 */
	public void ejecutaTrasladoT02( String[] tablaDatos, int modo) {
	
		final int COL_VALOR_NIF = 3;
		final int COL_VALOR_NOMBRE = 4;
		final int COL_VALOR_GMIN = 5;	
		final int COL_VALOR_FNAC = 6;
		final int COL_VALOR_SEXO = 7;		
		final int COL_VALOR_CAC = 9;
		final int COL_VALOR_PRINC = 10;	
		final int COL_VALOR_MG = 11;
		final int COL_VALOR_TAD = 12;	
	
		final int COL_VALOR_NOM = 14;
		final int COL_VALOR_AP1 = 15;
		final int COL_VALOR_AP2 = 16;

		String dnino = "";
		String nombre = "";
		String aux2 = "";
		String auxTrat1 = "";
		String fechaNac = "";
		String sexo = "";
		String CAC = "";
		String principal = "";
		String MG ="";
		String aux9 ="";
		String Cgmin = "";
		String dato1aux = "";
	
		boolean esIndividual = false;
	
		// INDV is read once as a boolean text; any value other than "true" (any case) counts as
		// not individual.
		esIndividual = Boolean.parseBoolean(getMotor().obtenerPartidaString("INDV"));
	
	
		dnino = tablaDatos[COL_VALOR_NIF];
		Cgmin = tablaDatos[COL_VALOR_GMIN].trim();
		fechaNac = tablaDatos[COL_VALOR_FNAC];
		fechaNac = fDF.formateaFecha(fechaNac);
		sexo = tablaDatos[COL_VALOR_SEXO];
		CAC = tablaDatos[COL_VALOR_CAC];
		principal = tablaDatos[COL_VALOR_PRINC];
		MG = tablaDatos[COL_VALOR_MG];
		aux9 = tablaDatos[COL_VALOR_TAD];

	
		getMotor().partidaModificada("DPNIF_C",dnino);
	
		// As in T01, modo 2 fills columns 14 to 16 of the caller's row from the full name before
		// they are read.
		if ( modo == 2) {
			nombre = tablaDatos[COL_VALOR_NOMBRE];
		
			String[] trozos = new String[3];
			trozos = fDF.troceaNombre(nombre);

			tablaDatos[COL_VALOR_NOM] = trozos[0];
			tablaDatos[COL_VALOR_AP1] = trozos[1];
			tablaDatos[COL_VALOR_AP2] = trozos[2];
		}
	
		dato1aux = tablaDatos[COL_VALOR_NOM].trim();
		aux2 = tablaDatos[COL_VALOR_AP1].trim();
		auxTrat1 = tablaDatos[COL_VALOR_AP2].trim();
	
	
//		Cortamos si >15 chars
		if ( dato1aux.length() > 15) {
			dato1aux = dato1aux.substring(0,15);
		}
	
		if ( aux2.length() > 15) {
			aux2 = aux2.substring( 0, 15);
		}
	
		if ( auxTrat1.length() > 15) {
			auxTrat1 = auxTrat1.substring( 0, 15);	
		}
	
		getMotor().partidaModificada("DPNOM_C",dato1aux);				
		getMotor().partidaModificada("DPAPE1_C",aux2);
		getMotor().partidaModificada("DPAPE2_C",auxTrat1);
	
		getMotor().partidaModificada("DPFNAC_C",fechaNac);
	
		if( !Cgmin.equalsIgnoreCase( "0" ) ) {
			getMotor().partidaModificada("DPGMIN_C",Cgmin);
			getMotor().partidaModificada("ZGMIN_C",Cgmin);		
		}
	
		if ( sexo.equalsIgnoreCase("1") ) {
			getMotor().partidaModificada("HOMBRE_C",true);
		
		} else if ( sexo.equalsIgnoreCase("2") ) {
			getMotor().partidaModificada("MUJER_C",true);
	
		}
	
		// For an individual return the spouse's region code and name are not written.
		if( !esIndividual ) {
			getMotor().partidaModificada("CAC_C",CAC);
		
			dato1aux = fDF.dameComunidadAutonomaString(CAC);
		
			if( !dato1aux.equalsIgnoreCase("--")) {
				getMotor().partidaModificada("CAD_C",dato1aux.trim() );
			}
		}
	
		if ( principal.equalsIgnoreCase("1") ) {
			getMotor().partidaModificada("DPPAL_C",true);
		
		}
	
		if ( MG.equalsIgnoreCase("1")) {
			getMotor().partidaModificada("DPMG_C",true);
		
		}
	
		// Same TAD rule as T01: "", " " and "0" are skipped, and "3" is stored as "2".
		if ( !aux9.equalsIgnoreCase("") 
			&& ( ! (aux9.equalsIgnoreCase(" ")) ) 
			&& ( ! (aux9.equalsIgnoreCase("0") ) ) ) 
		{
	
			if ( aux9.equalsIgnoreCase("3")) {
				getMotor().partidaModificada("DPTAD_C","2");						
			
			}
			else {
				getMotor().partidaModificada("DPTAD_C",aux9);
		
			}
			}
		return;
	}
	

	/**
	 * Transfers descendant rows. In modo 1 for a joint return, a row whose NIF equals DF_NIF_H1 or
	 * DF_NIF_H2 fills that child's fixed H1/H2 partidas through the with-income path. Every other
	 * ticked row adds a new DESCENDIENTES/HIJO record. In modo 2 all rows take the second path,
	 * and PH18 is then set to 1.
	 */
	public int ejecutaTrasladoDE(String[][] tablaDatos, Boolean[] checks, int modo) {
		int resultado = TRAS_SIN_TERMINAR;
	
		final int FIELD_NIF = 3;

		boolean esIndividual = false;	
	
		String dnino = "";
	
		// INDV equal to "true" (any case) means an individual return, which rules out the fixed
		// H1/H2 path.
		esIndividual = "true".equalsIgnoreCase(getMotor().obtenerPartidaString("INDV"));
		
		try{
	
			for(int fila = 0; fila < tablaDatos.length; fila++) {
			
				if ( checks[fila] == true) {
				
					dnino = tablaDatos[fila][FIELD_NIF];
				
					// NIFs are compared case-insensitively with the stored child NIFs; H1 is
					// tested first.
					if ( modo == 1  
						 && ( !esIndividual ) 
						 && dnino.equalsIgnoreCase( getMotor().obtenerPartidaString("DF_NIF_H1")) ) {
									
						ejecutaTrasladoDEconRentas(tablaDatos[fila],String.valueOf(1));
					
					} else if( modo == 1 
								&& ( !esIndividual ) 
								&& dnino.equalsIgnoreCase( getMotor().obtenerPartidaString("DF_NIF_H2") ) )
					{									
						ejecutaTrasladoDEconRentas(tablaDatos[fila],String.valueOf(2));
		        	
					} else {
						// This path catches its own exceptions, so a failing row there does not
						// change the result code.
						ejecutaTrasladoDEsinRentas(tablaDatos[fila], modo);
					}
				}
			}
			
			// Set only in modo 2, after all rows.
			if( modo == 2) {
				getMotor().partidaModificada("PH18",1);
			}
		
			resultado = trasOK(modo);
		}catch(Exception e){
			e.printStackTrace();
			resultado = errorCatch(modo); 
		
		}
	
		return resultado;
	}

	/**
	 * Fills the fixed partidas of child H1 or H2 (cual is "1" or "2") from one row. It writes NIF,
	 * disability, dates, link, region and name parts cut to 15 characters. It then sets the income
	 * flags from the amount in column 15 and the sex from stored flags. It has no try, so
	 * exceptions go to ejecutaTrasladoDE's catch.
	 */
	public void ejecutaTrasladoDEconRentas( String[] tablaDatos, String cual) {
	
		final int COL_VALOR_DNINI = 3;
		final int COL_VALOR_MINUSVALIA = 5;
		final int COL_VALOR_FECHANAC = 6;
		final int COL_VALOR_FECHAADOP = 7;
		final int COL_VALOR_VINCI = 8;
		final int COL_VALOR_OTROS = 9;
		final int COL_VALOR_CAC = 10;
		final int COL_VALOR_MG = 13;
		final int COL_VALOR_TAD = 14;
		final int COL_VALOR_IMP = 15;
	
		final int COL_VALOR_NOMBRE = 16;
		final int COL_VALOR_APE1 = 17;
		final int COL_VALOR_APE2 = 18;

		String dnino = "";
		String aux = "";
		String fecha = "";
		String auxFecha = "";
		String CAC = "";
		String dato1aux = "";
		Double importe = 0.0;
	
		boolean hombreH1 = false;
		boolean hombreH2 = false;
		boolean mujerH1 = false;
		boolean mujerH2 = false;
	
	
		dnino = tablaDatos[COL_VALOR_DNINI];

	
		getMotor().establecerPartida("NIFDLGNOMH_H" + cual,dnino);
		getMotor().establecerPartida("NIFH_H" + cual,dnino);
	
		// Each "0" in the disability cell becomes two spaces and the result is trimmed. For
		// example, "0" becomes "" and "30" becomes "3".
		aux = tablaDatos[COL_VALOR_MINUSVALIA];		
		if( aux.indexOf("0") != -1) {
			aux = aux.replaceAll("0", "  ");
		}
		aux = aux.trim();
	
		getMotor().establecerPartida("MINUSDLGNOMH_H" + cual,aux);
		getMotor().establecerPartida("MINUS_H" + cual,aux);
	
		fecha= tablaDatos[COL_VALOR_FECHANAC];	
	
		fecha = fDF.formateaFecha(fecha);
		getMotor().partidaModificada("FNACDLGNOMH_H" + cual,fecha);
		getMotor().establecerPartida("FNAC_H" + cual,fecha);
	
		auxFecha = tablaDatos[COL_VALOR_FECHAADOP]; 
	
		auxFecha = fDF.formateaFecha(auxFecha);
	
		if ( ! auxFecha.equals("") ) {
			getMotor().establecerPartida("FADOPDLGNOMH_H" + cual,auxFecha);
			getMotor().establecerPartida("FADOP_H" + cual,auxFecha);
		}
	
		aux = tablaDatos[COL_VALOR_VINCI];
	
		// The link cell is turned into a letter by the helper; the same variable name is reused
		// for it.
		auxFecha = fDF.dameLetraVinculacionDe( aux );
	
		getMotor().establecerPartida("VINCUDLGNOMH_H" + cual,auxFecha);
		getMotor().establecerPartida("VINCU_H" + cual,auxFecha);
	
	
		aux = tablaDatos[COL_VALOR_OTROS];	
		
		if( !aux.equalsIgnoreCase( "0") ) {
			getMotor().establecerPartida("OTRSDLGNOMH_H" + cual,aux);
			getMotor().establecerPartida("OTRS_H" + cual,aux);
		
		}
	
		CAC = tablaDatos[COL_VALOR_CAC];
	
		// A region code of "--" means no region, and both region partidas are left alone.
		if ( !CAC.equalsIgnoreCase("--")) {
			getMotor().partidaModificada("CAC_H" + cual,CAC);
			
			dato1aux = fDF.dameComunidadAutonomaString(CAC);
		
			getMotor().partidaModificada("CAD_H" + cual,dato1aux);
		}
	
		// Each part is trimmed, cut to 15 characters and trimmed again, so a cut never leaves a
		// trailing space.
		aux = tablaDatos[COL_VALOR_NOMBRE].trim();
	
		if ( aux.length() > 15) {
			aux = aux.substring(0, 15);	
		}
	
		aux = aux.trim();
	
		getMotor().establecerPartida("NOMDLGNOMH_H" + cual,aux);
		getMotor().establecerPartida("NOMH_H" + cual,aux);
	
		aux = tablaDatos[COL_VALOR_APE1].trim();
	
		if ( aux.length() > 15) {
			aux = aux.substring(0, 15);	
		}
	
		aux = aux.trim();
	
		getMotor().establecerPartida("APE1DLGNOMH_H" + cual,aux);
	
		aux = tablaDatos[COL_VALOR_APE2].trim();
	
		if ( aux.length() > 15) {
			aux = aux.substring(0, 15);	
		}
	
		aux = aux.trim();
	
		getMotor().establecerPartida("APE2DLGNOMH_H" + cual,aux);
	

		if ( tablaDatos[COL_VALOR_MG].equalsIgnoreCase("1")) {
			getMotor().partidaModificada("DPMG_H" + cual,true);	
		}
	
		// Unlike T01/T02, a TAD of "0" is written here. Only "" and " " are skipped, and "3" is
		// still stored as "2".
		if ( !tablaDatos[COL_VALOR_TAD].equalsIgnoreCase("") 
			 && ( ! (tablaDatos[COL_VALOR_TAD].equalsIgnoreCase(" ")) ) ) {
			if ( tablaDatos[COL_VALOR_TAD].equalsIgnoreCase("3")) {
				getMotor().partidaModificada("DPTAD_H" + cual,"2");			
			} else {
				getMotor().partidaModificada("DPTAD_H" + cual,tablaDatos[COL_VALOR_TAD]);			
			}
		}
	

		auxFecha = tablaDatos[COL_VALOR_IMP];

		// importe starts at 0.0, so this is just the column amount in units. For example, "900000"
		// gives 9000.00.
		importe += Double.parseDouble(auxFecha)/100;//Trasladamos el importe
		
		// Above 8000 both the R8000 and DEVOL flags are set. Above 1800 up to 8000 only DEVOL is
		// set. At 1800 or less neither is set. For example, 9000 sets both, 5000 sets DEVOL and
		// 1800 sets nothing.
		if( importe > 8000 ) 
		{
			getMotor().partidaModificada("R8000DLGNOMH_H" + cual,true);
			getMotor().partidaModificada("R8000_H" + cual,true);
			getMotor().partidaModificada("DEVOLDLGNOMH_H" + cual,true);
			getMotor().partidaModificada("DEVOL_H" + cual,true);

		} else if ( (importe > 1800) && ( importe <= 8000) ) {
			getMotor().partidaModificada("DEVOLDLGNOMH_H" + cual,true);
			getMotor().partidaModificada("DEVOL_H" + cual,true);	
		}
	
		// Sex is taken from the stored DF_ flags for the matching child, with male tested before
		// female.
		hombreH1 = Boolean.parseBoolean( getMotor().obtenerPartidaString("DF_HOMBRE_H1") );
		hombreH2 = Boolean.parseBoolean( getMotor().obtenerPartidaString("DF_HOMBRE_H2") );
		mujerH1 = Boolean.parseBoolean( getMotor().obtenerPartidaString("DF_MUJER_H1")  );
		mujerH2 = Boolean.parseBoolean( getMotor().obtenerPartidaString("DF_MUJER_H2") );
	
		if( cual.equals("1") && hombreH1 ) {
			getMotor().partidaModificada("HOMBREDLGNOMH_H" + cual, true);					
			getMotor().partidaModificada("SEXO_STR_" + "H" + cual, "HOMBRE");
		} else if ( cual.equals("1") && mujerH1 ) {
			getMotor().partidaModificada("MUJERDLGNOMH_H" + cual, true);					
			getMotor().partidaModificada("SEXO_STR_" + "H" + cual, "MUJER");
		} else if ( cual.equals("2") && hombreH2 ) {
			getMotor().partidaModificada("HOMBREDLGNOMH_H" + cual, true);					
			getMotor().partidaModificada("SEXO_STR_" + "H" + cual, "HOMBRE");
		} else if ( cual.equals("2") && mujerH2 ) {
			getMotor().partidaModificada("MUJERDLGNOMH_H" + cual, true);					
			getMotor().partidaModificada("SEXO_STR_" + "H" + cual, "MUJER");
		}
	
		// Marks the start dialog as having imported data after every with-income row.
		getDFinicio().setDfpIncorporados(true);
	
		return;
	}
	
	
	/**
	 * Adds one DESCENDIENTES/HIJO record and fills it from the row: NIF, disability, dates, link,
	 * other data, death in the exercise year, and name parts cut to 15 characters. Exceptions are
	 * printed and swallowed, so the caller still reports success.
	 */
	public void ejecutaTrasladoDEsinRentas( String[] tablaDatos, int modo) {
	
		final int COL_VALOR_DNINI = 3;
		final int COL_VALOR_NOMBREC = 4;
		final int COL_VALOR_MINUS = 5;
		final int COL_VALOR_FECHANAC = 6;
		final int COL_VALOR_FECHAADOP = 7;
		final int COL_VALOR_VINCI = 8;
		final int COL_VALOR_OTROS = 9;
		final int COL_VALOR_FECHAFAL = 12;
	
		final int COL_VALOR_NOMBRE = 16;
		final int COL_VALOR_APE1 = 17;
		final int COL_VALOR_APE2 = 18;

		String dnino = "";
		String nombre = "";
		String aux1 = "";

		String dato1aux ="";
	
		String auxTrat1 = "";

		String ruta = "DESCENDIENTES/HIJO";

	
		try{
			
			// The record is added first so that every partida written below goes with the new
			// descendant.
			getMotor().anniadirRegistro(ruta);

			dnino = tablaDatos[COL_VALOR_DNINI];
		
			getMotor().establecerPartida("NIFDLG",dnino);
			getMotor().establecerPartida("NIFH",dnino);
		
			dato1aux = tablaDatos[COL_VALOR_MINUS];	
			if( dato1aux.indexOf("0") != -1) {
				dato1aux = dato1aux.replaceAll("0", "  ");
		}
	
			dato1aux = dato1aux.trim();
		
			getMotor().establecerPartida("MINUSDLG",dato1aux);
			getMotor().establecerPartida("MINUS",dato1aux);
		
			dato1aux = tablaDatos[COL_VALOR_FECHANAC];		
			dato1aux = fDF.formateaFecha(dato1aux);

			// An empty formatted birth date is not written.
			if( !dato1aux.equalsIgnoreCase("") ){
				getMotor().partidaModificada("FNACDLG",dato1aux);
				getMotor().establecerPartida("FNAC",dato1aux);
			}
					
			dato1aux = tablaDatos[COL_VALOR_FECHAADOP];
		
			dato1aux = fDF.formateaFecha(dato1aux);
	
			if( !dato1aux.equalsIgnoreCase("")){
				getMotor().establecerPartida("FADOPDLG",dato1aux);
				getMotor().establecerPartida("FADOP",dato1aux);
			}
		
			aux1 = tablaDatos[COL_VALOR_VINCI];
		
			aux1 = fDF.dameLetraVinculacionDe( aux1 );
		
			getMotor().establecerPartida("VINCUDLG",aux1);
			getMotor().establecerPartida("VINCU",aux1);
		
			dato1aux = tablaDatos[COL_VALOR_OTROS].trim();
			
			if( !dato1aux.equalsIgnoreCase("0") ) {
				getMotor().establecerPartida("OTRSDLG",dato1aux);
				getMotor().establecerPartida("OTRS",dato1aux);
		
			}
			
			// A date that cannot be cut or compared only prints the row and the date text; the
			// rest of the record is still filled.
			try {
				dato1aux = tablaDatos[COL_VALOR_FECHAFAL];
		
				dato1aux = fDF.formateaFecha(dato1aux);

				if ( !dato1aux.equals("") && (dato1aux.length()>1) ) {
					// The death is recorded (FALLDLG and BFALLH true) only when characters 6 to 9
					// equal the exercise year.
					if ( dato1aux.substring(6,10).equalsIgnoreCase( String.valueOf( Constantes.getEjercicio() ) )) {
						getMotor().establecerPartida("FALLDLG",dato1aux);
						getMotor().establecerPartida("BFALLH",true);
					}
				}
			}catch (Exception e) {
				// Prints the array reference and the date text, then continues with the name
				// fields.
				System.out.println( "catch: "+tablaDatos.toString() );
				System.out.println( dato1aux );
			}

		
			// In modo 2 the full name in column 4 is split and trimmed into columns 16 to 18 of
			// the caller's row; in modo 1 those columns are read as given.
			if( modo == 2 ) 
			{					
			  nombre = tablaDatos[COL_VALOR_NOMBREC].trim();
								
			  String[] trozos = new String[3];
			  trozos = fDF.troceaNombre(nombre);
			  
			  tablaDatos[COL_VALOR_NOMBRE] = trozos[0].trim();
			  tablaDatos[COL_VALOR_APE1] = trozos[1].trim();
			  tablaDatos[COL_VALOR_APE2] = trozos[2].trim();
			}
	  
			nombre = tablaDatos[COL_VALOR_NOMBRE];
			dato1aux = tablaDatos[COL_VALOR_APE1];
			auxTrat1 = tablaDatos[COL_VALOR_APE2];
			
			// Name parts are cut but not trimmed here; the modo 2 parts were already trimmed when
			// split.
			if ( nombre.length() > 15) {
				nombre = nombre.substring(0,15);
		}
			if ( dato1aux.length() > 15) {
				dato1aux = dato1aux.substring( 0, 15);
			}
			if ( auxTrat1.length() > 15) {
				auxTrat1 = auxTrat1.substring( 0, 15);	
			}

			getMotor().establecerPartida("NOMDLG",nombre);
			getMotor().establecerPartida("NOMH",nombre);

			getMotor().establecerPartida("APE1DLG",dato1aux);
			getMotor().establecerPartida("APE2DLG",auxTrat1);
	
		}catch (Exception e) {
		e.printStackTrace();
	}
	
		return;
	}
	
	
	/**
	 * Adds one ASCENDIENTES/ASCENDIENTE record per ticked row. It fills NIF, disability, date,
	 * link letter, other data, the full name cut to 48 characters, and name parts cut to 15.
	 */
	public int ejecutaTrasladoAS(String[][] tablaDatos, Boolean[] checks, int modo) {
		int resultado = TRAS_SIN_TERMINAR;
		
		final int COL_VALOR_DNI = 3;

		final int COL_VALOR_NOMBREC = 4;

		final int COL_VALOR_MINUS = 5;
		final int COL_VALOR_FECHA = 6;
		final int COL_VALOR_VINCI = 7;
		final int COL_VALOR_OTROS = 8;

		final int COL_VALOR_NOMBRE = 9;
		final int COL_VALOR_APE1 = 10;
		final int COL_VALOR_APE2 = 11;

		String dnino = "";
		String nombre = "";
		String fecha = "";
		String aux = "";
		String dato1 = "";

		String dato1aux = "";
		String dato2aux = "";
	
		String ruta = "ASCENDIENTES/ASCENDIENTE";
	
	
		try{
		
		for(int fila = 0; fila < tablaDatos.length; fila++) {
			if ( checks[fila] == true) {
				
				// The record is added before the row's partidas so they go with it.
				getMotor().anniadirRegistro(ruta);
				dnino = tablaDatos[fila][COL_VALOR_DNI];
				
				getMotor().establecerPartida("DNIASDLG",dnino);
				getMotor().establecerPartida("DNIAS",dnino);
				
				aux = tablaDatos[fila][COL_VALOR_MINUS].trim();
				
				getMotor().establecerPartida("PCTMINASDLG",aux.trim());
				getMotor().establecerPartida("PCTMINAS",aux.trim());
				
				fecha= tablaDatos[fila][COL_VALOR_FECHA];
				
				fecha = fDF.formateaFecha(fecha);
				
				if( !fecha.equalsIgnoreCase("") ){
					getMotor().partidaModificada("ANOASDLG",fecha);
					getMotor().establecerPartida("ANOAS",fecha);
					
				}
	
				aux = tablaDatos[fila][COL_VALOR_VINCI];
				
				// The helper's text is searched for '1' (link "D") before '2' (link "C"); with
				// neither, VINAS gets "".
				aux = fDF.dameVinculacionASCstring( aux );
				
				dato1 = "";
					// For example, a text containing both digits gives "D".
					if( aux.indexOf('1') != -1 ) {
					dato1 = "D"; 
				} else if( aux.indexOf('2') != -1 ) {
					dato1 = "C"; 
				}
				
				getMotor().establecerPartida("VINASDLG",dato1);
				getMotor().establecerPartida("VINAS",dato1);
				
				dato1aux = tablaDatos[fila][COL_VALOR_OTROS];
				
				getMotor().establecerPartida("CONVAS",dato1aux);
				getMotor().establecerPartida("CONVASDLG",dato1aux);
				
				String nombreC = tablaDatos[fila][COL_VALOR_NOMBREC].trim();
				
				// In modo 2 the full name is split and trimmed into columns 9 to 11 of the
				// caller's row before the parts are read.
				if ( modo == 2) {
					String[] trozos = new String[3];
					trozos = fDF.troceaNombre(nombreC);
					
					tablaDatos[fila][COL_VALOR_NOMBRE] = trozos[0].trim();
					tablaDatos[fila][COL_VALOR_APE1] = trozos[1].trim();
					tablaDatos[fila][COL_VALOR_APE2] = trozos[2].trim();
				}
				
				nombre = tablaDatos[fila][COL_VALOR_NOMBRE];
				dato1aux = tablaDatos[fila][COL_VALOR_APE1];
				dato2aux = tablaDatos[fila][COL_VALOR_APE2];
				
				if ( nombre.length() > 15) {
					nombre = nombre.substring(0,15);
			}
				if ( dato1aux.length() > 15) {
					dato1aux = dato1aux.substring( 0, 15);
				}
				if ( dato2aux.length() > 15) {
					dato2aux = dato2aux.substring( 0, 15);	
				}
				
				// APENAS takes the full trimmed name cut to 48 characters, while the parts are cut
				// to 15.
				if ( nombreC.length() > 48) {
					nombreC = nombreC.substring( 0, 48);
				}
				getMotor().establecerPartida("APENAS", nombreC);
						
				getMotor().establecerPartida("APENASDLG",nombre);
				
				getMotor().establecerPartida("APE1ASCDLG",dato1aux);
				getMotor().establecerPartida("APE2ASCDLG",dato2aux);
			}
		}
	
		resultado = trasOK(modo);
		
		}catch(Exception e){
			e.printStackTrace();
			resultado = errorCatch(modo); 
		
		}
	
		return resultado;
	}

	/**
	 * Groups ticked fund rows by NIF (column 1, case-insensitive) in a table of
	 * Constantes.getDdffMaxOcurrFie() slots. It sums gains, losses and withholdings (columns 6 to
	 * 8, hundredths) per NIF. Each used slot then becomes a G2GPFONDOS/DATO record. Rows that find
	 * no free slot add to the last slot, and in modo 2 the result becomes
	 * TRAS_OK_INVISIBLE_FIE_MAX.
	 */
	public int ejecutaTrasladoFIE(String [][] tablaDatos, Boolean[] checks, int modo) {
		int resultado = TRAS_SIN_TERMINAR;
		
		final int COL_VALOR_NIF = 1;
		final int COL_VALOR_INCR = 6;
		final int COL_VALOR_PERD = 7;
		final int COL_VALOR_RRPP = 8;

		// Counts rows that found the table full. The count is used only to decide the result code.
		int COL_t = 0;
	
		String dni ="";
	
		Double auxIncr = 0.0;
		Double auxPerd = 0.0;
		Double auxRrpp = 0.0;
		
		boolean rellena = false;
	
		try {
	
//			Creamos un array para acumular por NIF
			Object[][] datos = new Object[ Constantes.getDdffMaxOcurrFie() ][4];
		
			// Every slot starts with "" as its NIF and 0.0 amounts; the "" NIF marks a free slot
			// for the search below.
			for(int f = 0; f < datos.length; f++)
		{
			for(int c = 0; c < 4; c++)
			{
				datos[f][0] = new String();
				datos[f][1] = new Double(0.0);
				datos[f][2] = new Double(0.0);
				datos[f][3] = new Double(0.0);
			 }
		}
		
	
	
			for(int fila = 0; fila < tablaDatos.length; fila++) {
				
				if ( checks[fila] ) {
					
					// Reset for each row, so only a row that overflows adds to the last slot.
					rellena = false;

					dni =tablaDatos[fila][COL_VALOR_NIF];
				
					auxIncr = Double.parseDouble( tablaDatos[fila][COL_VALOR_INCR] )/100 ;
					auxPerd = Double.parseDouble( tablaDatos[fila][COL_VALOR_PERD] )/100 ;
					auxRrpp = Double.parseDouble( tablaDatos[fila][COL_VALOR_RRPP] )/100 ;

					// Scans slots in order: a matching NIF adds the amounts, a used slot with
					// another NIF is passed over, and the first free slot is claimed. Rows thus
					// fill slots in order of first appearance.
					ALLI: for (int i=0; i < datos.length; i++) 
					{
					   if (dni.equalsIgnoreCase( (String)datos[i][0] ) )
					   {
							datos[i][1] = (Double)datos[i][1] + auxIncr;
							datos[i][2] = (Double)datos[i][2] + auxPerd;
							datos[i][3] = (Double)datos[i][3] + auxRrpp;
							break ALLI;
						 } else if(!"".equals(datos[i][0]))
						 {
							// Tabla llena: el importe se acumula en la última posición
							if(i==datos.length-1){
								// Reached only on the last slot when it belongs to another NIF,
								// meaning every slot is taken and none matched.
								System.out.println("FIE número " + String.valueOf(fila+1) + "-->" + dni + " , " + auxIncr + " , " + auxPerd + " , " + auxRrpp );
								rellena=true;
								COL_t++;
							}
							continue;
						} else {
							// Claiming a slot stores this row's amounts as the first values for
							// that NIF.
							datos[i][0] = dni;
							datos[i][1] = auxIncr;
							datos[i][2] = auxPerd;
							datos[i][3] = auxRrpp;
							break ALLI;
						}
					}
					
					// Overflow amounts join the last slot, which keeps its own NIF. For example,
					// with 2 slots and NIFs A, B, C, the amounts of C are added to B.
					if ( rellena ) {
						datos[datos.length-1][1] = (Double)datos[datos.length-1][1] + auxIncr;
						datos[datos.length-1][2] = (Double)datos[datos.length-1][2] + auxPerd;
						datos[datos.length-1][3] = (Double)datos[datos.length-1][3] + auxRrpp;
					}
				}
			}
		
			// Records are written in slot order and stop at the first free slot, since slots are
			// filled without gaps.
			String ruta = "G2GPFONDOS/DATO";
			for(int i=0; i<datos.length; i++)
			{
				if (!"".equals(datos[i][0])) {
					getMotor().anniadirRegistro(ruta);
					
					getMotor().establecerPartida("G2A_T", fDF.getNombreDeclaranteActual(getDeclaranteActual()));
					getMotor().establecerPartida("G2A_NIF", datos[i][0].toString());
					getMotor().establecerPartida("GAN", Double.parseDouble(datos[i][1].toString()));
					getMotor().establecerPartida("PER", Double.parseDouble(datos[i][2].toString()));
					getMotor().establecerPartida("RET", Double.parseDouble(datos[i][3].toString()));
				} else {
					break;
				}
			}
		
			// Leaves the motor on the first fund record after the additions.
			getMotor().moveFirst(ruta);
		
			resultado = trasOK(modo);
			// The overflow code replaces only the modo 2 OK result; modo 1 still gives
			// TRAS_OK_MANUAL.
			if ( resultado == TRAS_OK_INVISIBLE && COL_t > 0) {
				resultado = TRAS_OK_INVISIBLE_FIE_MAX;
			}
			
		} catch(Exception e) {
		
			e.printStackTrace();
			resultado = errorCatch(modo); 
		
		}

		return resultado;
	}
	

	/**
	 * Copies the address in row 0 into _DatosVivienda, but only when that row is ticked; otherwise
	 * the result stays TRAS_SIN_TERMINAR. Each non-empty field is written to a DLG partida and a
	 * plain partida, both with suffix _D.
	 */
	public int ejecutaTrasladoDOM(String[][] tablaDatos, Boolean[] checks, int modo) {
		int resultado = TRAS_SIN_TERMINAR;
	
		String ruta = "_DatosVivienda";

		// Only the first row is used, and the table must have at least one row.
		String[] tablaDatosFila = tablaDatos[0];
	
		final int ZDOMINICIO = 3;
		final int ZVIAP = 5;
		final int ZTIPNUM = 7;
		final int ZNUM = 8;
		final int ZCALNUM = 9;
		final int ZBLOQUE = 10;
		final int ZPORT = 11;
		final int ZES = 12;
		final int ZPI = 13;
		final int ZPRT = 14;
		final int ZCOMPDOM = 15;
		final int ZPOBLA = 16;
		final int ZCODP = 17;
		final int ZMUNI = 19;
		final int ZPROV = 21;
		final int ZTELE = 23;
		final int ZTELEM = 24;
		final int ZFAX = 25;
	
		String caZdomInicio = "";
		String caZviap = "";
		String caZtipnum = "";
		String caZnum = "";
		String caZcalnum = "";
		String caZbloque = "";
		String caZport = "";
		String caZes = "";
		String caZpi = "";
		String caZprt = "";
		String caZcompdom = "";
		String caZpobla = "";
		String caZcodp = "";
		String caZmuni = "";
		String caZprov = "";
		String caZtele = "";
		String caZtelem = "";
		String caZfax = "";
	
		String rdlgaux = "";
	
	
		try
		{
	
			if(  checks[0] == true ) {
			
			// The street is not trimmed, unlike the other fields.
			caZdomInicio = tablaDatosFila[ZDOMINICIO];
			caZviap = tablaDatosFila[ZVIAP].trim();;
			caZtipnum = tablaDatosFila[ZTIPNUM].trim();;
			caZnum = tablaDatosFila[ZNUM].trim();;
			caZcalnum = tablaDatosFila[ZCALNUM].trim();;
			caZbloque = tablaDatosFila[ZBLOQUE].trim();;
			caZport = tablaDatosFila[ZPORT].trim();;
			caZes = tablaDatosFila[ZES].trim();;
			caZpi = tablaDatosFila[ZPI].trim();;
			caZprt = tablaDatosFila[ZPRT].trim();;
			caZcompdom = tablaDatosFila[ZCOMPDOM].trim();;
			caZpobla = tablaDatosFila[ZPOBLA].trim();;
			caZcodp = tablaDatosFila[ZCODP].trim();;
			caZmuni = tablaDatosFila[ZMUNI].trim();;
			caZprov = tablaDatosFila[ZPROV].trim();;
			caZtele = tablaDatosFila[ZTELE].trim();;
			caZtelem = tablaDatosFila[ZTELEM].trim();;
			caZfax = tablaDatosFila[ZFAX].trim();;

		
			// The record is added before any field is written. It is added even if every field is
			// empty.
			getMotor().anniadirRegistro(ruta);
		
			if ( caZdomInicio != null && caZdomInicio.length() > 0) {
				getMotor().establecerPartida("CALLEDLG_D",caZdomInicio);
				getMotor().establecerPartida("CALLE_D",caZdomInicio);
			}
			if ( caZviap != null && caZviap.length() > 0) {
				getMotor().establecerPartida("ZVIAPDLG_D",caZviap);
				getMotor().establecerPartida("ZVIAP_D",caZviap);
			}
			if ( caZtipnum != null && caZtipnum.length() > 0) {
				getMotor().establecerPartida("ZTIPNUMDLG_D",caZtipnum);
				getMotor().establecerPartida("ZTIPNUM_D",caZtipnum);
			}
			if ( caZnum != null && caZnum.length() > 0) {
				getMotor().establecerPartida("ZNUMDLG_D",caZnum);
				getMotor().establecerPartida("ZNUM_D",caZnum);
			}
			if ( caZcalnum != null && caZcalnum.length() > 0) {
				getMotor().establecerPartida("ZCALNUMDLG_D",caZcalnum);
				getMotor().establecerPartida("ZCALNUM_D",caZcalnum);
			}
			if ( caZbloque != null && caZbloque.length() > 0) {
					getMotor().establecerPartida("ZBLOQUEDLG_D",caZbloque);
					getMotor().establecerPartida("ZBLOQUE_D",caZbloque);
				}
			if ( caZport != null && caZport.length() > 0 ) {
				getMotor().establecerPartida("ZPORTDLG_D",caZport);
				getMotor().establecerPartida("ZPORT_D",caZport);
			}
			if ( caZes != null && caZes.length() > 0 ) {
				getMotor().establecerPartida("ZESDLG_D",caZes);
				getMotor().establecerPartida("ZES_D",caZes);
			}
			if ( caZpi != null && caZpi.length() > 0 ) {
				getMotor().establecerPartida("ZPIDLG_D",caZpi);
				getMotor().establecerPartida("ZPI_D",caZpi);
			}
			if ( caZprt != null && caZprt.length() > 0 ) {
				getMotor().establecerPartida("ZPRTDLG_D",caZprt);
				getMotor().establecerPartida("ZPRT_D",caZprt);
			}
			if ( caZcompdom != null && caZcompdom.length() > 0) {
				getMotor().establecerPartida("ZCOMPDOMDLG_D",caZcompdom);
				getMotor().establecerPartida("ZCOMPDOM_D",caZcompdom);
			}
			if ( caZpobla != null && caZpobla.length() > 0) {
				getMotor().establecerPartida("ZPOBLADLG_D",caZpobla);
				getMotor().establecerPartida("ZPOBLA_D",caZpobla);
			}
			if ( caZmuni != null && caZmuni.length() > 0) {
				getMotor().establecerPartida("ZMUNIDLG_D",caZmuni);
				getMotor().establecerPartida("ZMUNI_D",caZmuni);
			}
			if ( caZprov != null && caZprov.length() > 0) {
				// The province is stored as the name the helper returns, not as the raw cell.
				rdlgaux = fDF.dameProvinciaNombreOK(caZprov);
			
				getMotor().establecerPartida("ZPROVDLG_D",rdlgaux);
				getMotor().establecerPartida("ZPROV_D",rdlgaux);
			}
			if ( caZcodp != null && caZcodp.length() > 0 ) {
				getMotor().establecerPartida("ZCODPDLG_D",caZcodp);
				getMotor().establecerPartida("ZCODP_D",caZcodp);
			}
			if ( caZtele != null && caZtele.length() > 0) {
				
			// Phone and fax must be digits only. Any other text makes Long.valueOf throw, which
			// ends in errorCatch(modo).
			long valor = Long.valueOf(caZtele).longValue();
			getMotor().establecerPartida("ZTELEDLG_D",valor);
			getMotor().establecerPartida("ZTELE_D",valor);
			}
			if ( caZtelem != null && caZtelem.length() > 0) {

				// The mobile number is written only to ZTELEM_D.
				long valor = Long.valueOf(caZtelem).longValue();
				getMotor().partidaModificada("ZTELEM_D",valor);
			}
			if ( caZfax != null && caZfax.length() > 0) {
				long valor = Long.valueOf(caZfax).longValue();
				getMotor().establecerPartida("ZFAXDLG_D",valor);
				getMotor().establecerPartida("ZFAX_D",valor);
			}
			
			resultado = trasOK(modo);
		}
		
		} catch(Exception e) {
		
				e.printStackTrace();
				resultado = errorCatch(modo); 
		
		}
	
		return resultado;
	}

	/**
	 * Adds one FREATRENTAS/DATO record for each non-null entry of datos and copies that entry's
	 * fields into it. The count of added records is then added to the start dialog's running
	 * total.
	 */
	public int ejecutaTrasladoEA(ObjetoAtRentas[] datos, int modo) {
		int resultado = TRAS_SIN_TERMINAR;
		
		int cont = 0;
		
		ObjetoAtRentas actual = null;

		try{

			for( int ii = 0; ii < datos.length ; ii++ ) {
				// Null entries are skipped and not counted, so gaps in the array are allowed.
				if(  datos[ii] != null ) {
		
					getMotor().anniadirRegistro("FREATRENTAS/DATO");			
					actual = datos[ii];
					getMotor().partidaModificada("F1NIFAR",actual.sNIF);
					getMotor().partidaModificada("F1PCT",actual.dPorc);
					getMotor().partidaModificada("F1EA",actual.df1ea);
					getMotor().partidaModificada("F1EB",actual.df1eb);
					getMotor().partidaModificada("ORBO",actual.dOrbo);
					getMotor().partidaModificada("IMP1",actual.df1ee);
					getMotor().partidaModificada("IMP2",actual.df1ef);	
					getMotor().partidaModificada("NIF",actual.sNIF);
					getMotor().partidaModificada("F1EK",actual.df1ek);
					getMotor().partidaModificada("F1EL",actual.df1el);
					getMotor().partidaModificada("F1EM",actual.df1em);
					getMotor().partidaModificada("F1EN",actual.df1en);
					getMotor().partidaModificada("RETEA",actual.df1eo);
			
					cont++;

				}
			}
		
			// For example, a stored total of 2 and 3 new records give 5.
			getDFinicio().setEAtotal( cont + getDFinicio().getContEAtotal() );
		
			resultado = trasOK(modo);
	
		}catch(Exception e){
			e.printStackTrace();
			resultado = errorCatch(modo); 
	
		}	
	
		return resultado;
	}

	/**
	 * Copies a foreign address in row 0 when it is ticked. It sets EXT_D or EXT_C from the current
	 * person, then writes the address fields. Most of these partidas end in _D, whichever person
	 * is current.
	 */
	public int ejecutaTrasladoDEX(String[][] tablaDatos, Boolean[] checks, int modo) {
		int resultado = TRAS_SIN_TERMINAR;
		
		try{
		
		if(  checks[0] == true ) {
		
			// For a child neither EXT flag is set, but the address fields below are still written.
			if( getDeclaranteActual().equals(Declarantes.Declarante) ) {
				getMotor().establecerPartida("EXT_D","true");
				
			} else if( getDeclaranteActual().equals(Declarantes.Conyuge) ) {
				getMotor().establecerPartida("EXT_C","true");		
			
			}

			String[] tablaDatosFila = tablaDatos[0];
			
			final int ZDOM1E = 3;
			final int ZDOM2E = 4;
			final int ZPOBLAE = 5;
			final int ZEMAILE = 6;
			final int ZCODPE = 7;
			final int ZPROVE = 8;
			final int ZPAISE = 10;
			final int ZTELEE = 11;
			final int ZTELEME = 12;
			final int ZFAXE = 13;
			
			String caZdom1e = "";
			String caZdom2e = "";
			String caZpoblae = "";
			String caZemaile = "";
			String caZcodpe = "";
			String caZprove = "";
			String caZpaise = "";
			String caZcpre = "";
			String caZtelee = "";
			String caZtelem = "";
			String caZfaxe = "";
			
			String rdlgaux = "";
			
			// The cells used are 3 to 8 and 10 to 13. Every one except the country code is
			// trimmed.
			caZdom1e = tablaDatosFila[ZDOM1E].trim();
			caZdom2e = tablaDatosFila[ZDOM2E].trim();
			caZpoblae = tablaDatosFila[ZPOBLAE].trim();
			caZemaile = tablaDatosFila[ZEMAILE].trim();
			caZcodpe = tablaDatosFila[ZCODPE].trim();
			caZprove = tablaDatosFila[ZPROVE].trim();
			caZpaise = "";
			caZcpre = tablaDatosFila[ZPAISE];
			caZtelee = tablaDatosFila[ZTELEE].trim();
			caZtelem = tablaDatosFila[ZTELEME].trim();
			caZfaxe = tablaDatosFila[ZFAXE].trim();
	     	
	        // Each "º" in the address lines is replaced with "." before storing.
	        if ( caZdom1e !=null && caZdom1e.length() > 0 ) {
//	          Procedemos a cambiar posibles º por .
				caZdom1e = caZdom1e.replaceAll("º", ".");
				getMotor().establecerPartida("ZDOM1EDLG_D", caZdom1e);
				getMotor().establecerPartida("ZDOM1E_D", caZdom1e);
	        }
	        if ( caZdom2e != null && caZdom2e.length() > 0) {
//				Procedemos a cambiar posibles º por .
				caZdom2e = caZdom2e.replaceAll("º", ".");
				getMotor().establecerPartida("ZDOM2EDLG_D", caZdom2e);
				getMotor().establecerPartida("ZDOM2E_D", caZdom2e);
			}
			if ( caZpoblae != null && caZpoblae.length() > 0) {
				getMotor().establecerPartida("ZPOBLAEDLG_D", caZpoblae);
				getMotor().establecerPartida("ZPOBLAE_D", caZpoblae);
			}
			if ( caZemaile != null && caZemaile.length() > 0) {
				getMotor().establecerPartida("ZEMAILEDLG_D", caZemaile);
				getMotor().establecerPartida("ZEMAILE_D", caZemaile);

			}
			if ( caZcodpe !=null && caZcodpe.length() > 0) {
				getMotor().establecerPartida("ZCODPEDLG_D", caZcodpe);
				getMotor().establecerPartida("ZCODPE_D", caZcodpe);
			}
			if ( caZprove !=null && caZprove.length() > 0) {
				getMotor().establecerPartida("ZPROVEDLG_D", caZprove);			
				getMotor().establecerPartida("ZPROVE_D", caZprove);
			}
			if ( caZcpre !=null && caZcpre.length() > 0) {
				// The country code is passed to the helper. When it returns text, characters from
				// index 4 on are trimmed and upper-cased to form the country name, and a result
				// shorter than 4 characters throws. The raw code is stored whatever the helper
				// returns.
				String ret = fDF.getPaisByCode(caZcpre);
				if ( ret != null && ret.length() > 0) {
					rdlgaux = ret.substring(4);
					caZpaise = rdlgaux.trim().toUpperCase();
					
		            getMotor().establecerPartida("ZPAISEDLG_D", caZpaise);
		            getMotor().partidaModificada("ZPAISEDLG_D",caZpaise);
		            getMotor().establecerPartida("ZPAISE_D", caZpaise);
				}
				getMotor().establecerPartida("ZCPREDLG_D", caZcpre);
				
			}
			if ( caZtelee != null && caZtelee.length() > 0 ) {
				long valor = Long.valueOf(caZtelee).longValue();
				getMotor().establecerPartida("ZTELEEDLG_D", valor);
				getMotor().establecerPartida("ZTELEE_C", valor);
			}
			if ( caZtelem != null && caZtelem.length() > 0 ) {
				long valor = Long.valueOf(caZtelem).longValue();
				getMotor().partidaModificada("ZTELEMDLG_D",valor);
				getMotor().partidaModificada("ZTELEM_D",valor);
				getMotor().establecerPartida("ZTELEMEDLG_D",valor);
			}
			if ( caZfaxe != null && caZfaxe.length() > 0) {
				long valor = Long.valueOf(caZfaxe).longValue();
				getMotor().establecerPartida("ZFAXEDLG_D", valor);
				getMotor().establecerPartida("ZFAXE_C", valor);
			}
	
			resultado = trasOK(modo);

		}
		
		} catch(Exception e) {
		
			e.printStackTrace();
			resultado = errorCatch(modo); 
		
		}

		return resultado;
	}

	/**
	 * Error code for modo: 1 gives TRAS_ERROR_MANUAL, 2 gives TRAS_ERROR_INVISIBLE, and any other
	 * value gives TRAS_ERROR_DESCONOCIDO.
	 */
	private int errorCatch(int modo) {
		if ( modo == 1){
			return TRAS_ERROR_MANUAL;
		} else if (modo == 2){
			return TRAS_ERROR_INVISIBLE;
		}
		return TRAS_ERROR_DESCONOCIDO;
	}

	/**
	 * Success code for modo: 1 gives TRAS_OK_MANUAL, 2 gives TRAS_OK_INVISIBLE, and any other
	 * value gives TRAS_ERROR_DESCONOCIDO. Callers therefore get an error code on success if they
	 * pass another modo.
	 */
	private int trasOK(int modo) {
		int retorno = TRAS_ERROR_DESCONOCIDO;
		if ( modo == 1){
			retorno=TRAS_OK_MANUAL;
		} else if (modo == 2){
			return TRAS_OK_INVISIBLE;
		}
		return retorno;
	}

}
