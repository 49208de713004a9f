package es.selbezo.pare.re13.motor;

import es.selbezo.pare.componentes.AEATLogger;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

public class FuncionesECR {
	/**
	 * 86,400,000 ms, which fits in an int. The division in indiceDiaCampanya happens in long
	 * arithmetic.
	 */
	private static final int MILISEGUNDOSPORDIA = 24*60*60*1000; // 1 día
	/**
	 * GregorianCalendar months are zero-based, so 4 is May and 5 is June.
	 */
	public static Calendar FECHAINICIOCAMPANYAECR = new GregorianCalendar(2014,4,7);
	public static Calendar FECHAFINALCAMPANYAECR = new GregorianCalendar(2014,5,30);
	/******************************************************************
	* Métodos propios
	******************************************************************/
	/* 
	 * Devuelve el día lógico de campaña: 0 antes del inicio, 99 después
	 * del final y, entre medias, 1 el día de inicio, 2 el siguiente, etc.
	 */
	public static long indiceDiaCampanya() {
		String esta = dameFechaSistema();
		// cuidadin que los meses de GregorianCalendar cuentan a partir del 0
		Calendar hoy = new GregorianCalendar(Integer.parseInt(esta.substring(4)),Integer.parseInt(esta.substring(2,4))-1,Integer.parseInt(esta.substring(0,2)));
		if (hoy.before(FECHAINICIOCAMPANYAECR)) {
			return 0;
		} else if (hoy.after(FECHAFINALCAMPANYAECR)){
			return 99;
		} else {
			// Both calendars are at midnight, so whole days divide evenly. For example, three days
			// after the start gives 1 + 3 = 4. A daylight-saving change inside the range shortens
			// a day by an hour, and integer division can then land one lower.
			return (1+(hoy.getTimeInMillis()-FECHAINICIOCAMPANYAECR.getTimeInMillis())/MILISEGUNDOSPORDIA);
		}		
	}
	
	/**
	 * Returns the current date as "ddMMyyyy", or "" if formatting fails. The logged text names a
	 * different method.
	 */
	public static String dameFechaSistema() {
        String fecha = "";
        try { 
            // Tomo la fecha del sistema.
            Date hoy = new Date();
            // Pongo una máscara general.
            SimpleDateFormat formatoFecha = new SimpleDateFormat("ddMMyyyy");
            // Formateo la fecha con el estándar.
            fecha = formatoFecha.format(hoy);
        } catch (Exception e ) {
        	AEATLogger.getLogger().fatal("Error al ejecutar UtilidadesECR::diaCampaña", e);
        	
        }
        
        
        return fecha;
	}
	
	/**
	 * Entry point that only computes the index and discards it.
	 */
	public static void main(String[] args) {
		indiceDiaCampanya();
	}
	
}
/********************************************************************
 * Fin de la clase FuncionesECR
 ********************************************************************/
