package es.selbezo.pare.componentes;

import java.math.BigDecimal;
import java.math.BigInteger;

/**
 * A reference has 20 characters: 0–6 part one, 7–13 part two, 14–17 four digits, 18 the control
 * letter for part one plus the digits, and 19 the one for part two plus the digits.
 */
public class ReferenciaCatastral {

  /**
   * Comprueba que el formato de la referencia catastral pasada por par&aacute;metro sea la correcta.
   * @param sRefCat Referencia catastral a validar en formato 20 car&aacute;cteres
   * sin caracteres alimentados.
   * @return Si es correcta o no
   */
  public static boolean esCorrectaReferenciaCatastral(String sRefCat) {
    // A null reference throws at length().
    String sReferenciaCatastral = sRefCat;

    // 2 means wrong format, 0 a wrong control letter and 1 valid. Any length other than 20 keeps
    // 2.
    int iResultado = 2;
    String sRC1 = "";
    String sRC2 = "";
    String sRCDCOrig = "";
    char[] cRefControl = new char[2];
    char[] cRefControl2 = new char[2];

    // COMPROBAMOS QUE TENGA 20 CARACTERES
    if (sReferenciaCatastral.length() == 20) {
      // SEPARAMOS LAS 3 PARTES DE LA REFERENCIA
      sRC1 = sReferenciaCatastral.substring(0, 7);
      sRC2 = sReferenciaCatastral.substring(7, 14);
      sRCDCOrig = sReferenciaCatastral.substring(14, 18);

      // OBTENEMOS EL DC
      cRefControl = sReferenciaCatastral.substring(18, 19).toCharArray();

      // OBTENEMOS EL DC 2
      cRefControl2 = sReferenciaCatastral.substring(19, 20).toCharArray();

      // COMPROBAMOS QUE EL DIGITO DE CONTROL SEA CORRECTO.
      iResultado = vRef(sRC1, sRC2, sRCDCOrig, cRefControl, cRefControl2);
    }
    if (iResultado == 1) {
      return true;
    } else {
      return false;
    }
  }

  private static int vRef(String sRef1, String sRef2, String sRefNum,
                          char[] cRefControl, char[] cRefControl2) {
    // COMPROBAMOS QUE LA 3A PARTE SEA NUMERICA Y QUE LA 1 Y LA 2 TENGAN 7 CARACTERES
    // TAMBIEN COMPROBAMOS SI ESTA ENTRE EL RANGO 0000 Y 9999
    // CONVIERTO A INTEGER LA 3A PARTE.
    // TE DEVOLVERÁ UN ERROR SI NO LO ES.
    if (!esNumerico(sRefNum) || sRef1.length() != 7 || sRef2.length() != 7 ||
        new Integer(sRefNum).intValue() < 0 ||
        new Integer(sRefNum).intValue() > 9999) {
      return 2;
    }
    // EL DIGITO DE CONTROL NO ES CORRECTO.
    if (obtenerDigitoControl(sRef1 + sRefNum) != cRefControl[0]) {
      return 0;
    }
    // EL DIGITO DE CONTROL 2 NO ESCORRECTO.
    if (obtenerDigitoControl(sRef2 + sRefNum) != cRefControl2[0]) {
      return 0;
    }
    return 1;
  }

