/*
 * Imports page 13 of a declaration from tagged text. The constructor first cuts every block
 * between <T10013> and </T10013> out of the input, then walks each block as a fixed-width record.
 * Each slice goes to validation methods inherited from ImportacionRentaSwing. The first block is
 * handled as the main declaration through validarEstablecer and validarEstablecerTitular, and most
 * fields of each later block go through validarComplementaria. The number of later blocks is read
 * from the first block itself, and missing or extra blocks are reported to the IImportacionBOE
 * utility. The fields pos and num form a shared cursor advanced by incPos, so reads must follow
 * the layout order exactly, and any exception becomes one format error for page 13.
 */
package es.selbezo.pare.re14.motor.importacion;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pftw.mtrc.api.configuracion.IRegError;
import es.selbezo.pftw.mtrc.api.configuracion.RegError;
import es.selbezo.pftw.mtrc.api.manejoFicheros.importacion.IImportacion;
import es.selbezo.pftw.mtrc.api.manejoFicheros.importacion.boe.IImportacionBOE;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Adds only the read cursor to the inherited state; all work runs in the package-private
 * constructor, so creating an instance is what performs the import.
 */
public class ImportacionRentaPag13 extends ImportacionRentaSwing implements Serializable {

    private static final long serialVersionUID = 1882475544579842352L;

    /**
     * Offset in the current block of the next field to read; it is reset to 0 per block and moved
     * past the first character, so the first field starts at offset 1.
     */
    private int pos = 0;
    /**
     * Field number passed with each read; it starts at 5 per block and becomes 6 before the first
     * field, so REDCONJUNTA is field 6 and BLGGRAV, the last one, is field 69.
     */
    private int num = 0;

