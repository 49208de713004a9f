/*
 * Reads page 16 of an income-tax import record: it cuts out the text between the page's opening
 * and closing tags, slices it into fixed-width fields and passes each one to the inherited
 * validarEstablecer with page "16", a running field number and a data type. The cursor pos and the
 * counter num are instance state that incPos moves forward together after every field, so each
 * slice's offset depends on the widths of all fields before it. Any exception during parsing goes
 * to one catch block, which records a single page-16 error and keeps the fields already set.
 */
package es.selbezo.pare.re14.motor.importacion;

import es.selbezo.pftw.mtrc.api.configuracion.IRegError;
import es.selbezo.pftw.mtrc.api.configuracion.RegError;
import es.selbezo.pftw.mtrc.api.manejoFicheros.importacion.IImportacion;
import es.selbezo.pftw.mtrc.api.manejoFicheros.importacion.boe.IImportacionBOE;

import java.io.Serializable;

/**
 * One instance handles one record, read entirely in its constructor. Only the constructor calls
 * incPos, so pos and num are never reset for a second record.
 */
public class ImportacionRentaPag16
        extends ImportacionRentaSwing
        implements Serializable
{
    /**
     * Constante
     */
    private static final long serialVersionUID = 1863214252939275221L;
    /**
     * Posicion del String de datos IRPF de donde empezaremos a leer.
     */
    private int pos = 0;

    /**
     * Número de campo dentro de la página
     */
    private int num = 0;

    /**
     * The record must carry the block between "<T10016>" and "</T10016>"; if the opening tag is
     * absent, cadena stays empty and no field is set. A missing closing tag makes indexOf return
     * -1, substring throws, and the catch prints the trace and adds the page's format error EFCNS16.
     */
    ImportacionRentaPag16(final String registro,
            final IImportacionBOE boe)
    {
        // cadena starts as "" rather than null so that a record without the opening tag fails the
        // length check below and sets no field; valor is always assigned before it is used.
        String cadena = "", pagina, etiqueta, valor;
        int longitud;
        IImportacion.TipoDatosEstandarChrs tipo;

        // This runs before the try so that the catch block, which reports through
        // utilidadesImportacionBoe, has the import utilities even when the very first slice fails.
        setUtilidadesImportacionBoe(boe);

        // The try also covers registro.contains, so a null registro raises a NullPointerException
        // that ends in the catch.
        try
        {
            // Verificamos que el registro contenga la página 16 de datos IRPF
            if (registro.contains("<T10016>"))
            {
                // Only the first occurrence of each tag is used. Example: for
                // "xx<T10016>ABC</T10016>" the opening tag is at index 2, the start is 2 + 8 = 10,
                // the closing tag is at 13, and cadena is "ABC".
                cadena = registro.substring(registro.indexOf("<T10016>") + "<T10016>".length(), registro.indexOf("</T10016>"));
            }

            // Si hemos obtenido correctamente la cadena con los datos... pues la preparamos para dar valores a los campos.
            if ((cadena != null) && (cadena.length() > 0))
            {
                pos = 0;
                longitud = 0;
                pagina = "";
                etiqueta = "";
                tipo = null;

                // página 16 de campos
                pagina = "16";
                // Numbering starts at 5, but the skip that follows also increments num, so CLDED5
                // is validated with num 6 and each later field gets the next number.
                num = 5;

                // The character at position 0 of the block is skipped and never read as a field,
                // so the first field starts at offset 1.
                incPos(1);
				
                longitud = 13;
                etiqueta = "CLDED5";
                tipo = IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;
                // Each numeric field is 13 characters wide: CLDED5 covers offsets 1 to 13, CLDED6
                // starts at 14 and CAUTLIQ at 27. A block shorter than the next slice end throws
                // StringIndexOutOfBoundsException, which ends parsing in the catch.
                valor = cadena.substring(pos, pos + longitud);
                // Every 13-character numeric field passes a trailing argument 2 to
                // validarEstablecer. The alphanumeric TCCC field at the end uses the overload
                // without it.
                validarEstablecer(pagina, num, "", tipo, etiqueta, valor, 2);
                incPos(longitud);

                longitud = 13;
                etiqueta = "CLDED6";
                tipo = IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;
                valor = cadena.substring(pos, pos + longitud);
                validarEstablecer(pagina, num, "", tipo, etiqueta, valor, 2);
                incPos(longitud);

                longitud = 13;
                etiqueta = "CAUTLIQ";
                tipo = IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;
                valor = cadena.substring(pos, pos + longitud);
                validarEstablecer(pagina, num, "", tipo, etiqueta, valor, 2);
                incPos(longitud);

                longitud = 13;
                // RET1 to RET11 are eleven consecutive 13-character unsigned fields with the same
                // layout, starting at offset 40.
                etiqueta = "RET1";
                tipo = IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;
                valor = cadena.substring(pos, pos + longitud);
                validarEstablecer(pagina, num, "", tipo, etiqueta, valor, 2);
                incPos(longitud);

                longitud = 13;
                etiqueta = "RET2";
                tipo = IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;
                valor = cadena.substring(pos, pos + longitud);
                validarEstablecer(pagina, num, "", tipo, etiqueta, valor, 2);
                incPos(longitud);

                longitud = 13;
                etiqueta = "RET3";
                tipo = IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;
                valor = cadena.substring(pos, pos + longitud);
                validarEstablecer(pagina, num, "", tipo, etiqueta, valor, 2);
                incPos(longitud);

                longitud = 13;
                etiqueta = "RET4";
                tipo = IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;
                valor = cadena.substring(pos, pos + longitud);
                validarEstablecer(pagina, num, "", tipo, etiqueta, valor, 2);
                incPos(longitud);
                
                longitud = 13;
                etiqueta = "RET5";
                tipo = IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;
                valor = cadena.substring(pos, pos + longitud);
                validarEstablecer(pagina, num, "", tipo, etiqueta, valor, 2);
                incPos(longitud);

                longitud = 13;
                etiqueta = "RET6";
                tipo = IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;
                valor = cadena.substring(pos, pos + longitud);
                validarEstablecer(pagina, num, "", tipo, etiqueta, valor, 2);
                incPos(longitud);

                longitud = 13;
                etiqueta = "RET7";
                tipo = IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;
                valor = cadena.substring(pos, pos + longitud);
                validarEstablecer(pagina, num, "", tipo, etiqueta, valor, 2);
                incPos(longitud);

                longitud = 13;
                etiqueta = "RET8";
                tipo = IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;
                valor = cadena.substring(pos, pos + longitud);
                validarEstablecer(pagina, num, "", tipo, etiqueta, valor, 2);
                incPos(longitud);
                
                longitud = 13;
                etiqueta = "RET9";
                tipo = IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;
                valor = cadena.substring(pos, pos + longitud);
                validarEstablecer(pagina, num, "", tipo, etiqueta, valor, 2);
                incPos(longitud);

                longitud = 13;
                etiqueta = "RET10";
                tipo = IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;
                valor = cadena.substring(pos, pos + longitud);
                validarEstablecer(pagina, num, "", tipo, etiqueta, valor, 2);
                incPos(longitud);

                longitud = 13;
                etiqueta = "RET11";
                tipo = IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;
                valor = cadena.substring(pos, pos + longitud);
                validarEstablecer(pagina, num, "", tipo, etiqueta, valor, 2);
                incPos(longitud);
                
                longitud = 13;
                etiqueta = "PAGOS";
                tipo = IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;
                valor = cadena.substring(pos, pos + longitud);
                validarEstablecer(pagina, num, "", tipo, etiqueta, valor, 2);
                incPos(longitud);

                longitud = 13;
                etiqueta = "CDIF";
                // CDIF is read as LITERAL_NUMSIGNO rather than LITERAL_NUM. The same signed type
                // is used for RESULTADO, RESCOMP, TCPP112 and TCNN112, and every other
                // 13-character field on this page is unsigned.
                tipo = IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO;
                valor = cadena.substring(pos, pos + longitud);
                validarEstablecer(pagina, num, "", tipo, etiqueta, valor, 2);
                incPos(longitud);

                longitud = 13;
                etiqueta = "MATER";
                tipo = IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;
                valor = cadena.substring(pos, pos + longitud);
                validarEstablecer(pagina, num, "", tipo, etiqueta, valor, 2);
                incPos(longitud);

                longitud = 13;
                etiqueta = "ABONO";
                tipo = IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;
                valor = cadena.substring(pos, pos + longitud);
                validarEstablecer(pagina, num, "", tipo, etiqueta, valor, 2);
                incPos(longitud);

                longitud = 13;
                // RESULTADO is the sixteenth 13-character field, so it starts at offset 1 + 15 ×
                // 13 = 196.
                etiqueta = "RESULTADO";
                tipo = IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO;
                valor = cadena.substring(pos, pos + longitud);
                validarEstablecer(pagina, num, "", tipo, etiqueta, valor, 2);
                incPos(longitud);

                longitud = 13;
                etiqueta = "CLAINO";
                tipo = IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;
                valor = cadena.substring(pos, pos + longitud);
                validarEstablecer(pagina, num, "", tipo, etiqueta, valor, 2);
                incPos(longitud);

                longitud = 13;
                etiqueta = "DAUT1";
                tipo = IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;
                valor = cadena.substring(pos, pos + longitud);
                validarEstablecer(pagina, num, "", tipo, etiqueta, valor, 2);
                incPos(longitud);
                
                longitud = 13;
                etiqueta = "DAUT2";
                tipo = IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;
                valor = cadena.substring(pos, pos + longitud);
                validarEstablecer(pagina, num, "", tipo, etiqueta, valor, 2);
                incPos(longitud);
                
                longitud = 13;
                etiqueta = "IRPFCCAA";
                tipo = IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;
                valor = cadena.substring(pos, pos + longitud);
                validarEstablecer(pagina, num, "", tipo, etiqueta, valor, 2);
                incPos(longitud);
                
                longitud = 13;
                etiqueta = "COMPING";
                tipo = IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;
                valor = cadena.substring(pos, pos + longitud);
                validarEstablecer(pagina, num, "", tipo, etiqueta, valor, 2);
                incPos(longitud);
                
                longitud = 13;
                etiqueta = "COMPDEV";
                tipo = IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;
                valor = cadena.substring(pos, pos + longitud);
                validarEstablecer(pagina, num, "", tipo, etiqueta, valor, 2);
                incPos(longitud);
                
                // RESCOMP follows COMPING and COMPDEV and, unlike those two, is read as signed.
                longitud = 13;
                etiqueta = "RESCOMP";
                tipo = IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO;
                valor = cadena.substring(pos, pos + longitud);
                validarEstablecer(pagina, num, "", tipo, etiqueta, valor, 2);
                incPos(longitud);

                longitud = 13;
                etiqueta = "TCPP110";
                tipo = IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;
                valor = cadena.substring(pos, pos + longitud);
                validarEstablecer(pagina, num, "", tipo, etiqueta, valor, 2);
                incPos(longitud);
                
                longitud = 13;
                etiqueta = "TCPP112";
                tipo = IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO;
                valor = cadena.substring(pos, pos + longitud);
                validarEstablecer(pagina, num, "", tipo, etiqueta, valor, 2);
                incPos(longitud);

				// The TCPP and TCNN pairs follow the same pattern: the 110 field is unsigned and
				// the 112 field is signed.
				longitud = 13;
                etiqueta = "TCNN110";
                tipo = IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;
                valor = cadena.substring(pos, pos + longitud);
                validarEstablecer(pagina, num, "", tipo, etiqueta, valor, 2);
                incPos(longitud);
                
                longitud = 13;
                etiqueta = "TCNN112";
                tipo = IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO;
                valor = cadena.substring(pos, pos + longitud);
                validarEstablecer(pagina, num, "", tipo, etiqueta, valor, 2);
                incPos(longitud);
                
                // TCCC is the only alphanumeric field and is 34 characters wide. It follows 30
                // numeric fields of 13 characters after the one skipped character, so it starts at
                // 1 + 30 × 13 = 391 and ends at 425, with num 36. The block must therefore be at
                // least 425 characters long for the whole page to load.
                longitud = 34;
                etiqueta = "TCCC";
                tipo = IImportacion.TipoDatosEstandarChrs.LITERAL_AN;
                valor = cadena.substring(pos, pos + longitud);
                validarEstablecer(pagina, num, "", tipo, etiqueta, valor);
                incPos(longitud);
            }
        }
        catch (Exception e)
        {
            // Every exception from parsing ends here, is printed and adds a format error, so a
            // caller can tell a partial import from a full one.
            e.printStackTrace();
            // A new RegError is built for each failure and tagged with the error code and an
            // origin property before it is added.
            IRegError regError = new RegError();
            regError.inicializaRegError("EFCNS16", "");
            regError.setPropiedad("CLASE_ORIGEN_ERROR", "VALIDACIONESPECIAL");
            // The error is filed under page key "16", the same value used as pagina for the
            // fields. Fields already passed to validarEstablecer before the failure are not
            // undone.
            utilidadesImportacionBoe.addError("16", regError);
        }
    }

    /**
     * incPos moves the cursor and the field number forward in one step, so they stay aligned.
     * Moving pos by a wrong width shifts every later slice, and every later field's number changes
     * with each call.
     */
    private void incPos(int longitud)
    {
        pos = pos + longitud;
        ++num;
    }


    
}
