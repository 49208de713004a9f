/*
 * Writes the fixed "<T10014>" record in a single pass with no paging. It opens the export buffer,
 * writes one blank flag character, then the amounts and per-holder rows, looked up by partida
 * name, and closes the tag and flushes. The holder rows combine the name from
 * dameTitularIndependientementeDelIdioma with one or two amounts, and the record ends with a run
 * of single amounts.
 */
package es.selbezo.pare.re14.motor.exportacion;

import static es.selbezo.pftw.mtrc.api.manejoFicheros.importacion.IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO;

import java.io.Serializable;

@SuppressWarnings("PMD")
public class ExportacionRentaPag14 extends ExportacionRentaPag 
	implements Serializable {
	private static final long serialVersionUID = 9107909604527486469L;

	ExportacionRentaPag14(ExportacionRenta exp)	throws Exception {
		this.exp = exp;
		// Unlike the T10013 record, this record has no empty variant, so it always opens the
		// buffer and reads real values.
		exp.getUtilidadesExportacionBoe().iniciaUsoBuffer();
		exp.getUtilidadesExportacionBoe().write("<T10014>");
		exp.getUtilidadesExportacionBoe().write(" ");
		escribeNumerico("BIAHOJ",LITERAL_NUMSIGNO, 13, 2);
		escribeNumerico("JREDU21",LITERAL_NUMSIGNO, 13, 2);
		escribeNumerico("JREDU22",LITERAL_NUMSIGNO, 13, 2);
		escribeNumerico("JREDU23",LITERAL_NUMSIGNO, 13, 2);
		escribeNumerico("BLAHOJ",LITERAL_NUMSIGNO, 13, 2);
		// Two holder rows follow, keyed by suffix 0 and 1 (EXTIT10 and EXTIT11), each with two
		// amounts.
		for (int i = 0; i <= 1; i++) {
			String nombre = ExportacionRentaFunciones.getInstanciaFunciones().
					dameTitularIndependientementeDelIdioma(exp.obtenerPartida("EXTIT1" + i));
			exp.getUtilidadesExportacionBoe().write(nombre);
			escribeNumerico("EXRG" + i,LITERAL_NUMSIGNO, 13, 2);					
			escribeNumerico("EXCPRIMA" + i,LITERAL_NUMSIGNO, 13, 2);
		}
		// This group has six rows, suffixes 0 to 5, each with one amount; changing the bound
		// changes the record length.
		for (int i = 0; i <= 5; i++) {
			String nombre = ExportacionRentaFunciones.getInstanciaFunciones().
					dameTitularIndependientementeDelIdioma(exp.obtenerPartida("EXTIT2" + i));
			exp.getUtilidadesExportacionBoe().write(nombre);
			escribeNumerico("EXIPPMI" + i,LITERAL_NUMSIGNO, 13, 2);
		}
		// The next two groups each have two rows with one amount, keyed by the EXTIT3 and EXTIT4
		// prefixes.
		for (int i = 0; i <= 1; i++) {
			String nombre = ExportacionRentaFunciones.getInstanciaFunciones().
					dameTitularIndependientementeDelIdioma(exp.obtenerPartida("EXTIT3" + i));
			exp.getUtilidadesExportacionBoe().write(nombre);
			escribeNumerico("EXPPRO" + i,LITERAL_NUMSIGNO, 13, 2);
		}
		for (int i = 0; i <= 1; i++) {
			String nombre = ExportacionRentaFunciones.getInstanciaFunciones().
					dameTitularIndependientementeDelIdioma(exp.obtenerPartida("EXTIT4" + i));
			exp.getUtilidadesExportacionBoe().write(nombre);
			escribeNumerico("EXMD" + i,LITERAL_NUMSIGNO, 13, 2);
		}
		// The rest are single amounts, each 13 characters with two decimals, written in a fixed
		// order.
		escribeNumerico("MPER",LITERAL_NUMSIGNO, 13, 2);
		escribeNumerico("MPERAU",LITERAL_NUMSIGNO, 13, 2);
		escribeNumerico("MDES",LITERAL_NUMSIGNO, 13, 2);
		escribeNumerico("MDESAU",LITERAL_NUMSIGNO, 13, 2);
		escribeNumerico("MASC",LITERAL_NUMSIGNO, 13, 2);
		escribeNumerico("MASCAU",LITERAL_NUMSIGNO, 13, 2);
		escribeNumerico("MDIS",LITERAL_NUMSIGNO, 13, 2);
		escribeNumerico("MDISAU",LITERAL_NUMSIGNO, 13, 2);
		escribeNumerico("MPERFA",LITERAL_NUMSIGNO, 13, 2);
		escribeNumerico("MPERFAAU",LITERAL_NUMSIGNO, 13, 2);
		escribeNumerico("MBGRAL",LITERAL_NUMSIGNO, 13, 2);
		escribeNumerico("MBAHO",LITERAL_NUMSIGNO, 13, 2);
		escribeNumerico("MBGRALAU",LITERAL_NUMSIGNO, 13, 2);
		escribeNumerico("MBAHOAU",LITERAL_NUMSIGNO, 13, 2);
		escribeNumerico("REXBLAHO",LITERAL_NUMSIGNO, 13, 2);
		escribeNumerico("REXBLGRAL",LITERAL_NUMSIGNO, 13, 2);
		escribeNumerico("IMPALIM",LITERAL_NUMSIGNO, 13, 2);

		exp.getUtilidadesExportacionBoe().write("</T10014>");
		// The buffer opened at the start is written out only after the closing tag.
		exp.getUtilidadesExportacionBoe().grabaBuffer();
	}
}
