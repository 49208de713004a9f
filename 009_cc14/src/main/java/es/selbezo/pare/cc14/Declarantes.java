package es.selbezo.pare.cc14;

import java.io.Serializable;

/**
* Clase donde se alberga los datos auxiliares donde declarante o conyuge pueden ser usados en las clases correspondientes a cada seccion.
*/
public class Declarantes implements Serializable {

	private static final long serialVersionUID = 8019350109912394274L;
	/**
	 * Codes: 10 declarant, 20 spouse, 150 joint unit, and descendant i is 20+i*10, giving 30 to 60
	 * for 4 descendants; 0 is Vacio.
	 */
	protected static final int CTE1=10;
	protected static final int CTE2=20;
	protected static final int CTE5=150;
	
	public static final Declarantes  Declarante=new Declarantes(CTE1);
	public static final Declarantes  Conyuge=new Declarantes(CTE2);
	public static final Declarantes  UnidadFamiliar=new Declarantes(CTE5);
	public static final Declarantes  Vacio=new Declarantes(0);
	
	protected int dec;
  
	////////////////////////////////////////////
	// Métodos
	////////////////////////////////////////////	
	  /**
	 * Constructor por defecto.
	 * 
	 */
	private Declarantes() {
		super();
	}

	/**
	 * Constructor a partir de un <code>int</code>.
	 * 
	 * @param cte
	 *            Tipo de Declaración: declarante ó cónyuge
	 */
	private Declarantes(int cte) {
		super();
		dec = cte;
	}
	
	/**
	 * obtener el valor del objeto en un <code>int</code>
	 * 
	 * @return Devuelve el <code>int</code> del objeto
	 */
	public int toInt() {
		return dec;
	}
	
	/**
	 * obtener el objeto Declarantes
	 * 
	 * @return Devuelve el Declarantes correspondiente al int
	 */
	public static Declarantes parseInt(int c) {
		// Always builds a new instance, so compare with equals, never with ==.
		return new Declarantes(c);
	}
	
	/**
	 * obtener el objeto Declarantes
	 * 
	 * @return Devuelve el Declarantes correspondiente al String
	 */
	public static Declarantes parseString(String c) {
		// Text matches ignore case; "Default" counts as the declarant, and unknown text gives
		// Vacio. A null argument throws NullPointerException.
		if (c.equalsIgnoreCase("Declarante") || c.equalsIgnoreCase("Default")) return Declarante;
		if (c.equalsIgnoreCase("Conyuge")) return Conyuge;
		if (c.equalsIgnoreCase("C\u00f3nyuge")) return Conyuge;
		for (int i=1;i<=Constantes.getNumhijosrentas();i++){
			if (c.equalsIgnoreCase("Hijo"+i)) return new Declarantes(Declarantes.CTE2+i*Declarantes.CTE1);
		}
		if (c.equalsIgnoreCase("Unidad familiar")) return UnidadFamiliar;
		if (c.equalsIgnoreCase("Conjunta")) return UnidadFamiliar;
		return Vacio;
	}
	
	/**
	 * obtener el nombre único de la declaración: DECLARANTE, CONYUGE, CONJUNTA, HIJOn...
	 * 
	 * @return String con el nombre único de la declaración
	 */
	public String getNombreUnico() {
		switch (dec) {
		case Declarantes.CTE1:
			return "DECLARANTE";
		case Declarantes.CTE2:
			return "CONYUGE";
		case Declarantes.CTE5:
			return "CONJUNTA";
		default:
			for (int i=1;i<=Constantes.getNumhijosrentas();i++){
				if (dec==Declarantes.CTE2+i*Declarantes.CTE1) return "HIJO"+i;
			}
			// Codes outside the known set, including 0 for Vacio, give "ERROR".
			return "ERROR";
		}
	}
	
	/**
	 * Compara dos objetos Declarantes por su valor entero
	 * 
	 * @return boolean con el resultado de la comparación
	 */
	@Override
	public boolean equals(Object obj) {
		// This casts without checking the type, so a null or non-Declarantes argument throws an
		// exception. hashCode is not overridden to match.
		return this.toInt() == ((Declarantes) obj).toInt();
	}
	
	@Override
	public String toString() {
		return getNombreUnico();
	}


}
