package es.selbezo.pare.cc14;

import java.io.Serializable;

/**
 * Tabla para los datos de maximos
 *
 */
public class Tablas  implements Serializable{


		
	/**UID de serializacion*/
	private static final long serialVersionUID = 7133276387171687825L;

	/**
	 * Nombre de tabla
	 */
	private String nombre;
	
	/**
	 * Maximo
	 */
	private int maximo;
	
	/**
	 * Maximo para hijos
	 */
	private int maximohijos;
	
	/**
	 * Indica si el máximo debe unirse a la declaración conjunta
	 */
	private boolean maxEnConjunta;

	/**
	 * Constructor
	 * @param nombre del campo
	 * @param maximo valor del campo indicado
	 * @param maxEnConjunta si el valor debe unirse a la declaración conjunta
	 */
	public Tablas(String nombre, int maximo, boolean maxEnConjunta) {
		// With this constructor the children's maximum starts equal to the general maximum.
		super();
		this.nombre = nombre;
		this.maximo = maximo;
		this.maximohijos = maximo;
		this.maxEnConjunta = maxEnConjunta;
	}
	/**
	 * Constructor
	 * @param nombre del campo
	 * @param maximo valor del campo indicado
	 * @param maximohijos valor para hijos
	 * @param maxEnConjunta si el valor debe unirse a la declaración conjunta
	 */
	public Tablas(String nombre, int maximo, int maximohijos, boolean maxEnConjunta) {
		// Use this constructor when the children's maximum differs from the general one.
		super();
		this.nombre = nombre;
		this.maximo = maximo;
		this.maximohijos = maximohijos;
		this.maxEnConjunta = maxEnConjunta;
	}

	
	
	/**
	 * @return nombre
	 */
	public final String getNombre() {
		return nombre;
	}
	
	/**
	 * @param nombre nombre a establecer
	 */
	public final void setNombre(String nombre) {
		this.nombre = nombre;
	}
	
	/**
	 * @return maximo
	 */
	public final int getMaximo() {
		return maximo;
	}
	
	/**
	 * @param maximo maximo a establecer
	 */
	public final void setMaximo(int maximo) {
		this.maximo = maximo;
	}
	
	/**
	 * @return maximohijos
	 */
	public int getMaximohijos() {
		return maximohijos;
	}

	/**
	 * @param maximohijos maximohijos a establecer
	 */
	public void setMaximohijos(int maximohijos) {
		this.maximohijos = maximohijos;
	}
	/**
	 * @return maxEnConjunta
	 */
	public final boolean isMaxEnConjunta() {
		return maxEnConjunta;
	}
	/**
	 * @param maxEnConjunta maxEnConjunta a establecer
	 */
	public final void setMaxEnConjunta(boolean maxEnConjunta) {
		this.maxEnConjunta = maxEnConjunta;
	}
	
	

	
}
