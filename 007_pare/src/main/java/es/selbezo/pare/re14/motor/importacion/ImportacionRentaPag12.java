/*
 * Reads page 12 of a Renta Web export held in one string: the text between the first <T10012> and
 * the following </T10012> is taken as the page, and thirty fixed-width fields of 13 characters are
 * cut from it in a fixed order. Each field is passed to the inherited validarEstablecer with the
 * page label "12", a running field number, a data type and a field name. The pos and num instance
 * fields carry the read offset and the field number from one step to the next, so the order of the
 * steps is the record layout. All the work runs inside the constructor.
 */
package es.selbezo.pare.re14.motor.importacion;

import es.selbezo.pftw.mtrc.api.manejoFicheros.importacion.IImportacion;
import es.selbezo.pftw.mtrc.api.manejoFicheros.importacion.boe.IImportacionBOE;

import java.io.Serializable;

/**
 * Its only entry point is the package-private constructor, so instances are built from within this
 * package.
 */
public class ImportacionRentaPag12 extends ImportacionRentaSwing implements Serializable {

    private static final long serialVersionUID = -3638067776723910522L;
    // variables globales
    private int pos = 0;
    /**
     * num and pos are set only by the constructor; after a full parse they stay at 36 and 391, one
     * step past the last field.
     */
    private int num = 0;

