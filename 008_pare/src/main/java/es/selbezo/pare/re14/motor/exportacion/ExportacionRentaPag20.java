/*
 * Writes page 20 in the same way as page 19, entirely in the constructor. It stores the exporter,
 * prepares the write state, and writes the "<T10020>" marker with a space, then 27 numeric fields
 * in a fixed order and the closing marker. It calls grabaBuffer only if getPuedoEscribir() is
 * true.
 */
package es.selbezo.pare.re14.motor.exportacion;

import es.selbezo.pftw.mtrc.api.manejoFicheros.importacion.IImportacion;

import java.io.Serializable;

// Ésta clase se encarga de la exportación a fichero de la página 20.
public class ExportacionRentaPag20 extends ExportacionRentaPag implements Serializable {
  /**
   * Fixed serialization id; changing it breaks deserialization of instances stored under the old
   * value.
   */
  private static final long serialVersionUID = 7417464752019864330L;

  /**
   * Package-private. Exceptions from any write propagate out, and nothing here undoes what was
   * already written.
   */
  ExportacionRentaPag20(ExportacionRenta exp) throws Exception {
    this.exp = exp;

    iniciarPuedoEscribir();

    // Se genera el marcador
    exp.getUtilidadesExportacionBoe().write("<T10020>");

    // Se imprime un espacio
    exp.getUtilidadesExportacionBoe().write(" ");

    // First of 27 calls, all with LITERAL_NUMSIGNO, 13 and 2. They are eight triples ending in S,
    // A and P, from M22AFS to M22ADP, followed by three names outside that pattern.
    escribeNumerico("M22AFS", IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO, 13, 2);
    escribeNumerico("M22AFA", IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO, 13, 2);
    escribeNumerico("M22AFP", IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO, 13, 2);
    escribeNumerico("M22RMS", IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO, 13, 2);
    escribeNumerico("M22RMA", IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO, 13, 2);
    escribeNumerico("M22RMP", IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO, 13, 2);
    escribeNumerico("M22ICS", IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO, 13, 2);
    escribeNumerico("M22ICA", IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO, 13, 2);
    escribeNumerico("M22ICP", IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO, 13, 2);
    escribeNumerico("M22IBS", IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO, 13, 2);
    escribeNumerico("M22IBA", IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO, 13, 2);
    escribeNumerico("M22IBP", IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO, 13, 2);
    escribeNumerico("M22A38S", IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO, 13, 2);
    escribeNumerico("M22A38A", IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO, 13, 2);
    escribeNumerico("M22A38P", IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO, 13, 2);
    escribeNumerico("M22FPS", IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO, 13, 2);
    escribeNumerico("M22FPA", IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO, 13, 2);
    escribeNumerico("M22FPP", IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO, 13, 2);
    escribeNumerico("M22CES", IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO, 13, 2);
    escribeNumerico("M22CEA", IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO, 13, 2);
    escribeNumerico("M22CEP", IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO, 13, 2);
    escribeNumerico("M22ADS", IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO, 13, 2);
    escribeNumerico("M22ADA", IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO, 13, 2);
    escribeNumerico("M22ADP", IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO, 13, 2);
    // These last three drop the M22 prefix and the S/A/P endings. DED4E and DED4A end in E and A,
    // so they do not form a triple with DEDEMPR, and their order alone fixes their place before
    // the closing marker.
    escribeNumerico("DEDEMPR", IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO, 13, 2);
    escribeNumerico("DED4E", IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO, 13, 2);
    escribeNumerico("DED4A", IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO, 13, 2);

    // Se cierra el marcador
    exp.getUtilidadesExportacionBoe().write("</T10020>");

    // Only grabaBuffer is conditional; the marker writes above run whatever the flag says.
    if (getPuedoEscribir())
      // Se graba el buffer
      exp.getUtilidadesExportacionBoe().grabaBuffer();

  }

}
