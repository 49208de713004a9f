/*
 * Checks form field values against the rules held in each field's map, reading its LONGITUD and
 * TIPODATO entries. Many type names are handled here, and any other type, or a null map, goes to
 * the parent's validaCampo. Some local types reuse the parent check, either by rewriting TIPODATO
 * in the caller's map for one call or by building a new map. FORMATOIAE values are looked up in a
 * table read from a resource next to the class. Any exception during validation is reported, and
 * the parent's check is run in its place.
 */
package es.selbezo.pare.re14.motor;

import es.selbezo.pare.componentes.AEATLogger;
import es.selbezo.pftw.mtrc.gestionFicheros.gestorTraducciones.boe.GestorTraduccionesBOE;
import es.selbezo.pftw.mtrc.imp.utilidades.FuncionesUtiles;
import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;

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

public class GestorTraduccionesBOERenta extends GestorTraduccionesBOE {

  private static final long serialVersionUID = 1L;
  
  /**
   * Set only by the Dame_Inicio_Vector branch of validaCampo. Because it is static, each such call
   * overwrites the value that every instance sees.
   */
  public static String vectorPaginasLeidoDelFichero = "";	
  /**
   * Follows the same rules as the vector string, but holds the <AUX> part, and its characters are
   * checked before it is accepted.
   */
  public static String auxPaginasLeidoDelFichero = "";	  
  
  /**
   * Any exception from the parent's init is rethrown wrapped in ExceptionMotor, the only exception
   * this method declares.
   */
  public void init (Object[] parametros) throws ExceptionMotor {
    try {
      super.init (parametros);
    } catch (Exception e) {
      throw new ExceptionMotor (e);
    }
  }

  
  /**
   * Sets two parent flags at construction, so they apply to every later validaCampo call made on
   * this instance.
   */
  public GestorTraduccionesBOERenta () {
    // Tratamiento especial para el caso n0000000
    super.setEsNumeroPositivoCon0 (true);
    super.setAdmitoN00000000 (true);
  }

