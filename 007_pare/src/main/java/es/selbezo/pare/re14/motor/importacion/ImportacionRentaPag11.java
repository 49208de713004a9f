/*
 * Parses page 11 of an imported return from an XML string. It collects the fixed-width text inside
 * each <T10011> element: the first is the original block and any later ones are complementary
 * blocks. Each field is then cut out and passed to the inherited validation methods. The second
 * character of the first block sets how many extra blocks to expect, and missing or surplus blocks
 * are reported as errors through the BOE import utilities. The cursor pos and the counter num are
 * reset for each block and advanced together by incPos after every field, so offsets depend
 * entirely on the order of the reads.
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
 * All of the work happens in the constructor. The instance fields pos and num exist so that incPos
 * can advance both from one place. The esComplementaria flag set below is inherited, and after
 * construction it holds the value for the last block processed.
 */
public class ImportacionRentaPag11 extends ImportacionRentaSwing
  implements Serializable {
  private static final long serialVersionUID = 949247752949348350L;

  /**
   * Offset into the current block of the next field to read. It is reset to 0 at the start of each
   * block.
   */
  private int pos = 0;
  /**
   * Ordinal passed to the validation calls with each field. It starts at 5 for each block and is
   * raised by one per field, whatever the field's width.
   */
  private int num = 0;

  /**
   * Adds at most one "<T10011>" marker to registros and records errors through boe. Reassigning
   * xml only changes the local copy. Everything after setUtilidadesImportacionBoe runs inside the
   * try, so a null xml or a malformed block ends in the catch at the bottom.
   */
  ImportacionRentaPag11(String xml, List<String> registros,
    IImportacionBOE boe) {
    setUtilidadesImportacionBoe(boe);

    String cadena = "";
    List<String> bloques = new ArrayList<String>();

    try {
      // Primero leo en primer bloque para conocer el número de siguientes bloques que tengo
      // Me baso en la etiqueta <T10011>
      // Extraigo el segundo char que me dice el número de bloques y lo guardo en un int
      if (xml.contains("<T10011>")) {
        // inicio points just past the opening tag and fin at the first closing tag, so the
        // substring is the first block's text. If no closing tag exists, fin is -1, substring
        // throws, and no block is collected.
        int inicio = xml.indexOf("<T10011>") + "<T10011>".length();
        int fin = xml.indexOf("</T10011>");
        cadena = xml.substring(inicio, fin);
        if (cadena != null && cadena.length() > 0) {
          bloques.add(cadena);
          // For example, a first block starting "12" gives "2", so two more <T10011> elements are
          // read. A first block only one character long makes this substring throw, which is
          // caught at the bottom.
          String num = cadena.substring(1, 2);
          int numBloques = 0;
          try {
            // A non-digit character leaves numBloques at 0. Only the first block is then
            // collected, and any further <T10011> found below is reported as NCOMP11.
            numBloques = Integer.parseInt(num);
          } catch (Exception e) {
          }
          // me como el primero y ya meto los siguientes en la lista
          for (int i = 0; i < numBloques; i++) {
            // Cuts off everything up to and including the last closing tag consumed. This makes
            // the following indexOf calls find the next element rather than the same one again.
            xml = xml.substring(fin + "</T10011>".length(), xml.length());
            inicio = xml.indexOf("<T10011>") + "<T10011>".length();
            fin = xml.indexOf("</T10011>");
            // If no further closing tag is found, ECOMP11 is recorded and the reading stops.
            // Blocks already collected are still processed below.
            if (inicio == -1 || fin == -1) {
              IRegError error = new RegError();
              error.inicializaRegError("ECOMP11", "");
              error.setPropiedad("CLASE_ORIGEN_ERROR", "VALIDACIONESPECIAL");
              // The key is the 1-based number of the extra block that was missing. For example,
              // with a count of 3 but only one more element present, the failure happens at i = 1
              // and is keyed "2".
              getUtilidadesImportacionBoe().addError(Integer.toString(i + 1),
                error);
              break;
            } else {
              bloques.add(xml.substring(inicio, fin));
            }
          }
          // En caso de que hubiera algun tag/bloque más de los indicados
          cadena = xml.substring(fin + "</T10011>".length(), xml.length());
          // cadena now holds the text after the last block read. Any further opening tag means the
          // XML carries more blocks than the first block announced.
          int ult = cadena.indexOf("<T10011>");
          if (ult != -1) {
            String codigoError = "";
            // NCOMP11 is used when no extra blocks were declared, either because the digit was 0
            // or because it failed to parse. ECOMP11 is used when some were declared but more are
            // present. Either way the error is keyed "1".
            if (numBloques == 0) {
              codigoError = "NCOMP11";
            } else {
              codigoError = "ECOMP11";
            }
            IRegError error = new RegError();
            error.inicializaRegError(codigoError, "");
            error.setPropiedad("CLASE_ORIGEN_ERROR", "VALIDACIONESPECIAL");
            getUtilidadesImportacionBoe().addError("1", error);
          }
        }
      }
      // Si algún bloque tiene datos distintos de ceros y blancos se añade la etiqueta de la página

      for (int a = 0; a < bloques.size(); a++) {
        cadena = bloques.get(a);
        // Removing every '0' and ' ' leaves characters only when the block holds other data. For
        // example, "0 00" leaves nothing, while "0 10" leaves "1". The break ensures the marker is
        // added once at most, and this happens before any field is set.
        if (cadena.replaceAll("0", "").replaceAll(" ", "").length() > 0) {
          registros.add("<T10011>");
          break;
        }
      }

      // ahora proceso cada bloque con sus datos
      for (int a = 0; a < bloques.size(); a++) {
        // Every block is parsed with the same layout and widths. Only the validation method for
        // totals and for the closing fields depends on whether the block is the original.
        cadena = bloques.get(a);
        String tipoPagina = "11";
        String posicion1 = "";
        String posicion2 = "";
        // Index 0 is the original block and every later index is complementary. The flag is set
        // before any field of the block is read.
        if (a > 0) {
          esComplementaria = true;
        } else {
          esComplementaria = false;
        }
        int pagina = 0;
        // Setting num to 5 and then calling incPos(1) skips character 0 and leaves pos at 1 and
        // num at 6. NUM_PAGINAS_11 is therefore read from index 1, the same character that gave
        // the block count for the first block.
        pos = 0; // número de carácter dentro del registro
        String tipoLonReg = "";
        num = 5;
        incPos(1);

        String valor = "";
        String nombreCampo = "";
        String tipoNum = "";
        IImportacion.TipoDatosEstandarChrs tipoDato = null;
        int tamanio = 0;

        // Campos de cabecera

        nombreCampo = "NUM_PAGINAS_11";
        tipoDato = IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;
        tamanio = 1;

        // Each read requires pos + tamanio to be no greater than the block length. The full layout
        // traced below ends at offset 517, so a shorter block throws partway through, and the
        // remaining fields and blocks are skipped.
        valor = cadena.substring(pos, pos + tamanio);

        validarEstablecer(tipoPagina, num, tipoLonReg, tipoDato, nombreCampo,
          valor);
        incPos(tamanio);

        //Campo que se repite 3 veces

        //*** Datos Económicos Ganancias ***
        //**********************************

        int j = 1;
        // The do-while always runs three times, reading 1 + 13 = 14 characters per pass. That is
        // 42 characters in total, moving pos from 2 to 44.
        do {
          // Only the first row of the original block goes through moveFirst. Every other pass
          // calls anniadirRegistro, including all three passes of each complementary block, so
          // that block's rows are added after those already present.
          if (a == 0 && j == 1) {
            Aplicacion.getMotorImpresion()
              .moveFirst("G4GPIMPGANANT");
          } else {
            Aplicacion.getMotorImpresion()
              .anniadirRegistro("G4GPIMPGANANT");
          }
          // The one-character literal fields go through validarEstablecerTitular with 1. The
          // 13-character amounts go through validarEstablecer with a trailing 2.
          nombreCampo = "G4D_AT";
          tipoDato = IImportacion.TipoDatosEstandarChrs.LITERAL_A;
          tamanio = 1;
          valor = cadena.substring(pos, pos + tamanio);

          validarEstablecerTitular(tipoPagina, num, tipoLonReg, 1, nombreCampo,
            valor);

          incPos(tamanio);

          nombreCampo = "G4D_A2";
          tipoDato = IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;
          tamanio = 13;
          valor = cadena.substring(pos, pos + tamanio);

          validarEstablecer(tipoPagina, num, tipoLonReg, tipoDato, nombreCampo,
            valor, 2);

          incPos(tamanio);

          j++;
        } while (j <= 3); // Fin ***Datos Economicos*** (4)

        //Campo de Total de modelo
        if (a == 0) { //Si es original

          // The original block validates totals with validarEstablecer, while complementary blocks
          // use validarComplementaria. Both branches consume 13 characters, so pos moves from 44
          // to 57 in either case and later offsets stay aligned.
          nombreCampo = "G4D_T0";
          tipoDato = IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;
          tamanio = 13;
          valor = cadena.substring(pos, pos + tamanio);

          validarEstablecer(tipoPagina, num, tipoLonReg, tipoDato, nombreCampo,
            valor, 2);

          incPos(tamanio);
        } else { //Si es complementaria

          nombreCampo = "G4D_T0";
          tipoDato = IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;
          tamanio = 13;
          valor = cadena.substring(pos, pos + tamanio);

          validarComplementaria(tipoPagina, num, tipoLonReg, tipoDato,
            nombreCampo, valor, 2);

          incPos(tamanio);
        }

        //*** Datos Económicos Pérdidas ***
        //*********************************

        j = 1;
        do {
          if (a == 0 && j == 1) {
            Aplicacion.getMotorImpresion()
              .moveFirst("G4GPIMPPERANT");
          } else {
            Aplicacion.getMotorImpresion()
              .anniadirRegistro("G4GPIMPPERANT");
          }
          // Each pass reads 1 + 13 + 13 = 27 characters. That is 81 over the three passes, moving
          // pos from 57 to 138.
          nombreCampo = "G4D_BT";
          tipoDato = IImportacion.TipoDatosEstandarChrs.LITERAL_A;
          tamanio = 1;
          valor = cadena.substring(pos, pos + tamanio);

          validarEstablecerTitular(tipoPagina, num, tipoLonReg, 1, nombreCampo,
            valor);

          incPos(tamanio);

          nombreCampo = "G4D_B2";
          tipoDato = IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;
          tamanio = 13;
          valor = cadena.substring(pos, pos + tamanio);

          validarEstablecer(tipoPagina, num, tipoLonReg, tipoDato, nombreCampo,
            valor, 2);

          incPos(tamanio);

          // This third field of the row is read only in this group, which is why the pass is 27
          // characters wide rather than 14.
          nombreCampo = "G4D_B2PF";
          tipoDato = IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;
          tamanio = 13;
          valor = cadena.substring(pos, pos + tamanio);

          validarEstablecer(tipoPagina, num, tipoLonReg, tipoDato, nombreCampo,
            valor, 2);

          incPos(tamanio);

          j++;
        } while (j <= 3); // Fin ***Datos Economicos*** (4)

        //Campo de Total de modelo
        if (a == 0) { //Si es original

          // Two 13-character totals follow, G4D_T1 and G4D_T1PF, moving pos from 138 to 164. The
          // complementary branch reads the same two fields with the same widths.
          nombreCampo = "G4D_T1";
          tipoDato = IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;
          tamanio = 13;
          valor = cadena.substring(pos, pos + tamanio);

          validarEstablecer(tipoPagina, num, tipoLonReg, tipoDato, nombreCampo,
            valor, 2);

          incPos(tamanio);

          nombreCampo = "G4D_T1PF";
          tipoDato = IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;
          tamanio = 13;
          valor = cadena.substring(pos, pos + tamanio);

          validarEstablecer(tipoPagina, num, tipoLonReg, tipoDato, nombreCampo,
            valor, 2);

          incPos(tamanio);
        } else { //Si es complementaria

          nombreCampo = "G4D_T1";
          tipoDato = IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;
          tamanio = 13;
          valor = cadena.substring(pos, pos + tamanio);

          validarComplementaria(tipoPagina, num, tipoLonReg, tipoDato,
            nombreCampo, valor, 2);

          incPos(tamanio);

          nombreCampo = "G4D_T1PF";
          tipoDato = IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;
          tamanio = 13;
          valor = cadena.substring(pos, pos + tamanio);

          validarComplementaria(tipoPagina, num, tipoLonReg, tipoDato,
            nombreCampo, valor, 2);

          incPos(tamanio);
        }

        //***Casillas 5 por Detalle de Ganancias

        j = 1;
        // The same 14-character row is read three times, moving pos from 164 to 206. G5D_T0 then
        // takes pos to 219.
        do {
          if (a == 0 && j == 1) {
            Aplicacion.getMotorImpresion()
              .moveFirst("G5GPIMPGAN");
          } else {
            Aplicacion.getMotorImpresion()
              .anniadirRegistro("G5GPIMPGAN");
          }
          nombreCampo = "G5D_AT";
          tipoDato = IImportacion.TipoDatosEstandarChrs.LITERAL_A;
          tamanio = 1;
          valor = cadena.substring(pos, pos + tamanio);

          validarEstablecerTitular(tipoPagina, num, tipoLonReg, 1, nombreCampo,
            valor);

          incPos(tamanio);

          nombreCampo = "G5D_A2";
          tipoDato = IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;
          tamanio = 13;
          valor = cadena.substring(pos, pos + tamanio);

          validarEstablecer(tipoPagina, num, tipoLonReg, tipoDato, nombreCampo,
            valor, 2);

          incPos(tamanio);

          j++;
        } while (j <= 3); // Fin ***Datos Economicos***

        //Campo de Total de modelo
        if (a == 0) { //Si es original

          // Only the validation method differs between the two branches here. The width of 13 is
          // the same, so the next group starts at 219 for both kinds of block.
          nombreCampo = "G5D_T0";
          tipoDato = IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;
          tamanio = 13;
          valor = cadena.substring(pos, pos + tamanio);

          validarEstablecer(tipoPagina, num, tipoLonReg, tipoDato, nombreCampo,
            valor, 2);

          incPos(tamanio);
        } else { //Si es complementaria

          nombreCampo = "G5D_T0";
          tipoDato = IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;
          tamanio = 13;
          valor = cadena.substring(pos, pos + tamanio);

          validarComplementaria(tipoPagina, num, tipoLonReg, tipoDato,
            nombreCampo, valor, 2);

          incPos(tamanio);
        }

        //***Casillas 5 por Detalle de Perdidas

        j = 1;
        // Another three 14-character passes on the G5GPIMPGANANT rows move pos from 219 to 261.
        // G5D_T1 then takes pos to 274.
        do {
          if (a == 0 && j == 1) {
            Aplicacion.getMotorImpresion()
              .moveFirst("G5GPIMPGANANT");
          } else {
            Aplicacion.getMotorImpresion()
              .anniadirRegistro("G5GPIMPGANANT");
          }
          nombreCampo = "G5D_BT";
          tipoDato = IImportacion.TipoDatosEstandarChrs.LITERAL_A;
          tamanio = 1;
          valor = cadena.substring(pos, pos + tamanio);

          validarEstablecerTitular(tipoPagina, num, tipoLonReg, 1, nombreCampo,
            valor);

          incPos(tamanio);

          nombreCampo = "G5D_B2";
          tipoDato = IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;
          tamanio = 13;
          valor = cadena.substring(pos, pos + tamanio);

          validarEstablecer(tipoPagina, num, tipoLonReg, tipoDato, nombreCampo,
            valor, 2);

          incPos(tamanio);
          j++;
        } while (j <= 3); // Fin ***Datos Economicos***

        //Campo de Total de modelo
        if (a == 0) { //Si es original

          nombreCampo = "G5D_T1";
          tipoDato = IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;
          tamanio = 13;
          valor = cadena.substring(pos, pos + tamanio);

          validarEstablecer(tipoPagina, num, tipoLonReg, tipoDato, nombreCampo,
            valor, 2);

          incPos(tamanio);
        } else { //Si es complementaria

          nombreCampo = "G5D_T1";
          tipoDato = IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;
          tamanio = 13;
          valor = cadena.substring(pos, pos + tamanio);

          validarComplementaria(tipoPagina, num, tipoLonReg, tipoDato,
            nombreCampo, valor, 2);

          incPos(tamanio);
        }

        //***Casillas 5 por Detalle de Regimenes Economicos Fiscales(Rgf)

        j = 1;
        // The last repeating group moves pos from 274 to 316. Like the others, it uses moveFirst
        // only on the original block's first pass.
        do {
          if (a == 0 && j == 1) {
            Aplicacion.getMotorImpresion()
              .moveFirst("G5GPIMPPERANT");
          } else {
            Aplicacion.getMotorImpresion()
              .anniadirRegistro("G5GPIMPPERANT");
          }
          nombreCampo = "G5D_CT";
          tipoDato = IImportacion.TipoDatosEstandarChrs.LITERAL_A;
          tamanio = 1;
          valor = cadena.substring(pos, pos + tamanio);

          validarEstablecerTitular(tipoPagina, num, tipoLonReg, 1, nombreCampo,
            valor);

          incPos(tamanio);

          nombreCampo = "G5D_C2";
          tipoDato = IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;
          tamanio = 13;
          valor = cadena.substring(pos, pos + tamanio);

          validarEstablecer(tipoPagina, num, tipoLonReg, tipoDato, nombreCampo,
            valor, 2);

          incPos(tamanio);
          j++;
        } while (j <= 3); // Fin ***Datos Economicos***

        //Campo de Total de modelo
        if (a == 0) { //Si es original

          // The rest of the block is read in this order. First G5D_T2 and five G6 totals, each 13
          // characters. Then two pairs of a 1-character literal and a 2-digit number. Then nine
          // 13-character amounts. That is 13 + 65 + 6 + 117 = 201 characters, ending at pos 517
          // with num at 64.
          nombreCampo = "G5D_T2";
          tipoDato = IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;
          tamanio = 13;
          valor = cadena.substring(pos, pos + tamanio);

          validarEstablecer(tipoPagina, num, tipoLonReg, tipoDato, nombreCampo,
            valor, 2);

          incPos(tamanio);

          // The five G6 totals are read back to back, each 13 characters, moving pos from 329 to
          // 394.
          nombreCampo = "G6T0";
          tipoDato = IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;
          tamanio = 13;
          valor = cadena.substring(pos, pos + tamanio);

          validarEstablecer(tipoPagina, num, tipoLonReg, tipoDato, nombreCampo,
            valor, 2);

          incPos(tamanio);

          nombreCampo = "G6T1";
          tipoDato = IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;
          tamanio = 13;
          valor = cadena.substring(pos, pos + tamanio);

          validarEstablecer(tipoPagina, num, tipoLonReg, tipoDato, nombreCampo,
            valor, 2);

          incPos(tamanio);

          nombreCampo = "G6T2";
          tipoDato = IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;
          tamanio = 13;
          valor = cadena.substring(pos, pos + tamanio);

          validarEstablecer(tipoPagina, num, tipoLonReg, tipoDato, nombreCampo,
            valor, 2);

          incPos(tamanio);

          nombreCampo = "G6T3";
          tipoDato = IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;
          tamanio = 13;
          valor = cadena.substring(pos, pos + tamanio);

          validarEstablecer(tipoPagina, num, tipoLonReg, tipoDato, nombreCampo,
            valor, 2);

          incPos(tamanio);

          nombreCampo = "G6T4";
          tipoDato = IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;
          tamanio = 13;
          valor = cadena.substring(pos, pos + tamanio);

          validarEstablecer(tipoPagina, num, tipoLonReg, tipoDato, nombreCampo,
            valor, 2);

          incPos(tamanio);

          // Each one-character literal is followed by a 2-character G7RE value. The pair together
          // takes 3 characters, so the two pairs move pos from 394 to 400.
          nombreCampo = "G7T1_LITERAL";
          tipoDato = IImportacion.TipoDatosEstandarChrs.LITERAL_A;
          tamanio = 1;
          valor = cadena.substring(pos, pos + tamanio);

          validarEstablecerTitular(tipoPagina, num, tipoLonReg, 1, nombreCampo,
            valor);

          incPos(tamanio);

          // The two-digit fields are passed with 0 as the last argument, unlike the 13-character
          // amounts, which are passed with 2.
          nombreCampo = "G7RE1";
          tipoDato = IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;
          tamanio = 2;
          valor = cadena.substring(pos, pos + tamanio);

          validarEstablecer(tipoPagina, num, tipoLonReg, tipoDato, nombreCampo,
            valor, 0);

          incPos(tamanio);

          nombreCampo = "G7T2_LITERAL";
          tipoDato = IImportacion.TipoDatosEstandarChrs.LITERAL_A;
          tamanio = 1;
          valor = cadena.substring(pos, pos + tamanio);

          validarEstablecerTitular(tipoPagina, num, tipoLonReg, 1, nombreCampo,
            valor);

          incPos(tamanio);

          nombreCampo = "G7RE2";
          tipoDato = IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;
          tamanio = 2;
          valor = cadena.substring(pos, pos + tamanio);

          validarEstablecer(tipoPagina, num, tipoLonReg, tipoDato, nombreCampo,
            valor, 0);

          incPos(tamanio);

          // The nine 13-character amounts from SUMAGG to RESTACCC end the original layout. Reading
          // one more or one fewer would shift num for every later call.
          nombreCampo = "SUMAGG";
          tipoDato = IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;
          tamanio = 13;
          valor = cadena.substring(pos, pos + tamanio);

          validarEstablecer(tipoPagina, num, tipoLonReg, tipoDato, nombreCampo,
            valor, 2);

          incPos(tamanio);

          nombreCampo = "SUMAPG";
          tipoDato = IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;
          tamanio = 13;
          valor = cadena.substring(pos, pos + tamanio);

          validarEstablecer(tipoPagina, num, tipoLonReg, tipoDato, nombreCampo,
            valor, 2);

          incPos(tamanio);

          nombreCampo = "GPGRALG";
          tipoDato = IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;
          tamanio = 13;
          valor = cadena.substring(pos, pos + tamanio);

          validarEstablecer(tipoPagina, num, tipoLonReg, tipoDato, nombreCampo,
            valor, 2);

          incPos(tamanio);

          nombreCampo = "SALDOPG";
          tipoDato = IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;
          tamanio = 13;
          valor = cadena.substring(pos, pos + tamanio);

          validarEstablecer(tipoPagina, num, tipoLonReg, tipoDato, nombreCampo,
            valor, 2);

          incPos(tamanio);

          nombreCampo = "SUMAGA";
          tipoDato = IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;
          tamanio = 13;
          valor = cadena.substring(pos, pos + tamanio);

          validarEstablecer(tipoPagina, num, tipoLonReg, tipoDato, nombreCampo,
            valor, 2);

          incPos(tamanio);

          nombreCampo = "SUMAPA";
          tipoDato = IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;
          tamanio = 13;
          valor = cadena.substring(pos, pos + tamanio);

          validarEstablecer(tipoPagina, num, tipoLonReg, tipoDato, nombreCampo,
            valor, 2);

          incPos(tamanio);

          nombreCampo = "GPAHOG";
          tipoDato = IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;
          tamanio = 13;
          valor = cadena.substring(pos, pos + tamanio);

          validarEstablecer(tipoPagina, num, tipoLonReg, tipoDato, nombreCampo,
            valor, 2);

          incPos(tamanio);

          nombreCampo = "SALDOPA";
          tipoDato = IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;
          tamanio = 13;
          valor = cadena.substring(pos, pos + tamanio);

          validarEstablecer(tipoPagina, num, tipoLonReg, tipoDato, nombreCampo,
            valor, 2);

          incPos(tamanio);

          nombreCampo = "RESTACCC";
          tipoDato = IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;
          tamanio = 13;
          valor = cadena.substring(pos, pos + tamanio);

          validarEstablecer(tipoPagina, num, tipoLonReg, tipoDato, nombreCampo,
            valor, 2);

          incPos(tamanio);

        } else { //Si es complementaria

          // The complementary branch reads the same sequence with the same widths, so pos also
          // ends at 517. Every field here, including the literals, goes through
          // validarComplementaria.
          nombreCampo = "G5D_T2";
          tipoDato = IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;
          tamanio = 13;
          valor = cadena.substring(pos, pos + tamanio);

          validarComplementaria(tipoPagina, num, tipoLonReg, tipoDato,
            nombreCampo, valor, 2);

          incPos(tamanio);

          nombreCampo = "G6T0";
          tipoDato = IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;
          tamanio = 13;
          valor = cadena.substring(pos, pos + tamanio);

          validarComplementaria(tipoPagina, num, tipoLonReg, tipoDato,
            nombreCampo, valor, 2);

          incPos(tamanio);

          nombreCampo = "G6T1";
          tipoDato = IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;
          tamanio = 13;
          valor = cadena.substring(pos, pos + tamanio);

          validarComplementaria(tipoPagina, num, tipoLonReg, tipoDato,
            nombreCampo, valor, 2);

          incPos(tamanio);

          nombreCampo = "G6T2";
          tipoDato = IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;
          tamanio = 13;
          valor = cadena.substring(pos, pos + tamanio);

          validarComplementaria(tipoPagina, num, tipoLonReg, tipoDato,
            nombreCampo, valor, 2);

          incPos(tamanio);

          nombreCampo = "G6T3";
          tipoDato = IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;
          tamanio = 13;
          valor = cadena.substring(pos, pos + tamanio);

          validarComplementaria(tipoPagina, num, tipoLonReg, tipoDato,
            nombreCampo, valor, 2);

          incPos(tamanio);

          nombreCampo = "G6T4";
          tipoDato = IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;
          tamanio = 13;
          valor = cadena.substring(pos, pos + tamanio);

          validarComplementaria(tipoPagina, num, tipoLonReg, tipoDato,
            nombreCampo, valor, 2);

          incPos(tamanio);

          // In this branch the one-character literals are passed as LITERAL_NUM with 0 to
          // validarComplementaria. This is the same call shape as the two-digit G7RE fields that
          // follow.
          nombreCampo = "G7T1_LITERAL";
          tipoDato = IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;
          tamanio = 1;
          valor = cadena.substring(pos, pos + tamanio);

          validarComplementaria(tipoPagina, num, tipoLonReg, tipoDato,
            nombreCampo, valor, 0);

          incPos(tamanio);

          nombreCampo = "G7RE1";
          tipoDato = IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;
          tamanio = 2;
          valor = cadena.substring(pos, pos + tamanio);

          validarComplementaria(tipoPagina, num, tipoLonReg, tipoDato,
            nombreCampo, valor, 0);

          incPos(tamanio);

          nombreCampo = "G7T2_LITERAL";
          tipoDato = IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;
          tamanio = 1;
          valor = cadena.substring(pos, pos + tamanio);

          validarComplementaria(tipoPagina, num, tipoLonReg, tipoDato,
            nombreCampo,

            valor, 0);

          incPos(tamanio);

          nombreCampo = "G7RE2";
          tipoDato = IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;
          tamanio = 2;
          valor = cadena.substring(pos, pos + tamanio);

          validarComplementaria(tipoPagina, num, tipoLonReg, tipoDato,
            nombreCampo,
            valor, 0);

          incPos(tamanio);

          // These nine amounts mirror the original branch in order and width. Keep both branches
          // in step when adding or removing a field.
          nombreCampo = "SUMAGG";
          tipoDato = IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;
          tamanio = 13;
          valor = cadena.substring(pos, pos + tamanio);

          validarComplementaria(tipoPagina, num, tipoLonReg, tipoDato,
            nombreCampo, valor, 2);

          incPos(tamanio);

          nombreCampo = "SUMAPG";
          tipoDato = IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;
          tamanio = 13;
          valor = cadena.substring(pos, pos + tamanio);

          validarComplementaria(tipoPagina, num, tipoLonReg, tipoDato,
            nombreCampo, valor, 2);

          incPos(tamanio);

          nombreCampo = "GPGRALG";
          tipoDato = IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;
          tamanio = 13;
          valor = cadena.substring(pos, pos + tamanio);

          validarComplementaria(tipoPagina, num, tipoLonReg, tipoDato,
            nombreCampo, valor, 2);

          incPos(tamanio);

          nombreCampo = "SALDOPG";
          tipoDato = IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;
          tamanio = 13;
          valor = cadena.substring(pos, pos + tamanio);

          validarComplementaria(tipoPagina, num, tipoLonReg, tipoDato,
            nombreCampo, valor, 2);

          incPos(tamanio);

          nombreCampo = "SUMAGA";
          tipoDato = IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;
          tamanio = 13;
          valor = cadena.substring(pos, pos + tamanio);

          validarComplementaria(tipoPagina, num, tipoLonReg, tipoDato,
            nombreCampo, valor, 2);

          incPos(tamanio);

          nombreCampo = "SUMAPA";
          tipoDato = IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;
          tamanio = 13;
          valor = cadena.substring(pos, pos + tamanio);

          validarComplementaria(tipoPagina, num, tipoLonReg, tipoDato,
            nombreCampo, valor, 2);

          incPos(tamanio);

          nombreCampo = "GPAHOG";
          tipoDato = IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;
          tamanio = 13;
          valor = cadena.substring(pos, pos + tamanio);

          validarComplementaria(tipoPagina, num, tipoLonReg, tipoDato,
            nombreCampo, valor, 2);

          incPos(tamanio);

          nombreCampo = "SALDOPA";
          tipoDato = IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;
          tamanio = 13;
          valor = cadena.substring(pos, pos + tamanio);

          validarComplementaria(tipoPagina, num, tipoLonReg, tipoDato,
            nombreCampo, valor, 2);

          incPos(tamanio);

          nombreCampo = "RESTACCC";
          tipoDato = IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;
          tamanio = 13;
          valor = cadena.substring(pos, pos + tamanio);

          validarComplementaria(tipoPagina, num, tipoLonReg, tipoDato,
            nombreCampo, valor, 2);

          incPos(tamanio);

        }
      }
    } catch (Exception ex) {
      // Any exception ends all remaining parsing, for example a short block, a missing closing tag
      // or a one-character first block. Fields already validated and rows already added are left
      // in place. No import error is recorded for the exception itself; it is only printed.
      ex.printStackTrace();
    }
  }

  /**
   * Must be called once after every field read. It moves pos past the field's width and raises num
   * by exactly one. Skipping a call, or passing the wrong width, shifts the offset and ordinal of
   * every later field in the block.
   */
  private void incPos(int valor) {
    pos += valor;
    num++;

  }

}
