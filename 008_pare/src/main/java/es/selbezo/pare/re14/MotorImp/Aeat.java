/*
 * Static helpers turn raw declaration values into printable text for the print templates. They
 * format numbers with Spanish separators, split reference codes into dotted groups, emit "X"
 * marks, cut long strings, and read names from tab files loaded as class resources. Several
 * numeric helpers pick blank-on-zero or zero-shown output depending on other box values. The label
 * path runs from cBEtiqueta through anagrama, quitar, algoritmoAnagrama and peso to a check letter
 * from m_letras. No instance state is kept, and most helpers catch exceptions and return the
 * input, an empty string or null.
 */
package es.selbezo.pare.re14.MotorImp;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.re14.motor.Pdf100b;
import es.selbezo.pftw.mtrc.api.PFTW_MTRC_Factory;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.Serializable;
import java.nio.charset.Charset;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

/**
 *
 * Formatting and lookup helpers used by the print templates.
 *
 */
public class Aeat implements Serializable {
    // *********************************************************
    // Attributes
    // *********************************************************
    /** Class Serial UID */
    private static final long serialVersionUID = -42413669600535325L;
    
    /**
     * Table of 23 letters; anagrama picks one with a remainder mod 23, so the index falls in
     * 0..22.
     */
    final static String m_letras  = "TRWAGMYFPDXBNJZSQVHLCKE";
    
    /**
     * Formatter
     */
    public static String formateaCadenaUno(String cadena) {
        // First half of an 18-character split, paired with formateaCadenaDos. Null gives "", and
        // strings of 18 characters or fewer come back unchanged, so a 21-character value yields
        // its first 18 characters here.
        String cadenaAux = "";
        String cadenaAux2 = cadena;
        if (cadenaAux2 == null) {
            return "";
        }
        if (cadenaAux2.length() > 18) {
            cadenaAux = cadenaAux2.substring(0,18);
            return cadenaAux;
        } else {
            return cadena;
        }
    }    
    /**
     * Formatter
     */
    public static String formateaCadenaDos(String cadena) {
        String cadenaAux = "";
        String cadenaAux2 = cadena;
        if (cadenaAux2 == null){
            return "";
        }
        // Returns everything from index 18 on, so the two halves together hold the whole text.
        // Values of 18 characters or fewer, and null, give "" so the second print field stays
        // blank.
        if (cadenaAux2.length() > 18){
            cadenaAux = cadenaAux2.substring(18,cadenaAux2.length());
            return cadenaAux;
        } else {
            return "";
        }
    }
    /**
     * Formatter
     */
    public static String formateaReferencia(String referencia) {
        // Aplicacion.isECR() chooses the grouping layout; both layouts read exactly the first 20
        // characters of the reference.
        if (Aplicacion.isECR()) {
            return formatearReferenciaECR(referencia);
        } else {
            return formateaReferenciaContribuyente(referencia);    
        }
        
    }

    /**
     * Formatter
     */

    public static String formatearReferenciaECR(String referencia) {
        String cadena = "";
        String cadenaAux = "";

        // Groups of 4,4,1,2,4,1,3,1 characters: "ABCDEFGHIJKLMNOPQRST" becomes
        // "Ref.:ABCD.EFGH.I.JK.LMNO.P.QRS.T". Characters past 20 are dropped, and a null or
        // shorter reference makes substring throw, which is caught and gives "".
        try {
            cadenaAux = "Ref.:";
            cadena = cadena + cadenaAux;
            cadenaAux = (referencia.substring(0,4));
            cadena = cadena + cadenaAux + ".";
            cadenaAux = (referencia.substring(4,8));
            cadena = cadena + cadenaAux + ".";
            cadenaAux = (referencia.substring(8,9));
            cadena = cadena + cadenaAux + ".";
            cadenaAux = (referencia.substring(9,11));
            cadena = cadena + cadenaAux + ".";
            cadenaAux = (referencia.substring(11,15));
            cadena = cadena + cadenaAux + ".";
            cadenaAux = (referencia.substring(15,16));
            cadena = cadena + cadenaAux + ".";
            cadenaAux = (referencia.substring(16,19));
            cadena = cadena + cadenaAux + ".";
            cadenaAux = (referencia.substring(19,20));
            cadena = cadena + cadenaAux;
            return cadena;
        } catch (Exception e) {
            return "";
        }
    }
    