  /**
   * Valida el tipo de dato del campo, y si ademas han indicado una
   * longitud comprueba que también la verifique.
   * @param datosCampo los datos predefinidos para el campo.
   * @param dato valor a validar
   * @return la descripción de la validación fallida o una colección vacía
   * si todo va bien.
   */
  public List<String> validaCampo (Map<String, String> datosCampo, String dato) {
    // Everything runs inside one try, so a runtime failure ends in the catch below. Examples are
    // charAt on an empty value, or an Integer that fails to parse.
    try {
    List ret = new ArrayList ();
    if (datosCampo == null)
      return super.validaCampo (datosCampo, dato);
    // The length check adds its message without returning. A branch that builds its own list can
    // then add a second message, while branches that delegate return the parent's list instead.
    // Example: LONGITUD "5" with "ABCDEF" (6 chars) gives the length message. A non-numeric
    // LONGITUD skips this check.
    Object lon = datosCampo.get("LONGITUD");
    // Si ademas han indicado un nº de caracteres, verificamos
    // también que no se sobrepasa.
    if (lon != null) {
      // A declared length of "0" returns an empty list before any type check, whatever the value
      // holds.
      if (lon.toString().equals("0")){
        // Longitud 0: campo deshabilitado, no se valida
        return ret;
      }
      if ((FuncionesUtiles.getFuncionesUtiles().esNumerico (lon.toString()))
          && (dato.length() > (new Integer (lon.toString())).intValue())) {
        ret.add ("El dato supera la longitud máxima");
      }
    }
    Object tipoDato = datosCampo.get("TIPODATO");
    if (tipoDato != null) {  
      if (tipoDato.toString().trim().equalsIgnoreCase("An") || (tipoDato.toString().trim().equalsIgnoreCase("IdCliente")) ||
          (tipoDato.toString().trim().equalsIgnoreCase("CuentaBancariaIBAN"))) {
        // A wholly blank value passes the leading-blank test, while " AB" fails at once. Accepted
        // characters are the ALFA and ALFANUM bundle entries joined together. The first character
        // outside them adds one message and returns.
        String c = dato;
        // Primero comprobamos que no empiece por blanco.
        if (c.trim().length()>0 && c.startsWith(" ")) {
            ret.add (errorChrValidos (datosCampo));
            return ret;
        }
        String acep = ResourceBundle.getBundle ("es.selbezo.pare.componentes.CHARVALIDOS").getString ("ALFA") + ResourceBundle.getBundle ("es.selbezo.pare.componentes.CHARVALIDOS").getString ("ALFANUM");
        char chrsValid[] = c.toCharArray();
        for (int i = 0; i < c.length(); i++) {
          if (acep.indexOf (chrsValid[i]) == -1) {
            ret.add (errorChrValidos (datosCampo));
            return ret;
          }
        }
        return ret;
      }
      else if (tipoDato.toString().trim().equalsIgnoreCase("A")) {
        // Runs the same checks as the An branch, but accepts only the ALFA set.
        String c = dato;
        // Primero comprobamos que no empiece por blanco.
        if (c.trim().length()>0 && c.startsWith(" ")) {
            ret.add (errorChrValidos (datosCampo));
            return ret;
        }
        String acep = ResourceBundle.getBundle ("es.selbezo.pare.componentes.CHARVALIDOS").getString ("ALFA");
        char chrsValid[] = c.toCharArray();
        for (int i = 0; i < c.length(); i++) {
          if (acep.indexOf (chrsValid[i]) == -1) {
            ret.add (errorChrValidos (datosCampo));
            return ret;
          }
        }
        return ret;
      }      
      else if (tipoDato.toString().trim().equalsIgnoreCase("EMAIL")) {
          // The value is trimmed, so surrounding blanks are ignored. It is upper-cased before the
          // lookup, so the EMAIL and ALFANUM sets are matched against capital letters.
          String c = dato.trim();
         // Primero comprobamos que no empiece por blanco.
         if (c.trim().length() > 0 &&  (c.startsWith(" ") )) {
             ret.add (errorChrValidos (datosCampo));
             return ret;
         }
         String acep = ResourceBundle.getBundle ("es.selbezo.pare.componentes.CHARVALIDOS").getString ("EMAIL") + ResourceBundle.getBundle ("es.selbezo.pare.componentes.CHARVALIDOS").getString ("ALFANUM");
         char chrsValid[] = c.toUpperCase().toCharArray();
         for (int i = 0; i < c.length(); i++) {
           if (acep.indexOf (chrsValid[i]) == -1) {
             ret.add (errorChrValidos (datosCampo));
             return ret;
           }
         }
         return ret;
      }
      else if (tipoDato.toString().trim().equalsIgnoreCase("Dame_Inicio_Vector")) {
        // Se extraen del dato el contenido de <VECTOR> y de <AUX>.
        int is = dato.indexOf ("<VECTOR>");
        // Example: "<VECTOR>12</VECTOR>" gives is 0 and ie 10, so characters 8 to 9, "12", are
        // stored. Only the AUX contents are checked against the allowed characters.
        int ie = dato.indexOf ("</VECTOR>");
        // Cleared on each call, so a value without the tags does not keep the previous call's
        // contents.
        vectorPaginasLeidoDelFichero = "";
        if (is<ie) vectorPaginasLeidoDelFichero =  dato.substring (is+"<VECTOR>".length(), ie);
        // aux
        is = dato.indexOf ("<AUX>");
        ie = dato.indexOf ("</AUX>");
        auxPaginasLeidoDelFichero = "";
        if (is<ie) {
          auxPaginasLeidoDelFichero = dato.substring (is+"<AUX>".length(), ie);
          // Validamos si son validos los chrs que vienen.
          String acep = ResourceBundle.getBundle ("es.selbezo.pare.componentes.CHARVALIDOS").getString ("ALFA") + ResourceBundle.getBundle ("es.selbezo.pare.componentes.CHARVALIDOS").getString ("ALFANUM");
          char chrsValid[] = auxPaginasLeidoDelFichero.toCharArray();
          for (int i = 0; i < auxPaginasLeidoDelFichero.length(); i++) {
            if (acep.indexOf (chrsValid[i]) == -1) {
              ret.add (errorChrValidos (datosCampo));
              return ret;
            }
          }
          return ret;                  
        }
        return ret;
      }
      else if (tipoDato.toString().trim().equalsIgnoreCase("DAME_FIRMA")
              || tipoDato.toString().trim().equalsIgnoreCase("SistemaOperativo")
              || tipoDato.toString().trim().equalsIgnoreCase("CuentaBancariaEspecial")
              || (tipoDato.toString().toUpperCase().trim().startsWith("DAMEHIJORELACIONADOCONJUNTA"))
              || (tipoDato.toString().trim().equalsIgnoreCase("2primeroschrs"))) {
          // Los consideramos validos.
          return ret;
      }
      else if (tipoDato.toString().trim().toUpperCase().startsWith("ESTIMA_SEXO_")) {
        // Only the first character is tested, so "HX" passes. An empty value makes charAt throw
        // and ends in the catch block.
        switch (dato.charAt(0)) {
          case ' ':
          case 'H':
          case 'M':
            return ret;
          default:
            ret.add (errorChrValidos (datosCampo));
            return ret;
        }
      }
      else if (tipoDato.toString().trim().toUpperCase().startsWith("ESTIMA_ESTADO_CIVIL_")) {
        // Accepted first characters are '1' to '4', and the rest of the value is not read.
        switch (dato.charAt(0)) {
          case '1':
          case '2':
          case '3':
          case '4':
            return ret;
          default:
            ret.add (errorChrValidos (datosCampo));
            return ret;
        }
      }
      else if (tipoDato.toString().trim().equalsIgnoreCase("0SIESNEGATIVO")
              || tipoDato.toString().trim().equalsIgnoreCase("0SIESPOSITIVO")) {
          // The caller's map is edited in place. TIPODATO becomes NumSigno for the parent call and
          // is then put back, so the parent validates a signed number under the field's other
          // entries.
          String dup = tipoDato.toString();
          datosCampo.put ("TIPODATO", "NumSigno");
          List l = super.validaCampo (datosCampo, dato);
          datosCampo.put ("TIPODATO", dup);
          return l;
      }
      // Los titulares y EspecialPiensos se validan como numericos simples.
      else if (tipoDato.toString().toUpperCase().trim().endsWith("TIT")
      || (tipoDato.toString().trim().equalsIgnoreCase("EspecialPiensos"))) {
          // Uses the same temporary swap, here to Num. Any type ending in TIT, including plain
          // TIT, takes this branch.
          String dup = tipoDato.toString();
          datosCampo.put ("TIPODATO", "Num");
          List l = super.validaCampo (datosCampo, dato);
          datosCampo.put ("TIPODATO", dup);
          return l;
      } 
      else if (tipoDato.toString().trim().equalsIgnoreCase("CADENA_NUMERICA_2")) {
        // Admite blancos; si no, ha de ser numerica.
        if (!esNumericaAEAT (dato) && (dato.trim().length()>0)) ret.add (errorChrValidos (datosCampo));
        return ret;
      }
      else if (tipoDato.toString().trim().equalsIgnoreCase("FECHA_SIN_FORMATO")
          || (tipoDato.toString().trim().equalsIgnoreCase("DAMEMUNICIPIOINE"))
          || (tipoDato.toString().trim().equalsIgnoreCase("DAMEPROVINCIAINE"))
          || (tipoDato.toString().trim().equalsIgnoreCase("DAMECODIGOPROVINCIA"))
          || (tipoDato.toString().trim().equalsIgnoreCase("DAMEHIJOSFALLECIDOS"))
          || (tipoDato.toString().trim().equalsIgnoreCase("MAX_RECORD_COUNT"))
          || (tipoDato.toString().trim().equalsIgnoreCase("TIT"))
          || (tipoDato.toString().trim().equalsIgnoreCase("CUENTABANCARIA"))
          || (tipoDato.toString().trim().equalsIgnoreCase("CADENA_NUMERICA"))
          || (tipoDato.toString().trim().equalsIgnoreCase("DAMEVIAINE")) ) {
        // Son todos numericos.
        if (!esNumericaAEAT (dato)) ret.add (errorChrValidos (datosCampo));
        return ret;
      }
      else if (tipoDato.toString().trim().equalsIgnoreCase("FECHA_SIN_FORMATO2")) {
         // Si viene en blanco no la validamos.
         if (dato.trim().length()>0 && !esNumericaAEAT (dato)) ret.add (errorChrValidos (datosCampo));
         return ret;
      }
      // Solo admite '0' o '1'.
      else if (tipoDato.toString().trim().equalsIgnoreCase("1_A_TRUE")) {
      // Only the first character counts, so "10" passes as well as "1".
      switch (dato.charAt(0)) {
        case '0':
        case '1':
          return ret;
        default:
          ret.add (errorChrValidos (datosCampo));
          return ret;
        }
      }
      else if (tipoDato.toString().trim().equalsIgnoreCase("X_A_TRUE")) {
      // A blank or an upper-case X is accepted in the first position, and a lower-case x is
      // rejected.
      switch (dato.charAt(0)) {
        case ' ':
        case 'X':
          return ret;
        default:
          ret.add (errorChrValidos (datosCampo));
          return ret;
        }
      }
      else if (tipoDato.toString().toUpperCase().trim().startsWith("ORDINALCASILLAS_")) {
          // Ha de ser numerica y no superar el nº de casillas listadas tras el prefijo.
          if (!esNumericaAEAT (dato)) { ret.add (errorChrValidos (datosCampo)); return ret; }
          // The upper bound is the number of comma-separated names after the 16-character prefix.
          // Example: ORDINALCASILLAS_A,B,C has three, so 0 to 3 pass and 4 fails.
          int i = Integer.parseInt (dato);
          if (i < 0 | i > tipoDato.toString().trim().substring(16).toUpperCase().split (",").length)
              ret.add (errorChrValidos (datosCampo));
          return ret;
      }
      else if (tipoDato.toString().trim().equalsIgnoreCase("FORMATOIAE")) {
          // El punto ha de ir en la cuarta posicion.
          if (dato.trim().length()>3 && dato.indexOf(".")!=3) ret.add (errorChrValidos (datosCampo));
          // Ahora validamos buscando en la tabla.
          if (dato.trim().length()>0 && buscaEnEpigrafe (dato) == null) ret.add (errorChrValidos (datosCampo));
          // Both checks can add a message. "12.34" fails the position check because its dot is at
          // index 2. For the lookup, "123.4" is searched as "1234".
          return ret;
      }
      else if (tipoDato.toString().trim().toUpperCase().startsWith("SIVALOR_")) {
          // The 8-character prefix is cut from the untrimmed type and the rest is split on
          // underscores. SiValor_S_N accepts "S" or "N" in either case, with no trimming of the
          // value.
          String valoresValidos[] = tipoDato.toString().substring(8).toUpperCase().split ("_");
          for (int i=0; i < valoresValidos.length; i++)
            if (dato.equalsIgnoreCase(valoresValidos[i])) return ret;
          ret.add (errorChrValidos (datosCampo));
          return ret;
      }
      else if (tipoDato.toString().trim().toUpperCase().startsWith("DE_")) {
          // De_XaY
          int a = tipoDato.toString().toUpperCase().substring(3).indexOf("A");
          // If no A follows the prefix, the exception goes to the catch, which runs the parent's
          // check instead.
          if (a == -1)
            throw new Exception ("Tipo de dato De_XaY mal construido");
          a += 3;
          // Example: De_1a12 leaves "1A12", whose A sits at offset 1, so a becomes 4. ini parses
          // "1" and fin parses "12", so values 1 to 12 inclusive pass.
          int ini = Integer.parseInt (tipoDato.toString().toUpperCase().substring(3, a));
          int fin = Integer.parseInt (tipoDato.toString().toUpperCase().substring(a+1));
          if (!esNumericaAEAT (dato) || Integer.valueOf(dato) < ini || Integer.valueOf(dato) > fin) {
            ret.add (errorChrValidos (datosCampo));
            return ret;
          }
          return ret;
      }
      else if (tipoDato.toString().trim().toUpperCase().startsWith("DEB_")) {
          // DeB_XaY: como De_XaY, pero si el dato es todo blancos, no lo validamos.
          int a = tipoDato.toString().toUpperCase().substring(4).indexOf("A");
          if (a == -1)
            throw new Exception ("Tipo de dato DeB_XaY mal construido");
          a += 4;
          // The blank exemption comes after the syntax check, so a malformed DeB type still throws
          // for a blank value.
          if (dato.trim().length()==0) return ret;
          int ini = Integer.parseInt (tipoDato.toString().toUpperCase().substring(4, a));
          int fin = Integer.parseInt (tipoDato.toString().toUpperCase().substring(a+1));
          if (!esNumericaAEAT (dato) || Integer.valueOf(dato) < ini || Integer.valueOf(dato) > fin) {
            ret.add (errorChrValidos (datosCampo));
            return ret;
          }
          return ret;
      }
      else if (tipoDato.toString().trim().toUpperCase().startsWith("RENUNPAG1")) {
         // The value must be exactly "0" or "1", with no surrounding blanks.
         if (!dato.equals("0")&&!dato.equals("1")) ret.add (errorChrValidos (datosCampo));
         return ret;
      }
      else if (tipoDato.toString().trim().equalsIgnoreCase("ResultadoDeclaracion")) {
        // Se valida como numero con signo de 13 posiciones y 2 decimales.
        Map m = new HashMap ();
        // A fresh map leaves the caller's entries untouched, and only its ERRORVC entry is carried
        // over.
        m.put ("LITERAL", "Resultado de la declaracion 770 pag 1");
        m.put ("TIPODATO", "NumSigno");
        m.put ("LONGITUD", "13");
        m.put ("DECIMALES", "2");
        m.put ("ERRORVC", datosCampo.get ("ERRORVC"));
        return super.validaCampo (m, dato);
      }
    }
    // Los tipos no preconsiderados se usa el de la clase padre.
    return super.validaCampo (datosCampo, dato);
    } catch (Exception ex) {
      // After reporting the error, the parent's check runs on the same map. If that also throws
      // ExceptionMotor, null is returned instead of a list.
      FuncionesUtiles.getFuncionesUtiles().muestraError (ex);
      try {
        return super.validaCampo (datosCampo, dato);
      } catch (ExceptionMotor em) { em.printStackTrace(); } /* Devolveremos null */
      return null;
    }
  }
  

