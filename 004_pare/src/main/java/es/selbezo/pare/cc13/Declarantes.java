/*
 * Identifies a person, or the joint unit, by an integer code: declarant 10, spouse 20, joint unit
 * 100, child i as 20 + 10·i, and 0 for none. parseString maps accepted names to these codes
 * without regard to case, and getNombreUnico maps a code back to an upper-case name. Both accept
 * children only up to Constantes.getNumhijosrentas().
 */
package es.selbezo.pare.cc13;

import es.selbezo.pare.aplicacion.Constantes;

import java.io.Serializable;

public class Declarantes implements Serializable
{
private static final long serialVersionUID = 1L;
protected static final int CTE1 = 10;
protected static final int CTE2 = 20;
protected static final int CTE5 = 100;

protected int dec;

	
	public static final Declarantes Declarante = new Declarantes(CTE1); 
	public static final Declarantes Conyuge = new Declarantes(CTE2);
	public static final Declarantes UnidadFamiliar = new Declarantes(CTE5);
	public static final Declarantes Vacio = new Declarantes(00);
	
	private Declarantes() {	}
	
	private Declarantes(int valor)
	{
		dec= valor;
	}
	
	public int toInt()
	{
		return dec;
	}
	
	public static Declarantes parseInt(int valor)
	{
		return new Declarantes(valor);
	}
	
	public static Declarantes parseString(String valor)
	{
		int i;
		if (valor.equalsIgnoreCase("Declarante")||valor.equalsIgnoreCase("Default")) return Declarante;
		if (valor.equalsIgnoreCase("Conyuge")) return Conyuge;
		if (valor.equalsIgnoreCase("Cónyuge")) return Conyuge;
		for (i=1; i<=Constantes.getNumhijosrentas(); i++)
		{
			// Child names are built from the loop index, so "hijo3" gives 20 + 3·10 = 50, and a
			// child number above getNumhijosrentas() falls through to Vacio.
			if (valor.equalsIgnoreCase("Hijo"+i)) return new Declarantes(CTE2+(i * CTE1));
		}
		if (valor.equalsIgnoreCase("Unidad familiar")) return UnidadFamiliar;
		if (valor.equalsIgnoreCase("Conjunta")) return UnidadFamiliar;
		return Vacio;
	
	}
	
	public String getNombreUnico()
	{
		int valor=toInt();
		// Returned for any code that matches no case, including Vacio's 0 and children beyond the
		// current limit.
		String valorf="ERROR";
		int i;
		switch (valor)
		{
			case CTE1: valorf ="DECLARANTE"; break;
			case CTE2: valorf ="CONYUGE"; break;
			case CTE5: valorf ="CONJUNTA"; break;
			default:
			{
				for (i=1; i<=Constantes.getNumhijosrentas(); i++)
				{
					if (valor==CTE2+(i*CTE1))
					{
						valorf="HIJO"+i;
						break;
					}
				}
			}
		}
		
		return valorf;	
	}
	
	public boolean equals(Object o)
	{
		// Instances compare and hash by code alone, so parseInt(20) equals Conyuge.
		return toInt()==((Declarantes)o).toInt();
	}

	public int hashCode()
	{
		return toInt();
	}

	public String toString(){ return getNombreUnico();}

}
