/*
 * Builds the T10015 record of the export. The package-private constructor does all the work: it
 * opens a buffer on the UtilidadesExportacionBoe of the shared ExportacionRenta, writes the
 * opening tag and a single space, and emits a long fixed run of partidas through the inherited
 * escribeNumerico. It then writes the closing tag and calls grabaBuffer. All output goes through
 * state held by exp, so iniciaUsoBuffer has to come before any write and grabaBuffer has to come
 * after the closing tag.
 */
package es.selbezo.pare.re14.motor.exportacion;

import es.selbezo.pftw.mtrc.api.manejoFicheros.importacion.IImportacion;

import java.io.Serializable;

/**
 * Serializable, so the serialVersionUID below must stay fixed for stored instances to keep
 * deserializing; the only state set here is the inherited exp field.
 */
public class ExportacionRentaPag15 extends ExportacionRentaPag implements Serializable{
	private static final long serialVersionUID = -8132190714862842725L;

	/**
	 * Writing happens during construction, so creating an instance is what produces the record;
	 * any exception raised while writing propagates out of the constructor and no object is
	 * returned.
	 */
	ExportacionRentaPag15(ExportacionRenta exp)throws Exception{
    
    // exp is assigned before anything else because every later step, including the inherited
    // escribeNumerico calls, works through the same exporter.
    this.exp = exp;
    // Opens the buffer that grabaBuffer closes at the end; the whole record, tags included, is
    // written between these two calls.
    this.exp.getUtilidadesExportacionBoe().iniciaUsoBuffer();

    this.exp.getUtilidadesExportacionBoe().write ( "<T10015>" );


    // A single space separates the opening tag from the first field, as in the sibling T10016 and
    // T10017 records.
    this.exp.getUtilidadesExportacionBoe().write ( " " );

    // Each call passes a partida name, a data type and two sizing arguments, and the calls run
    // strictly in sequence, so their order fixes the position of every value in the record;
    // inserting, removing or reordering one shifts all later fields.
    this.escribeNumerico("CEXGE1", IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO, 13, 2);
    this.escribeNumerico("CEXGA1", IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO, 13, 2);
    this.escribeNumerico("CEXG2", IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO, 13, 2);
    this.escribeNumerico("CEXGE3", IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO, 13, 2);
    this.escribeNumerico("CMPF2", IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO, 13, 2);
    this.escribeNumerico("CGRALT", IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO, 13, 2);
    this.escribeNumerico("CCOMP", IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO, 13, 2);
    this.escribeNumerico("CEXGA2", IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO, 13, 2);
    this.escribeNumerico("CIGEST", IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO, 13, 2);
    this.escribeNumerico("CIGAUT", IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO, 13, 2);
    // TME and TMA use the unsigned LITERAL_NUM type with 4 and 2 as sizing arguments, unlike the
    // signed 13, 2 fields around them.
    this.escribeNumerico("TME", IImportacion.TipoDatosEstandarChrs.LITERAL_NUM, 4, 2);
    this.escribeNumerico("TMA", IImportacion.TipoDatosEstandarChrs.LITERAL_NUM, 4, 2);
    this.escribeNumerico("BLAHOGR", IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO, 13, 2);
    this.escribeNumerico("BLAHOGRAU", IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO, 13, 2);
    this.escribeNumerico("CIEST1", IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO, 13, 2);
    this.escribeNumerico("CIEAUT", IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO, 13, 2);
    this.escribeNumerico("CIEST2", IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO, 13, 2);
    this.escribeNumerico("CIEEST", IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO, 13, 2);
    // CIEAUT is also requested earlier in the sequence; each call holds its own position, so
    // neither can be dropped without moving the fields that follow it.
    this.escribeNumerico("CIEAUT", IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO, 13, 2);
    this.escribeNumerico("CINTEST", IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO, 13, 2);
    this.escribeNumerico("CINTAUT", IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO, 13, 2);
    this.escribeNumerico("DED1E", IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO, 13, 2);
    this.escribeNumerico("DED1A", IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO, 13, 2);
    this.escribeNumerico("DED0E", IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO, 13, 2);
    this.escribeNumerico("DED2E", IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO, 13, 2);
    this.escribeNumerico("DED2A", IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO, 13, 2);
    this.escribeNumerico("DED3E", IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO, 13, 2);
    this.escribeNumerico("DED3A", IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO, 13, 2);
    this.escribeNumerico("DED4E", IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO, 13, 2);
    this.escribeNumerico("DED4A", IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO, 13, 2);
    this.escribeNumerico("DED5E", IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO, 13, 2);
    this.escribeNumerico("DED5A", IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO, 13, 2);
    this.escribeNumerico("DED6E", IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO, 13, 2);
    this.escribeNumerico("DED6A", IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO, 13, 2);
    this.escribeNumerico("DED7E", IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO, 13, 2);
    this.escribeNumerico("DED7A", IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO, 13, 2);
    this.escribeNumerico("DED8E", IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO, 13, 2);
    this.escribeNumerico("DED8A", IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO, 13, 2);
    this.escribeNumerico("DED9E", IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO, 13, 2);
    this.escribeNumerico("DED9A", IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO, 13, 2);
    this.escribeNumerico("DED10E", IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO, 13, 2);
    this.escribeNumerico("DED11E", IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO, 13, 2);
    this.escribeNumerico("SUMADEDAUT", IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO, 13, 2);
    this.escribeNumerico("CLIQEST", IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO, 13, 2);
    this.escribeNumerico("CLIQAUT", IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO, 13, 2);
    this.escribeNumerico("DED96", IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO, 13, 2);
    this.escribeNumerico("INT96E", IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO, 13, 2);
    this.escribeNumerico("DED97E", IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO, 13, 2);
    this.escribeNumerico("INT97E", IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO, 13, 2);
    this.escribeNumerico("DED97A", IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO, 13, 2);
    this.escribeNumerico("INT97A", IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO, 13, 2);
    this.escribeNumerico("DED98A", IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO, 13, 2);
    this.escribeNumerico("INT98A", IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO, 13, 2);
    this.escribeNumerico("CLEIN", IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO, 13, 2);
    this.escribeNumerico("CLAIN", IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO, 13, 2);
    this.escribeNumerico("CLIQT", IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO, 13, 2);
    this.escribeNumerico("CLDED1", IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO, 13, 2);
    this.escribeNumerico("CLDED2", IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO, 13, 2);
    this.escribeNumerico("CLDED3", IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO, 13, 2);
    this.escribeNumerico("CLDED4", IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO, 13, 2);

  
    // The closing tag is written before grabaBuffer so that it falls inside the buffered record.
    this.exp.getUtilidadesExportacionBoe().write ( "</T10015>" );
      this.exp.getUtilidadesExportacionBoe().grabaBuffer();


    
    }
}