  // Busca el epigrafe en la tabla EPIGRAFE.tab y devuelve su descripcion, o null si no esta.
  protected String buscaEnEpigrafe (String tid) {
	   try {
		     String line;
        // The path is resolved relative to this class's package, and the table is read as
        // ISO-8859-1.
        InputStream is = this.getClass().getResourceAsStream("EPIGRAFE.tab"); // Las rutas relativas son a partir del package
        BufferedReader br = new BufferedReader(new InputStreamReader(is, Charset.forName("ISO-8859-1")));
        line = br.readLine();
        // Dots are removed, so "123.4" is compared as "1234".
        String idMinuta = tid.trim().replace(".","");
        while (line!=null) {
          // Index 0 of each line is skipped, and indexes 1 to 4 hold the code. The description
          // runs from index 5 to the end, and both parts are trimmed.
          if (line.substring(1,5).trim().equals(idMinuta)) {
                return line.substring(5).trim();
          }
          line = br.readLine();
        }
        // Reached only when no line matched, at which point line is null.
        return line;
      } catch (IOException ex) {
          // A read failure gives null, the same result as an unknown code, so FORMATOIAE then
          // reports the value as invalid.
          AEATLogger.getLogger().fatal("Error leyendo la tabla EPIGRAFE");
      }
      return null;
  }  
}
