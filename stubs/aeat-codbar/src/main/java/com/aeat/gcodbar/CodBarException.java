/*
 * Stand-in (stubs/aeat-codbar) for the maker's barcode library class com.aeat.gcodbar.CodBarException,
 * which cannot be had: written from its callers (re14.MotorImp.MotorImpresionIText), called members only.
 * The error a barcode could not be built with.
 */
package com.aeat.gcodbar;

public class CodBarException extends Exception {

	private static final long serialVersionUID = 1L;

	public CodBarException(String mensaje) {
		super(mensaje);
	}

	public CodBarException(Exception causa) {
		super(causa);
	}
}
