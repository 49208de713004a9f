package es.selbezo.pare.cc14;

import java.io.Serializable;

/**
* Clase donde se alberga las constantes auxiliares.
*/
public class Constantes implements Serializable{

	private static final long serialVersionUID = 2419206294873137338L;
	private static final int ANYOMENOR=1891;
	private static final int DIASANYO=365;
	private static final int DIASANYOBIS=366;
	//Compaciones para saber si se ha seleccionado para una determinada casilla
	//si (activa),no(desactiva),blanco(limpia).
	public static final int SI=1;
	/**
	 * SI, NO and BLANCO have string twins below, "1", "-1" and "0", which must stay in step with
	 * these values.
	 */
	public static final int NO=-1;
	public static final int BLANCO=0;
	//Booleanos para saber si estan seleccionadas o no
	public static final String SN_SI="1";
	public static final String SN_NO="-1";
	public static final String SN_BLANCO="0";
	//Constantes auxiliares
	private static final double PORCEST=0.5;
	//Cantidad de hijos
	private static final int CHIJOS=12;
	//Cantidad de meses de un año
	private static final int CMESES=12;
	//VME
	private static final double VME=0.656;
	//Constantes para el calculo de las fechas
	private static final int CPOSINIANYO=6;
	/**
	 * Substring bounds for a date in dd?mm?yyyy form: day 0 to 2, month 3 to 5, year 6 to 10.
	 */
	private static final int CPOSFINANYO=10;
	private static final int CPOSINIMES=3;
	private static final int CPOSFINMES=5;
	private static final int CPOSINIDIA=0;
	private static final int CPOSFINDIA=2;
	//Edad de la jubilacion
	private static final int EDAD_JUBILACION=65;
	
	
	//Cantidad de hijos de rentas
	private static final int NUMHIJOSRENTAS=4;
	//Cantidad de ascendientes , descendientes... de rentas
	private static final int CASCENDIENTES=4;		
	
	//Numero de urs para los apartados
	public static final int MAX_UR_NOAFECTOS=60;	
	/**
	 * These UR limits are public fields without getters, unlike the private constants that have
	 * accessors.
	 */
	public static final int MAX_UR_AFECTOS=42;	
	public static final int MAX_UR_HAB_DECLA_CONYU=8;
	public static final int MAX_UR_HAB_HIJOS=1;
	
	/**
	 * Getters expose the private constants so that callers cannot change them.
	 */
	public static int getDiasanyobis() {return DIASANYOBIS;}
	public static int getNumhijosrentas() {return NUMHIJOSRENTAS;}
	public static int getCascendientes() {return CASCENDIENTES;}
	
	public static int getAnyomenor() {
		return ANYOMENOR;
	}
	/**
	 * El ejercicio del programa que corre: 2014, o el que pone el arranque de 2013 o de 2011
	 * (aplicacion.Constantes.setEjercicio), al que se toman las edades y los plazos de sus declaraciones.
	 */
	public static int getEjercicio() {
		return es.selbezo.pare.aplicacion.Constantes.getEjercicio();
	}
	public static String getEjercicioString() {
		return es.selbezo.pare.aplicacion.Constantes.getEjercicioString();
	}
	public static double getPorcest() {
		return PORCEST;
	}
	public static int getChijos() {
		return CHIJOS;
	}
	public static int getCmeses() {
		return CMESES;
	}
	public static int getCposinianyo() {
		return CPOSINIANYO;
	}
	public static int getCposfinanyo() {
		return CPOSFINANYO;
	}
	public static int getCposinimes() {
		return CPOSINIMES;
	}
	public static int getCposfinmes() {
		return CPOSFINMES;
	}
	public static int getCposinidia() {
		return CPOSINIDIA;
	}
	public static int getCposfindia() {
		return CPOSFINDIA;
	}
	public static int getEdadJubilacion() {
		return EDAD_JUBILACION;
	}
	public static double getVme() {
		return VME;
	}
	public static int getDiasanyo() {
		return DIASANYO;
	}
}
