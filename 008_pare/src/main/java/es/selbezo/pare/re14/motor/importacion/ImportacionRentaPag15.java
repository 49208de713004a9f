/*
 * Reads a fixed-width numeric record from the text between the first <T10015> and the first
 * </T10015> in the imported content, and passes each field to validarEstablecer under sheet "15".
 * All the work happens in the package-private constructor: it stores the IImportacionBOE helper,
 * cuts out the tagged section, then walks it from left to right. The fields pos and num act as a
 * shared cursor: pos is the character offset of the next field, num is its sequence number, and
 * incPos advances both after every read, so the reads must stay in this order. Sixty fields are
 * read after one skipped leading character, 58 of 13 characters and 2 of 4, so a complete section
 * is at least 763 characters long. Any exception is caught and printed, so the constructor itself
 * never throws.
 */
package es.selbezo.pare.re14.motor.importacion;

import es.selbezo.pftw.mtrc.api.manejoFicheros.importacion.IImportacion;
import es.selbezo.pftw.mtrc.api.manejoFicheros.importacion.boe.IImportacionBOE;

import java.io.Serializable;

/**
 * Each instance parses one tagged section, entirely within its constructor. After construction,
 * pos and num are left at the cursor position where parsing stopped: 763 and 66 when every field
 * was read, or lower when parsing ended early.
 */
public class ImportacionRentaPag15 extends ImportacionRentaSwing implements Serializable {

    /**
     * Fixed stream identifier, so the Serializable form of this class keeps the same version value
     * across builds.
     */
    private static final long serialVersionUID = -165886531731837565L;
    /**
     * Character offset into contenidoTramo where the next field starts. It is 0 when the
     * constructor body begins and moves only through incPos, so after the first skip it always
     * equals 1 plus the widths of the fields already read.
     */
    private int pos = 0;
    /**
     * Sequence number passed to validarEstablecer with each field. The constructor sets it to 5
     * and incPos then adds one per step, so the first field is sent with 6 and the last with 65.
     */
    private int num = 0;