    /**
     * Formatter
     */    
    public static String formateaReferenciaContribuyente(String referencia) {
        String cadena = "";
        String cadenaAux = "";

        // Groups of 4,8,2,5,1 characters: "ABCDEFGHIJKLMNOPQRST" becomes
        // "Ref.:ABCD.EFGHIJKL.MN.OPQRS.T". Null or fewer than 20 characters gives "".
        try {
            cadenaAux = "Ref.:";
            cadena = cadena + cadenaAux;
            cadenaAux = (referencia.substring(0,4));
            cadena = cadena + cadenaAux + ".";
            cadenaAux = (referencia.substring(4,12));
            cadena = cadena + cadenaAux + ".";
            cadenaAux = (referencia.substring(12,14));
            cadena = cadena + cadenaAux + ".";
            cadenaAux = (referencia.substring(14,19));
            cadena = cadena + cadenaAux + ".";
            cadenaAux = (referencia.substring(19,20));
            cadena = cadena + cadenaAux;
            return cadena;
        } catch (Exception e) {
            return "";
        }
    }
    
    /**
     * Formatter
     */
    public static String ignoraCero(String numero){
        double cantidad = 0;
        try {
            // Any text that parses to zero ("0", "0.00") gives "". Non-numeric text comes back
            // unchanged, and null makes parseDouble throw, so null is returned.
            cantidad = (Double.parseDouble(numero));
            if (cantidad != 0){
                return numero;
            } else {
                return "";
            }
        } catch (Exception e) {
            return numero;
        }
    }
    
    /**
     * Formatter
     */
    public static String ignoraCero2(String numero){
        try {
            double cantidad = 0;
            cantidad = (Double.parseDouble(numero));
            // Unlike ignoraCero, only a one-character zero such as "0" is blanked; "0.00" or "00"
            // has a length other than 1 and is returned as is.
            if ((cantidad != 0) || (numero.length() != 1)) {
                return numero;
            } else {
                return "";
            }
        } catch (Exception e) {
            return numero;
        }
    }
    
    /**
     * Formatter
     */
    public static String trunca(String texto, String tamano) {
        try {
            int tamanoTexto = Integer.parseInt(tamano);
            // One character of slack is allowed before cutting. With tamano "10", an 11-character
            // text comes back whole and a 12-character text becomes its first 10 characters plus
            // "..." (13 in all). A non-numeric tamano returns texto untouched.
            if (texto.length() <= tamanoTexto +1) {
                return texto;
            } else {
                return texto.substring(0,tamanoTexto) + "...";
            }
        } catch (Exception e){
            return texto;
        }
    }
    
    /**
     * Formatter
     */
    public static String ceros2Izquierda(String texto){
        try {
            if (texto != null) {
                // The padding itself is done by the framework's rellena with '0', length 2 and
                // flag true. Null and any exception return the input unchanged.
                return PFTW_MTRC_Factory.getFuncionesUtiles().rellena(texto, '0', 2, true);
            } else {
                return texto;
            }
        } catch (Exception e) {
            return texto;
        }
    }
    
    /**
     * Formatter
     */
    public static String formateaNumeros(String numero)  {
        double vnumero = 0;
        String mask = "";
        try {
            // Spanish symbols with this pattern give '.' grouping, ',' decimals and exactly two
            // decimals, so "1234567.891" becomes "1.234.567,89".
            vnumero = (Double.parseDouble(numero));
            Locale local = new Locale("es", "ES");
            DecimalFormatSymbols simbolos = new DecimalFormatSymbols( local );
            DecimalFormat formato = new  DecimalFormat( "#,###,###,##0.00", simbolos );
            String numAux = formato.format(vnumero);
            // A value that rounds to zero prints as blank, which is the blank-on-zero style the
            // selector methods below rely on.
            if (numAux.equals("0,00")) {
                numAux = "";
            }
            return numAux;
        } catch (Exception e) {
            return numero;
        }
    }
    
