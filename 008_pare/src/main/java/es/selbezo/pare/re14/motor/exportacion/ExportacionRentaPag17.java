/*
 * Builds the T10017 record. The constructor stores exp and calls the inherited
 * iniciarPuedoEscribir instead of opening the buffer directly, then writes the opening tag and a
 * space. It then emits an ordered mix of signed amounts, identifier strings, a date and a
 * percentage through escribeNumerico and escribeCadena. The closing tag is always written, but
 * grabaBuffer is called only when getPuedoEscribir() returns true at the end, so the flag's state
 * once all fields are written decides whether grabaBuffer runs.
 */
package es.selbezo.pare.re14.motor.exportacion;

import es.selbezo.pftw.mtrc.api.manejoFicheros.importacion.IImportacion;

import java.io.Serializable;

public class ExportacionRentaPag17 extends ExportacionRentaPag implements Serializable{
	private static final long serialVersionUID = 7699940054571221060L;

	ExportacionRentaPag17(ExportacionRenta exp)throws Exception{
    
    this.exp = exp;
    // Replaces the direct iniciaUsoBuffer call used by T10015 and T10016 and pairs with the
    // getPuedoEscribir check at the end of the constructor.
    this.iniciarPuedoEscribir();

    this.exp.getUtilidadesExportacionBoe().write ( "<T10017>" );


    this.exp.getUtilidadesExportacionBoe().write ( " " );

    // As in the other pages, the sequence of calls fixes each field's position, so reordering them
    // shifts the record layout.
    this.escribeNumerico("VHADQ", IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO, 13, 2);
    this.escribeNumerico("ADQ_E", IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO, 13, 2);
    this.escribeNumerico("ADQ_A", IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO, 13, 2);
    this.escribeNumerico("VHCONS", IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO, 13, 2);
    this.escribeNumerico("CONS_E", IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO, 13, 2);
    this.escribeNumerico("CONS_A", IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO, 13, 2);
    this.escribeNumerico("VHREHB", IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO, 13, 2);
    this.escribeNumerico("REHB_E", IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO, 13, 2);
    this.escribeNumerico("REHB_A", IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO, 13, 2);
    this.escribeNumerico("VH_DIS", IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO, 13, 2);
    this.escribeNumerico("DIS_E", IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO, 13, 2);
    this.escribeNumerico("DIS_A", IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO, 13, 2);
    // DED1E and DED1A, and later DED0E, DED9E, DED9A, DED3E and DED3A, are also requested by the
    // T10015 page, so these partida names appear in both records.
    this.escribeNumerico("DED1E", IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO, 13, 2);
    this.escribeNumerico("DED1A", IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO, 13, 2);
    this.escribeNumerico("PAGOSPRO", IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO, 13, 2);
    // From here on, strings are mixed in: escribeCadena takes a name, a type and one size
    // argument, such as 9 for NIFPRO, in place of the two numeric ones.
    this.escribeCadena("NIFPRO", IImportacion.TipoDatosEstandarChrs.LITERAL_AN,9);
    // VIVFA uses the date type LITERAL_FECHANORMAL with size 8, the only date in this record.
    this.escribeCadena("VIVFA", IImportacion.TipoDatosEstandarChrs.LITERAL_FECHANORMAL, 8);
    this.escribeCadena("VIVNIPH", IImportacion.TipoDatosEstandarChrs.LITERAL_AN, 20);
    // VIVPORC is unsigned LITERAL_NUM with 5 and 2, narrower than the signed 13, 2 amounts.
    this.escribeNumerico("VIVPORC", IImportacion.TipoDatosEstandarChrs.LITERAL_NUM, 5, 2);
    this.escribeNumerico("CANTRC", IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO, 13, 2);
    this.escribeCadena("NIFRC1", IImportacion.TipoDatosEstandarChrs.LITERAL_AN, 9);
    this.escribeCadena("NIFRC2", IImportacion.TipoDatosEstandarChrs.LITERAL_AN, 9);
    this.escribeNumerico("BASEDEDU", IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO, 13, 2);
    this.escribeNumerico("DED0E", IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO, 13, 2);
    // Each of the two groups that follow is a size-9 identifier, a size-20 identifier and a signed
    // amount, and IMPAL and DEDAL come after both groups.
    this.escribeCadena("NIFAL1", IImportacion.TipoDatosEstandarChrs.LITERAL_AN, 9);
    this.escribeCadena("NIF1ALQ", IImportacion.TipoDatosEstandarChrs.LITERAL_AN, 20);
    this.escribeNumerico("IMPAL1", IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO, 13, 2);
    this.escribeCadena("NIFAL2", IImportacion.TipoDatosEstandarChrs.LITERAL_AN, 9);
    this.escribeCadena("NIF2ALQ", IImportacion.TipoDatosEstandarChrs.LITERAL_AN, 20);
    this.escribeNumerico("IMPAL2", IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO, 13, 2);
    this.escribeNumerico("IMPAL", IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO, 13, 2);
    this.escribeNumerico("DEDAL", IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO, 13, 2);
    this.escribeNumerico("DED9E", IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO, 13, 2);
    this.escribeNumerico("DED9A", IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO, 13, 2);
    this.escribeNumerico("MICD1", IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO, 13, 2);
    this.escribeNumerico("DEDDON1", IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO, 13, 2);
    this.escribeNumerico("MDCD", IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO, 13, 2);
    this.escribeNumerico("DEDDON2", IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO, 13, 2);
    this.escribeNumerico("DED3E", IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO, 13, 2);
    this.escribeNumerico("DED3A", IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO, 13, 2);

  
    // The closing tag is written before the flag is checked, so it is written whether or not
    // grabaBuffer runs.
    this.exp.getUtilidadesExportacionBoe().write ( "</T10017>" );
    // When getPuedoEscribir() returns false, grabaBuffer is skipped and the constructor returns
    // without calling it, whereas T10015 and T10016 call it unconditionally.
    if(getPuedoEscribir())
      this.exp.getUtilidadesExportacionBoe().grabaBuffer();


    
    }
}