    /**
     * Takes the full imported text and the BOE helper, and does all parsing here. It is
     * package-private, so only classes in this importacion package can create the object. A null
     * contenido throws at the contains call, and that exception lands in the catch below.
     */
    ImportacionRentaPag15(String contenido, IImportacionBOE boe) {

        // This runs before the try block, so the helper is stored even when extraction or parsing
        // later fails.
        setUtilidadesImportacionBoe(boe);

        // Starts empty, so content without the opening tag skips parsing entirely through the
        // length check below.
        String contenidoTramo = "";

        try {

            // Takes the text strictly between the tags: for "<T10015>ABC</T10015>" the start is 8
            // and the result is "ABC". If the closing tag is missing, indexOf returns -1, and
            // substring throws when the first closing tag comes before the opening one. Either
            // exception goes to the catch, and no field is read.
            if (contenido.contains("<T10015>")) {
                contenidoTramo = contenido.substring(contenido.indexOf("<T10015>") +
                                                     "<T10015>".length(),
                                                     contenido.indexOf("</T10015>"));

            }

            // Nothing is read when the tag is absent or when the two tags are adjacent, because
            // the section is then an empty string.
            if (contenidoTramo != null && contenidoTramo.length() > 0) {

                int contador = 0;
                String recuadroGenerico = "";


                // Every validarEstablecer call below receives this same sheet value. The last
                // argument, 2, is also the same in every call.
                String hoja = "15";
                String subhoja = "";
                String subhoja2 = "";




                // Setting num to 5 and then calling incPos(1) skips the character at offset 0 and
                // leaves pos at 1 and num at 6. The first field is therefore read from offset 1
                // with sequence number 6.
                num = 5;
                incPos(1);

                // Characters 1 to 13 (substring 1..14), sent with num 6. A section shorter than 14
                // characters makes this first substring throw, so no field is passed on.
                String codigoCasilla = "CEXGE1";
                String valor = "";
                IImportacion.TipoDatosEstandarChrs tipo = IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;
                int size = 13;
                recuadroGenerico = contenidoTramo.substring(pos, pos + size);
                validarEstablecer(hoja, num, valor, tipo, codigoCasilla,
                                  recuadroGenerico, 2);
                // The cursor moves to pos 14 and num 7. Every block below repeats the same
                // sequence: read size characters at pos, validate, then advance.
                incPos(size);

                codigoCasilla = "CEXGA1";
                valor = "";
                tipo = IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;
                size = 13;
                recuadroGenerico = contenidoTramo.substring(pos, pos + size);
                validarEstablecer(hoja, num, valor, tipo, codigoCasilla,
                                  recuadroGenerico, 2);
                incPos(size);

                // Offsets 27..40, num 8.
                codigoCasilla = "CEXG2";
                valor = "";
                tipo = IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;
                size = 13;
                recuadroGenerico = contenidoTramo.substring(pos, pos + size);
                validarEstablecer(hoja, num, valor, tipo, codigoCasilla,
                                  recuadroGenerico, 2);
                incPos(size);

                // Offsets 40..53, num 9.
                codigoCasilla = "CEXGE3";
                valor = "";
                tipo = IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;
                size = 13;
                recuadroGenerico = contenidoTramo.substring(pos, pos + size);
                validarEstablecer(hoja, num, valor, tipo, codigoCasilla,
                                  recuadroGenerico, 2);
                incPos(size);

                // Offsets 53..66, num 10.
                codigoCasilla = "CMPF2";
                valor = "";
                tipo = IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;
                size = 13;
                recuadroGenerico = contenidoTramo.substring(pos, pos + size);
                validarEstablecer(hoja, num, valor, tipo, codigoCasilla,
                                  recuadroGenerico, 2);
                incPos(size);

                // Offsets 66..79, num 11.
                codigoCasilla = "CGRALT";
                valor = "";
                tipo = IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;
                size = 13;
                recuadroGenerico = contenidoTramo.substring(pos, pos + size);
                validarEstablecer(hoja, num, valor, tipo, codigoCasilla,
                                  recuadroGenerico, 2);
                incPos(size);
                // Offsets 79..92, num 12.
                codigoCasilla = "CCOMP";
                valor = "";
                tipo = IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;
                size = 13;
                recuadroGenerico = contenidoTramo.substring(pos, pos + size);
                validarEstablecer(hoja, num, valor, tipo, codigoCasilla,
                                  recuadroGenerico, 2);
                incPos(size);

                // Offsets 92..105, num 13.
                codigoCasilla = "CEXGA2";
                valor = "";
                tipo = IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;
                size = 13;
                recuadroGenerico = contenidoTramo.substring(pos, pos + size);
                validarEstablecer(hoja, num, valor, tipo, codigoCasilla,
                                  recuadroGenerico, 2);
                incPos(size);

                // Offsets 105..118, num 14.
                codigoCasilla = "CIGEST";
                valor = "";
                tipo = IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;
                size = 13;
                recuadroGenerico = contenidoTramo.substring(pos, pos + size);
                validarEstablecer(hoja, num, valor, tipo, codigoCasilla,
                                  recuadroGenerico, 2);
                incPos(size);

                // Offsets 118..131, num 15.
                codigoCasilla = "CIGAUT";
                valor = "";
                tipo = IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;
                size = 13;
                recuadroGenerico = contenidoTramo.substring(pos, pos + size);
                validarEstablecer(hoja, num, valor, tipo, codigoCasilla,
                                  recuadroGenerico, 2);
                incPos(size);

                // One of only two 4-character fields: offsets 131..135, num 16. Its size must stay
                // 4, or every later field would shift and read the wrong characters.
                codigoCasilla = "TME";
                valor = "";
                tipo = IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;
                size = 4;
                recuadroGenerico = contenidoTramo.substring(pos, pos + size);
                validarEstablecer(hoja, num, valor, tipo, codigoCasilla,
                                  recuadroGenerico, 2);
                incPos(size);

                // The second 4-character field: offsets 135..139, num 17. After it, pos is 139.
                codigoCasilla = "TMA";
                valor = "";
                tipo = IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;
                size = 4;
                recuadroGenerico = contenidoTramo.substring(pos, pos + size);
                validarEstablecer(hoja, num, valor, tipo, codigoCasilla,
                                  recuadroGenerico, 2);
                incPos(size);

                // The width returns to 13 from here to the end: offsets 139..152, num 18.
                codigoCasilla = "BLAHOGR";
                valor = "";
                tipo = IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;
                size = 13;
                recuadroGenerico = contenidoTramo.substring(pos, pos + size);
                validarEstablecer(hoja, num, valor, tipo, codigoCasilla,
                                  recuadroGenerico, 2);
                incPos(size);

                // Offsets 152..165, num 19.
                codigoCasilla = "BLAHOGRAU";
                valor = "";
                tipo = IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;
                size = 13;
                recuadroGenerico = contenidoTramo.substring(pos, pos + size);
                validarEstablecer(hoja, num, valor, tipo, codigoCasilla,
                                  recuadroGenerico, 2);
                incPos(size);

                // Offsets 165..178, num 20.
                codigoCasilla = "CIEST1";
                valor = "";
                tipo = IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;
                size = 13;
                recuadroGenerico = contenidoTramo.substring(pos, pos + size);
                validarEstablecer(hoja, num, valor, tipo, codigoCasilla,
                                  recuadroGenerico, 2);
                incPos(size);

                // Offsets 178..191, num 21. The same code appears again further down with a
                // different slice.
                codigoCasilla = "CIEAUT";
                valor = "";
                tipo = IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;
                size = 13;
                recuadroGenerico = contenidoTramo.substring(pos, pos + size);
                validarEstablecer(hoja, num, valor, tipo, codigoCasilla,
                                  recuadroGenerico, 2);
                incPos(size);


                // Offsets 191..204, num 22.
                codigoCasilla = "CIEST2";
                valor = "";
                tipo = IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;
                size = 13;
                recuadroGenerico = contenidoTramo.substring(pos, pos + size);
                validarEstablecer(hoja, num, valor, tipo, codigoCasilla,
                                  recuadroGenerico, 2);
                incPos(size);

                // Offsets 204..217, num 23.
                codigoCasilla = "CIEEST";
                valor = "";
                tipo = IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;
                size = 13;
                recuadroGenerico = contenidoTramo.substring(pos, pos + size);
                validarEstablecer(hoja, num, valor, tipo, codigoCasilla,
                                  recuadroGenerico, 2);
                incPos(size);

                // This passes the code CIEAUT a second time, now with the characters at offsets
                // 217..230 and num 24. The two calls differ only in the slice and in num.
                codigoCasilla = "CIEAUT";
                valor = "";
                tipo = IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;
                size = 13;
                recuadroGenerico = contenidoTramo.substring(pos, pos + size);
                validarEstablecer(hoja, num, valor, tipo, codigoCasilla,
                                  recuadroGenerico, 2);
                incPos(size);

                // Offsets 230..243, num 25.
                codigoCasilla = "CINTEST";
                valor = "";
                tipo = IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;
                size = 13;
                recuadroGenerico = contenidoTramo.substring(pos, pos + size);
                validarEstablecer(hoja, num, valor, tipo, codigoCasilla,
                                  recuadroGenerico, 2);
                incPos(size);

                // Offsets 243..256, num 26.
                codigoCasilla = "CINTAUT";
                valor = "";
                tipo = IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;
                size = 13;
                recuadroGenerico = contenidoTramo.substring(pos, pos + size);
                validarEstablecer(hoja, num, valor, tipo, codigoCasilla,
                                  recuadroGenerico, 2);
                incPos(size);


                // The DED run begins at offset 256 with num 27. Most DED codes come in pairs that
                // occupy adjacent 13-character slices.
                codigoCasilla = "DED1E";
                valor = "";
                tipo = IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;
                size = 13;
                recuadroGenerico = contenidoTramo.substring(pos, pos + size);
                validarEstablecer(hoja, num, valor, tipo, codigoCasilla,
                                  recuadroGenerico, 2);
                incPos(size);

                codigoCasilla = "DED1A";
                valor = "";
                tipo = IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;
                size = 13;
                recuadroGenerico = contenidoTramo.substring(pos, pos + size);
                validarEstablecer(hoja, num, valor, tipo, codigoCasilla,
                                  recuadroGenerico, 2);
                incPos(size);

                // Offsets 282..295, num 29, placed between DED1A and DED2E.
                codigoCasilla = "DED0E";
                valor = "";
                tipo = IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;
                size = 13;
                recuadroGenerico = contenidoTramo.substring(pos, pos + size);
                validarEstablecer(hoja, num, valor, tipo, codigoCasilla,
                                  recuadroGenerico, 2);
                incPos(size);

                codigoCasilla = "DED2E";
                valor = "";
                tipo = IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;
                size = 13;
                recuadroGenerico = contenidoTramo.substring(pos, pos + size);
                validarEstablecer(hoja, num, valor, tipo, codigoCasilla,
                                  recuadroGenerico, 2);
                incPos(size);

                codigoCasilla = "DED2A";
                valor = "";
                tipo = IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;
                size = 13;
                recuadroGenerico = contenidoTramo.substring(pos, pos + size);
                validarEstablecer(hoja, num, valor, tipo, codigoCasilla,
                                  recuadroGenerico, 2);
                incPos(size);

                codigoCasilla = "DED3E";
                valor = "";
                tipo = IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;
                size = 13;
                recuadroGenerico = contenidoTramo.substring(pos, pos + size);
                validarEstablecer(hoja, num, valor, tipo, codigoCasilla,
                                  recuadroGenerico, 2);
                incPos(size);

                codigoCasilla = "DED3A";
                valor = "";
                tipo = IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;
                size = 13;
                recuadroGenerico = contenidoTramo.substring(pos, pos + size);
                validarEstablecer(hoja, num, valor, tipo, codigoCasilla,
                                  recuadroGenerico, 2);
                incPos(size);

                // Offsets 347..360, num 34.
                codigoCasilla = "DED4E";
                valor = "";
                tipo = IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;
                size = 13;
                recuadroGenerico = contenidoTramo.substring(pos, pos + size);
                validarEstablecer(hoja, num, valor, tipo, codigoCasilla,
                                  recuadroGenerico, 2);
                incPos(size);

                codigoCasilla = "DED4A";
                valor = "";
                tipo = IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;
                size = 13;
                recuadroGenerico = contenidoTramo.substring(pos, pos + size);
                validarEstablecer(hoja, num, valor, tipo, codigoCasilla,
                                  recuadroGenerico, 2);
                incPos(size);

                codigoCasilla = "DED5E";
                valor = "";
                tipo = IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;
                size = 13;
                recuadroGenerico = contenidoTramo.substring(pos, pos + size);
                validarEstablecer(hoja, num, valor, tipo, codigoCasilla,
                                  recuadroGenerico, 2);
                incPos(size);

                codigoCasilla = "DED5A";
                valor = "";
                tipo = IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;
                size = 13;
                recuadroGenerico = contenidoTramo.substring(pos, pos + size);
                validarEstablecer(hoja, num, valor, tipo, codigoCasilla,
                                  recuadroGenerico, 2);
                incPos(size);

                codigoCasilla = "DED6E";
                valor = "";
                tipo = IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;
                size = 13;
                recuadroGenerico = contenidoTramo.substring(pos, pos + size);
                validarEstablecer(hoja, num, valor, tipo, codigoCasilla,
                                  recuadroGenerico, 2);
                incPos(size);

                codigoCasilla = "DED6A";
                valor = "";
                tipo = IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;
                size = 13;
                recuadroGenerico = contenidoTramo.substring(pos, pos + size);
                validarEstablecer(hoja, num, valor, tipo, codigoCasilla,
                                  recuadroGenerico, 2);
                incPos(size);

                // Offsets 425..438, num 40.
                codigoCasilla = "DED7E";
                valor = "";
                tipo = IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;
                size = 13;
                recuadroGenerico = contenidoTramo.substring(pos, pos + size);
                validarEstablecer(hoja, num, valor, tipo, codigoCasilla,
                                  recuadroGenerico, 2);
                incPos(size);

                codigoCasilla = "DED7A";
                valor = "";
                tipo = IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;
                size = 13;
                recuadroGenerico = contenidoTramo.substring(pos, pos + size);
                validarEstablecer(hoja, num, valor, tipo, codigoCasilla,
                                  recuadroGenerico, 2);
                incPos(size);

                codigoCasilla = "DED8E";
                valor = "";
                tipo = IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;
                size = 13;
                recuadroGenerico = contenidoTramo.substring(pos, pos + size);
                validarEstablecer(hoja, num, valor, tipo, codigoCasilla,
                                  recuadroGenerico, 2);
                incPos(size);

                codigoCasilla = "DED8A";
                valor = "";
                tipo = IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;
                size = 13;
                recuadroGenerico = contenidoTramo.substring(pos, pos + size);
                validarEstablecer(hoja, num, valor, tipo, codigoCasilla,
                                  recuadroGenerico, 2);
                incPos(size);

                // Offsets 477..490, num 44.
                codigoCasilla = "DED9E";
                valor = "";
                tipo = IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;
                size = 13;
                recuadroGenerico = contenidoTramo.substring(pos, pos + size);
                validarEstablecer(hoja, num, valor, tipo, codigoCasilla,
                                  recuadroGenerico, 2);
                incPos(size);

                codigoCasilla = "DED9A";
                valor = "";
                tipo = IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;
                size = 13;
                recuadroGenerico = contenidoTramo.substring(pos, pos + size);
                validarEstablecer(hoja, num, valor, tipo, codigoCasilla,
                                  recuadroGenerico, 2);
                incPos(size);

                // Offsets 503..516, num 46. DED10E and DED11E have no paired counterpart and
                // follow each other directly.
                codigoCasilla = "DED10E";
                valor = "";
                tipo = IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;
                size = 13;
                recuadroGenerico = contenidoTramo.substring(pos, pos + size);
                validarEstablecer(hoja, num, valor, tipo, codigoCasilla,
                                  recuadroGenerico, 2);
                incPos(size);

                // Offsets 516..529, num 47.
                codigoCasilla = "DED11E";
                valor = "";
                tipo = IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;
                size = 13;
                recuadroGenerico = contenidoTramo.substring(pos, pos + size);
                validarEstablecer(hoja, num, valor, tipo, codigoCasilla,
                                  recuadroGenerico, 2);
                incPos(size);

                // Offsets 529..542, num 48.
                codigoCasilla = "SUMADEDAUT";
                valor = "";
                tipo = IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;
                size = 13;
                recuadroGenerico = contenidoTramo.substring(pos, pos + size);
                validarEstablecer(hoja, num, valor, tipo, codigoCasilla,
                                  recuadroGenerico, 2);
                incPos(size);

                // Offsets 542..555, num 49.
                codigoCasilla = "CLIQEST";
                valor = "";
                tipo = IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;
                size = 13;
                recuadroGenerico = contenidoTramo.substring(pos, pos + size);
                validarEstablecer(hoja, num, valor, tipo, codigoCasilla,
                                  recuadroGenerico, 2);
                incPos(size);

                codigoCasilla = "CLIQAUT";
                valor = "";
                tipo = IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;
                size = 13;
                recuadroGenerico = contenidoTramo.substring(pos, pos + size);
                validarEstablecer(hoja, num, valor, tipo, codigoCasilla,
                                  recuadroGenerico, 2);
                incPos(size);

                // Offsets 568..581, num 51. This starts a run of alternating DED and INT codes
                // that ends with INT98A at num 58.
                codigoCasilla = "DED96";
                valor = "";
                tipo = IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;
                size = 13;
                recuadroGenerico = contenidoTramo.substring(pos, pos + size);
                validarEstablecer(hoja, num, valor, tipo, codigoCasilla,
                                  recuadroGenerico, 2);
                incPos(size);

                codigoCasilla = "INT96E";
                valor = "";
                tipo = IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;
                size = 13;
                recuadroGenerico = contenidoTramo.substring(pos, pos + size);
                validarEstablecer(hoja, num, valor, tipo, codigoCasilla,
                                  recuadroGenerico, 2);
                incPos(size);

                codigoCasilla = "DED97E";
                valor = "";
                tipo = IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;
                size = 13;
                recuadroGenerico = contenidoTramo.substring(pos, pos + size);
                validarEstablecer(hoja, num, valor, tipo, codigoCasilla,
                                  recuadroGenerico, 2);
                incPos(size);

                // Offsets 607..620, num 54.
                codigoCasilla = "INT97E";
                valor = "";
                tipo = IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;
                size = 13;
                recuadroGenerico = contenidoTramo.substring(pos, pos + size);
                validarEstablecer(hoja, num, valor, tipo, codigoCasilla,
                                  recuadroGenerico, 2);
                incPos(size);

                codigoCasilla = "DED97A";
                valor = "";
                tipo = IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;
                size = 13;
                recuadroGenerico = contenidoTramo.substring(pos, pos + size);
                validarEstablecer(hoja, num, valor, tipo, codigoCasilla,
                                  recuadroGenerico, 2);
                incPos(size);

                codigoCasilla = "INT97A";
                valor = "";
                tipo = IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;
                size = 13;
                recuadroGenerico = contenidoTramo.substring(pos, pos + size);
                validarEstablecer(hoja, num, valor, tipo, codigoCasilla,
                                  recuadroGenerico, 2);
                incPos(size);

                codigoCasilla = "DED98A";
                valor = "";
                tipo = IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;
                size = 13;
                recuadroGenerico = contenidoTramo.substring(pos, pos + size);
                validarEstablecer(hoja, num, valor, tipo, codigoCasilla,
                                  recuadroGenerico, 2);
                incPos(size);

                // Offsets 659..672, num 58.
                codigoCasilla = "INT98A";
                valor = "";
                tipo = IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;
                size = 13;
                recuadroGenerico = contenidoTramo.substring(pos, pos + size);
                validarEstablecer(hoja, num, valor, tipo, codigoCasilla,
                                  recuadroGenerico, 2);
                incPos(size);

                // Offsets 672..685, num 59.
                codigoCasilla = "CLEIN";
                valor = "";
                tipo = IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;
                size = 13;
                recuadroGenerico = contenidoTramo.substring(pos, pos + size);
                validarEstablecer(hoja, num, valor, tipo, codigoCasilla,
                                  recuadroGenerico, 2);
                incPos(size);

                codigoCasilla = "CLAIN";
                valor = "";
                tipo = IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;
                size = 13;
                recuadroGenerico = contenidoTramo.substring(pos, pos + size);
                validarEstablecer(hoja, num, valor, tipo, codigoCasilla,
                                  recuadroGenerico, 2);
                incPos(size);

                // Offsets 698..711, num 61.
                codigoCasilla = "CLIQT";
                valor = "";
                tipo = IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;
                size = 13;
                recuadroGenerico = contenidoTramo.substring(pos, pos + size);
                validarEstablecer(hoja, num, valor, tipo, codigoCasilla,
                                  recuadroGenerico, 2);
                incPos(size);

                // Offsets 711..724, num 62. The four CLDED fields close the record.
                codigoCasilla = "CLDED1";
                valor = "";
                tipo = IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;
                size = 13;
                recuadroGenerico = contenidoTramo.substring(pos, pos + size);
                validarEstablecer(hoja, num, valor, tipo, codigoCasilla,
                                  recuadroGenerico, 2);
                incPos(size);

                codigoCasilla = "CLDED2";
                valor = "";
                tipo = IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;
                size = 13;
                recuadroGenerico = contenidoTramo.substring(pos, pos + size);
                validarEstablecer(hoja, num, valor, tipo, codigoCasilla,
                                  recuadroGenerico, 2);
                incPos(size);

                codigoCasilla = "CLDED3";
                valor = "";
                tipo = IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;
                size = 13;
                recuadroGenerico = contenidoTramo.substring(pos, pos + size);
                validarEstablecer(hoja, num, valor, tipo, codigoCasilla,
                                  recuadroGenerico, 2);
                incPos(size);

                // The last field: offsets 750..763, num 65. The section needs at least 763
                // characters to get this far. If it is shorter, the first substring that runs past
                // the end throws. The validarEstablecer calls already made before that point are
                // not undone here.
                codigoCasilla = "CLDED4";
                valor = "";
                tipo = IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;
                size = 13;
                recuadroGenerico = contenidoTramo.substring(pos, pos + size);
                validarEstablecer(hoja, num, valor, tipo, codigoCasilla,
                                  recuadroGenerico, 2);
                // This leaves pos at 763 and num at 66. Any characters after offset 763 are
                // ignored.
                incPos(size);

            }

        } catch (Exception e) {
            // Catches anything thrown in the block above: a null contenido, badly placed tags, a
            // section that is too short, or an exception from validarEstablecer. The stack trace
            // is printed and the constructor returns normally, so the caller gets no signal that
            // parsing stopped early.
            e.printStackTrace();

        }

    }

    /**
     * Advances the shared cursor after each field: pos grows by the field width and num by exactly
     * one. For example, at pos 131 and num 16, incPos(4) gives pos 135 and num 17. Every read is
     * followed by one call, so num always counts the fields consumed plus 6.
     */
    private void incPos(int size) {

        pos += size;
        num++;
    }

}
