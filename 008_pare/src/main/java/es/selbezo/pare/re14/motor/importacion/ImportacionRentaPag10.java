/*
 * Reads one or more fixed-width text blocks wrapped in <T10010> tags and writes their fields into
 * the print engine's groups G3GPFONDOS, G3GPACCIONES, G3GPVALORES and G3GPOTROS through the
 * inherited validarEstablecer helpers. The constructor does all the work. It collects the first
 * block plus as many extra blocks as that block's header announces, and it flags the import as
 * incomplete when any block holds something other than zeros and spaces. It then walks every block
 * with the shared cursor pos and the field counter num, which incPos always advances together.
 * Only the first block fills the first row of each group and the totals and occurrence fields;
 * later blocks append rows and step over their totals area so the cursor stays aligned. A parse
 * failure at any point is reported as one error through utilidadesImportacionBoe.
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
 * The only per-instance state is the cursor pair below. All parsing happens inside the
 * constructor, so nothing else in the class needs to be called.
 */
public class ImportacionRentaPag10 extends ImportacionRentaSwing implements Serializable {
   private static final long serialVersionUID = 1838133027953296402L;
    /**
     * pos is the character offset into the block being parsed. num counts fields and is passed as
     * the second argument to every validarEstablecer call. Both are reset at the start of each
     * block and move only through incPos, so they always advance in lockstep.
     */
    private int pos = 0, num = 0;

