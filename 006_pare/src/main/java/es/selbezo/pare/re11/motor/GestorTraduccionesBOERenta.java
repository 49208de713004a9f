/*
 * Checks one field value against the rules in a control map and returns the error messages found,
 * an empty list meaning the value passes. validaCampo looks at LONGITUD and then TIPODATO, handles
 * many type names itself, and passes the rest, or any exception, to the parent
 * GestorTraduccionesBOE. The Dame_Inicio_Vector type stores two text blocks in static fields that
 * every instance shares. FORMATOIAE values are looked up in the EPIGRAFE.tab resource read by
 * buscaEnEpigrafe.
 */
package es.selbezo.pare.re11.motor;

import es.selbezo.pftw.mtrc.gestionFicheros.gestorTraducciones.boe.GestorTraduccionesBOE;
import es.selbezo.pftw.mtrc.imp.utilidades.FuncionesUtiles;

import es.selbezo.pare.componentes.AEATLogger;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;
import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;

public class GestorTraduccionesBOERenta extends GestorTraduccionesBOE {
  /**
   * Turns on two options of the parent before any validation, so calls that fall through to
   * super.validaCampo use them.
   */
  public GestorTraduccionesBOERenta() {
    setEsNumeroPositivoCon0(true);
    setAdmitoN00000000(true);
  }

