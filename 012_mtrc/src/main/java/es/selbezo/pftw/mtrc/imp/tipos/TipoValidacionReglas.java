/*
 * Converts between the integer codes 0 to 9 and their letter codes, in both directions, through
 * one shared instance. The two methods are inverses over these ten codes; code 0 maps to the
 * two-letter "VO" and the others to single letters.
 */
package es.selbezo.pftw.mtrc.imp.tipos;

import es.selbezo.pftw.mtrc.api.tipos.ITipoValidacionReglas;

import java.io.Serializable;

/**
 * TipoValidacionReglas
 */
public final class TipoValidacionReglas implements Serializable,ITipoValidacionReglas{
	
	/**
	 * serialVersionUID
	 */
	private final static long serialVersionUID = -8848740301245990609L;
	
	/**
	 * instanciaValidacionReglas
	 */
	private static ITipoValidacionReglas instanciaValidacionReglas = null;
	
	/**
	 * getTipoValidacionReglas
	 * @return ITipoValidacionReglas
	 */
	public static ITipoValidacionReglas getTipoValidacionReglas(){
		
		// Created on the first call and then reused, so every caller gets the same object.
		if (instanciaValidacionReglas == null){
			
			instanciaValidacionReglas = new TipoValidacionReglas();
		}
		
		return instanciaValidacionReglas;
	}
	
	/**
	 * TipoValidacionReglas
	 */
	private TipoValidacionReglas(){}
	
	/**
	 * getLetraCorrespondencia
	 * @param entero
	 * @return String
	 */
	public String getLetraCorrespondencia(int entero){
		
		switch(entero){
		
			case 0:
				
				return "VO";
			
			case 1:
				
				return "V";
				
			case 2:
				
				return "O";
				
			case 3:
				
				return "R";
				
			case 4:
				
				return "F";
				
			case 5:
				
				return "E";
				
			case 6:
				
				return "C";
				
			case 7:
				
				return "B";
				
			case 8:
				
				return "W";
				
			case 9:
				
				return "D";
				
			}
		
		// Any value outside 0 to 9, such as -1 or 10, ends here with an empty string.
		return "";
	}
	
	/**
	 * getEnteroCorrespondencia
	 * @param letra
	 * @return int
	 */
	public int getEnteroCorrespondencia(String letra){
		
		// The comparison ignores case, so "vo" gives 0; a null argument throws
		// NullPointerException.
		if(letra.equalsIgnoreCase("VO")){
			
			return 0;
		
		}else if (letra.equalsIgnoreCase("V")){
			
			return 1;
			
		}else if (letra.equalsIgnoreCase("O")){
			
			return 2;
			
		}else if (letra.equalsIgnoreCase("R")){
			
			return 3;
			
		}else if (letra.equalsIgnoreCase("F")){
			
			return 4;
			
		}else if (letra.equalsIgnoreCase("E")){
			
			return 5;
			
		}else if (letra.equalsIgnoreCase("C")){
			
			return 6;
			
		}else if (letra.equalsIgnoreCase("B")){
			
			return 7;
			
		}else if (letra.equalsIgnoreCase("W")){
			
			return 8;
			
		}else if (letra.equalsIgnoreCase("D")){
		
		return 9;
			
		}
		
		// Unknown letters give -1, which getLetraCorrespondencia turns back into an empty string.
		return -1;
	}
	
}
