/*
 * Builds one record between the <T10016> and </T10016> tags in the export's BOE write buffer, all
 * inside the constructor. The record holds a single space, then a fixed sequence of named values,
 * each passed to escribeNumerico as a signed numeric field with arguments 13 and 2. An account
 * string follows, taken from the TCCC item. Field order is the record layout, so reordering the
 * calls changes the output.
 */
package es.selbezo.pare.re14.motor.exportacion;

import es.selbezo.pftw.mtrc.api.manejoFicheros.importacion.IImportacion;

import java.io.Serializable;

public class ExportacionRentaPag16 extends ExportacionRentaPag implements
		Serializable {

	private static final long serialVersionUID = -8099093412932483356L;
	
	/**
	 * Construction performs the whole write, so any exception from the buffer utilities aborts
	 * construction and leaves the record unfinished.
	 */
	ExportacionRentaPag16 (ExportacionRenta aExp) throws Exception {
		// The inherited field is set first because every write below goes through exp.
		exp = aExp;
		
        // Opens buffered writing; it is paired with grabaBuffer at the end, and all writes in
        // between land in that buffer.
        exp.getUtilidadesExportacionBoe().iniciaUsoBuffer();
        
        exp.getUtilidadesExportacionBoe().write("<T10016>");

        // A single space sits between the opening tag and the first numeric field.
        exp.getUtilidadesExportacionBoe().write(" ");
        //CLDED5
        escribeNumerico ("CLDED5", IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO, 13, 2);
        
        //CLDED6
        escribeNumerico ("CLDED6", IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO, 13, 2);
        
        //CAUTLIQ
        escribeNumerico ("CAUTLIQ", IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO, 13, 2);
        
        //RET1
        escribeNumerico ("RET1", IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO, 13, 2);
        
        //RET2
        escribeNumerico ("RET2", IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO, 13, 2);
        
        //RET3
        escribeNumerico ("RET3", IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO, 13, 2);
        
        //RET4
        escribeNumerico ("RET4", IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO, 13, 2);
        
        //RET5
        escribeNumerico ("RET5", IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO, 13, 2);
        
        //RET6
        escribeNumerico ("RET6", IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO, 13, 2);
        
        //RET7
        escribeNumerico ("RET7", IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO, 13, 2);
        
        //RET8
        escribeNumerico ("RET8", IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO, 13, 2);
        
        //RET9
        escribeNumerico ("RET9", IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO, 13, 2);
        
        //RET10
        escribeNumerico ("RET10", IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO, 13, 2);
        
        //RET11
        escribeNumerico ("RET11", IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO, 13, 2);
        
        //PAGOS
        escribeNumerico ("PAGOS", IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO, 13, 2);
        
        //CDIF
        escribeNumerico ("CDIF", IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO, 13, 2);

        //MATER
        escribeNumerico ("MATER", IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO, 13, 2);
        
        //ABONO
        escribeNumerico ("ABONO", IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO, 13, 2);
        
        //RESULTADO
        escribeNumerico ("RESULTADO", IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO, 13, 2);
        
        //CLAINO
        escribeNumerico ("CLAINO", IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO, 13, 2);
        
        //DAUT1
        escribeNumerico ("DAUT1", IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO, 13, 2);
        
        //DAUT2
        escribeNumerico ("DAUT2", IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO, 13, 2);
        
        //IRPFCCAA
        escribeNumerico ("IRPFCCAA", IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO, 13, 2);
        
        //COMPING
        escribeNumerico ("COMPING", IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO, 13, 2);
        
        //COMPDEV
        escribeNumerico ("COMPDEV", IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO, 13, 2);
        
        //RESCOMP
        escribeNumerico ("RESCOMP", IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO, 13, 2);
        
        //TCPP110
        escribeNumerico ("TCPP110", IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO, 13, 2);
        
        //TCPP112
        escribeNumerico ("TCPP112", IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO, 13, 2);
        
        //TCNN110
        escribeNumerico ("TCNN110", IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO, 13, 2);
        
        //TCNN112
        escribeNumerico ("TCNN112", IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO, 13, 2);
                
        // Reads the TCCC item from the same export object that was stored in exp.
        String ibanStr = aExp.obtenerPartida("TCCC");
        // Spaces and hyphens are removed, so "ES12 3456-7890" becomes "ES1234567890"; a null value
        // is left as null.
        if (ibanStr != null) ibanStr = ibanStr.replaceAll(" ", "").replaceAll("-", "");
        
        // A missing value, or one shorter than 24 characters after cleaning, is treated as absent.
        if ((ibanStr == null) || (ibanStr.replaceAll(" ", "").length() < 24)) {
        	// An absent account is written as a run of blanks, so the record keeps the same
        	// layout.
        	exp.getUtilidadesExportacionBoe().write ("                                  ");
        } else {
        	// A present account is written whole, followed by trailing spaces. A value of 24
        	// characters fills the account part exactly, while a longer one is not cut and
        	// lengthens the record.
        	exp.getUtilidadesExportacionBoe().write (ibanStr+"          ");
        }
        
        exp.getUtilidadesExportacionBoe().write("</T10016>");
        
        // Writes out the buffer opened at the start, including the closing tag.
        exp.getUtilidadesExportacionBoe().grabaBuffer();

	}
}
