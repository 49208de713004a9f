/*
 * Reads section 20 of an imported declaration from the text between the <T10020> and </T10020>
 * tags, treating it as a run of fixed-width fields. The constructor cuts out that tag body. It
 * adds "<T10020>" to the caller's list when the body holds anything besides zeros and spaces. It
 * then slices 27 thirteen-character fields one after another. A shared read offset pos and field
 * counter num move in lockstep through incPos. Each slice goes to the inherited validarEstablecer
 * with its counter, the exercise "20" and a data type, so the reads must keep this exact order
 * because every offset depends on the advances before it.
 */
package es.selbezo.pare.re14.motor.importacion;

import es.selbezo.pftw.mtrc.api.manejoFicheros.importacion.IImportacion;
import es.selbezo.pftw.mtrc.api.manejoFicheros.importacion.boe.IImportacionBOE;

import java.io.Serializable;
import java.util.List;

/**
 * All parsing happens inside the constructor, and incPos is the only other member that touches pos
 * and num.
 */
public class ImportacionRentaPag20 extends ImportacionRentaSwing implements Serializable {
    private static final long serialVersionUID = -1291617097693679179L;
    /**
     * Offset of the next 13-character field inside the tag body; it starts at 0 and, after the
     * one-character skip, takes the values 1, 14, 27 and so on up to 339 for the last field.
     */
    private int pos = 0;
    /**
     * Field counter passed to validarEstablecer; it is set to 5 before parsing so the first field
     * is numbered 6 and the 27th is numbered 32.
     */
    private int num = 0;