    /**
     * Formatter
     */
    public static String formatNumCeros(String numero) {
        double vnumero = 0;
        String mask = "";
        try {
            // Zero-shown counterpart of formateaNumeros: "0" prints as "0,00", null is treated as
            // zero, and unparsable text is returned unchanged.
            if (numero == null){
                return "0,00";
            } else {
                vnumero = Double.parseDouble(numero);
                Locale local = new Locale("es", "ES");
                DecimalFormatSymbols simbolos = new DecimalFormatSymbols( local );
                DecimalFormat formato = new  DecimalFormat( "#,###,###,##0.00", simbolos );
                return formato.format(vnumero);
            }
        } catch (Exception e) {
            return numero;
        }
    }

    /**
     * Formatter
     */
    public static String formatNumCerosCA(String numero, String clave ){
        String cadena = "18";
        String cadena2 = "19";
        String cadena3 = "20";

        // Only claves "18", "19" and "20" get blank-on-zero output; any other clave, null
        // included, since equals(null) is false, gets "0,00" for zero.
        if (cadena.equals(clave) || cadena2.equals(clave) || cadena3.equals(clave)) {
            return formateaNumeros(numero);
        } else{
            return formatNumCeros(numero);
        }
    }
    
    /**
     * Formatter
     */
    public static String formateaNumCerosB13(String resultado,
                                      String casilla234,
                                      String casilla933,
                                      String casilla32Clave)
     {
        boolean cla19o20 = false;
        double cas933 = 0;
        // With casilla32Clave "X" the choice rests only on casilla933; otherwise it rests on
        // casilla234. A zero or null deciding box gives blank-on-zero, and a nonzero one shows
        // zeros.
        if ((null != casilla32Clave) && casilla32Clave.equals("X")) {
            cla19o20 = true;
            if (null != casilla933) {
                cas933 = Double.parseDouble(casilla933);
            }
        }
        double cas234 = 0;
        // casilla234 is parsed on both branches and NumberFormatException is not caught here, so a
        // non-numeric value throws even when the "X" branch decides.
        if (null != casilla234) {
            cas234 = Double.parseDouble(casilla234);
        }
        
        if (cla19o20) {
            if (cas933 == 0) {
                return formateaNumeros(resultado);
            } else {
                return formatNumCeros(resultado);
            }
        } else {
            if (cas234 == 0) {
                return formateaNumeros(resultado);
            } else {
                return formatNumCeros(resultado);
            }
        }
    }
    
    /**
     * Formatter
     */
    public static String formateaNumCeros739 (String resultado,
                                       String casilla234,
                                       String casilla933,
                                       String casilla952,
                                       String casilla961,
                                       String casilla32Clave, String casilla631, String casilla632)
    {
        boolean cla19o20 = false;
        double cas631 = 0;
        double cas632 = 0;
        // With "X", blank-on-zero needs both 631 and 632 to be zero or null; otherwise it needs
        // 234, 933, 952 and 961 all zero or null. For example, no "X" with 234 "0" and 933 "12"
        // shows zeros.
        if ((null != casilla32Clave) && casilla32Clave.equals("X")) {
            cla19o20 = true;
            if (null != casilla631) {
                cas631 = Double.parseDouble(casilla631);
            }
            if (null != casilla632) {
                cas632 = Double.parseDouble(casilla632);
            }
        }
        double cas234 = 0;
        if (null != casilla234) {
            cas234 = Double.parseDouble(casilla234);
        }
        // These boxes are parsed whatever casilla32Clave holds, so each must be null or numeric or
        // the call throws.
        double cas933 = 0;
        if (null != casilla933) {
            cas933 = Double.parseDouble(casilla933);
        }
        double cas952 = 0;
        if (null != casilla952) {
            cas952 = Double.parseDouble(casilla952);
        }
        double cas961 = 0;
        if (null != casilla961) {
            cas961 = Double.parseDouble(casilla961);
        }
        
        if (cla19o20) {
            if ( (cas631 == 0) && (cas632 == 0)) {
                return formateaNumeros(resultado);
            } else {
                return formatNumCeros(resultado);
            }
        } else {
            if ((cas234 == 0)
            && (cas933 == 0)
            && (cas952 == 0)
            && (cas961 == 0)) {
                return formateaNumeros(resultado);
            } else {
                return formatNumCeros(resultado);
            }
        }
    }
    
