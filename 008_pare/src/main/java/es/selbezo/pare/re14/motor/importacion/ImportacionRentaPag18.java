/*
 * Pulls the text between the first "<T10018>" and the first "</T10018>" out of a larger string and
 * reads it as a fixed-width record for page "18". Each field's slice goes, with its field number,
 * name and type, to validation methods inherited from ImportacionRentaSwing. The fields pos and
 * num act as a shared cursor: every read starts at pos and is followed by incPos with the same
 * length, so the order of the reads alone fixes each field's offset and number. A section holding
 * anything besides zeros and spaces also adds the opening tag to the warning list. Any exception
 * stops the reading and is only printed.
 */
package es.selbezo.pare.re14.motor.importacion;

import es.selbezo.pftw.mtrc.api.manejoFicheros.importacion.IImportacion;
import es.selbezo.pftw.mtrc.api.manejoFicheros.importacion.boe.IImportacionBOE;

import java.io.Serializable;
import java.util.List;

public class ImportacionRentaPag18
  extends ImportacionRentaSwing
  implements Serializable
{
  private static final long serialVersionUID = 7697331322154500986L;
  /**
   * Offset in seccion where the next field starts. It begins at 0 and is moved only by incPos,
   * which adds the length just read.
   */
  private int pos = 0;
  /**
   * Field number passed with each value. incPos raises it by one per field, and two places add an
   * extra 3 to leave gaps in the numbering.
   */
  private int num = 0;
  
  /**
   * All parsing runs in this constructor, once per object. avisos gets at most one entry, the
   * opening tag, and it is added before any field is read.
   */
  ImportacionRentaPag18(String texto, List<String> avisos, IImportacionBOE boe)
  {
    // This sits outside the try, so it runs even when texto has no section or when parsing fails.
    setUtilidadesImportacionBoe(boe);
    String seccion = "";
    try
    {
      // Only the first occurrence of each tag is used. For example, "<T10018>X</T10018>" has the
      // opening tag at index 0, so the section starts at 0 + 8 = 8, and the closing tag at 9 gives
      // seccion "X".
      if (texto.contains("<T10018>"))
      {
        // If the closing tag is missing, indexOf returns -1 and substring throws, as it also does
        // when the closing tag comes before the opening one. The catch below handles both, and
        // nothing is stored or warned.
        seccion = texto.substring(texto.indexOf("<T10018>") + "<T10018>".length(), texto.indexOf("</T10018>"));
        // Both replaceAll calls match single literal characters. For example, "000 00" becomes
        // empty and adds no warning, while "0012" leaves "12" and adds the tag.
        if (seccion.replaceAll("0", "").replaceAll(" ", "").length() > 0) {
          avisos.add("<T10018>");
        }
      }
      // seccion starts as "" and is only ever set by substring, so in practice this is a length
      // check. A missing tag, or two tags with nothing between them, skips all field reads.
      if ((seccion != null) && 
        (seccion.length() > 0))
      {
        String pagina = "18";
        
        String modazi = "";
        String numazi = "";
        
        int opc = 0;
        String rc1 = "";
        
        // Los campos de la página empiezan en el número 5; se salta el primer carácter
        this.num = 5;
        incPos(1);
        
        // After the one-character skip, pos is 1 and num is 6. MDIC is therefore read from offsets
        // 1 to 13 as field 6, not field 5.
        String nombre = "MDIC";
        String numerazi = "";
        IImportacion.TipoDatosEstandarChrs tipo = IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO;
        int longitud = 13;
        // This throws if the section is shorter than the layout needs. The layout needs 670
        // characters (what ExportacionRentaPag18 writes), and the last field ends at offset 670.
        // Fields stored before the throw stay set, and the rest are skipped.
        String valor = seccion.substring(this.pos, this.pos + longitud);
        // The trailing 2 is passed by every 13-character field on this page. The 20-character code
        // fields pass 0, and the date fields use the overload without that argument.
        validarEstablecer(pagina, this.num, numerazi, tipo, nombre, valor, 2);
        incPos(longitud);
        
        // Every block follows the same four steps: set name and type, slice longitud characters at
        // pos, pass them with the current num, then advance. Leaving out incPos, or giving it
        // another length, would shift every later field and its number.
        nombre = "DEDIC";
        numerazi = "";
        tipo = IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;
        longitud = 13;
        valor = seccion.substring(this.pos, this.pos + longitud);
        // DEDIC covers offsets 14 to 26 as field 7.
        validarEstablecer(pagina, this.num, numerazi, tipo, nombre, valor, 2);
        incPos(longitud);
        
        nombre = "DED2E";
        numerazi = "";
        tipo = IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO;
        longitud = 13;
        valor = seccion.substring(this.pos, this.pos + longitud);
        validarEstablecer(pagina, this.num, numerazi, tipo, nombre, valor, 2);
        incPos(longitud);
        
        nombre = "DED2A";
        numerazi = "";
        tipo = IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO;
        longitud = 13;
        valor = seccion.substring(this.pos, this.pos + longitud);
        validarEstablecer(pagina, this.num, numerazi, tipo, nombre, valor, 2);
        incPos(longitud);
        
        nombre = "DEDCM";
        numerazi = "";
        tipo = IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;
        longitud = 13;
        valor = seccion.substring(this.pos, this.pos + longitud);
        validarEstablecer(pagina, this.num, numerazi, tipo, nombre, valor, 2);
        incPos(longitud);
        
        nombre = "DED7E";
        numerazi = "";
        tipo = IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO;
        longitud = 13;
        valor = seccion.substring(this.pos, this.pos + longitud);
        validarEstablecer(pagina, this.num, numerazi, tipo, nombre, valor, 2);
        incPos(longitud);
        
        nombre = "DED7A";
        numerazi = "";
        tipo = IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO;
        longitud = 13;
        valor = seccion.substring(this.pos, this.pos + longitud);
        validarEstablecer(pagina, this.num, numerazi, tipo, nombre, valor, 2);
        incPos(longitud);
        
        nombre = "CAHOE";
        numerazi = "";
        tipo = IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO;
        longitud = 13;
        valor = seccion.substring(this.pos, this.pos + longitud);
        validarEstablecer(pagina, this.num, numerazi, tipo, nombre, valor, 2);
        incPos(longitud);
        
        nombre = "DEDCAHOE";
        numerazi = "";
        tipo = IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;
        longitud = 13;
        valor = seccion.substring(this.pos, this.pos + longitud);
        validarEstablecer(pagina, this.num, numerazi, tipo, nombre, valor, 2);
        incPos(longitud);
        
        nombre = "DED8E";
        numerazi = "";
        tipo = IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO;
        longitud = 13;
        valor = seccion.substring(this.pos, this.pos + longitud);
        validarEstablecer(pagina, this.num, numerazi, tipo, nombre, valor, 2);
        incPos(longitud);
        
        nombre = "DED8A";
        numerazi = "";
        tipo = IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO;
        longitud = 13;
        valor = seccion.substring(this.pos, this.pos + longitud);
        // DED8A, the eleventh 13-character field, covers offsets 131 to 143 as field 16.
        validarEstablecer(pagina, this.num, numerazi, tipo, nombre, valor, 2);
        incPos(longitud);
        
        // Eleven 13-character fields come first, so this flag is read at offset 144 as field
        // number 17.
        longitud = 1;
        nombre = "M3T1";
        numerazi = "";
        tipo = IImportacion.TipoDatosEstandarChrs.LITERAL_A;
        valor = seccion.substring(this.pos, this.pos + longitud);
        // One-character flags go through validarEstablecerTitular, which takes the literal 1 where
        // the numeric fields pass tipo and has no trailing argument.
        validarEstablecerTitular(pagina, this.num, numerazi, 1, nombre, valor);
        incPos(longitud);
        
        nombre = "M31";
        // numerazi is not reassigned here, so it still holds the "" set for M3T1. The date covers
        // offsets 145 to 152 as field 18.
        tipo = IImportacion.TipoDatosEstandarChrs.LITERAL_FECHANORMAL;
        longitud = 8;
        valor = seccion.substring(this.pos, this.pos + longitud);
        // After this date, pos is 153 and num is 19 for M3C1.
        validarEstablecer(pagina, this.num, numerazi, tipo, nombre, valor);
        incPos(longitud);
        
        nombre = "M3C1";
        numerazi = "";
        tipo = IImportacion.TipoDatosEstandarChrs.LITERAL_CADNUM;
        longitud = 20;
        valor = seccion.substring(this.pos, this.pos + longitud);
        // The 20-character code takes the trailing 0, not the 2 used by the 13-character amounts.
        validarEstablecer(pagina, this.num, numerazi, tipo, nombre, valor, 0);
        // Together with the +1 in incPos, the field number jumps by 4. M3C1 is field 19, and M4T1
        // is field 23.
        this.num += 3;
        incPos(longitud);
        
        longitud = 1;
        // The second group of flag, date and code has the same shape as the first, only 29
        // characters later and 6 field numbers higher.
        nombre = "M4T1";
        numerazi = "";
        tipo = IImportacion.TipoDatosEstandarChrs.LITERAL_A;
        valor = seccion.substring(this.pos, this.pos + longitud);
        // This is read at offset 173, right after the 20 characters of M3C1, which cover offsets
        // 153 to 172.
        validarEstablecerTitular(pagina, this.num, numerazi, 1, nombre, valor);
        incPos(longitud);
        
        nombre = "M41";
        tipo = IImportacion.TipoDatosEstandarChrs.LITERAL_FECHANORMAL;
        longitud = 8;
        valor = seccion.substring(this.pos, this.pos + longitud);
        // M41 covers offsets 174 to 181 as field 24, and leaves pos at 182 for M4C1.
        validarEstablecer(pagina, this.num, numerazi, tipo, nombre, valor);
        incPos(longitud);
        
        nombre = "M4C1";
        numerazi = "";
        tipo = IImportacion.TipoDatosEstandarChrs.LITERAL_CADNUM;
        longitud = 20;
        valor = seccion.substring(this.pos, this.pos + longitud);
        // M4C1 covers offsets 182 to 201. Its end at 201 is where the run of 13-character fields
        // begins next.
        validarEstablecer(pagina, this.num, numerazi, tipo, nombre, valor, 0);
        // The same jump of 4 applies here. M4C1 is field 25, so CANTM1 becomes field 29, read at
        // offset 202.
        this.num += 3;
        incPos(longitud);
        
        // From here on, 36 fields of 13 characters each run to the end: 202 + 36 × 13 = 670.
        nombre = "CANTM1";
        numerazi = "";
        tipo = IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;
        longitud = 13;
        valor = seccion.substring(this.pos, this.pos + longitud);
        // CANTM1 covers offsets 202 to 214.
        validarEstablecer(pagina, this.num, numerazi, tipo, nombre, valor, 2);
        incPos(longitud);
        
        nombre = "BAS1";
        numerazi = "";
        tipo = IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO;
        longitud = 13;
        valor = seccion.substring(this.pos, this.pos + longitud);
        // BAS1 is at offset 215 as field 30. Each later field in the run starts 13 further on, at
        // 202 + 13 × k for the k-th field after CANTM1, counting from zero.
        validarEstablecer(pagina, this.num, numerazi, tipo, nombre, valor, 2);
        incPos(longitud);
        
        nombre = "DEDU1";
        numerazi = "";
        tipo = IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;
        longitud = 13;
        valor = seccion.substring(this.pos, this.pos + longitud);
        validarEstablecer(pagina, this.num, numerazi, tipo, nombre, valor, 2);
        incPos(longitud);
        
        nombre = "CANTM2";
        numerazi = "";
        tipo = IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;
        longitud = 13;
        valor = seccion.substring(this.pos, this.pos + longitud);
        validarEstablecer(pagina, this.num, numerazi, tipo, nombre, valor, 2);
        incPos(longitud);
        
        nombre = "BAS2";
        numerazi = "";
        tipo = IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO;
        longitud = 13;
        valor = seccion.substring(this.pos, this.pos + longitud);
        validarEstablecer(pagina, this.num, numerazi, tipo, nombre, valor, 2);
        incPos(longitud);
        
        nombre = "DEDU2";
        numerazi = "";
        tipo = IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;
        longitud = 13;
        valor = seccion.substring(this.pos, this.pos + longitud);
        validarEstablecer(pagina, this.num, numerazi, tipo, nombre, valor, 2);
        incPos(longitud);
        
        nombre = "DED11E";
        numerazi = "";
        tipo = IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO;
        longitud = 13;
        valor = seccion.substring(this.pos, this.pos + longitud);
        // DED11E is the seventh field of the run (k = 6), so it sits at offset 280 as field 35.
        validarEstablecer(pagina, this.num, numerazi, tipo, nombre, valor, 2);
        incPos(longitud);
        
        nombre = "CANTM3";
        numerazi = "";
        tipo = IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;
        longitud = 13;
        valor = seccion.substring(this.pos, this.pos + longitud);
        validarEstablecer(pagina, this.num, numerazi, tipo, nombre, valor, 2);
        incPos(longitud);
        
        nombre = "BAS3";
        numerazi = "";
        tipo = IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO;
        longitud = 13;
        valor = seccion.substring(this.pos, this.pos + longitud);
        validarEstablecer(pagina, this.num, numerazi, tipo, nombre, valor, 2);
        incPos(longitud);
        
        nombre = "DEDU3";
        numerazi = "";
        tipo = IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;
        longitud = 13;
        valor = seccion.substring(this.pos, this.pos + longitud);
        validarEstablecer(pagina, this.num, numerazi, tipo, nombre, valor, 2);
        incPos(longitud);
        
        nombre = "CANTM4";
        numerazi = "";
        tipo = IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;
        longitud = 13;
        valor = seccion.substring(this.pos, this.pos + longitud);
        validarEstablecer(pagina, this.num, numerazi, tipo, nombre, valor, 2);
        incPos(longitud);
        
        nombre = "BAS4";
        numerazi = "";
        tipo = IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO;
        longitud = 13;
        valor = seccion.substring(this.pos, this.pos + longitud);
        validarEstablecer(pagina, this.num, numerazi, tipo, nombre, valor, 2);
        incPos(longitud);
        
        nombre = "DEDU4";
        numerazi = "";
        tipo = IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;
        longitud = 13;
        valor = seccion.substring(this.pos, this.pos + longitud);
        validarEstablecer(pagina, this.num, numerazi, tipo, nombre, valor, 2);
        incPos(longitud);
        
        nombre = "DED10E";
        numerazi = "";
        tipo = IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO;
        longitud = 13;
        valor = seccion.substring(this.pos, this.pos + longitud);
        // DED10E, at k = 13, is read at offset 371 as field 42.
        validarEstablecer(pagina, this.num, numerazi, tipo, nombre, valor, 2);
        incPos(longitud);
        
        nombre = "M2410S";
        numerazi = "";
        tipo = IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;
        longitud = 13;
        valor = seccion.substring(this.pos, this.pos + longitud);
        // M2410S starts offset 384 and field 43. M2410 has three fields, while M2411 to M2414 have
        // four each with the extra P.
        validarEstablecer(pagina, this.num, numerazi, tipo, nombre, valor, 2);
        incPos(longitud);
        
        nombre = "M2410A";
        numerazi = "";
        tipo = IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;
        longitud = 13;
        valor = seccion.substring(this.pos, this.pos + longitud);
        validarEstablecer(pagina, this.num, numerazi, tipo, nombre, valor, 2);
        incPos(longitud);
        
        nombre = "M2410CD";
        numerazi = "";
        tipo = IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;
        longitud = 13;
        valor = seccion.substring(this.pos, this.pos + longitud);
        validarEstablecer(pagina, this.num, numerazi, tipo, nombre, valor, 2);
        incPos(longitud);
        
        nombre = "M2411S";
        numerazi = "";
        tipo = IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;
        longitud = 13;
        valor = seccion.substring(this.pos, this.pos + longitud);
        // M2411S is at offset 423, field 46.
        validarEstablecer(pagina, this.num, numerazi, tipo, nombre, valor, 2);
        incPos(longitud);
        
        nombre = "M2411A";
        numerazi = "";
        tipo = IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;
        longitud = 13;
        valor = seccion.substring(this.pos, this.pos + longitud);
        validarEstablecer(pagina, this.num, numerazi, tipo, nombre, valor, 2);
        incPos(longitud);
        
        nombre = "M2411CD";
        numerazi = "";
        tipo = IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;
        longitud = 13;
        valor = seccion.substring(this.pos, this.pos + longitud);
        validarEstablecer(pagina, this.num, numerazi, tipo, nombre, valor, 2);
        incPos(longitud);
        
        nombre = "M2411P";
        numerazi = "";
        tipo = IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;
        longitud = 13;
        valor = seccion.substring(this.pos, this.pos + longitud);
        validarEstablecer(pagina, this.num, numerazi, tipo, nombre, valor, 2);
        incPos(longitud);
        
        nombre = "M2412S";
        numerazi = "";
        tipo = IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;
        longitud = 13;
        valor = seccion.substring(this.pos, this.pos + longitud);
        // M2412S is at offset 475, field 50.
        validarEstablecer(pagina, this.num, numerazi, tipo, nombre, valor, 2);
        incPos(longitud);
        
        nombre = "M2412A";
        numerazi = "";
        tipo = IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;
        longitud = 13;
        valor = seccion.substring(this.pos, this.pos + longitud);
        validarEstablecer(pagina, this.num, numerazi, tipo, nombre, valor, 2);
        incPos(longitud);
        
        nombre = "M2412CD";
        numerazi = "";
        tipo = IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;
        longitud = 13;
        valor = seccion.substring(this.pos, this.pos + longitud);
        validarEstablecer(pagina, this.num, numerazi, tipo, nombre, valor, 2);
        incPos(longitud);
        
        nombre = "M2412P";
        numerazi = "";
        tipo = IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;
        longitud = 13;
        valor = seccion.substring(this.pos, this.pos + longitud);
        validarEstablecer(pagina, this.num, numerazi, tipo, nombre, valor, 2);
        incPos(longitud);
        
        nombre = "M2413S";
        numerazi = "";
        tipo = IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;
        longitud = 13;
        valor = seccion.substring(this.pos, this.pos + longitud);
        // M2413S is at offset 527, field 54.
        validarEstablecer(pagina, this.num, numerazi, tipo, nombre, valor, 2);
        incPos(longitud);
        
        nombre = "M2413A";
        numerazi = "";
        tipo = IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;
        longitud = 13;
        valor = seccion.substring(this.pos, this.pos + longitud);
        validarEstablecer(pagina, this.num, numerazi, tipo, nombre, valor, 2);
        incPos(longitud);
        
        nombre = "M2413CD";
        numerazi = "";
        tipo = IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;
        longitud = 13;
        valor = seccion.substring(this.pos, this.pos + longitud);
        validarEstablecer(pagina, this.num, numerazi, tipo, nombre, valor, 2);
        incPos(longitud);
        
        nombre = "M2413P";
        numerazi = "";
        tipo = IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;
        longitud = 13;
        valor = seccion.substring(this.pos, this.pos + longitud);
        validarEstablecer(pagina, this.num, numerazi, tipo, nombre, valor, 2);
        incPos(longitud);
        
        nombre = "M2414S";
        numerazi = "";
        tipo = IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;
        longitud = 13;
        valor = seccion.substring(this.pos, this.pos + longitud);
        // M2414S is at offset 579, field 58.
        validarEstablecer(pagina, this.num, numerazi, tipo, nombre, valor, 2);
        incPos(longitud);
        
        nombre = "M2414A";
        numerazi = "";
        tipo = IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;
        longitud = 13;
        valor = seccion.substring(this.pos, this.pos + longitud);
        validarEstablecer(pagina, this.num, numerazi, tipo, nombre, valor, 2);
        incPos(longitud);
        
        nombre = "M2414CD";
        numerazi = "";
        tipo = IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;
        longitud = 13;
        valor = seccion.substring(this.pos, this.pos + longitud);
        validarEstablecer(pagina, this.num, numerazi, tipo, nombre, valor, 2);
        incPos(longitud);
        
        nombre = "M2414P";
        numerazi = "";
        tipo = IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;
        longitud = 13;
        valor = seccion.substring(this.pos, this.pos + longitud);
        validarEstablecer(pagina, this.num, numerazi, tipo, nombre, valor, 2);
        incPos(longitud);
        
        nombre = "DED2014";
        numerazi = "";
        tipo = IImportacion.TipoDatosEstandarChrs.LITERAL_NUMSIGNO;
        longitud = 13;
        valor = seccion.substring(this.pos, this.pos + longitud);
        // DED2014 is at offset 631 as field 62, the first of the last three fields.
        validarEstablecer(pagina, this.num, numerazi, tipo, nombre, valor, 2);
        incPos(longitud);
        
        nombre = "M24RIC";
        numerazi = "";
        tipo = IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;
        longitud = 13;
        valor = seccion.substring(this.pos, this.pos + longitud);
        // M24RIC is at offset 644, field 63.
        validarEstablecer(pagina, this.num, numerazi, tipo, nombre, valor, 2);
        incPos(longitud);
        
        nombre = "M24RICCD";
        numerazi = "";
        tipo = IImportacion.TipoDatosEstandarChrs.LITERAL_NUM;
        longitud = 13;
        valor = seccion.substring(this.pos, this.pos + longitud);
        // M24RICCD covers offsets 657 to 669 as field 64, the highest number given on this page.
        validarEstablecer(pagina, this.num, numerazi, tipo, nombre, valor, 2);
        // This is the last field of the layout. Any characters after offset 670 are ignored.
        incPos(longitud);
      }
    }
    catch (Exception ex)
    {
      // This catch also takes exceptions from the validation calls and a NullPointerException from
      // a null texto. The constructor still returns normally, so the caller sees nothing beyond
      // what is already in avisos and the fields stored so far.
      ex.printStackTrace();
    }
  }
  
  // Avanza la posición de lectura y pasa al siguiente número de campo
  private void incPos(int longitud)
  {
    // The position and the field number always move together. For example, incPos(13) from pos 1
    // and num 6 gives 14 and 7.
    this.pos += longitud;
    this.num += 1;
  }
}
