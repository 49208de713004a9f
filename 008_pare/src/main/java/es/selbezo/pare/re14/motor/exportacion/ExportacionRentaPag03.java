/*
 * Builds record T10003 into the export buffer of the ExportacionRenta passed in, all inside the
 * constructor. After iniciarPuedoEscribir it writes the opening tag and a space, then 45 fields
 * through the inherited escribeNumerico, each given LITERAL_NUMSIGNO and the arguments 13 and 2,
 * and finally the closing tag. Unlike page 2, it does not call iniciaUsoBuffer here, and
 * grabaBuffer runs only when getPuedoEscribir returns true.
 */
package es.selbezo.pare.re14.motor.exportacion;

import es.selbezo.pftw.mtrc.api.manejoFicheros.importacion.IImportacion;

import java.io.Serializable;

/**
 * Exportación de la página 3 (registro T10003).
 */
public class ExportacionRentaPag03 extends ExportacionRentaPag
  implements Serializable{
  
  private static final long serialVersionUID = -2328974934841447880L;
  
  /**
   * exp is stored first because every direct write below goes through
   * exp.getUtilidadesExportacionBoe().
   */
  ExportacionRentaPag03(ExportacionRenta exp)throws Exception { 
      this.exp=exp;
      // This runs before anything is written; the getPuedoEscribir check at the end decides
      // whether grabaBuffer is called for what this page writes.
      iniciarPuedoEscribir();
      exp.getUtilidadesExportacionBoe().write("<T10003>");
      exp.getUtilidadesExportacionBoe().write(" ");
      // Fields follow one another in call order, so inserting, removing or reordering a call
      // shifts every later field in the record. All 45 calls pass the same format and arguments,
      // differing only in the data name.
      escribeNumerico("TPDIN",IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO,13,2);
      escribeNumerico("TPVA",IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO,13,2);
      escribeNumerico("TPIC",IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO,13,2);
      escribeNumerico("TPICR",IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO,13,2);
      escribeNumerico("TPESP",IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO,13,2);
      escribeNumerico("TPPP",IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO,13,2);
      escribeNumerico("TPPRIMA",IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO,13,2); 
      escribeNumerico("TPPPD",IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO,13,2); 
      escribeNumerico("TPRI",IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO,13,2);
      escribeNumerico("TPING",IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO,13,2);
      escribeNumerico("TPGSS",IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO,13,2);
      escribeNumerico("TPSIN",IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO,13,2);
      escribeNumerico("TPCP",IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO,13,2);
      escribeNumerico("TPGDJ",IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO,13,2);
      escribeNumerico("TPGASTO",IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO,13,2); 
      escribeNumerico("TPRDTO",IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO,13,2);
      escribeNumerico("TPRRT",IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO,13,2);
      escribeNumerico("TPPRO",IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO,13,2);
      escribeNumerico("TPMV",IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO,13,2);
      escribeNumerico("TPTAD",IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO,13,2);
      escribeNumerico("TPTOTAL",IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO,13,2);
      // The B-named fields continue directly after TPTOTAL with the same format and arguments, so
      // the record has no separator between the two groups.
      escribeNumerico("B11",IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO,13,2);
      escribeNumerico("B12",IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO,13,2);
      escribeNumerico("B13",IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO,13,2);
      escribeNumerico("B14",IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO,13,2);
      escribeNumerico("B15",IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO,13,2);
      escribeNumerico("B16",IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO,13,2);
      escribeNumerico("B17",IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO,13,2);
      escribeNumerico("BJJ3",IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO,13,2);
      escribeNumerico("BJJ4",IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO,13,2);
      escribeNumerico("B1II",IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO,13,2);
      escribeNumerico("B1GD",IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO,13,2);
      escribeNumerico("B1RN",IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO,13,2);
      escribeNumerico("B1RED",IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO,13,2);
      escribeNumerico("B1RNR",IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO,13,2);
      escribeNumerico("B21",IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO,13,2);
      escribeNumerico("B22",IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO,13,2);
      escribeNumerico("B23",IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO,13,2);
      escribeNumerico("B24",IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO,13,2);
      escribeNumerico("B25",IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO,13,2);
      escribeNumerico("B2II",IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO,13,2);
      escribeNumerico("B2GD",IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO,13,2);
      escribeNumerico("B2RN",IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO,13,2);
      escribeNumerico("B2RED",IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO,13,2);
      escribeNumerico("B2RNR",IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO,13,2);

      // The closing tag is written in every case; only the grabaBuffer call depends on
      // getPuedoEscribir.
      exp.getUtilidadesExportacionBoe().write("</T10003>");
      // When getPuedoEscribir returns false, grabaBuffer is not called here, so this page's tags
      // and fields are written but not passed on by this constructor.
      if(getPuedoEscribir())exp.getUtilidadesExportacionBoe().grabaBuffer();

  }
  
}
