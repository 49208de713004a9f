/*
 * Writes the page 24 block in the same shape as page 23: <T10024> and a space, a fixed run of
 * fields by key through the inherited escribeNumerico and escribeCadena, then </T10024>. The
 * constructor performs the whole export with the ExportacionRenta it receives. It calls
 * grabaBuffer() only if getPuedoEscribir() is true after the last field. The keys come in the
 * prefix groups GA, M, MU and LR, and each group is closed by its own OD and DEDAUT keys.
 */
package es.selbezo.pare.re14.motor.exportacion;

import es.selbezo.pftw.mtrc.api.manejoFicheros.importacion.IImportacion;

import java.io.Serializable;

/** 
** Exportacion de los campos propios de la pagina 24 del modelo de declaracion de la rentas.
*/
public class ExportacionRentaPag24 extends ExportacionRentaPag implements Serializable
{
	/**	Aviso de Serializacion */
	private static final long serialVersionUID = -5185076048896594422L;

	/**
	 * The constructor is package-private. An exception from any write propagates and skips the
	 * rest of the block, including the closing tag.
	 */
	ExportacionRentaPag24 (ExportacionRenta exp) throws Exception 
	{
		// The parameter is stored in the inherited field, where the inherited helper calls can
		// reach it. The tag writes below use the parameter itself.
		this.exp= exp;
		// This is the same start as on pages 23 and 25. It pairs with the getPuedoEscribir() test
		// that decides whether grabaBuffer() runs at the end.
		iniciarPuedoEscribir ();
        exp.getUtilidadesExportacionBoe().write ("<T10024>");
        exp.getUtilidadesExportacionBoe().write (" ");
        escribeNumerico ("GA1",IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO,13,2);
        escribeNumerico ("GA2",IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO,13,2);
        escribeNumerico ("GA3",IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO,13,2);
        escribeNumerico ("GA4",IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO,13,2);
        escribeNumerico ("GA5",IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO,13,2);
        // The NIF and NONIF keys are the only string fields on this page. They are written with
        // LITERAL_AN at lengths 9 and 20.
        escribeCadena ("NIFGAL",IImportacion.TipoDatosEstandarChrs.LITERAL_AN,9);
        escribeNumerico ("GA6",IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO,13,2);
        escribeCadena ("NONIFGAL",IImportacion.TipoDatosEstandarChrs.LITERAL_AN,20);
        escribeNumerico ("GA7",IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO,13,2);
        escribeNumerico ("GA8",IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO,13,2);
        escribeNumerico ("GA9",IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO,13,2);
        escribeNumerico ("GA10",IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO,13,2);
        escribeNumerico ("GAOD",IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO,13,2);
        escribeNumerico ("DEDAUTGA",IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO,13,2);
        escribeNumerico ("M1",IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO,13,2);
        escribeNumerico ("M2",IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO,13,2);
        escribeNumerico ("M3",IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO,13,2);
        escribeNumerico ("M4",IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO,13,2);
        escribeCadena ("NIFMAD",IImportacion.TipoDatosEstandarChrs.LITERAL_AN,9);
        escribeNumerico ("M5",IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO,13,2);
        escribeCadena ("NONIFMAD",IImportacion.TipoDatosEstandarChrs.LITERAL_AN,20);
        // M8 comes directly after NONIFMAD. Because the layout is exactly this list, a new key has
        // to be inserted at its place in the sequence, not appended.
        escribeNumerico ("M8",IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO,13,2);    
        escribeNumerico ("M10",IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO,13,2);
        escribeNumerico ("M11",IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO,13,2);
        escribeNumerico ("M12",IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO,13,2);
        escribeNumerico ("M13",IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO,13,2);
        escribeNumerico ("MOD",IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO,13,2);
        escribeNumerico ("DEDAUTM",IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO,13,2);   
        escribeNumerico ("MU1",IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO,13,2);
        escribeNumerico ("MU2",IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO,13,2);
        escribeNumerico ("MU3",IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO,13,2);
        escribeNumerico ("MU4",IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO,13,2);
        escribeNumerico ("MU5",IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO,13,2);
        escribeNumerico ("MU6",IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO,13,2);
        escribeNumerico ("MU7",IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO,13,2);
        escribeNumerico ("MUOD",IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO,13,2);  
        escribeNumerico ("DEDAUTMU",IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO,13,2); 
        escribeNumerico ("LR1",IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO,13,2);
        escribeNumerico ("LR2",IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO,13,2);
        // MUNLR is the only field on this page written with LITERAL_NUM and 4, 0 instead of
        // LITERAL_NUMSIGNO with 13, 2.
        escribeNumerico ("MUNLR",IImportacion.TipoDatosEstandarChrs.LITERAL_NUM,4,0);
        escribeNumerico ("LR3",IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO,13,2);
        escribeNumerico ("LR5",IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO,13,2);
        escribeNumerico ("LROD",IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO,13,2);
        escribeNumerico ("DEDAUTLR",IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO,13,2);    
        // The closing tag is written before the grabaBuffer() test, so it is output whether or not
        // that call happens.
        exp.getUtilidadesExportacionBoe().write ("</T10024>");
      
        // final
        if (getPuedoEscribir())
        	exp.getUtilidadesExportacionBoe().grabaBuffer();
	}
}
