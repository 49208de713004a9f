package es.selbezo.pare.cc14;

import java.io.Serializable;

/**<h1>Datos de la tabla de intereses legales</h1>
 * <b>DatosAnyos</b> es una
 * <code>class</code> que contiene los datos de la tabla de intereses legales.
 */
public class DatosAnyos implements Serializable {

	private static final long serialVersionUID = -3082942834398731223L;
    
    ////////////////////////////////////////////
    // Atributos
    ////////////////////////////////////////////
	public String fechaInicial;
	public String fechaFinal;
	/**
	 * interes, divDias and totDias are stored exactly as given, with no checks.
	 */
	public double interes;
	public int divDias;
	public int totDias;
    
    ////////////////////////////////////////////
    // Métodos
    ////////////////////////////////////////////

	  /**
	 * Constructor a partir de los datos de un periodo.
	 * 
	 */
	public DatosAnyos(String pFechaInicial, String pFechaFinal,
			double pInteres, int pDivDias, int pTotDias) {
		super();
		this.fechaInicial = pFechaInicial;
		this.fechaFinal = pFechaFinal;
		this.interes = pInteres;
		this.divDias = pDivDias;
		this.totDias = pTotDias;
	}

}
