/*
 * Builds the T10016 record in the same way as T10015: the constructor opens a buffer on the
 * UtilidadesExportacionBoe of exp, writes the opening tag and a space, and emits a fixed, ordered
 * run of signed numeric partidas. It then handles the TCCC partida by hand before writing the
 * closing tag and calling grabaBuffer. TCCC is fetched through exp.obtenerPartida and written
 * either with its dashes stripped or as a block of blanks, so that slot always gets either the
 * value or filler.
 */
package es.selbezo.pare.re14.motor.exportacion;

import es.selbezo.pftw.mtrc.api.manejoFicheros.importacion.IImportacion;

import java.io.Serializable;

public class ExportacionRentaPag16 extends ExportacionRentaPag implements Serializable{
	private static final long serialVersionUID = -8099093412932483356L;

	ExportacionRentaPag16(ExportacionRenta exp)throws Exception{
    
    this.exp = exp;
    this.exp.getUtilidadesExportacionBoe().iniciaUsoBuffer();

    this.exp.getUtilidadesExportacionBoe().write ( "<T10016>" );


    this.exp.getUtilidadesExportacionBoe().write ( " " );

    // The order of these calls fixes where each value sits in the record, so they must stay in
    // sequence.
    this.escribeNumerico("CLDED5", IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO, 13, 2);
    this.escribeNumerico("CLDED6", IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO, 13, 2);
    this.escribeNumerico("CAUTLIQ", IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO, 13, 2);
    this.escribeNumerico("RET1", IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO, 13, 2);
    this.escribeNumerico("RET2", IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO, 13, 2);
    this.escribeNumerico("RET3", IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO, 13, 2);
    this.escribeNumerico("RET4", IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO, 13, 2);
    this.escribeNumerico("RET5", IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO, 13, 2);
    this.escribeNumerico("RET6", IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO, 13, 2);
    this.escribeNumerico("RET7", IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO, 13, 2);
    this.escribeNumerico("RET8", IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO, 13, 2);
    this.escribeNumerico("RET9", IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO, 13, 2);
    this.escribeNumerico("RET10", IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO, 13, 2);
    this.escribeNumerico("RET11", IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO, 13, 2);
    this.escribeNumerico("PAGOS", IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO, 13, 2);
    this.escribeNumerico("CDIF", IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO, 13, 2);
    this.escribeNumerico("MATER", IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO, 13, 2);
    this.escribeNumerico("ABONO", IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO, 13, 2);
    this.escribeNumerico("RESULTADO", IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO, 13, 2);
    this.escribeNumerico("CLAINO", IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO, 13, 2);
    this.escribeNumerico("DAUT1", IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO, 13, 2);
    this.escribeNumerico("DAUT2", IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO, 13, 2);
    this.escribeNumerico("IRPFCCAA", IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO, 13, 2);
    this.escribeNumerico("COMPING", IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO, 13, 2);
    this.escribeNumerico("COMPDEV", IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO, 13, 2);
    this.escribeNumerico("RESCOMP", IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO, 13, 2);
    this.escribeNumerico("TCPP110", IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO, 13, 2);
    this.escribeNumerico("TCPP112", IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO, 13, 2);
    this.escribeNumerico("TCNN110", IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO, 13, 2);
    this.escribeNumerico("TCNN112", IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO, 13, 2);



     // TCCC is read as raw text instead of going through escribeNumerico or escribeCadena, so its
     // formatting is done inline here.
     String tmp = exp.obtenerPartida ( "TCCC" );
        if ( tmp != null ) {
            // The length check ignores spaces but counts dashes: a 31-character value with two
            // dashes and no spaces passes (31 is at least 29) and is written as 29 characters,
            // while a value of 20 characters padded with 9 spaces counts as 20 and falls to the
            // blank branch.
            if ( tmp.replaceAll ( " ", "" ).length ( ) >= 29 ) {
		// Only dashes are removed for output; spaces ignored by the check stay in the written
		// text.
		tmp = tmp.replaceAll ( "-", "" );
                // Trailing spaces follow the value, so the written width depends on how many
                // characters survive the dash removal.
                exp.getUtilidadesExportacionBoe()
                    .write ( tmp + "          " );
                
            } else {
            // Values that fail the length check are not written at all; the slot gets the same
            // blanks as the null case.
            exp.getUtilidadesExportacionBoe ( )
                .write ( "                                  " );
            }
        } else {
            // A missing partida produces the same blank filler, so TCCC always contributes some
            // text before the closing tag.
            exp.getUtilidadesExportacionBoe ( )
                .write ( "                                  " );
        }
    
    // The closing tag goes in before grabaBuffer so that it is part of the buffered record.
    this.exp.getUtilidadesExportacionBoe().write ( "</T10016>" );
      this.exp.getUtilidadesExportacionBoe().grabaBuffer();


    
    }
}
