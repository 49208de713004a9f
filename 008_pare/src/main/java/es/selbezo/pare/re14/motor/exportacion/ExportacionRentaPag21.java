/*
 * Writes the T10022 block of an ExportacionRenta export from the constructor alone, so creating an
 * instance is the export step. It opens the block tag and writes a space. It then writes each
 * named field in a fixed order through the inherited escribeNumerico and escribeCadena helpers. It
 * closes the tag and reads the inherited write flag to decide whether to call grabaBuffer on the
 * shared writer. The order of the calls is the order of the fields in the block.
 */
package es.selbezo.pare.re14.motor.exportacion;

import es.selbezo.pftw.mtrc.api.manejoFicheros.importacion.IImportacion;

import java.io.Serializable;

public class ExportacionRentaPag21 extends ExportacionRentaPag implements Serializable {

	private static final long serialVersionUID = -6794278991411738486L;

	/**
	 * Any exception from the writer or a helper stops the constructor. The closing tag and
	 * grabaBuffer are then never reached for this block.
	 */
	ExportacionRentaPag21(ExportacionRenta exp) throws Exception {
		// super() takes no writer, so exp is set right after it. It has to be set before the first
		// write call below.
		super();
		this.exp = exp;
		// The flag is reset before any field is written. The check at the end therefore sees only
		// what happened while this block was built.
		iniciarPuedoEscribir();
		// The opening tag is written whatever the flag turns out to be.
		exp.getUtilidadesExportacionBoe().write("<T10021>");
		exp.getUtilidadesExportacionBoe().write(" ");

		// Each numeric field here passes LITERAL_NUMSIGNO with the arguments 13 and 2. Each string
		// field passes LITERAL_AN with a single length.
		escribeNumerico("A1", IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO, 13, 2);
		escribeNumerico("A2", IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO, 13, 2);
		escribeNumerico("A3", IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO, 13, 2);

		// The NIF-named keys pass length 9, and the NONIF keys that follow pass 20. The same 9/20
		// pattern repeats for NIFAR/NONIFAR and NIFAST/NONIFAST.
		escribeCadena("NIFAND", IImportacion.TipoDatosEstandarChrs.LITERAL_AN, 9);

		escribeNumerico("A4", IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO, 13, 2);

		escribeCadena("NONIFAND", IImportacion.TipoDatosEstandarChrs.LITERAL_AN, 20);

		// Keys are written exactly as listed and need not be consecutive: after A4 and NONIFAND
		// the next key is A6.
		escribeNumerico("A6", IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO, 13, 2);
		escribeNumerico("A7", IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO, 13, 2);
		escribeNumerico("A8", IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO, 13, 2);
		escribeNumerico("A9", IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO, 13, 2);
		escribeNumerico("A10", IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO, 13, 2);

		// CCCAND1 and CCCAND2 are the only strings with length 11. Each one sits between numeric
		// fields, so moving it changes which field follows it.
		escribeCadena("CCCAND1", IImportacion.TipoDatosEstandarChrs.LITERAL_AN, 11);

		escribeNumerico("A11", IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO, 13, 2);

		escribeCadena("CCCAND2", IImportacion.TipoDatosEstandarChrs.LITERAL_AN, 11);

		escribeNumerico("A12", IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO, 13, 2);
		escribeNumerico("A13", IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO, 13, 2);
		escribeNumerico("A14", IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO, 13, 2);
		escribeNumerico("A15", IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO, 13, 2);
		escribeNumerico("AOD", IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO, 13, 2);
		escribeNumerico("DEDAUTA", IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO, 13, 2);
		// This opens the AR group, which has the same shape as the A group: numbers, a NIF/NONIF
		// pair, more numbers, then an OD total and a DEDAUT key.
		escribeNumerico("AR1", IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO, 13, 2);
		escribeNumerico("AR2", IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO, 13, 2);
		escribeNumerico("AR3", IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO, 13, 2);
		escribeNumerico("AR4", IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO, 13, 2);
		escribeNumerico("AR5", IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO, 13, 2);
		escribeNumerico("AR6", IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO, 13, 2);
		escribeNumerico("AR7", IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO, 13, 2);
		escribeNumerico("AR8", IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO, 13, 2);
		escribeNumerico("AR9", IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO, 13, 2);

		escribeCadena("NIFAR", IImportacion.TipoDatosEstandarChrs.LITERAL_AN, 9);

		escribeNumerico("AR10", IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO, 13, 2);

		escribeCadena("NONIFAR", IImportacion.TipoDatosEstandarChrs.LITERAL_AN, 20);

		escribeNumerico("AR11", IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO, 13, 2);
		escribeNumerico("AR12", IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO, 13, 2);
		escribeNumerico("AR13", IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO, 13, 2);
		escribeNumerico("AR14", IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO, 13, 2);
		escribeNumerico("AROD", IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO, 13, 2);
		escribeNumerico("DEDAUTAR", IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO, 13, 2);
		// The PA group repeats that shape. After NONIFAST the next key is PA8.
		escribeNumerico("PA1", IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO, 13, 2);
		escribeNumerico("PA2", IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO, 13, 2);
		escribeNumerico("PA3", IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO, 13, 2);
		escribeNumerico("PA4", IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO, 13, 2);

		escribeCadena("NIFAST", IImportacion.TipoDatosEstandarChrs.LITERAL_AN, 9);

		escribeNumerico("PA5", IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO, 13, 2);

		escribeCadena("NONIFAST", IImportacion.TipoDatosEstandarChrs.LITERAL_AN, 20);

		escribeNumerico("PA8", IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO, 13, 2);
		escribeNumerico("PA9", IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO, 13, 2);
		escribeNumerico("PA10", IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO, 13, 2);
		escribeNumerico("PA11", IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO, 13, 2);
		escribeNumerico("PA12", IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO, 13, 2);
		escribeNumerico("PA13", IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO, 13, 2);
		escribeNumerico("PA14", IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO, 13, 2);
		escribeNumerico("PAOD", IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO, 13, 2);
		escribeNumerico("DEDAUTPA", IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO, 13, 2);

		// The closing tag is written before the flag check, so the writer always receives a closed
		// block.
		exp.getUtilidadesExportacionBoe().write("</T10021>");
		// The buffer is recorded only when the flag is still true after all fields. Otherwise
		// grabaBuffer is skipped for this block.
		if (getPuedoEscribir())
			exp.getUtilidadesExportacionBoe().grabaBuffer();
	}

}