    /**
     * Formatter
     */
    public static String formateaNumeros2(String numero)  {
        double vnumero = 0;
        String mask = "";
        try {
            // Builds a fixed 11-digit field with no separators; "" gives eleven zeros. Null or
            // unparsable text is caught and gives null.
            if (numero.equals("")) {
                return "00000000000";
            }
            vnumero = (Double.parseDouble(numero));
            Locale local = new Locale("es", "ES");
            DecimalFormatSymbols simbolos = new DecimalFormatSymbols( local );
            DecimalFormat formato = new  DecimalFormat( "000000000.00", simbolos );
            String numAux = formato.format(vnumero);
            // "1234.5" formats as "000001234,50", and dropping the comma gives "00000123450". A
            // minus sign becomes '0', so "-1234.5" first gives "000000123450".
            numAux = numAux.replaceAll("\\,","");
            numAux = numAux.replaceAll("-","0");
            
            // Keeps only the last 11 characters. The negative example above loses its extra
            // leading zero, and 1234567890.12 ("123456789012") loses its leading '1'.
            int longitud = numAux.length() - 11;
            if(longitud > 0) {
                numAux = numAux.substring(longitud);
            }
            return numAux;
        } catch (Exception e) {
            return null;
        }
    }
    
    /**
     * Formatter
     */
    public static String formateaNumeros3(String numero)  {
        double vnumero = 0;
        String mask = "";
        try {
            vnumero = (Double.parseDouble(numero));
            Locale local = new Locale("es", "ES");
            DecimalFormatSymbols simbolos = new DecimalFormatSymbols( local );
            // Same as formateaNumeros but with three decimals: "2.5" gives "2,500", and zero
            // ("0,000") prints as blank.
            DecimalFormat formato = new  DecimalFormat( "#,###,###,##0.000", simbolos );
            String numAux = formato.format(vnumero);
            if (numAux.equals("0,000")) {
                numAux = "";
            }
            return numAux;
        } catch (Exception e) {
            return numero;
        }
    }
    
    /**
     * Looks up the administration name in ADMON.TAB.
     */
    public static String admon(String codigo, String ejercicio) {
        String administracion = "";
        
        try {
            // The throwaway instance only supplies the Class, so the resource name is resolved
            // relative to this class's package. Opening the file before the fixed cases means a
            // missing resource returns null even for "850" and "950".
            Class clase = (new Aeat()).getClass();
            BufferedReader admon = new BufferedReader(new InputStreamReader(clase.getResourceAsStream("ADMON.TAB"),Charset.forName("ISO-8859-1")));
            
            // Ejercicio "850" and "950" return fixed names without searching the file.
            if (ejercicio.equals("850")) {
                administracion = "UGGE(DRI)";
                return administracion;
            }
            
            if (ejercicio.equals("950")) {
                administracion = "DCGC";
                return administracion;
            }
            // The key joins both codes, e.g. codigo "28" and ejercicio "079" give "28079". An
            // empty key returns "" because indexOf("") would match the first line.
            String clave = codigo + ejercicio;
            if (clave.equals(""))
                return "";
            
            // Takes the first line that contains the key anywhere and returns it from index 5. If
            // no line matches, readLine returns null at the end of the stream and the exception
            // makes the method return null.
            do {
                administracion = admon.readLine();
            } while (administracion.indexOf(clave) == -1);
            return administracion.substring(5);
            
        } catch (Exception e) {
            return null;
        }
    }
    
    /**
     * Looks up the administration name in ADMON.TAB.
     */
    public static String admon036(String codigo) {
        // Same file and offset as admon, but keyed by codigo alone and with no empty-key check, so
        // an empty codigo matches the first line.
        String administracion = "";
        try	{
            Class clase = (new Aeat()).getClass();
            BufferedReader deleg = new BufferedReader(new InputStreamReader(
                    clase.getResourceAsStream("ADMON.TAB"),Charset.forName("ISO-8859-1")));
            do {
                administracion = deleg.readLine();
            } while (administracion.indexOf(codigo) == -1);
            return administracion.substring(5);
        }
        catch (Exception e)  {
            return null;
        }
    }
    
