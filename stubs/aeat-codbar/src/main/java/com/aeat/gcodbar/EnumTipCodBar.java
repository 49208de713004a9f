/*
 * Stand-in (stubs/aeat-codbar) for the maker's barcode library enum com.aeat.gcodbar.EnumTipCodBar,
 * which cannot be had: written from its callers (re14.MotorImp.MotorImpresionIText), called members only.
 * The kinds of barcode: EAN-128 (GS1-128) for forms and for labels, and PDF417 split over several symbols.
 */
package com.aeat.gcodbar;

public enum EnumTipCodBar {
	B_EAN_128,
	B_EAN_128ETI,
	B_PDF_MACRO
}
