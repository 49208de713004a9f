/*
 * Loads page 6 data from a fixed-width text into the print engine. The constructor cuts each
 * `<T10006>...</T10006>` block out of the given text and checks how many blocks there are against
 * the digit at index 1 of the first block. It then walks each block field by field. A shared
 * cursor (`pos`) and field counter (`num`) are advanced together by `incPos`, so every read must
 * be followed by `incPos` with the same width, or all later offsets and field numbers shift. Each
 * block fills two E2REGESTOBJ records and then three closing totals, and blocks after the first
 * are treated as complementary.
 */
package es.selbezo.pare.re14.motor.importacion;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.re14.motor.EstructuraDatosParaImpresion;
import es.selbezo.pftw.mtrc.api.configuracion.IRegError;
import es.selbezo.pftw.mtrc.api.configuracion.RegError;
import es.selbezo.pftw.mtrc.api.manejoFicheros.importacion.IImportacion;
import es.selbezo.pftw.mtrc.api.manejoFicheros.importacion.boe.IImportacionBOE;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Clase que carga los datos del fichero en el motor de impresión
 */
public class ImportacionRentaPag06 extends ImportacionRentaSwing implements Serializable {

  private static final long serialVersionUID = -564116904812192137L;

  /** Campo pos */
  private int pos = 0;

  /** Campo num */
  private int num = 0;