    /**
     * Any exception, such as a missing closing tag, non-digit page count or short block, lands in
     * the catch below. It is printed and adds a format error; records written before the failure
     * remain and the rest is skipped.
     */
    ImportacionRentaPag10(String cadenaDatos, List<String> marcaImportacionIncompleta, IImportacionBOE ctrlImportacionBoe) {
        // This runs before the try, so the controller is stored even when parsing fails on the
        // very first substring.
        this.setUtilidadesImportacionBoe(ctrlImportacionBoe);
        String codigo = "";
        // Each entry is the text between one tag pair, kept in file order. Index 0 is the first
        // block, whose header carries the extra-page count.
        List lista = new ArrayList();
        try {
        	// Without the opening tag, lista stays empty and every later loop does nothing: no
        	// rows are written, no incomplete marker is added and no error is raised.
        	if(cadenaDatos.contains("<T10010>")){
                // posinic points just past the 8-character opening tag. For input starting
                // "<T10010>X02", posinic is 8 and datos starts at "X02".
                int posinic = cadenaDatos.indexOf("<T10010>") + "<T10010>".length();
                int posfin = cadenaDatos.indexOf("</T10010>");
                String datos = cadenaDatos.substring(posinic,
                    posfin);
                // An empty tag pair also leaves lista empty, with the same no-op outcome as a
                // missing tag.
                if (datos != null && datos.length() > 0) {
                    lista.add(datos);
                    // el primer bloque indica cuantas paginas adicionales siguen
                    int cantidad = Integer.parseInt(datos.substring(
                                1, 3));
                    for (int j = 0; j < cantidad; j++) {
                        // Drops everything up to and including the previous closing tag, so the
                        // next indexOf calls find the following tag pair instead of the one
                        // already read. posfin is still valid here because it was computed on the
                        // uncut string.
                        cadenaDatos = cadenaDatos.substring(posfin +
                                "</T10010>".length(),
                                cadenaDatos.length());
                        // If fewer extra blocks exist than the header claims, indexOf returns -1.
                        // posinic then becomes 7 and posfin -1, and the substring below throws
                        // into the catch, leaving the earlier blocks unparsed.
                        posinic = cadenaDatos.indexOf("<T10010>") +
                            "<T10010>".length();
                        posfin = cadenaDatos.indexOf("</T10010>");
                        datos = cadenaDatos.substring(posinic, posfin);
                        lista.add(datos);
                    }
                    // NUM_PAGINAS_10 is set only when extra pages exist; a count of 0 leaves it
                    // untouched.
                    if (cantidad > 0) {
                        Aplicacion.getMotorImpresion()
                                  .establecerPartida("NUM_PAGINAS_10",
                            cantidad);
                    }
                }
        	}

            // The import is marked incomplete once, on the first block containing any character
            // other than '0' or space. For example, "00 00" reduces to "" and does not count,
            // while "001 0" reduces to "1" and adds the marker. Both replaceAll patterns are plain
            // literals.
            for (int i = 0; i < lista.size(); i++) {
                String datos = (String) lista.get(i);
                String datos2 = datos.replaceAll("0", "");
                datos2 = datos2.replaceAll(" ", "");
                if (datos2.length() > 0) {
                    marcaImportacionIncompleta.add("<T10010>");
                    // Stopping here keeps the marker from being added once for each non-blank
                    // block.
                    break;
                }
            }

            // Every block is parsed with the same layout. The p == 0 tests decide whether the
            // first row reuses the group's first record and whether totals are read or skipped.
            for (int p = 0; p < lista.size(); p++) {
                String cadenaDatos2 = (String) lista.get(p);

                int i = 1;
                // pos is reset to 0 and num to 5 for each block. The two incPos calls below skip
                // the leading character and the two-digit count, leaving pos 3 and num 7 at the
                // first data field.
                pos = 0;
                num = 5;
                // modelo and estado are passed unchanged to every field in this file.
                String modelo = "10",
                       estado = "";
                incPos(1);
                incPos(2);
                int longitud;
                String campo, datos;
                IImportacion.TipoDatosEstandarChrs tipo;
                // Three fund rows, each 36 characters long (1 + 9 + 13 + 13), so 108 characters
                // and 12 num steps in all.
                do {
                    //fondos
                    if (p == 0 && i == 1) {
                        // Only the first row of the first block reuses the group's first record.
                        // Every other row, including all rows of later blocks, appends a new
                        // record. With two extra blocks, the group gets one reused record and
                        // eight added ones.
                        Aplicacion.getMotorImpresion().moveFirst("G3GPFONDOS");
                    } else {
                        Aplicacion.getMotorImpresion()
                              .anniadirRegistro("G3GPFONDOS");
                    }

                    longitud = 1;
                    campo = "G3A_T";
                    datos = "";
                    tipo =
                        IImportacion.TipoDatosEstandarChrs.LITERAL_A;
                    // The first fund row reads its letter at pos 3 with num 7. The second row
                    // starts at pos 39 with num 11.
                    datos = cadenaDatos2.substring(pos, pos + longitud);
                    // The holder letter goes through validarEstablecerTitular, which receives the
                    // literal 1 where the other setters receive a type.
                    validarEstablecerTitular(modelo, num, estado, 1, campo,
                        datos);
                    incPos(longitud);

                    campo = "G3A_NIF";
                    tipo =
                        IImportacion.TipoDatosEstandarChrs.LITERAL_NIF;
                    longitud = 9;
                    // The NIF takes the 9 characters straight after the holder letter; in the
                    // first row of a block these are characters 4 to 12.
                    datos = cadenaDatos2.substring(pos, pos + longitud);
                    validarEstablecer(modelo, num, estado, tipo, campo,
                        datos);
                    incPos(longitud);

                    campo = "G3A_R1";
                    tipo = IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;
                    longitud = 13;
                    datos = cadenaDatos2.substring(pos, pos + longitud);
                    // Amount fields are passed with a trailing 2, while the three-digit OCURRE
                    // counters and the short code fields are passed with 0.
                    validarEstablecer(modelo, num, estado, tipo, campo, datos,
                        2);
                    incPos(longitud);

                    campo = "G3A_R2";
                    tipo = IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;
                    longitud = 13;
                    datos = cadenaDatos2.substring(pos, pos + longitud);
                    validarEstablecer(modelo, num, estado, tipo, campo, datos,
                        2);
                    incPos(longitud);

                    // After three fund rows, pos is 111 and num is 19.
                    i++;
                } while (i <= 3);
            
                //fondos(2)
                if (p == 0) {
                    campo = "G3A_RT0";
                    tipo = IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;
                    longitud = 13;
                    // In the first block, RT0 sits at pos 111, RT1 at 124 and OCURRE_G3_FONDO at
                    // 137 to 139. The share rows then begin at pos 140 with num 22.
                    datos = cadenaDatos2.substring(pos, pos + longitud);
                    validarEstablecer(modelo, num, estado, tipo, campo, datos,
                        2);
                    incPos(longitud);

                    campo = "G3A_RT1";
                    tipo = IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;
                    longitud = 13;
                    datos = cadenaDatos2.substring(pos, pos + longitud);
                    validarEstablecer(modelo, num, estado, tipo, campo, datos,
                        2);
                    incPos(longitud);

                    campo = "OCURRE_G3_FONDO";
                    tipo = IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;
                    longitud = 3;
                    datos = cadenaDatos2.substring(pos, pos + longitud);
                    validarEstablecer(modelo, num, estado, tipo, campo, datos,
                        0);
                    incPos(longitud);
                } else {
                    // Each skip also moves num by one, matching the read path's one step per
                    // field.
                    incPos(13); // RT0
                    incPos(13); // RT1
                    incPos(3); // OCURRE
                } //acciones
        
                i = 1;
                // Three share rows, each 99 characters long (1 + 20 + 6 × 13) with 8 num steps.
                do {
                    // This follows the same record rule as the funds: only the very first row
                    // reuses the group's first record.
                    if (p == 0 && i == 1) {
                        Aplicacion.getMotorImpresion()
                              .moveFirst("G3GPACCIONES");
                    } else {
                        Aplicacion.getMotorImpresion()
                              .anniadirRegistro("G3GPACCIONES");
                    }

                    campo = "G3B_T";
                    tipo = IImportacion.TipoDatosEstandarChrs.LITERAL_A;
                    longitud = 1;
                    datos = cadenaDatos2.substring(pos, pos + longitud);
                    validarEstablecerTitular(modelo, num, estado, 1, campo,
                        datos);
                    incPos(longitud);

                    campo = "G3B_DE";
                    tipo = IImportacion.TipoDatosEstandarChrs.LITERAL_AN;
                    longitud = 20;
                    datos = cadenaDatos2.substring(pos, pos + longitud);

                    // When the trimmed 20-character description is longer than 12 characters, the
                    // first 12 raw characters stay in G3B_DE and the rest, trimmed, goes to
                    // G3B_DE2. Both get the same num because incPos runs only afterwards. For
                    // example, "ABCDEFGHIJKLMNO     " trims to 15 characters, giving G3B_DE
                    // "ABCDEFGHIJKL" and G3B_DE2 "MNO".
                    if (datos.trim().length() > 12) {
                        String datos2 = datos.substring(12, datos.length());
                        datos = datos.substring(0, 12);
                        validarEstablecer(modelo, num, estado, tipo, "G3B_DE2",
                            datos2.trim());
                    }
                    // G3B_DE is written after G3B_DE2. Without a split, it receives all 20 raw
                    // characters, trailing spaces included, and G3B_DE2 is not written in this
                    // row.
                    validarEstablecer(modelo, num, estado, tipo, campo, datos);

                    incPos(longitud);

                    campo = "G3B_A";
                    tipo = IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;
                    longitud = 13;
                    datos = cadenaDatos2.substring(pos, pos + longitud);
                    validarEstablecer(modelo, num, estado, tipo, campo, datos,
                        2);
                    incPos(longitud);

                    campo = "G3B_B";
                    tipo = IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;
                    longitud = 13;
                    datos = cadenaDatos2.substring(pos, pos + longitud);
                    validarEstablecer(modelo, num, estado, tipo, campo, datos,
                        2);
                    incPos(longitud);

                    campo = "G3B_C";
                    tipo = IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;
                    longitud = 13;
                    datos = cadenaDatos2.substring(pos, pos + longitud);
                    validarEstablecer(modelo, num, estado, tipo, campo, datos,
                        2);
                    incPos(longitud);

                    campo = "G3B_D";
                    tipo = IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;
                    longitud = 13;
                    datos = cadenaDatos2.substring(pos, pos + longitud);
                    validarEstablecer(modelo, num, estado, tipo, campo, datos,
                        2);
                    incPos(longitud);

                    campo = "G3B_E";
                    tipo = IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;
                    longitud = 13;
                    datos = cadenaDatos2.substring(pos, pos + longitud);
                    validarEstablecer(modelo, num, estado, tipo, campo, datos,
                        2);
                    incPos(longitud);

                    campo = "G3B_F";
                    tipo = IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;
                    longitud = 13;
                    datos = cadenaDatos2.substring(pos, pos + longitud);
                    validarEstablecer(modelo, num, estado, tipo, campo, datos,
                        2);
                    incPos(longitud);
                    // After three share rows, pos is 437 and num is 46 (140 + 3 × 99 and 22 + 3 ×
                    // 8).
                    i++;
                } while (i <= 3);
                //acciones(2)
                if (p == 0) {
                    campo = "G3B_RT0";
                    tipo = IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;
                    longitud = 13;
                    datos = cadenaDatos2.substring(pos, pos + longitud);
                    validarEstablecer(modelo, num, estado, tipo, campo, datos,
                        2);
                    incPos(longitud);

                    campo = "G3B_RT1";
                    tipo = IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;
                    longitud = 13;
                    datos = cadenaDatos2.substring(pos, pos + longitud);
                    validarEstablecer(modelo, num, estado, tipo, campo, datos,
                        2);
                    incPos(longitud);

                    campo = "OCURRE_G3_EMISORA";
                    tipo = IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;
                    longitud = 3;
                    datos = cadenaDatos2.substring(pos, pos + longitud);
                    validarEstablecer(modelo, num, estado, tipo, campo, datos,
                        0);
                    incPos(longitud);
                } else {
                    incPos(13); // RT0
                    incPos(13); // RT1
                    incPos(3); // OCURRE
                } //valores
        
                i = 1;
                // Three security rows, each 86 characters long (1 + 20 + 5 × 13). This layout has
                // no G3C_D field, so G3C_C is followed directly by G3C_E.
                do {
                    if (p == 0 && i == 1) {
                        Aplicacion.getMotorImpresion()
                              .moveFirst("G3GPVALORES");
                    } else {
                        Aplicacion.getMotorImpresion()
                              .anniadirRegistro("G3GPVALORES");
                    }

                    campo = "G3C_T";
                    tipo = IImportacion.TipoDatosEstandarChrs.LITERAL_A;
                    longitud = 1;
                    datos = cadenaDatos2.substring(pos, pos + longitud);
                    validarEstablecerTitular(modelo, num, estado, 1, campo,
                        datos);
                    incPos(longitud);

                    campo = "G3C_DE";
                    tipo = IImportacion.TipoDatosEstandarChrs.LITERAL_AN;
                    longitud = 20;
                    datos = cadenaDatos2.substring(pos, pos + longitud);

                    // Uses the same 12-character split as the shares, into G3C_DE and G3C_DE2
                    // under one num.
                    if (datos.trim().length() > 12) {
                        String datos2 = datos.substring(12, datos.length());
                        datos = datos.substring(0, 12);
                        validarEstablecer(modelo, num, estado, tipo, "G3C_DE2",
                            datos2.trim());
                    }
                    validarEstablecer(modelo, num, estado, tipo, campo, datos);
                    incPos(longitud);

                    campo = "G3C_A";
                    tipo = IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;
                    longitud = 13;
                    datos = cadenaDatos2.substring(pos, pos + longitud);
                    validarEstablecer(modelo, num, estado, tipo, campo, datos,
                        2);
                    incPos(longitud);

                    campo = "G3C_B";
                    tipo = IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;
                    longitud = 13;
                    datos = cadenaDatos2.substring(pos, pos + longitud);
                    validarEstablecer(modelo, num, estado, tipo, campo, datos,
                        2);
                    incPos(longitud);

                    campo = "G3C_C";
                    tipo = IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;
                    longitud = 13;
                    datos = cadenaDatos2.substring(pos, pos + longitud);
                    validarEstablecer(modelo, num, estado, tipo, campo, datos,
                        2);
                    incPos(longitud);

                    campo = "G3C_E";
                    tipo = IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;
                    longitud = 13;
                    datos = cadenaDatos2.substring(pos, pos + longitud);
                    validarEstablecer(modelo, num, estado, tipo, campo, datos,
                        2);
                    incPos(longitud);

                    campo = "G3C_F";
                    tipo = IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;
                    longitud = 13;
                    datos = cadenaDatos2.substring(pos, pos + longitud);
                    validarEstablecer(modelo, num, estado, tipo, campo, datos,
                        2);
                    incPos(longitud);
                    // After three security rows, pos is 724 and num is 70 (466 + 3 × 86 and 49 + 3
                    // × 7).
                    i++;
                } while (i <= 3);
                //valores(2)
                if (p == 0) {
                    campo = "G3C_RT0";
                    tipo = IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;
                    longitud = 13;
                    datos = cadenaDatos2.substring(pos, pos + longitud);
                    validarEstablecer(modelo, num, estado, tipo, campo, datos,
                        2);
                    incPos(longitud);

                    campo = "G3C_RT1";
                    tipo = IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;
                    longitud = 13;
                    datos = cadenaDatos2.substring(pos, pos + longitud);
                    validarEstablecer(modelo, num, estado, tipo, campo, datos,
                        2);
                    incPos(longitud);

                    campo = "OCURRE_G3_VALOR";
                    tipo = IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;
                    longitud = 3;
                    datos = cadenaDatos2.substring(pos, pos + longitud);
                    validarEstablecer(modelo, num, estado, tipo, campo, datos,
                        0);
                    incPos(longitud);
                } else {
                    incPos(13); // RT0
                    incPos(13); // RT1
                    incPos(3); // OCURRE
                } //otros
                i = 1;
                // Two rows here (the loop bound is 2, not 3), each 265 characters long with 25 num
                // steps. Each row holds three one-character codes, a 20-character text, two
                // 8-character dates, seventeen 13-character amounts, one 4-character field and a
                // one-character flag.
                do {
                    if (p == 0 && i == 1) {
                        // Only the first row of the first block reuses G3GPOTROS's first record;
                        // the second row and every row of later blocks are appended.
                        Aplicacion.getMotorImpresion().moveFirst("G3GPOTROS");
                    } else {
                        Aplicacion.getMotorImpresion()
                              .anniadirRegistro("G3GPOTROS");
                    }
                    campo = "G3DT";
                    tipo = IImportacion.TipoDatosEstandarChrs.LITERAL_A;
                    longitud = 1;
                    datos = cadenaDatos2.substring(pos, pos + longitud);
                    validarEstablecerTitular(modelo, num, estado, 1, campo,
                        datos);
                    incPos(longitud);

                    campo = "G3DB";
                    tipo = IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;
                    longitud = 1;
                    datos = cadenaDatos2.substring(pos, pos + longitud);
                    validarEstablecer(modelo, num, estado, tipo, campo, datos,
                        0);
                    incPos(longitud);

                    campo = "G3CL";
                    tipo = IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;
                    longitud = 1;
                    datos = cadenaDatos2.substring(pos, pos + longitud);
                    validarEstablecer(modelo, num, estado, tipo, campo, datos,
                        0);
                    incPos(longitud);

                    campo = "G3RC";
                    tipo = IImportacion.TipoDatosEstandarChrs.LITERAL_AN;
                    longitud = 20;
                    datos = cadenaDatos2.substring(pos, pos + longitud);
                    // G3RC is passed exactly as cut, with no trim and no split, unlike the two
                    // description fields above.
                    validarEstablecer(modelo, num, estado, tipo, campo, datos);
                    incPos(longitud);

                    campo = "G3DC";
                    // Both dates are 8-character slices typed LITERAL_FECHANORMAL; any conversion
                    // is left to validarEstablecer.
                    tipo = IImportacion.TipoDatosEstandarChrs.LITERAL_FECHANORMAL;
                    longitud = 8;
                    datos = cadenaDatos2.substring(pos, pos + longitud);
                    validarEstablecer(modelo, num, estado, tipo, campo, datos);
                    incPos(longitud);

                    campo = "G3DD";
                    tipo = IImportacion.TipoDatosEstandarChrs.LITERAL_FECHANORMAL;
                    longitud = 8;
                    datos = cadenaDatos2.substring(pos, pos + longitud);
                    validarEstablecer(modelo, num, estado, tipo, campo, datos);
                    incPos(longitud);

                    campo = "G3DE";
                    tipo = IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;
                    longitud = 13;
                    datos = cadenaDatos2.substring(pos, pos + longitud);
                    validarEstablecer(modelo, num, estado, tipo, campo, datos,
                        2);
                    incPos(longitud);

                    campo = "G3DF";
                    tipo = IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;
                    longitud = 13;
                    datos = cadenaDatos2.substring(pos, pos + longitud);
                    validarEstablecer(modelo, num, estado, tipo, campo, datos,
                        2);
                    incPos(longitud);

                    campo = "G3DG";
                    tipo = IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;
                    longitud = 13;
                    datos = cadenaDatos2.substring(pos, pos + longitud);
                    validarEstablecer(modelo, num, estado, tipo, campo, datos,
                        2);
                    incPos(longitud);

                    campo = "G3DH";
                    tipo = IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;
                    longitud = 13;
                    datos = cadenaDatos2.substring(pos, pos + longitud);
                    validarEstablecer(modelo, num, estado, tipo, campo, datos,
                        2);
                    incPos(longitud);

                    campo = "G3DI";
                    tipo = IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;
                    longitud = 13;
                    datos = cadenaDatos2.substring(pos, pos + longitud);
                    validarEstablecer(modelo, num, estado, tipo, campo, datos,
                        2);
                    incPos(longitud);

                    campo = "G3DJ";
                    tipo = IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;
                    longitud = 13;
                    datos = cadenaDatos2.substring(pos, pos + longitud);
                    validarEstablecer(modelo, num, estado, tipo, campo, datos,
                        2);
                    incPos(longitud);

                    campo = "G3DK";
                    tipo = IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;
                    // G3DK is the only 4-character field in the row and is passed with 0 like the
                    // counters.
                    longitud = 4;
                    datos = cadenaDatos2.substring(pos, pos + longitud);
                    validarEstablecer(modelo, num, estado, tipo, campo, datos,
                        0);
                    incPos(longitud);

                    campo = "G3DL";
                    tipo = IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;
                    longitud = 13;
                    datos = cadenaDatos2.substring(pos, pos + longitud);
                    validarEstablecer(modelo, num, estado, tipo, campo, datos,
                        2);
                    incPos(longitud);

                    campo = "G3DM";
                    tipo = IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;
                    longitud = 13;
                    datos = cadenaDatos2.substring(pos, pos + longitud);
                    validarEstablecer(modelo, num, estado, tipo, campo, datos,
                        2);
                    incPos(longitud);

                    // The fields follow the record's order (L, M, U, N and so on), not
                    // alphabetical order. Moving any of these steps would shift every field after
                    // it.
                    campo = "G3DU";
                    tipo = IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;
                    longitud = 13;
                    datos = cadenaDatos2.substring(pos, pos + longitud);
                    validarEstablecer(modelo, num, estado, tipo, campo, datos,
                        2);
                    incPos(longitud);

                    campo = "G3DN";
                    tipo = IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;
                    longitud = 13;
                    datos = cadenaDatos2.substring(pos, pos + longitud);
                    validarEstablecer(modelo, num, estado, tipo, campo, datos,
                        2);
                    incPos(longitud);

                    campo = "G3DO";
                    tipo = IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;
                    longitud = 13;
                    datos = cadenaDatos2.substring(pos, pos + longitud);
                    validarEstablecer(modelo, num, estado, tipo, campo, datos,
                        2);
                    incPos(longitud);

                    campo = "G3DP";
                    tipo = IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;
                    longitud = 13;
                    datos = cadenaDatos2.substring(pos, pos + longitud);
                    validarEstablecer(modelo, num, estado, tipo, campo, datos,
                        2);
                    incPos(longitud);

                    campo = "G3DQ";
                    tipo = IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;
                    longitud = 13;
                    datos = cadenaDatos2.substring(pos, pos + longitud);
                    validarEstablecer(modelo, num, estado, tipo, campo, datos,
                        2);
                    incPos(longitud);

                    campo = "G3DR";
                    tipo = IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;
                    longitud = 13;
                    datos = cadenaDatos2.substring(pos, pos + longitud);
                    validarEstablecer(modelo, num, estado, tipo, campo, datos,
                        2);
                    incPos(longitud);

                    campo = "G3DV";
                    tipo = IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;
                    longitud = 13;
                    datos = cadenaDatos2.substring(pos, pos + longitud);
                    validarEstablecer(modelo, num, estado, tipo, campo, datos,
                        2);
                    incPos(longitud);

                    campo = "G3DW";
                    tipo = IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;
                    longitud = 13;
                    datos = cadenaDatos2.substring(pos, pos + longitud);
                    validarEstablecer(modelo, num, estado, tipo, campo, datos,
                        2);
                    incPos(longitud);

                    campo = "G3DS";
                    tipo = IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;
                    longitud = 13;
                    datos = cadenaDatos2.substring(pos, pos + longitud);
                    validarEstablecer(modelo, num, estado, tipo, campo, datos,
                        2);
                    incPos(longitud);

                    campo = "G3ITGP";
                    // A one-character flag typed LITERAL_1ATRUE closes each row.
                    tipo = IImportacion.TipoDatosEstandarChrs.LITERAL_1ATRUE;
                    longitud = 1;
                    datos = cadenaDatos2.substring(pos, pos + longitud);
                    validarEstablecer(modelo, num, estado, tipo, campo, datos);
                    incPos(longitud);

                    // After both rows, pos is 1283 and num is 123 (753 + 2 × 265 and 73 + 2 × 25).
                    i++;
                } while (i <= 2);
                //otros(2)
                if (p == 0) {
                    campo = "G3T3";
                    tipo = IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;
                    longitud = 13;
                    datos = cadenaDatos2.substring(pos, pos + longitud);
                    validarEstablecer(modelo, num, estado, tipo, campo, datos,
                        2);
                    incPos(longitud);

                    campo = "G3T4";
                    tipo = IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;
                    longitud = 13;
                    datos = cadenaDatos2.substring(pos, pos + longitud);
                    validarEstablecer(modelo, num, estado, tipo, campo, datos,
                        2);
                    incPos(longitud);

                    campo = "G3T5";
                    tipo = IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;
                    longitud = 13;
                    datos = cadenaDatos2.substring(pos, pos + longitud);
                    validarEstablecer(modelo, num, estado, tipo, campo, datos,
                        2);
                    incPos(longitud);

                    campo = "OCURRE_G3_ELEMENTO";
                    tipo = IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;
                    longitud = 3;
                    datos = cadenaDatos2.substring(pos, pos + longitud);
                    validarEstablecer(modelo, num, estado, tipo, campo, datos,
                        0);
                    incPos(longitud);
                } else {
                    incPos(13); // T3
                    incPos(13); // T4
                    incPos(13); // T5
                    // Nothing reads after this skip, so a later block needs only 1283 characters,
                    // while a shorter first block throws on the last substring.
                    incPos(3); // OCURRE
                }
            }
        } catch (Exception e) {
            // A single catch covers substring, number parsing and setter failures alike, so the
            // error raised does not tell which field failed.
            e.printStackTrace();
            IRegError regError = new RegError();
            // Registered with code ECOMP10 and origin VALIDACIONESPECIAL under key "1". Only one
            // error is added however far parsing got.
            regError.inicializaRegError("ECOMP10", "");
            regError.setPropiedad("CLASE_ORIGEN_ERROR", "VALIDACIONESPECIAL");
            utilidadesImportacionBoe.addError(String.valueOf(1), regError);
        }
    }

    /**
     * Advances pos by the field width and num by exactly one. num counts fields, not characters,
     * so a 13-character amount and a 1-character letter each add one step.
     */
    private void incPos(int longitud) {
        pos = pos + longitud;
        num++;
    }
    
}