    /**
     * Importacion desde Renta WEB
     * 
     * @param fichero contenido del fichero importado
     * @param utilidadesImportacionBOE utilidades de importacion BOE
     */
    ImportacionRentaPag12(String fichero, IImportacionBOE utilidadesImportacionBOE) {
        // The helper utilities are set before any field is read, so every validarEstablecer call
        // below runs after they are in place.
        super();

        setUtilidadesImportacionBoe(utilidadesImportacionBOE);

        // tamLinea0 and tamLinea1 are assigned below but never read.
        String cadena = "";
        String paginaRecuperada = "";
        String tamLinea0 = "";
        String tamLinea1 = "";
        String pagina = "";
        try {
         // recuperamos los datos de la página 12 de Renta Web
            if (fichero.contains("<T10012>")) {
                // The start index is moved past the 8-character opening tag, so the page excludes
                // both tags; an opening tag with no closing tag makes indexOf return -1, the
                // substring throws, and the catch below ends the import with nothing set.
                paginaRecuperada = fichero.substring(fichero.indexOf("<T10012>") + "<T10012>".length(), fichero.indexOf("</T10012>"));
            }

            // Without the tag pair, paginaRecuperada stays empty and no field is read.
            if ((paginaRecuperada != null) && paginaRecuperada.length() > 0) {
                pagina = "12";
                tamLinea0 = "";

                tamLinea1 = "";

                // Starting at 5 and incrementing before each field numbers the fields 6 to 35.
                num = 5;

                // HCMBIAH
                pos = 1;
                num++;
                // Each field spans exactly 13 characters, so the first one is substring(1, 14) and
                // the next starts at 14; a page shorter than 391 characters throws here or at a
                // later field, and fields already passed to validarEstablecer stay set while the
                // rest are skipped.
                cadena = paginaRecuperada.substring(pos, pos + 13);
                // The empty third argument and the trailing 2 are the same for all thirty calls;
                // only num, the type, the name and the text differ.
                validarEstablecer(pagina, num, "", IImportacion.TipoDatosEstandarChrs.LITERAL_NUM, "HCMBIAH", cadena, 2);

                // HPDTEAH
                pos += 13;
                num++;
                cadena = paginaRecuperada.substring(pos, pos + 13);
                validarEstablecer(pagina, num, "", IImportacion.TipoDatosEstandarChrs.LITERAL_NUM, "HPDTEAH", cadena, 2);

                // HSALDOPGP1
                pos += 13;
                num++;
                cadena = paginaRecuperada.substring(pos, pos + 13);
                validarEstablecer(pagina, num, "", IImportacion.TipoDatosEstandarChrs.LITERAL_NUM, "HSALDOPGP1", cadena, 2);

                // GPGRALH
                pos += 13;
                num++;
                cadena = paginaRecuperada.substring(pos, pos + 13);
                validarEstablecer(pagina, num, "", IImportacion.TipoDatosEstandarChrs.LITERAL_NUM, "GPGRALH", cadena, 2);

                // PEPE1
                pos += 13;
                num++;
                cadena = paginaRecuperada.substring(pos, pos + 13);
                validarEstablecer(pagina, num, "", IImportacion.TipoDatosEstandarChrs.LITERAL_NUM, "PEPE1", cadena, 2);

                // PEPE2
                pos += 13;
                num++;
                cadena = paginaRecuperada.substring(pos, pos + 13);
                validarEstablecer(pagina, num, "", IImportacion.TipoDatosEstandarChrs.LITERAL_NUM, "PEPE2", cadena, 2);

                // PEPE3
                pos += 13;
                num++;
                cadena = paginaRecuperada.substring(pos, pos + 13);
                validarEstablecer(pagina, num, "", IImportacion.TipoDatosEstandarChrs.LITERAL_NUM, "PEPE3", cadena, 2);

                // PEPE4
                pos += 13;
                num++;
                cadena = paginaRecuperada.substring(pos, pos + 13);
                validarEstablecer(pagina, num, "", IImportacion.TipoDatosEstandarChrs.LITERAL_NUM, "PEPE4", cadena, 2);

                // HSALDO1
                pos += 13;
                num++;
                cadena = paginaRecuperada.substring(pos, pos + 13);
                validarEstablecer(pagina, num, "", IImportacion.TipoDatosEstandarChrs.LITERAL_NUM, "HSALDO1", cadena, 2);

                // SUMARDTO
                pos += 13;
                num++;
                cadena = paginaRecuperada.substring(pos, pos + 13);
                // SUMARDTO is one of only two fields read as LITERAL_NUMSIGNO; every other field
                // on this page uses LITERAL_NUM.
                validarEstablecer(pagina, num, "", IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO, "SUMARDTO", cadena, 2);

                // HSALDO2
                pos += 13;
                num++;
                cadena = paginaRecuperada.substring(pos, pos + 13);
                validarEstablecer(pagina, num, "", IImportacion.TipoDatosEstandarChrs.LITERAL_NUM, "HSALDO2", cadena, 2);

                // HSALDO3
                pos += 13;
                num++;
                cadena = paginaRecuperada.substring(pos, pos + 13);
                validarEstablecer(pagina, num, "", IImportacion.TipoDatosEstandarChrs.LITERAL_NUM, "HSALDO3", cadena, 2);

                // HSALDO31
                pos += 13;
                num++;
                cadena = paginaRecuperada.substring(pos, pos + 13);
                validarEstablecer(pagina, num, "", IImportacion.TipoDatosEstandarChrs.LITERAL_NUM, "HSALDO31", cadena, 2);

                // BIGRALH
                pos += 13;
                num++;
                cadena = paginaRecuperada.substring(pos, pos + 13);
                // BIGRALH is the second field read as LITERAL_NUMSIGNO, at field number 19 and
                // offset 1 + 18 × 13 = 235.
                validarEstablecer(pagina, num, "", IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO, "BIGRALH", cadena, 2);

                // GPAHOH
                pos += 13;
                num++;
                cadena = paginaRecuperada.substring(pos, pos + 13);
                validarEstablecer(pagina, num, "", IImportacion.TipoDatosEstandarChrs.LITERAL_NUM, "GPAHOH", cadena, 2);

                // HSALDO4
                pos += 13;
                num++;
                cadena = paginaRecuperada.substring(pos, pos + 13);
                validarEstablecer(pagina, num, "", IImportacion.TipoDatosEstandarChrs.LITERAL_NUM, "HSALDO4", cadena, 2);

                // HSALDO41
                pos += 13;
                num++;
                cadena = paginaRecuperada.substring(pos, pos + 13);
                validarEstablecer(pagina, num, "", IImportacion.TipoDatosEstandarChrs.LITERAL_NUM, "HSALDO41", cadena, 2);

                // HSALDO42
                pos += 13;
                num++;
                cadena = paginaRecuperada.substring(pos, pos + 13);
                validarEstablecer(pagina, num, "", IImportacion.TipoDatosEstandarChrs.LITERAL_NUM, "HSALDO42", cadena, 2);

                // HSALDO43
                pos += 13;
                num++;
                cadena = paginaRecuperada.substring(pos, pos + 13);
                validarEstablecer(pagina, num, "", IImportacion.TipoDatosEstandarChrs.LITERAL_NUM, "HSALDO43", cadena, 2);

                // HCMBIAH
                pos += 13;
                num++;
                cadena = paginaRecuperada.substring(pos, pos + 13);
                // This is field number 25, at offset 1 + 24 × 13 = 313, under the same name as
                // field 6.
                validarEstablecer(pagina, num, "", IImportacion.TipoDatosEstandarChrs.LITERAL_NUM, "HCMBIAH", cadena, 2);

                // HSALDO5
                pos += 13;
                num++;
                cadena = paginaRecuperada.substring(pos, pos + 13);
                validarEstablecer(pagina, num, "", IImportacion.TipoDatosEstandarChrs.LITERAL_NUM, "HSALDO5", cadena, 2);

                // HSALDO51
                pos += 13;
                num++;
                cadena = paginaRecuperada.substring(pos, pos + 13);
                validarEstablecer(pagina, num, "", IImportacion.TipoDatosEstandarChrs.LITERAL_NUM, "HSALDO51", cadena, 2);

                // HSALDO52
                pos += 13;
                num++;
                cadena = paginaRecuperada.substring(pos, pos + 13);
                validarEstablecer(pagina, num, "", IImportacion.TipoDatosEstandarChrs.LITERAL_NUM, "HSALDO52", cadena, 2);

                // HSALDO53
                pos += 13;
                num++;
                cadena = paginaRecuperada.substring(pos, pos + 13);
                validarEstablecer(pagina, num, "", IImportacion.TipoDatosEstandarChrs.LITERAL_NUM, "HSALDO53", cadena, 2);

                // BIAHOH
                pos += 13;
                num++;
                cadena = paginaRecuperada.substring(pos, pos + 13);
                // Field number 30 starts at offset 1 + 29 × 13 = 378 in this count.
                validarEstablecer(pagina, num, "", IImportacion.TipoDatosEstandarChrs.LITERAL_NUM, "BIAHOH", cadena, 2);

                // HPDTEG
                pos += 13;
                num++;
                cadena = paginaRecuperada.substring(pos, pos + 13);
                validarEstablecer(pagina, num, "", IImportacion.TipoDatosEstandarChrs.LITERAL_NUM, "HPDTEG", cadena, 2);

                // SALDOPA
                pos += 13;
                num++;
                cadena = paginaRecuperada.substring(pos, pos + 13);
                validarEstablecer(pagina, num, "", IImportacion.TipoDatosEstandarChrs.LITERAL_NUM, "SALDOPA", cadena, 2);

                // HPDTEAH
                pos += 13;
                num++;
                cadena = paginaRecuperada.substring(pos, pos + 13);
                // Field number 33 at offset 417 in this count carries the same name as field 7.
                validarEstablecer(pagina, num, "", IImportacion.TipoDatosEstandarChrs.LITERAL_NUM, "HPDTEAH", cadena, 2);

                // RESTAZZZ
                pos += 13;
                num++;
                cadena = paginaRecuperada.substring(pos, pos + 13);
                validarEstablecer(pagina, num, "", IImportacion.TipoDatosEstandarChrs.LITERAL_NUM, "RESTAZZZ", cadena, 2);

                // HSALDONCM
                pos += 13;
                num++;
                cadena = paginaRecuperada.substring(pos, pos + 13);
                // The last field, HSALDONCM, is number 35 and is cut from the last 13 characters
                // the layout reaches.
                validarEstablecer(pagina, num, "", IImportacion.TipoDatosEstandarChrs.LITERAL_NUM, "HSALDONCM", cadena, 2);

                // This final step moves pos and num past the last field without reading anything,
                // leaving the state as if another field were about to follow.
                pos += 13;
                num++;
            }

        } catch (Exception e) {
            // Any exception here, such as an out-of-range substring, is caught and printed. The
            // constructor then returns normally, so the caller gets an object whose fields may be
            // only partly set.
            e.printStackTrace();
        }
    }
}
