/*
 * Writes the "<T10013>" record of the export through the shared export utility: summary amounts
 * for two holders, up to two disability rows per record, then the remaining amounts and totals.
 * The first record (vacia false) opens the buffer and reads values by partida name through
 * escribeNumerico and escribeCadena. When the disability records do not fit, the constructor
 * recursively builds continuation records (vacia true). Those records carry "C" and zero or blank
 * fields in place of the single amounts, but still list their own disability rows. The buffer is
 * flushed only at the end.
 */
package es.selbezo.pare.re14.motor.exportacion;

import static es.selbezo.pftw.mtrc.api.manejoFicheros.importacion.IImportacion.TipoDatosEstandarChrs.LITERAL_AN;
import static es.selbezo.pftw.mtrc.api.manejoFicheros.importacion.IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO;

import java.io.Serializable;

@SuppressWarnings("PMD")
public class ExportacionRentaPag13 extends ExportacionRentaPag 
	implements Serializable {
	private static final long serialVersionUID = -9007169719366059745L;

	/**
	 * pagina is the zero-based index of this record among the disability records and only decides
	 * whether a continuation follows; exp must already hold the declaration data, and its
	 * IRDISCAPACIDAD cursor is shared across records.
	 */
	ExportacionRentaPag13(ExportacionRenta exp, boolean vacia, int pagina) throws Exception {
		this.exp = exp;
		// Only the first record opens the buffer; continuation records write into the buffer
		// already opened by the record that created them.
		if (!vacia){
			exp.getUtilidadesExportacionBoe().iniciaUsoBuffer();
		}
		exp.getUtilidadesExportacionBoe().write("<T10013>");
		// The one-character flag is "C" on continuation records and a blank on the first one.
		if (vacia)
			exp.getUtilidadesExportacionBoe().write("C");
		else
			exp.getUtilidadesExportacionBoe().write(" ");
		if (vacia){
			// The zero-filled block matches the widths of the other branch: REDCONJUNTA, then for
			// each of two holders one name character and five 13-character amounts, then RGTOT and
			// APORTOT.
			exp.getUtilidadesExportacionBoe().write("0000000000000");
			for (int k = 0; k <= 1; k++) {
				exp.getUtilidadesExportacionBoe().write("0");
				exp.getUtilidadesExportacionBoe().write("0000000000000");
				exp.getUtilidadesExportacionBoe().write("0000000000000");
				exp.getUtilidadesExportacionBoe().write("0000000000000");
				exp.getUtilidadesExportacionBoe().write("0000000000000");
				exp.getUtilidadesExportacionBoe().write("0000000000000");
			}
			exp.getUtilidadesExportacionBoe().write("0000000000000");
			exp.getUtilidadesExportacionBoe().write("0000000000000");
		}else{
			escribeNumerico("REDCONJUNTA", LITERAL_NUMSIGNO, 13, 2);
			for (int k = 0; k <= 1; k++) {
				// The suffix k (0 and 1) selects each holder's partidas, for example TIT0 with
				// RGEA0 and TIT1 with RGEA1.
				String nombre = ExportacionRentaFunciones.getInstanciaFunciones().dameTitularIndependientementeDelIdioma(
					exp.obtenerPartida("TIT" + k));
				exp.getUtilidadesExportacionBoe().write(nombre);
				escribeNumerico("RGEA" + k, LITERAL_NUMSIGNO, 13, 2);
				escribeNumerico("RGESD" + k, LITERAL_NUMSIGNO, 13, 2);
				escribeNumerico("RGAP" + k, LITERAL_NUMSIGNO, 13, 2);
				escribeNumerico("SPPRIMA" + k, LITERAL_NUMSIGNO, 13, 2);
				escribeNumerico("RSUMAD" + k, LITERAL_NUMSIGNO, 13, 2);
			}
			escribeNumerico("RGTOT", LITERAL_NUMSIGNO, 13, 2);
			escribeNumerico("APORTOT", LITERAL_NUMSIGNO, 13, 2);
		}
		// discapacidad (2 registros por página)
		long numRegistros = ExportacionRentaFunciones.getInstanciaFunciones().
				cuentaRegistros(exp, "IRDISCAPACIDAD").intValue();
		// filas is the number of disability rows each record holds; the page count, the
		// continuation test and the padding loop all depend on it.
		int filas = 2;
		if (vacia){
			exp.getUtilidadesExportacionBoe().write("0");
		} else {
			// numPaginas is the number of extra records needed beyond the first: 5 records give 2,
			// 4 give 1, 2 give 0, and none gives 0; continuation records always write "0".
			int numPaginas = 0;
			if (numRegistros > 0){
				int resto = (int) numRegistros % filas;
				numPaginas = (int) numRegistros / filas;
				if (resto == 0) numPaginas = numPaginas - 1;
			}
			exp.getUtilidadesExportacionBoe().write("" + numPaginas);
		}
		int fila = 1;
		boolean hayDatos = false;
		if (!vacia) {
			// moveFirst positions the cursor only on the first record; continuation records keep
			// the position left by the previous record.
			if (exp.moveFirst("IRDISCAPACIDAD") > 0L) 
				hayDatos = true;
		} else {
			hayDatos = true;
		}
		boolean siguiente = false;
		// With pagina 0 and 3 records, 3 > 0*2+2, so a continuation follows; at pagina 1, 3 > 4 is
		// false, so the chain stops.
		if (numRegistros > (pagina * filas) + filas) siguiente = true;
		while (hayDatos && fila <= filas) {
			String nombre = ExportacionRentaFunciones.getInstanciaFunciones().
					dameTitularIndependientementeDelIdioma(exp.obtenerPartida("TIT2"));
			exp.getUtilidadesExportacionBoe().write(nombre);			
			escribeCadena("IPPMINIF",LITERAL_AN, 9);
			escribeNumerico("IPPMIEX",LITERAL_NUMSIGNO, 13, 2);
			escribeNumerico("IPPMIMI",LITERAL_NUMSIGNO, 13, 2);
			escribeNumerico("IPPMIPA",LITERAL_NUMSIGNO, 13, 2);
			fila++;
			// The cursor also advances after the last row that fits, so the next record starts at
			// the following disability entry; the loop exits early when there is none.
			if (!exp.moveIfHasNext("IRDISCAPACIDAD")) break;
		}
		// Unused rows are padded to the same widths as a filled row: one character, 9 blanks for
		// the NIF and three 13-digit amounts.
		for (int m = fila; m <= filas; m++) {
			exp.getUtilidadesExportacionBoe().write("0");			
			exp.getUtilidadesExportacionBoe().write("         ");
			exp.getUtilidadesExportacionBoe().write("0000000000000");
			exp.getUtilidadesExportacionBoe().write("0000000000000");
			exp.getUtilidadesExportacionBoe().write("0000000000000");
		}
		// This zero-filled block mirrors the other branch field by field: IPPMITOT, two PPRO rows,
		// PPROTOT, two IPC rows with a 20-character blank, IPCTOT, two MD rows, then MDTOT and the
		// twelve closing amounts.
		if (vacia){
			exp.getUtilidadesExportacionBoe().write("0000000000000");
			for (int m = 0; m <= 1; m++) {
				exp.getUtilidadesExportacionBoe().write("0");			
				exp.getUtilidadesExportacionBoe().write("         ");
				exp.getUtilidadesExportacionBoe().write("0000000000000");
				exp.getUtilidadesExportacionBoe().write("0000000000000");
			}
			exp.getUtilidadesExportacionBoe().write("0000000000000");
			for (int m = 0; m <= 1; m++) {
				exp.getUtilidadesExportacionBoe().write("0");			
				exp.getUtilidadesExportacionBoe().write("         ");
				exp.getUtilidadesExportacionBoe().write("                    ");
				exp.getUtilidadesExportacionBoe().write("0000000000000");
			}

			exp.getUtilidadesExportacionBoe().write("0000000000000");
			for (int m = 0; m <= 1; m++) {
				exp.getUtilidadesExportacionBoe().write("0");
				exp.getUtilidadesExportacionBoe().write("0000000000000");
				exp.getUtilidadesExportacionBoe().write("0000000000000");
			}
			exp.getUtilidadesExportacionBoe().write("0000000000000");
			exp.getUtilidadesExportacionBoe().write("0000000000000");
			exp.getUtilidadesExportacionBoe().write("0000000000000");
			exp.getUtilidadesExportacionBoe().write("0000000000000");
			exp.getUtilidadesExportacionBoe().write("0000000000000");
			exp.getUtilidadesExportacionBoe().write("0000000000000");
			exp.getUtilidadesExportacionBoe().write("0000000000000");
			exp.getUtilidadesExportacionBoe().write("0000000000000");
			exp.getUtilidadesExportacionBoe().write("0000000000000");
			exp.getUtilidadesExportacionBoe().write("0000000000000");
			exp.getUtilidadesExportacionBoe().write("0000000000000");
			exp.getUtilidadesExportacionBoe().write("0000000000000");
			exp.getUtilidadesExportacionBoe().write("0000000000000");
		}else{
			escribeNumerico("IPPMITOT",LITERAL_NUMSIGNO, 13, 2);					
	
			for (int m = 0; m <= 1; m++) {
				String nombre = ExportacionRentaFunciones.getInstanciaFunciones().
						dameTitularIndependientementeDelIdioma(exp.obtenerPartida("PPTIT" + m));
				exp.getUtilidadesExportacionBoe().write(nombre);
				escribeCadena("PPRONIF" + m,LITERAL_AN, 9);
				escribeNumerico("PPROE" + m,LITERAL_NUMSIGNO, 13, 2);
				escribeNumerico("PPROA" + m,LITERAL_NUMSIGNO, 13, 2);
			}
			escribeNumerico("PPROTOT",LITERAL_NUMSIGNO, 13, 2);

			for (int m = 0; m <= 1; m++) {
				String nombre = ExportacionRentaFunciones.getInstanciaFunciones().
						dameTitularIndependientementeDelIdioma(exp.obtenerPartida("IPCT" + m));
				exp.getUtilidadesExportacionBoe().write(nombre);
				escribeCadena("IPCNIF" + m,LITERAL_AN, 9);
				escribeCadena("IPCNONIF" + m,LITERAL_AN, 20);
				escribeNumerico("IPCIMP" + m,LITERAL_NUMSIGNO, 13, 2);
			}
			escribeNumerico("IPCTOT",LITERAL_NUMSIGNO, 13, 2);
			for (int m = 0; m <= 1; m++) {
				String nombre = ExportacionRentaFunciones.getInstanciaFunciones().
						dameTitularIndependientementeDelIdioma(exp.obtenerPartida("MDTIT" + m));
				exp.getUtilidadesExportacionBoe().write(nombre);
				escribeNumerico("MDEX" + m,LITERAL_NUMSIGNO, 13, 2);					
				escribeNumerico("MDIMP" + m,LITERAL_NUMSIGNO, 13, 2);
			}
			escribeNumerico("MDTOT",LITERAL_NUMSIGNO, 13, 2);
			escribeNumerico("BIGRALJ",LITERAL_NUMSIGNO, 13, 2);
			escribeNumerico("JREDU11",LITERAL_NUMSIGNO, 13, 2);
			escribeNumerico("JREDU12",LITERAL_NUMSIGNO, 13, 2);
			escribeNumerico("JREDU13",LITERAL_NUMSIGNO, 13, 2);
			escribeNumerico("JREDU14",LITERAL_NUMSIGNO, 13, 2);
			escribeNumerico("JREDU15",LITERAL_NUMSIGNO, 13, 2);
			escribeNumerico("JREDU16",LITERAL_NUMSIGNO, 13, 2);
			escribeNumerico("JREDU17",LITERAL_NUMSIGNO, 13, 2);
			escribeNumerico("JREDU18",LITERAL_NUMSIGNO, 13, 2);
			escribeNumerico("BLGRAL",LITERAL_NUMSIGNO, 13, 2);
			escribeNumerico("JCOMPE",LITERAL_NUMSIGNO, 13, 2);
			escribeNumerico("BLGGRAV",LITERAL_NUMSIGNO, 13, 2);
		}
		exp.getUtilidadesExportacionBoe().write("</T10013>");
		// The continuation record is written after this record's closing tag and before the flush
		// below, so all records reach the buffer in order.
		if (siguiente){
			new ExportacionRentaPag13(exp, siguiente, pagina + 1);
		}
		// This flush runs in each constructor of the chain, including continuation records.
		exp.getUtilidadesExportacionBoe().grabaBuffer();
	}
}
