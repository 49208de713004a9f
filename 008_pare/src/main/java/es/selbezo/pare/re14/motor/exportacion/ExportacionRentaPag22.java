/*
 * Builds the T10022 block of an ExportacionRenta export inside its constructor, in the same
 * pattern as the T10021 block. It writes the opening tag and a space. It then writes the fields of
 * the IB, CAN, CANT and CM key groups in a fixed order through the inherited escribeNumerico and
 * escribeCadena helpers, and closes the tag. grabaBuffer is called on the shared writer only if
 * the inherited write flag, reset at the start, is still true at the end.
 */
package es.selbezo.pare.re14.motor.exportacion;

import es.selbezo.pftw.mtrc.api.manejoFicheros.importacion.IImportacion;

import java.io.Serializable;

public class ExportacionRentaPag22 extends ExportacionRentaPag implements Serializable {

	private static final long serialVersionUID = 6900407375351896976L;

	/**
	 * The constructor throws whatever the writer or helpers throw. In that case the rest of the
	 * fields, the closing tag and grabaBuffer are not written for this block.
	 */
	ExportacionRentaPag22(ExportacionRenta exp) throws Exception {
		super();
		// exp must be in place before the first write call, because super() receives no writer.
		this.exp = exp;
		// Resetting the flag here ties the final check to this block's fields only.
		iniciarPuedoEscribir();
		// The tag and its following space are written unconditionally.
		exp.getUtilidadesExportacionBoe().write("<T10022>");
		exp.getUtilidadesExportacionBoe().write(" ");

		// The IB group opens the block: six numbered amounts, then IBOD and DEDAUTIB. All of them
		// use LITERAL_NUMSIGNO with 13 and 2.
		escribeNumerico("IB1", IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO, 13, 2);
		escribeNumerico("IB2", IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO, 13, 2);
		escribeNumerico("IB3", IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO, 13, 2);
		escribeNumerico("IB4", IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO, 13, 2);
		escribeNumerico("IB5", IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO, 13, 2);
		escribeNumerico("IB6", IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO, 13, 2);
		escribeNumerico("IBOD", IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO, 13, 2);
		escribeNumerico("DEDAUTIB", IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO, 13, 2);
		
		// The CAN group runs CAN1 to CAN12, then a NIF/NONIF pair around CAN13. The key after
		// CANON is CAN15.
		escribeNumerico("CAN1", IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO, 13, 2);
		escribeNumerico("CAN2", IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO, 13, 2);
		escribeNumerico("CAN3", IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO, 13, 2);
		escribeNumerico("CAN4", IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO, 13, 2);
		escribeNumerico("CAN5", IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO, 13, 2);
		escribeNumerico("CAN6", IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO, 13, 2);
		escribeNumerico("CAN7", IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO, 13, 2);
		escribeNumerico("CAN8", IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO, 13, 2);
		escribeNumerico("CAN9", IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO, 13, 2);
		escribeNumerico("CAN10", IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO, 13, 2);
		escribeNumerico("CAN11", IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO, 13, 2);
		escribeNumerico("CAN12", IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO, 13, 2);
		escribeCadena("NIFCAN", IImportacion.TipoDatosEstandarChrs.LITERAL_AN, 9);
		escribeNumerico("CAN13", IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO, 13, 2);
		escribeCadena("NONIFCAN", IImportacion.TipoDatosEstandarChrs.LITERAL_AN, 20);
		// RCCAN is written as a length-20 LITERAL_AN string, the same length as the NONIF keys.
		escribeCadena("RCCAN", IImportacion.TipoDatosEstandarChrs.LITERAL_AN, 20);
		// RCNO is the only field in these blocks written with LITERAL_1ATRUE, and the only one
		// with length 1.
		escribeCadena("RCNO", IImportacion.TipoDatosEstandarChrs.LITERAL_1ATRUE, 1);
		escribeNumerico("CANON", IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO, 13, 2);
		escribeNumerico("CAN15", IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO, 13, 2);
		escribeNumerico("CAN16", IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO, 13, 2);
		escribeNumerico("CANOD", IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO, 13, 2);
		escribeNumerico("DEDAUTCAN", IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO, 13, 2);
		// The CANT group starts with its own NIF/NONIF pair. NIFCANT3 is a second NIF key without
		// a NONIF partner.
		escribeCadena("NIFCANT1", IImportacion.TipoDatosEstandarChrs.LITERAL_AN, 9);
		escribeNumerico("CANT1", IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO, 13, 2);
		escribeCadena("NONIFCANT1", IImportacion.TipoDatosEstandarChrs.LITERAL_AN, 20);
		escribeNumerico("CANT2", IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO, 13, 2);
		// CANT3AA and CANT3P are written next to CANT3. All three are numeric fields with the same
		// 13 and 2 arguments.
		escribeNumerico("CANT3AA", IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO, 13, 2);
		escribeCadena("NIFCANT3", IImportacion.TipoDatosEstandarChrs.LITERAL_AN, 9);
		escribeNumerico("CANT3", IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO, 13, 2);
		escribeNumerico("CANT3P", IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO, 13, 2);
		escribeNumerico("CANT4", IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO, 13, 2);
		escribeNumerico("CANT5", IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO, 13, 2);
		escribeNumerico("CANT6", IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO, 13, 2);
		escribeNumerico("CANT7", IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO, 13, 2);
		escribeNumerico("CANTOD", IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO, 13, 2);
		escribeNumerico("DEDAUTCANT", IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO, 13, 2);
		
		// The CM group begins with CM1EA rather than CM1. It then follows the CAN layout: numbers,
		// a NIF/NONIF pair around CM13, CM14, CMOD and DEDAUTCM.
		escribeNumerico("CM1EA", IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO, 13, 2);
		escribeNumerico("CM2", IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO, 13, 2);
		escribeNumerico("CM3", IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO, 13, 2);
		escribeNumerico("CM4", IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO, 13, 2);
		escribeNumerico("CM5", IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO, 13, 2);
		escribeNumerico("CM6", IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO, 13, 2);
		escribeNumerico("CM7", IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO, 13, 2);
		escribeNumerico("CM8", IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO, 13, 2);
		escribeNumerico("CM9", IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO, 13, 2);
		escribeNumerico("CM10", IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO, 13, 2);
		escribeNumerico("CM11", IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO, 13, 2);
		escribeNumerico("CM12", IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO, 13, 2);
		escribeCadena("NIFCM", IImportacion.TipoDatosEstandarChrs.LITERAL_AN, 9);
		escribeNumerico("CM13", IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO, 13, 2);
		escribeCadena("NONIFCM", IImportacion.TipoDatosEstandarChrs.LITERAL_AN, 20);
		escribeNumerico("CM14", IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO, 13, 2);
		escribeNumerico("CMOD", IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO, 13, 2);
		escribeNumerico("DEDAUTCM", IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO, 13, 2);
		// The block is closed before the flag check, so the closing tag is present even when
		// grabaBuffer is skipped.
		exp.getUtilidadesExportacionBoe().write("</T10022>");
		// grabaBuffer runs only when the flag is still true after every field of the block has
		// been written.
		if (getPuedoEscribir())
			exp.getUtilidadesExportacionBoe().grabaBuffer();
	}

}
