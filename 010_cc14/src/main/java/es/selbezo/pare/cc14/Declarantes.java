package es.selbezo.pare.cc14;

import java.io.Serializable;

/**
 * Each value wraps one int code: 10 declarante, 20 conyuge, 150 unidad familiar, 0 empty, and
 * i*10+20 for child i (Hijo1 = 30, Hijo2 = 40).
 */
public class Declarantes implements Serializable {
	
	private static final long serialVersionUID = 8019350109912394274L;
	
	/**
	 * Valor entero que identifica el origen de los datos: declarante, conyuge, 
	 * unidad familiar o un hijo (hijo1, hijo2, ...)
	 */
	protected int dec;
	
	protected static final int CTE1 = 10;
	protected static final int CTE2 = 20;
	protected static final int CTE5 = 150;
	
	public static final Declarantes Declarante = new Declarantes(CTE1);
	public static final Declarantes Conyuge = new Declarantes(CTE2);;
	public static final Declarantes UnidadFamiliar = new Declarantes(CTE5);;
		
	public static final Declarantes Vacio = new Declarantes(0);;
	
	private Declarantes(){ 
	}
	
	// --> Constructor del objeto
	private Declarantes(int dec) {
		this.dec = dec;
	}
	
	// --> Obtenemos el valor entero del objeto
	public int toInt(){
		return this.dec;
	}
	
	// --> Parseamos el entero cuando lo recibimos por parametro para construir un objeto del tipo
	// --> Declarantes
	public static Declarantes parseInt(int valor){
		// Any int is accepted, so a code with no name makes getNombreUnico return "ERROR".
		return new Declarantes(valor);
	}
				
	public static Declarantes parseString(String valor){
		int i;
		// Matching ignores case, and "Default" maps to Declarante. Any unmatched text gives Vacio,
		// never null; a null valor throws.
		if (valor.equalsIgnoreCase("Declarante")||valor.equalsIgnoreCase("Default"))
			return Declarantes.Declarante;
		else if (valor.equalsIgnoreCase("Conyuge"))
			return Declarantes.Conyuge;
		else if (valor.equalsIgnoreCase("C\u00f3nyuge"))
			return Declarantes.Conyuge;
		// Only children up to Constantes.getNumhijosrentas() are recognised; "Hijo" with a higher
		// number falls through to Vacio.
		for (i=1; i<=Constantes.getNumhijosrentas();i++) {
			if (valor.equalsIgnoreCase("Hijo"+i))
				return new Declarantes(i*10+CTE2);				
		}	
		if (valor.equalsIgnoreCase("Unidad familiar")||valor.equalsIgnoreCase("Conjunta"))
			return Declarantes.UnidadFamiliar;
		return Declarantes.Vacio;		
	}
	/*
	 * Devuelve nombre único para cada Declarante
	 */
	public String getNombreUnico(){
		int i;
		// The default branch reverses the child formula, so code 50 gives "HIJO3".
		switch(this.dec){
		case CTE1:
			return "DECLARANTE";
		case CTE2:
			return "CONYUGE";
		case CTE5:
			return "CONJUNTA";
		default:
			for (i=1; i<=Constantes.getNumhijosrentas();i++) {
				if (this.dec==i*10+CTE2)
					return "HIJO"+i;				
			}
		}
		return "ERROR";
	}
	/*
	 * Devuelve nombre único para cada Declarante
	 * En minúsculas y con tildes.
	 */
	public String getNombreUnicoMinusculasCastellano(){
		int i;
		// Same mapping as getNombreUnico, but with the accented spelling that parseString also
		// accepts.
		switch(this.dec){
		case CTE1:
			return "Declarante";
		case CTE2:
			return "C\u00f3nyuge";
		case CTE5:
			return "Conjunta";
		default:
			for (i=1; i<=Constantes.getNumhijosrentas();i++) {
				if (this.dec==i*10+CTE2)
					return "Hijo"+i;				
			}
		}
		return "ERROR";
	}
		
	
	/**
	 * Equality compares only the int code, so parsed child instances equal each other without
	 * sharing identity. The cast throws for a non-Declarantes argument, and hashCode is
	 * overridden to match.
	 */
	@Override
	public boolean equals(Object arg0) {
		return this.toInt() == ((Declarantes) arg0).toInt();
	}
	
	@Override
	public int hashCode() {
		return this.toInt();
	}
	
	@Override
	public String toString() {		
		return getNombreUnico();
	}
	
	
}
