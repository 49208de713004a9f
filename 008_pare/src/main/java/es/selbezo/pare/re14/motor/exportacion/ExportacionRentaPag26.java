/*
 * Writes the page 26 block <T10026>: a run of fields by key, then a 34-character account slot
 * filled from the motor's Y81 value. Unlike pages 23 to 25, it starts with iniciaUsoBuffer()
 * instead of iniciarPuedoEscribir(), and it calls grabaBuffer() with no getPuedoEscribir() test.
 */
package es.selbezo.pare.re14.motor.exportacion;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pftw.mtrc.api.manejoFicheros.importacion.IImportacion;

import java.io.Serializable;

/** 
** Exportacion de los campos propios de la pagina 26 del modelo de declaracion de la rentas.
*/
public class ExportacionRentaPag26 extends ExportacionRentaPag implements Serializable
{
	/**	Aviso de Serializacion */
	private static final long serialVersionUID = -6970423206559897104L;

	ExportacionRentaPag26 (ExportacionRenta exp) throws Exception 
	{
		this.exp= exp;
		// The buffer is started directly on the BOE utilities rather than through
		// iniciarPuedoEscribir(), to match the grabaBuffer() call at the end, which has no
		// condition.
		exp.getUtilidadesExportacionBoe().iniciaUsoBuffer();
		exp.getUtilidadesExportacionBoe().write ("<T10026>");
        exp.getUtilidadesExportacionBoe().write (" ");
        escribeNumerico ("RESINGDEV",IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO,13,2);
        // The one-character flags use LITERAL_1ATRUE with length 1. FPAGOC and FORMADEVC use
        // LITERAL_NUM with 1, 0.
        escribeCadena ("ZCOMPE",IImportacion.TipoDatosEstandarChrs.LITERAL_1ATRUE,1);
        escribeNumerico ("RESDECCOMP",IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO,13,2);
        escribeCadena ("Y01",IImportacion.TipoDatosEstandarChrs.LITERAL_1ATRUE,1);
        escribeCadena ("Y02",IImportacion.TipoDatosEstandarChrs.LITERAL_1ATRUE,1);
        escribeNumerico ("Y1PLAZO",IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO,13,2);  
        escribeNumerico ("FPAGOC",IImportacion.TipoDatosEstandarChrs.LITERAL_NUM,1,0);
        escribeCadena ("Y40",IImportacion.TipoDatosEstandarChrs.LITERAL_1ATRUE,1);
        escribeCadena ("Y41",IImportacion.TipoDatosEstandarChrs.LITERAL_1ATRUE,1);
        escribeNumerico ("Y2PLAZO",IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO,13,2); 
        escribeNumerico ("FORMADEVC",IImportacion.TipoDatosEstandarChrs.LITERAL_NUM,1,0);
        escribeNumerico ("YDEVOL",IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO,13,2);
        // Y81 is read from Aplicacion.getMotor() instead of through escribeCadena, and its spaces
        // and hyphens are removed. Both patterns match literally under replaceAll's regex.
        String sIBAN=Aplicacion.getMotor().obtenerPartidaString("Y81").replaceAll(" ","").replaceAll("-",""); // Cuenta en formato IBAN
        // A value that still has 24 or more characters after stripping is left-justified and
        // padded with spaces to 34; for example, 24 characters are followed by 10 spaces. A
        // shorter value makes the slot 34 spaces. %-34s sets only a minimum width, so a value
        // longer than 34 is written in full.
        if (sIBAN!=null && sIBAN.length()>=24) // Hay IBAN
        	exp.getUtilidadesExportacionBoe().write(String.format("%1$-34s",sIBAN));
        else
        	exp.getUtilidadesExportacionBoe().write(String.format("%1$-34s"," "));
        // The closing tag is followed by grabaBuffer(), which always runs here.
        exp.getUtilidadesExportacionBoe().write ("</T10026>");
      
        // final
        exp.getUtilidadesExportacionBoe().grabaBuffer();
	}
}