  /**
   * The length check runs first and can add a message, then the first matching TIPODATO branch
   * decides the result. Branches that return vectorTratamientos keep that length message, while
   * branches that return a super.validaCampo result drop it.
   */
  public List<String> validaCampo(Map<String, String> controles10074, String texto) throws ExceptionMotor {
    try {
      List<String> vectorTratamientos = new ArrayList<String>();
      if (controles10074 != null) {
        Object tamaño = controles10074.get("LONGITUD");
        if (tamaño != null) {
          // LONGITUD "0" returns an empty list at once, so no type check runs, not even the
          // parent's.
          if (tamaño.toString().equals("0")) {
            return vectorTratamientos; //Si el tamaño es 0 no hago ninguna comprobación
          }
          if (FuncionesUtiles.getFuncionesUtiles().esNumerico(tamaño.toString())) {
            // With LONGITUD "5" and texto "123456", the length 6 is greater than 5, so one message
            // is added and the type checks still run. A LONGITUD that is not numeric skips this
            // check.
            if (texto.length() > (new Integer(tamaño.toString())).intValue()) {
              vectorTratamientos.add("El dato supera la longitud máxima");
            }
          }
        }
        Object tipoDato = controles10074.get("TIPODATO");

        if (tipoDato != null) {

          // For An and IdCliente, text that starts with a blank but is not all blank fails at
          // once, and every other character must appear in the combined ALFA and ALFANUM strings.
          // Checking stops at the first bad character, so at most one message is added.
          if (tipoDato.toString().trim().equalsIgnoreCase("An") ||
              tipoDato.toString().trim().equalsIgnoreCase("IdCliente")) {
            String iterador = texto;
            if ((iterador.trim().length() > 0) && (iterador.startsWith(" "))) {
              //Si empieza por blanco y no está vacia no se puede sanear
              vectorTratamientos.add(errorChrValidos(controles10074));
              return vectorTratamientos;

            }

            // The allowed characters come from the CHARVALIDOS resource bundle, so changing that
            // bundle changes what these branches accept.
            String cadenaAN = ResourceBundle.getBundle("es.selbezo.pare.componentes.CHARVALIDOS").
                getString("ALFA").
                concat(ResourceBundle.getBundle("es.selbezo.pare.componentes.CHARVALIDOS").
                       getString("ALFANUM"));
            char[] listaCaracteres1 = iterador.toCharArray();

            for (int f1 = 0; f1 < iterador.length(); f1++) {
              //si el caracter no es válido
              if (cadenaAN.indexOf(listaCaracteres1[f1]) == -1) {
                vectorTratamientos.add(errorChrValidos(controles10074));
                return vectorTratamientos;
              }
            }
            return vectorTratamientos;

          }
          else if (tipoDato.toString().trim().equalsIgnoreCase("A")) {
            String iterador = texto;
            if ((iterador.trim().length() > 0) && (iterador.startsWith(" "))) {
              //Si empieza por blanco y no está vacia no se puede sanear
              vectorTratamientos.add(errorChrValidos(controles10074));
              return vectorTratamientos;
            }

            String cadenaA = ResourceBundle.getBundle("es.selbezo.pare.componentes.CHARVALIDOS").
                getString("ALFA");
            char[] listaCaracteres1 = iterador.toCharArray();
            for (int f1 = 0; f1 < iterador.length(); f1++) {
              //si el caracter no es válido
              if (cadenaA.indexOf(listaCaracteres1[f1]) == -1) {
                vectorTratamientos.add(errorChrValidos(controles10074));
                return vectorTratamientos;
              }
            }
            return vectorTratamientos;
          }
          else if (tipoDato.toString().trim().equalsIgnoreCase("Email")) {
            // The Email value is trimmed and then upper-cased before each character is checked
            // against EMAIL plus ALFANUM, so lower-case letters pass if their upper-case form is
            // listed.
            String iterador = texto.trim();
            if ((iterador.trim().length() > 0) && (iterador.startsWith(" "))) {
              //Si empieza por blanco y no está vacia no se puede sanear
              vectorTratamientos.add(errorChrValidos(controles10074));
              return vectorTratamientos;

            }
            String cadenaAN = ResourceBundle.getBundle("es.selbezo.pare.componentes.CHARVALIDOS").
                getString("EMAIL").concat(ResourceBundle.getBundle("es.selbezo.pare.componentes.CHARVALIDOS").
                                          getString("ALFANUM"));
            char[] listaCaracteres1 = iterador.toUpperCase().toCharArray();
            for (int f1 = 0; f1 < iterador.length(); f1++) {
              //si el caracter no es válido
              if (cadenaAN.indexOf(listaCaracteres1[f1]) == -1) {
                vectorTratamientos.add(errorChrValidos(controles10074));
                return vectorTratamientos;
              }
            }
            return vectorTratamientos;
          }
          else if (tipoDato.toString().trim().equalsIgnoreCase("Dame_Inicio_Vector")) {

            // For "<VECTOR>ab</VECTOR>", the start index is 0 and the end index is 10, so the
            // stored text is substring(8, 10), which is "ab". If both tags are missing, both
            // indexes are -1 and the field stays empty. The branch only stores text and adds no
            // message.
            int iniciovector = texto.indexOf("<VECTOR>");
            int finvector = texto.indexOf("</VECTOR>");
            vectorPaginasLeidoDelFichero = "";
            if (iniciovector < finvector) {
              vectorPaginasLeidoDelFichero = texto.substring(iniciovector +
                  "<VECTOR>".length(), finvector);
            }

            iniciovector = texto.indexOf("<AUX>");
            finvector = texto.indexOf("</AUX>");
            auxPaginasLeidoDelFichero = "";
            if (iniciovector < finvector) {
              auxPaginasLeidoDelFichero =
                  texto.substring(iniciovector + "<AUX>".length(), finvector);
            }
            return vectorTratamientos;

          }
          else if (tipoDato.toString().trim().equalsIgnoreCase("DAME_FIRMA") ||
              tipoDato.toString().trim().equalsIgnoreCase("SistemaOperativo") ||
              tipoDato.toString().trim().equalsIgnoreCase("CuentaBancariaEspecial") ||
              tipoDato.toString().toUpperCase().trim().startsWith("DAMEHIJORELACIONADOCONJUNTA")
              ||
              tipoDato.toString().trim().equalsIgnoreCase("2primeroschrs")) {
            // vale cualquier cadena, así que no hago nada

            return vectorTratamientos;

          }
          else if (tipoDato.toString().trim().toUpperCase().startsWith("ESTIMA_SEXO_")) {
            // Only the first character is checked, and it must be a blank, H or M. Empty text
            // makes charAt throw, and the catch at the end then passes the field to the parent.
            switch (texto.charAt(0)) {
              case ' ':
                break;
              case 'H':
                break;
              case 'M':
                break;
              default:
                vectorTratamientos.add(errorChrValidos(controles10074));
            }
            return vectorTratamientos;
          }

          else if (tipoDato.toString().trim().toUpperCase().startsWith("ESTIMA_ESTADO_CIVIL_")) {
            // As with ESTIMA_SEXO_, only the first character counts, and it must be 1 to 4.
            switch (texto.charAt(0)) {
              case '1':
                break;
              case '2':
                break;
              case '3':
                break;
              case '4':
                break;
              default:
                vectorTratamientos.add(errorChrValidos(controles10074));
            }
            return vectorTratamientos;
          }

          else if (tipoDato.toString().trim().equalsIgnoreCase("0SIESNEGATIVO") ||
              tipoDato.toString().trim().equalsIgnoreCase("0SIESPOSITIVO")) {
            //numérico con: un signo - incluido y punto decimal según el valor y las posiciones

            String tipoAux = tipoDato.toString(); //lo guardo para restaurarlo después
            // The caller's map is changed for the parent call and then set back, so the parent
            // validates the field as NumSigno with the same LONGITUD and DECIMALES.
            controles10074.put("TIPODATO", "NumSigno");
            List<String> dev = super.validaCampo(controles10074, texto); //lo hago como una NumSigno
            controles10074.put("TIPODATO", tipoAux); //lo restauro

            return dev;

          }
          else if (tipoDato.toString().toUpperCase().trim().endsWith("TIT")
              || tipoDato.toString().trim().equalsIgnoreCase("EspecialPiensos")) {

            // Any type ending in TIT, TIT itself included, and EspecialPiensos are checked as Num
            // by the parent, because this test comes before the later list that names TIT.
            String tipoAux = tipoDato.toString(); //lo guardo para restaurarlo después
            controles10074.put("TIPODATO", "Num");
            List<String> dev = super.validaCampo(controles10074, texto); //lo hago como una Num
            controles10074.put("TIPODATO", tipoAux); //lo restauro

            return dev;
          }

          else if (tipoDato.toString().trim().equalsIgnoreCase("CADNUM2")) {
            // CADNUM2 accepts a value that esNumericaAEAT accepts, or an all-blank value.
            if (esNumericaAEAT(texto) ||
                (texto.trim().length() == 0
                 )
                ) {
              return vectorTratamientos;
            }
            else {
              // no es un valor numérico
              vectorTratamientos.add(errorChrValidos(controles10074));
              return vectorTratamientos;

            }
          }
          else if (tipoDato.toString().trim().equalsIgnoreCase("FECHA_SIN_FORMATO") ||
                   tipoDato.toString().trim().equalsIgnoreCase("DAMEMUNICIPIOINE") ||
                   tipoDato.toString().trim().equalsIgnoreCase("DAMEPROVINCIAINE") ||
                   tipoDato.toString().trim().equalsIgnoreCase("DAMECODIGOPROVINCIA") ||
                   tipoDato.toString().trim().equalsIgnoreCase("DAMEHIJOSFALLECIDOS") ||
                   tipoDato.toString().trim().equalsIgnoreCase("MAX_RECORD_COUNT") ||
                   tipoDato.toString().trim().equalsIgnoreCase("TIT") ||
                   tipoDato.toString().trim().equalsIgnoreCase("CUENTABANCARIA") ||
                   tipoDato.toString().trim().equalsIgnoreCase("CADNUM") ||
                   tipoDato.toString().trim().equalsIgnoreCase("DAMEVIAINE"))
          {
            // debe ser numérica
            if (esNumericaAEAT(texto)) {
              // Each type in this list needs esNumericaAEAT to accept the text. Unlike CADNUM2 and
              // FECHA_SIN_FORMATO2, blank text gets no special case here.
              return vectorTratamientos;
            }
            else {
              //no es númerica
              vectorTratamientos.add(errorChrValidos(controles10074));

              return vectorTratamientos;
            }
          }

          else if (tipoDato.toString().trim().equalsIgnoreCase("FECHA_SIN_FORMATO2")) {
            // debe ser numérica o estar vacía
            if (texto.trim().length() > 0 && !esNumericaAEAT(texto)) {
              vectorTratamientos.add(errorChrValidos(controles10074));
              return vectorTratamientos;
            }
            else {
              return vectorTratamientos;
            }
          }
          else if (tipoDato.toString().trim().equalsIgnoreCase("1_A_TRUE")) {
            // Only the first character is checked, and it must be 0 or 1. Empty text throws and is
            // handled by the catch.
            switch (texto.charAt(0)) {
              case '0':
                break;
              case '1':
                break;
              default:
                vectorTratamientos.add(errorChrValidos(controles10074));
            }
            return vectorTratamientos;
          }
          else if (tipoDato.toString().trim().equalsIgnoreCase("X_A_TRUE")) {
            switch (texto.charAt(0)) {
              case ' ':
                break;
              case 'X':
                break;
              default:
                vectorTratamientos.add(errorChrValidos(controles10074));
            }
            return vectorTratamientos;
          }
          else if (tipoDato.toString().toUpperCase().trim().startsWith("ORDINALCASILLAS_")) {
            if (esNumericaAEAT(texto) == false) {
              vectorTratamientos.add(errorChrValidos(controles10074));
              return vectorTratamientos;
            }
            // For "OrdinalCasillas_a,b,c", the part after index 16 splits into 3 items, so the
            // value must be from 0 to 3.
            int elVal = Integer.parseInt(texto);
            if (elVal < 0 | elVal > tipoDato.toString().trim().substring(16).
                toUpperCase().split(",").length) {
              vectorTratamientos.add(errorChrValidos(controles10074));
            }
            return vectorTratamientos;
          }
          else if (tipoDato.toString().trim().equalsIgnoreCase("FORMATOIAE")) {
            // When the trimmed text is longer than 3 characters, the dot must be at index 3 of the
            // untrimmed text, as in "123.4". Any non-blank value must also be found in
            // EPIGRAFE.tab, so both messages can be added.
            if (texto.trim().length() > 3 && texto.indexOf(".") != 3) { //debe tener el .
              vectorTratamientos.add(errorChrValidos(controles10074));
            }
            if (texto.trim().length() > 0) {
              if (buscaEnEpigrafe(texto) == null) { //si no existe el epígrafe
                vectorTratamientos.add(errorChrValidos(controles10074));
              }
            }
            return vectorTratamientos;
          }

          else if (tipoDato.toString().trim().toUpperCase().startsWith("SIVALOR_")) {
            // "SiValor_S_N" gives "S_N", which splits into S and N. The text must equal one of
            // them, ignoring case, or one message is added.
            String buscar = tipoDato.toString().substring(8).toUpperCase();
            String[] lista = buscar.split("_");
            for (int ix = 0; ix < lista.length; ix++) {
              if (texto.equalsIgnoreCase(lista[ix])) {
                return vectorTratamientos;
              }
            }
            vectorTratamientos.add(errorChrValidos(controles10074));
            return vectorTratamientos;
          }
          else if (tipoDato.toString().trim().toUpperCase().startsWith("DE_")) {
            // For "De_1a12", the text after "De_" is "1A12", the A is at index 1, and posA becomes
            // 4. The bounds are then substring(3,4), which is 1, and substring(5), which is 12. A
            // value between them, both ends included, passes if esNumericaAEAT also accepts it. A
            // type with no A throws, and the catch hands the field to the parent.
            int posA = tipoDato.toString().toUpperCase().substring(3).indexOf("A");
            if (posA == -1) {
              throw new Exception("Tipo de dato De_XaY mal construido");
            }
            posA = posA + 3;

            int ap = Integer.parseInt(tipoDato.toString().toUpperCase().substring(3, posA));
            int bp = Integer.parseInt(tipoDato.toString().toUpperCase().substring(posA + 1));
            if (esNumericaAEAT(texto) && Integer.valueOf(texto).intValue() >= ap && Integer.valueOf(
                texto).intValue() <= bp) {
              return vectorTratamientos;
            }
            vectorTratamientos.add(errorChrValidos(controles10074));
            return vectorTratamientos;
          }
          else if (tipoDato.toString().trim().toUpperCase().startsWith("DEB_")) {
            int posA = tipoDato.toString().toUpperCase().substring(4).indexOf("A");
            if (posA == -1) {
              throw new Exception("Tipo de dato DeB_XaY mal construido");
            }
            posA = posA + 4;
            // DeB_ works like De_, except that blank text passes before the bounds are parsed.
            if (texto.trim().length() == 0) { //es blanco así que está bien
              return vectorTratamientos;
            }

            int ap = Integer.parseInt(tipoDato.toString().toUpperCase().substring(4, posA));
            int bp = Integer.parseInt(tipoDato.toString().toUpperCase().substring(posA + 1));
            if (esNumericaAEAT(texto) && Integer.valueOf(texto).intValue() >= ap && Integer.valueOf(
                texto).intValue() <= bp) {
              return vectorTratamientos;
            }
            vectorTratamientos.add(errorChrValidos(controles10074));
            return vectorTratamientos;
          }

          else if (tipoDato.toString().trim().toUpperCase().startsWith("RENUNPAG1")) {
            // Although the type only has to start with RENUNPAG1, the text must be exactly "0" or
            // "1", with no padding.
            if (texto.equals("0") || texto.equals("1")) {
              return vectorTratamientos;
            }
            vectorTratamientos.add(errorChrValidos(controles10074));
            return vectorTratamientos;
          }
          else if (tipoDato.toString().trim().equalsIgnoreCase("ResultadoDeclaracion")) {
            // A new map is built, so the caller's controls stay unchanged. Only ERRORVC is copied,
            // and the value is checked as a NumSigno with length 13 and 2 decimals.
            Map <String, String> hashCampoAux = new HashMap<String, String> ();
            hashCampoAux.put("LITERAL", "Resultado de la declaracion 770 pag 1");
            hashCampoAux.put("TIPODATO", "NumSigno");
            hashCampoAux.put("LONGITUD", "13");
            hashCampoAux.put("DECIMALES", "2");
            hashCampoAux.put("ERRORVC", controles10074.get("ERRORVC"));
            return super.validaCampo(hashCampoAux, texto); //lo hago como una NumSigno válida 13,2
          }

        }
      }
      // This line is reached when the map is null, TIPODATO is missing, or no branch matched. The
      // parent's result replaces any length message collected above.
      return super.validaCampo(controles10074, texto);
    }
    catch (Exception ee) {
      // Any exception is shown and then the parent validates the field, so a badly built type or
      // empty text still gets a result instead of failing.
      FuncionesUtiles.getFuncionesUtiles().muestraError(ee);
      return super.validaCampo(controles10074, texto);
    }
  }