    /**
     * Builds a receipt number from the model code, the current time and a
     * modulo 7 check digit.
     */
    public static String justificante(String codigo) {
        // Only codes that parse to 100..999 get a number; others return null, and non-numeric text
        // throws NumberFormatException to the caller.
        if(Integer.parseInt(codigo) >= 100 && Integer.parseInt(codigo) <=999)   {
            // The time value is mixed with its own last four digits scaled by a million, and only
            // its last 8 digits are used. The loop pads a shorter value by appending more time
            // digits.
            String hora = Long.toString(System.currentTimeMillis() + System.currentTimeMillis() % 10000 * 1000000);
            int i = 1;
            while(hora.length() < 8)
                hora += Long.toString(System.currentTimeMillis());
            
            String just = codigo + Integer.toString(i) + hora.substring(hora.length() - 8);
            // The body is codigo, a fixed "1" and 8 time digits, 12 digits in all. The check digit
            // d makes body + d a multiple of 7: for "100112345678" the remainder mod 7 is 2, so d
            // is 5 and the result is "1001123456785". A remainder of 0 maps 7 to 0.
            long digito = 7-(Long.parseLong(just) % 7);
            if(digito == 7) digito = 0;
            just += Long.toString(digito);
            return (just);
        }   else {
            return null;
        }
    }
    
    /**
     * Looks up the delegation name in DELEG.tab.
     */
    public static String deleg(String codigo) {
        String delegacion = "";
        try {
            Class clase = (new Aeat()).getClass();
            BufferedReader deleg = new BufferedReader(new InputStreamReader(
                    clase.getResourceAsStream("DELEG.tab"),Charset.forName("ISO-8859-1")));
            // Only the first two characters of codigo form the key; null or shorter codigo throws
            // and gives null.
            String codigoAux = codigo.substring(0,2);
            // The first line containing the two characters anywhere, not only at its start, is
            // taken and returned from index 2. Running out of lines gives null.
            do {
                delegacion = deleg.readLine();
            } while (delegacion.indexOf(codigoAux) == -1);
            return delegacion.substring(2);
        }
        catch (Exception e) {
            return null;
        }
    }
    
    /**
     * Formatter
     */
    public static String xSiEtiqueta(String etiqueta){
        // Any non-null value, even "", is marked with "X".
        if (etiqueta != null) {
            return "X";
        } else {
            return "";
        }
    }
    
    /**
     * Formatter
     */
    public static String xSi(String dat){
        // Exact, case-sensitive match on "S"; "s" or "SI" gives "".
        if ((dat != null) && (dat.equals("S"))) {
            return "X";
        } else {
            return "";
        }
    }
    
    /**
     * Formatter
     */
    public static String xSiNo(String dat){
        // Exact, case-sensitive match on "N".
        if ((dat != null) && (dat.equals("N"))) {
            return "X";
        } else {
            return "";
        }
    }
    
