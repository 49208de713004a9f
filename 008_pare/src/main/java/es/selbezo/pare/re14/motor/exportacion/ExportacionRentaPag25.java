/*
 * Writes the page 25 block: <T10025>, a space, the VA fields in fixed order with NIFVAL and
 * NONIFVAL strings placed among them, then </T10025>. As on pages 23 and 24, the constructor does
 * the whole write through the given ExportacionRenta. It calls grabaBuffer() at the end only when
 * getPuedoEscribir() is true.
 */
package es.selbezo.pare.re14.motor.exportacion;

import es.selbezo.pftw.mtrc.api.manejoFicheros.importacion.IImportacion;

import java.io.Serializable;

/** 
** Exportacion de los campos propios de la pagina 25 del modelo de declaracion de la rentas.
*/
public class ExportacionRentaPag25 extends ExportacionRentaPag implements Serializable
{
	/**	Aviso de Serializacion */
	private static final long serialVersionUID = -6741481031192062813L;

	/**
	 * The constructor is package-private, and creating the object is the export step. An exception
	 * from any write leaves the constructor before the closing tag.
	 */
	ExportacionRentaPag25 (ExportacionRenta exp) throws Exception 
	{
		// The field is set before the inherited helpers run. The tag writes use the parameter exp,
		// which shadows the field.
		this.exp= exp;
		iniciarPuedoEscribir ();
        exp.getUtilidadesExportacionBoe().write ("<T10025>");
        exp.getUtilidadesExportacionBoe().write (" ");
        escribeNumerico ("VA1",IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO,13,2);
        escribeNumerico ("VA2",IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO,13,2);
        escribeNumerico ("VA3",IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO,13,2);
        escribeNumerico ("VA4",IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO,13,2);
        escribeNumerico ("VA5",IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO,13,2);
        escribeNumerico ("VA6",IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO,13,2);
        escribeNumerico ("VA7",IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO,13,2);
        escribeNumerico ("VA8",IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO,13,2);
        escribeNumerico ("VA9",IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO,13,2);
        escribeNumerico ("VA11",IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO,13,2);
        escribeNumerico ("VA12",IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO,13,2);
        escribeNumerico ("VA13",IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO,13,2);        
        // NIFVAL1 and NONIFVAL1 surround VA14, and NIFVAL2 and NONIFVAL2 surround VA15. These
        // pairs must keep their places around those amounts, because the block is written strictly
        // in call order.
        escribeCadena ("NIFVAL1",IImportacion.TipoDatosEstandarChrs.LITERAL_AN,9);
        escribeNumerico ("VA14",IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO,13,2);
        escribeCadena ("NONIFVAL1",IImportacion.TipoDatosEstandarChrs.LITERAL_AN,20);
        escribeCadena ("NIFVAL2",IImportacion.TipoDatosEstandarChrs.LITERAL_AN,9); 
        escribeNumerico ("VA15",IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO,13,2);
        escribeCadena ("NONIFVAL2",IImportacion.TipoDatosEstandarChrs.LITERAL_AN,20);
        escribeNumerico ("VA16",IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO,13,2);
        escribeNumerico ("VA17",IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO,13,2);
        escribeNumerico ("VA18",IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO,13,2);      
        escribeNumerico ("VA19",IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO,13,2);                        
        escribeNumerico ("VA20",IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO,13,2);    
        escribeNumerico ("VA21",IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO,13,2);
        escribeNumerico ("VA23",IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO,13,2);
        escribeNumerico ("VA24",IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO,13,2);
        escribeNumerico ("VA25",IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO,13,2);          
        // NIFVAL3 has no NONIF partner on this page and comes just before VA26.
        escribeCadena ("NIFVAL3",IImportacion.TipoDatosEstandarChrs.LITERAL_AN,9);
        escribeNumerico ("VA26",IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO,13,2);
        // VAOD and DEDAUTVA close the VA run, in the same way the OD and DEDAUT keys close each
        // group on page 24.
        escribeNumerico ("VAOD",IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO,13,2);
        escribeNumerico ("DEDAUTVA",IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO,13,2);        
        // The closing tag comes before the grabaBuffer() test and is written whatever that test
        // returns.
        exp.getUtilidadesExportacionBoe().write ("</T10025>");
      
        // final
        if (getPuedoEscribir())
        	exp.getUtilidadesExportacionBoe().grabaBuffer();
	}
}
