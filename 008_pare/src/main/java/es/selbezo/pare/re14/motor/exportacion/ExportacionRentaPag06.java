/*
 * Writes the T10006 block of a BOE export from the E2REGESTOBJ table, two records per block, and
 * chains more blocks while records remain. The constructor counts the records and writes the
 * opening tag and a header. It then walks the table cursor held by exp, writing each record's
 * fields at fixed widths through escribeCadena and escribeNumerico. Missing rows are filled with
 * blanks and zeros of the same widths, so every block has the same layout. The first block writes
 * the real totals and the count of extra blocks, while continuation blocks write "C0" and zero
 * totals.
 */
package es.selbezo.pare.re14.motor.exportacion;

import es.selbezo.pare.re14.motor.EstructuraDatosParaImpresion;
import es.selbezo.pftw.mtrc.api.manejoFicheros.importacion.IImportacion.TipoDatosEstandarChrs;

import java.io.Serializable;

/**
 * Exportación BOE de la página 6 (<T10006>): registros de E2REGESTOBJ, dos por página.
 */
public class ExportacionRentaPag06 extends ExportacionRentaPag implements Serializable{

	private static final long serialVersionUID = 8198211560870899626L;

	/**
	 * All the work happens during construction. continuacion is false for the first block and true
	 * for each chained block, and pagina is the block index used to decide whether another block
	 * must follow.
	 */
	ExportacionRentaPag06(ExportacionRenta exp, boolean continuacion, int pagina) throws Exception{
		this.exp = exp;

		// Only the first block calls iniciarPuedoEscribir, so chained blocks leave that state as
		// the first block set it.
		if (!continuacion) this.iniciarPuedoEscribir();

		int registrosPorPagina = 2;				
		long total = (long)ExportacionRentaFunciones.getInstanciaFunciones().cuentaRegistros(exp,"E2REGESTOBJ").intValue();

		exp.getUtilidadesExportacionBoe().write("<T10006>");				
		
		if (continuacion) 
			exp.getUtilidadesExportacionBoe().write("C0");
		else{
			
			int numPaginas=0;
			if(total>0){
				// numPaginas counts the blocks after the first. Total 5 gives 5/2 = 2 with
				// remainder 1, so 2. Total 4 gives 2 with remainder 0, so 1. Total 0 keeps 0.
				int resto=(int)total%(registrosPorPagina);			

				numPaginas=(int)total/registrosPorPagina;

				if(resto==0) numPaginas=numPaginas-1;

			}			
			exp.getUtilidadesExportacionBoe().write(" "+numPaginas);
		}
		
		int fila=1;
		boolean hayRegistros=false;
		if (!continuacion){
			// The first block places the cursor on the first record. A continuation skips this and
			// relies on the previous block's last moveIfHasNext, which already moved the cursor to
			// the next unwritten record.
			if (exp.moveFirst("E2REGESTOBJ")>0) hayRegistros=true;
		}
		else hayRegistros=true;
				
		boolean hayMasPaginas = false;
		// With total 3 and pagina 0, 3 > 2 holds, so one more block follows. On pagina 1, 3 > 4 is
		// false and the chain stops.
		if(total>(pagina*registrosPorPagina)+registrosPorPagina) {
			hayMasPaginas = true;
		}
		
		while(hayRegistros && fila<=registrosPorPagina){								
			
			escribeCadena("E4AEP",TipoDatosEstandarChrs.LITERAL_AN,5);
			
			String titular = ExportacionRentaFunciones.getInstanciaFunciones().dameTitularIndependientementeDelIdioma(exp.obtenerPartida("E4AT")); 
			exp.getUtilidadesExportacionBoe().write(titular);
			
			
			// E4MASEPI is collected for printing instead of being written to the export. The
			// padding loop below adds an empty string for each blank row, so the list keeps one
			// entry per row.
			EstructuraDatosParaImpresion.getListadoE4MASEPI().add(exp.obtenerPartida("E4MASEPI"));
			escribeCadena("E4ITEO",TipoDatosEstandarChrs.LITERAL_1ATRUE,1);

			for(int k=1;k<=7;k++){
				escribeCadena("E4AD"+k,TipoDatosEstandarChrs.LITERAL_A,24);
				escribeNumerico("E4AU"+k,TipoDatosEstandarChrs.LITERAL_NUMSIGNO,9,2);
				escribeNumerico("E4ARN"+k,TipoDatosEstandarChrs.LITERAL_NUMSIGNO,11,2);
			}		
			escribeNumerico("E4AA",TipoDatosEstandarChrs.LITERAL_NUMSIGNO,13,2);
			escribeNumerico("E4AB",TipoDatosEstandarChrs.LITERAL_NUMSIGNO,13,2);
			escribeNumerico("E4AC",TipoDatosEstandarChrs.LITERAL_NUMSIGNO,13,2);
			escribeNumerico("E4AD",TipoDatosEstandarChrs.LITERAL_NUMSIGNO,13,2);
			escribeNumerico("E4AI1",TipoDatosEstandarChrs.LITERAL_NUM,4,2);
			escribeNumerico("E4AI2",TipoDatosEstandarChrs.LITERAL_NUM,4,2);
			escribeNumerico("E4AI3",TipoDatosEstandarChrs.LITERAL_NUM,4,2);
			escribeNumerico("E4AI4",TipoDatosEstandarChrs.LITERAL_NUM,4,2);
			escribeNumerico("E4AI5",TipoDatosEstandarChrs.LITERAL_NUM,4,2);		
			escribeNumerico("E4AE",TipoDatosEstandarChrs.LITERAL_NUMSIGNO,13,2);
			escribeNumerico("E4AF",TipoDatosEstandarChrs.LITERAL_NUMSIGNO,13,2);
			escribeNumerico("LORCA",TipoDatosEstandarChrs.LITERAL_NUMSIGNO,13,2);
			escribeNumerico("E4AH",TipoDatosEstandarChrs.LITERAL_NUMSIGNO,13,2);
			escribeNumerico("E4AK",TipoDatosEstandarChrs.LITERAL_NUMSIGNO,13,2);
			escribeNumerico("E4AL",TipoDatosEstandarChrs.LITERAL_NUMSIGNO,13,2);
			escribeNumerico("E4AM",TipoDatosEstandarChrs.LITERAL_NUMSIGNO,13,2);
			escribeNumerico("E4AR",TipoDatosEstandarChrs.LITERAL_NUMSIGNO,13,2);
			
			fila++;
			// After the second record this still advances the cursor, which is where the next
			// block starts reading. When there is no next record the loop ends early, and the rows
			// left are padded below.
			if (!exp.moveIfHasNext("E2REGESTOBJ")) break;
		}

		//si no hay registros en la tabla, o se queda alguna linea vacia, completamos
		for(int k=fila;k<=registrosPorPagina;k++){
			// Each write matches the width of the field written in the loop above. There are 5
			// blanks for E4AEP and one "0" each in place of the titular value and E4ITEO. Then
			// come seven groups of 24 blanks, 9 zeros and 11 zeros for E4ADk, E4AUk and E4ARNk.
			exp.getUtilidadesExportacionBoe().write( "     ");
			EstructuraDatosParaImpresion.getListadoE4MASEPI().add( "");
			exp.getUtilidadesExportacionBoe().write( "0");
			exp.getUtilidadesExportacionBoe().write( "0");
			for(int m=1;m<=7;m++){
				exp.getUtilidadesExportacionBoe().write(  "                        ");
				exp.getUtilidadesExportacionBoe().write( "000000000");	
				exp.getUtilidadesExportacionBoe().write( "00000000000");		
			}	
			exp.getUtilidadesExportacionBoe().write( "0000000000000");
			exp.getUtilidadesExportacionBoe().write( "0000000000000");
			exp.getUtilidadesExportacionBoe().write( "0000000000000");
			exp.getUtilidadesExportacionBoe().write( "0000000000000");
			exp.getUtilidadesExportacionBoe().write( "0000");
			exp.getUtilidadesExportacionBoe().write( "0000");
			exp.getUtilidadesExportacionBoe().write( "0000");
			exp.getUtilidadesExportacionBoe().write( "0000");
			exp.getUtilidadesExportacionBoe().write( "0000");		
			exp.getUtilidadesExportacionBoe().write( "0000000000000");
			exp.getUtilidadesExportacionBoe().write( "0000000000000");
			exp.getUtilidadesExportacionBoe().write( "0000000000000");
			exp.getUtilidadesExportacionBoe().write( "0000000000000");
			exp.getUtilidadesExportacionBoe().write( "0000000000000");
			exp.getUtilidadesExportacionBoe().write( "0000000000000");
			exp.getUtilidadesExportacionBoe().write( "0000000000000");
			exp.getUtilidadesExportacionBoe().write( "0000000000000");
		}	

		
		// The totals are written only in the first block. A continuation fills the same three
		// 13-character fields with zeros.
		if (continuacion){
			exp.getUtilidadesExportacionBoe().write( "0000000000000");				
			exp.getUtilidadesExportacionBoe().write( "0000000000000");				
			exp.getUtilidadesExportacionBoe().write( "0000000000000");
		}
		else{
			escribeNumerico("E4SUMA",TipoDatosEstandarChrs.LITERAL_NUMSIGNO,13,2);
			escribeNumerico("E4REDU",TipoDatosEstandarChrs.LITERAL_NUMSIGNO,13,2);
			escribeNumerico("E4TOTAL",TipoDatosEstandarChrs.LITERAL_NUMSIGNO,13,2);			
		}		

		exp.getUtilidadesExportacionBoe().write("</T10006>");
		
		//si necesitamos mas páginas para imprimir los registros
		if(hayMasPaginas){
			// The chained block writes into the same buffer right after this closing tag, before
			// this block reaches its own grabaBuffer call.
			new ExportacionRentaPag06(exp, hayMasPaginas, pagina+1);
			
		}

		// The buffer is written out only when getPuedoEscribir is true. Chained blocks run inside
		// this constructor, so a flush here happens after all of them have been written.
		if(this.getPuedoEscribir()==true) exp.getUtilidadesExportacionBoe().grabaBuffer();
		
	}
	
}
