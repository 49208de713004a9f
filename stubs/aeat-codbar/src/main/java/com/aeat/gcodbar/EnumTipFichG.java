/*
 * Stand-in (stubs/aeat-codbar) for the maker's barcode library enum com.aeat.gcodbar.EnumTipFichG,
 * which cannot be had: written from its callers (re14.MotorImp.MotorImpresionIText), called members only.
 * The image format a barcode is returned in.
 */
package com.aeat.gcodbar;

public enum EnumTipFichG {
	CREAR_PNG
}
