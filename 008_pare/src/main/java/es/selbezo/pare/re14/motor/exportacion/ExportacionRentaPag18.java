/*
 * Writes one page of the tax return into the .BOE export as a block wrapped in <T10018> and
 * </T10018>, all from the constructor. Each value is read by key from the ExportacionRenta passed
 * in. Some go through the inherited escribeNumerico and escribeCadena helpers, and others are
 * written straight to that object's BOE utilities. The fields carry no separators, so the order of
 * the calls is the record layout. The buffer is flushed at the end only when the write flag
 * prepared at the start still allows it.
 */
package es.selbezo.pare.re14.motor.exportacion;

import es.selbezo.pftw.mtrc.api.manejoFicheros.importacion.IImportacion.TipoDatosEstandarChrs;

import java.io.Serializable;

/**
 * Clase para exportar la página 18 de la declaración de la renta al fichero
 * .BOE que será el que se entregue a hacienda.
 * 
 */
public class ExportacionRentaPag18 extends ExportacionRentaPag implements
        Serializable {

    /**
     * Número de serie identificativo.
     */
    private static final long serialVersionUID = -6257033114633077661L;

    /**
     * Does all its work on construction. It stores the shared export object first, because every
     * direct write below goes through it. Any exception from reading keys or writing passes
     * straight to the caller.
     */
    ExportacionRentaPag18(ExportacionRenta expar) throws Exception {
        exp = expar;
        // Prepares the inherited write flag that is checked at the end, before the buffer is
        // flushed.
        iniciarPuedoEscribir();

        exp.getUtilidadesExportacionBoe().write("<T10018>");
        // A single space follows the opening tag, before the first numeric field.
        exp.getUtilidadesExportacionBoe().write(" ");
        // Each numeric key is written with the signed-number type and the same 13 and 2 size
        // arguments. Its place in this sequence fixes the field's position in the record.
        escribeNumerico("MDIC", TipoDatosEstandarChrs.LITERAL_NUMSIGNO, 13, 2);
        escribeNumerico("DEDIC", TipoDatosEstandarChrs.LITERAL_NUMSIGNO, 13, 2);
        escribeNumerico("DED2E", TipoDatosEstandarChrs.LITERAL_NUMSIGNO, 13, 2);
        escribeNumerico("DED2A", TipoDatosEstandarChrs.LITERAL_NUMSIGNO, 13, 2);
        escribeNumerico("DEDCM", TipoDatosEstandarChrs.LITERAL_NUMSIGNO, 13, 2);
        escribeNumerico("DED7E", TipoDatosEstandarChrs.LITERAL_NUMSIGNO, 13, 2);
        escribeNumerico("DED7A", TipoDatosEstandarChrs.LITERAL_NUMSIGNO, 13, 2);
        escribeNumerico("CAHOE", TipoDatosEstandarChrs.LITERAL_NUMSIGNO, 13, 2);
        escribeNumerico("DEDCAHOE", TipoDatosEstandarChrs.LITERAL_NUMSIGNO, 13,
                2);
        escribeNumerico("DED8E", TipoDatosEstandarChrs.LITERAL_NUMSIGNO, 13, 2);
        escribeNumerico("DED8A", TipoDatosEstandarChrs.LITERAL_NUMSIGNO, 13, 2);

        // --NOMBRE Y APELLIDOS 1er declarante
        String nombre = ExportacionRentaFunciones.getInstanciaFunciones()
                .dameTitularIndependientementeDelIdioma(
                        exp.obtenerPartida("M3T1"));
        // The holder name found from key M3T1 is written directly rather than through a helper, so
        // it is written exactly as the lookup function returns it.
        exp.getUtilidadesExportacionBoe().write(nombre);
        // --FECHA 1er declarante
        escribeCadena("M31", TipoDatosEstandarChrs.LITERAL_FECHANORMAL, 8);
        // --CUENTA BANCARIA 1 DECLARANTE
        // (20 dígitos: entidad, oficina, control y número; ceros si no es válida)

        String entidadBanco = "0000";
        String oficinaEntidad = "0000";
        String codigoControl = "00";
        String numeroCuenta = "0000000000";
        // Dashes are stripped, so 1234-5678-90-0123456789 becomes the 20 digits
        // 12345678900123456789. Only an exact length of 20 replaces the zero defaults, so an
        // 18-digit or 22-digit value is written as twenty zeros.
        String segundoValor = exp.obtenerPartida("M3C1").replace("-", "");
        if (segundoValor != null && segundoValor.length() == 20) {
            // The split is 4, 4, 2 and 10 characters. For the example above that gives 1234, 5678,
            // 90 and 0123456789, which add back to 20.
            entidadBanco = segundoValor.substring(0, 4);
            oficinaEntidad = segundoValor.substring(4, 8);
            codigoControl = segundoValor.substring(8, 10);
            numeroCuenta = segundoValor.substring(10, segundoValor.length());
        }
        // The four parts are written back to back, so this field is 20 characters whichever branch
        // was taken.
        exp.getUtilidadesExportacionBoe().write(entidadBanco);
        exp.getUtilidadesExportacionBoe().write(oficinaEntidad);
        exp.getUtilidadesExportacionBoe().write(codigoControl);
        exp.getUtilidadesExportacionBoe().write(numeroCuenta);

        // --NOMBRE Y APELLIDOS 2º declarante
        nombre = ExportacionRentaFunciones.getInstanciaFunciones()
                .dameTitularIndependientementeDelIdioma(
                        exp.obtenerPartida("M4T1"));
        exp.getUtilidadesExportacionBoe().write(nombre);
        // --FECHA 2º declarante
        escribeCadena("M41", TipoDatosEstandarChrs.LITERAL_FECHANORMAL, 8);

        // --CUENTA BANCARIA 2 DECLARANTE

        entidadBanco = "0000";
        oficinaEntidad = "0000";
        codigoControl = "00";
        numeroCuenta = "0000000000";

        // The same 20-digit rule is applied to the second declarant's account key, M4C1.
        segundoValor = exp.obtenerPartida("M4C1").replace("-", "");
        if (segundoValor != null && segundoValor.length() == 20) {
            entidadBanco = segundoValor.substring(0, 4);
            oficinaEntidad = segundoValor.substring(4, 8);
            codigoControl = segundoValor.substring(8, 10);
            numeroCuenta = segundoValor.substring(10, segundoValor.length());
        }

        exp.getUtilidadesExportacionBoe().write(entidadBanco);
        exp.getUtilidadesExportacionBoe().write(oficinaEntidad);
        exp.getUtilidadesExportacionBoe().write(codigoControl);
        exp.getUtilidadesExportacionBoe().write(numeroCuenta);

        // The remaining amounts follow in a fixed order in the same signed format. Inserting or
        // moving a call shifts every later field.
        escribeNumerico("CANTM1", TipoDatosEstandarChrs.LITERAL_NUMSIGNO, 13,
                2);
        escribeNumerico("BAS1", TipoDatosEstandarChrs.LITERAL_NUMSIGNO, 13, 2);
        escribeNumerico("DEDU1", TipoDatosEstandarChrs.LITERAL_NUMSIGNO, 13, 2);
        escribeNumerico("CANTM2", TipoDatosEstandarChrs.LITERAL_NUMSIGNO, 13,
                2);
        escribeNumerico("BAS2", TipoDatosEstandarChrs.LITERAL_NUMSIGNO, 13, 2);
        escribeNumerico("DEDU2", TipoDatosEstandarChrs.LITERAL_NUMSIGNO, 13, 2);
        escribeNumerico("DED11E", TipoDatosEstandarChrs.LITERAL_NUMSIGNO, 13,
                2);
        escribeNumerico("CANTM3", TipoDatosEstandarChrs.LITERAL_NUMSIGNO, 13,
                2);
        escribeNumerico("BAS3", TipoDatosEstandarChrs.LITERAL_NUMSIGNO, 13, 2);
        escribeNumerico("DEDU3", TipoDatosEstandarChrs.LITERAL_NUMSIGNO, 13, 2);
        escribeNumerico("CANTM4", TipoDatosEstandarChrs.LITERAL_NUMSIGNO, 13,
                2);
        escribeNumerico("BAS4", TipoDatosEstandarChrs.LITERAL_NUMSIGNO, 13, 2);
        escribeNumerico("DEDU4", TipoDatosEstandarChrs.LITERAL_NUMSIGNO, 13, 2);
        escribeNumerico("DED10E", TipoDatosEstandarChrs.LITERAL_NUMSIGNO, 13,
                2);

        // Groups M2410 to M2414 each write S, A and CD keys. From M2411 on they also write a P
        // key, so the first group has one field fewer.
        escribeNumerico("M2410S", TipoDatosEstandarChrs.LITERAL_NUMSIGNO, 13, 2);
        escribeNumerico("M2410A", TipoDatosEstandarChrs.LITERAL_NUMSIGNO, 13, 2);
        escribeNumerico("M2410CD", TipoDatosEstandarChrs.LITERAL_NUMSIGNO, 13,
                2);

        escribeNumerico("M2411S", TipoDatosEstandarChrs.LITERAL_NUMSIGNO, 13, 2);
        escribeNumerico("M2411A", TipoDatosEstandarChrs.LITERAL_NUMSIGNO, 13, 2);
        escribeNumerico("M2411CD", TipoDatosEstandarChrs.LITERAL_NUMSIGNO, 13,
                2);
        escribeNumerico("M2411P", TipoDatosEstandarChrs.LITERAL_NUMSIGNO, 13, 2);

        escribeNumerico("M2412S", TipoDatosEstandarChrs.LITERAL_NUMSIGNO, 13, 2);
        escribeNumerico("M2412A", TipoDatosEstandarChrs.LITERAL_NUMSIGNO, 13, 2);
        escribeNumerico("M2412CD", TipoDatosEstandarChrs.LITERAL_NUMSIGNO, 13,
                2);
        escribeNumerico("M2412P", TipoDatosEstandarChrs.LITERAL_NUMSIGNO, 13, 2);

        escribeNumerico("M2413S", TipoDatosEstandarChrs.LITERAL_NUMSIGNO, 13, 2);
        escribeNumerico("M2413A", TipoDatosEstandarChrs.LITERAL_NUMSIGNO, 13, 2);
        escribeNumerico("M2413CD", TipoDatosEstandarChrs.LITERAL_NUMSIGNO, 13,
                2);
        escribeNumerico("M2413P", TipoDatosEstandarChrs.LITERAL_NUMSIGNO, 13, 2);

        escribeNumerico("M2414S", TipoDatosEstandarChrs.LITERAL_NUMSIGNO, 13, 2);
        escribeNumerico("M2414A", TipoDatosEstandarChrs.LITERAL_NUMSIGNO, 13, 2);
        escribeNumerico("M2414CD", TipoDatosEstandarChrs.LITERAL_NUMSIGNO, 13,
                2);
        escribeNumerico("M2414P", TipoDatosEstandarChrs.LITERAL_NUMSIGNO, 13, 2);

        escribeNumerico("DED2014", TipoDatosEstandarChrs.LITERAL_NUMSIGNO, 13,
                2);
        escribeNumerico("M24RIC", TipoDatosEstandarChrs.LITERAL_NUMSIGNO, 13, 2);
        escribeNumerico("M24RICCD", TipoDatosEstandarChrs.LITERAL_NUMSIGNO, 13,
                2);

        // The closing tag is written whatever the write flag says, because the flag only decides
        // the flush below.
        exp.getUtilidadesExportacionBoe().write("</T10018>");

        if (getPuedoEscribir() == true) {
            // The buffered page is flushed only while the flag still allows writing; otherwise the
            // constructor returns without flushing.
            exp.getUtilidadesExportacionBoe().grabaBuffer();
        }

    }

}
