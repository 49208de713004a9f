package es.selbezo.pftw.mtrc.tipos;

import java.io.Serializable;

/**
 * Resultado de dar de alta un registro nuevo al importar: la clave del registro añadido,
 * o un código negativo (-91, -92) cuando no se ha añadido.
 */
public class TipoDatoRetornoRegistroNuevo implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Fixed at construction; there is no setter.
	 */
	private final int valor;

	public TipoDatoRetornoRegistroNuevo(int valor) {
		this.valor = valor;
	}

	public int getValor() {
		return valor;
	}
}
