/*
 * Writes the page-12 block of the fixed-width export. It starts the buffer, opens the <T10012>
 * tag, writes a one-character blank, then writes thirty signed numeric fields, each read by name
 * from the ExportacionRenta. Finally it closes the tag and flushes the buffer. Unlike page 11, it
 * has a single page, no record lists and no blank mode, and it always flushes at the end. The
 * order of the escribeNumerico calls is the layout of the record.
 */
package es.selbezo.pare.re14.motor.exportacion;

import es.selbezo.pftw.mtrc.api.manejoFicheros.importacion.IImportacion;

import java.io.Serializable;

public class ExportacionRentaPag12 extends ExportacionRentaPag 
                                   implements Serializable {
    
	private static final long serialVersionUID = 4841714873659859554L;

	/**
	 * The constructor does all the work, so exp must already hold the named values when the page
	 * is built.
	 */
	ExportacionRentaPag12(ExportacionRenta exp) throws Exception {
		this.exp = exp;
        
        // iniciaUsoBuffer is called unconditionally, so every write below goes to the buffer that
        // grabaBuffer saves at the end.
        exp.getUtilidadesExportacionBoe().iniciaUsoBuffer();
        
        exp.getUtilidadesExportacionBoe().write("<T10012>");
        
        // Campo de un caracter en blanco
        exp.getUtilidadesExportacionBoe().write(" ");        
        
        // Each call passes the LITERAL_NUMSIGNO type with width 13 and 2 decimals, giving every
        // field the same fixed slot size.
        escribeNumerico("HCMBIAH", 
        		IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO, 
        		13, 
        		2);
         
        escribeNumerico("HPDTEAH", 
        		IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO, 
        		13, 
        		2);
        
        escribeNumerico("HSALDOPGP1", 
        		IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO, 
        		13, 
        		2);
   	
        escribeNumerico("GPGRALH", 
        		IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO, 
        		13, 
        		2);        
        
        // The fields are written strictly one after another, so each field's position depends on
        // all the calls before it.
        escribeNumerico("PEPE1", 
        		IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO, 
        		13, 
        		2);
        
        escribeNumerico("PEPE2", 
        		IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO, 
        		13, 
        		2);

        escribeNumerico("PEPE3", 
        		IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO, 
        		13, 
        		2);
        
        escribeNumerico("PEPE4", 
        		IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO, 
        		13, 
        		2);
        
        escribeNumerico("HSALDO1", 
        		IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO, 
        		13, 
        		2);
        
        escribeNumerico("SUMARDTO", 
        		IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO, 
        		13, 
        		2);
        
        escribeNumerico("HSALDO2", 
        		IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO, 
        		13, 
        		2);
        
        escribeNumerico("HSALDO3", 
        		IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO, 
        		13, 
        		2);

        escribeNumerico("HSALDO31", 
        		IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO, 
        		13, 
        		2);
        
        escribeNumerico("BIGRALH", 
        		IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO, 
        		13, 
        		2);
        
        escribeNumerico("GPAHOH", 
        		IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO, 
        		13, 
        		2);
        
        escribeNumerico("HSALDO4", 
        		IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO, 
        		13, 
        		2);

        escribeNumerico("HSALDO41", 
        		IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO, 
        		13, 
        		2);

        escribeNumerico("HSALDO42", 
        		IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO, 
        		13, 
        		2);
        
        escribeNumerico("HSALDO43", 
        		IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO, 
        		13, 
        		2);        
        
        // HCMBIAH is written here a second time, and HPDTEAH likewise further on. Each call fills
        // its own slot, so removing either occurrence would shift every later field.
        escribeNumerico("HCMBIAH", 
        		IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO, 
        		13, 
        		2);        
        
        escribeNumerico("HSALDO5", 
        		IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO, 
        		13, 
        		2);

        escribeNumerico("HSALDO51", 
        		IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO, 
        		13, 
        		2);

        escribeNumerico("HSALDO52", 
        		IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO, 
        		13, 
        		2);
        
        escribeNumerico("HSALDO53", 
        		IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO, 
        		13, 
        		2);
        
        escribeNumerico("BIAHOH", 
        		IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO, 
        		13, 
        		2);
        
        escribeNumerico("HPDTEG", 
        		IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO, 
        		13, 
        		2);
        
        escribeNumerico("SALDOPA", 
        		IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO, 
        		13, 
        		2);
        
        escribeNumerico("HPDTEAH", 
        		IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO, 
        		13, 
        		2);

        escribeNumerico("RESTAZZZ", 
        		IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO, 
        		13, 
        		2);
        
        // HSALDONCM is the last field before the closing tag; anything written after it lengthens
        // the record.
        escribeNumerico("HSALDONCM", 
        		IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO, 
        		13, 
        		2);
        
        exp.getUtilidadesExportacionBoe().write("</T10012>");
        // grabaBuffer runs after the closing tag, so the whole block, tags included, is saved
        // together.
        exp.getUtilidadesExportacionBoe().grabaBuffer();
    }
}