    ImportacionRentaPag13(String cadena, IImportacionBOE iutilidadesIB) {

        // Set before anything else, since the error paths of this constructor report to this
        // utility object.
        setUtilidadesImportacionBoe(iutilidadesIB);

        String sAux = "";
        // Raw text of each page 13 block in input order; index 0 is the main declaration and every
        // later index is a complementary one, which picks the path each block takes below.
        List cadenas = new ArrayList();
        try {
            /**
             * Tratamiento para permitir concatenar varias declaraciones complementarias. El numero de
             * complementarias esperadas se lee de la posicion 172 de la pagina principal.
             */
            // Tratamos todas las ocurrencias del pagina13 de una sola vez
            if (cadena.contains("<T10013>")) {
                // Index just past the opening tag; for input "<T10013>ABC</T10013>", i is 8 and
                // fin is 11, so the block is "ABC".
                int i = cadena.indexOf("<T10013>") + "<T10013>".length();
                int fin = cadena.indexOf("</T10013>");
                // A closing tag that is missing or placed before the opening one makes substring
                // throw, which ends in the EFCNS13 error of the catch block.
                String pagina13Actual = cadena.substring(i, fin);
                // An empty first block adds nothing, so no complementaries are searched and no
                // fields are read; text without the tag is skipped the same way.
                if ((pagina13Actual != null)
                        && (pagina13Actual.length() > 0)) {
                    // Stored first so that it sits at index 0 and takes the main-declaration path.
                    cadenas.add(pagina13Actual);

                    // Sacamos el numero de complementarias de la cabecera de la
                    // principal
                    sAux = pagina13Actual.substring(172, 173);
                    // A block shorter than 173 characters has already thrown at the substring
                    // above and goes straight to EFCNS13.
                    int numEsperado = 0;
                    try {
                        // The walk below reads this same offset as NUM_PAGINAS_13 (1 + 13 + 2 × 66
                        // + 13 + 13 = 172), so the count comes from the main block's own field. A
                        // non-digit such as a blank makes parseInt throw, and the count stays 0.
                        numEsperado = Integer.parseInt(sAux);
                    } catch (Exception ex) {
                        /*
                         * nada, dejamos numEsperado = 0
                         */
                    }
                    // Complementaries collected so far; the loop ends when the expected number is
                    // reached or at the first one that cannot be found.
                    int contador = 0;
                    // With numEsperado at 0 the loop is skipped and only the main block is
                    // processed.
                    while (contador < numEsperado) {
                        // Drops everything up to and including the previous closing tag, so the
                        // next indexOf calls find the following block; i and fin are then offsets
                        // into this shorter text.
                        cadena = cadena.substring(fin + "</T10013>".length(),
                                cadena.length());
                        i = cadena.indexOf("<T10013>") + "<T10013>".length();
                        fin = cadena.indexOf("</T10013>");
                        if ((i != -1) && (fin != -1)) {
                            // A block found here is added without a length check and counts toward
                            // the expected total; an empty or short one later throws in the field
                            // walk and yields EFCNS13.
                            pagina13Actual = cadena.substring(i, fin);
                            cadenas.add(pagina13Actual);
                            contador++;
                            continue;
                        }
                        // No hemos obtenido todas las complementarias que se
                        // indican
                        IRegError rgError = new RegError();
                        // Reached, for example, when no further closing tag is found. ECOMP13 is
                        // recorded under the 1-based number of the first missing complementary, so
                        // expecting 3 but finding 1 registers it under "2".
                        rgError.inicializaRegError("ECOMP13", "");
                        // Every error this constructor records gets the same origin property.
                        rgError.setPropiedad("CLASE_ORIGEN_ERROR",
                                "VALIDACIONESPECIAL");
                        getUtilidadesImportacionBoe().addError(
                                String.valueOf(contador + 1), rgError);
                        // Stops the search; the complementaries already collected are still
                        // processed below.
                        break;
                    }
                    // Hay mas paginas 13 de las que se indican
                    if (cadena.substring(fin + "</T10013>".length(),
                            cadena.length()).indexOf("<T10013>") != -1) {
                        // Reached when the text after the last accepted block still holds an
                        // opening tag, so there are more blocks than announced; those extra blocks
                        // are never read.
                        String cod;
                        // With a count of 0 an extra block gives NCOMP13, and with a nonzero count
                        // it gives ECOMP13, the shortfall code; both are keyed "1".
                        if (numEsperado == 0) {
                            cod = "NCOMP13";
                        } else {
                            cod = "ECOMP13";
                        }
                        IRegError rgError = new RegError();
                        rgError.inicializaRegError(cod, "");
                        rgError.setPropiedad("CLASE_ORIGEN_ERROR",
                                "VALIDACIONESPECIAL");
                        getUtilidadesImportacionBoe().addError(
                                String.valueOf(1), rgError);
                    }
                }
            }

            // Tratamos todas las ocurrencias de una
            for (int i = 0; i < cadenas.size(); i++) {
                // Each block is walked independently with the same layout, so a complementary that
                // fails is not isolated: the shared catch below ends the walk of all remaining
                // blocks.
                String pagina13Actual = (String) cadenas.get(i);
                // Same page identifier for every field of every block, main or complementary.
                String identificador = "13";

                // Resetting per block gives every block the same offsets and field numbers, so
                // field 6 of a complementary sits where field 6 of the main block does.
                pos = 0;
                num = 5;
                // The block's first character is skipped and never validated; pos becomes 1 and
                // num 6.
                incPos(1);
                // The main block sets fields 6 to 20, and later blocks pass the same fields,
                // widths and types to validarComplementaria.
                if (i == 0) {

                    validarEstablecer(identificador, num, "",
                            IImportacion.TipoDatosEstandarChrs.LITERAL_NUM, "REDCONJUNTA",
                            pagina13Actual.substring(pos, pos + 13), 2);
                    incPos(13);

                    // Two passes over a 66-character group (1 + 5 × 13) move pos from 14 to 146
                    // and num from 7 to 19; z is appended to each name, giving TIT0, RGEA0, TIT1
                    // and so on.
                    for (int z = 0; z <= 1; z++) {

                        // Single-character holder fields go through validarEstablecerTitular here,
                        // while the complementary path reads the same character with
                        // validarComplementaria as LITERAL_NUM with a last argument of 0.
                        validarEstablecerTitular(identificador, num, "",
                                1, "TIT" + z,
                                pagina13Actual.substring(pos, pos + 1));
                        incPos(1);

                        validarEstablecer(identificador, num, "",
                                IImportacion.TipoDatosEstandarChrs.LITERAL_NUM, "RGEA" + z,
                                pagina13Actual.substring(pos, pos + 13), 2);
                        incPos(13);

                        validarEstablecer(identificador, num, "",
                                IImportacion.TipoDatosEstandarChrs.LITERAL_NUM, "RGESD" + z,
                                pagina13Actual.substring(pos, pos + 13), 2);
                        incPos(13);

                        validarEstablecer(identificador, num, "",
                                IImportacion.TipoDatosEstandarChrs.LITERAL_NUM, "RGAP" + z,
                                pagina13Actual.substring(pos, pos + 13), 2);
                        incPos(13);

                        validarEstablecer(identificador, num, "",
                                IImportacion.TipoDatosEstandarChrs.LITERAL_NUM, "SPPRIMA" + z,
                                pagina13Actual.substring(pos, pos + 13), 2);
                        incPos(13);

                        validarEstablecer(identificador, num, "",
                                IImportacion.TipoDatosEstandarChrs.LITERAL_NUM, "RSUMAD" + z,
                                pagina13Actual.substring(pos, pos + 13), 2);
                        incPos(13);
                    }

                    validarEstablecer(identificador, num, "",
                            IImportacion.TipoDatosEstandarChrs.LITERAL_NUM, "RGTOT",
                            pagina13Actual.substring(pos, pos + 13), 2);
                    incPos(13);

                    validarEstablecer(identificador, num, "",
                            IImportacion.TipoDatosEstandarChrs.LITERAL_NUM, "APORTOT",
                            pagina13Actual.substring(pos, pos + 13), 2);
                    // APORTOT ends the first section at offset 172, where NUM_PAGINAS_13 follows.
                    incPos(13);

                } else {

                    // Tratamiento de complementarias
                    validarComplementaria(identificador, num, "",
                            IImportacion.TipoDatosEstandarChrs.LITERAL_NUM, "REDCONJUNTA",
                            pagina13Actual.substring(pos, pos + 13), 2);
                    // From here the complementary path uses the same widths as the main one, so
                    // both reach offset 172 together.
                    incPos(13);

                    for (int z = 0; z <= 1; z++) {

                        validarComplementaria(identificador, num, "",
                                IImportacion.TipoDatosEstandarChrs.LITERAL_NUM, "TIT" + z,
                                pagina13Actual.substring(pos, pos + 1), 0);
                        incPos(1);

                        validarComplementaria(identificador, num, "",
                                IImportacion.TipoDatosEstandarChrs.LITERAL_NUM, "RGEA" + z,
                                pagina13Actual.substring(pos, pos + 13), 2);
                        incPos(13);

                        validarComplementaria(identificador, num, "",
                                IImportacion.TipoDatosEstandarChrs.LITERAL_NUM, "RGESD" + z,
                                pagina13Actual.substring(pos, pos + 13), 2);
                        incPos(13);

                        validarComplementaria(identificador, num, "",
                                IImportacion.TipoDatosEstandarChrs.LITERAL_NUM, "RGAP" + z,
                                pagina13Actual.substring(pos, pos + 13), 2);
                        incPos(13);

                        validarComplementaria(identificador, num, "",
                                IImportacion.TipoDatosEstandarChrs.LITERAL_NUM, "SPPRIMA" + z,
                                pagina13Actual.substring(pos, pos + 13), 2);
                        incPos(13);

                        validarComplementaria(identificador, num, "",
                                IImportacion.TipoDatosEstandarChrs.LITERAL_NUM, "RSUMAD" + z,
                                pagina13Actual.substring(pos, pos + 13), 2);
                        incPos(13);
                    }

                    validarComplementaria(identificador, num, "",
                            IImportacion.TipoDatosEstandarChrs.LITERAL_NUM, "RGTOT",
                            pagina13Actual.substring(pos, pos + 13), 2);
                    incPos(13);

                    validarComplementaria(identificador, num, "",
                            IImportacion.TipoDatosEstandarChrs.LITERAL_NUM, "APORTOT",
                            pagina13Actual.substring(pos, pos + 13), 2);
                    incPos(13);

                }
                // Set only after the first section, so that section of block i runs with the flag
                // left by block i - 1 (false for block 1). Every call from NUM_PAGINAS_13 onward
                // runs with the flag of the current block.
                if (i > 0) {
                    esComplementaria = true;
                } else {
                    esComplementaria = false;
                }

                // Read through validarEstablecer for every block, main or complementary; in the
                // main block it is the character already used above as the expected count.
                validarEstablecer(identificador, num, "",
                        IImportacion.TipoDatosEstandarChrs.LITERAL_NUM, "NUM_PAGINAS_13",
                        pagina13Actual.substring(pos, pos + 1));
                incPos(1);

                // Dos registros IRDISCAPACIDAD: el primero de la principal
                // reutiliza el registro existente, el resto se anaden
                for (int n = 1; n <= 2; n++) {
                    // The main block reuses the first IRDISCAPACIDAD record and adds a second, and
                    // each complementary adds two; with two complementaries that gives one reused
                    // and five added records.
                    if (i == 0 && n == 1) {
                        Aplicacion.getMotorImpresion().moveFirst(
                                "IRDISCAPACIDAD");
                    } else {
                        Aplicacion.getMotorImpresion().anniadirRegistro(
                                "IRDISCAPACIDAD");
                    }

                    // Positioning or adding always comes before the record's five fields, which
                    // use validarEstablecer even in complementaries. Each pass takes 49 characters
                    // (1 + 9 + 3 × 13), moving pos from 173 to 271 and num from 22 to 32.
                    validarEstablecerTitular(identificador, num, "", 1,
                            "TIT2",
                            pagina13Actual.substring(pos, pos + 1));
                    incPos(1);

                    validarEstablecer(identificador, num, "",
                            IImportacion.TipoDatosEstandarChrs.LITERAL_NIF, "IPPMINIF",
                            pagina13Actual.substring(pos, pos + 9), 2);
                    incPos(9);

                    validarEstablecer(identificador, num, "",
                            IImportacion.TipoDatosEstandarChrs.LITERAL_NUM, "IPPMIEX",
                            pagina13Actual.substring(pos, pos + 13), 2);
                    incPos(13);

                    validarEstablecer(identificador, num, "",
                            IImportacion.TipoDatosEstandarChrs.LITERAL_NUM, "IPPMIMI",
                            pagina13Actual.substring(pos, pos + 13), 2);
                    incPos(13);

                    validarEstablecer(identificador, num, "",
                            IImportacion.TipoDatosEstandarChrs.LITERAL_NUM, "IPPMIPA",
                            pagina13Actual.substring(pos, pos + 13), 2);
                    incPos(13);

                }

                // From offset 271 the main block sets fields 32 to 69, and complementaries check
                // the same ones. A block shorter than 691 characters throws at a later field, and
                // EFCNS13 is recorded after the earlier fields have already been handled.
                if (i == 0) {

                    validarEstablecer(identificador, num, "",
                            IImportacion.TipoDatosEstandarChrs.LITERAL_NUM, "IPPMITOT",
                            pagina13Actual.substring(pos, pos + 13), 2);
                    incPos(13);
                    // Each pass takes 36 characters (1 + 9 + 13 + 13), moving pos from 284 to 356.
                    for (int j = 0; j <= 1; j++) {

                        validarEstablecerTitular(identificador, num, "",
                                1, "PPTIT" + j,
                                pagina13Actual.substring(pos, pos + 1));
                        incPos(1);

                        validarEstablecer(identificador, num, "",
                                IImportacion.TipoDatosEstandarChrs.LITERAL_NIF,
                                "PPRONIF" + j, pagina13Actual.substring(pos, pos + 9), 2);
                        incPos(9);

                        validarEstablecer(identificador, num, "",
                                IImportacion.TipoDatosEstandarChrs.LITERAL_NUM, "PPROE" + j,
                                pagina13Actual.substring(pos, pos + 13), 2);
                        incPos(13);

                        validarEstablecer(identificador, num, "",
                                IImportacion.TipoDatosEstandarChrs.LITERAL_NUM, "PPROA" + j,
                                pagina13Actual.substring(pos, pos + 13), 2);
                        incPos(13);
                    }

                    validarEstablecer(identificador, num, "",
                            IImportacion.TipoDatosEstandarChrs.LITERAL_NUM, "PPROTOT",
                            pagina13Actual.substring(pos, pos + 13), 2);
                    incPos(13);
                    // Each pass takes 43 characters (1 + 9 + 20 + 13), moving pos from 369 to 455.
                    // The 20-character IPCNONIF is read as LITERAL_AN, and in this main path
                    // without the trailing number argument.
                    for (int j = 0; j <= 1; j++) {

                        validarEstablecerTitular(identificador, num, "",
                                1, "IPCT" + j,
                                pagina13Actual.substring(pos, pos + 1));
                        incPos(1);

                        validarEstablecer(identificador, num, "",
                                IImportacion.TipoDatosEstandarChrs.LITERAL_NIF,
                                "IPCNIF" + j, pagina13Actual.substring(pos, pos + 9), 2);
                        incPos(9);

                        validarEstablecer(identificador, num, "",
                                IImportacion.TipoDatosEstandarChrs.LITERAL_AN,
                                "IPCNONIF" + j, pagina13Actual.substring(pos, pos + 20));
                        incPos(20);

                        validarEstablecer(identificador, num, "",
                                IImportacion.TipoDatosEstandarChrs.LITERAL_NUM, "IPCIMP" + j,
                                pagina13Actual.substring(pos, pos + 13), 2);
                        incPos(13);
                    }

                    validarEstablecer(identificador, num, "",
                            IImportacion.TipoDatosEstandarChrs.LITERAL_NUM, "IPCTOT",
                            pagina13Actual.substring(pos, pos + 13), 2);
                    incPos(13);
                    // Each pass takes 27 characters (1 + 13 + 13), moving pos from 468 to 522.
                    for (int j = 0; j <= 1; j++) {

                        validarEstablecerTitular(identificador, num, "",
                                1, "MDTIT" + j,
                                pagina13Actual.substring(pos, pos + 1));
                        incPos(1);

                        validarEstablecer(identificador, num, "",
                                IImportacion.TipoDatosEstandarChrs.LITERAL_NUM, "MDEX" + j,
                                pagina13Actual.substring(pos, pos + 13), 2);
                        incPos(13);

                        validarEstablecer(identificador, num, "",
                                IImportacion.TipoDatosEstandarChrs.LITERAL_NUM, "MDIMP" + j,
                                pagina13Actual.substring(pos, pos + 13), 2);
                        incPos(13);
                    }

                    validarEstablecer(identificador, num, "",
                            IImportacion.TipoDatosEstandarChrs.LITERAL_NUM, "MDTOT",
                            pagina13Actual.substring(pos, pos + 13), 2);
                    incPos(13);

                    // BIGRALJ, BLGRAL and BLGGRAV are the only fields of the page read as
                    // LITERAL_NUMSIGNO; the other amounts use LITERAL_NUM.
                    validarEstablecer(identificador, num, "",
                            IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO,
                            "BIGRALJ", pagina13Actual.substring(pos, pos + 13), 2);
                    incPos(13);

                    // JREDU11 to JREDU18 are eight consecutive 13-character fields at offsets 548
                    // to 651, numbered 59 to 66.
                    validarEstablecer(identificador, num, "",
                            IImportacion.TipoDatosEstandarChrs.LITERAL_NUM, "JREDU11",
                            pagina13Actual.substring(pos, pos + 13), 2);
                    incPos(13);

                    validarEstablecer(identificador, num, "",
                            IImportacion.TipoDatosEstandarChrs.LITERAL_NUM, "JREDU12",
                            pagina13Actual.substring(pos, pos + 13), 2);
                    incPos(13);

                    validarEstablecer(identificador, num, "",
                            IImportacion.TipoDatosEstandarChrs.LITERAL_NUM, "JREDU13",
                            pagina13Actual.substring(pos, pos + 13), 2);
                    incPos(13);

                    validarEstablecer(identificador, num, "",
                            IImportacion.TipoDatosEstandarChrs.LITERAL_NUM, "JREDU14",
                            pagina13Actual.substring(pos, pos + 13), 2);
                    incPos(13);

                    validarEstablecer(identificador, num, "",
                            IImportacion.TipoDatosEstandarChrs.LITERAL_NUM, "JREDU15",
                            pagina13Actual.substring(pos, pos + 13), 2);
                    incPos(13);

                    validarEstablecer(identificador, num, "",
                            IImportacion.TipoDatosEstandarChrs.LITERAL_NUM, "JREDU16",
                            pagina13Actual.substring(pos, pos + 13), 2);
                    incPos(13);

                    validarEstablecer(identificador, num, "",
                            IImportacion.TipoDatosEstandarChrs.LITERAL_NUM, "JREDU17",
                            pagina13Actual.substring(pos, pos + 13), 2);
                    incPos(13);

                    validarEstablecer(identificador, num, "",
                            IImportacion.TipoDatosEstandarChrs.LITERAL_NUM, "JREDU18",
                            pagina13Actual.substring(pos, pos + 13), 2);
                    incPos(13);

                    validarEstablecer(identificador, num, "",
                            IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO,
                            "BLGRAL", pagina13Actual.substring(pos, pos + 13), 2);
                    incPos(13);

                    validarEstablecer(identificador, num, "",
                            IImportacion.TipoDatosEstandarChrs.LITERAL_NUM, "JCOMPE",
                            pagina13Actual.substring(pos, pos + 13), 2);
                    incPos(13);

                    // Last field of the block: field 69, at offsets 678 to 690, which leaves pos
                    // at 691 and num at 70.
                    validarEstablecer(identificador, num, "",
                            IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO,
                            "BLGGRAV", pagina13Actual.substring(pos, pos + 13), 2);
                    incPos(13);
                } else { // Tratamiento de complementarias

                    // Mirrors the main section field by field with the same widths, so pos also
                    // ends at 691 here.
                    validarComplementaria(identificador, num, "",
                            IImportacion.TipoDatosEstandarChrs.LITERAL_NUM, "IPPMITOT",
                            pagina13Actual.substring(pos, pos + 13), 2);
                    incPos(13);
                    for (int j = 0; j <= 1; j++) {

                        // Holder characters PPTIT, IPCT and MDTIT go through validarComplementaria
                        // as LITERAL_NUM with 0 as the last argument, like TIT0 and TIT1 in the
                        // first section.
                        validarComplementaria(identificador, num, "",
                                IImportacion.TipoDatosEstandarChrs.LITERAL_NUM,
                                "PPTIT" + j, pagina13Actual.substring(pos, pos + 1), 0);
                        incPos(1);

                        validarComplementaria(identificador, num, "",
                                IImportacion.TipoDatosEstandarChrs.LITERAL_NIF,
                                "PPRONIF" + j, pagina13Actual.substring(pos, pos + 9), 2);
                        incPos(9);

                        validarComplementaria(identificador, num, "",
                                IImportacion.TipoDatosEstandarChrs.LITERAL_NUM, "PPROE" + j,
                                pagina13Actual.substring(pos, pos + 13), 2);
                        incPos(13);

                        validarComplementaria(identificador, num, "",
                                IImportacion.TipoDatosEstandarChrs.LITERAL_NUM, "PPROA" + j,
                                pagina13Actual.substring(pos, pos + 13), 2);
                        incPos(13);
                    }

                    validarComplementaria(identificador, num, "",
                            IImportacion.TipoDatosEstandarChrs.LITERAL_NUM, "PPROTOT",
                            pagina13Actual.substring(pos, pos + 13), 2);
                    incPos(13);
                    for (int j = 0; j <= 1; j++) {

                        validarComplementaria(identificador, num, "",
                                IImportacion.TipoDatosEstandarChrs.LITERAL_NUM,
                                "IPCT" + j, pagina13Actual.substring(pos, pos + 1), 0);
                        incPos(1);

                        validarComplementaria(identificador, num, "",
                                IImportacion.TipoDatosEstandarChrs.LITERAL_NIF,
                                "IPCNIF" + j, pagina13Actual.substring(pos, pos + 9), 2);
                        incPos(9);

                        // Unlike the main path, IPCNONIF gets an explicit last argument of 0 here.
                        validarComplementaria(identificador, num, "",
                                IImportacion.TipoDatosEstandarChrs.LITERAL_AN,
                                "IPCNONIF" + j, pagina13Actual.substring(pos, pos + 20), 0);
                        incPos(20);

                        validarComplementaria(identificador, num, "",
                                IImportacion.TipoDatosEstandarChrs.LITERAL_NUM, "IPCIMP" + j,
                                pagina13Actual.substring(pos, pos + 13), 2);
                        incPos(13);
                    }

                    validarComplementaria(identificador, num, "",
                            IImportacion.TipoDatosEstandarChrs.LITERAL_NUM, "IPCTOT",
                            pagina13Actual.substring(pos, pos + 13), 2);
                    incPos(13);
                    for (int j = 0; j <= 1; j++) {

                        validarComplementaria(identificador, num, "",
                                IImportacion.TipoDatosEstandarChrs.LITERAL_NUM,
                                "MDTIT" + j, pagina13Actual.substring(pos, pos + 1), 0);
                        incPos(1);

                        validarComplementaria(identificador, num, "",
                                IImportacion.TipoDatosEstandarChrs.LITERAL_NUM, "MDEX" + j,
                                pagina13Actual.substring(pos, pos + 13), 2);
                        incPos(13);

                        validarComplementaria(identificador, num, "",
                                IImportacion.TipoDatosEstandarChrs.LITERAL_NUM, "MDIMP" + j,
                                pagina13Actual.substring(pos, pos + 13), 2);
                        incPos(13);
                    }

                    validarComplementaria(identificador, num, "",
                            IImportacion.TipoDatosEstandarChrs.LITERAL_NUM, "MDTOT",
                            pagina13Actual.substring(pos, pos + 13), 2);
                    incPos(13);

                    validarComplementaria(identificador, num, "",
                            IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO,
                            "BIGRALJ", pagina13Actual.substring(pos, pos + 13), 2);
                    incPos(13);

                    validarComplementaria(identificador, num, "",
                            IImportacion.TipoDatosEstandarChrs.LITERAL_NUM, "JREDU11",
                            pagina13Actual.substring(pos, pos + 13), 2);
                    incPos(13);

                    validarComplementaria(identificador, num, "",
                            IImportacion.TipoDatosEstandarChrs.LITERAL_NUM, "JREDU12",
                            pagina13Actual.substring(pos, pos + 13), 2);
                    incPos(13);

                    validarComplementaria(identificador, num, "",
                            IImportacion.TipoDatosEstandarChrs.LITERAL_NUM, "JREDU13",
                            pagina13Actual.substring(pos, pos + 13), 2);
                    incPos(13);

                    validarComplementaria(identificador, num, "",
                            IImportacion.TipoDatosEstandarChrs.LITERAL_NUM, "JREDU14",
                            pagina13Actual.substring(pos, pos + 13), 2);
                    incPos(13);

                    validarComplementaria(identificador, num, "",
                            IImportacion.TipoDatosEstandarChrs.LITERAL_NUM, "JREDU15",
                            pagina13Actual.substring(pos, pos + 13), 2);
                    incPos(13);

                    validarComplementaria(identificador, num, "",
                            IImportacion.TipoDatosEstandarChrs.LITERAL_NUM, "JREDU16",
                            pagina13Actual.substring(pos, pos + 13), 2);
                    incPos(13);

                    validarComplementaria(identificador, num, "",
                            IImportacion.TipoDatosEstandarChrs.LITERAL_NUM, "JREDU17",
                            pagina13Actual.substring(pos, pos + 13), 2);
                    incPos(13);

                    validarComplementaria(identificador, num, "",
                            IImportacion.TipoDatosEstandarChrs.LITERAL_NUM, "JREDU18",
                            pagina13Actual.substring(pos, pos + 13), 2);
                    incPos(13);

                    validarComplementaria(identificador, num, "",
                            IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO,
                            "BLGRAL", pagina13Actual.substring(pos, pos + 13), 2);
                    incPos(13);

                    validarComplementaria(identificador, num, "",
                            IImportacion.TipoDatosEstandarChrs.LITERAL_NUM, "JCOMPE",
                            pagina13Actual.substring(pos, pos + 13), 2);
                    incPos(13);

                    validarComplementaria(identificador, num, "",
                            IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO,
                            "BLGGRAV", pagina13Actual.substring(pos, pos + 13), 2);
                    incPos(13);

                }
            }

        } catch (Exception e) {
            // Any failure, including a short block where substring runs past the end, is printed
            // and registered as the page's format error. Fields already validated keep their
            // values, and the rest of the blocks are not processed.
            e.printStackTrace();
            // Keyed "13" with code EFCNS13, unlike the tag-count errors, which are keyed by
            // complementary number.
            IRegError regError = new RegError();
            regError.inicializaRegError("EFCNS13", "");
            regError.setPropiedad("CLASE_ORIGEN_ERROR", "VALIDACIONESPECIAL");
            utilidadesImportacionBoe.addError("13", regError);
        }
    }

    // Avanza la posicion en la cadena y el numero de campo
    private void incPos(int longitud) {
        // Exactly one call must follow each read, with the width just read; a skipped or doubled
        // call shifts every later field and renumbers it.
        pos += longitud;
        // Counts reads, not characters, so it grows by one whatever the width.
        num++;
    }

}
