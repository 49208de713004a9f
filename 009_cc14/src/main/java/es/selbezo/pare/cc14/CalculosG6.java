/*
 * Totals five G6 amounts from the rows of two repeating tables, G2GPOTROS and G3GPOTROS, and
 * stores them in the declaration as G6T0 to G6T4. calculaG6ExencionReinversion walks each table
 * with moveFirst and moveNext. For each row it reads fields of the current row through
 * obtenerValorPartida. A row's amounts go into the first four totals only when a 0/1 flag test
 * passes, while G6T4 takes every row's amount. Each walk saves the table's active key first and
 * moves back to it afterwards. calculosG6 runs the calculation for the current declaration, and
 * again for the family unit in a joint return, then restores the starting declaration and row
 * positions.
 */
package es.selbezo.pare.cc14;

import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;
import es.selbezo.pftw.mtrc.api.motor.modelo.sesion.ISesion;

public final class CalculosG6  extends CalculosRenta {

	private static final long serialVersionUID = -4985599117905390559L;
	
	public   CalculosG6(final ISesion sesion) throws ExceptionMotor {
		super(sesion);
	}
	
	
	/**
	 * @category G6
	 */
	public String  calculaG6ExencionReinversion(ISesion sesion) throws ExceptionMotor {
		// Definición de variables

		double t1G6, t2G6, t3G6, t4G6, t0G6;
		long TotalRegistros, PuntoPartida;
		long dPosicion2, dRegistroActual2;
			
		// The declaration active in the given session is resolved once, and every read, cursor
		// move and write below goes through that declaration's session.
		Declarantes declarantesActual = funcrentaValidador.cualDeclaracion(sesion);
		ISesion sesionDeclaracion = funcrentaValidador.irDeclaracion(sesion, declarantesActual);

		String tablaA = "G2GPOTROS";
		// The active key is saved so the cursor can be put back on this row after the walk below
		// has moved it.
		long registroAPrincipal = sesionDeclaracion.getOperaciones().obtenerClaveActiva(tablaA);
		

		t1G6 = (double) 0;
		t2G6 = (double) 0;
		t0G6 = (double) 0;
		t3G6 = (double) 0;
		t4G6 = (double) 0;

		PuntoPartida  = 0;

		dRegistroActual2 = sesionDeclaracion.getOperaciones().moveFirst(tablaA);
		
		double dResAux13 = 0, dResAux14 = 0, dResAux15 = 0, dResAux16 = 0, dResAux17 = 0, dResAux18 = 0, dResAux19 = 0, dResAux20 = 0, dResAux21 = 0, dResAux22 = 0, dResAux23 = 0, dResAux24 = 0;
 
		String t6 = "V01R1E1", t8 = "V01T1E1", t9 = "V01G1E1", t7 = "V01PRE1", t23 = "G2DI", t24 = "G2DN";		
				
		String t25 = "V01R1E", t26 = "V01T1E", t27 = "V01G1E", t28 = "V01PRE", t29 = "G3DM", t30 = "G3DU", t31 = "G3DN";

		String tIMP1_R = "IMP1_R", tIMP1_C = "IMP1_C", tIMP_R = "IMP_R", tIMP_C =  "IMP_C";

		// Mientras no se es end-of-table

		TotalRegistros = sesionDeclaracion.getOperaciones().recordCount(tablaA);
		// If moveFirst returns 0 the body never runs. Otherwise each pass records the position it
		// processed. The loop then ends when the position equals the recordCount value, because no
		// move is made, or when moveNext returns the position just processed.
		while (PuntoPartida != dRegistroActual2) {
			dPosicion2 = dRegistroActual2;
					
			dResAux13 = obtenerValorPartida(sesionDeclaracion, t6);
						
			dResAux14 = obtenerValorPartida(sesionDeclaracion, t8);		
						
			dResAux15 = obtenerValorPartida(sesionDeclaracion, t9);
								
			dResAux16 = obtenerValorPartida(sesionDeclaracion, t7);
						
			dResAux17 = obtenerValorPartida(sesionDeclaracion, t23);
					
			dResAux18 = obtenerValorPartida(sesionDeclaracion, t24);
					
			dResAux19 = obtenerValorPartida(sesionDeclaracion, tIMP1_R);
				
			dResAux20 = obtenerValorPartida(sesionDeclaracion, tIMP1_C);

			// The amounts count only when both V01R1E1 and G2DI are positive. For example, V01R1E1
			// 1, G2DI 500, V01T1E1 1000, V01G1E1 200 and V01PRE1 100 give flag 1, adding 700 to
			// t0G6 and 500 to t1G6. With G2DI 0 the flag is 0 and those totals do not change.
			if ((dResAux13 > 0) && (dResAux17 > 0)) {
				dResAux13 = 1;
			} else {
				dResAux13 = 0;
			}
			
			t0G6 = t0G6 + dResAux13
					*(dResAux14 -
							dResAux15 - 
							dResAux16);
			t1G6 = t1G6 + dResAux13 * dResAux17;
			t2G6 = t2G6 + dResAux13 * dResAux19;
			t3G6 = t3G6 + dResAux13 * dResAux20;
			// G2DN is added for every row, whatever the flag.
			t4G6 = t4G6 + dResAux18;
			
			PuntoPartida  = dPosicion2;

			if (dRegistroActual2  != TotalRegistros) {
				dRegistroActual2 = sesionDeclaracion.getOperaciones().moveNext(tablaA);
			} 
			
		}		

		// Restores the G2GPOTROS row that was active before the walk.
		sesionDeclaracion.getOperaciones().move(tablaA, registroAPrincipal);	

		String tablaB = "G3GPOTROS";
		long registroAPrincipalB = sesionDeclaracion.getOperaciones().obtenerClaveActiva(tablaB);
		PuntoPartida = 0;
		TotalRegistros = 0;

		dRegistroActual2 = sesionDeclaracion.getOperaciones().moveFirst(tablaB);
		double dResAux25 = 0, dResAux26 = 0, dResAux27 = 0, dResAux28 = 0, dResAux29 = 0, dResAux30 = 0, dResAux31 = 0, dResAux32 = 0, dResAux33 = 0;

		TotalRegistros = sesionDeclaracion.getOperaciones().recordCount(tablaB);
		// Mientras no se es end-of-table
		while (PuntoPartida != dRegistroActual2) {
			dPosicion2 = dRegistroActual2;

			
			dResAux25 = obtenerValorPartida(sesionDeclaracion, t25);
			
			dResAux26 = obtenerValorPartida(sesionDeclaracion, t26);
			
			dResAux27 = obtenerValorPartida(sesionDeclaracion, t27);
			
			dResAux28 = obtenerValorPartida(sesionDeclaracion, t28);
			
			dResAux29 = obtenerValorPartida(sesionDeclaracion, t29);
			
			dResAux30 = obtenerValorPartida(sesionDeclaracion, t30);
			
			dResAux31 = obtenerValorPartida(sesionDeclaracion, t31);
			
			dResAux32 = obtenerValorPartida(sesionDeclaracion, tIMP_R);
		
			dResAux33 = obtenerValorPartida(sesionDeclaracion, tIMP_C);

			// Here the flag needs V01R1E positive and G3DM above G3DU. For example, G3DM 800 and
			// G3DU 300 give flag 1 and add 500 to t1G6, while equal values give flag 0.
			if ((dResAux25 > 0) && ((dResAux29 - dResAux30) > 0)) {
				dResAux25 = 1;
			} else {
				dResAux25 = 0;
			}
			t0G6 = t0G6 + dResAux25
					*((dResAux26 -
							dResAux27 - 
							dResAux28));
			t1G6 = t1G6 + dResAux25
					*(dResAux29 - dResAux30);
			t2G6 = t2G6 + dResAux25 * dResAux32;
			t3G6 = t3G6 + dResAux25 * dResAux33;
			// G3DN is added for every row, as G2DN is in the first table.
			t4G6 = t4G6 + dResAux31;
			

			PuntoPartida = dPosicion2;

			if (dRegistroActual2 != TotalRegistros) {
				dRegistroActual2 = sesionDeclaracion.getOperaciones().moveNext(tablaB);
			} 

			
		}
	
		sesionDeclaracion.getOperaciones().move(tablaB, registroAPrincipalB);

		// Totals are stored as text made by concatenating the double, so 700 becomes "700.0".
		sesionDeclaracion.getOperaciones().establecerPartida("G6T0", t0G6 + "");
		sesionDeclaracion.getOperaciones().establecerPartida("G6T1", t1G6 + "");
		sesionDeclaracion.getOperaciones().establecerPartida("G6T2", t2G6 + "");
		sesionDeclaracion.getOperaciones().establecerPartida("G6T3", t3G6 + "");
		sesionDeclaracion.getOperaciones().establecerPartida("G6T4", t4G6 + "");
		return "true";	
		
	}

	

