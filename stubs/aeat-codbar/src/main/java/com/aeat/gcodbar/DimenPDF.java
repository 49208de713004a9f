/*
 * Stand-in (stubs/aeat-codbar) for the maker's barcode library class com.aeat.gcodbar.DimenPDF,
 * which cannot be had: written from its callers (re14.MotorImp.MotorImpresionIText), called members only.
 * The size of one PDF417 symbol of a macro set: image width and height in pixels, rows and data
 * columns of the symbol (rows 0: as many as the data needs).
 */
package com.aeat.gcodbar;

public class DimenPDF {

	private final int ancho;
	private final int alto;
	private final int filas;
	private final int columnas;

	public DimenPDF(int ancho, int alto, int filas, int columnas) {
		this.ancho = ancho;
		this.alto = alto;
		this.filas = filas;
		this.columnas = columnas;
	}

	public int getAncho() {
		return ancho;
	}

	public int getAlto() {
		return alto;
	}

	public int getFilas() {
		return filas;
	}

	public int getColumnas() {
		return columnas;
	}
}