  /**
   * Devuelve un objeto de tipo ImportacionRentaPag06
   * @param xml :String con los datos del fichero
   * @param salida : listado de la salida
   * @param utilImpBOE : IImportacionBOE
   */
  ImportacionRentaPag06(String xml, List<String> salida,
      IImportacionBOE utilImpBOE) {
    // The utilities are set first because the block-count errors below are registered through
    // `getUtilidadesImportacionBoe()`.
    setUtilidadesImportacionBoe(utilImpBOE);
    String tagT10006 = "";
    List<String> listaT10006 = new ArrayList<String>();

    try {
      // Without any opening tag the list stays empty, so nothing is added to `salida` and no field
      // is imported.
      if (xml.contains("<T10006>")) {
        // Primera aparición
        int posini = xml.indexOf("<T10006>")
            + "<T10006>".length();
        // `posfin` is the first closing tag, so the text between the first opening and closing
        // tags becomes the main block.
        int posfin = xml.indexOf("</T10006>");
        tagT10006 = xml.substring(posini, posfin);

        if (tagT10006 != null && tagT10006.length() > 0) {
          listaT10006.add(tagT10006);
          // The second character of the main block holds how many further blocks are expected;
          // e.g. a block starting with "02" gives `totAq` 2. A block shorter than two characters
          // throws here, and the outer catch then ends the whole import.
          String strTotAq = tagT10006.substring(1, 2);
          int totAq = 0;

          try {
            // A non-digit leaves `totAq` at 0, so no further block is sought, and any extra block
            // present is then reported as NCOMP06.
            totAq = Integer.parseInt(strTotAq);
          } catch (Exception e) {
            // totAq siempre deberá venir informado
          }

          // Each pass drops the text up to and including the previous closing tag, so `indexOf`
          // finds the next block; e.g. with `totAq` 2 and two more blocks present, the list ends
          // with three blocks.
          for (int i = 0; i < totAq; i++) {
            // Cortamos la variable a partir de la posición final
            // salvo el tag de cierre
            xml = xml.substring(posfin + "</T10006>".length(),
                xml.length());
            posini = xml.indexOf("<T10006>")
                + "<T10006>".length();
            posfin = xml.indexOf("</T10006>");

            if (posini != -1 && posfin != -1) {
              tagT10006 = xml.substring(posini, posfin);
              listaT10006.add(tagT10006);
            } else {
              // Se informa de error ya que faltan bloques
              IRegError regerr = new RegError();

              // A missing block is reported as ECOMP06, keyed by its 1-based position among the
              // further blocks, and the search stops, leaving the list with only the blocks
              // already found.
              regerr.inicializaRegError("ECOMP06", "");
              regerr.setPropiedad("CLASE_ORIGEN_ERROR",
                  "VALIDACIONESPECIAL");
              getUtilidadesImportacionBoe().addError(
                  String.valueOf(i + 1), regerr);
              break;
            }
          }

          // Se comprueba que no hay más bloques que el indicado en el campo
          // de situaciones distintas cero
          // Obtenemos lo que queda por procesar
          xml = xml.substring(posfin + "</T10006>".length(),
              xml.length());

          // An opening tag still left after the expected blocks means more blocks than declared.
          // That gives NCOMP06 when none were declared and ECOMP06 otherwise, always keyed as "1",
          // and the surplus blocks are not added to the list.
          if (xml.indexOf("<T10006>") != -1) {
            tagT10006 = "";

            if (totAq == 0) {
              tagT10006 = "NCOMP06";
            } else {
              tagT10006 = "ECOMP06";
            }

            IRegError regerr = new RegError();
            regerr.inicializaRegError(tagT10006, "");
            regerr.setPropiedad("CLASE_ORIGEN_ERROR", "VALIDACIONESPECIAL");
            getUtilidadesImportacionBoe().addError(
                String.valueOf(1), regerr);
          }
        }
      }

      // Cargamos el texto en una lista para la impresión de mensajes
      for (int i = 0; i < listaT10006.size(); i++) {

        // The marker is added to `salida` at most once, and only when some block holds a character
        // other than '0' or space; an all-zero or blank section is still imported but adds no
        // marker.
        if (listaT10006.get(i).replaceAll("0", "").replaceAll(" ", "").length() > 0) {
          salida.add("<T10006>");

          break;
        }
      }

      // Importamos cada una de las veces que aparezca el tag
      for (int a = 0; a < listaT10006.size(); a++) {
        // Blocks are read in list order: index 0 is the main block and every later index is a
        // complementary block.
        tagT10006 = listaT10006.get(a);
        // Número de subtotales de cada bloque
        int numSubtotales = 2;
        // Para el caso del tag T10006, el número de página siempre es 6
        String tagAEnviar = "6";
        // Dato a validar
        String datoAEnviar = "";
        String datoOriginal = "";
        // `tipTit` stays 1 for every block and is used only by the E4AT field.
        int tipTit = 1;
        int orden = 0;

        // `pos` and `num` restart for each block, so every block is parsed from offset 0 with the
        // same field numbers, 6 to 91.
        pos = 0;
        // Se asigna el número de página al valor indicado
        num = 5;

        if (a > 0) {
          // `esComplementaria` is set before any field of the block is sent, so it holds for every
          // validation call made while this block is read.
          esComplementaria = true;
        } else {
          esComplementaria = false;
        }

        // Se va a procesar el número de páginas. En este caso
        // solo cambia el valor, ya que ha de ser el mismo
        incPos(1);

        /** Número de páginas */
        String nomCampo = "NUM_PAGINAS_6";
        datoOriginal = "";
        IImportacion.TipoDatosEstandarChrs tipoDato = IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;
        int longitud = 1;
        // `incPos(1)` skipped the character at offset 0 and moved `num` from 5 to 6. The page
        // count is therefore read from offset 1, the same character used for `totAq`, and sent as
        // field 6. Afterwards `pos` is 2 and `num` is 7.
        datoAEnviar = tagT10006.substring(pos, pos + longitud);
        validarEstablecer(tagAEnviar, num, datoOriginal, tipoDato,
            nomCampo, datoAEnviar);
        incPos(longitud);

        // Each block carries two groups of 491 characters each, so a full block spans 2 + 982 + 39
        // = 1023 characters; a shorter block makes `substring` throw, which the outer catch
        // swallows.
        for (int x = 0; x < numSubtotales; x++) {

          if (a == 0 && x == 0) {
            // Only the very first group of the main block positions on the first E2REGESTOBJ
            // record; every later group, including both groups of each complementary block, first
            // appends a new record.
            Aplicacion.getMotorImpresion().moveFirst("E2REGESTOBJ");
          } else {
            Aplicacion.getMotorImpresion().anniadirRegistro(
                "E2REGESTOBJ");
          }
          // TRATAMIENTO PARA E4
          /** Tratamiento AEP */
          nomCampo = "E4AEP";
          datoOriginal = "";
          tipoDato = IImportacion.TipoDatosEstandarChrs.LITERAL_AN;
          longitud = 5;
          // The first group's fields go out as numbers 7 to 47 and the second group's as 48 to 88,
          // because each of the 41 reads per group bumps `num` once.
          datoAEnviar = tagT10006.substring(pos, pos + longitud);
          validarEstablecer(tagAEnviar, num, datoOriginal, tipoDato,
              nomCampo, datoAEnviar);
          incPos(longitud);

          if (!EstructuraDatosParaImpresion.isFlagComprobacionesMI()) {
            String datoAep = "";
            // Index `a * numSubtotales + x` maps each group to its own entry; e.g. block 1, group
            // 0 reads entry 2. The list must hold two entries per block or the lookup throws. The
            // lookup is skipped whenever the flag is set.
            datoAep = EstructuraDatosParaImpresion.getListadoE4MASEPI().get(
                (a * numSubtotales) + x);

            // Informamos el dato de error si lo hubiera
            Aplicacion.getMotorImpresion().establecerPartida("E4MASEPI",
                datoAep);
          }

          /** Tratamiento AT */
          longitud = 1;
          nomCampo = "E4AT";
          datoOriginal = "";
          tipoDato = IImportacion.TipoDatosEstandarChrs.LITERAL_A;
          datoAEnviar = tagT10006.substring(pos, pos + longitud);
          // The E4AT field goes through `validarEstablecerTitular` with `tipTit` rather than
          // `validarEstablecer`, and no `tipoDato` is passed for it.
          validarEstablecerTitular(tagAEnviar, num, datoOriginal, tipTit,
              nomCampo, datoAEnviar);
          incPos(longitud);

          /** Tratamiento ITEO */
          nomCampo = "E4ITEO";
          tipoDato = IImportacion.TipoDatosEstandarChrs.LITERAL_1ATRUE;
          longitud = 1;
          datoAEnviar = tagT10006.substring(pos, pos + longitud);
          validarEstablecer(tagAEnviar, num, datoOriginal, tipoDato,
              nomCampo, datoAEnviar);
          incPos(longitud);

          // TRATAMIENTO PARA E4
          for (int j = 1; j <= 7; j++) {
            // Recorremos todos los ADn
            datoOriginal = "";

            /** Tratamiento AD */
            nomCampo = "E4AD" + j;
            tipoDato = IImportacion.TipoDatosEstandarChrs.LITERAL_A;
            longitud = 24;
            // There are seven repeated rows of 44 characters each (24 + 9 + 11), with the row
            // number appended to each field name; e.g. the third row sends E4AD3, E4AU3 and
            // E4ARN3.
            datoAEnviar = tagT10006.substring(pos, pos + longitud);
            validarEstablecer(tagAEnviar, num, datoOriginal, tipoDato,
                nomCampo, datoAEnviar);
            incPos(longitud);

            /** Tratamiento AU */
            nomCampo = "E4AU" + j;
            tipoDato = IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;
            longitud = 9;
            datoAEnviar = tagT10006.substring(pos, pos + longitud);
            validarEstablecer(tagAEnviar, num, datoOriginal, tipoDato,
                nomCampo, datoAEnviar, 2);
            incPos(longitud);

            /** Tratamiento ARN */
            nomCampo = "E4ARN" + j;
            tipoDato = IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;
            longitud = 11;
            datoAEnviar = tagT10006.substring(pos, pos + longitud);
            validarEstablecer(tagAEnviar, num, datoOriginal, tipoDato,
                nomCampo, datoAEnviar, 2);
            incPos(longitud);
          }

          /** Tratamiento AA */
          nomCampo = "E4AA";
          tipoDato = IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;
          longitud = 13;
          datoAEnviar = tagT10006.substring(pos, pos + longitud);
          validarEstablecer(tagAEnviar, num, datoOriginal, tipoDato,
              nomCampo, datoAEnviar, 2);
          incPos(longitud);

          /** Tratamiento AB */
          nomCampo = "E4AB";
          tipoDato = IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;
          longitud = 13;
          datoAEnviar = tagT10006.substring(pos, pos + longitud);
          validarEstablecer(tagAEnviar, num, datoOriginal, tipoDato,
              nomCampo, datoAEnviar, 2);
          incPos(longitud);

          /** Tratamiento AC */
          nomCampo = "E4AC";
          tipoDato = IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;
          longitud = 13;
          datoAEnviar = tagT10006.substring(pos, pos + longitud);
          validarEstablecer(tagAEnviar, num, datoOriginal, tipoDato,
              nomCampo, datoAEnviar, 2);
          incPos(longitud);

          /** Tratamiento AD */
          nomCampo = "E4AD";
          // E4AD is a separate field from the row fields E4AD1 to E4AD7 above, and is read as a
          // signed number.
          tipoDato = IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO;
          longitud = 13;
          datoAEnviar = tagT10006.substring(pos, pos + longitud);
          validarEstablecer(tagAEnviar, num, datoOriginal, tipoDato,
              nomCampo, datoAEnviar, 2);
          incPos(longitud);

          /** Tratamiento AI1 */
          nomCampo = "E4AI1";
          tipoDato = IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;
          longitud = 4;
          // The five E4AI fields take 4 characters each, 20 characters in all.
          datoAEnviar = tagT10006.substring(pos, pos + longitud);
          validarEstablecer(tagAEnviar, num, datoOriginal, tipoDato,
              nomCampo, datoAEnviar, 2);
          incPos(longitud);

          /** Tratamiento AI2 */
          nomCampo = "E4AI2";
          tipoDato = IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;
          longitud = 4;
          datoAEnviar = tagT10006.substring(pos, pos + longitud);
          validarEstablecer(tagAEnviar, num, datoOriginal, tipoDato,
              nomCampo, datoAEnviar, 2);
          incPos(longitud);

          /** Tratamiento AI3 */
          nomCampo = "E4AI3";
          tipoDato = IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;
          longitud = 4;
          datoAEnviar = tagT10006.substring(pos, pos + longitud);
          validarEstablecer(tagAEnviar, num, datoOriginal, tipoDato,
              nomCampo, datoAEnviar, 2);
          incPos(longitud);

          /** Tratamiento AI4 */
          nomCampo = "E4AI4";
          tipoDato = IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;
          longitud = 4;
          datoAEnviar = tagT10006.substring(pos, pos + longitud);
          validarEstablecer(tagAEnviar, num, datoOriginal, tipoDato,
              nomCampo, datoAEnviar, 2);
          incPos(longitud);

          /** Tratamiento AI5 */
          nomCampo = "E4AI5";
          tipoDato = IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;
          longitud = 4;
          datoAEnviar = tagT10006.substring(pos, pos + longitud);
          validarEstablecer(tagAEnviar, num, datoOriginal, tipoDato,
              nomCampo, datoAEnviar, 2);
          incPos(longitud);

          /** Tratamiento AE */
          nomCampo = "E4AE";
          tipoDato = IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO;
          longitud = 13;
          datoAEnviar = tagT10006.substring(pos, pos + longitud);
          validarEstablecer(tagAEnviar, num, datoOriginal, tipoDato,
              nomCampo, datoAEnviar, 2);
          incPos(longitud);

          /** Tratamiento AF */
          nomCampo = "E4AF";
          tipoDato = IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;
          longitud = 13;
          datoAEnviar = tagT10006.substring(pos, pos + longitud);
          validarEstablecer(tagAEnviar, num, datoOriginal, tipoDato,
              nomCampo, datoAEnviar, 2);
          incPos(longitud);

          /** Tratamiento LORCA */
          nomCampo = "LORCA";
          tipoDato = IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;
          longitud = 13;
          datoAEnviar = tagT10006.substring(pos, pos + longitud);
          // This field is sent under the name LORCA as it stands, without the E4 prefix the other
          // fields in the group carry.
          validarEstablecer(tagAEnviar, num, datoOriginal, tipoDato,
              nomCampo, datoAEnviar, 2);
          incPos(longitud);

          /** Tratamiento AH */
          nomCampo = "E4AH";
          tipoDato = IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;
          longitud = 13;
          datoAEnviar = tagT10006.substring(pos, pos + longitud);
          validarEstablecer(tagAEnviar, num, datoOriginal, tipoDato,
              nomCampo, datoAEnviar, 2);
          incPos(longitud);

          /** Tratamiento AK */
          nomCampo = "E4AK";
          tipoDato = IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;
          longitud = 13;
          datoAEnviar = tagT10006.substring(pos, pos + longitud);
          validarEstablecer(tagAEnviar, num, datoOriginal, tipoDato,
              nomCampo, datoAEnviar, 2);
          incPos(longitud);

          /** Tratamiento AL */
          nomCampo = "E4AL";
          tipoDato = IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO;
          longitud = 13;
          datoAEnviar = tagT10006.substring(pos, pos + longitud);
          validarEstablecer(tagAEnviar, num, datoOriginal, tipoDato,
              nomCampo, datoAEnviar, 2);
          incPos(longitud);

          /** Tratamiento AM */
          nomCampo = "E4AM";
          tipoDato = IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;
          longitud = 13;
          datoAEnviar = tagT10006.substring(pos, pos + longitud);
          validarEstablecer(tagAEnviar, num, datoOriginal, tipoDato,
              nomCampo, datoAEnviar, 2);
          incPos(longitud);

          /** Tratamiento AR */
          nomCampo = "E4AR";
          tipoDato = IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO;
          longitud = 13;
          datoAEnviar = tagT10006.substring(pos, pos + longitud);
          validarEstablecer(tagAEnviar, num, datoOriginal, tipoDato,
              nomCampo, datoAEnviar, 2);
          incPos(longitud);
        }

        // The three closing totals follow both groups at offsets 984, 997 and 1010 and are sent as
        // fields 89, 90 and 91; only the main block sets them through `validarEstablecer`.
        if (a == 0) {
          /** Tratamiento SUMA */
          nomCampo = "E4SUMA";
          tipoDato = IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO;
          longitud = 13;
          datoAEnviar = tagT10006.substring(pos, pos + longitud);
          validarEstablecer(tagAEnviar, num, datoOriginal, tipoDato,
              nomCampo, datoAEnviar, 2);
          incPos(longitud);

          /** Tratamiento REDU ACT */
          nomCampo = "E4REDU";
          tipoDato = IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;
          longitud = 13;
          datoAEnviar = tagT10006.substring(pos, pos + longitud);
          validarEstablecer(tagAEnviar, num, datoOriginal, tipoDato,
              nomCampo, datoAEnviar, 2);
          incPos(longitud);

          /** Tratamiento TOTAL */
          nomCampo = "E4TOTAL";
          tipoDato = IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO;
          longitud = 13;
          datoAEnviar = tagT10006.substring(pos, pos + longitud);
          validarEstablecer(tagAEnviar, num, datoOriginal, tipoDato,
              nomCampo, datoAEnviar, 2);
          incPos(longitud);
        }else{
          /** Tratamiento SUMA */
          nomCampo = "E4SUMA";
          tipoDato = IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO;
          longitud = 13;
          datoAEnviar = tagT10006.substring(pos, pos + longitud);
          // Complementary blocks read the same three totals at the same offsets and field numbers,
          // but hand them to `validarComplementaria` instead.
          validarComplementaria(tagAEnviar, num, datoOriginal, tipoDato,
              nomCampo, datoAEnviar, 2);
          incPos(longitud);

          /** Tratamiento REDU ACT */
          nomCampo = "E4REDU";
          tipoDato = IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;
          longitud = 13;
          datoAEnviar = tagT10006.substring(pos, pos + longitud);
          validarComplementaria(tagAEnviar, num, datoOriginal, tipoDato,
              nomCampo, datoAEnviar, 2);
          incPos(longitud);

          /** Tratamiento TOTAL */
          nomCampo = "E4TOTAL";
          tipoDato = IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO;
          longitud = 13;
          datoAEnviar = tagT10006.substring(pos, pos + longitud);
          validarComplementaria(tagAEnviar, num, datoOriginal, tipoDato,
              nomCampo, datoAEnviar, 2);
          incPos(longitud);
        }
      }
    } catch (Exception e) {
      // Any exception, such as a block too short for its offsets or a short E4MASEPI list, stops
      // the import at that field. Values already sent stay in place, and no error is registered
      // for it here.
      e.printStackTrace();
    }
  }

  /**
   * Incrementa la posición del dato a importar y el número de campo
   * @param valor :pos a incrementar
   */
  private void incPos(int valor) {
    // `pos` and `num` always move together: `pos` by the field width and `num` by one, so `num`
    // counts fields, not characters; e.g. after the 24-character E4AD1 `pos` grows by 24 but `num`
    // by 1.
    pos += valor;
    num++;
  }
}