  /**
   * These static fields are shared by every instance and thread. Each Dame_Inicio_Vector call
   * resets them to "" and then fills them from the tags.
   */
  static public String vectorPaginasLeidoDelFichero = "";
  static public String auxPaginasLeidoDelFichero = "";


  /**
   * Returns the description for an epigraph code from EPIGRAFE.tab, which is read on each call as
   * a class resource in ISO-8859-1. It returns null if the code is not found or the file cannot be
   * read.
   */
  protected String buscaEnEpigrafe(String elEpigrafe) {
    try {
      //hay que leer de un tab
      InputStream ins = this.getClass().getResourceAsStream("EPIGRAFE.tab");
      BufferedReader entrada = new BufferedReader(new InputStreamReader(ins, Charset.forName("ISO-8859-1")));
      String linea1 = entrada.readLine();
      // Dots are removed before matching, so "123.4" is looked up as "1234".
      elEpigrafe = elEpigrafe.trim().replace(".", "");
      while (linea1 != null) {
        // The code is in columns 1 to 4 of each line, trimmed, and the description is everything
        // from column 5 on.
        if (linea1.substring(1, 5).trim().equals(elEpigrafe)) {
          return linea1.substring(5).trim();
        }
        linea1 = entrada.readLine();
      }
      // The loop only ends when linea1 is null, so reaching this line means the code was not found
      // and null is returned.
      return linea1;
    }
    catch (IOException ex) {
      AEATLogger.getLogger().fatal("Error leyendo la tabla EPIGRAFE");
      return null;
    }
  }

}
