/*
 * Maps each member of a tax return to an integer code: 10 for declarant, 20 for spouse, 150 for
 * the joint unit, 0 for empty, and 20 + 10·i for child i. parseString turns a name, matched
 * ignoring case, into a code. getNombreUnico and getNombreUnicoTraducido turn a code back into a
 * fixed or translated name. Instances compare by code alone, so a new instance from parseInt
 * equals the matching shared constant.
 */
package es.selbezo.pare.cc14;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.aplicacion.Constantes;

import java.io.Serializable;

public class Declarantes implements Serializable {
	private static final long serialVersionUID = 1L;
	protected static final int CTE1=10;
	protected static final int CTE2=20;
	protected static final int CTE5=150;
	
	protected int dec;
	
	public static final Declarantes Declarante = new Declarantes(CTE1);
	public static final Declarantes Conyuge = new Declarantes(CTE2);
	public static final Declarantes UnidadFamiliar = new Declarantes(CTE5);
	public static final Declarantes Vacio = new Declarantes(0);
	// Valor inicial de una variable antes de saber de qué declaración se trata; no coincide con ninguna otra.
	public static final Declarantes Indefinido = new Declarantes(-1);
	
	@SuppressWarnings("unused")
	private Declarantes(){}

	private Declarantes(int dec){
		this.dec = dec;
	}

	public int toInt() {
		return dec;
	}
	
	public static Declarantes parseInt(int _dec){
		return new Declarantes(_dec);
	}
	
	public static Declarantes parseString(String _dec){
		// A null argument throws. Both spellings of the spouse name, with and without the accent,
		// map to the same Conyuge constant.
		if (_dec.equalsIgnoreCase("Declarante") || _dec.equalsIgnoreCase("Default"))
			return Declarante;
		else if (_dec.equalsIgnoreCase("Conyuge"))
			return Conyuge;
		else if (_dec.equalsIgnoreCase("Cónyuge"))
			return Conyuge;
		// Child i gets code 20 + i*10, so Hijo2 gives 40. A child number above
		// Constantes.getNumhijosrentas() is not matched and ends as Vacio.
		for (int i=1; i<=Constantes.getNumhijosrentas(); i++)
			if (_dec.equalsIgnoreCase("Hijo" + i))
				return new Declarantes(CTE2 + i*10);
		if (_dec.equalsIgnoreCase("Unidad familiar") || _dec.equalsIgnoreCase("Conjunta"))
			return UnidadFamiliar;
		else 
			return Vacio;
	}
	
	public String getNombreUnico(){
		switch (dec) {
			case CTE1: return "DECLARANTE";
			case CTE2: return "CONYUGE";
			case CTE5: return "CONJUNTA";
			default:
				// Reverses the child formula, so code 40 gives HIJO2. A code that matches no case,
				// such as 0 or -1, returns ERROR.
				for (int i=1; i<=Constantes.getNumhijosrentas(); i++)
					if (dec == (CTE2 + i*10))	return "HIJO" + i;
		}
		return "ERROR";
	}
	
	public String getNombreUnicoTraducido(){
		switch (dec) {
			case CTE1: return Aplicacion.getString("menu.declarante").toUpperCase();
			case CTE2: return Aplicacion.getString("menu.conyuge").toUpperCase();
			case CTE5: return Aplicacion.getString("JDlgResumen.cj").toUpperCase();
			default:
				// Decodes children the same way as getNombreUnico, but appends the number to the
				// translated child label.
				for (int i=1; i<=Constantes.getNumhijosrentas(); i++)
					if(dec == (CTE2 + i*10)) return Aplicacion.getString("menu.hijo").toUpperCase() + String.valueOf(i);
		}
		return "ERROR";
	}
	
	
	/**
	 * Compares only the numeric code and casts without a check, so a null or a non-Declarantes
	 * argument throws; hashCode is overridden to match.
	 */
	@Override
	public boolean equals(Object o){
		return (this.toInt()==((Declarantes)o).toInt());
	}

	@Override
	public int hashCode() {
		return this.toInt();
	}

	@Override
	public String toString(){
		// Gives the untranslated name, so Vacio and Indefinido print as ERROR.
		return this.getNombreUnico();
	}


}
