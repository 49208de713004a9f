/*
 * Writes one fixed-width block, opened by <T10008> and closed by </T10008>, into the exporter's
 * BOE output. All of the work happens in the constructor. It counts the records in FREATRENTAS,
 * FRETRFISCAL, FRETRFISINT and FREPARFISCAL and writes a page header. For each of these four
 * tables it then writes up to two rows from the exporter's cursor, pads the table to two rows with
 * zero and space fillers, and writes the table's totals. If any table has rows beyond this page,
 * it builds another instance with sinCursor true and pagina+1, which writes a continuation block.
 * After those nested pages return, it flushes the buffer when getPuedoEscribir allows.
 */
package es.selbezo.pare.re14.motor.exportacion;

import es.selbezo.pftw.mtrc.api.manejoFicheros.importacion.IImportacion.TipoDatosEstandarChrs;

import java.io.Serializable;

public class ExportacionRentaPag08 extends ExportacionRentaPag implements Serializable{

	private static final long serialVersionUID = -8194631103223461586L;

	/**
	 * pagina is the zero-based page index used for offsets and the more-pages test. sinCursor
	 * false marks the first page, which positions each cursor with moveFirst and writes real
	 * totals. sinCursor true marks a continuation page, which never repositions a cursor and
	 * writes zeros in place of totals.
	 */
	ExportacionRentaPag08(ExportacionRenta exp,boolean sinCursor,int pagina) throws Exception{
	     this.exp=exp;
	     // Only a page built with sinCursor false calls iniciarPuedoEscribir, so continuation
	     // pages skip it.
	     if (!sinCursor)
	    	 iniciarPuedoEscribir();
	     
	    exp.getUtilidadesExportacionBoe().write("<T10008>");

	    boolean hayMasPaginas=false;
	    
	    // Each table holds two rows per page. The page count, offsets, row loops and filler loops
	    // all depend on these limits.
	    int maxFilas1=2;
	    int maxFilas2=2;
	    int maxFilas3=2;
	    int maxFilas4=2;

	    long numRentas;
	    long numRetrFiscal;
	    long numRetrFisInt;
	    long numParFiscal;

	    // The counts are taken again on every page, continuation pages included, and feed both the
	    // header and the per-table offset checks.
	    numRentas=ExportacionRentaFunciones.getInstanciaFunciones().cuentaRegistros(this.exp, "FREATRENTAS").intValue();
	    numRetrFiscal=ExportacionRentaFunciones.getInstanciaFunciones().cuentaRegistros(this.exp, "FRETRFISCAL").intValue();
	    numRetrFisInt=ExportacionRentaFunciones.getInstanciaFunciones().cuentaRegistros(this.exp, "FRETRFISINT").intValue();
	    numParFiscal=ExportacionRentaFunciones.getInstanciaFunciones().cuentaRegistros(this.exp, "FREPARFISCAL").intValue();
	     
	    // The header field is "C0" on continuation pages. On the first page it is a space followed
	    // by the number of extra pages.
	    if (sinCursor)
	    	this.exp.getUtilidadesExportacionBoe().write("C0");
	    else{
	       // número de páginas adicionales que necesita el cuadro con más filas
	       int paginas=0;
	       int resto=0;
	       int paginasRentas=0;
	       int paginasRetr;
	       int paginasRetrInt;
	       int paginasPar;

	       // Extra pages for a table are n/2, minus one when n divides evenly. For example, 5 rows
	       // give 2 extra pages (2+2+1), 4 rows give 1, 1 row gives 0, and an empty table keeps 0.
	       if (numRentas>0){
 		  resto=(int) numRentas%maxFilas1;
		  paginasRentas=(int) numRentas/maxFilas1;
		  if (resto==0) paginasRentas--;	
	       }
		  // paginas ends as the largest value across the four tables, because the longest table
		  // decides how many continuation blocks follow.
		  if (paginasRentas>paginas) paginas=paginasRentas;
	       //-------------
  	       if (numRetrFiscal>0){ 
 		  resto=(int) numRetrFiscal%maxFilas2;
		  paginasRetr=(int) numRetrFiscal/maxFilas2;
		  if (resto==0) paginasRetr--;
	 	  if (paginasRetr>paginas) paginas=paginasRetr;
	       }

	       if (numRetrFisInt>0){
		  resto=(int) numRetrFisInt%maxFilas3;
		  paginasRetrInt=(int) numRetrFisInt/maxFilas3;
		  if (resto==0) paginasRetrInt--;
		  if (paginasRetrInt>paginas) paginas=paginasRetrInt;
	       }
	       //------------------
	       if (numParFiscal>0){
		  resto=(int) numParFiscal%maxFilas4;
		  paginasPar=(int)  numParFiscal/maxFilas4;
		  if (resto==0) paginasPar--;
		  if (paginasPar>paginas) paginas=paginasPar;
	       }
	       //----------------------


	       this.exp.getUtilidadesExportacionBoe().write(" "+paginas);
	    }

	      //------- Rentas-------
	      int fila;
	      int primero;
	      int offset;
	      String titular;
            String nif_ar;
            String nif_no;

	      fila=1;
	      primero=0;
	      // offset is read only in sinCursor mode. It is the index of the first row this page
	      // would hold.
	      offset=pagina * maxFilas1;
	      if (!sinCursor){
	    	  // A positive result from moveFirst means there are records to read. Otherwise no
	    	  // rows are written and the table is filler only.
	    	  if (this.exp.moveFirst("FREATRENTAS") > 0)
			 primero=1;
	      }else{
	    	  // A continuation page checks for remaining rows by comparing offset with the count.
	    	  // With 3 rows on pagina 1, 2<3, so one row is read. With 2 rows, 2<2 fails and the
	    	  // table is filler only.
	    	  if (offset<numRentas)
	            primero=1;
	       }						

	      // hayMasPaginas is set when rows remain past this page's end; the four tables only ever
	      // set it, never clear it. With 5 rows, pagina 1 gives 5>4 (true) and pagina 2 gives 5>6
	      // (false).
	      if (numRentas> ((pagina*maxFilas1) + maxFilas1))
	         hayMasPaginas=true;
									
	      // Each row reads the record at the cursor's current position. On a continuation page
	      // that is the record after the last one written, because every row, including a page's
	      // final one, ends with moveIfHasNext.
	      while (primero!=0 && fila<=maxFilas1) { 

	         titular=ExportacionRentaFunciones.getInstanciaFunciones().dameTitularIndependientementeDelIdioma(this.exp.obtenerPartida("F1ETI"));
	         this.exp.getUtilidadesExportacionBoe().write(titular);
	  	
	         nif_ar=this.exp.obtenerPartida("F1NIFAR");
	         // When F1NIFAR is null or blank, the 20-character NIF slot is filled from F1NONIF
	         // instead.
	         if (nif_ar==null || nif_ar.trim().equals("")){
	            escribeCadena("F1NONIF",TipoDatosEstandarChrs.LITERAL_AN,20);
	         }else{
	            escribeCadena("F1NIFAR",TipoDatosEstandarChrs.LITERAL_AN,20);
	         }
	
	         // This one-character flag is "1" when F1NONIF has a non-blank value and "0"
	         // otherwise, regardless of which field filled the NIF slot.
	         nif_no=this.exp.obtenerPartida("F1NONIF");
	         if (nif_no==null || nif_no.trim().equals(""))
	            nif_no="0";
	         else
		    nif_no="1";
	      
		 this.exp.getUtilidadesExportacionBoe().write(nif_no);
	
	         // F1PCT takes 4 digits with 2 decimals, and the twenty amounts after it are signed
	         // 13-digit fields. These widths match the filler row below.
	         escribeNumerico("F1PCT",TipoDatosEstandarChrs.LITERAL_NUM,4,2);
                 escribeNumerico("F1EA",TipoDatosEstandarChrs.LITERAL_NUMSIGNO,13,2);
	         escribeNumerico("F1EB",TipoDatosEstandarChrs.LITERAL_NUMSIGNO,13,2);
	         escribeNumerico("F1EC",TipoDatosEstandarChrs.LITERAL_NUMSIGNO,13,2);
	         escribeNumerico("F1ED",TipoDatosEstandarChrs.LITERAL_NUMSIGNO,13,2);
	         escribeNumerico("F1PFP",TipoDatosEstandarChrs.LITERAL_NUMSIGNO,13,2);
	         escribeNumerico("F1PFN",TipoDatosEstandarChrs.LITERAL_NUMSIGNO,13,2);
	         escribeNumerico("F1EE",TipoDatosEstandarChrs.LITERAL_NUMSIGNO,13,2);
	         escribeNumerico("F1EF",TipoDatosEstandarChrs.LITERAL_NUMSIGNO,13,2);
	         escribeNumerico("F1EG",TipoDatosEstandarChrs.LITERAL_NUMSIGNO,13,2);
	         escribeNumerico("F1EH",TipoDatosEstandarChrs.LITERAL_NUMSIGNO,13,2);
	         escribeNumerico("F1EI",TipoDatosEstandarChrs.LITERAL_NUMSIGNO,13,2);
	         escribeNumerico("F1EJ",TipoDatosEstandarChrs.LITERAL_NUMSIGNO,13,2);
	         escribeNumerico("F1EK",TipoDatosEstandarChrs.LITERAL_NUMSIGNO,13,2);
	         escribeNumerico("F1EKT",TipoDatosEstandarChrs.LITERAL_NUMSIGNO,13,2);
	         escribeNumerico("F1EL",TipoDatosEstandarChrs.LITERAL_NUMSIGNO,13,2);
	         escribeNumerico("F1EM",TipoDatosEstandarChrs.LITERAL_NUMSIGNO,13,2);
	         escribeNumerico("F1EMPF",TipoDatosEstandarChrs.LITERAL_NUMSIGNO,13,2);
	         escribeNumerico("F1EN",TipoDatosEstandarChrs.LITERAL_NUMSIGNO,13,2);
	         escribeNumerico("F1ENPF",TipoDatosEstandarChrs.LITERAL_NUMSIGNO,13,2);
	         escribeNumerico("F1EO",TipoDatosEstandarChrs.LITERAL_NUMSIGNO,13,2);
		 fila++;

		 // The loop stops when no next record exists. fila has already been incremented, so
		 // padding starts at the next free slot.
		 if (!this.exp.moveIfHasNext("FREATRENTAS")){ 	
			break;
		 }
	      }
	
	      // Fills the remaining slots up to two rows with "0" for the titular, 20 spaces for the
	      // NIF, a "0" flag, "0000" for the percentage and twenty 13-zero amounts. This keeps
	      // every later field at its fixed position.
	      while (fila<=maxFilas1) { 
	         this.exp.getUtilidadesExportacionBoe().write("0");
		 this.exp.getUtilidadesExportacionBoe().write("                    ");
	         this.exp.getUtilidadesExportacionBoe().write("0");
		 this.exp.getUtilidadesExportacionBoe().write("0000");
		 this.exp.getUtilidadesExportacionBoe().write("0000000000000");
		 this.exp.getUtilidadesExportacionBoe().write("0000000000000");
		 this.exp.getUtilidadesExportacionBoe().write("0000000000000");
		 this.exp.getUtilidadesExportacionBoe().write("0000000000000");
		 this.exp.getUtilidadesExportacionBoe().write("0000000000000");
		 this.exp.getUtilidadesExportacionBoe().write("0000000000000");
		 this.exp.getUtilidadesExportacionBoe().write("0000000000000");
		 this.exp.getUtilidadesExportacionBoe().write("0000000000000");
		 this.exp.getUtilidadesExportacionBoe().write("0000000000000");
		 this.exp.getUtilidadesExportacionBoe().write("0000000000000");
		 this.exp.getUtilidadesExportacionBoe().write("0000000000000");
		 this.exp.getUtilidadesExportacionBoe().write("0000000000000");
		 this.exp.getUtilidadesExportacionBoe().write("0000000000000");
		 this.exp.getUtilidadesExportacionBoe().write("0000000000000");
		 this.exp.getUtilidadesExportacionBoe().write("0000000000000");
		 this.exp.getUtilidadesExportacionBoe().write("0000000000000");
		 this.exp.getUtilidadesExportacionBoe().write("0000000000000");
		 this.exp.getUtilidadesExportacionBoe().write("0000000000000");
		 this.exp.getUtilidadesExportacionBoe().write("0000000000000");
		 this.exp.getUtilidadesExportacionBoe().write("0000000000000");
		 fila++;
	      }

	      // Continuation pages write fourteen zero amounts in place of the fourteen totals, so the
	      // block length is unchanged.
	      if (sinCursor){
	         this.exp.getUtilidadesExportacionBoe().write("0000000000000");
	         this.exp.getUtilidadesExportacionBoe().write("0000000000000");
	         this.exp.getUtilidadesExportacionBoe().write("0000000000000");
	         this.exp.getUtilidadesExportacionBoe().write("0000000000000");
	         this.exp.getUtilidadesExportacionBoe().write("0000000000000");
	         this.exp.getUtilidadesExportacionBoe().write("0000000000000");
	         this.exp.getUtilidadesExportacionBoe().write("0000000000000");
	         this.exp.getUtilidadesExportacionBoe().write("0000000000000");
	         this.exp.getUtilidadesExportacionBoe().write("0000000000000");
	         this.exp.getUtilidadesExportacionBoe().write("0000000000000");
	         this.exp.getUtilidadesExportacionBoe().write("0000000000000");
	         this.exp.getUtilidadesExportacionBoe().write("0000000000000");
	         this.exp.getUtilidadesExportacionBoe().write("0000000000000");
	         this.exp.getUtilidadesExportacionBoe().write("0000000000000");
	      }else{
                 escribeNumerico("F1CMG",TipoDatosEstandarChrs.LITERAL_NUMSIGNO,13,2);
                 escribeNumerico("F1CMAH",TipoDatosEstandarChrs.LITERAL_NUMSIGNO,13,2);
	         escribeNumerico("F1PFPT",TipoDatosEstandarChrs.LITERAL_NUMSIGNO,13,2);
	         escribeNumerico("F1PFNT",TipoDatosEstandarChrs.LITERAL_NUMSIGNO,13,2);
	         escribeNumerico("F1CIM",TipoDatosEstandarChrs.LITERAL_NUMSIGNO,13,2);
	         escribeNumerico("F1AAEE",TipoDatosEstandarChrs.LITERAL_NUMSIGNO,13,2);
	         escribeNumerico("F1GG",TipoDatosEstandarChrs.LITERAL_NUMSIGNO,13,2);
		 escribeNumerico("F1GGT",TipoDatosEstandarChrs.LITERAL_NUMSIGNO,13,2);
	         escribeNumerico("F1PG",TipoDatosEstandarChrs.LITERAL_NUMSIGNO,13,2);
	         escribeNumerico("F1GAH",TipoDatosEstandarChrs.LITERAL_NUMSIGNO,13,2);
	         escribeNumerico("F1EMPFT",TipoDatosEstandarChrs.LITERAL_NUMSIGNO,13,2);
	         escribeNumerico("F1PAH",TipoDatosEstandarChrs.LITERAL_NUMSIGNO,13,2); 
	         escribeNumerico("F1EAHPFT",TipoDatosEstandarChrs.LITERAL_NUMSIGNO,13,2);
		 escribeNumerico("RET5",TipoDatosEstandarChrs.LITERAL_NUMSIGNO,13,2);
	      }
	

	      //------- Retenciones en el Extranjero en Renta General--------
	      fila=1;
	      primero=0;
	      // The same pattern repeats for the second table, with its own count and limit.
	      offset=pagina * maxFilas2;
	      if (!sinCursor){
	    	  if (this.exp.moveFirst("FRETRFISCAL") > 0)
			 primero=1;
	      }else{
	    	  if (offset<numRetrFiscal)
	             primero=1;	
	      }

	      if (numRetrFiscal> ((pagina*maxFilas2) + maxFilas2))
		     hayMasPaginas=true;
		
	      // A row holds the titular, the 9-character F2EN, the 1-character F2PIMP and six signed
	      // amounts.
	      while (primero!=0 && fila<=maxFilas2) { 
	         titular=ExportacionRentaFunciones.getInstanciaFunciones().dameTitularIndependientementeDelIdioma(this.exp.obtenerPartida("F2ET"));
	         this.exp.getUtilidadesExportacionBoe().write(titular);
			
	         escribeCadena("F2EN",TipoDatosEstandarChrs.LITERAL_AN,9);
	         escribeCadena("F2PIMP",TipoDatosEstandarChrs.LITERAL_AN,1);
	         escribeNumerico("F2EA",TipoDatosEstandarChrs.LITERAL_NUMSIGNO,13,2);
	         escribeNumerico("F2EB",TipoDatosEstandarChrs.LITERAL_NUMSIGNO,13,2);
   	         escribeNumerico("F2EC",TipoDatosEstandarChrs.LITERAL_NUMSIGNO,13,2);
	         escribeNumerico("F2ED",TipoDatosEstandarChrs.LITERAL_NUMSIGNO,13,2);
	         escribeNumerico("F2EE",TipoDatosEstandarChrs.LITERAL_NUMSIGNO,13,2);
	         escribeNumerico("F2EG",TipoDatosEstandarChrs.LITERAL_NUMSIGNO,13,2);
		 fila++;

		 if (!this.exp.moveIfHasNext("FRETRFISCAL")){
			break;
		 }
	      }

	      // The filler mirrors a row: "0", 9 spaces, 1 space and six 13-zero amounts.
	      while (fila<=maxFilas2) { 
	         this.exp.getUtilidadesExportacionBoe().write("0");
                 this.exp.getUtilidadesExportacionBoe().write("         ");
	         this.exp.getUtilidadesExportacionBoe().write(" ");
		 this.exp.getUtilidadesExportacionBoe().write("0000000000000");
		 this.exp.getUtilidadesExportacionBoe().write("0000000000000");
		 this.exp.getUtilidadesExportacionBoe().write("0000000000000");
		 this.exp.getUtilidadesExportacionBoe().write("0000000000000");
		 this.exp.getUtilidadesExportacionBoe().write("0000000000000");
		 this.exp.getUtilidadesExportacionBoe().write("0000000000000");
		 fila++;
	      }

	      // Two zero amounts stand in for F2TOTAL and RET6.
	      if (sinCursor){
	         this.exp.getUtilidadesExportacionBoe().write("0000000000000");
	         this.exp.getUtilidadesExportacionBoe().write("0000000000000");
	      }else{
	         escribeNumerico("F2TOTAL",TipoDatosEstandarChrs.LITERAL_NUMSIGNO,13,2);
	         escribeNumerico("RET6",TipoDatosEstandarChrs.LITERAL_NUMSIGNO,13,2);
	      }

	      //------ Retenciones en el Extranjero en Renta del Ahorro------

	      fila=1;
	      primero=0;
	      offset=pagina * maxFilas3;
	
	      if (!sinCursor){
	    	  if (this.exp.moveFirst("FRETRFISINT") > 0)
			 primero=1;
	      }else{
	    	  if (offset< numRetrFisInt)
	            primero=1;
	      }
	  
	      if (numRetrFisInt > ((pagina*maxFilas3) + maxFilas3))
		  hayMasPaginas=true;
		
	      // A row holds the titular, the 24-character F3ED, the 1-character F3CLA and one amount.
	      while (primero!=0 && fila<=maxFilas3) { 
	         titular=ExportacionRentaFunciones.getInstanciaFunciones().dameTitularIndependientementeDelIdioma(this.exp.obtenerPartida("F3ET"));
	         this.exp.getUtilidadesExportacionBoe().write(titular);
			
	         escribeCadena("F3ED",TipoDatosEstandarChrs.LITERAL_AN,24);
	         escribeCadena("F3CLA",TipoDatosEstandarChrs.LITERAL_AN,1);
	         escribeNumerico("F3EA",TipoDatosEstandarChrs.LITERAL_NUMSIGNO,13,2);
		 fila++;

		 if (!this.exp.moveIfHasNext("FRETRFISINT")){
			break;
		 }
	      }

	      // The filler mirrors a row: "0", 24 spaces, 1 space and one zero amount.
	      while (fila<=maxFilas3) { 
	         this.exp.getUtilidadesExportacionBoe().write("0");
		 this.exp.getUtilidadesExportacionBoe().write("                        ");
                 this.exp.getUtilidadesExportacionBoe().write(" ");
                 this.exp.getUtilidadesExportacionBoe().write("0000000000000");
		 fila++;
	      }

	      // Continuation pages write a zero F3TOTAL, followed by a blank single row for cuadro 4:
	      // "0", two 25-space fields and a zero amount.
	      if (sinCursor){
	         this.exp.getUtilidadesExportacionBoe().write("0000000000000");
               //cuadro 4
	         this.exp.getUtilidadesExportacionBoe().write("0");
                 this.exp.getUtilidadesExportacionBoe().write("                         ");
                 this.exp.getUtilidadesExportacionBoe().write("                         ");
	         this.exp.getUtilidadesExportacionBoe().write("0000000000000");
	      }else{
	         // Cuadro 4 is a single row with no cursor loop. It is written with real data only on
	         // the first page, right after F3TOTAL.
	         escribeNumerico("F3TOTAL",TipoDatosEstandarChrs.LITERAL_NUMSIGNO,13,2);

               //cuadro 4
 	         titular=ExportacionRentaFunciones.getInstanciaFunciones().dameTitularIndependientementeDelIdioma(this.exp.obtenerPartida("F4ET"));
	         this.exp.getUtilidadesExportacionBoe().write(titular);
	         escribeCadena("F4PC",TipoDatosEstandarChrs.LITERAL_AN,25);
	         escribeCadena("F4PL",TipoDatosEstandarChrs.LITERAL_AN,25);
	         escribeNumerico("F4TOTAL",TipoDatosEstandarChrs.LITERAL_NUMSIGNO,13,2);
	      }

	      //------Retenciones en el Extranjero por parte trimestral de Renta General------

	      fila=1;
	      primero=0;
	      offset=pagina * maxFilas4;
	      if (!sinCursor){
	    	  if (this.exp.moveFirst("FREPARFISCAL") > 0)
			 primero=1;
	      }else{
	    	  if (offset<numParFiscal)
	            primero=1;
	      }

	      if (numParFiscal >  ((pagina*maxFilas4) + maxFilas4))
		  hayMasPaginas=true;	

	      // A row holds the titular, the 24-character F5ED and one amount.
	      while (primero!=0 && fila<=maxFilas4) { 
	         titular=ExportacionRentaFunciones.getInstanciaFunciones().dameTitularIndependientementeDelIdioma(this.exp.obtenerPartida("F5ET"));
	         this.exp.getUtilidadesExportacionBoe().write(titular);
			
	         escribeCadena("F5ED",TipoDatosEstandarChrs.LITERAL_AN,24);
	         escribeNumerico("F5EA",TipoDatosEstandarChrs.LITERAL_NUMSIGNO,13,2);
		 fila++;

		 if (!this.exp.moveIfHasNext("FREPARFISCAL")){
			break;	
		 }
	      }

	      // The filler mirrors a row: "0", 24 spaces and one zero amount.
	      while (fila<=maxFilas4) { 
	         this.exp.getUtilidadesExportacionBoe().write("0");
		 this.exp.getUtilidadesExportacionBoe().write("                        ");
	         this.exp.getUtilidadesExportacionBoe().write("0000000000000");
		 fila++;
	      }

	      // A single zero amount stands in for F5TOTAL on continuation pages.
	      if (sinCursor)
	         this.exp.getUtilidadesExportacionBoe().write("0000000000000");
	      else
	         escribeNumerico("F5TOTAL",TipoDatosEstandarChrs.LITERAL_NUMSIGNO,13,2);
		

	     // The closing tag is written before the recursive call, so each continuation block
	     // follows this one in the output.
	     this.exp.getUtilidadesExportacionBoe().write("</T10008>");

	     // hayMasPaginas is true here, so the next page is built with sinCursor true. The
	     // recursion goes one level per extra page: 5 Rentas rows give pages 1 and 2 after page 0.
	     if (hayMasPaginas)
	        new ExportacionRentaPag08(this.exp,hayMasPaginas,pagina+1);

		 // This flush runs only after all nested continuation pages have written their blocks.
		 if (getPuedoEscribir()){
	          this.exp.getUtilidadesExportacionBoe().grabaBuffer();
		 }
	}

}