    /**
     * Looks up the province name in provinci.tab.
     */
    public static String provincia(String codigo) {
        String provincia = "";
        try	{
            Class clase = (new Aeat()).getClass();
            BufferedReader prov = new BufferedReader(new InputStreamReader(clase.getResourceAsStream("provinci.tab"),Charset.forName("ISO-8859-1")));
            // Unlike deleg, the line must start with the two-character prefix: codigo "28001"
            // looks for a line starting "28" and returns the rest of it.
            String codigoAux = codigo.substring(0,2);
            do {
                provincia = prov.readLine();
            } while (!provincia.startsWith(codigoAux));
            return provincia.substring(2);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Formatter
     */
    public static String apenombre(String nombre, String ape1,String ape2) {
        String apenombre = "";
        String nombreAux = nombre;
        String ape1Aux = ape1;
        String ape2Aux = ape2;
        // Only all three null gives "". Any other null is appended as the text "null": ape1
        // "GARCIA" with the rest null gives "GARCIA, null".
        if ((ape1Aux == null) && (ape2Aux == null) && (nombreAux == null)) {
            return apenombre;
        } else {
            // Layout is "ape1 ape2, nombre", the same order anagrama rebuilds before taking its
            // three letters.
            apenombre += ape1Aux;

            if (ape2Aux != null) {
                apenombre += " ";                        
                apenombre += ape2Aux;
            }

            apenombre += ", ";
            apenombre += nombreAux;
            return apenombre;
        }
    }
    
    /**
     * Formatter
     */
    public static String formateaFormaPago(String formapago) {
        String formap = "";

        // Keeps the text before the first "(", trailing space included: "TRANSFERENCIA (ES)" gives
        // "TRANSFERENCIA ". Null gives "".
        if (formapago != null) {
            formap = formapago;
            if (formap.contains("(")){
                formap = formap.substring(0, formap.indexOf("("));
            }
        }
        return formap;
    }
    
    /**
     * Formatter
     */
    public static String dameFormaPago(String formapago) {
        String formap = "";
        // Codes "1", "2" and "3" map to fixed labels, and any other non-null code gives "".
        if (formapago == "0") {
            formap = "";
        } else if (formapago.equals("1")) {
            formap = "EN EFECTIVO";
        } else if (formapago.equals("2")) {
            formap = "ADEUDO EN CUENTA";
        } else if (formapago.equals("3")) {
            formap = "DOMICILIACION BANCARIA";
        }
        return formap;
    }

    /**
     * Formatter
     */
    public static String cBEtiqueta(String nombre, String ape1,String ape2,String nif) {
        // Without a nif no label is built, whatever the name fields hold.
        if ((nombre == null) && (ape1 == null) && (ape2 == null) && (nif == null)) {
            return "";
        }
        if  (nif == null) {
            return "";
        } else {
            String cadena = "";
            String anagr = "";
            // The fixed prefix totals ten characters, "9001000000". The nif and then the
            // four-character anagram follow it.
            cadena += "90";
            cadena += "010";
            cadena += "00000";
            cadena += nif;
            // The anagram comes as three letters, '-' and a check letter, and removing the hyphen
            // leaves those four characters. For example, "RUI-N" becomes "RUIN".
            anagr = anagrama(nombre, ape1, ape2, nif);
            anagr = anagr.replaceAll("-", "");
            cadena += anagr;
            return cadena;
        }
    }
    
    /**
     * Formatter
     */
    public static String anagrama(String nombre, String ape1,String ape2,String nif) {
        // A missing or empty nif gives five blanks, the same width as a normal "XXX-L" result.
        if(nif == null){
            return "     ";
        }
        if(nif.length() == 0){
            return "     ";
        }
        String concat = "";
        String cadena = "";
        char charnif   = 0;
        
        concat += ape1;
        if (ape2 != null) {
            concat += " ";
            concat += ape2;
        }
        concat += ", ";
        concat += nombre;
        
        // quitar always returns at least three characters, so both the substring below and the
        // three charAt calls in algoritmoAnagrama stay in range.
        concat = quitar(concat);
        
        if(concat.length() < 3)
            cadena = concat;
        else
            cadena = concat.substring(0, 3);
        
        // A leading letter, as in "X1234567L", is kept as charnif and replaced by '0', so the
        // first 8 characters can be parsed. Its weight then leads the number from
        // algoritmoAnagrama (X gives "25").
        if(! Character.isDigit(nif.charAt(0)))   {
            charnif = nif.charAt(0);
            nif = '0' + nif.substring(1);
        }
        // The first 8 characters must be digits and there must be at least 8; otherwise parseLong
        // or substring throws, and nothing here catches it.
        long valor = Long.parseLong(nif.substring(0, 8));
        // Worked case: nombre "ANA", ape1 "RUIZ", nif "12345678Z" gives the letters "RUI", whose
        // weights 19, 22 and 9 give 192209. Then 12345678 + 192209 = 12537887, which mod 23 is 12,
        // letter 'N', so the result is "RUI-N".
        long letra = (valor + algoritmoAnagrama(cadena, charnif)) % 23;
        cadena += '-';
        cadena += m_letras.charAt((int)letra);
        return(cadena);
    }

    /**
     * Formatter
     */
    public static String cualRelleno(String nombreProp, String nombreDef){
        // A non-empty nombreProp wins and an empty one falls back to nombreDef; nombreProp must
        // not be null, since length() is called on it.
        String nombreRel = "";

        if (nombreProp.length() > 0) {
            nombreRel = nombreProp;
        } else {
            nombreRel = nombreDef;
        }
        return nombreRel;
    }

    public static void main(String[] args) {
    }

    
    // *********************************************************
    // Internal Procedure
    // *********************************************************
    
    /**
     * Internal procedure to return an INTEGER result of the weigth for the
     * <code>character</code> received, used to compute the anagram check letter.
     * <p>
     * The key for the calculation are:<br>
     * <code> ' ' -> 0<br>
     *  A..N -> de 1 a 14<br>
     *  Ñ -> 15<br>
     *  O..Z -> de 16 a 27<br>
     * for the rest of the characters -> -1 (Error)</code>
     *
     * @param character call parameter, the involve character.
     * @return the result of the weigth for the received character.
     */
    private static int peso(char character) {
        // Case-insensitive weights. O..Z are offset by 2 rather than 1 so they continue after the
        // slot 15 kept for Ñ: 'N' is 14 and 'O' is 16.
        if (character == ' ') {
            return 0;
        }
        if ((character>= 'a') && (character <= 'n')) {
            return character-'a'+1;
        }
        if ((character>= 'A') && (character <= 'N' )) {
            return character-'A'+1;
        }
        // The offset is taken from 'a' on purpose: 'o' gives 14 + 2 = 16, matching 'O'.
        if ((character>= 'o') && (character <= 'z' )) {
            return character-'a'+2;
        }
        if ((character>= 'O') && (character <= 'Z')) {
            return character-'A'+2;
        }
        if ((character == 'ñ') || (character == 'Ñ')) {
            return 15;
        }
        return -1;
    }
    
    /**
     * Algorithm to obtain the weight of the received parameters.
     * El algoritmo para calcular el peso de los caracteres se realiza en la forma siguiente:
     *  A..N valen de 1 a 14
     *  Ñ = 15
     *  O..Z valen de 16 a 27
     *
     * @param concat call parameter, apellido1+apellido2+,+nombre.
     * @param letra call parameter, valid char NIF.
     * @return the result of the weigth for the received characters.
     */
    private static int algoritmoAnagrama(String concat, char letra)  {
        String anagrama = "";
        String valor = "";
        
        // A letra of 0 means the nif began with a digit, so no prefix weight is added.
        if(letra != 0)
            anagrama = Integer.toString(peso(letra));
        // Each of the three characters adds two digits, zero-padded, so "RUI" gives "19" "22"
        // "09". An unweighted character such as a digit counts as a blank (0).
        for(int i = 0; i < 3; i++)  {
            int digit = peso(concat.charAt(i));
            if (digit == -1) {
                digit = peso(' ');
            }
            valor = Integer.toString(digit);
            if(valor.length() == 1) valor = "0" + valor;
            anagrama += valor;
        }
        // At most 8 digits (two for the letter prefix, six for the letters), and the largest case,
        // 27272727, still fits in an int.
        int resultado = Integer.parseInt(anagrama);
        return(resultado);
    }
    
    /**
     * To eliminate less significant words of a concatenation. Hyphens are
     * turned into blanks, the standard abbreviations are expanded to the
     * full name and the result is padded to at least three characters.
     *
     * @param valor call parameter, apellido1+apellido2+,+nombre.
     * @return the cleaned string, at least three characters long.
     */
    private static String quitar(String valor) {
        // Name pieces are split on any character in this class, so a comma with a space yields an
        // empty piece.
        String delim = "[ '-,\u00c7\u00dc\u00b4\u00b7]";
        String cadena = "";
        String temp = "";
        String v = "";
        
        // Hyphens become blanks before splitting, so hyphenated surnames split into words and no
        // hyphen survives into the anagram.
        temp = valor.replaceAll("-", " ");
        
        String []palabra = temp.split(delim);
        // Empty pieces are kept, which is why "RUIZ, ANA" rebuilds as "RUIZ  ANA" with two spaces.
        for(int i = 0; i < palabra.length; i++) {
            v = palabra[i];
            
            // Connectives and company-form words are dropped. The match is case-sensitive, so only
            // uppercase forms are removed: "RUIZ DE LA TORRE, ANA" keeps RUIZ, TORRE and ANA.
            if (
                    v.equals("DEL") ||    v.equals("LAS") ||      v.equals("DE")   || v.equals("LA")   ||  v.equals("EL")   ||  v.equals("Y") ||  v.equals("LOS") ||
                    v.equals("I")   ||    v.equals("SA")  ||      v.equals("SL")   || v.equals("SOC")  ||  v.equals("LTDA") ||  v.equals("SAT") ||  v.equals("CLA") ||
                    v.equals("ASOC")||    v.equals("COOP")||      v.equals("SAE")  || v.equals("SC")   ||  v.equals("SCL")  ||  v.equals("SDAD") ||  v.equals("SRC") ||
                    v.equals("CB")  ||    v.equals("CDAD")||      v.equals("ANONIMA")||v.equals("COMPAÑIA")||v.equals("LIMITADA")||v.equals("ASOCIACION")||v.equals("COOPERATIVA")||
                    v.equals("BIENES") || v.equals("COMUNIDAD") || v.equals("PROPIETARIOS") || v.equals("HNOS")
                    ) {
                continue;
            }
            // Each kept word is prefixed with a blank; the leading blank is trimmed afterwards.
            cadena += " " + palabra[i];
        }
        // Se expanden las abreviaturas habituales de nombres y apellidos.
        cadena = cadena.trim();
        // Each pattern needs a trailing blank, so an abbreviation at the very end of the string,
        // usually the given name, is not expanded.
        cadena = cadena.replaceAll("FCO ", "FRANCISCO ");
        cadena = cadena.replaceAll("VQUEZ ", "VAZQUEZ ");
        cadena = cadena.replaceAll("SCHEZ ", "SANCHEZ ");
        cadena = cadena.replaceAll("RGUEZ ", "RODRIGUEZ ");
        // The word boundary stops this from matching inside "GRREZ ", which the GRREZ rule below
        // expands on its own.
        cadena = cadena.replaceAll("\\bRREZ ", "RAMIREZ ");
        cadena = cadena.replaceAll("MDEZ ", "MENENDEZ ");
        cadena = cadena.replaceAll("MNEZ ", "MARTINEZ ");
        cadena = cadena.replaceAll("JNEZ ", "JIMENEZ ");
        cadena = cadena.replaceAll("HDEZ ", "HERNANDEZ ");
        cadena = cadena.replaceAll("GRREZ ", "GUTIERREZ ");
        cadena = cadena.replaceAll("GLEZ ", "GONZALEZ ");
        cadena = cadena.replaceAll("FEDEZ ", "FERNANDEZ ");
        // FEDEZ is replaced before FDEZ so the longer form is not partly rewritten by the shorter
        // rule.
        cadena = cadena.replaceAll("FDEZ ", "FERNANDEZ ");
        cadena = cadena.replaceAll("DGUEZ ", "DOMINGUEZ ");
        cadena = cadena.replaceAll("ALREZ ", "ALVAREZ ");

        // El caracter 'Ñ' puede venir representado por '/', ''' o '#'.
        // Se sustituyen esos caracteres por 'Ñ'.
        cadena = cadena.replaceAll("/", "Ñ");
        cadena = cadena.replaceAll("\\'", "Ñ");
        cadena = cadena.replaceAll("#", "Ñ");

        cadena = cadena.trim();

        // Short results are padded with blanks to three characters, the length the caller slices.
        if (cadena.length() == 0) {
            cadena = "   ";
        }else if (cadena.length() == 1) {
            cadena = cadena + "  ";
        }else if (cadena.length() == 2) {
            cadena = cadena + " ";
        }
        // When the first word is a single letter, everything after it becomes blanks: "A RUIZ"
        // gives "A  ", weighted later as 01, 00, 00.
        if (cadena.charAt(1) == ' ') {
            cadena = cadena.substring(0,2) + " ";
        }
        return(cadena);
    }
    
    // *********************************************************
    // External Procedure (Public)
    // *********************************************************
    
    /**
     * @param claveTexto: String, String that make reference to a string in the textService.
     * @return when the string reference or pair not exist, return the texto String.
     * @return otherwise return the String reference de pair text.
     */
    public static String traducePiePag(String claveTexto) {
        // Looks up the footer text by key through Aplicacion.getString. On any exception it logs
        // through Pdf100b.logFatal and returns the key itself, so the caller still gets text.
        try {
            return Aplicacion.getString(claveTexto);
        } catch (Exception ex) {
            Pdf100b.logFatal(ex);
            return claveTexto;
        }
    }
}