  private static char obtenerDigitoControl(String sRef) {
    /**
     * METODO obtenerDC
     * DESCRIPCIÓN: Este método permitirá generar el digito de control
     * de 1 cadena de caracteres.
     * @param  sRef
     *   Tipo        : String
     *   Descripción : Cadena de caracteres de la que se extrae el DC.
     * @return
     *   Tipo        : char
     *   Descripción : El DC correspondiente a la cadena de caracteres.
     **/

   /*
     ESQUEMA DE CÁLCULO --> suma de Ci * 7^(11 - posicion), siendo la posicion 1 la primera
     ----------------- MOD 23 (sobre el total)
     EL RESTO ES EL DIGITO DE CONTROL --> Se extrae de la tabla (ver más abajo)
     TABLA DE VALORES PARA EL DC (base 23)
     VALOR  0  1  2  3  4  5  6  7  8  9 10 11 12 13 14 15 16 17 18 19 20 21 22
     LETRA  M  Q  W  E  R  T  Y  U  I  O  P  A  S  D  F  G  H  J  K  L  B  Z  X

   */
    int nValor = 0;
    // Each of the 11 characters is weighted 7^(11 − position), from 7^10 down to 7^0. The sum
    // modulo 23 indexes cCtrl. Example: "0000000" + "0001" sums to 1, which gives 'Q'.
    double nRef = 0;
    long nPotencia = 0;
    double dTotal = 0;   // solo necesario con un total (decimal)...

    char[] cRef = new char[sRef.length()];

    int nRefLength = cRef.length;

    // Only the first 23 entries can be reached, because the index is taken modulo 23.
    final char[] cCtrl =
        new char[] {'M', 'Q', 'W', 'E', 'R', 'T', 'Y', 'U', 'I',
        'O', 'P', 'A', 'S', 'D', 'F', 'G', 'H', 'J', 'K', 'L',
        'B', 'Z', 'X', 'C', 'V', 'Ñ', 'N'};

    final char[] cVal =
        new char[] {'A', 'B', 'C', 'D', 'E', 'F',
        'G', 'H', 'I', 'J',
        'K', 'L', 'M', 'N',
        'Ñ', 'O', 'P', 'Q', 'R',
        'S', 'T', 'U', 'V', 'W',
        'X', 'Y', 'Z'};

    char[] cAux = new char[11];

    // Letters count by their 1-based place in cVal (A = 1, Ñ = 15, Z = 27), digits by their value,
    // and anything else, lowercase included, counts as 0.
    double dValorCaracter = 0;

    int nPos = 32;
    int nFilaCar = 0;

    // NOS QUEDAMOS SOLO CON LOS CARACTERES
    cRef = sRef.toCharArray();
    // Y GUARDAMOS EL TAMAÑO DE LA CADENA DE CARACTERES QUE NOS HA LLEGADO
    nRefLength = cRef.length;

    for (int i = 0; i < nRefLength; i++) {
      //Evitar el 0 importa posición --> Ver esquema
      nPos = i + 1;

      // SI ES UNA LETRA MAYUSCULA HARÉ LA CONVERSION DEL VALOR CARACTER.
      if ((cRef[i] >= 'A' && cRef[i] <= 'Z') ||
          cRef[i] == 'Ñ') {
        dValorCaracter = vCaracter(cRef[i], cVal);
      } else {
        // Si es numero, se queda como está.
        if (cRef[i] > '/' && cRef[i] < ':') {
          String auxStr = cRef[i] + "";
          dValorCaracter = new Double(auxStr.trim()).doubleValue();
        } else {
          dValorCaracter = 0;
        }
      }
      nPotencia = potencia(7, 11 - nPos);
      // Se acumulan los valores...
      dTotal = dTotal + (dValorCaracter * nPotencia);
    }
    // Se devuelve el digito de control de la posición que toque de la variable cCtrl (MOD 23)
    return cCtrl[superMod(dTotal, 23)];
  }

  /**
   * Only called with A–Z or Ñ, which are all in cVal, so it returns before reaching the end. The
   * post-increment makes the result 1-based.
   */
  private static int vCaracter(char cCar, char[] cVal) {
    int i = 0;

    while (cVal[i] != ' ') {
      if (cCar == cVal[i++]) {
        return i;
      }
    }
    return 0;
  }

  private static long potencia(int a, int b) {
    long nResultado = 0;

    BigInteger bi;
    BigInteger bi2;

    bi = new BigInteger(Integer.toString(a));

    bi2 = bi.pow(b);

    nResultado = bi2.longValue();

    return nResultado;
  }

  /**
   * Truncated remainder. Totals are never negative here, so it equals the ordinary modulo.
   * Example: 300 / 23 truncates to 13, and 300 − 299 = 1.
   */
  private static int superMod(double dNum, int nDiv) {
    // SUPERMOD(n, m) = n - m * TRUNC(n/m)
    int nResultado = 0;
    double dIni = 0;
    double dBig = 0;
    BigDecimal bd1;

    double dFin = 0;

    dBig = dNum / nDiv;

    // The BigDecimal keeps the double's exact binary value, and ROUND_DOWN drops the fraction.
    bd1 = new BigDecimal(dBig).setScale(0, BigDecimal.ROUND_DOWN);
    bd1 = bd1.multiply(new BigDecimal(nDiv));

    dFin = new BigDecimal(dNum).subtract(bd1).intValue();

    nResultado = new Double(dFin).intValue();

    return nResultado;
  }

  public static boolean esNumerico(String key) {
    for (int i = 0; i < key.length();i++) {
      if (esNumerico(key.charAt(i)) == false) {
        return false;
      }
    }
    return true;
  }

  /**
   * Only ASCII 0–9 pass. Upper-casing does not change digits. An empty string counts as numeric.
   */
  public static boolean esNumerico(char key) {
    String sAux = "0123456789";
    return (sAux.indexOf(String.valueOf(key).toUpperCase()) >
            -1);
  }

  public static void main(String[] args) {
    String cadena="";
    if (esCorrectaReferenciaCatastral("0434118DF3803C0006IE")) {
      System.out.println("Correcto");
    } else {
      System.out.println("Incorrecto");
    }

  }

}
