/*
 * Writes the T10007 block of a BOE export from the E3REGESTAGR table, two records per block. The
 * constructor counts the records and writes a header: the number of extra blocks on the first
 * block, or "C0" on a continuation. It then writes each record at fixed widths from the cursor
 * held by exp and pads missing rows with zeros and blanks of the same widths. Totals are written
 * only on the first block, and a new block is chained while records remain. The fields E5AI4 and
 * E5AI7 hold fractions and are written as a padded numerator followed by a padded denominator.
 */
package es.selbezo.pare.re14.motor.exportacion;

import es.selbezo.pftw.mtrc.api.PFTW_MTRC_Factory;
import es.selbezo.pftw.mtrc.api.manejoFicheros.importacion.IImportacion.TipoDatosEstandarChrs;

import java.io.Serializable;

/**
 * Exportación BOE de la página 7 (<T10007>): registros de E3REGESTAGR, dos por página.
 */
public class ExportacionRentaPag07 extends ExportacionRentaPag implements Serializable{

	private static final long serialVersionUID = -9164411384863509266L;

	/**
	 * continuacion is false only for the first block. pagina is the index of the current block and
	 * decides whether another block must be chained.
	 */
	ExportacionRentaPag07(ExportacionRenta exp, boolean continuacion, int pagina) throws Exception{
		this.exp = exp;

		// Only the first block calls iniciarPuedoEscribir, so continuation blocks keep whatever
		// state the first one set.
		if (!continuacion) this.iniciarPuedoEscribir();

		int registrosPorPagina = 2;				
		long total = (long)ExportacionRentaFunciones.getInstanciaFunciones().cuentaRegistros(exp, "E3REGESTAGR").intValue();

		exp.getUtilidadesExportacionBoe().write("<T10007>");			

		if (continuacion){
			exp.getUtilidadesExportacionBoe().write("C0");
		}else{
			
			int numPaginas=0;
			if(total>0){
				// numPaginas counts the blocks after the first. Total 3 gives 3/2 = 1 with
				// remainder 1, so 1. Total 2 gives 1 with remainder 0, so 0. Total 0 keeps 0.
				int resto=(int)total%(registrosPorPagina);			

				numPaginas=(int)total/registrosPorPagina;

				if(resto==0) numPaginas=numPaginas-1;

			}			
			exp.getUtilidadesExportacionBoe().write(" "+numPaginas);
		}
		
		int fila=1;
		boolean hayRegistros=false;
		if (!continuacion){
			// A continuation does not reposition the cursor. It starts from the record the
			// previous block's last moveIfHasNext moved to.
			if (exp.moveFirst("E3REGESTAGR")>0) hayRegistros=true;
		}
		else hayRegistros=true;
				
		boolean hayMasPaginas = false;
		// With total 5, pagina 0 gives 5 > 2 and pagina 1 gives 5 > 4, but pagina 2 gives 5 > 6,
		// which is false. So three blocks hold 2, 2 and 1 records.
		if(total>(pagina*registrosPorPagina)+registrosPorPagina) {
			hayMasPaginas = true;
		}

		while(hayRegistros && fila<=registrosPorPagina){						

			escribeCadena("E5ADE",TipoDatosEstandarChrs.LITERAL_NUM,1);
			
			String titular = ExportacionRentaFunciones.getInstanciaFunciones().dameTitularIndependientementeDelIdioma(exp.obtenerPartida("E5AT")); 
			exp.getUtilidadesExportacionBoe().write(titular);
			
			escribeCadena("E5ACI",TipoDatosEstandarChrs.LITERAL_1ATRUE,1);

			for(int k=1;k<=13;k++){
				// k2 is a two-digit suffix: 1 to 9 become "01" to "09", and 10 to 13 are used as
				// they are. The field names therefore run from E5AU01 to E5AU13.
				String k2="";
				if (k<=9){
					k2="0"+k;
				}else{
					k2=""+k;
				}

				escribeNumerico("E5AU"+k2,TipoDatosEstandarChrs.LITERAL_NUMSIGNO,11,2);								
				escribeCadena("E5"+k2,TipoDatosEstandarChrs.LITERAL_AN,6);
				escribeNumerico("E5ARN"+k2,TipoDatosEstandarChrs.LITERAL_NUMSIGNO,11,2);
			}	
			
			escribeNumerico("E5II",TipoDatosEstandarChrs.LITERAL_NUMSIGNO,11,2);
			escribeNumerico("E5AA",TipoDatosEstandarChrs.LITERAL_NUMSIGNO,11,2);
			escribeNumerico("E5AX",TipoDatosEstandarChrs.LITERAL_NUMSIGNO,11,2);
			escribeNumerico("E5AB",TipoDatosEstandarChrs.LITERAL_NUMSIGNO,11,2);
			escribeNumerico("E5AC",TipoDatosEstandarChrs.LITERAL_NUMSIGNO,11,2);
			escribeNumerico("E5AI1",TipoDatosEstandarChrs.LITERAL_NUM,4,2);
			escribeNumerico("E5AI2",TipoDatosEstandarChrs.LITERAL_NUM,4,2);
			escribeNumerico("E5AI3",TipoDatosEstandarChrs.LITERAL_NUM,4,2);
			
			// valores de la forma "numerador/denominador": cada parte se rellena a 4 cifras
			String valor4 = exp.obtenerPartida("E5AI4"); 
			// Commas and dots are removed before padding. The dot is escaped because replaceAll
			// takes a regular expression, where a bare "." would match every character and empty
			// the string.
			valor4=valor4.replaceAll(",","");
			valor4=valor4.replaceAll("\\.","");
			
			// Without a slash the whole value is the numerator and the denominator stays "0000".
			// With a slash, as in "3/4", the text before and after the first slash is padded to 4
			// separately.
			String stNumPag = PFTW_MTRC_Factory.getFuncionesUtiles().rellena(valor4,'0',4,true);
			String stDenomPag = "0000";
			
			if(valor4.contains("/"))
			{
				stNumPag = PFTW_MTRC_Factory.getFuncionesUtiles().rellena(valor4.substring(0,valor4.indexOf("/")),'0',4,true);
				stDenomPag = PFTW_MTRC_Factory.getFuncionesUtiles().rellena(valor4.substring(valor4.indexOf("/")+1),'0',4,true);
			}
			
			exp.getUtilidadesExportacionBoe().write(stNumPag+stDenomPag);
			
			// E5AI7 gets the same treatment. It reuses valor4, stNumPag and stDenomPag, so the
			// denominator must be reset to "0000" here, or E5AI4's would leak into this field.
			valor4 = exp.obtenerPartida("E5AI7"); 
			valor4=valor4.replaceAll(",","");
			valor4=valor4.replaceAll("\\.","");
			
			stNumPag = PFTW_MTRC_Factory.getFuncionesUtiles().rellena(valor4,'0',4,true);
			stDenomPag = "0000";
			
			if(valor4.contains("/"))
			{
				stNumPag = PFTW_MTRC_Factory.getFuncionesUtiles().rellena(valor4.substring(0,valor4.indexOf("/")),'0',4,true);
				stDenomPag = PFTW_MTRC_Factory.getFuncionesUtiles().rellena(valor4.substring(valor4.indexOf("/")+1),'0',4,true);
			}
			
			exp.getUtilidadesExportacionBoe().write(stNumPag+stDenomPag);
			
			
			escribeNumerico("E5AI5",TipoDatosEstandarChrs.LITERAL_NUM,4,2);
			escribeNumerico("E5AI6",TipoDatosEstandarChrs.LITERAL_NUM,4,2);
			escribeNumerico("E5AD",TipoDatosEstandarChrs.LITERAL_NUMSIGNO,13,2);
			escribeNumerico("E5AE",TipoDatosEstandarChrs.LITERAL_NUMSIGNO,13,2);
			escribeNumerico("E5AF",TipoDatosEstandarChrs.LITERAL_NUMSIGNO,13,2);
			escribeNumerico("E5AG",TipoDatosEstandarChrs.LITERAL_NUMSIGNO,13,2);
			escribeNumerico("E5AJ",TipoDatosEstandarChrs.LITERAL_NUMSIGNO,13,2);
			escribeNumerico("E5AK",TipoDatosEstandarChrs.LITERAL_NUMSIGNO,13,2);
			escribeNumerico("E5AL",TipoDatosEstandarChrs.LITERAL_NUMSIGNO,13,2);
			escribeNumerico("T5AM",TipoDatosEstandarChrs.LITERAL_NUMSIGNO,13,2);
			fila++;
			// Advancing after the last row of the block leaves the cursor on the first record of
			// the next block. When there is no next record the loop stops and the remaining rows
			// are padded.
			if (!exp.moveIfHasNext("E3REGESTAGR")) break;
		}

		//si no hay registros en la tabla, o se queda alguna linea vacia, completamos
		for(int k=fila;k<=registrosPorPagina;k++){
			// The three single "0" writes stand for E5ADE, the titular value and E5ACI. The loop
			// writes 13 groups of 11 zeros, 6 blanks and 11 zeros, matching E5AUxx, E5xx and
			// E5ARNxx.
			exp.getUtilidadesExportacionBoe().write(  "0");
			exp.getUtilidadesExportacionBoe().write(  "0");
			exp.getUtilidadesExportacionBoe().write(  "0");
			for(int m=1;m<=13;m++){
				exp.getUtilidadesExportacionBoe().write(  "00000000000");
				exp.getUtilidadesExportacionBoe().write(  "      ");
				exp.getUtilidadesExportacionBoe().write(  "00000000000");		
			}	
			
			exp.getUtilidadesExportacionBoe().write(  "00000000000");
			exp.getUtilidadesExportacionBoe().write(  "00000000000");
			exp.getUtilidadesExportacionBoe().write(  "00000000000");
			exp.getUtilidadesExportacionBoe().write(  "00000000000");
			exp.getUtilidadesExportacionBoe().write(  "00000000000");		
			exp.getUtilidadesExportacionBoe().write(  "0000");
			exp.getUtilidadesExportacionBoe().write(  "0000");
			exp.getUtilidadesExportacionBoe().write(  "0000");
			// The two 8-character zero strings take the place of the E5AI4 and E5AI7 fraction
			// pairs, keeping the padded row in the same field order as a written row.
			exp.getUtilidadesExportacionBoe().write(  "00000000");
			exp.getUtilidadesExportacionBoe().write(  "00000000");
			exp.getUtilidadesExportacionBoe().write(  "0000");
			exp.getUtilidadesExportacionBoe().write(  "0000");
			exp.getUtilidadesExportacionBoe().write(  "0000000000000");
			exp.getUtilidadesExportacionBoe().write(  "0000000000000");		
			exp.getUtilidadesExportacionBoe().write(  "0000000000000");
			exp.getUtilidadesExportacionBoe().write(  "0000000000000");
			exp.getUtilidadesExportacionBoe().write(  "0000000000000");
			exp.getUtilidadesExportacionBoe().write(  "0000000000000");
			exp.getUtilidadesExportacionBoe().write(  "0000000000000");
			exp.getUtilidadesExportacionBoe().write(  "0000000000000");
		}	


		// The totals belong to the first block only. A continuation writes the same three
		// 13-character fields as zeros.
		if (continuacion){
			exp.getUtilidadesExportacionBoe().write( "0000000000000");
			exp.getUtilidadesExportacionBoe().write( "0000000000000");
			exp.getUtilidadesExportacionBoe().write( "0000000000000");
		}
		else{
			escribeNumerico("E5SUMA",TipoDatosEstandarChrs.LITERAL_NUMSIGNO,13,2);
			escribeNumerico("E5REDU",TipoDatosEstandarChrs.LITERAL_NUMSIGNO,13,2);
			escribeNumerico("E5TOTAL",TipoDatosEstandarChrs.LITERAL_NUMSIGNO,13,2);			
		}		

		// The closing tag is written before chaining, so each continuation appears in the buffer
		// as its own complete T10007 element after this one.
		exp.getUtilidadesExportacionBoe().write("</T10007>");
		
		//si necesitamos mas páginas para imprimir los registros
		if(hayMasPaginas){
			//aquí vuelve a llamarse a sí mismo, ya que en la impresión será una nueva página
			new ExportacionRentaPag07(exp, hayMasPaginas, pagina+1);
			
		}
		
		// The flush runs only when getPuedoEscribir is true. Since chained blocks were built
		// inside this constructor, their output is already in the buffer by this point.
		if(this.getPuedoEscribir()==true) exp.getUtilidadesExportacionBoe().grabaBuffer();
		
	}
	
	
}