	/**
	 * Saves the active row of both tables so the caller's positions survive both the calculation
	 * runs and the switches between declarations.
	 */
	public String calculosG6(ISesion sesion) throws ExceptionMotor {
		Declarantes declarantesActual = funcrentaValidador.cualDeclaracion(sesion);
		ISesion sesionDeclaracion = funcrentaValidador.irDeclaracion(sesion, declarantesActual);

		String tablaG2 = "G2GPOTROS";
		String tablaG3 = "G3GPOTROS";
		long registrosPriG2  = sesionDeclaracion.getOperaciones().obtenerClaveActiva(tablaG2);
		long registrosPriG3  = sesionDeclaracion.getOperaciones().obtenerClaveActiva(tablaG3);

		
		calculaG6ExencionReinversion(sesionDeclaracion);
		if (funcrentaValidador.isBConjunta(sesionDeclaracion)) {
			// In a joint return the totals are computed a second time on the family-unit
			// declaration. The G2GPOTROS row active there is put back afterwards.
			sesionDeclaracion= funcrentaValidador.irDeclaracion(sesionDeclaracion, Declarantes.UnidadFamiliar);
			long registrosG2 = sesionDeclaracion.getOperaciones().obtenerClaveActiva(tablaG2);
			calculaG6ExencionReinversion(sesionDeclaracion);
			sesionDeclaracion.getOperaciones().move(tablaG2, registrosG2);
			
		}

		// Switches back to the declaration active on entry and restores both saved rows there.
		sesionDeclaracion= funcrentaValidador.irDeclaracion(sesionDeclaracion,declarantesActual);
		sesionDeclaracion.getOperaciones().move(tablaG2, registrosPriG2);
		sesionDeclaracion.getOperaciones().move(tablaG3, registrosPriG3);
		return "true";
	}

	/**
	 * A null or empty field reads as 0.0, and any other text is parsed as a double. Non-numeric
	 * text makes Double.parseDouble throw NumberFormatException.
	 */
	private double  obtenerValorPartida(ISesion sesion, String cadena) throws ExceptionMotor {
		Declarantes declarantesActual = funcrentaValidador.cualDeclaracion(sesion);
		ISesion sesionDeclaracion = funcrentaValidador.irDeclaracion(sesion, declarantesActual);
		if ((sesionDeclaracion.getOperaciones().obtenerPartidaString(cadena) == null) || (sesionDeclaracion.getOperaciones().obtenerPartidaString(cadena).equals(""))) {
			return 0.0;
		}
				
		return Double.parseDouble(sesionDeclaracion.getOperaciones().obtenerPartidaString(cadena) + "");
	}

}