    /**
     * Package-private; the caller supplies the whole content, a list that collects the marker when
     * the tag body is not blank, and the BOE import helper. Exceptions thrown inside the try block
     * are caught below, so a bad body leaves the later fields unset instead of aborting
     * construction.
     */
    ImportacionRentaPag20(String contenido, List<String> registros,
            IImportacionBOE importUtils) {
        // Set before the try, so the helper is assigned even when the tag is absent or parsing
        // fails.
        this.setUtilidadesImportacionBoe(importUtils);
        // Stays empty when the tag is missing or the extraction throws, which skips the whole
        // parsing block below.
        String valorT10020 = "";
        try {
            // A null contenido throws NullPointerException here, and the catch below absorbs it.
            if (contenido.contains("<T10020>")) {
                // The body runs from just past the opening tag to the first closing tag. Without a
                // closing tag indexOf returns -1 and substring throws, and the same happens when
                // the closing tag comes first; in both cases valorT10020 stays empty.
                valorT10020 = contenido
                        .substring(contenido.indexOf("<T10020>")
                                + "<T10020>".length(), contenido
                                .indexOf("</T10020>"));
                // Removes every zero and space. A body such as "000 00" leaves nothing and is not
                // recorded, while any other character, such as a sign or a digit 1-9, adds the
                // marker. The fields are parsed either way.
                if (valorT10020.replaceAll("0", "").replaceAll(" ","").length() > 0) {
                    registros.add("<T10020>");
                }
            }
            // Parsing runs for any non-empty body, including an all-zero one that was not recorded
            // above.
            if (valorT10020 != null && valorT10020.length() > 0) {
                int indice = 0;
                // SECCION 20
                final String key = "";
                // The exercise code is passed unchanged with every field, and pathBoe stays empty
                // throughout.
                final String ejercicio = "20";
                String nombreValor = "";
                String pathBoe = "";
                // A starting count of 5 plus the increment from the skip below gives the first
                // field the number 6.
                this.num = 5;
                // M22AFS
                this.incPos(1);
                nombreValor = "M22AFS";
                String campo = "M22AFS";
                String campoFinal = nombreValor;
                // Each field is exactly 13 characters. The body must be at least 352 characters (1
                // + 27 × 13), or a later substring throws StringIndexOutOfBoundsException after
                // the earlier fields have already been passed on.
                String valorTemporal = valorT10020.substring(this.pos, this.pos
                        + 13);
                // The final argument 2 is the same for all 27 fields.
                this.validarEstablecer(ejercicio, this.num, pathBoe,
                        IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO,
                        campoFinal, valorTemporal, 2);
                // Advances past M22AFS: pos goes from 1 to 14 and num from 6 to 7, ready for
                // M22AFA.
                this.incPos(13);
                // M22AFA
                nombreValor = "M22AFA";
                campo = "M22AFA";
                campoFinal = nombreValor;
                valorTemporal = valorT10020.substring(this.pos, this.pos + 13);
                // Fields whose names end in S or P use the signed literal type and those ending in
                // A use the unsigned one. DEDEMPR is unsigned, while DED4E and DED4A are both
                // signed.
                this.validarEstablecer(ejercicio, this.num, pathBoe,
                        IImportacion.TipoDatosEstandarChrs.LITERAL_NUM,
                        campoFinal, valorTemporal, 2);
                this.incPos(13);
                // M22AFP
                campo = "M22AFP";
                campoFinal = campo;
                nombreValor = "M22AFP";
                valorTemporal = valorT10020.substring(this.pos, this.pos + 13);
                // M22AFP is read at offset 27 with num 8, closing the first group of three.
                this.validarEstablecer(ejercicio, this.num, pathBoe,
                        IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO,
                        campoFinal, valorTemporal, 2);
                // Siguiente Posición
                this.incPos(13); // Avanzo posición para M22AFP M22RMS
                // Second group: M22RMS is read at offset 40 with num 9. Each later S/A/P group
                // starts 39 characters after the previous one.
                campo = "M22RMS";
                campoFinal = campo;
                nombreValor = "M22RMS";
                valorTemporal = valorT10020.substring(this.pos, this.pos + 13);
                this.validarEstablecer(ejercicio, this.num, pathBoe,
                        IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO,
                        campoFinal, valorTemporal, 2);
                // Siguiente Posición
                this.incPos(13); // Avanzo posición para M22RMS M22RMA
                campo = "M22RMA";
                campoFinal = campo;
                nombreValor = "M22RMA";
                valorTemporal = valorT10020.substring(this.pos, this.pos + 13);
                this.validarEstablecer(ejercicio, this.num, pathBoe,
                        IImportacion.TipoDatosEstandarChrs.LITERAL_NUM,
                        campoFinal, valorTemporal, 2);
                // Siguiente Posición
                this.incPos(13); // Avanzo posición para M22RMA M22RMP
                campo = "M22RMP";
                campoFinal = campo;
                nombreValor = "M22RMP";
                valorTemporal = valorT10020.substring(this.pos, this.pos + 13);
                this.validarEstablecer(ejercicio, this.num, pathBoe,
                        IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO,
                        campoFinal, valorTemporal, 2);
                // Siguiente Posición
                this.incPos(13); // Avanzo posición para M22RMP M22ICS
                campo = "M22ICS";
                campoFinal = campo;
                nombreValor = "M22ICS";
                valorTemporal = valorT10020.substring(this.pos, this.pos + 13);
                this.validarEstablecer(ejercicio, this.num, pathBoe,
                        IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO,
                        campoFinal, valorTemporal, 2);
                // Siguiente Posición
                this.incPos(13); // Avanzo posición para M22ICS M22ICA
                campo = "M22ICA";
                campoFinal = campo;
                nombreValor = "M22ICA";
                valorTemporal = valorT10020.substring(this.pos, this.pos + 13);
                this.validarEstablecer(ejercicio, this.num, pathBoe,
                        IImportacion.TipoDatosEstandarChrs.LITERAL_NUM,
                        campoFinal, valorTemporal, 2);
                // Siguiente Posición
                this.incPos(13); // Avanzo posición para M22ICA M22ICP
                campo = "M22ICP";
                campoFinal = campo;
                nombreValor = "M22ICP";
                valorTemporal = valorT10020.substring(this.pos, this.pos + 13);
                this.validarEstablecer(ejercicio, this.num, pathBoe,
                        IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO,
                        campoFinal, valorTemporal, 2);
                // Siguiente Posición
                this.incPos(13); // Avanzo posición para M22ICP M22IBS
                // M22IBS opens the fourth group at offset 118 with num 15.
                campo = "M22IBS";
                campoFinal = campo;
                nombreValor = "M22IBS";
                valorTemporal = valorT10020.substring(this.pos, this.pos + 13);
                this.validarEstablecer(ejercicio, this.num, pathBoe,
                        IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO,
                        campoFinal, valorTemporal, 2);
                // Siguiente Posición
                this.incPos(13); // Avanzo posición para M22IBS M22IBA
                campo = "M22IBA";
                campoFinal = campo;
                nombreValor = "M22IBA";
                valorTemporal = valorT10020.substring(this.pos, this.pos + 13);
                this.validarEstablecer(ejercicio, this.num, pathBoe,
                        IImportacion.TipoDatosEstandarChrs.LITERAL_NUM,
                        campoFinal, valorTemporal, 2);
                // Siguiente Posición
                this.incPos(13); // Avanzo posición para M22IBA M22IBP
                campo = "M22IBP";
                campoFinal = campo;
                nombreValor = "M22IBP";
                valorTemporal = valorT10020.substring(this.pos, this.pos + 13);
                this.validarEstablecer(ejercicio, this.num, pathBoe,
                        IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO,
                        campoFinal, valorTemporal, 2);
                // Siguiente Posición
                this.incPos(13); // Avanzo posición para M22IBP M22A38S
                // M22A38S opens the fifth group at offset 157 with num 18.
                campo = "M22A38S";
                campoFinal = campo;
                nombreValor = "M22A38S";
                valorTemporal = valorT10020.substring(this.pos, this.pos + 13);
                this.validarEstablecer(ejercicio, this.num, pathBoe,
                        IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO,
                        campoFinal, valorTemporal, 2);
                // Siguiente Posición
                this.incPos(13); // Avanzo posición para M22A38S M22A38A
                campo = "M22A38A";
                campoFinal = campo;
                nombreValor = "M22A38A";
                valorTemporal = valorT10020.substring(this.pos, this.pos + 13);
                this.validarEstablecer(ejercicio, this.num, pathBoe,
                        IImportacion.TipoDatosEstandarChrs.LITERAL_NUM,
                        campoFinal, valorTemporal, 2);
                // Siguiente Posición
                this.incPos(13); // Avanzo posición para M22A38A M22A38P
                campo = "M22A38P";
                campoFinal = campo;
                nombreValor = "M22A38P";
                valorTemporal = valorT10020.substring(this.pos, this.pos + 13);
                this.validarEstablecer(ejercicio, this.num, pathBoe,
                        IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO,
                        campoFinal, valorTemporal, 2);
                // Siguiente Posición
                this.incPos(13); // Avanzo posición para M22A38P M22FPS
                campo = "M22FPS";
                campoFinal = campo;
                nombreValor = "M22FPS";
                valorTemporal = valorT10020.substring(this.pos, this.pos + 13);
                this.validarEstablecer(ejercicio, this.num, pathBoe,
                        IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO,
                        campoFinal, valorTemporal, 2);
                // Siguiente Posición
                this.incPos(13); // Avanzo posición para M22FPS M22FPA
                campo = "M22FPA";
                campoFinal = campo;
                nombreValor = "M22FPA";
                valorTemporal = valorT10020.substring(this.pos, this.pos + 13);
                this.validarEstablecer(ejercicio, this.num, pathBoe,
                        IImportacion.TipoDatosEstandarChrs.LITERAL_NUM,
                        campoFinal, valorTemporal, 2);
                // Siguiente Posición
                this.incPos(13); // Avanzo posición para M22FPA M22FPP
                campo = "M22FPP";
                campoFinal = campo;
                nombreValor = "M22FPP";
                valorTemporal = valorT10020.substring(this.pos, this.pos + 13);
                this.validarEstablecer(ejercicio, this.num, pathBoe,
                        IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO,
                        campoFinal, valorTemporal, 2);
                // Siguiente Posición
                this.incPos(13); // Avanzo posición para M22FPP M22CES
                // M22CES opens the seventh group at offset 235 with num 24.
                campo = "M22CES";
                campoFinal = campo;
                nombreValor = "M22CES";
                valorTemporal = valorT10020.substring(this.pos, this.pos + 13);
                this.validarEstablecer(ejercicio, this.num, pathBoe,
                        IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO,
                        campoFinal, valorTemporal, 2);
                // Siguiente Posición
                this.incPos(13); // Avanzo posición para M22CES M22CEA
                campo = "M22CEA";
                campoFinal = campo;
                nombreValor = "M22CEA";
                valorTemporal = valorT10020.substring(this.pos, this.pos + 13);
                this.validarEstablecer(ejercicio, this.num, pathBoe,
                        IImportacion.TipoDatosEstandarChrs.LITERAL_NUM,
                        campoFinal, valorTemporal, 2);
                // Siguiente Posición
                this.incPos(13); // Avanzo posición para M22CEA M22CEP
                campo = "M22CEP";
                campoFinal = campo;
                nombreValor = "M22CEP";
                valorTemporal = valorT10020.substring(this.pos, this.pos + 13);
                this.validarEstablecer(ejercicio, this.num, pathBoe,
                        IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO,
                        campoFinal, valorTemporal, 2);
                // Siguiente Posición
                this.incPos(13); // Avanzo posición para M22CEP M22ADS
                // M22ADS opens the last group of three at offset 274 with num 27.
                campo = "M22ADS";
                campoFinal = campo;
                nombreValor = "M22ADS";
                valorTemporal = valorT10020.substring(this.pos, this.pos + 13);
                this.validarEstablecer(ejercicio, this.num, pathBoe,
                        IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO,
                        campoFinal, valorTemporal, 2);
                // Siguiente Posición
                this.incPos(13); // Avanzo posición para M22ADS M22ADA
                campo = "M22ADA";
                campoFinal = campo;
                nombreValor = "M22ADA";
                valorTemporal = valorT10020.substring(this.pos, this.pos + 13);
                this.validarEstablecer(ejercicio, this.num, pathBoe,
                        IImportacion.TipoDatosEstandarChrs.LITERAL_NUM,
                        campoFinal, valorTemporal, 2);
                // Siguiente Posición
                this.incPos(13); // Avanzo posición para M22ADA M22ADP
                campo = "M22ADP";
                campoFinal = campo;
                nombreValor = "M22ADP";
                valorTemporal = valorT10020.substring(this.pos, this.pos + 13);
                this.validarEstablecer(ejercicio, this.num, pathBoe,
                        IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO,
                        campoFinal, valorTemporal, 2);
                // Siguiente Posición
                this.incPos(13); // Avanzo posición para M22ADP DEDEMPR
                // DEDEMPR follows the eight groups (24 fields) at offset 313 with num 30.
                campo = "DEDEMPR";
                campoFinal = campo;
                nombreValor = "DEDEMPR";
                valorTemporal = valorT10020.substring(this.pos, this.pos + 13);
                this.validarEstablecer(ejercicio, this.num, pathBoe,
                        IImportacion.TipoDatosEstandarChrs.LITERAL_NUM,
                        campoFinal, valorTemporal, 2);
                // Siguiente Posición
                this.incPos(13); // Avanzo posición para DEDEMPR DED4E
                // DED4E is read at offset 326 with num 31.
                campo = "DED4E";
                campoFinal = campo;
                nombreValor = "DED4E";
                valorTemporal = valorT10020.substring(this.pos, this.pos + 13);
                this.validarEstablecer(ejercicio, this.num, pathBoe,
                        IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO,
                        campoFinal, valorTemporal, 2);
                // Siguiente Posición
                this.incPos(13); // Avanzo posición para DED4E DED4A
                // DED4A is the last field, taking characters 339 to 351 with num 32. This is the
                // read that sets the 352-character minimum.
                campo = "DED4A";
                campoFinal = campo;
                nombreValor = "DED4A";
                valorTemporal = valorT10020.substring(this.pos, this.pos + 13);
                // After this call the final incPos leaves pos at 352 and num at 33, and nothing
                // reads them afterwards.
                this.validarEstablecer(ejercicio, this.num, pathBoe,
                        IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO,
                        campoFinal, valorTemporal, 2);
                // Siguiente Posición
                this.incPos(13); // Avanzo posición para DED4A
            }
        } catch (Exception e) {
            // A failure is only printed. By then registros may already hold the marker, and every
            // field before the failing slice has already been passed to validarEstablecer, so the
            // object can end up partly filled.
            e.printStackTrace();
        }

    }

    /**
     * Incrementa la posición de lectura e incrementa el contador de campos.
     * 
     * @param desplazamiento
     *            a aplicar sobre la posición
     */
    private void incPos(int desplazamiento) {
        // Moves the offset and the counter together, so num grows by one per call whatever the
        // displacement. Adding or removing a call shifts both the offsets and the numbers of every
        // later field.
        this.pos += desplazamiento;
        this.num++;
    }
}
